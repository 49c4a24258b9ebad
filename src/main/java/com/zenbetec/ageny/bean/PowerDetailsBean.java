/*
 * Holds one device's details: six Strings in DataBean plus a list of ListBean entries, each with
 * agentlevel and realname. Accessors store and return references unchanged, and unset fields read
 * null.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class PowerDetailsBean {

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

        private String deviceId;
        private String deviceState;
        /**
         * The field is itself named getName, so its accessors are getGetName and setGetName, and a
         * bean-style tool sees a property called getName.
         */
        private String getName;
        /**
         * The stored List is returned as is: null if never set, and shared with whoever passed it
         * in.
         */
        private List<ListBean> list;
        /**
         * stopTime and time are separate texts, and no duration between them is computed here.
         */
        private String stopTime;
        private String tel;
        private String time;

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDeviceState() {
            return deviceState;
        }

        public void setDeviceState(String deviceState) {
            this.deviceState = deviceState;
        }

        public String getGetName() {
            return getName;
        }

        public void setGetName(String getName) {
            this.getName = getName;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getStopTime() {
            return stopTime;
        }

        public void setStopTime(String stopTime) {
            this.stopTime = stopTime;
        }

        public String getTel() {
            return tel;
        }

        public void setTel(String tel) {
            this.tel = tel;
        }

        public String getTime() {
            return time;
        }

        public void setTime(String time) {
            this.time = time;
        }

        /**
         * One entry in the list. It holds two Strings and has no link back to the device record.
         */
        public static class ListBean {

            private String agentlevel;
            private String realname;

            public String getAgentlevel() {
                return agentlevel;
            }

            public void setAgentlevel(String agentlevel) {
                this.agentlevel = agentlevel;
            }

            public String getRealname() {
                return realname;
            }

            public void setRealname(String realname) {
                this.realname = realname;
            }
        }
    }
}
