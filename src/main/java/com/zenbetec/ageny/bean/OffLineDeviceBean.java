/*
 * Nests three levels: the outer holder's DataBean carries a list of ListBean entries, and each
 * entry carries its own list of DeviceListBean records plus five String details. To reach one
 * device, a reader goes through data, then list, then deviceList, and any of these can be null if
 * it was never set. Getters hand back the same List objects the setters received, so changes made
 * through either reference show up in the bean.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class OffLineDeviceBean {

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

    public static class DataBean {

        /**
         * A null list (never set) and an empty list are different cases, and a loop over it needs
         * a null check first.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry with its own String details and its own device list. Entries share nothing
         * with one another.
         */
        public static class ListBean {

            /**
             * The device count across all entries is the sum of the deviceList sizes: two entries
             * holding three devices and one device give four DeviceListBean objects in total.
             */
            private List<DeviceListBean> deviceList;
            private String name;
            private String phone;
            private String storeaddress;
            private String storename;
            /**
             * Kept as text, with no numeric check.
             */
            private String storeprice;

            public List<DeviceListBean> getDeviceList() {
                return deviceList;
            }

            public void setDeviceList(List<DeviceListBean> deviceList) {
                this.deviceList = deviceList;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getStoreaddress() {
                return storeaddress;
            }

            public void setStoreaddress(String storeaddress) {
                this.storeaddress = storeaddress;
            }

            public String getStorename() {
                return storename;
            }

            public void setStorename(String storename) {
                this.storename = storename;
            }

            public String getStoreprice() {
                return storeprice;
            }

            public void setStoreprice(String storeprice) {
                this.storeprice = storeprice;
            }

            /**
             * The innermost record: three Strings with no link back to the entry that holds it.
             */
            public static class DeviceListBean {

                private String equipmentId;
                private String equipmentType;
                /**
                 * Stored as text, so durations compare as strings unless parsed; as strings, "9"
                 * sorts after "10".
                 */
                private String residenceTime;

                public String getEquipmentId() {
                    return equipmentId;
                }

                public void setEquipmentId(String equipmentId) {
                    this.equipmentId = equipmentId;
                }

                public String getEquipmentType() {
                    return equipmentType;
                }

                public void setEquipmentType(String equipmentType) {
                    this.equipmentType = equipmentType;
                }

                public String getResidenceTime() {
                    return residenceTime;
                }

                public void setResidenceTime(String residenceTime) {
                    this.residenceTime = residenceTime;
                }
            }
        }
    }
}
