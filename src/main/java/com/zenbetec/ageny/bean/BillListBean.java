/*
 * Holds a result whose payload pairs a list of entries with two summary strings; each entry
 * carries two date-like strings and two reward strings. All values are stored as given, with no
 * parsing and no link kept between the list and the summary fields, so a caller reads each part
 * separately and must check getData() for null before going deeper.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class BillListBean {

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

        private List<ListBean> list;
        /**
         * The two sum fields are set on their own and nothing here adds up the entries: with two
         * entries whose rewardValue is "3" and "4", getSumRewardValue still returns whatever
         * setSumRewardValue last stored, or null.
         */
        private String sumRewardBaseValue;
        private String sumRewardValue;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public String getSumRewardBaseValue() {
            return sumRewardBaseValue;
        }

        public void setSumRewardBaseValue(String sumRewardBaseValue) {
            this.sumRewardBaseValue = sumRewardBaseValue;
        }

        public String getSumRewardValue() {
            return sumRewardValue;
        }

        public void setSumRewardValue(String sumRewardValue) {
            this.sumRewardValue = sumRewardValue;
        }

        public static class ListBean {

            /**
             * billDate and createTime are plain strings with no format parsed or checked, so
             * sorting entries by them compares text, which only matches time order if every value
             * shares one fixed-width layout.
             */
            private String billDate;
            private String createTime;
            /**
             * rewardBaseValue and rewardValue are strings; arithmetic on them needs the caller to
             * parse each one, and a blank or non-numeric value is kept as-is.
             */
            private String rewardBaseValue;
            private String rewardValue;

            public String getBillDate() {
                return billDate;
            }

            public void setBillDate(String billDate) {
                this.billDate = billDate;
            }

            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public String getRewardBaseValue() {
                return rewardBaseValue;
            }

            public void setRewardBaseValue(String rewardBaseValue) {
                this.rewardBaseValue = rewardBaseValue;
            }

            public String getRewardValue() {
                return rewardValue;
            }

            public void setRewardValue(String rewardValue) {
                this.rewardValue = rewardValue;
            }
        }
    }
}
