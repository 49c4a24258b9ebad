/*
 * Holds one reply made of a status code, a message and a single nested DataBean record whose
 * fields are all strings. Callers read the record through getData(), which returns the stored
 * object itself, so changes made to it show in this envelope and in any other holder of it. No
 * setter checks or converts its input, and every field stays null until its setter runs.
 */
package com.zenbetec.ageny.bean;

public class ShopBean {

    /**
     * Kept as a String, so any check against an expected status has to be a string comparison that
     * also handles null.
     */
    private String code;
    /**
     * A single record, not a list, so a caller must test for null before calling any of its
     * getters.
     */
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
     * Flat record of ten string fields with plain accessors; values that look like counts, such as
     * bigFahuo or smallWeifahuo, are kept as text, so a caller that needs arithmetic must parse
     * them and handle null or non-numeric text itself.
     */
    public static class DataBean {

        private String address;
        private String bigFahuo;
        private String bigWeifahuo;
        private String name;
        private String payType;
        private String remark;
        private String smallFahuo;
        private String smallWeifahuo;
        private String tel;
        /**
         * Stored as raw text with no parsing, so its format is whatever the setter was given.
         */
        private String times;

        public String getAddress() {
            return address;
        }

        public void setAddress(String address) {
            this.address = address;
        }

        public String getBigFahuo() {
            return bigFahuo;
        }

        public void setBigFahuo(String bigFahuo) {
            this.bigFahuo = bigFahuo;
        }

        public String getBigWeifahuo() {
            return bigWeifahuo;
        }

        public void setBigWeifahuo(String bigWeifahuo) {
            this.bigWeifahuo = bigWeifahuo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPayType() {
            return payType;
        }

        public void setPayType(String payType) {
            this.payType = payType;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getSmallFahuo() {
            return smallFahuo;
        }

        public void setSmallFahuo(String smallFahuo) {
            this.smallFahuo = smallFahuo;
        }

        public String getSmallWeifahuo() {
            return smallWeifahuo;
        }

        public void setSmallWeifahuo(String smallWeifahuo) {
            this.smallWeifahuo = smallWeifahuo;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTimes() {
            return times;
        }

        public void setTimes(String times) {
            this.times = times;
        }
    }
}
