/*
 * Lets the user pick devices of a store and submits them as a group relation for one device. Picks
 * come from the adapter's click callback or from scanning a code. initView reads the store id,
 * device id, place and screen id from the intent, then requests the store's list with type "0".
 * resultList holds the picked ids, and isSelect holds one flag per row, shared with the adapter.
 * The confirm button posts these as JSON, and a "000000" reply opens RelevanceSuccessActivity with
 * the place.
 */
package com.zenbetec.ageny.lwtodevice;

import android.Manifest;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.activity.RelevanceSuccessActivity;
import com.zenbetec.ageny.about_store.zxing_deploy.ZXingDeployActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RelevanceListBean;
import com.zenbetec.ageny.lwtodevice.contract.LwToDeviceContract;
import com.zenbetec.ageny.lwtodevice.presenter.LwToDevicePresenter;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * Describe: 设备关联设备
 */
public class LWtoDeviceActivity extends BaseMvpActivity<LwToDevicePresenter> implements LwToDeviceContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.bt_sao)
    TextView btSao;

    /**
     * Progress dialog opened by showLoadingDialog; both hideLoadingDialog and onError close it.
     */
    private Dialog dialog;
    private LwToDeviceAdp adp;
    private List<RelevanceListBean.DataBean> list;
    /**
     * Ids chosen so far. The adapter's click callback replaces this list, while scans add to it
     * without duplicates.
     */
    private List<String> resultList = new ArrayList<>();
    /**
     * One flag per entry of list, in the same order, passed to the adapter, so index i in both
     * refers to the same device.
     */
    private List<Boolean> isSelect = new ArrayList<>();

    private String strStoreId;
    private String strDeviceId;
    private String strPlace;
    private String strScreenId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_lw_to_device;
    }

    @Override
    public void initView() {

        // getExtras() is used without a null check, so the launching intent must carry an extras
        // Bundle.
        strStoreId = getIntent().getExtras().getString("storeid");
        strDeviceId = getIntent().getExtras().getString("deviceid");
        strPlace = getIntent().getExtras().getString("place");
        strScreenId = getIntent().getExtras().getString("strScreenId");

        otherview.setHolder(mHolder);
        mPresenter = new LwToDevicePresenter();
        mPresenter.attachView(this);
        // The second argument is the constant "0", both here and on retry.
        mPresenter.getData(strStoreId, "0");

        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strStoreId, "0");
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
        // Besides showing the retry view, closes the progress dialog in case showLoadingDialog
        // opened it.
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);

    }

    @Override
    public void onSuccess(RelevanceListBean bean) {
        if (bean.getCode().equals("000000")) {
            list = bean.getData();
            // Both lists are cleared before refilling, so a retry keeps no flags or picks from an
            // earlier result. isSelect gets one false per device; for example, three devices give
            // [false, false, false].
            isSelect.clear();
            resultList.clear();
            for (RelevanceListBean.DataBean item : list) {
                isSelect.add(false);
            }

            // An empty list shows the empty view, but the adapter is still created, so later code
            // finds a non-null adp.
            if (list.size() == 0) {
                otherview.showEmptyView();
            }
            recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new LwToDeviceAdp(R.layout.item_device_lose, list, isSelect);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            // The callback's list replaces resultList outright, and the position argument is not
            // used.
            adp.setItemClickListener(new LwToDeviceAdp.RecyclerViewOnItemClickListener() {
                @Override
                public void onItemClickListener(List<String> result, int position) {
                    resultList = result;
                }
            });
        } else if (bean.getCode().equals("001009")) {//TOKEN过期
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Only "000000" moves on to the success screen, passing the place read in initView. The
        // other codes are handled as in the list callback.
        if (bean.getCode().equals("000000")) {
            Bundle bundle = new Bundle();
            bundle.putString("place", strPlace);
            toClass1(this, RelevanceSuccessActivity.class, bundle);//跳到关联成功

        } else if (bean.getCode().equals("001009")) {//TOKEN过期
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


    @OnClick({R.id.back, R.id.bt_sure, R.id.bt_sao})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();//返回
                break;
            case R.id.bt_sure:
                // With nothing selected, only a toast is shown and no request is sent.
                if (resultList.size() == 0){
                    ToastUtil.showShortToast("请选择设备");
                }else {
                    // Sends one JSON object with the keys "deviceId", "deviceIds" and "screenId".
                    // For example, picking "A1" and "B2" sends "deviceIds":["A1","B2"].
                    mPresenter.getGroupRelationData(toJson("deviceId", strDeviceId, "deviceIds", resultList, "screenId", strScreenId));
                }

                break;
            // Request code 15 must match @PermissionGrant(15) below and the case in the permission
            // proxy, or the scanner never opens.
            case R.id.bt_sao:  //去扫一扫
                //拍照权限
                MPermissions.requestPermissions(this, 15, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions passes the result to the proxy, which calls requestCameraSuccess when code
        // 15 is granted.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(15)
    public void requestCameraSuccess() {
        goCamera();
    }


    private void goCamera() {
        Intent intent = new Intent(LWtoDeviceActivity.this, ZXingDeployActivity.class);
        // Request code 1 is the value onActivityResult checks for.
        startActivityForResult(intent, 1);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handles only request code 1 with result code 1 and non-null data; any other combination
        // is ignored.
        if (requestCode == 1 && resultCode == 1 && data != null) {
            Bundle extras = data.getExtras();
            if (extras == null) {
                return;
            }
            // result_type 1 carries the scanned text, while result_type 2 is only logged.
            if (extras.getInt("result_type") == 1) {
                String result = extras.getString("result_string");
                Logger.d("扫码结果：" + result);

                try {
                    // resultCase must equal the fixed prefix below, and the remainder is matched
                    // against the list. Any exception while parsing or matching, including one
                    // from a list that has not loaded yet, shows the same toast as a wrong code.
                    String resultCase = BaseUtils.subFrontString(result, "=");
                    // This local variable shadows the field strDeviceId, so a scan does not change
                    // the device id sent on submit.
                    String strDeviceId = BaseUtils.subBehindString(result, "=");
                    if (resultCase.equals("https://devices.example/rent?id")){
                        // Every device whose id contains the scanned id is selected, so a short id
                        // can select several rows. For example, scanning "12" selects both "A12"
                        // and "B123". An id already in resultList is not added again, but its row
                        // flag is still set and the row redrawn.
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).getDeviceId().contains(strDeviceId)){
                                if (!resultList.contains(list.get(i).getDeviceId())) {
                                    resultList.add(list.get(i).getDeviceId());
                                }
                                // isSelect was passed to the adapter, so setting the flag and
                                // notifying row i redraws that row with the new flag.
                                isSelect.set(i,true);
                                adp.notifyItemChanged(i);
                            }

                        }
                    }else {
                        ToastUtil.showShortToast("请扫描正确二维码");
                    }
                }catch (Exception e){
                    e.printStackTrace();
                    ToastUtil.showShortToast("请扫描正确二维码");
                }


            } else if (extras.getInt("result_type") == 2) {
                Logger.d("解析失败");
            }
        }
    }

    /**
     * {@literal Object -> json 请求体}
     */
    public static RequestBody toJson(String strDeviceId, String value, String key, List<String> object,
                                     String strScreenCode, String screenId) {
        // Arguments pair up as key, value, key, value, key, value, whatever their names say. The
        // map becomes one JSON object sent as application/json, and because it is a HashMap, the
        // key order in the output is not fixed.
        Map<String, Object> datas = new HashMap<>();
        datas.put(strDeviceId, value);
        datas.put(key, object);
        datas.put(strScreenCode, screenId);
        String json = new Gson().toJson(datas);
        return RequestBody.create(MediaType.parse("application/json"), json);
    }
}
