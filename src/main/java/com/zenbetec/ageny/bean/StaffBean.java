/*
 * Wraps a status code, a message and a DataBean that holds a list of ListBean entries, each made
 * of four string fields. The list getter and setter pass the same List reference in and out
 * without copying, so whoever sets it and every reader share one list. Every field starts null
 * until set.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class StaffBean {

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
         * Null until setList runs; a null list and an empty list are separate states, and a caller
         * that loops over it must handle both.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One entry of the list; its four fields are independent strings and nothing here links
         * employeeId to name or phone.
         */
        public static class ListBean {

            private String employeeId;
            private String name;
            private String phone;
            /**
             * Plain text, never parsed here, so comparing two entries by time only works if both
             * use the same fixed-width format.
             */
            private String updateTime;

            public String getEmployeeId() {
                return employeeId;
            }

            public void setEmployeeId(String employeeId) {
                this.employeeId = employeeId;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getUpdateTime() {
                return updateTime;
            }

            public void setUpdateTime(String updateTime) {
                this.updateTime = updateTime;
            }
        }
    }
}
