/*
 * Holds a result whose payload pairs a list of entries with a separate total string; each entry
 * has sixteen string fields mixing identity fields such as id, code, name, phone, level and area
 * with counts and amounts split into today, yesterday and overall figures. Nothing computes,
 * parses or checks any value: each getter returns what its setter stored, or null. Callers must
 * null-check getData() and getList(), and must treat total and the list length as separate facts.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DailiListBean {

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

        private List<ListBean> list;
        /**
         * total is independent of list.size(): with ten entries in the list, getTotal() still
         * returns whatever setTotal stored, for example "57", or null if never set.
         */
        private String total;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getTotal() {
            return total;
        }

        public void setTotal(String total) {
            this.total = total;
        }

        public static class ListBean {

            private String agentCode;
            /**
             * agentId and agentCode are separate fields with no enforced relation; either may be
             * null while the other is set.
             */
            private String agentId;
            private String agentLevel;
            private String agentName;
            private String agentPhone;
            /**
             * agentReward is a string; arithmetic needs parsing, and new BigDecimal keeps decimal
             * digits exact where double would not.
             */
            private String agentReward;
            /**
             * area is a free string; no region code is stored beside it.
             */
            private String area;
            /**
             * idleDeviceCount and leaveDeviceCount are separate counts held as strings; nothing
             * here sums or compares them, and comparing as text puts "9" after "10".
             */
            private String idleDeviceCount;
            private String leaveDeviceCount;
            /**
             * orderCount and successOrder are set independently, so nothing stops successOrder
             * from exceeding orderCount; a caller computing a success rate must parse both and
             * guard against a zero or missing orderCount before dividing.
             */
            private String orderCount;
            private String successOrder;
            /**
             * successRelPay is an amount string with no format check; blank, null or non-numeric
             * values are stored unchanged.
             */
            private String successRelPay;
            private String todayRefund;
            /**
             * The today and yesterday figures are independent fields: nothing derives them from
             * each other or from successOrder, so todaySuccessOrder plus yesterdaySuccessOrder
             * need not equal successOrder.
             */
            private String todaySuccessOrder;
            /**
             * yesterdayRefund pairs with todayRefund; both are plain strings and may be null when
             * the other is set.
             */
            private String yesterdayRefund;
            private String yesterdaySuccessOrder;

            public String getAgentCode() {
                return agentCode;
            }

            public void setAgentCode(String agentCode) {
                this.agentCode = agentCode;
            }

            public String getAgentId() {
                return agentId;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }

            public String getAgentLevel() {
                return agentLevel;
            }

            public void setAgentLevel(String agentLevel) {
                this.agentLevel = agentLevel;
            }

            public String getAgentName() {
                return agentName;
            }

            public void setAgentName(String agentName) {
                this.agentName = agentName;
            }

            public String getAgentPhone() {
                return agentPhone;
            }

            public void setAgentPhone(String agentPhone) {
                this.agentPhone = agentPhone;
            }

            public String getAgentReward() {
                return agentReward;
            }

            public void setAgentReward(String agentReward) {
                this.agentReward = agentReward;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getIdleDeviceCount() {
                return idleDeviceCount;
            }

            public void setIdleDeviceCount(String idleDeviceCount) {
                this.idleDeviceCount = idleDeviceCount;
            }

            public String getLeaveDeviceCount() {
                return leaveDeviceCount;
            }

            public void setLeaveDeviceCount(String leaveDeviceCount) {
                this.leaveDeviceCount = leaveDeviceCount;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getSuccessOrder() {
                return successOrder;
            }

            public void setSuccessOrder(String successOrder) {
                this.successOrder = successOrder;
            }

            public String getSuccessRelPay() {
                return successRelPay;
            }

            public void setSuccessRelPay(String successRelPay) {
                this.successRelPay = successRelPay;
            }

            public String getTodayRefund() {
                return todayRefund;
            }

            public void setTodayRefund(String todayRefund) {
                this.todayRefund = todayRefund;
            }

            public String getTodaySuccessOrder() {
                return todaySuccessOrder;
            }

            public void setTodaySuccessOrder(String todaySuccessOrder) {
                this.todaySuccessOrder = todaySuccessOrder;
            }

            public String getYesterdayRefund() {
                return yesterdayRefund;
            }

            public void setYesterdayRefund(String yesterdayRefund) {
                this.yesterdayRefund = yesterdayRefund;
            }

            public String getYesterdaySuccessOrder() {
                return yesterdaySuccessOrder;
            }

            public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
                this.yesterdaySuccessOrder = yesterdaySuccessOrder;
            }
        }
    }
}
