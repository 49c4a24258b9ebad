/*
 * Wraps a code, a message and a DataBean whose list holds one ListBean per device, each with a
 * device id, device state, residence time and type code. Callers reach entries through
 * getData().getList(); both steps return null when their setter was never called, and the list
 * getter returns the stored list itself.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class MyPackDeviceListBean {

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
            /**
             * deviceState and typeCode are free text with no fixed set of values checked here.
             */
            private String deviceState;
            /**
             * residenceTime is kept as a raw string, so any duration arithmetic requires parsing
             * it first.
             */
            private String residenceTime;
            private String typeCode;

            public String getDeviceId() {
                return deviceId;
            }

            public void setDeviceId(String deviceId) {
                this.deviceId = deviceId;
            }

            public String getDeviceState() {
                return deviceState;
            }

            public void setDeviceState(String deviceState) {
                this.deviceState = deviceState;
            }

            public String getResidenceTime() {
                return residenceTime;
            }

            public void setResidenceTime(String residenceTime) {
                this.residenceTime = residenceTime;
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
