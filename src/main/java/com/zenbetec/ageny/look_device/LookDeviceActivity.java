/*
 * Shows a device list fetched for the "type" and "id" extras of the launching intent, and filters
 * it locally as the user types. initView attaches a new LookDevicePresenter and starts the
 * request. The retry button repeats the same request. onSuccess keeps the full result in list and
 * fills searchList, which is the list handed to the adapter. Each filter clears and refills
 * searchList in place and then notifies the adapter.
 */
package com.zenbetec.ageny.look_device;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTextChanged;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DeviceDetailsBean;
import com.zenbetec.ageny.look_device.contract.LookDeviceContract;
import com.zenbetec.ageny.look_device.presenter.LookDevicePresenter;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Describe: 查看设备列表
 */
public class LookDeviceActivity extends BaseMvpActivity<LookDevicePresenter> implements LookDeviceContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.et_content)
    EditText etContent;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;


    private LookDeviceAdp adp;
    private List<DeviceDetailsBean.DataBean> list;

    private String strType;
    private String strId;
    private List<DeviceDetailsBean.DataBean> searchList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_look_device;
    }

    @Override
    public void initView() {

        // getExtras() is used without a null check, so the launching intent must carry an extras
        // Bundle.
        strType = getIntent().getExtras().getString("type");
        strId = getIntent().getExtras().getString("id");


        otherview.setHolder(mHolder);
        mPresenter = new LookDevicePresenter();
        // attachView must come before getData, because the presenter returns without doing
        // anything while no view is attached.
        mPresenter.attachView(this);
        mPresenter.getData(strId, strType);

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strId, strType);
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
    public void onError(Throwable e) {
        // Shows the retry view, whose button reruns getData with the same id and type.
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(DeviceDetailsBean bean) {
        // Only the "000000" code fills the list. "001009" opens the re-login dialog, and any other
        // code shows the server's message as a toast.
        if (bean.getCode().equals("000000")) {
            list = bean.getData();
            searchList.addAll(list);
            // An empty result shows the empty view, but the adapter is still created below, so
            // later filtering finds a non-null adp.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // searchList is the list passed here; the filters below change it in place and call
            // notifyDataSetChanged rather than creating a new adapter.
            adp = new LookDeviceAdp(R.layout.item_lw, searchList);
            recycler.setAdapter(adp);

        } else if (bean.getCode().equals("001009")) {//TOKEN过期
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * 搜索
     *
     * @param s
     */
    @OnTextChanged(R.id.et_content)
    public void onTextChanged(CharSequence s) {
        // 列表尚未加载时不做搜索
        if (list == null || adp == null) {
            return;
        }
        // The trimmed text picks the mode: blank restores every device, anything else filters. For
        // example, "  " trims to empty and shows the full list again.
        String strContent = etContent.getText().toString().trim();
        if (TextUtils.isEmpty(strContent)) {//如果搜索内容为空，则显示所有列表
            searchList.clear();
            searchList.addAll(list);
            adp.notifyDataSetChanged();
        } else {
            searchMothod(strContent);
        }
    }

    /**
     * 设备号搜索
     */
    private void searchMothod(String strContent) {
        // Keeps an item when its device id, or the text DeviceConvert gives for its type code,
        // contains the query as a case-sensitive substring. For example, the query "12" keeps the
        // id "A123".
        searchList.clear();
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getDeviceId().contains(strContent) ||
                    DeviceConvert.typeText(list.get(i).getTypeCode()).contains(strContent)) {
                searchList.add(list.get(i));
            }
        }
        adp.notifyDataSetChanged();
    }


    @OnClick({R.id.back})
    public void onViewClicked() {
        finish();//返回
    }

}
