/*
 * Shows the warehouse list returned by ChooseWaerHousePresenter and passes the picked row to the
 * next screen. initView reads the extras, binds the adapter to the list field, then attaches the
 * presenter and starts the first load. The retry button on the OtherView reloads through the same
 * presenter. Results come back through the view callbacks: showLoading and hideLoading switch the
 * OtherView between loading and content, onError shows the retry view, and onSuccess refills the
 * shared list.
 */
package com.zenbetec.ageny.warehouse.choose_warehouse;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.WaerHouseBean;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;
import com.zenbetec.ageny.warehouse.apply_to_body.first.ApplyToBodyActivity;
import com.zenbetec.ageny.warehouse.back_warehouse.DeviceBackActivity;
import com.zenbetec.ageny.warehouse.choose_warehouse.contract.ChooseWaerHouseContract;
import com.zenbetec.ageny.warehouse.choose_warehouse.presenter.ChooseWaerHousePresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the user's warehouses. A tap opens the apply screen (extra from "sl") or the return screen
 * (from "th") with "type" passed through, "bdid" = the warehouse id and "obj" = its name.
 */
public class ChooseWaerHouseActivity extends BaseMvpActivity<ChooseWaerHousePresenter> implements ChooseWaerHouseContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * getString returns null when an extra is missing, so either field can be null after initView.
     * The "th".equals check below still works with null.
     */
    private String strType = "", strFrom = "";
    /**
     * The adapter is built on this same list object, so onSuccess changes it in place and then
     * only notifies the adapter.
     */
    private List<WaerHouseBean.DataBean> list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_choose_warehouse;
    }

    @Override
    public void initView() {
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            strType = bundle.getString("type");
            strFrom = bundle.getString("from");
        }
        // Attaching the holder lets the OtherView's retry button reach the listener set at the end
        // of this method.
        otherview.setHolder(mHolder);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        BaseQuickAdapter<WaerHouseBean.DataBean, BaseViewHolder> adp = new BaseQuickAdapter<WaerHouseBean.DataBean, BaseViewHolder>(R.layout.item_choose_warehouse, list) {
            @Override
            protected void convert(BaseViewHolder helper, WaerHouseBean.DataBean item) {
                helper.setText(R.id.item_name, item.getName());
            }
        };
        recycler.setAdapter(adp);
        adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle b = new Bundle();
                b.putString("type", strType);
                b.putString("bdid", list.get(position).getId());
                b.putString("obj", list.get(position).getName());
                // Example: when the screen was opened with from "th", a tap on a row whose id is 7
                // starts DeviceBackActivity with bdid 7. Any other from value, null included,
                // starts ApplyToBodyActivity.
                toClass(ChooseWaerHouseActivity.this, "th".equals(strFrom) ? DeviceBackActivity.class : ApplyToBodyActivity.class, b);
            }
        });
        mPresenter = new ChooseWaerHousePresenter();
        mPresenter.attachView(this);
        mPresenter.getData();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData();
            }
        });
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(WaerHouseBean bean) {
        // Code "000000" refills the list and "001009" opens the re-login dialog. Any other code
        // shows the server's msg as a toast and leaves the old rows in place.
        if (bean.getCode().equals("000000")) {
            list.clear();
            if (bean.getData() != null) {
                list.addAll(bean.getData());
            }
            recycler.getAdapter().notifyDataSetChanged();
            // hideLoading has already shown the content view, so an empty result swaps it for the
            // empty view here.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back})
    public void onViewClicked(View view) {
        finish();
    }
}
