/*
 * Holds a response with a code, a message and one nested record of agent details: agent code,
 * reward, level, name, parent name and phone. Every member is a plain field with a getter and
 * setter, and none is validated, so absent values stay null.
 */
package com.zenbetec.ageny.bean;

public class UserInfoBean {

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

        private String agentCode;
        /**
         * Kept as a String like every other field here, so any numeric use of the reward needs
         * parsing by the caller.
         */
        private String agentReward;
        /**
         * The level is text too; no ordering or range is enforced here.
         */
        private String agentlevel;
        private String name;
        private String parentname;
        private String phone;

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getAgentReward() {
            return agentReward;
        }

        public void setAgentReward(String agentReward) {
            this.agentReward = agentReward;
        }

        public String getAgentlevel() {
            return agentlevel;
        }

        public void setAgentlevel(String agentlevel) {
            this.agentlevel = agentlevel;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getParentname() {
            return parentname;
        }

        public void setParentname(String parentname) {
            this.parentname = parentname;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }
    }
}
