/*
 * Wraps a code, a message and a DataBean whose list holds one ListBean per record; each record
 * ties a device id and a store name to freeze amounts, times, holder, installer and state. Callers
 * reach the records through getData().getList(), and either step returns null when the matching
 * setter was never called. All values, amounts and times included, are strings with no parsing or
 * checks.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class FreezeBean {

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
         * The getter returns the stored list itself rather than a copy, so adding to it changes
         * this bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One record per list entry; every field starts null until its setter runs.
         */
        public static class ListBean {

            private String deviceId;
            /**
             * freezeMoney, freezedMoney and noFreezeMoney are three separate fields; nothing here
             * relates or sums them, so any total must be worked out by the caller.
             */
            private String freezeMoney;
            /**
             * Times are kept as raw strings with no format enforced, so ordering or comparing them
             * needs parsing first.
             */
            private String freezeTime;
            private String freezedMoney;
            private String holder;
            private String installer;
            private String noFreezeMoney;
            private String returnTime;
            /**
             * State is free text; no set of allowed values is enforced by this class.
             */
            private String state;
            private String storeName;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getFreezeMoney() {
                return freezeMoney;
            }

            public void setFreezeMoney(String freezeMoney) {
                this.freezeMoney = freezeMoney;
            }

            public String getFreezeTime() {
                return freezeTime;
            }

            public void setFreezeTime(String freezeTime) {
                this.freezeTime = freezeTime;
            }

            public String getFreezedMoney() {
                return freezedMoney;
            }

            public void setFreezedMoney(String freezedMoney) {
                this.freezedMoney = freezedMoney;
            }

            public String getHolder() {
                return holder;
            }

            public void setHolder(String holder) {
                this.holder = holder;
            }

            public String getInstaller() {
                return installer;
            }

            public void setInstaller(String installer) {
                this.installer = installer;
            }

            public String getNoFreezeMoney() {
                return noFreezeMoney;
            }

            public void setNoFreezeMoney(String noFreezeMoney) {
                this.noFreezeMoney = noFreezeMoney;
            }

            public String getReturnTime() {
                return returnTime;
            }

            public void setReturnTime(String returnTime) {
                this.returnTime = returnTime;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }
        }
    }
}
