/*
 * Response holder for device counts. It carries a result code, a message and a list of rows, each
 * giving a device type code, its name and a count.
 */
package com.zenbetec.ageny.about_store.device_allot.bean;

import java.util.List;

public class DeviceNumBean {

    private String code;
    /**
     * Null when the response carries no list. Callers must check before iterating.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * One row per device type. deviceCount stays a String as received, so it must be parsed before
     * any arithmetic.
     */
    public static class DataBean {

        private String deviceCount;
        private String deviceTypeCode;
        private String deviceTypeName;

        public String getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(String deviceCount) {
            this.deviceCount = deviceCount;
        }

        public String getDeviceTypeCode() {
            return deviceTypeCode;
        }

        public void setDeviceTypeCode(String deviceTypeCode) {
            this.deviceTypeCode = deviceTypeCode;
        }

        public String getDeviceTypeName() {
            return deviceTypeName;
        }

        public void setDeviceTypeName(String deviceTypeName) {
            this.deviceTypeName = deviceTypeName;
        }
    }
}
