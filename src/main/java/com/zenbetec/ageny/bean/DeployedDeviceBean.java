/*
 * Holds a result whose payload is a list of entries, each with thirteen fields: device id and
 * type, a deploy date string, a state string, order, refund and pay figures as strings, and a
 * nested list of InstalledDeviceListVosBean. The nested type repeats eleven of those fields but
 * has no state and no list of its own, so nesting stops at two levels. Nothing sums the nested
 * figures into the outer ones or parses any value, and each list is kept by the reference its
 * setter received. Walking the data takes getData(), getList(), then getInstalledDeviceListVos(),
 * each of which may be null.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DeployedDeviceBean {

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
     * Wraps the outer list; getList() is null until setList runs, so null-check it before
     * iterating.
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
         * Each entry pairs its own figures with a nested list of further device records.
         */
        public static class ListBean {

            /**
             * deployDateStr is a ready-made string with no date parsing, so sorting by it compares
             * text.
             */
            private String deployDateStr;
            private String deviceId;
            private String deviceType;
            /**
             * Null until set; an empty list and a null list are different states, and callers
             * should check for both before iterating.
             */
            private List<InstalledDeviceListVosBean> installedDeviceListVos;
            /**
             * state appears only on outer entries; the nested records have no such field, so a
             * nested device's state cannot be read from this class.
             */
            private String state;
            /**
             * The outer figures are stored, not computed: with two nested entries whose sumRelPay
             * are "5" and "7", the outer getSumRelPay still returns whatever setSumRelPay stored,
             * not "12".
             */
            private String successOrder;
            /**
             * sumRefund and sumRelPay are independent strings; a net figure needs both parsed,
             * with null or blank handled first.
             */
            private String sumRefund;
            private String sumRelPay;
            /**
             * todayRelPay and yesterdayRelPay are separate fields; nothing rolls today's value
             * into yesterday's.
             */
            private String todayRelPay;
            private String todaySuccessOrder;
            private String yesterdayRefund;
            private String yesterdayRelPay;
            /**
             * yesterdaySuccessOrder and todaySuccessOrder are set independently of successOrder,
             * so their sum need not match it.
             */
            private String yesterdaySuccessOrder;

            public String getDeployDateStr() {
                return deployDateStr;
            }

            public void setDeployDateStr(String deployDateStr) {
                this.deployDateStr = deployDateStr;
            }

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public List<InstalledDeviceListVosBean> getInstalledDeviceListVos() {
                return installedDeviceListVos;
            }

            public void setInstalledDeviceListVos(List<InstalledDeviceListVosBean> installedDeviceListVos) {
                this.installedDeviceListVos = installedDeviceListVos;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getSuccessOrder() {
                return successOrder;
            }

            public void setSuccessOrder(String successOrder) {
                this.successOrder = successOrder;
            }

            public String getSumRefund() {
                return sumRefund;
            }

            public void setSumRefund(String sumRefund) {
                this.sumRefund = sumRefund;
            }

            public String getSumRelPay() {
                return sumRelPay;
            }

            public void setSumRelPay(String sumRelPay) {
                this.sumRelPay = sumRelPay;
            }

            public String getTodayRelPay() {
                return todayRelPay;
            }

            public void setTodayRelPay(String todayRelPay) {
                this.todayRelPay = todayRelPay;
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

            public String getYesterdayRelPay() {
                return yesterdayRelPay;
            }

            public void setYesterdayRelPay(String yesterdayRelPay) {
                this.yesterdayRelPay = yesterdayRelPay;
            }

            public String getYesterdaySuccessOrder() {
                return yesterdaySuccessOrder;
            }

            public void setYesterdaySuccessOrder(String yesterdaySuccessOrder) {
                this.yesterdaySuccessOrder = yesterdaySuccessOrder;
            }

            /**
             * Repeats eleven of the thirteen outer fields, leaving out state and the nested list,
             * so a nested record cannot hold further records.
             */
            public static class InstalledDeviceListVosBean {

                /**
                 * Same unparsed date string as the outer deployDateStr, and set separately from
                 * it.
                 */
                private String deployDateStr;
                /**
                 * A nested deviceId may equal the outer entry's deviceId or any other; nothing
                 * here rejects duplicates.
                 */
                private String deviceId;
                private String deviceType;
                private String successOrder;
                private String sumRefund;
                /**
                 * sumRelPay here is the nested record's own stored value, not a share of the outer
                 * total.
                 */
                private String sumRelPay;
                private String todayRelPay;
                private String todaySuccessOrder;
                private String yesterdayRefund;
                private String yesterdayRelPay;
                /**
                 * Like every field in this record, yesterdaySuccessOrder stays null until its
                 * setter runs.
                 */
                private String yesterdaySuccessOrder;

                public String getDeployDateStr() {
                    return deployDateStr;
                }

                public void setDeployDateStr(String deployDateStr) {
                    this.deployDateStr = deployDateStr;
                }

                public String getDeviceId() {
                    return deviceId;
                }

                public void setDeviceId(String deviceId) {
                    this.deviceId = deviceId;
                }

                public String getDeviceType() {
                    return deviceType;
                }

                public void setDeviceType(String deviceType) {
                    this.deviceType = deviceType;
                }

                public String getSuccessOrder() {
                    return successOrder;
                }

                public void setSuccessOrder(String successOrder) {
                    this.successOrder = successOrder;
                }

                public String getSumRefund() {
                    return sumRefund;
                }

                public void setSumRefund(String sumRefund) {
                    this.sumRefund = sumRefund;
                }

                public String getSumRelPay() {
                    return sumRelPay;
                }

                public void setSumRelPay(String sumRelPay) {
                    this.sumRelPay = sumRelPay;
                }

                public String getTodayRelPay() {
                    return todayRelPay;
                }

                public void setTodayRelPay(String todayRelPay) {
                    this.todayRelPay = todayRelPay;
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

                public String getYesterdayRelPay() {
                    return yesterdayRelPay;
                }

                public void setYesterdayRelPay(String yesterdayRelPay) {
                    this.yesterdayRelPay = yesterdayRelPay;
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
}
