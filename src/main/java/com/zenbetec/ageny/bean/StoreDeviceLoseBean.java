/*
 * Carries one reply as a status code, a message and a list of DataBean groups, each pairing a type
 * string with a list of device id strings. Both list getters return the stored list itself, so the
 * caller shares it with this bean, and lists stay null until set.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class StoreDeviceLoseBean {

    private String code;
    /**
     * A list of groups rather than one record, so callers iterate it and must check for null and
     * for an empty list.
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
     * One group; nothing here requires its type to differ from other groups' types or its id list
     * to be non-empty.
     */
    public static class DataBean {

        /**
         * Ids stay strings; duplicates are not removed and their order is whatever the list holds.
         */
        private List<String> deviceIds;
        private String type;

        public List<String> getDeviceIds() {
            return deviceIds;
        }

        public void setDeviceIds(List<String> deviceIds) {
            this.deviceIds = deviceIds;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }
    }
}
