/*
 * Holds a result of a code string, a message string and a list of entries, each with four string
 * fields; only the implicit no-argument constructor exists, nothing is validated or converted, and
 * each getter returns exactly what its setter last stored, or null if the setter never ran.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class BDBean {

    private String code;
    /**
     * Here data is the list itself rather than an object wrapping one, so getData().get(0) reaches
     * an entry directly; it is null until setData runs, and an empty list is stored as given.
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

        private String agentId;
        /**
         * agentLevel is kept as a String, so any ordering of levels compares text unless the
         * caller parses it; for example "10" sorts before "9".
         */
        private String agentLevel;
        private String agentName;
        private String agentPhone;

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
    }
}
