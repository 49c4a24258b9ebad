/*
 * Response holder for one page of devices. It carries a code and a message plus a data block with
 * the page index and a list of device rows.
 */
package com.zenbetec.ageny.about_store.device_allot.bean;

import java.util.List;

public class MyDeviceCount {

    private String code;
    /**
     * Null when the response has no data block, so check it before reading the list.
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

    /**
     * Page payload. pageIndex is a primitive int, so it reads 0 when the response leaves it out.
     */
    public static class DataBean {

        /**
         * May be null or empty on a page with no devices.
         */
        private List<ListBean> list;
        private int pageIndex;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public int getPageIndex() {
            return pageIndex;
        }

        public void setPageIndex(int pageIndex) {
            this.pageIndex = pageIndex;
        }

        /**
         * One device row. Every field is kept as the raw string received, and residenceTime gets
         * no unit or parsing here.
         */
        public static class ListBean {

            private String equipmentId;
            private String equipmentType;
            private String residenceTime;

            public String getEquipmentId() {
                return equipmentId;
            }

            public void setEquipmentId(String equipmentId) {
                this.equipmentId = equipmentId;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public String getResidenceTime() {
                return residenceTime;
            }

            public void setResidenceTime(String residenceTime) {
                this.residenceTime = residenceTime;
            }
        }
    }
}
