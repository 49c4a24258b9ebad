/*
 * Holds a response with a code string, a message and one nested record naming a business, a device
 * ID and a store. Every member is a plain field with a getter and setter, so nothing is checked or
 * converted here, and any field stays null until it is set.
 */
package com.zenbetec.ageny.bean;

public class UnbundleBean {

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
     * The nested record carried in data; its three strings are stored exactly as they are set.
     */
    public static class DataBean {

        private String businessname;
        private String deviceId;
        private String storename;

        public String getBusinessname() {
            return businessname;
        }

        public void setBusinessname(String businessname) {
            this.businessname = businessname;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getStorename() {
            return storename;
        }

        public void setStorename(String storename) {
            this.storename = storename;
        }
    }
}
