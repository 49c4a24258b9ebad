/*
 * Holds a status code, a message and a DataBean wrapping a list of ListBean entries, each with a
 * creation time, an amount, an order id and a state, all as strings. The list is stored and handed
 * back as the same reference, so changes made through getList show up in the bean.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DepositListBean {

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
         * Null until setList is called. For a caller iterating it, an empty list and a missing
         * list are different cases.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String createTime;
            private String money;
            private String orderId;
            /**
             * Kept as a raw String; the class maps it to no fixed set of values.
             */
            private String state;

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getMoney() {
                return money;
            }

            public void setMoney(String money) {
                this.money = money;
            }

            public String getOrderId() {
                return orderId;
            }

            public void setOrderId(String orderId) {
                this.orderId = orderId;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }
        }
    }
}
