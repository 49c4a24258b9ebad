/*
 * Holds a list of order rows: the outer code/msg/data holder points to a DataBean, whose list
 * holds ListBean rows of twenty-six Strings each. Every accessor stores or returns the reference
 * unchanged. No field is derived from another or checked against another, so a row carries exactly
 * what its setters were given, and null wherever nothing was set. Times, prices and states are all
 * text, so a caller that sorts, adds or compares them has to parse first.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class OrderListBean {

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

    /**
     * Only one field. getList returns the stored List itself, or null if setList was never called.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One order row. Rent-side and return-side values sit in separate fields: rentSlot and
         * returnSlot, rentaddress and returnaddress, businessname and returnBusinessname. A row
         * whose return side was never filled in reads null in those fields.
         */
        public static class ListBean {

            private String businessname;
            private String charginglineDuration;
            private String charginglineMeal;
            private String deviceid;
            private String orderid;
            /**
             * A String, so comparisons against a known state need equals, not ==.
             */
            private String orderstate;
            private String overTimeStr;
            private String payTime;
            /**
             * realPayment and rentprice are separate texts. A difference between them needs both
             * values parsed: "5.00" minus "3.50" gives 1.50 only after conversion, for example
             * with BigDecimal, which keeps the two decimal places.
             */
            private String realPayment;
            private String rentHour;
            private String rentSlot;
            private String rentaddress;
            private String rentprice;
            /**
             * renttime and renttimeStr are set independently. Updating one leaves the other as it
             * was, so code that changes a time must set both if both are read.
             */
            private String renttime;
            private String renttimeStr;
            private String rentunboxid;
            private String returnBusinessname;
            private String returnSlot;
            private String returnStoreName;
            private String returnaddress;
            private String storeName;
            private String storePrice;
            /**
             * storePrice and storePriceType are stored separately, and nothing here checks that
             * they agree.
             */
            private String storePriceType;
            /**
             * termianid, deviceid and rentunboxid are three distinct fields, and none is filled in
             * from another.
             */
            private String termianid;
            /**
             * timeOutOrder and overTimeStr are independent texts, with no rule here linking them.
             */
            private String timeOutOrder;
            /**
             * Kept as text in whatever form it was set, so ordering rows by it as strings only
             * matches time order if every value uses the same fixed-width format.
             */
            private String updatetime;

            public String getBusinessname() {
                return businessname;
            }

            public void setBusinessname(String businessname) {
                this.businessname = businessname;
            }

            public String getCharginglineDuration() {
                return charginglineDuration;
            }

            public void setCharginglineDuration(String charginglineDuration) {
                this.charginglineDuration = charginglineDuration;
            }

            public String getCharginglineMeal() {
                return charginglineMeal;
            }

            public void setCharginglineMeal(String charginglineMeal) {
                this.charginglineMeal = charginglineMeal;
            }

            public String getDeviceid() {
                return deviceid;
            }

            public void setDeviceid(String deviceid) {
                this.deviceid = deviceid;
            }

            public String getOrderid() {
                return orderid;
            }

            public void setOrderid(String orderid) {
                this.orderid = orderid;
            }

            public String getOrderstate() {
                return orderstate;
            }

            public void setOrderstate(String orderstate) {
                this.orderstate = orderstate;
            }

            public String getOverTimeStr() {
                return overTimeStr;
            }

            public void setOverTimeStr(String overTimeStr) {
                this.overTimeStr = overTimeStr;
            }

            public String getPayTime() {
                return payTime;
            }

            public void setPayTime(String payTime) {
                this.payTime = payTime;
            }

            public String getRealPayment() {
                return realPayment;
            }

            public void setRealPayment(String realPayment) {
                this.realPayment = realPayment;
            }

            public String getRentHour() {
                return rentHour;
            }

            public void setRentHour(String rentHour) {
                this.rentHour = rentHour;
            }

            public String getRentSlot() {
                return rentSlot;
            }

            public void setRentSlot(String rentSlot) {
                this.rentSlot = rentSlot;
            }

            public String getRentaddress() {
                return rentaddress;
            }

            public void setRentaddress(String rentaddress) {
                this.rentaddress = rentaddress;
            }

            public String getRentprice() {
                return rentprice;
            }

            public void setRentprice(String rentprice) {
                this.rentprice = rentprice;
            }

            public String getRenttime() {
                return renttime;
            }

            public void setRenttime(String renttime) {
                this.renttime = renttime;
            }

            public String getRenttimeStr() {
                return renttimeStr;
            }

            public void setRenttimeStr(String renttimeStr) {
                this.renttimeStr = renttimeStr;
            }

            public String getRentunboxid() {
                return rentunboxid;
            }

            public void setRentunboxid(String rentunboxid) {
                this.rentunboxid = rentunboxid;
            }

            public String getReturnBusinessname() {
                return returnBusinessname;
            }

            public void setReturnBusinessname(String returnBusinessname) {
                this.returnBusinessname = returnBusinessname;
            }

            public String getReturnSlot() {
                return returnSlot;
            }

            public void setReturnSlot(String returnSlot) {
                this.returnSlot = returnSlot;
            }

            public String getReturnStoreName() {
                return returnStoreName;
            }

            public void setReturnStoreName(String returnStoreName) {
                this.returnStoreName = returnStoreName;
            }

            public String getReturnaddress() {
                return returnaddress;
            }

            public void setReturnaddress(String returnaddress) {
                this.returnaddress = returnaddress;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStorePrice() {
                return storePrice;
            }

            public void setStorePrice(String storePrice) {
                this.storePrice = storePrice;
            }

            public String getStorePriceType() {
                return storePriceType;
            }

            public void setStorePriceType(String storePriceType) {
                this.storePriceType = storePriceType;
            }

            public String getTermianid() {
                return termianid;
            }

            public void setTermianid(String termianid) {
                this.termianid = termianid;
            }

            public String getTimeOutOrder() {
                return timeOutOrder;
            }

            public void setTimeOutOrder(String timeOutOrder) {
                this.timeOutOrder = timeOutOrder;
            }

            public String getUpdatetime() {
                return updatetime;
            }

            public void setUpdatetime(String updatetime) {
                this.updatetime = updatetime;
            }
        }
    }
}
