/*
 * Holds a response with a code, a message and one nested record of two amounts, real income and
 * service fee; all members are plain fields with getters and setters.
 */
package com.zenbetec.ageny.bean;

public class WithDrawCommssionBean {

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
         * Amounts are Strings and no unit is fixed here, so any arithmetic on them must parse the
         * text first.
         */
        private String realIncome;
        private String serviceFee;

        public String getRealIncome() {
            return realIncome;
        }

        public void setRealIncome(String realIncome) {
            this.realIncome = realIncome;
        }

        public String getServiceFee() {
            return serviceFee;
        }

        public void setServiceFee(String serviceFee) {
            this.serviceFee = serviceFee;
        }
    }
}
