/*
 * Holds a result whose payload carries a name, a token, a user type and a nested agent record of
 * four string fields. Values are stored as received, without parsing or checks. Reaching agent
 * values takes two hops, getData() then getAgentInfo(), and either may be null.
 */
package com.zenbetec.ageny.bean;

public class CodeLoginBean {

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
         * agentInfo stays null until set; getData().getAgentInfo().getAgentId() throws
         * NullPointerException if either data or agentInfo was never set, so check both before
         * chaining.
         */
        private AgentInfoBean agentInfo;
        private String name;
        /**
         * The token is stored exactly as given, with no format or expiry check; whatever holds
         * this object holds the token string too.
         */
        private String token;
        /**
         * userType accepts any string; no fixed set of values is enforced here.
         */
        private String userType;

        public AgentInfoBean getAgentInfo() {
            return agentInfo;
        }

        public void setAgentInfo(AgentInfoBean agentInfo) {
            this.agentInfo = agentInfo;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getUserType() {
            return userType;
        }

        public void setUserType(String userType) {
            this.userType = userType;
        }

        public static class AgentInfoBean {

            private String agentId;
            private String agentLevel;
            /**
             * agentReward and agentService are strings, so any numeric use needs the caller to
             * parse them and handle null or blank values.
             */
            private String agentReward;
            private String agentService;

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

            public String getAgentReward() {
                return agentReward;
            }

            public void setAgentReward(String agentReward) {
                this.agentReward = agentReward;
            }

            public String getAgentService() {
                return agentService;
            }

            public void setAgentService(String agentService) {
                this.agentService = agentService;
            }
        }
    }
}
