/*
 * Carries a code, a message and a DataBean whose list holds name and install-code pairs, each kept
 * as a string by plain getters and setters.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class ApplyDivideStoreBean {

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
         * Null until set, and setList keeps the caller's list rather than a copy.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Each row is a separate object; two rows may hold the same name, as nothing here checks
         * for duplicates.
         */
        public static class ListBean {

            /**
             * Text, not a number, so its characters stay exactly as given.
             */
            private String installCode;
            private String name;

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
        }
    }
}
