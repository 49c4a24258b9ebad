package com.zenbetec.ageny.bean;

public class DeviceManageBean {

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

        private String allNum;
        private String freezeNum;
        private String noFreezeNum;

        public String getAllNum() {
            return allNum;
        }

        public void setAllNum(String allNum) {
            this.allNum = allNum;
        }

        public String getFreezeNum() {
            return freezeNum;
        }

        public void setFreezeNum(String freezeNum) {
            this.freezeNum = freezeNum;
        }

        public String getNoFreezeNum() {
            return noFreezeNum;
        }

        public void setNoFreezeNum(String noFreezeNum) {
            this.noFreezeNum = noFreezeNum;
        }
    }
}
