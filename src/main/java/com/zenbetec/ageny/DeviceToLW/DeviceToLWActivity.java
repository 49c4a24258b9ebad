/*
 * Lists a store's devices so the user can pick one, then links that pick with the device passed in
 * through the intent. initView reads the intent extras and asks DeviceToLWPresenter for the list.
 * The presenter calls back into showLoading and hideLoading, into the two onSuccess overloads, or
 * into onError. Picking a row goes through DeviceToLWAdp, which reports the picked device id back
 * into strSelectId. The confirm button sends that id with strDeviceId, and an accepted reply opens
 * RelevanceSuccessActivity carrying strPlace.
 */
package com.zenbetec.ageny.DeviceToLW;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbetec.ageny.DeviceToLW.contract.DeviceToLWContract;
import com.zenbetec.ageny.DeviceToLW.presenter.DeviceToLWPresenter;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.RelevanceSuccessActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RelevanceListBean;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.List;

public class DeviceToLWActivity extends BaseMvpActivity<DeviceToLWPresenter> implements
        DeviceToLWContract.View {

    @BindView(R.id.back)
    RelativeLayout     back;
    @BindView(R.id.recycler)
    RecyclerView       recycler;
    @BindView(R.id.bt_sure)
    TextView           btSure;
    @BindView(R.id.otherview)
    OtherView     otherview;
    private Dialog                   dialog;
    /**
     * strSelectId starts empty and is reset on every list load; the confirm button refuses to send
     * while it is empty.
     */
    private String                   strStoreId, strDeviceId, strSelectId = "", strPlace;
    private List<RelevanceListBean.DataBean> list;
    private DeviceToLWAdp            adp;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_to_lw;
    }

    @Override
    public void initView() {
        // getExtras() must hold the keys "storeid", "deviceid" and "place"; a launch without an
        // extras bundle fails here with a null dereference.
        strStoreId = getIntent().getExtras().getString("storeid");
        strDeviceId = getIntent().getExtras().getString("deviceid");
        strPlace = getIntent().getExtras().getString("place");

        // The state view is wired to the shared holder before the first request so that the
        // loading view can show.
        otherview.setHolder(mHolder);
        mPresenter = new DeviceToLWPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strStoreId, "1");

        // The retry button repeats the same request, with the same store id and type "1".
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strStoreId, "1");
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
        // onError serves both requests, so besides showing the retry view it also closes the
        // progress dialog left by a failed link request.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(RelevanceListBean bean) {
        if (bean.getCode().equals("000000")) {
            list = bean.getData();
            strSelectId = "";
            // The presenter has already called hideLoading, which shows the content view, so an
            // empty list swaps it for the empty view here; a non-empty list keeps the content
            // view.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager
                    .VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // A fresh adapter starts with no row selected, which is why strSelectId was cleared
            // just above.
            adp = new DeviceToLWAdp(R.layout.item_device_lose, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // A tap only stores the position and rebinds every row; the adapter's convert
                    // then pushes the picked id into strSelectId through the listener set below.
                    adp.setSelectItem(position);
                    adp.notifyDataSetChanged();
                }
            });
            adp.setItemClickListener6(new DeviceToLWAdp.RecyclerViewOnItemClickListener6() {
                @Override
                public void onItemClickListener6(String id, int position) {
                    strSelectId = id;
                }
            });

        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            // Any other code shows the server's message as a short toast.
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            Bundle bundle = new Bundle();
            // The place string from the intent is passed on to the next screen.
            bundle.putString("place", strPlace);
            toClass1(this, RelevanceSuccessActivity.class, bundle);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }


    @OnClick({R.id.back, R.id.bt_sure})
    public void onViewClicked(View view) {
        switch (view.getId()) {

            case R.id.back:
                finish();
                break;
            case R.id.bt_sure:
                // Nothing is sent until a row has been picked; the toast asks for a selection
                // instead.
                if (TextUtils.isEmpty(strSelectId)) {
                    ToastUtil.showShortToast("请选择柜机");
                } else {
                    // valueList is cleared first so the request carries exactly one id, the
                    // current pick, next to strDeviceId under the key "deviceId".
                    valueList.clear();
                    valueList.add(strSelectId);
                    mPresenter.getGroupRelationData(MaptoJson.toJsonOne("deviceIds", valueList,
                            "deviceId", strDeviceId));
                }
                break;
        }
    }
}
