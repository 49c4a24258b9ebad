/*
 * Has the same three-level list shape as DictNameBean: a list of DataBean groups, each with
 * DictsBean entries made of a title and a PayloadBean code. These are separate types, and
 * DictsBean here has no toString override.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DictPriceBean {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private List<DictsBean> dicts;

        public List<DictsBean> getDicts() {
            return dicts;
        }

        public void setDicts(List<DictsBean> dicts) {
            this.dicts = dicts;
        }

        /**
         * Without a toString override, printing an entry gives Object's default
         * class-name-and-hash text rather than the title, unlike DictNameBean.DictsBean.
         */
        public static class DictsBean {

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

            public static class PayloadBean {

                /**
                 * The only value in the payload, stored as a String and returned exactly as set.
                 */
                private String code;

                public String getCode() {
                    return code;
                }

                public void setCode(String code) {
                    this.code = code;
                }
            }
        }
    }
}
