/*
 * Holds a status code, a message and one DataBean with balance figures and a nested CreditCardBean
 * of card and holder details. The nesting goes three levels deep: the outer bean owns data, and
 * data owns creditCard. Each link stays null until its setter is called, so a reader must check
 * each level before going further down. The classes only store and return values; nothing is
 * parsed, checked or copied.
 */
package com.zenbetec.ageny.bean;

public class DepositIndexBean {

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
         * May be null even when the other fields are set, because only setCreditCard fills it.
         * Callers need a null check before reading bank or cardNo.
         */
        private CreditCardBean creditCard;
        private String serviceRate;
        private String unChargeOff;
        private String usableMoney;
        /**
         * The only int in the class, so it reads as 0 rather than null when never set, unlike the
         * String money fields beside it. A caller cannot tell an unset value from a real zero.
         */
        private int withdrawAuditMoney;
        /**
         * Money amounts here are Strings and are returned exactly as stored. Any arithmetic with
         * the int withdrawAuditMoney needs a parse step first.
         */
        private String withdrawMoney;

        public CreditCardBean getCreditCard() {
            return creditCard;
        }

        public void setCreditCard(CreditCardBean creditCard) {
            this.creditCard = creditCard;
        }

        public String getServiceRate() {
            return serviceRate;
        }

        public void setServiceRate(String serviceRate) {
            this.serviceRate = serviceRate;
        }

        public String getUnChargeOff() {
            return unChargeOff;
        }

        public void setUnChargeOff(String unChargeOff) {
            this.unChargeOff = unChargeOff;
        }

        public String getUsableMoney() {
            return usableMoney;
        }

        public void setUsableMoney(String usableMoney) {
            this.usableMoney = usableMoney;
        }

        public int getWithdrawAuditMoney() {
            return withdrawAuditMoney;
        }

        public void setWithdrawAuditMoney(int withdrawAuditMoney) {
            this.withdrawAuditMoney = withdrawAuditMoney;
        }

        public String getWithdrawMoney() {
            return withdrawMoney;
        }

        public void setWithdrawMoney(String withdrawMoney) {
            this.withdrawMoney = withdrawMoney;
        }

        public static class CreditCardBean {

            private String bank;
            private String cardNo;
            /**
             * Shares its name with the outer creditCard field, but inside CreditCardBean it is a
             * String, not another bean.
             */
            private String creditCard;
            private String mobile;
            private String realName;
            private String subBank;

            public String getBank() {
                return bank;
            }

            public void setBank(String bank) {
                this.bank = bank;
            }

            public String getCardNo() {
                return cardNo;
            }

            public void setCardNo(String cardNo) {
                this.cardNo = cardNo;
            }

            public String getCreditCard() {
                return creditCard;
            }

            public void setCreditCard(String creditCard) {
                this.creditCard = creditCard;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public String getRealName() {
                return realName;
            }

            public void setRealName(String realName) {
                this.realName = realName;
            }

            public String getSubBank() {
                return subBank;
            }

            public void setSubBank(String subBank) {
                this.subBank = subBank;
            }
        }
    }
}
