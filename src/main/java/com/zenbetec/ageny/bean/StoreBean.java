/*
 * Carries one reply as a status code, a message and a single DataBean store record of thirty-seven
 * fields, mostly strings plus three int and two double fields. The record is a plain holder: each
 * setter stores its argument unchanged and each getter returns it, with no validation, range check
 * or link between fields. Reference fields start null while the int fields start at 0 and the
 * double fields at 0.0, so for those five an unset value cannot be told apart from a real zero.
 * getData returns the stored object, so edits through it reach every holder of this envelope.
 */
package com.zenbetec.ageny.bean;

public class StoreBean {

    /**
     * Text status, never parsed here; compare it as a string.
     */
    private String code;
    /**
     * One record, not a list; null until setData runs.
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
     * Every field is independent, so setting one never updates a related one, such as a code and
     * its matching text.
     */
    public static class DataBean {

        private String businessId;
        private String businessName;
        private String businessPhone;
        /**
         * Kept as a String, not a number, so summing or comparing rewards means the caller parses
         * it and handles null.
         */
        private String businessReward;
        private String createTime;
        private String deployTime;
        /**
         * Held as a String rather than a boolean, so a caller tests it by string equality and must
         * treat null as a third case.
         */
        private String isChain;
        /**
         * A String here, while StoreSeachDetailsBean.DataBean keeps a field of the same name as an
         * int, so copying between the two records needs an explicit conversion.
         */
        private String licenseType;
        private String name;
        private String phone;
        private String shareStatus;
        private String storeAddress;
        /**
         * storeCode and storeId are separate strings; nothing here keeps them consistent or
         * unique.
         */
        private String storeCode;
        private String storeEndDate;
        /**
         * An int, so it holds whole numbers from Integer.MIN_VALUE to Integer.MAX_VALUE, starts at
         * 0, and a fractional amount such as 12.5 would lose its fraction before it could be
         * stored.
         */
        private int storeExpense;
        private String storeId;
        private String storeImage;
        /**
         * storeLatitude and storeLongitude default to 0.0 and no setter checks ranges, so an unset
         * pair reads as the point 0.0, 0.0 and any out-of-range value is kept as given.
         */
        private double storeLatitude;
        private String storeLevelStr;
        private double storeLongitude;
        /**
         * storeMaxPrice and storePrice are separate ints; nothing enforces storePrice <=
         * storeMaxPrice, so storePrice 50 with storeMaxPrice 30 is accepted as is.
         */
        private int storeMaxPrice;
        private String storeName;
        private String storePerson;
        private String storePersonName;
        /**
         * storePerson, storePersonName and storePersonStr are three separate fields, so a caller
         * that changes one must set the others itself to keep them in step.
         */
        private String storePersonStr;
        private String storePhone;
        private int storePrice;
        /**
         * A String that no code here ties to storePrice; changing one leaves the other untouched.
         */
        private String storePriceType;
        /**
         * storeRegionCode and storeRegionStr are set separately, so updating a region means
         * calling both setters.
         */
        private String storeRegionCode;
        private String storeRegionStr;
        private String storeSate;
        /**
         * storeStartDate and storeEndDate are plain strings, so no order between them is checked
         * and an end before the start is stored without complaint.
         */
        private String storeStartDate;
        /**
         * storeTypeCode and storeTypeStr are independent; updating a store's type needs both
         * setters to keep them consistent.
         */
        private String storeTypeCode;
        private String storeTypeStr;
        private String subjectName;
        /**
         * Like createTime, a raw string rather than a date type; sorting such values as strings
         * matches time order only when every value has the same fixed-width layout.
         */
        private String updateTime;
        private String userId;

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

        public String getBusinessReward() {
            return businessReward;
        }

        public void setBusinessReward(String businessReward) {
            this.businessReward = businessReward;
        }

        public String getCreateTime() {
            return createTime;
        }

        public void setCreateTime(String createTime) {
            this.createTime = createTime;
        }

        public String getDeployTime() {
            return deployTime;
        }

        public void setDeployTime(String deployTime) {
            this.deployTime = deployTime;
        }

        public String getIsChain() {
            return isChain;
        }

        public void setIsChain(String isChain) {
            this.isChain = isChain;
        }

        public String getLicenseType() {
            return licenseType;
        }

        public void setLicenseType(String licenseType) {
            this.licenseType = licenseType;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getShareStatus() {
            return shareStatus;
        }

        public void setShareStatus(String shareStatus) {
            this.shareStatus = shareStatus;
        }

        public String getStoreAddress() {
            return storeAddress;
        }

        public void setStoreAddress(String storeAddress) {
            this.storeAddress = storeAddress;
        }

        public String getStoreCode() {
            return storeCode;
        }

        public void setStoreCode(String storeCode) {
            this.storeCode = storeCode;
        }

        public String getStoreEndDate() {
            return storeEndDate;
        }

        public void setStoreEndDate(String storeEndDate) {
            this.storeEndDate = storeEndDate;
        }

        /**
         * Returns 0 when setStoreExpense was never called, the same as an explicit 0.
         */
        public int getStoreExpense() {
            return storeExpense;
        }

        public void setStoreExpense(int storeExpense) {
            this.storeExpense = storeExpense;
        }

        public String getStoreId() {
            return storeId;
        }

        public void setStoreId(String storeId) {
            this.storeId = storeId;
        }

        public String getStoreImage() {
            return storeImage;
        }

        public void setStoreImage(String storeImage) {
            this.storeImage = storeImage;
        }

        /**
         * Returns 0.0 until set, which is also a valid latitude, so callers cannot use it alone to
         * detect a missing position.
         */
        public double getStoreLatitude() {
            return storeLatitude;
        }

        public void setStoreLatitude(double storeLatitude) {
            this.storeLatitude = storeLatitude;
        }

        public String getStoreLevelStr() {
            return storeLevelStr;
        }

        public void setStoreLevelStr(String storeLevelStr) {
            this.storeLevelStr = storeLevelStr;
        }

        public double getStoreLongitude() {
            return storeLongitude;
        }

        public void setStoreLongitude(double storeLongitude) {
            this.storeLongitude = storeLongitude;
        }

        public int getStoreMaxPrice() {
            return storeMaxPrice;
        }

        public void setStoreMaxPrice(int storeMaxPrice) {
            this.storeMaxPrice = storeMaxPrice;
        }

        public String getStoreName() {
            return storeName;
        }

        public void setStoreName(String storeName) {
            this.storeName = storeName;
        }

        public String getStorePerson() {
            return storePerson;
        }

        public void setStorePerson(String storePerson) {
            this.storePerson = storePerson;
        }

        public String getStorePersonName() {
            return storePersonName;
        }

        public void setStorePersonName(String storePersonName) {
            this.storePersonName = storePersonName;
        }

        public String getStorePersonStr() {
            return storePersonStr;
        }

        public void setStorePersonStr(String storePersonStr) {
            this.storePersonStr = storePersonStr;
        }

        public String getStorePhone() {
            return storePhone;
        }

        public void setStorePhone(String storePhone) {
            this.storePhone = storePhone;
        }

        /**
         * Returns 0 until set; the value is whatever setStorePrice stored, with no rounding or
         * scaling applied.
         */
        public int getStorePrice() {
            return storePrice;
        }

        public void setStorePrice(int storePrice) {
            this.storePrice = storePrice;
        }

        public String getStorePriceType() {
            return storePriceType;
        }

        public void setStorePriceType(String storePriceType) {
            this.storePriceType = storePriceType;
        }

        public String getStoreRegionCode() {
            return storeRegionCode;
        }

        public void setStoreRegionCode(String storeRegionCode) {
            this.storeRegionCode = storeRegionCode;
        }

        public String getStoreRegionStr() {
            return storeRegionStr;
        }

        public void setStoreRegionStr(String storeRegionStr) {
            this.storeRegionStr = storeRegionStr;
        }

        public String getStoreSate() {
            return storeSate;
        }

        public void setStoreSate(String storeSate) {
            this.storeSate = storeSate;
        }

        public String getStoreStartDate() {
            return storeStartDate;
        }

        public void setStoreStartDate(String storeStartDate) {
            this.storeStartDate = storeStartDate;
        }

        public String getStoreTypeCode() {
            return storeTypeCode;
        }

        public void setStoreTypeCode(String storeTypeCode) {
            this.storeTypeCode = storeTypeCode;
        }

        public String getStoreTypeStr() {
            return storeTypeStr;
        }

        public void setStoreTypeStr(String storeTypeStr) {
            this.storeTypeStr = storeTypeStr;
        }

        public String getSubjectName() {
            return subjectName;
        }

        public void setSubjectName(String subjectName) {
            this.subjectName = subjectName;
        }

        public String getUpdateTime() {
            return updateTime;
        }

        public void setUpdateTime(String updateTime) {
            this.updateTime = updateTime;
        }

        /**
         * Returns null until setUserId is called; no other field is derived from it.
         */
        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }
    }
}
