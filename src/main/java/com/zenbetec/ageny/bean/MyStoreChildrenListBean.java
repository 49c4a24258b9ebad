/*
 * Holds a code, a message and a list of DataBean, one per device, each with counts for orders
 * created, scans, terminals and successful orders plus a device id and type. Unlike the other list
 * wrappers here, data is itself the list, with no DataBean wrapping it.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class MyStoreChildrenListBean {

    private String code;
    /**
     * Null until setData runs; the getter returns the stored list, not a copy.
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

        private String createOrderCount;
        private String deviceId;
        private String deviceType;
        private String scanCount;
        /**
         * successOrderCount is an int while the other counts are strings, so it reads 0 when never
         * set and cannot be told apart from a real zero; the string counts read null instead.
         */
        private int successOrderCount;
        private String terminalCount;

        public String getCreateOrderCount() {
            return createOrderCount;
        }

        public void setCreateOrderCount(String createOrderCount) {
            this.createOrderCount = createOrderCount;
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

        public String getScanCount() {
            return scanCount;
        }

        public void setScanCount(String scanCount) {
            this.scanCount = scanCount;
        }

        public int getSuccessOrderCount() {
            return successOrderCount;
        }

        public void setSuccessOrderCount(int successOrderCount) {
            this.successOrderCount = successOrderCount;
        }

        public String getTerminalCount() {
            return terminalCount;
        }

        public void setTerminalCount(String terminalCount) {
            this.terminalCount = terminalCount;
        }
    }
}
