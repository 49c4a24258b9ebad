/*
 * Binds one store per row: name, agent, device count with the offline count in red, terminal, scan
 * and order counts, total paid amount, a level badge and a state label. One row at a time can be
 * expanded to show a nested list of that store's devices through MyStoreMoreAdp. The caller
 * supplies the expanded position, the device data and per-row flags through setSelectItem. convert
 * reads that state on every bind and detaches the nested list from every other row.
 */
package com.zenbetec.ageny.fragment.contact;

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
     * These three fields hold the views of whichever row was bound last and are overwritten on
     * each convert call, so they are only meaningful inside it.
     */
    private RecyclerView recyclerView;
    private MyStoreMoreAdp moreAdp;
    private ImageView iv;
    /**
     * Position of the expanded row; the starting value of -1 matches no bound position, so every
     * row starts collapsed.
     */
    private int selectItem = -1;
    private MyStoreChildrenListBean bean;
    private List<IsShowBean> list;

    public MyStoreListAdp(int layoutResId, @Nullable List<MyStoreListBean.DataBean.ListBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(final BaseViewHolder helper, final MyStoreListBean.DataBean.ListBean item) {

        // The offline count is wrapped in a red HTML font tag; for 12 devices with 3 offline, the
        // row shows the label, then 12, then a red (3).
        String s = "设备总数：" + item.getDeviceCount() + "<font color='#ff0000'>(" + item.getOfflineDeviceCount() + ")</font>";

        helper.setText(R.id.item_name, item.getStoreName())
                .setText(R.id.item_bd, "代理：" + item.getUserName())
                .setText(R.id.item_device_all_num, Html.fromHtml(s))
                .setText(R.id.item_small_device_num, "小宝数量：" + item.getTerminalCount())
                .setText(R.id.item_sao_num, item.getScanCount() + "")
                .setText(R.id.item_totle_order_num, item.getCreateOrderCount() + "")
                .setText(R.id.item_sucess_order_num, item.getSuccessOrderCount() + "")
                .setText(R.id.item_sucess_money, "累计实收金额：" + BaseUtils.toYuan(item.getSumRealPay() + "") + "元")
                .addOnClickListener(R.id.view_showmore);

        iv = helper.getView(R.id.iv_showmore);
        ImageView stateImg = helper.getView(R.id.store_level);//等级
        TextView stateTex = helper.getView(R.id.item_state);
        recyclerView = helper.getView(R.id.recycler_more);

        // Levels "1" to "10" select the matching badge icon; any other value, including null,
        // leaves the image view showing whatever it held before.
        if ("1".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon01);
        } else if ("2".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon02);
        } else if ("3".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon03);
        } else if ("4".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon04);
        } else if ("5".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon05);
        } else if ("6".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon06);
        } else if ("7".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon07);
        } else if ("8".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon08);
        } else if ("9".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon09);
        } else if ("10".equals(item.getStoreLevel())) {
            stateImg.setImageResource(R.mipmap.grade_icon10);
        }

        // A switch on a null String throws NullPointerException. "2" and "3" share one label and
        // colour, and any other value leaves the text and colour unchanged.
        switch (item.getStoreSate()) {
            case "1":
                stateTex.setText("未签约");
                stateTex.setTextColor(Color.parseColor("#FFC663"));
                break;
            case "2":
                stateTex.setText("待部署");
                stateTex.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "3":
                stateTex.setText("待部署");
                stateTex.setTextColor(Color.parseColor("#649AFC"));
                break;
            case "4":
                stateTex.setText("已部署");
                stateTex.setTextColor(Color.parseColor("#363636"));
                break;
        }

//折叠
        if (helper.getAdapterPosition() == selectItem) {
            // When isMore() is true the nested list is given no data and the drop-down icon; when
            // it is false it shows bean's devices with the sign icon. list must have an entry at
            // this position, and bean must be non-null in the false case.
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
            // Every row other than the selected one drops its nested adapter, so at most one row
            // shows devices at a time.
            recyclerView.setAdapter(null);
            iv.setImageResource(R.mipmap.sign_drop_down);
        }


    }

    /**
     * Only stores the state and makes no notify call, so rows reflect it only when they are next
     * bound; the caller has to refresh the adapter.
     */
    public void setSelectItem(int select, MyStoreChildrenListBean bean, List<IsShowBean> list) {
        this.selectItem = select;
        this.bean = bean;
        this.list = list;
    }
}
