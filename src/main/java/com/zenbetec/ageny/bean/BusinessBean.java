/*
 * Holds a result whose payload is a single record of five string fields and one int field; there
 * is no list here, and no constructor other than the implicit one. Fields are independent, so
 * setting one never changes another, and the String fields read as null until set.
 */
package com.zenbetec.ageny.bean;

public class BusinessBean {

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
         * businessCode and businessId are separate fields; nothing keeps them consistent, so a
         * caller matching records must pick one and use it throughout.
         */
        private String businessCode;
        private String businessId;
        private String businessName;
        private String businessPhone;
        /**
         * businessSharedType is the only primitive field: it reads 0 when never set, so a caller
         * cannot tell an unset value from an explicit 0, unlike the String fields, which stay
         * null.
         */
        private int businessSharedType;
        private String subjectName;

        public String getBusinessCode() {
            return businessCode;
        }

        public void setBusinessCode(String businessCode) {
            this.businessCode = businessCode;
        }

        public String getBusinessId() {
            return businessId;
        }

        public void setBusinessId(String businessId) {
            this.businessId = businessId;
        }

        public String getBusinessName() {
            return businessName;
        }

        public void setBusinessName(String businessName) {
            this.businessName = businessName;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public int getBusinessSharedType() {
            return businessSharedType;
        }

        public void setBusinessSharedType(int businessSharedType) {
            this.businessSharedType = businessSharedType;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }
    }
}
