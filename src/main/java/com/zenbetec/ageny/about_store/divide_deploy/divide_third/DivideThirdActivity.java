/*
 * Reads the merchant details collected earlier from the intent extras, loads a paged list of
 * stores into DivideAdp, and lets the user choose which stores share. Refresh and retry reload
 * page 1 and rebuild the adapter; load more appends the next page. The checked store ids are
 * mirrored into sList through the adapter's listener. bt_open sends them together with the
 * merchant fields as one JSON request. A successful submission opens DivideSuccessActivity and
 * closes this screen.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_third;

import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.DivideSuccessActivity;
import com.zenbetec.ageny.about_store.divide_deploy.divide_third.contract.DivideThirdContract;
import com.zenbetec.ageny.about_store.divide_deploy.divide_third.presenter.DivideThirdPresenter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreListBean;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class DivideThirdActivity extends BaseMvpActivity<DivideThirdPresenter> implements DivideThirdContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_open)
    TextView btOpen;
    /**
     * Each of these strings is read once from the extras and sent unchanged in the bt_open
     * request; only strZhutiCode is derived, from strZhutiType.
     */
    private Bundle bundle;
    private String strBuesId;
    private String strBD;
    private String strShanghuId;
    private String strName;
    private String strTel;
    private String strZhutiName;
    private String strZhutiType;
    private String strZhutiCode;
    private String strFencheng;
    private String strZhengUrl;
    private String strFanUrl;
    private String strYingyeUrl;
    private String strExplain;

    private Dialog dialog;
    /**
     * The same list instance is given to every adapter, so clearing or appending here changes what
     * the adapter shows.
     */
    private List<StoreListBean.DataBean.ListBean> list = new ArrayList<>();
    private DivideAdp adp;

    @Override
    public void initView() {
        // The intent must carry extras, and "zhutitype" must be present, because bt_open calls
        // equals on strZhutiType.
        bundle = getIntent().getExtras();
        strBuesId = bundle.getString("id");
        strBD = bundle.getString("bd");
        strShanghuId = bundle.getString("shanghuid");
        strName = bundle.getString("shanghuname");
        strTel = bundle.getString("tel");
        strZhutiName = bundle.getString("zhutiname");
        strZhutiType = bundle.getString("zhutitype");
        strFencheng = bundle.getString("fencheng");
        strZhengUrl = bundle.getString("cardzheng");
        strFanUrl = bundle.getString("cardfan");
        strYingyeUrl = bundle.getString("yingye");
        strExplain = bundle.getString("explain");

        // The holder comes from the base class; attaching it here lets the retry view's button
        // reach the listener set below.
        otherview.setHolder(mHolder);
        // The presenter is attached before the first request, since its callbacks call back into
        // this view.
        mPresenter = new DivideThirdPresenter();
        mPresenter.attachView(this);
        mPresenter.getData("", strBuesId, "1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // page goes back to 1 before any reload, so the next load more asks for page 2.
                page = 1;
                mPresenter.getData("", strBuesId, "1",App.pageSize);
            }
        });
        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                page = 1;
                mPresenter.getDataFresh("", strBuesId, "1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // page changes only in onSuccessLoadMore when the success code comes back, so a
                // failed load more asks for the same page again; for example page 1 requests "2",
                // and a success moves page to 2 so the next request is "3".
                mPresenter.getDataLoadMore("", strBuesId, (page + 1) + "", App.pageSize);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_third;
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
        // onError serves both the list loads and the submission, so it ends both refresh
        // animations and also closes the submission dialog.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(StoreListBean data) {
        initData(data);
    }

    @Override
    public void onSuccessFresh(final StoreListBean data) {
        refresh.finishRefresh();
        initData(data);
    }

    @Override
    public void onSuccessLoadMore(final StoreListBean data) {
        refresh.finishLoadMore();
        // "000000" means success, "001009" opens the re-login dialog, and any other code shows the
        // server's message.
        if (data.getCode().equals("000000")) {
            page++;

            // start is recorded before addAll so that the insert notice covers only the new rows;
            // with 10 rows and 10 more received, rows 10 to 19 are reported.
            int start = list.size();
            list.addAll(data.getData().getList());
            adp.notifyItemRangeInserted(start, data.getData().getList().size());
            // An empty page still advances page, so the counter moves past the last page.
            if (data.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }

        } else if (data.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(data.getMsg() );
        }
    }

    @Override
    public void showLoadingDialog() {
        // The dialog is kept so that hideLoadingDialog and onError can close it.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean data) {
        // Only a success code leaves the screen; other codes keep the user here with the selection
        // intact.
        if (data.getCode().equals("000000")) {
            toClass1(this, DivideSuccessActivity.class);
            finish();
        } else if (data.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(data.getMsg() );
        }
    }

    /**
     * Holds the number of the last page loaded successfully; load more requests the one after it.
     */
    private int page = 1;
    /**
     * Holds the ids sent as storeShareIds; initData seeds it, and the adapter listener replaces it
     * on every checkbox change.
     */
    private List<String> sList = new ArrayList<>();
    @OnClick({R.id.back, R.id.bt_open})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_open:
                // Only these two values set the code; any other type leaves strZhutiCode with its
                // earlier value.
                if (strZhutiType.equals("个人")) {//1	个人	2	企业
                    strZhutiCode = "1";
                }
                if (strZhutiType.equals("企业")) {//1	个人	2	企业
                    strZhutiCode = "2";
                }
                // The keys are the field names of the request, and sList is serialized at this
                // moment, so later selection changes do not affect this body.
                Map<String, Object> map = new HashMap<>();
                map.put("businessId", strBuesId);
                map.put("businessLicenseUrl", strYingyeUrl);
                map.put("businessReward", strFencheng);
                map.put("explain", strExplain);
                map.put("idCardCounterUrl", strFanUrl);
                map.put("idCardFrontUrl", strZhengUrl);
                map.put("licenseType", strZhutiCode);
                map.put("subjectName", strZhutiName);
                map.put("storeShareIds", sList);
                map.put("businessName", strName);
                map.put("businessPhone", strTel);

                Gson gson = new Gson();
                String json = gson.toJson(map);

                // The map is sent as a single JSON body with an application/json media type.
                RequestBody body = RequestBody.create(MediaType.parse("application/json"), json);
                mPresenter.getShareOperaData(body);
                break;
        }
    }

    private void initData(final StoreListBean data) {
        // A successful load replaces the whole list, so refresh and retry discard rows that load
        // more had appended.
        if (data.getCode().equals("000000")) {
            list.clear();
            list.addAll(data.getData().getList());
            if (list.size()==0){
                otherview.showEmptyView();
                // Load more is turned off when the first page is empty and turned back on once a
                // later load returns rows.
                refresh.setCanLoadMore(false);
            }else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // sList starts with the ids whose checkbox starts ticked (shareTypeCode not "0").
            sList.clear();
            for (int i = 0; i < data.getData().getList().size(); i++) {
                if (!"0".equals(data.getData().getList().get(i).getShareTypeCode()))
                sList.add(data.getData().getList().get(i).getId()+"");
            }
            // A new adapter is built on each successful load, so its own selection list starts
            // empty and refills only as rows are bound; the listener must be registered again each
            // time.
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new DivideAdp(R.layout.item_devide,list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setItemClickListener(new DivideAdp.RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClickListener(List<String> setlectList, int position) {
                    // The adapter's list is copied rather than kept, so sList remains the single
                    // list that the submission reads.
                    sList.clear();
                    sList.addAll(setlectList);
                }
            });
        } else if (data.getCode().equals("001009")) {
            // On the re-login and error paths the old list and adapter stay in place.
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(data.getMsg() );
        }
    }
}
