/*
 * Wraps a code, a message and a DataBean whose list holds one ListBean per store: store id, name,
 * level and storeSate, the user's id, name and type, and device, scan, terminal and order figures.
 * Entries are reached through getData().getList(), either step null when never set. Most figures
 * are strings, but successOrderCount and sumRealPay are ints, so those two default to 0 and the
 * rest to null.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class MyStoreListBean {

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
         * Returned as the stored list itself, so changes made through the getter show in this
         * bean.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * createOrderCount and successOrderCount are separate fields of different types, and
             * nothing here links one to the other.
             */
            private String createOrderCount;
            /**
             * deviceCount and offlineDeviceCount are independent strings; the online count is not
             * stored, and working it out as deviceCount minus offlineDeviceCount (for example 10
             * minus 3 gives 7) needs both parsed first.
             */
            private String deviceCount;
            private String offlineDeviceCount;
            private String scanCount;
            private String storeId;
            private String storeLevel;
            private String storeName;
            /**
             * storeSate and storeLevel are free text with no allowed values checked here.
             */
            private String storeSate;
            private int successOrderCount;
            /**
             * sumRealPay is an int, so it holds only whole numbers up to Integer.MAX_VALUE and
             * reads 0 both when unset and when truly zero.
             */
            private int sumRealPay;
            private String terminalCount;
            /**
             * userId, userName and userType describe a user attached to the store entry and are
             * stored exactly as set.
             */
            private String userId;
            private String userName;
            private String userType;

            public String getCreateOrderCount() {
                return createOrderCount;
            }

            public void setCreateOrderCount(String createOrderCount) {
                this.createOrderCount = createOrderCount;
            }

            public String getDeviceCount() {
                return deviceCount;
            }

            public void setDeviceCount(String deviceCount) {
                this.deviceCount = deviceCount;
            }

            public String getOfflineDeviceCount() {
                return offlineDeviceCount;
            }

            public void setOfflineDeviceCount(String offlineDeviceCount) {
                this.offlineDeviceCount = offlineDeviceCount;
            }

            public String getScanCount() {
                return scanCount;
            }

            public void setScanCount(String scanCount) {
                this.scanCount = scanCount;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreLevel() {
                return storeLevel;
            }

            public void setStoreLevel(String storeLevel) {
                this.storeLevel = storeLevel;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreSate() {
                return storeSate;
            }

            public void setStoreSate(String storeSate) {
                this.storeSate = storeSate;
            }

            public int getSuccessOrderCount() {
                return successOrderCount;
            }

            public void setSuccessOrderCount(int successOrderCount) {
                this.successOrderCount = successOrderCount;
            }

            public int getSumRealPay() {
                return sumRealPay;
            }

            public void setSumRealPay(int sumRealPay) {
                this.sumRealPay = sumRealPay;
            }

            public String getTerminalCount() {
                return terminalCount;
            }

            public void setTerminalCount(String terminalCount) {
                this.terminalCount = terminalCount;
            }

            public String getUserId() {
                return userId;
            }

            public void setUserId(String userId) {
                this.userId = userId;
            }

            public String getUserName() {
                return userName;
            }

            public void setUserName(String userName) {
                this.userName = userName;
            }

            public String getUserType() {
                return userType;
            }

            public void setUserType(String userType) {
                this.userType = userType;
            }
        }
    }
}
