/*
 * Wraps a single device record as a String code, a String msg and one DataBean, rather than a list
 * of them. The accessors store and return references as given, so fields that were never set read
 * null.
 */
package com.zenbetec.ageny.bean;

public class OffIndirectDeivceDetailsBean {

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
     * Six independent Strings with no checks between them. Each reads null until its setter is
     * called.
     */
    public static class DataBean {

        private String agentName;
        private String deviceId;
        private String deviceType;
        /**
         * A time kept as text with no format fixed here, so sorting or time arithmetic needs the
         * caller to parse it first.
         */
        private String offLineTime;
        private String storeAddress;
        private String storeName;

        public String getAgentName() {
            return agentName;
        }

        public void setAgentName(String agentName) {
            this.agentName = agentName;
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

        public String getOffLineTime() {
            return offLineTime;
        }

        public void setOffLineTime(String offLineTime) {
            this.offLineTime = offLineTime;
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
    }
}
