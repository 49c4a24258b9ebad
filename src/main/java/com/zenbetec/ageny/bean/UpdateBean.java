/*
 * Holds a response with a code, a message and one nested record describing a new package: its file
 * URL, MD5 string, version, size, date, change log and a boolean flag. All members are plain
 * fields with getters and setters, with no parsing or checks.
 */
package com.zenbetec.ageny.bean;

public class UpdateBean {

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

        private String apkFileUrl;
        /**
         * A primitive boolean, so it reads false when never set, unlike the String fields, which
         * stay null.
         */
        private boolean cons;
        /**
         * Stored as given; nothing here compares it against a computed hash.
         */
        private String newMd5;
        private String newVersion;
        /**
         * Kept as text rather than a number, so any size arithmetic has to parse it first.
         */
        private String targetSize;
        private String udate;
        private String updateLog;

        public String getApkFileUrl() {
            return apkFileUrl;
        }

        public void setApkFileUrl(String apkFileUrl) {
            this.apkFileUrl = apkFileUrl;
        }

        public boolean isCons() {
            return cons;
        }

        public void setCons(boolean cons) {
            this.cons = cons;
        }

        public String getNewMd5() {
            return newMd5;
        }

        public void setNewMd5(String newMd5) {
            this.newMd5 = newMd5;
        }

        public String getNewVersion() {
            return newVersion;
        }

        public void setNewVersion(String newVersion) {
            this.newVersion = newVersion;
        }

        public String getTargetSize() {
            return targetSize;
        }

        public void setTargetSize(String targetSize) {
            this.targetSize = targetSize;
        }

        public String getUdate() {
            return udate;
        }

        public void setUdate(String udate) {
            this.udate = udate;
        }

        public String getUpdateLog() {
            return updateLog;
        }

        public void setUpdateLog(String updateLog) {
            this.updateLog = updateLog;
        }
    }
}
