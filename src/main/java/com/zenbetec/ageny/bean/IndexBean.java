/*
 * Holds a code, a message and one DataBean of summary figures: money totals for several periods,
 * usable and withdraw amounts, and device counts split into online and offline. Every figure is a
 * string, so nothing here computes or checks them; for example deviceCount is not derived from
 * onlineCount plus offlineCount, and the values may disagree.
 */
package com.zenbetec.ageny.bean;

public class IndexBean {

    private String code;
    /**
     * Null when setData was never called, so callers reading figures through getData() need to
     * check it first.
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

        /**
         * Money values are stored as text; a caller adding or comparing them must parse them, and
         * an unset one returns null.
         */
        private String allMoney;
        private String deviceCount;
        private String monthMoney;
        /**
         * offlineCount and onlineCount are independent strings; no setter updates deviceCount or
         * the other count when one changes.
         */
        private String offlineCount;
        private String onlineCount;
        private String todayMoney;
        private String usableMoney;
        private String withdrawMoney;
        private String yesterdayMoney;

        public String getAllMoney() {
            return allMoney;
        }

        public void setAllMoney(String allMoney) {
            this.allMoney = allMoney;
        }

        public String getDeviceCount() {
            return deviceCount;
        }

        public void setDeviceCount(String deviceCount) {
            this.deviceCount = deviceCount;
        }

        public String getMonthMoney() {
            return monthMoney;
        }

        public void setMonthMoney(String monthMoney) {
            this.monthMoney = monthMoney;
        }

        public String getOfflineCount() {
            return offlineCount;
        }

        public void setOfflineCount(String offlineCount) {
            this.offlineCount = offlineCount;
        }

        public String getOnlineCount() {
            return onlineCount;
        }

        public void setOnlineCount(String onlineCount) {
            this.onlineCount = onlineCount;
        }

        public String getTodayMoney() {
            return todayMoney;
        }

        public void setTodayMoney(String todayMoney) {
            this.todayMoney = todayMoney;
        }

        public String getUsableMoney() {
            return usableMoney;
        }

        public void setUsableMoney(String usableMoney) {
            this.usableMoney = usableMoney;
        }

        public String getWithdrawMoney() {
            return withdrawMoney;
        }

        public void setWithdrawMoney(String withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        public String getYesterdayMoney() {
            return yesterdayMoney;
        }

        public void setYesterdayMoney(String yesterdayMoney) {
            this.yesterdayMoney = yesterdayMoney;
        }
    }
}
