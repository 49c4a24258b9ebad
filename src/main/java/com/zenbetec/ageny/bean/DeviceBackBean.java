/*
 * Holds a status code, a message and a DataBean that pairs one ApplyTargetBean with a list of
 * ListBean rows. The ApplyTargetBean carries just a name; each row gives an equipment name, type,
 * count and unit price. All values are strings passed through without conversion, and each nested
 * object stays null until its setter runs.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class DeviceBackBean {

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

        private ApplyTargetBean applyTarget;
        /**
         * Returned as the same list reference that was set, not a copy, so edits a caller makes
         * through it change this bean's contents.
         */
        private List<ListBean> list;

        public ApplyTargetBean getApplyTarget() {
            return applyTarget;
        }

        public void setApplyTarget(ApplyTargetBean applyTarget) {
            this.applyTarget = applyTarget;
        }

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Wraps a single name string. getApplyTarget returns null if its setter was never called,
         * so read getName only after a null check.
         */
        public static class ApplyTargetBean {

            private String name;

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }
        }

        public static class ListBean {

            private String equipmentName;
            private String equipmentType;
            /**
             * targetCount and unitPrice are both Strings. A row total, such as 3 units at 2.50
             * giving 7.50, needs both values parsed to numbers first.
             */
            private String targetCount;
            private String unitPrice;

            public String getEquipmentName() {
                return equipmentName;
            }

            public void setEquipmentName(String equipmentName) {
                this.equipmentName = equipmentName;
            }

            public String getEquipmentType() {
                return equipmentType;
            }

            public void setEquipmentType(String equipmentType) {
                this.equipmentType = equipmentType;
            }

            public String getTargetCount() {
                return targetCount;
            }

            public void setTargetCount(String targetCount) {
                this.targetCount = targetCount;
            }

            public String getUnitPrice() {
                return unitPrice;
            }

            public void setUnitPrice(String unitPrice) {
                this.unitPrice = unitPrice;
            }
        }
    }
}
