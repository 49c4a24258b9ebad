/*
 * Holds a status code, a message and one DataBean describing a single device. The DataBean carries
 * store and business details, contact numbers, status, region and screen ids, and two lists: one
 * of SlotInfoVosBean slot states and one of DeviceBagVosBean linked device ids with type codes.
 * Every class here implements Serializable, so the whole tree can go through Java serialization
 * together: the outer bean, DataBean and both list element types. No serialVersionUID is declared,
 * so the runtime computes one from the class shape, and changing the fields changes that computed
 * id.
 */
package com.zenbetec.ageny.bean;

import java.io.Serializable;
import java.util.List;

public class DeviceManageDeviceBean implements Serializable {

    private String code;
    private DataBean data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Must be Serializable itself, because the outer bean holds it in a non-transient field.
     * Otherwise, writing the outer bean would throw NotSerializableException.
     */
    public static class DataBean implements Serializable {

        private String address;
        private String businessName;
        private String concatPhone;
        /**
         * Both lists serialize only when the List object passed to the setter is itself
         * serializable, as ArrayList is. The declared type List does not guarantee this.
         */
        private List<DeviceBagVosBean> deviceBagVos;
        private String deviceId;
        private String deviceType;
        private String mobile;
        private String regionCodeStr;
        private String screenId;
        /**
         * Each entry pairs a slot with a status code as strings. The class does not check that
         * slots are unique or in order.
         */
        private List<SlotInfoVosBean> slotInfoVos;
        private String status;
        private String storeId;
        private String storeName;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getConcatPhone() {
            return concatPhone;
        }

        public void setConcatPhone(String concatPhone) {
            this.concatPhone = concatPhone;
        }

        public List<DeviceBagVosBean> getDeviceBagVos() {
            return deviceBagVos;
        }

        public void setDeviceBagVos(List<DeviceBagVosBean> deviceBagVos) {
            this.deviceBagVos = deviceBagVos;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceType() {
            return deviceType;
        }

        public void setDeviceType(String deviceType) {
            this.deviceType = deviceType;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRegionCodeStr() {
            return regionCodeStr;
        }

        public void setRegionCodeStr(String regionCodeStr) {
            this.regionCodeStr = regionCodeStr;
        }

        public String getScreenId() {
            return screenId;
        }

        public void setScreenId(String screenId) {
            this.screenId = screenId;
        }

        public List<SlotInfoVosBean> getSlotInfoVos() {
            return slotInfoVos;
        }

        public void setSlotInfoVos(List<SlotInfoVosBean> slotInfoVos) {
            this.slotInfoVos = slotInfoVos;
        }

        public String getStatus() {
            return status;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public static class SlotInfoVosBean implements Serializable {

            private String slot;
            private String statusCode;

            public String getSlot() {
                return slot;
            }

            public void setSlot(String slot) {
                this.slot = slot;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }
        }

        /**
         * Has the same two fields as DeviceDetailsBean.DataBean but is a separate type, so a value
         * of one cannot be assigned to the other without copying the fields.
         */
        public static class DeviceBagVosBean implements Serializable {

            private String deviceId;
            private String typeCode;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }
        }
    }
}
