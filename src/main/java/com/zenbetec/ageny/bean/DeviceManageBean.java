/*
 * Holds a status code, a message and a DataBean with three device counts stored as ints.
 */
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

        /**
         * The three counts are independent ints that each default to 0 when never set. The class
         * does not require allNum to equal freezeNum plus noFreezeNum, so 10, 3 and 6 can all be
         * set together.
         */
        private int allNum;
        private int freezeNum;
        private int noFreezeNum;

        public int getAllNum() {
            return allNum;
        }

        public void setAllNum(int allNum) {
            this.allNum = allNum;
        }

        public int getFreezeNum() {
            return freezeNum;
        }

        public void setFreezeNum(int freezeNum) {
            this.freezeNum = freezeNum;
        }

        public int getNoFreezeNum() {
            return noFreezeNum;
        }

        public void setNoFreezeNum(int noFreezeNum) {
            this.noFreezeNum = noFreezeNum;
        }
    }
}
