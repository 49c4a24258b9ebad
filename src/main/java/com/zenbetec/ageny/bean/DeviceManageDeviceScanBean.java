/*
 * Holds a status code, a message and a list of DataBean entries, each giving a slot, a status code
 * and a terminal id as strings.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DeviceManageDeviceScanBean {

    private String code;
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

    /**
     * Has the same slot and statusCode fields as DeviceManageDeviceBean.DataBean.SlotInfoVosBean,
     * plus terminalId. It is a distinct class and is not Serializable, so it cannot stand in for
     * that type.
     */
    public static class DataBean {

        private String slot;
        private String statusCode;
        private String terminalId;

        public String getSlot() {
            return slot;
        }

        public void setSlot(String slot) {
            this.slot = slot;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getTerminalId() {
            return terminalId;
        }

        public void setTerminalId(String terminalId) {
            this.terminalId = terminalId;
        }
    }
}
