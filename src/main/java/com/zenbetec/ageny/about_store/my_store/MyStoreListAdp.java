/*
 * Renders one store per row and can expand one row into a nested device list. convert fills the
 * row's texts and icons, then compares the row's adapter position with selectItem. The matching
 * row gets a vertical child list, either empty or filled from MyStoreChildrenListBean, chosen by
 * the isMore flag at that index of list. Every other row has its child adapter removed.
 */
package com.zenbetec.ageny.about_store.my_store;

import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.bean.IsShowBean;
import com.zenbetec.ageny.bean.MyStoreChildrenListBean;
import com.zenbetec.ageny.bean.MyStoreListBean;
import com.zenbetec.ageny.utils.BaseUtils;

import java.util.List;

public class MyStoreListAdp extends BaseQuickAdapter<MyStoreListBean.DataBean.ListBean, BaseViewHolder> {

    /**
     * iv and recyclerView are overwritten on every bind, so they refer to the most recently bound
     * row's views.
     */
    private ImageView iv;
    private MyStoreChildrenListBean bean;
    private List<IsShowBean> list;
    private MyStoreMoreAdp moreAdp;
    /**
     * Stays -1 until setSelectItem is called; bean and list are read only for the row whose
     * position equals it.
     */
    private int selectItem = -1;
    private RecyclerView recyclerView;

    public MyStoreListAdp(int layoutResId, @Nullable List<MyStoreListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyStoreListBean.DataBean.ListBean item) {
        // Builds HTML so that only the offline count is red. For example, deviceCount 12 and
        // offlineDeviceCount 3 show 12 in the normal colour and (3) in red.
        String str = "设备总数：" + item.getDeviceCount() + "<font color='#ff0000'>" + "(" + item.getOfflineDeviceCount() + ")" + "</font>";
        // view_showmore is registered as a child-click target, so expand taps reach the item-child
        // click listener. The paid total is passed through BaseUtils.toYuan before the unit suffix
        // is added.
        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_bd, "代理：" + item.getUserName())
                .setText(R.id.item_device_all_num, Html.fromHtml(str))
                .setText(R.id.item_small_device_num, "小宝数量：" + item.getTerminalCount())
                .setText(R.id.item_sao_num, item.getScanCount() + "")
                .setText(R.id.item_totle_order_num, item.getCreateOrderCount() + "")
                .setText(R.id.item_sucess_order_num, item.getSuccessOrderCount() + "")
                .setText(R.id.item_sucess_money, "累计实收金额：" + BaseUtils.toYuan(item.getSumRealPay() + "") + "元")
                .addOnClickListener(R.id.view_showmore);
        iv = helper.getView(R.id.iv_showmore);
        ImageView store_level = helper.getView(R.id.store_level);
        TextView item_state = helper.getView(R.id.item_state);
        recyclerView = helper.getView(R.id.recycler_more);
        // Levels "1" to "10" map to grade_icon01 to grade_icon10. Any other value, null included,
        // sets no image, so a recycled row keeps the icon it showed last.
        String storeLevel = item.getStoreLevel();
        if ("1".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon01);
        } else if ("2".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon02);
        } else if ("3".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon03);
        } else if ("4".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon04);
        } else if ("5".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon05);
        } else if ("6".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon06);
        } else if ("7".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon07);
        } else if ("8".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon08);
        } else if ("9".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon09);
        } else if ("10".equals(storeLevel)) {
            store_level.setImageResource(R.mipmap.grade_icon10);
        }

        // States "2" and "3" share one label and colour. Any other value leaves the recycled row's
        // previous text. The state must not be null, since switching on a null String throws
        // NullPointerException.
        switch (item.getStoreSate()) {
            case "1":
                item_state.setText("未签约");
                item_state.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                item_state.setText("待部署");
                item_state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                item_state.setText("待部署");
                item_state.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                item_state.setText("已部署");
                item_state.setTextColor(Color.parseColor("#363636"));
                break;
        }

        if (helper.getAdapterPosition() == selectItem) {
            // A true flag gives the child list no data and the drop-down icon; a false flag shows
            // bean.getData() with the sign icon. Both branches build a new layout manager and
            // adapter on every bind.
            if (list.get(selectItem).isMore()) {
                recyclerView.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
                recyclerView.setNestedScrollingEnabled(false);
                moreAdp = new MyStoreMoreAdp(R.layout.item_mystore_more, null);
                recyclerView.setAdapter(moreAdp);
                iv.setImageResource(R.mipmap.sign_drop_down);
            } else {
                recyclerView.setLayoutManager(new LinearLayoutManager(App.context, LinearLayoutManager.VERTICAL, false));
                recyclerView.setNestedScrollingEnabled(false);
                moreAdp = new MyStoreMoreAdp(R.layout.item_mystore_more, bean.getData());
                recyclerView.setAdapter(moreAdp);
                iv.setImageResource(R.mipmap.sign);
            }
        } else {
            // Removing the adapter drops any children left on a recycled holder.
            recyclerView.setAdapter(null);
            iv.setImageResource(R.mipmap.sign_drop_down);
        }
    }

    /**
     * Only stores the three values and notifies nothing, so rows show the new selection only when
     * they are next rebound.
     */
    public void setSelectItem(int selectItem, MyStoreChildrenListBean bean, List<IsShowBean> list) {
        this.selectItem = selectItem;
        this.bean = bean;
        this.list = list;
    }
}
