/*
 * Holds a status code, a message and a list of DataBean entries, each pairing a device id with a
 * type code, both strings.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DeviceDetailsBean {

    private String code;
    /**
     * Here data is a List directly, unlike the single nested object in DeployedDeviceNumBean or
     * DepositIndexBean. Callers therefore index into it rather than calling getters on one nested
     * bean.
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

    public static class DataBean {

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
