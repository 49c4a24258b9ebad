/*
 * Holds a result whose payload is one record of ten string fields grouping business, device and
 * store values. Nothing ties the groups together or parses any value, so each getter returns
 * exactly what was stored. The business fields repeat names used in other result classes here but
 * share no type with them, so changing one class leaves the others unchanged.
 */
package com.zenbetec.ageny.bean;

public class DeployDeviceBean {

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
         * businessId, businessName and businessPhone are stored on their own; nothing checks that
         * they describe one consistent business.
         */
        private String businessId;
        private String businessName;
        private String businessPhone;
        /**
         * deviceGetTime and retentionTime are unparsed strings and nothing links them, so working
         * out a duration means parsing both in the caller; a blank or malformed value would fail
         * there, not here.
         */
        private String deviceGetTime;
        /**
         * deviceId and deviceType are independent strings; any string is accepted for deviceType.
         */
        private String deviceId;
        private String deviceType;
        private String retentionTime;
        /**
         * storeAddress, storeName and storeRegionStr are display-ready strings; no store id is
         * kept in this record.
         */
        private String storeAddress;
        private String storeName;
        private String storeRegionStr;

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

        public String getBusinessPhone() {
            return businessPhone;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public String getDeviceGetTime() {
            return deviceGetTime;
        }

        public void setDeviceGetTime(String deviceGetTime) {
            this.deviceGetTime = deviceGetTime;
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

        public String getRetentionTime() {
            return retentionTime;
        }

        public void setRetentionTime(String retentionTime) {
            this.retentionTime = retentionTime;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStoreRegionStr() {
            return storeRegionStr;
        }

        public void setStoreRegionStr(String storeRegionStr) {
            this.storeRegionStr = storeRegionStr;
        }
    }
}
