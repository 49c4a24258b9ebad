package com.zenbetec.ageny.utils;

/**
 * Device, store and licence codes to the labels the screens show and compare.
 */
public class DeviceConvert {

    private static final String[][] TYPES = {
            {"6", "6口设备"},
            {"12", "12口设备"},
            {"POWER_BANK", "充电宝"},
            {"CHARGING_LINE", "充电线"},
            {"POWER_LW_A", "柜机A型"},
            {"POWER_LW_B_1", "柜机B型"},
            {"POWER_LW_B_2", "柜机D型"},
    };

    /** Device type code → label; an unknown code is shown as it is. */
    public static String typeText(String code) {
        for (String[] t : TYPES) {
            if (t[0].equals(code)) {
                return t[1];
            }
        }
        return code == null ? "" : code;
    }

    /** Label → device type code, the inverse of typeText. */
    public static String textType(String label) {
        for (String[] t : TYPES) {
            if (t[1].equals(label)) {
                return t[0];
            }
        }
        return label;
    }

    /** Type label of a device installed in a store. */
    public static String diviceStatus(String code) {
        return typeText(code);
    }

    public static String storeState(String state) {
        if ("1".equals(state)) {
            return "未签约";
        } else if ("2".equals(state) || "3".equals(state)) {
            return "待部署";
        } else if ("4".equals(state)) {
            return "已部署";
        }
        return "";
    }

    /** Billing unit of a store price, shown after "元/". */
    public static String storePriceType(String type) {
        if ("15".equals(type)) {
            return "15分钟";
        } else if ("30".equals(type)) {
            return "30分钟";
        }
        return "小时";
    }

    public static String licenseType(String type) {
        if ("1".equals(type)) {
            return "个人";
        } else if ("2".equals(type)) {
            return "企业";
        }
        return "";
    }
}
