/*
 * Holds a list of device application records under a code and a message, nested in three levels:
 * DataBean wraps the list, each ListBean is one record with its counts, contact, date, ids and
 * reason, and a TargetBean names the party the record is for. Members only get and set values with
 * no validation, so unset objects and strings stay null while unset counts stay 0.
 */
package com.zenbetec.ageny.bean;

import java.util.List;

public class ApplyDeviceBackBean {

    /**
     * A String, not a number; compare it with equals.
     */
    private String code;
    /**
     * Null until setData runs; check it before reaching into the list.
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
     * An empty list and a null list are distinct states here; check both before iterating.
     */
    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        /**
         * Keeps the reference passed in rather than a copy, so the caller and this bean share one
         * list.
         */
        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Its own type, though its fields match ListBean in ApplyDeviceApplyBean and
         * AuditDeviceApplyBean; moving a record between them means copying field by field.
         */
        public static class ListBean {

            private String agentId;
            /**
             * Counts are primitive ints: a missing value becomes 0, the same as an explicit zero.
             */
            private int apply12DeviceCount;
            private int apply6DeviceCount;
            private int applyChargingLineCount;
            private String applyContactPhone;
            /**
             * Plain text; any comparison by date must parse it first, since string order is not
             * time order in general.
             */
            private String applyDate;
            private String applyId;
            private int applyPowerLwACount;
            /**
             * Each of these power counts is stored on its own; no total across them is kept or
             * checked, and negative values are accepted.
             */
            private int applyPowerLwBOne;
            private int applyPowerLwBTwo;
            private int applyTerminalCount;
            private String applyUserame;
            private String reason;
            /**
             * May be null; callers must check before reading the target's name or phone.
             */
            private TargetBean target;

            public String getAgentId() {
                return agentId;
            }

            public void setAgentId(String agentId) {
                this.agentId = agentId;
            }

            public int getApply12DeviceCount() {
                return apply12DeviceCount;
            }

            public void setApply12DeviceCount(int apply12DeviceCount) {
                this.apply12DeviceCount = apply12DeviceCount;
            }

            public int getApply6DeviceCount() {
                return apply6DeviceCount;
            }

            public void setApply6DeviceCount(int apply6DeviceCount) {
                this.apply6DeviceCount = apply6DeviceCount;
            }

            public int getApplyChargingLineCount() {
                return applyChargingLineCount;
            }

            public void setApplyChargingLineCount(int applyChargingLineCount) {
                this.applyChargingLineCount = applyChargingLineCount;
            }

            public String getApplyContactPhone() {
                return applyContactPhone;
            }

            public void setApplyContactPhone(String applyContactPhone) {
                this.applyContactPhone = applyContactPhone;
            }

            public String getApplyDate() {
                return applyDate;
            }

            public void setApplyDate(String applyDate) {
                this.applyDate = applyDate;
            }

            public String getApplyId() {
                return applyId;
            }

            public void setApplyId(String applyId) {
                this.applyId = applyId;
            }

            public int getApplyPowerLwACount() {
                return applyPowerLwACount;
            }

            public void setApplyPowerLwACount(int applyPowerLwACount) {
                this.applyPowerLwACount = applyPowerLwACount;
            }

            public int getApplyPowerLwBOne() {
                return applyPowerLwBOne;
            }

            public void setApplyPowerLwBOne(int applyPowerLwBOne) {
                this.applyPowerLwBOne = applyPowerLwBOne;
            }

            public int getApplyPowerLwBTwo() {
                return applyPowerLwBTwo;
            }

            public void setApplyPowerLwBTwo(int applyPowerLwBTwo) {
                this.applyPowerLwBTwo = applyPowerLwBTwo;
            }

            public int getApplyTerminalCount() {
                return applyTerminalCount;
            }

            public void setApplyTerminalCount(int applyTerminalCount) {
                this.applyTerminalCount = applyTerminalCount;
            }

            public String getApplyUserame() {
                return applyUserame;
            }

            public void setApplyUserame(String applyUserame) {
                this.applyUserame = applyUserame;
            }

            public String getReason() {
                return reason;
            }

            public void setReason(String reason) {
                this.reason = reason;
            }

            public TargetBean getTarget() {
                return target;
            }

            public void setTarget(TargetBean target) {
                this.target = target;
            }

            /**
             * Static nested, so every record owns a separate target object; its strings are stored
             * as given without format checks.
             */
            public static class TargetBean {

                private String applyTargetType;
                /**
                 * Independent of the record's applyContactPhone; setting one never changes the
                 * other.
                 */
                private String concatPhone;
                private String name;

                public String getApplyTargetType() {
                    return applyTargetType;
                }

                public void setApplyTargetType(String applyTargetType) {
                    this.applyTargetType = applyTargetType;
                }

                public String getConcatPhone() {
                    return concatPhone;
                }

                public void setConcatPhone(String concatPhone) {
                    this.concatPhone = concatPhone;
                }

                public String getName() {
                    return name;
                }

                public void setName(String name) {
                    this.name = name;
                }
            }
        }
    }
}
