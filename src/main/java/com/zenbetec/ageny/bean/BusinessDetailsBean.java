/*
 * Holds a result whose payload is one record of thirteen string fields, among them three URL
 * strings and a share ratio string. Nothing is parsed, checked or derived; each getter returns the
 * value its setter stored, or null. The payload has its own code field, separate from the one on
 * the outer object, so both must be read where both matter.
 */
package com.zenbetec.ageny.bean;

public class BusinessDetailsBean {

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

        private String bdName;
        /**
         * The URL fields businessLicenseUrl, idCardCounterUrl and idCardFrontUrl are held as plain
         * strings; nothing here checks that they are well-formed, so a caller opening one must
         * handle a null or malformed value.
         */
        private String businessLicenseUrl;
        /**
         * This code is a different field from BusinessDetailsBean.code: setting one leaves the
         * other unchanged, so getCode() and getData().getCode() can hold different values.
         */
        private String code;
        private String contactPhone;
        private String explain;
        private String id;
        private String idCardCounterUrl;
        private String idCardFrontUrl;
        private String name;
        /**
         * shareRatio is a String with no range check, so "0.3" and "30" are both stored as-is; a
         * caller doing arithmetic must parse it and decide which scale it holds.
         */
        private String shareRatio;
        private String subjectName;
        private String typeCode;
        /**
         * userId and id are separate fields with no enforced relation; either may be null while
         * the other is set.
         */
        private String userId;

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

        public String getShareRatio() {
            return shareRatio;
        }

        public void setShareRatio(String shareRatio) {
            this.shareRatio = shareRatio;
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

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
