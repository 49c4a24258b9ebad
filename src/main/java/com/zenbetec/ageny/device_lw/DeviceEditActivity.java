/*
 * Lets the user edit the list of devices linked to one cabinet, given by the intent's jiguiId, and
 * save it. The list starts from the intent's serialized list. A child click in a row removes that
 * row. Scanning a code adds a row: once camera permission is granted, ZxingDeviceManageActivity
 * opens, and the scanned id is checked by getInfo before it is added. The confirm button sends
 * every listed device id, the cabinet id and the advance text through relevance, and closes the
 * screen on success.
 */
package com.zenbetec.ageny.device_lw;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.zxing_device_manage.ZxingDeviceManageActivity;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.device_lw.adapter.DeviceEditAdapter;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SwipeItemLayout;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

public class DeviceEditActivity extends BaseActivity {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.right_tv)
    TextView rightTv;
    @BindView(R.id.edit_list)
    RecyclerView editList;
    @BindView(R.id.et_advance)
    EditText etAdvance;

    /**
     * Backs the adapter directly, so every add or remove on it must be followed by an adapter
     * notify call.
     */
    private List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean> list;
    DeviceEditAdapter deviceEditAdapter;
    DeviceManageDeviceBean.DataBean.DeviceBagVosBean deviceBagVosBean;
    /**
     * Holds the id from the latest scan; getInfo reads it, so it must be set before getInfo runs.
     */
    String devceld = "";
    String jiguild = "";
    String advan = "";
    /**
     * Scratch list of ids, rebuilt from list on each confirm.
     */
    private List<String> devicelist;
    @Override
    public int getLayoutId() {
        return R.layout.activity_device_edit;
    }

    String deviceType = "";
    private String storeId = "";

    @Override
    public void initView() {
        title.setText("机柜关联设备");
        rightTv.setVisibility(View.VISIBLE);
        rightTv.setText("确认");
        list = new ArrayList<>();
        devicelist = new ArrayList<>();
        deviceBagVosBean = new DeviceManageDeviceBean.DataBean.DeviceBagVosBean();
        jiguild = getIntent().getStringExtra("jiguiId");
        advan = getIntent().getStringExtra("advance");
        deviceType = getIntent().getStringExtra("deviceType");
        storeId = getIntent().getStringExtra("storeId");

        // Only the POWER_LW_A type shows the advance field, filled from the extra. For other types
        // the field is hidden, but relevance still reads its text.
        if ("POWER_LW_A".equals(deviceType)) {
            etAdvance.setText(advan);
        } else {
            etAdvance.setVisibility(View.GONE);
        }

        // Without a list extra the screen starts with the empty list made above. The cast relies
        // on the caller passing a list of DeviceBagVosBean.
        if (getIntent().getSerializableExtra("list") != null) {
            list = (List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean>) getIntent().getSerializableExtra("list");
        }
        setAdapter();
    }

    private void setAdapter() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        deviceEditAdapter = new DeviceEditAdapter(R.layout.item_device_edit, list);
        editList.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        editList.setLayoutManager(manager);
        editList.setAdapter(deviceEditAdapter);

        deviceEditAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Any child-view click removes that row from list and animates only that row out,
                // so the next confirm leaves its id out.
                list.remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }

    @OnClick({R.id.back, R.id.saoyisao, R.id.right_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.right_tv:
                // The advance text is read at confirm time, so edits made after the screen opened
                // are sent.
                advan = etAdvance.getText().toString().trim();
                relevance();
                break;
            case R.id.back:
                finish();
                break;
            case R.id.saoyisao:
                // The code 11 must match @PermissionGrant(11) and the proxy's case 11, or a grant
                // never reaches requestCameraSuccess.
                MPermissions.requestPermissions(this, 11, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                break;
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    @PermissionGrant(11)
    public void requestCameraSuccess() {
        goCamera();
    }

    private void goCamera() {
        // Request code 1 is the one onActivityResult handles, and the scan is read only if the
        // result code is also 1.
        startActivityForResult(new Intent(this, ZxingDeviceManageActivity.class), 1);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1:
                if (resultCode == 1) {
                    //非空验证
                    if (data == null) {
                        return;
                    }
                    Bundle extras = data.getExtras();
                    if (extras == null) {
                        return;
                    }

                    // Any result_type other than 1 or 2 is ignored.
                    if (extras.getInt("result_type") == 1) {
                        //解析成功
                        String sting = extras.getString("result_string");
                        try {
                            // Two link formats are accepted, and each uses its own BaseUtils call
                            // to take the id before getInfo. A null result string throws here and
                            // lands in the catch, which shows the same wrong-code toast.
                            if (sting.contains("https://www.vendor.example/rent?id")) {
                                //解析
                                BaseUtils.subFrontString(sting, "=");
                                devceld = BaseUtils.subBehindString(sting, "=");
                                getInfo();
                            } else if (sting.contains("https://line.vendor.example/")) {
                                devceld = BaseUtils.replaceString(sting, "https://line.vendor.example/", "");
                                getInfo();
                            } else {
                                ToastUtil.showShortToast("请扫描正确二维码");
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                            ToastUtil.showShortToast("请扫描正确二维码");
                        }
                    } else if (extras.getInt("result_type") == 2) {
                        Logger.d("解析失败");
                    }
                }
                break;
        }
    }


    @SuppressLint("CheckResult")
    private void getInfo() {
        // Looks the device up for this store. On a request error nothing is added and a message is shown.
        RetrofitClient.getInstance().getApi().getDeviceDataDetail(devceld, storeId).compose(RxScheduler.Flo_io_main()).subscribe(new Consumer<RecoveDeviceDetailsBean>() {
            @Override
            public void accept(RecoveDeviceDetailsBean bean) throws Exception {
                // A device is added only when the code is "000000" and the device belongs to this
                // screen's store. A device already listed by id is skipped silently, so scanning
                // the same code twice still gives one row.
                if ("000000".equals(bean.getCode())) {
                    // The response's store id is turned into a String before comparing, because
                    // the extra is a String.
                    if (storeId.equals(String.valueOf(bean.getData().getStoreId()))) {
                        for (DeviceManageDeviceBean.DataBean.DeviceBagVosBean b : list) {
                            if (devceld.equals(b.getDeviceId())) {
                                return;
                            }
                        }
                        // each scanned device needs its own entry in the list
                        deviceBagVosBean = new DeviceManageDeviceBean.DataBean.DeviceBagVosBean();
                        deviceBagVosBean.setDeviceId(devceld);
                        deviceBagVosBean.setTypeCode(bean.getData().getDeviceType());
                        list.add(deviceBagVosBean);
                        // Redraws every row; the new item is at the end.
                        deviceEditAdapter.notifyDataSetChanged();
                    } else {
                        ToastUtil.showToast(DeviceEditActivity.this, "非当前门店设备，不能操作", Gravity.CENTER);
                    }


                } else {
                    ToastUtil.showToast(DeviceEditActivity.this, bean.getMsg(), Gravity.CENTER);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtil.showShortToast("网络异常");
            }
        });
    }

    @SuppressLint("CheckResult")
    private void relevance() {
        // Cleared first so that a repeat confirm, for example after a failed request, does not
        // send ids twice.
        devicelist.clear();
        for (int i = 0; i < list.size(); i++) {
            devicelist.add(list.get(i).getDeviceId());
        }
        // The body carries deviceIds, the cabinet id as deviceId and the advance text as screenId.
        // With an empty list the request still goes out, with no ids.
        RetrofitClient.getInstance().getApi().getGroupRelationData(MaptoJson.toJsonOne_1("deviceIds", devicelist,
                "deviceId", jiguild, "screenId", advan))
                .compose(RxScheduler.Flo_io_main()).subscribe(new Consumer<OperationBean>() {
            @Override
            public void accept(OperationBean operationBean) throws Exception {
                // The server message is shown on every response, but only code "000000" closes the
                // screen; on any other code the user can edit and confirm again.
                ToastUtil.showShortToast(operationBean.getMsg());
                if ("000000".equals(operationBean.getCode())) {
                    DeviceEditActivity.this.finish();
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                ToastUtil.showShortToast("网络异常");
            }
        });
    }


}
