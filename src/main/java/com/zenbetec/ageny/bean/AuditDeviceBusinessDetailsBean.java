/*
 * Holds an audit detail response: the usual envelope of code, msg, et, st and taking, with the
 * record itself in DataBean. It has no logic; getters and setters only read and write fields.
 * Strings stay null and shareRatio stays 0.0 until they are set.
 */
package com.zenbetec.ageny.bean;

public class AuditDeviceBusinessDetailsBean {

    private String code;
    private DataBean data;
    private String et;
    private String msg;
    private String st;
    /**
     * taking is a String in this bean, so a value such as "3" must be parsed by the caller.
     * Integer.parseInt throws NumberFormatException when the value is null.
     */
    private String taking;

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

    public String getTaking() {
        return taking;
    }

    public void setTaking(String taking) {
        this.taking = taking;
    }

    /**
     * Every field here is a String except shareRatio, so ids and status or type codes compare as
     * text: "01" and "1" are different values.
     */
    public static class DataBean {

        private String bdName;
        private String businessLicenseUrl;
        private String code;
        private String contactPhone;
        private String explain;
        private String id;
        /**
         * Image references are plain strings with no format check. An unset one is null, not
         * empty.
         */
        private String idCardCounterUrl;
        private String idCardFrontUrl;
        private String name;
        /**
         * shareRatio is a double, so sums can be inexact: 0.1 + 0.2 gives 0.30000000000000004.
         * Round or format the value before showing it.
         */
        private double shareRatio;
        /**
         * statusCode and typeCode are opaque strings; nothing in this class limits them to a fixed
         * set of values.
         */
        private String statusCode;
        private String subjectName;
        private String typeCode;

        public String getBdName() {
            return bdName;
        }

        public void setBdName(String bdName) {
            this.bdName = bdName;
        }

        public String getBusinessLicenseUrl() {
            return businessLicenseUrl;
        }

        public void setBusinessLicenseUrl(String businessLicenseUrl) {
            this.businessLicenseUrl = businessLicenseUrl;
        }

        public String getCode() {
            return code;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public String getContactPhone() {
            return contactPhone;
        }

        public void setContactPhone(String contactPhone) {
            this.contactPhone = contactPhone;
        }

        public String getExplain() {
            return explain;
        }

        public void setExplain(String explain) {
            this.explain = explain;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getIdCardCounterUrl() {
            return idCardCounterUrl;
        }

        public void setIdCardCounterUrl(String idCardCounterUrl) {
            this.idCardCounterUrl = idCardCounterUrl;
        }

        public String getIdCardFrontUrl() {
            return idCardFrontUrl;
        }

        public void setIdCardFrontUrl(String idCardFrontUrl) {
            this.idCardFrontUrl = idCardFrontUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public double getShareRatio() {
            return shareRatio;
        }

        public void setShareRatio(double shareRatio) {
            this.shareRatio = shareRatio;
        }

        public String getStatusCode() {
            return statusCode;
        }

        public void setStatusCode(String statusCode) {
            this.statusCode = statusCode;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getTypeCode() {
            return typeCode;
        }

        public void setTypeCode(String typeCode) {
            this.typeCode = typeCode;
        }
    }
}
