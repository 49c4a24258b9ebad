/*
 * Carries one reply as a status code, a message and a DataBean holding a list of ListBean rows,
 * each with four string fields. The list is passed in and out by reference without copying, so the
 * setter's caller and every reader share it. All fields stay null until set.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class StoreSeachListBean {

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
         * Null until setList runs; an empty list and null are separate cases for any loop over it.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row; storeId is the only identifying field and nothing here checks that it is
         * present or unique.
         */
        public static class ListBean {

            private String storeAddress;
            private String storeId;
            private String storeName;
            /**
             * Plain text, independent of storeAddress; neither is built from the other.
             */
            private String storeRegionStr;

            public String getStoreAddress() {
                return storeAddress;
            }

            public void setStoreAddress(String storeAddress) {
                this.storeAddress = storeAddress;
            }

            public String getStoreId() {
                return storeId;
            }

            public void setStoreId(String storeId) {
                this.storeId = storeId;
            }

            public String getStoreName() {
                return storeName;
            }

            public void setStoreName(String storeName) {
                this.storeName = storeName;
            }

            public String getStoreRegionStr() {
                return storeRegionStr;
            }

            public void setStoreRegionStr(String storeRegionStr) {
                this.storeRegionStr = storeRegionStr;
            }
        }
    }
}
