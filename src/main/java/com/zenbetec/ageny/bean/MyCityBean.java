/*
 * Represents one node of a tree: a title, a payload with one code string, and a list of
 * ChildrenBean. ChildrenBean nests itself through its own children list, so the tree can go to any
 * depth, ending where a list is null or empty. toString returns the title, so the object shows as
 * its title wherever its text form is used.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class MyCityBean {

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

    @Override
    public String toString() {
        return title;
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

    public static class ChildrenBean {

        private List<ChildrenBean> children;
        /**
         * Uses PayloadBeanX rather than the outer PayloadBean; both have the same single code
         * field but are distinct types, so a payload object cannot move between the root and its
         * children without copying its code.
         */
        private PayloadBeanX payload;
        private String title;

        public List<ChildrenBean> getChildren() {
            return children;
        }

        public void setChildren(List<ChildrenBean> children) {
            this.children = children;
        }

        public PayloadBeanX getPayload() {
            return payload;
        }

        public void setPayload(PayloadBeanX payload) {
            this.payload = payload;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public static class PayloadBeanX {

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
