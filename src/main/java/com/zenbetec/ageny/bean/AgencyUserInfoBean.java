/*
 * Holds a user response: an envelope of code, msg, et, st and taking, with a payload in DataBean
 * carrying agent id, type, reward, area, company name, contact and creation time. Every getter
 * returns its field and every setter stores its argument with no checks. Unset fields therefore
 * stay at Java defaults: null for strings and 0 for ints.
 */
package com.zenbetec.ageny.bean;

public class AgencyUserInfoBean {

    private String code;
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    /**
     * taking is an int here, while AuditDeviceBusinessDetailsBean and DailiiStaticBean declare it
     * as a String, so shared code cannot read it the same way across these beans.
     */
    private int taking;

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

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public int getTaking() {
        return taking;
    }

    public void setTaking(int taking) {
        this.taking = taking;
    }

    /**
     * Nested payload. getData returns null when no payload was set, so callers must check it
     * before reading these fields.
     */
    public static class DataBean {

        /**
         * agentId is the only numeric field in this payload. It reads 0 when missing, which cannot
         * be told apart from a real id of 0.
         */
        private int agentId;
        private String agentReward;
        private String agentType;
        private String area;
        private String companyName;
        private String creatTime;
        private String linkmobile;
        private String name;

        public int getAgentId() {
            return agentId;
        }

        public void setAgentId(int agentId) {
            this.agentId = agentId;
        }

        public String getAgentReward() {
            return agentReward;
        }

        public void setAgentReward(String agentReward) {
            this.agentReward = agentReward;
        }

        public String getAgentType() {
            return agentType;
        }

        public void setAgentType(String agentType) {
            this.agentType = agentType;
        }

        public String getArea() {
            return area;
        }

        public void setArea(String area) {
            this.area = area;
        }

        public String getCompanyName() {
            return companyName;
        }

        public void setCompanyName(String companyName) {
            this.companyName = companyName;
        }

        public String getCreatTime() {
            return creatTime;
        }

        public void setCreatTime(String creatTime) {
            this.creatTime = creatTime;
        }

        public String getLinkmobile() {
            return linkmobile;
        }

        public void setLinkmobile(String linkmobile) {
            this.linkmobile = linkmobile;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
