/*
 * Holds an agency's details as a code, a message and a nested DataBean of string fields, with one
 * getter and one setter each and no checks or conversions.
 */
package com.zenbetec.ageny.bean;

public class AgencyDetailsBean {

    /**
     * The code is a String, so compare it with equals, not ==.
     */
    private String code;
    /**
     * Null until setData is called; callers reading DataBean fields must check it first.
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

    /**
     * Static nested, so it can be built without an outer instance; every field is a String, so
     * values such as a reward or a time are held as text and must be parsed by whoever reads them.
     */
    public static class DataBean {

        private String agentCode;
        /**
         * Text, not a number; no rounding or format is applied here.
         */
        private String agentReward;
        private String agentType;
        private String area;
        private String companyName;
        /**
         * Stored as given; no date parsing happens in this class.
         */
        private String creatTime;
        private String linkmobile;
        private String name;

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
