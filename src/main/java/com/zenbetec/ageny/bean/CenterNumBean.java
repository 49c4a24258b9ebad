/*
 * Carries a response of counts: envelope fields code, msg, et, st and an int taking, plus a
 * DataBean holding several tallies, a name, a phone and an id. Getters and setters only copy
 * fields and do no parsing.
 */
package com.zenbetec.ageny.bean;

public class CenterNumBean {

    private String code;
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    /**
     * taking is an int here, matching AgencyUserInfoBean and DecisionBean but not the String form
     * used in the other beans.
     */
    private int taking;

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

    public String getEt() {
        return et;
    }

    public void setEt(String et) {
        this.et = et;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getSt() {
        return st;
    }

    public void setSt(String st) {
        this.st = st;
    }

    public int getTaking() {
        return taking;
    }

    public void setTaking(int taking) {
        this.taking = taking;
    }

    public static class DataBean {

        /**
         * applyTargetType is kept as raw text; no allowed values are enforced here.
         */
        private String applyTargetType;
        /**
         * The counts are Strings, so they can be shown without conversion, but they must be parsed
         * before any arithmetic. For example, "3" + "4" concatenates to "34" rather than giving 7.
         */
        private String changeBusinessNum;
        private String changeMaxPriceNum;
        private String changePriceNum;
        /**
         * The field is named concatPhone and its accessors follow that name, so renaming it also
         * renames getConcatPhone and setConcatPhone.
         */
        private String concatPhone;
        private String deviceAppNum;
        /**
         * These counts may be null when unset. Concatenating a null String prints "null", so check
         * for null before parsing or display.
         */
        private String deviceLoseNum;
        private String deviceReturnNum;
        /**
         * id is an int, unlike the String ids in other beans, so a missing value reads as 0.
         */
        private int id;
        private String name;

        public String getApplyTargetType() {
            return applyTargetType;
        }

        public void setApplyTargetType(String applyTargetType) {
            this.applyTargetType = applyTargetType;
        }

        public String getChangeBusinessNum() {
            return changeBusinessNum;
        }

        public void setChangeBusinessNum(String changeBusinessNum) {
            this.changeBusinessNum = changeBusinessNum;
        }

        public String getChangeMaxPriceNum() {
            return changeMaxPriceNum;
        }

        public void setChangeMaxPriceNum(String changeMaxPriceNum) {
            this.changeMaxPriceNum = changeMaxPriceNum;
        }

        public String getChangePriceNum() {
            return changePriceNum;
        }

        public void setChangePriceNum(String changePriceNum) {
            this.changePriceNum = changePriceNum;
        }

        public String getConcatPhone() {
            return concatPhone;
        }

        public void setConcatPhone(String concatPhone) {
            this.concatPhone = concatPhone;
        }

        public String getDeviceAppNum() {
            return deviceAppNum;
        }

        public void setDeviceAppNum(String deviceAppNum) {
            this.deviceAppNum = deviceAppNum;
        }

        public String getDeviceLoseNum() {
            return deviceLoseNum;
        }

        public void setDeviceLoseNum(String deviceLoseNum) {
            this.deviceLoseNum = deviceLoseNum;
        }

        public String getDeviceReturnNum() {
            return deviceReturnNum;
        }

        public void setDeviceReturnNum(String deviceReturnNum) {
            this.deviceReturnNum = deviceReturnNum;
        }

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }
    }
}
