/*
 * Holds a status code, a message and a DataBean with a list of ListBean rows. Each row gives a
 * device id, a device type, a receive date and a nested TargetBean with a target type, a contact
 * phone and a name. Reaching a row's TargetBean takes four steps: getData, getList, an index and
 * getTarget. Any of these links may be null or empty, because nothing sets defaults. Values are
 * stored and returned exactly as given.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DeviceBillsBean {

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

            private String deviceId;
            private String deviceType;
            /**
             * Held as a String with no date parsing, so sorting rows on this value compares text
             * rather than calendar dates.
             */
            private String reciveDate;
            private TargetBean target;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceType() {
                return deviceType;
            }

            public void setDeviceType(String deviceType) {
                this.deviceType = deviceType;
            }

            public String getReciveDate() {
                return reciveDate;
            }

            public void setReciveDate(String reciveDate) {
                this.reciveDate = reciveDate;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            /**
             * Each bill row holds its own TargetBean reference. Two rows share one only if a
             * caller sets the same instance on both.
             */
            public static class TargetBean {

                private String applyTargetType;
                private String concatPhone;
                private String name;

                public String getApplyTargetType() {
                    return applyTargetType;
                }

                public void setApplyTargetType(String applyTargetType) {
                    this.applyTargetType = applyTargetType;
                }

                public String getConcatPhone() {
                    return concatPhone;
                }

                public void setConcatPhone(String concatPhone) {
                    this.concatPhone = concatPhone;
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
}
