/*
 * Carries one reply as a status code, a message and a DataBean holding a list of ListBean rows,
 * each made of ten string fields. The list passes in and out by reference with no copy, so a
 * reader sees later changes made through the same list. Count-like fields are text, so any total
 * or ratio is left to the caller, who must parse each value and handle null.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class StoreListBean {

    private String code;
    /**
     * One wrapper record whose only content is the list; both data and its list can be null.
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

    public static class DataBean {

        /**
         * Null until setList runs; callers looping over it must also handle an empty list.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * One row; each field is set on its own and none is computed from another.
         */
        public static class ListBean {

            /**
             * Counts are kept as strings, so adding deviceCount "4" to terminalCount "3" as text
             * gives "43"; the caller must first parse each, for example with Integer.parseInt,
             * which throws NumberFormatException on null or non-digit text.
             */
            private String deviceCount;
            /**
             * A plain string; nothing here keeps ids unique across rows.
             */
            private String id;
            private String installCode;
            private String name;
            private String orderCount;
            private String ownerName;
            private String scanCount;
            /**
             * Raw text with no fixed set of allowed values checked here.
             */
            private String shareTypeCode;
            /**
             * Independent of orderCount; nothing enforces successOrderCount <= orderCount, so a
             * ratio such as 9 of 12 must guard against a missing or zero orderCount before
             * dividing.
             */
            private String successOrderCount;
            /**
             * Set separately from deviceCount; neither is derived from the other.
             */
            private String terminalCount;

            public String getDeviceCount() {
                return deviceCount;
            }

            public void setDeviceCount(String deviceCount) {
                this.deviceCount = deviceCount;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getInstallCode() {
                return installCode;
            }

            public void setInstallCode(String installCode) {
                this.installCode = installCode;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOrderCount() {
                return orderCount;
            }

            public void setOrderCount(String orderCount) {
                this.orderCount = orderCount;
            }

            public String getOwnerName() {
                return ownerName;
            }

            public void setOwnerName(String ownerName) {
                this.ownerName = ownerName;
            }

            public String getScanCount() {
                return scanCount;
            }

            public void setScanCount(String scanCount) {
                this.scanCount = scanCount;
            }

            public String getShareTypeCode() {
                return shareTypeCode;
            }

            public void setShareTypeCode(String shareTypeCode) {
                this.shareTypeCode = shareTypeCode;
            }

            public String getSuccessOrderCount() {
                return successOrderCount;
            }

            public void setSuccessOrderCount(String successOrderCount) {
                this.successOrderCount = successOrderCount;
            }

            /**
             * Returns the stored text unchanged, or null if never set.
             */
            public String getTerminalCount() {
                return terminalCount;
            }

            public void setTerminalCount(String terminalCount) {
                this.terminalCount = terminalCount;
            }
        }
    }
}
