/*
 * Describes one device: a DataBean with sixteen Strings, three booleans and a list of per-slot
 * SlotInfoVosBean entries, wrapped in a code/msg holder. The setters store values as given and the
 * getters return them, with no checks and no derived fields. Unset Strings and the list read null,
 * while the booleans read false, so an unset flag cannot be told apart from one set to false.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class RecoveDeviceDetailsBean {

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

        private String address;
        private String businessId;
        private String businessName;
        private String concatPhone;
        /**
         * A boolean named without an is prefix, so its reader is isDeploy, and bean-style tools
         * see a property called deploy.
         */
        private boolean deploy;
        private String deviceId;
        private String deviceType;
        private String installTime;
        /**
         * The field already starts with is, so its accessors are isIsLose and setIsLose, and
         * bean-style introspection reports a property called isLose. Renaming either the field or
         * the accessors changes that property name.
         */
        private boolean isLose;
        /**
         * Same pattern as isLose: isIsMyEquipment and setIsMyEquipment give a bean property called
         * isMyEquipment.
         */
        private boolean isMyEquipment;
        private String mobile;
        private String name;
        private String regionCodeStr;
        private String screenId;
        /**
         * Stored as text, so a strength comparison needs parsing first; as strings, "9" sorts
         * above "10".
         */
        private String signal;
        /**
         * One entry per slot. Nothing checks that slot values are unique or ordered, so two
         * entries with the same slot are both kept.
         */
        private List<SlotInfoVosBean> slotInfoVos;
        /**
         * A device-level status, separate from each slot's statusCode. Changing one does not touch
         * the other.
         */
        private String status;
        private String storeId;
        private String storeName;
        private String userType;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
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

        public boolean isDeploy() {
            return deploy;
        }

        public void setDeploy(boolean deploy) {
            this.deploy = deploy;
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

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public boolean isIsLose() {
            return isLose;
        }

        public void setIsLose(boolean isLose) {
            this.isLose = isLose;
        }

        public boolean isIsMyEquipment() {
            return isMyEquipment;
        }

        public void setIsMyEquipment(boolean isMyEquipment) {
            this.isMyEquipment = isMyEquipment;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public String getSignal() {
            return signal;
        }

        public void setSignal(String signal) {
            this.signal = signal;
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

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        /**
         * The state of one slot. It holds four Strings and has no link back to the device record
         * that holds it.
         */
        public static class SlotInfoVosBean {

            /**
             * A level kept as text. Summing the levels across slots needs each value parsed, and a
             * slot whose value was never set reads null.
             */
            private String electricQuantity;
            private String slot;
            private String statusCode;
            /**
             * The terminal id of the slot, stored separately from the device-level deviceId.
             */
            private String terminalId;

            public String getElectricQuantity() {
                return electricQuantity;
            }

            public void setElectricQuantity(String electricQuantity) {
                this.electricQuantity = electricQuantity;
            }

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

            public String getTerminalId() {
                return terminalId;
            }

            public void setTerminalId(String terminalId) {
                this.terminalId = terminalId;
            }
        }
    }
}
