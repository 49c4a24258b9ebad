/*
 * Wraps a status code, a message and a DataBean whose only field is taskNum, kept as a String.
 * Reading it goes through getData() then getTaskNum(), and either step returns null when nothing
 * was set, so callers check both.
 */
package com.zenbetec.ageny.bean;

public class TaskNumBean {

    private String code;
    /**
     * A single record, null until setData runs.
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
         * Stored as text, so a caller needing a number must parse it: "3" gives 3 through
         * Integer.parseInt, while null or non-digit text throws NumberFormatException.
         */
        private String taskNum;

        public String getTaskNum() {
            return taskNum;
        }

        public void setTaskNum(String taskNum) {
            this.taskNum = taskNum;
        }
    }
}
