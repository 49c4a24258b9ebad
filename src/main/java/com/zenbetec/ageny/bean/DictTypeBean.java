/*
 * Holds a code, a message and a list of DataBean, each grouping titled entries under one
 * dictTypeId. Each DictsBean has a title, a PayloadBean holding one code string, and a list of
 * ChildrenBean. ChildrenBean reuses the same PayloadBean type but has no children list of its own,
 * so the tree stops two levels below DataBean. Every field is plain state set through its setter,
 * with no checks.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DictTypeBean {

    private String code;
    /**
     * Null until setData is called; the getter hands back the same list object it was given, so
     * changes made through it show here.
     */
    private List<DataBean> data;
    private String msg;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public static class DataBean {

        private String dictTypeId;
        private List<DictsBean> dicts;

        public String getDictTypeId() {
            return dictTypeId;
        }

        public void setDictTypeId(String dictTypeId) {
            this.dictTypeId = dictTypeId;
        }

        public List<DictsBean> getDicts() {
            return dicts;
        }

        public void setDicts(List<DictsBean> dicts) {
            this.dicts = dicts;
        }

        public static class DictsBean {

            private List<ChildrenBean> children;
            private PayloadBean payload;
            private String title;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public void setChildren(List<ChildrenBean> children) {
                this.children = children;
            }

            public PayloadBean getPayload() {
                return payload;
            }

            public void setPayload(PayloadBean payload) {
                this.payload = payload;
            }

            public String getTitle() {
                return title;
            }

            public void setTitle(String title) {
                this.title = title;
            }

            public static class PayloadBean {

                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }

            /**
             * PayloadBean here resolves to DictsBean.PayloadBean, so a child's payload and its
             * parent's payload are the same class and can be shared or compared directly.
             */
            public static class ChildrenBean {

                private PayloadBean payload;
                private String title;

                public PayloadBean getPayload() {
                    return payload;
                }

                public void setPayload(PayloadBean payload) {
                    this.payload = payload;
                }

                public String getTitle() {
                    return title;
                }

                public void setTitle(String title) {
                    this.title = title;
                }
            }
        }
    }
}
