/*
 * Holds a summary response: envelope fields code, msg, et, st and an int taking. DataBean carries
 * day, month and total figures for earnings and orders, plus online and offline counts. Getters
 * and setters only copy fields.
 */
package com.zenbetec.ageny.bean;

public class DecisionBean {

    private String code;
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    /**
     * taking is an int here, as in AgencyUserInfoBean and CenterNumBean.
     */
    private int taking;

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

    public int getTaking() {
        return taking;
    }

    public void setTaking(int taking) {
        this.taking = taking;
    }

    public static class DataBean {

        /**
         * Earnings are Strings, so they are shown exactly as received, and summing them needs
         * parsing. With doubles, 0.1 plus 0.2 yields 0.30000000000000004, so exact money sums need
         * BigDecimal.
         */
        private String dayEarn;
        /**
         * dayOderNum and monthOderNum lack the r that totalOrderNum has. The accessors follow each
         * spelling, so getDayOderNum is the call to use.
         */
        private String dayOderNum;
        private String monthEarn;
        private String monthOderNum;
        /**
         * offLineCount and onLineCount are separate strings, so a total must be computed by
         * parsing both: "5" and "20" give 25.
         */
        private String offLineCount;
        private String onLineCount;
        private String totalEarn;
        private String totalOrderNum;

        public String getDayEarn() {
            return dayEarn;
        }

        public void setDayEarn(String dayEarn) {
            this.dayEarn = dayEarn;
        }

        public String getDayOderNum() {
            return dayOderNum;
        }

        public void setDayOderNum(String dayOderNum) {
            this.dayOderNum = dayOderNum;
        }

        public String getMonthEarn() {
            return monthEarn;
        }

        public void setMonthEarn(String monthEarn) {
            this.monthEarn = monthEarn;
        }

        public String getMonthOderNum() {
            return monthOderNum;
        }

        public void setMonthOderNum(String monthOderNum) {
            this.monthOderNum = monthOderNum;
        }

        public String getOffLineCount() {
            return offLineCount;
        }

        public void setOffLineCount(String offLineCount) {
            this.offLineCount = offLineCount;
        }

        public String getOnLineCount() {
            return onLineCount;
        }

        public void setOnLineCount(String onLineCount) {
            this.onLineCount = onLineCount;
        }

        public String getTotalEarn() {
            return totalEarn;
        }

        public void setTotalEarn(String totalEarn) {
            this.totalEarn = totalEarn;
        }

        public String getTotalOrderNum() {
            return totalOrderNum;
        }

        public void setTotalOrderNum(String totalOrderNum) {
            this.totalOrderNum = totalOrderNum;
        }
    }
}
