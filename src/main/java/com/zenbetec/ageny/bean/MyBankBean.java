/*
 * Holds a code, a message and one DataBean with bank, subBank, creditCard, mobile and realName
 * strings. Values are stored exactly as set, with no format checks or masking.
 */
package com.zenbetec.ageny.bean;

public class MyBankBean {

    private String code;
    /**
     * Null until setData is called; callers need to check it before reading any field.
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

    public static class DataBean {

        private String bank;
        /**
         * creditCard and mobile are plain strings, so leading zeros and separators survive as
         * given, and no length or digit check is made.
         */
        private String creditCard;
        private String mobile;
        private String realName;
        private String subBank;

        public String getBank() {
            return bank;
        }

        public void setBank(String bank) {
            this.bank = bank;
        }

        public String getCreditCard() {
            return creditCard;
        }

        public void setCreditCard(String creditCard) {
            this.creditCard = creditCard;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getRealName() {
            return realName;
        }

        public void setRealName(String realName) {
            this.realName = realName;
        }

        public String getSubBank() {
            return subBank;
        }

        public void setSubBank(String subBank) {
            this.subBank = subBank;
        }
    }
}
