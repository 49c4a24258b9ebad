/*
 * Carries a code, a message and one DataBean holding two amounts, freezeMoney and money, all as
 * strings.
 */
package com.zenbetec.ageny.bean;

public class FreezNumBean {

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
         * Amounts stay as text exactly as set, so any arithmetic needs parsing by the caller, and
         * a value that was never set is null.
         */
        private String freezeMoney;
        private String money;

        public String getFreezeMoney() {
            return freezeMoney;
        }

        public void setFreezeMoney(String freezeMoney) {
            this.freezeMoney = freezeMoney;
        }

        public String getMoney() {
            return money;
        }

        public void setMoney(String money) {
            this.money = money;
        }
    }
}
