package com.zenbetec.ageny.utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;

/** The money conversion and the code labels that the screens show, compare and send back. */
@RunWith(RobolectricTestRunner.class)
public class MoneyAndLabelsTest {

    @Test
    public void amountsAreShownInYuanAndSentBackInTheSameFen() {
        // Beans hold fen; lists and details show yuan ("实付金额：12.34").
        assertEquals("123.45", BaseUtils.toYuan("12345"));
        assertEquals("0.01", BaseUtils.toYuan("1"));
        assertEquals("1.50", BaseUtils.toYuan(150 + ""));
        // "提现全部" puts the shown yuan in the field and sends toFen of it: the same fen must come
        // back, or the server refuses more than the usable money; the price dialogs do the same.
        for (String fen : new String[]{"12345", "1", "100", "0"}) {
            assertEquals(fen, BaseUtils.toFen(BaseUtils.toYuan(fen)));
        }
        // Typed yuan.
        assertEquals("1230", BaseUtils.toFen("12.3"));
        assertEquals("10000", BaseUtils.toFen(" 100 "));
        // Missing amounts (null fields, int fields of a null bean read as "null", an empty field
        // when the keyboard hides) must not break the screen.
        assertEquals("0.00", BaseUtils.toYuan(null));
        assertEquals("0.00", BaseUtils.toYuan("null"));
        assertEquals("0.00", BaseUtils.toYuan(""));
        assertEquals("0", BaseUtils.toFen(""));
    }

    @Test
    public void codesGetTheLabelsTheScreensCompare() {
        // DeviceAllot/DeviceBackAllot count devices by these exact labels; the adapters' switches
        // show the same; the order filter turns the shown label back into the code.
        String[][] types = {
                {"6", "6口设备"}, {"12", "12口设备"}, {"POWER_BANK", "充电宝"}, {"CHARGING_LINE", "充电线"},
                {"POWER_LW_A", "柜机A型"}, {"POWER_LW_B_1", "柜机B型"}, {"POWER_LW_B_2", "柜机D型"}};
        for (String[] t : types) {
            assertEquals(t[1], DeviceConvert.typeText(t[0]));
            assertEquals(t[0], DeviceConvert.textType(t[1]));
        }
        assertEquals("NEW_TYPE", DeviceConvert.typeText("NEW_TYPE"));
        // Store states as MyStoreListAdp/JoinAdp show them.
        assertEquals("未签约", DeviceConvert.storeState("1"));
        assertEquals("待部署", DeviceConvert.storeState("2"));
        assertEquals("待部署", DeviceConvert.storeState("3"));
        assertEquals("已部署", DeviceConvert.storeState("4"));
        // Price units after "元/" (the SKU dialog's 15/30/60 buttons; 60 is per hour).
        assertEquals("15分钟", DeviceConvert.storePriceType("15"));
        assertEquals("30分钟", DeviceConvert.storePriceType("30"));
        assertEquals("小时", DeviceConvert.storePriceType("60"));
        // Licence types as the divide screens name them (1 个人, 2 企业).
        assertEquals("个人", DeviceConvert.licenseType("1"));
        assertEquals("企业", DeviceConvert.licenseType("2"));
    }
}
