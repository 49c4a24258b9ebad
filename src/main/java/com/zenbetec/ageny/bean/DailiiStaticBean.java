/*
 * Holds a statistics response: envelope fields code, msg, et, st and a String taking, with six
 * counts in DataBean. All counts are Strings and the class does no arithmetic; getters and setters
 * only copy.
 */
package com.zenbetec.ageny.bean;

public class DailiiStaticBean {

    private String code;
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    /**
     * taking is a String here, as in AuditDeviceBusinessDetailsBean.
     */
    private String taking;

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

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public String getTaking() {
        return taking;
    }

    public void setTaking(String taking) {
        this.taking = taking;
    }

    /**
     * Counts arrive as text, so a caller subtracting idleDeviceCount from deviceCount must parse
     * both first. "10" and "3" then give 7, whereas subtracting the unparsed strings does not
     * compile.
     */
    public static class DataBean {

        private String deviceCount;
        private String idleDeviceCount;
        /**
         * offlineDeviceCount and idleDeviceCount are separate tallies; nothing here states whether
         * one includes the other.
         */
        private String offlineDeviceCount;
        private String storeCount;
        /**
         * todayAddDevice and todayAddStore hold the values as received; this class neither resets
         * nor computes them by date.
         */
        private String todayAddDevice;
        private String todayAddStore;

        public String getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(String deviceCount) {
            this.deviceCount = deviceCount;
        }

        public String getIdleDeviceCount() {
            return idleDeviceCount;
        }

        public void setIdleDeviceCount(String idleDeviceCount) {
            this.idleDeviceCount = idleDeviceCount;
        }

        public String getOfflineDeviceCount() {
            return offlineDeviceCount;
        }

        public void setOfflineDeviceCount(String offlineDeviceCount) {
            this.offlineDeviceCount = offlineDeviceCount;
        }

        public String getStoreCount() {
            return storeCount;
        }

        public void setStoreCount(String storeCount) {
            this.storeCount = storeCount;
        }

        public String getTodayAddDevice() {
            return todayAddDevice;
        }

        public void setTodayAddDevice(String todayAddDevice) {
            this.todayAddDevice = todayAddDevice;
        }

        public String getTodayAddStore() {
            return todayAddStore;
        }

        public void setTodayAddStore(String todayAddStore) {
            this.todayAddStore = todayAddStore;
        }
    }
}
