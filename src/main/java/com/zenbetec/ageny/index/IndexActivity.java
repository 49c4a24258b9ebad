/*
 * Home screen that loads four reference dictionaries, a version check and an organization tree
 * through IndexPresenter, caches the replies as JSON in SharedPreferences, and routes taps on its
 * six entry tiles to other screens. initView reads the cached dictionary strings and, if any is
 * empty, requests all four through the getDataLoading* methods, otherwise through getData. Replies
 * arrive in the onSuccess* callbacks. Those with code 000000 are serialized with fastjson and
 * written back under dicttype, dictname, dictprice, dictdevicetype or organization, mostly on
 * short-lived background threads. Code 001009 opens the re-login dialog from ShowDialogUtils.
 */
package com.zenbetec.ageny.index;

import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.my_store.MyStoreActivity;
import com.zenbetec.ageny.about_store.newstore.NewStoreActivity;
import com.zenbetec.ageny.about_store.store_search.StoreSearchActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DictTypeBean;
import com.zenbetec.ageny.bean.OrganizationBean;
import com.zenbetec.ageny.bean.UpdateBean;
import com.zenbetec.ageny.decision_data.DecisionDataActivity;
import com.zenbetec.ageny.fragment.agency.fragment.feidaili.FeidailiActivity;
import com.zenbetec.ageny.index.contract.IndexContract;
import com.zenbetec.ageny.index.presenter.IndexPresenter;
import com.zenbetec.ageny.person_center.PersonCenterActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;

/**
 * 首页
 */
public class IndexActivity extends BaseMvpActivity<IndexPresenter> implements IndexContract.View {
    /**
     * State layout that showLoading and hideLoading switch between the loading view and the
     * content view; its holder is set in initView.
     */
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Version code of the installed app, read once in initView; onSuccess(UpdateBean) compares the
     * server's newVersion against it.
     */
    private int locatinVercode;
    /**
     * User type read from preferences in initView; the value PL blocks three of the tiles in
     * onViewClicked. A null value passes those checks, because they are written as
     * "PL".equals(usertype).
     */
    String usertype;
    /**
     * thread makes the organization save run at most once per activity instance; threadDict keeps
     * only the most recent dictionary-save thread started by saveDictTypeBean.
     */
    private Thread thread,threadDict,threaddata;

    @Override
    public int getLayoutId() {
        return R.layout.activity_index;
    }

    @Override
    public void initView() {
        usertype = SharedPreferencesUtil.getInstance(this).getSP("usertype");
        String type = SharedPreferencesUtil.getInstance(this).getSP("dicttype");
        String name = SharedPreferencesUtil.getInstance(this).getSP("dictname");
        String price = SharedPreferencesUtil.getInstance(this).getSP("dictprice");
        String deviceType = SharedPreferencesUtil.getInstance(this).getSP("dictdevicetype");
        // Gives otherview its holder before the presenter exists, so showLoading and hideLoading
        // have something to switch once requests start.
        otherview.setHolder(mHolder);
//获取当前版本号
        locatinVercode = BaseUtils.getLocationCode(this);
        // The view is attached before any request below, so callbacks have a target.
        mPresenter = new IndexPresenter();
        mPresenter.attachView(this);
        // Any single empty cache sends all four types through the loading variants. For example, a
        // missing dictprice with the other three cached still uses getDataLoadingType, Name, Price
        // and DeviceType. Ids 10, 14, 15 and 17 end up under dicttype, dictname, dictprice and
        // dictdevicetype.
        if (TextUtils.isEmpty(price) ||TextUtils.isEmpty(type) ||TextUtils.isEmpty(name) ||TextUtils.isEmpty(deviceType)) {
            mPresenter.getDataLoadingType("10");
            mPresenter.getDataLoadingName("14");
            mPresenter.getDataLoadingPrice("15");
            mPresenter.getDataLoadingDeviceType("17");
        }else{
            mPresenter.getData("10");
            mPresenter.getData("14");
            mPresenter.getData("15");
            mPresenter.getData("17");

        }
        // Version check and organization tree are requested on every initView, whether or not the
        // dictionaries are cached.
        mPresenter.getUpdate("1");
        mPresenter.getListDeptTree();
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

    }

    @Override
    public void onSuccess(DictTypeBean bean) {
        // Unlike the other dictionary callbacks, this one writes to preferences on the calling
        // thread.
        if (bean.getCode().equals("000000")) {
            JSONObject jsonObject = new JSONObject();
            String typeJson = JSONObject.toJSONString(bean);
            // The preference key comes from the first entry's dictTypeId, so the reply needs at
            // least one data item. An id outside 10/14/15/17 is dropped without being stored.
            String dictTypeId = bean.getData().get(0).getDictTypeId();
            if (dictTypeId.equals("10")) {
                SharedPreferencesUtil.getInstance(this).putSP("dicttype", typeJson);
            } else if (dictTypeId.equals("14")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictname", typeJson);
            } else if (dictTypeId.equals("15")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictprice", typeJson);
            } else if (dictTypeId.equals("17")) {
                SharedPreferencesUtil.getInstance(this).putSP("dictdevicetype", typeJson);
            }
        } else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }
    }


    @Override
    public void onSuccess(UpdateBean s) {
        // newVersion is parsed as an int. For example, an installed version 5 with a server value
        // of "6" calls updateMethod, while "5" or lower does nothing.
        int newVision = Integer.valueOf(s.getData().getNewVersion());
        if (locatinVercode < newVision) {
            mPresenter.updateMethod(this);
        }
    }

    @Override
    public void onSuccess(OrganizationBean bean) {

        if (bean.getCode().equals("000000")) {
            // Once thread is set, later successful replies on this activity instance are not saved
            // again.
            if (thread == null) {
                Runnable runnable = new Runnable() {
                    @Override
                    public void run() {
                        JSONObject jsonObject = new JSONObject();
                        String typeJson = JSONObject.toJSONString(bean);
                        SharedPreferencesUtil.getInstance(IndexActivity.this).putSP("organization", typeJson);
                    }
                };
                thread = new Thread(runnable);
                thread.start();
            }


        } else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }else{
            // Any code other than 000000 or 001009 stores an empty string, so readers of
            // organization see no cached tree.
            SharedPreferencesUtil.getInstance(this).putSP("organization", "");

        }
    }

    @Override
    public void onSuccessType(DictTypeBean bean) {
        if (bean.getCode().equals("000000")) {
            // A new thread is started on each call and no reference is kept, unlike
            // saveDictTypeBean.
            Runnable runnable = new Runnable() {
                @Override
                public void run() {
                    JSONObject jsonObject = new JSONObject();
                    String typeJson = JSONObject.toJSONString(bean);
                    SharedPreferencesUtil.getInstance(IndexActivity.this).putSP("dicttype", typeJson);
                }
            };
            new Thread(runnable).start();
        } else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }
    }


    /**
     * 设备名称
     *
     * @param bean
     */
    @Override
    public void onSuccessName(DictTypeBean bean) {
        if (bean.getCode().equals("000000")) {
            saveDictTypeBean(bean, "dictname");

        } else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    @Override
    public void onSuccessPrice(DictTypeBean bean) {
        if (bean.getCode().equals("000000")) {
            saveDictTypeBean(bean, "dictprice");

        } else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);        }
    }

    @Override
    public void onSuccessDeviceType(DictTypeBean bean) {
        if (bean.getCode().equals("000000")) {
            saveDictTypeBean(bean, "dictdevicetype");
        } else if(bean.getCode().equals("001009")){
            ShowDialogUtils.restLoginDialog(this);        }
    }

    /**
     * Shared save step for the name, price and device-type callbacks: serializes the bean with
     * fastjson, logs it and writes it under the given preference key on a new thread.
     */
    private void saveDictTypeBean(DictTypeBean bean, String type) {
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                JSONObject jsonObject = new JSONObject();
                String typeJson1 = JSONObject.toJSONString(bean);
                Logger.d("typeJson111----" + typeJson1);
                SharedPreferencesUtil.getInstance(IndexActivity.this).putSP(type, typeJson1);
            }
        };
        // Overwrites any previous reference, so earlier save threads are no longer reachable from
        // this field.
        threadDict = new Thread(runnable);
        threadDict.start();

    }

    @OnClick({R.id.layout_seach, R.id.layout_newstore, R.id.layout_mystore, R.id.layout_business, R.id.layout_data, R.id.layout_center})
    public void onViewClicked(View view) {
        // Search, business and personal-center tiles open for every user type; new store, my store
        // and data first check usertype.
        switch (view.getId()) {
            case R.id.layout_seach:
                toClass(this, StoreSearchActivity.class);
                break;
            case R.id.layout_newstore:
                // PL users get a toast and stay on this screen; the return ends the handler just
                // as break would.
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                } else {
                    toClass(this, NewStoreActivity.class);
                }

                break;
            case R.id.layout_mystore:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                } else {
                    toClass(this, MyStoreActivity.class);
                }

                break;
            case R.id.layout_business:
                toClass(this, FeidailiActivity.class);//代理列表
                break;
            case R.id.layout_data:
                if ("PL".equals(usertype)) {
                    ToastUtil.showShortToast("您不是代理，无法操作");
                    return;
                } else {
                    toClass(this, DecisionDataActivity.class);
                }

                break;
            case R.id.layout_center:
                toClass(this, PersonCenterActivity.class);
                break;
        }
    }
}
