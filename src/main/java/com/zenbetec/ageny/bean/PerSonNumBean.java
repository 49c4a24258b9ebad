/*
 * Holds a code and a msg as Strings, and data with two int counts. Unlike String fields, the ints
 * default to 0, so a count that was never set and a real zero read the same.
 */
package com.zenbetec.ageny.bean;

public class PerSonNumBean {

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
         * int, so values above 2147483647 cannot be held.
         */
        private int applyCount;
        private int auditCount;

        public int getApplyCount() {
            return applyCount;
        }

        public void setApplyCount(int applyCount) {
            this.applyCount = applyCount;
        }

        public int getAuditCount() {
            return auditCount;
        }

        public void setAuditCount(int auditCount) {
            this.auditCount = auditCount;
        }
    }
}
