/*
 * Holds one order's details under a code and a message: a single DataBean with order id, state,
 * creation and payment times, amounts, and the rent and return sides of the order. Its fields
 * match the first seventeen of LowerOrderDetailsBean.DataBean, without the four extra ones there,
 * yet the classes are unrelated types. Every value is a string stored as given; nothing is parsed,
 * derived or checked.
 */
package com.zenbetec.ageny.bean;

public class MyOrderDetailsBean {

    private String code;
    /**
     * Null until setData runs, so reading through getData() needs a null check first.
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
         * Times are raw strings in whatever layout they were set with; comparing them as text only
         * matches time order when all share one fixed-width layout.
         */
        private String createTime;
        private String discounts;
        /**
         * discounts, earn, pay and rentMoney are set independently; no relation among them is
         * enforced or computed here.
         */
        private String earn;
        private String orderId;
        /**
         * orderState is free text; no allowed values are checked.
         */
        private String orderState;
        private String pay;
        private String payTime;
        private String rentAddress;
        /**
         * rentDeviceId and returnDeviceId are separate fields and may hold different ids.
         */
        private String rentDeviceId;
        /**
         * rentDuration is kept as given and is not worked out from rentTime and returnTime.
         */
        private String rentDuration;
        private String rentMoney;
        private String rentName;
        private String rentTime;
        /**
         * Return fields stay null until their own setters run, even when the rent fields are
         * filled.
         */
        private String returnAddress;
        private String returnDeviceId;
        private String returnName;
        private String returnTime;

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDiscounts() {
            return discounts;
        }

        public void setDiscounts(String discounts) {
            this.discounts = discounts;
        }

        public String getEarn() {
            return earn;
        }

        public void setEarn(String earn) {
            this.earn = earn;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getOrderState() {
            return orderState;
        }

        public void setOrderState(String orderState) {
            this.orderState = orderState;
        }

        public String getPay() {
            return pay;
        }

        public void setPay(String pay) {
            this.pay = pay;
        }

        public String getPayTime() {
            return payTime;
        }

        public void setPayTime(String payTime) {
            this.payTime = payTime;
        }

        public String getRentAddress() {
            return rentAddress;
        }

        public void setRentAddress(String rentAddress) {
            this.rentAddress = rentAddress;
        }

        public String getRentDeviceId() {
            return rentDeviceId;
        }

        public void setRentDeviceId(String rentDeviceId) {
            this.rentDeviceId = rentDeviceId;
        }

        public String getRentDuration() {
            return rentDuration;
        }

        public void setRentDuration(String rentDuration) {
            this.rentDuration = rentDuration;
        }

        public String getRentMoney() {
            return rentMoney;
        }

        public void setRentMoney(String rentMoney) {
            this.rentMoney = rentMoney;
        }

        public String getRentName() {
            return rentName;
        }

        public void setRentName(String rentName) {
            this.rentName = rentName;
        }

        public String getRentTime() {
            return rentTime;
        }

        public void setRentTime(String rentTime) {
            this.rentTime = rentTime;
        }

        public String getReturnAddress() {
            return returnAddress;
        }

        public void setReturnAddress(String returnAddress) {
            this.returnAddress = returnAddress;
        }

        public String getReturnDeviceId() {
            return returnDeviceId;
        }

        public void setReturnDeviceId(String returnDeviceId) {
            this.returnDeviceId = returnDeviceId;
        }

        public String getReturnName() {
            return returnName;
        }

        public void setReturnName(String returnName) {
            this.returnName = returnName;
        }

        public String getReturnTime() {
            return returnTime;
        }

        public void setReturnTime(String returnTime) {
            this.returnTime = returnTime;
        }
    }
}
