/*
 * Holds a device detail response. Unlike most beans here, its envelope is an int code plus
 * message, with no et, st or taking. Code that checks a result code must therefore compare numbers
 * for this bean and strings for the others. The DataBean payload is a flat set of String fields
 * covering location, state, money amounts, seller and installer contacts, and timestamps;
 * accessors only copy values.
 */
package com.zenbetec.ageny.bean;

public class ContactDeviceDetailsBean {

    /**
     * code is an int, so a missing code reads as 0 rather than null. A test such as code == 0
     * cannot tell an absent code from a real 0.
     */
    private int code;
    private DataBean data;
    /**
     * The text field is named message here, not msg as in the other beans.
     */
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public static class DataBean {

        private String boxId;
        private String boxaddress;
        private String boxdetails;
        /**
         * Latitude and longitude are Strings, so any numeric use needs Double.parseDouble first.
         * It parses "22.5" to 22.5 but throws NumberFormatException on null or "".
         */
        private String boxlatitude;
        private String boxlongitude;
        /**
         * The money-like fields (boxsellerreward, countMoney, freeze_money, monthMoney,
         * monthlyMoney, unfreeze_money) are all Strings, so no rounding happens here and any
         * arithmetic needs parsing. With BigDecimal, "0.10" plus "0.20" gives exactly 0.30.
         */
        private String boxsellerreward;
        private String boxslot;
        /**
         * boxstate is raw text; this class checks it against no set of allowed values.
         */
        private String boxstate;
        private String countMoney;
        /**
         * freeze_money and unfreeze_money keep their underscores, and their accessors, such as
         * getFreeze_money and setUnfreeze_money, follow the field names exactly.
         */
        private String freeze_money;
        private String installLinkTel;
        private String installTime;
        /**
         * installname, sellername and sybox are all lower-case, unlike camelCase neighbours such
         * as installTime. The accessors mirror each spelling, so callers must use it as written.
         */
        private String installname;
        private String linkTel;
        /**
         * lixianTime, installTime, sellerbindTime and updtime are kept as raw strings; this class
         * does no date parsing or time-zone handling.
         */
        private String lixianTime;
        /**
         * monthMoney and monthlyMoney are separate fields with separate accessors; nothing here
         * links one to the other or derives one from the other.
         */
        private String monthMoney;
        private String monthlyMoney;
        private String sellerLinkTel;
        private String sellerLinkman;
        private String sellerbindTime;
        private String sellername;
        private String sybox;
        private String unfreeze_money;
        private String updtime;

        public String getBoxId() {
            return boxId;
        }

        public void setBoxId(String boxId) {
            this.boxId = boxId;
        }

        public String getBoxaddress() {
            return boxaddress;
        }

        public void setBoxaddress(String boxaddress) {
            this.boxaddress = boxaddress;
        }

        public String getBoxdetails() {
            return boxdetails;
        }

        public void setBoxdetails(String boxdetails) {
            this.boxdetails = boxdetails;
        }

        public String getBoxlatitude() {
            return boxlatitude;
        }

        public void setBoxlatitude(String boxlatitude) {
            this.boxlatitude = boxlatitude;
        }

        public String getBoxlongitude() {
            return boxlongitude;
        }

        public void setBoxlongitude(String boxlongitude) {
            this.boxlongitude = boxlongitude;
        }

        public String getBoxsellerreward() {
            return boxsellerreward;
        }

        public void setBoxsellerreward(String boxsellerreward) {
            this.boxsellerreward = boxsellerreward;
        }

        public String getBoxslot() {
            return boxslot;
        }

        public void setBoxslot(String boxslot) {
            this.boxslot = boxslot;
        }

        public String getBoxstate() {
            return boxstate;
        }

        public void setBoxstate(String boxstate) {
            this.boxstate = boxstate;
        }

        public String getCountMoney() {
            return countMoney;
        }

        public void setCountMoney(String countMoney) {
            this.countMoney = countMoney;
        }

        public String getFreeze_money() {
            return freeze_money;
        }

        public void setFreeze_money(String freeze_money) {
            this.freeze_money = freeze_money;
        }

        public String getInstallLinkTel() {
            return installLinkTel;
        }

        public void setInstallLinkTel(String installLinkTel) {
            this.installLinkTel = installLinkTel;
        }

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getInstallname() {
            return installname;
        }

        public void setInstallname(String installname) {
            this.installname = installname;
        }

        public String getLinkTel() {
            return linkTel;
        }

        public void setLinkTel(String linkTel) {
            this.linkTel = linkTel;
        }

        public String getLixianTime() {
            return lixianTime;
        }

        public void setLixianTime(String lixianTime) {
            this.lixianTime = lixianTime;
        }

        public String getMonthMoney() {
            return monthMoney;
        }

        public void setMonthMoney(String monthMoney) {
            this.monthMoney = monthMoney;
        }

        public String getMonthlyMoney() {
            return monthlyMoney;
        }

        public void setMonthlyMoney(String monthlyMoney) {
            this.monthlyMoney = monthlyMoney;
        }

        public String getSellerLinkTel() {
            return sellerLinkTel;
        }

        public void setSellerLinkTel(String sellerLinkTel) {
            this.sellerLinkTel = sellerLinkTel;
        }

        public String getSellerLinkman() {
            return sellerLinkman;
        }

        public void setSellerLinkman(String sellerLinkman) {
            this.sellerLinkman = sellerLinkman;
        }

        public String getSellerbindTime() {
            return sellerbindTime;
        }

        public void setSellerbindTime(String sellerbindTime) {
            this.sellerbindTime = sellerbindTime;
        }

        public String getSellername() {
            return sellername;
        }

        public void setSellername(String sellername) {
            this.sellername = sellername;
        }

        public String getSybox() {
            return sybox;
        }

        public void setSybox(String sybox) {
            this.sybox = sybox;
        }

        public String getUnfreeze_money() {
            return unfreeze_money;
        }

        public void setUnfreeze_money(String unfreeze_money) {
            this.unfreeze_money = unfreeze_money;
        }

        public String getUpdtime() {
            return updtime;
        }

        public void setUpdtime(String updtime) {
            this.updtime = updtime;
        }
    }
}
