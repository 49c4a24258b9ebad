/*
 * Holds a response whose data is a list of id and name pairs, along with a code and a message; all
 * members are plain fields with getters and setters.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class WaerHouseBean {

    private String code;
    /**
     * This is a list rather than a single record, and it stays null, not empty, until it is set.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String id;
        private String name;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
