/*
 * Holds a result whose payload is a list of entries, each with nine string fields that include two
 * counts, a ratio, a status code and a type code. All values are stored unparsed and unchecked,
 * and list elements are kept by reference. A caller must null-check getData() and getList() before
 * iterating, since both stay null until their setters run.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class BusinessListBean {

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

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * The code inside each entry is separate from the outer BusinessListBean.code; reading
             * one tells nothing about the other.
             */
            private String code;
            private String contactPhone;
            private String id;
            private String name;
            private String shareRatio;
            /**
             * shareStoreCount and storeCount are strings and nothing ties them, so this class
             * allows shareStoreCount to exceed storeCount; compared as text, "9" sorts after "10",
             * so parse before comparing.
             */
            private String shareStoreCount;
            /**
             * statusCode and typeCode accept any string; no fixed set of values is enforced here,
             * so a caller switching on them needs a default branch.
             */
            private String statusCode;
            private String storeCount;
            private String typeCode;

            public String getCode() {
                return code;
            }

            public void setCode(String code) {
                this.code = code;
            }

            public String getContactPhone() {
                return contactPhone;
            }

            public void setContactPhone(String contactPhone) {
                this.contactPhone = contactPhone;
            }

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getShareRatio() {
                return shareRatio;
            }

            public void setShareRatio(String shareRatio) {
                this.shareRatio = shareRatio;
            }

            public String getShareStoreCount() {
                return shareStoreCount;
            }

            public void setShareStoreCount(String shareStoreCount) {
                this.shareStoreCount = shareStoreCount;
            }

            public String getStatusCode() {
                return statusCode;
            }

            public void setStatusCode(String statusCode) {
                this.statusCode = statusCode;
            }

            public String getStoreCount() {
                return storeCount;
            }

            public void setStoreCount(String storeCount) {
                this.storeCount = storeCount;
            }

            public String getTypeCode() {
                return typeCode;
            }

            public void setTypeCode(String typeCode) {
                this.typeCode = typeCode;
            }
        }
    }
}
