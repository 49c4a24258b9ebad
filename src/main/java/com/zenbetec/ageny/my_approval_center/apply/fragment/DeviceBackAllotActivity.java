/*
 * Screen for returning devices. It lists device rows stored in the local greenDAO DeviceAllotBean
 * table. Beside them it shows two per-type grids: the counts requested, read from JSON in shared
 * preferences, and the counts entered so far. initNum reloads the table, tallies the rows by type
 * text into yiList, and rebuilds the device list. It runs at start, after a swipe-delete, and when
 * an EventBus event with message "200" arrives. Scanning goes from the bottom dialog to permission
 * request 12, then to requestCameraSuccess_12. Leaving with entries asks for confirmation and
 * clears the table. The submit button sends every row's type and id.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.DeviceAllotAdp;
import com.zenbetec.ageny.about_store.device_allot.MessageEvent;
import com.zenbetec.ageny.about_store.device_allot.adapter.FeipeiAdapter;
import com.zenbetec.ageny.about_store.device_allot.adapter.YiFeipeiAdapter;
import com.zenbetec.ageny.about_store.device_allot.bean.EnterBean;
import com.zenbetec.ageny.about_store.zxing_allote.ZXingAllotActivity;
import com.zenbetec.ageny.base.BaseActivity;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.daobean.DeviceAllotBean;
import com.zenbetec.ageny.greendao.gen.DaoSession;
import com.zenbetec.ageny.greendao.gen.DeviceAllotBeanDao;
import com.zenbetec.ageny.net.RetrofitClient;
import com.zenbetec.ageny.net.RxScheduler;
import com.zenbetec.ageny.utils.DaoSessionManager;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogBottomList;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.SwipeItemLayout;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceBackAllotActivity extends BaseActivity {
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.yi_bao)
    TextView yiBao;
    @BindView(R.id.yi_6kou)
    TextView yi6kou;
    @BindView(R.id.yi_12kou)
    TextView yi12kou;
    @BindView(R.id.yiListview)
    RecyclerView yiListview;
    @BindView(R.id.daiList)
    RecyclerView daiListview;

    /**
     * strJson holds a serialized ApplyDeviceApplyBean.DataBean.ListBean saved under key
     * "DeviceAllotActivity". applyerId is sent as the first argument of submit.
     */
    private String strJson, backId, applyerId;
    private Dialog dialog;
    private DeviceAllotAdp adp;
    /**
     * initNum replaces this reference with the result of loadAll. That is why setDeviceAdapter
     * builds a new adapter on every reload instead of notifying the old one.
     */
    private List<DeviceAllotBean> list=new ArrayList<>();
    private List<String> dialogListData=new ArrayList<>();
    FeipeiAdapter feipeiAdapter;
    YiFeipeiAdapter yifeipeiAdapter;

    private DaoSession daoSession;

    private DeviceAllotBeanDao deviceAllotBeanDao;

    List<String> daiList = new ArrayList<>();
    /**
     * Unlike list, yiList is cleared and refilled in place, so yifeipeiAdapter, created once,
     * keeps seeing it and only needs notifyDataSetChanged.
     */
    List<EnterBean> yiList = new ArrayList<>();

    @Override
    public void initView() {
        btSure.setText("确认退回");
        title.setText("设备退回");
        // Paired with the unregister in onDestroy. Events arrive at onShowEventMessage.
        EventBus.getDefault().register(this);//注册

        list.clear();
        yiList.clear();
        daiList.clear();

        strJson = SharedPreferencesUtil.getInstance(this).getSP("DeviceAllotActivity");
        backId = SharedPreferencesUtil.getInstance(this).getSP("agentid");
        applyerId = SharedPreferencesUtil.getInstance(this).getSP("applyerId");

        otherView.setHolder(mHolder);
        // Must be set before initNum, which takes the DAO from this session.
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);
        initNum();
        setdaiAdapter();
        setyiAdapter();

    }

    /*设置适配器*/
    private void setDeviceAdapter() {
        //设备列表
        if (adp == null) {
            recycler.addOnItemTouchListener(new SwipeItemLayout.OnSwipeItemTouchListener(this));
        }
        adp = new DeviceAllotAdp(R.layout.item_device_allot, list);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));//布局
        recycler.setAdapter(adp);

        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // The row is deleted from the table first. updateNum then reloads list from the
                // table and rebuilds the adapter, so the table decides what the refreshed list
                // shows.
                deviceAllotBeanDao.delete(list.get(position));
                list.remove(position);
                adapter.notifyItemRemoved(position);
                updateNum();
                if (list.size()==0){
                    otherView.showEmptyView();
                }else {
                    otherView.showContentView();
                }
            }
        });
    }

    /*待分配*/
    private void setdaiAdapter(){
        ApplyDeviceApplyBean.DataBean.ListBean item =
                new Gson().fromJson(strJson, ApplyDeviceApplyBean.DataBean.ListBean.class);
        daiList.clear();

        // Only nonzero requested counts get a label such as "6口设备 3". For example, 3 six-port and
        // 0 twelve-port requested gives a single entry.
        if (item.getApply6DeviceCount() != 0) {
            daiList.add("6口设备 " + item.getApply6DeviceCount());
        }
        if (item.getApply12DeviceCount() != 0) {
            daiList.add("12口设备 " + item.getApply12DeviceCount());
        }
        if (item.getApplyPowerLwACount() != 0) {
            daiList.add("柜机A型 " + item.getApplyPowerLwACount());
        }
        if (item.getApplyChargingLineCount() != 0) {
            daiList.add("充电线 " + item.getApplyChargingLineCount());
        }
        if (item.getApplyPowerLwBTwo() != 0) {
            daiList.add("柜机D型 " + item.getApplyPowerLwBTwo());
        }
        if (item.getApplyPowerLwBOne() != 0) {
            daiList.add("柜机B型 " + item.getApplyPowerLwBOne());
        }
        if (item.getApplyTerminalCount() != 0) {
            daiList.add("充电宝 " + item.getApplyTerminalCount());
        }

        feipeiAdapter = new FeipeiAdapter(R.layout.item_fenpei_tv,daiList);
        // Three-column grid of the requested-count labels.
        daiListview.setLayoutManager(new GridLayoutManager(this,3));//布局
        daiListview.setAdapter(feipeiAdapter);

    }

    /*已分配*/
    private void setyiAdapter(){

        yifeipeiAdapter = new YiFeipeiAdapter(R.layout.item_fenpei_tv,yiList);
        yiListview.setLayoutManager(new GridLayoutManager(this,3));//布局
        yiListview.setAdapter(yifeipeiAdapter);
    }


    /*刷新Adapter*/
    private void updateNum() {
        initNum();
        // initNum has refilled yiList in place, so notifying the existing adapter is enough to
        // redraw the entered counts.
        yifeipeiAdapter.notifyDataSetChanged();
    }

    private void initNum(){
        // Clearing empties the old list object, which the current device adapter still holds until
        // setDeviceAdapter replaces it below.
        list.clear();
        yiList.clear();
        deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
        list = deviceAllotBeanDao.loadAll();

        if (list.size()==0){
            otherView.showEmptyView();
        }else {
            otherView.showContentView();
        }

        EnterBean bean_yi_6 = new EnterBean();
        EnterBean bean_yi_12 = new EnterBean();
        EnterBean bean_box_a = new EnterBean();
        EnterBean bean_box_b = new EnterBean();
        EnterBean bean_box_d = new EnterBean();
        EnterBean bean_ele_line = new EnterBean();
        EnterBean bean_ele_bao = new EnterBean();

        int yi6kou = 0;
        int yi12kou = 0;
        int baokouA = 0;
        int baokouB = 0;
        int baokouD = 0;
        int dianxiankou = 0;
        int daodianbao = 0;

        // Each row's device type is turned into display text by DeviceConvert.typeText and checked
        // against the seven labels. A type whose text matches none is counted nowhere. For
        // example, two rows reading "6口设备" and one reading "充电宝" give yi6kou 2 and daodianbao 1.
        for (int i = 0; i < list.size(); i++) {
            if ("6口设备".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                yi6kou++;
            }
            if ("12口设备".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                yi12kou++;
            }
            if ("柜机A型".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                baokouA++;
            }
            if ("柜机B型".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                baokouB++;
            }
            if ("柜机D型".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                baokouD++;
            }
            if ("充电线".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                dianxiankou++;
            }
            if ("充电宝".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                daodianbao++;
            }
        }

        // Only nonzero tallies become EnterBeans, always in this fixed order. The example above
        // gives yiList [6口设备 "2", 充电宝 "1"].
        if (yi6kou != 0) {
            bean_yi_6.setKey("6口设备");
            bean_yi_6.setNum(String.valueOf(yi6kou));
            yiList.add(bean_yi_6);
        }

        if (yi12kou != 0) {
            bean_yi_12.setKey("12口设备");
            bean_yi_12.setNum(String.valueOf(yi12kou));
            yiList.add(bean_yi_12);
        }

        if (baokouA != 0) {
            bean_box_a.setKey("柜机A型");
            bean_box_a.setNum(String.valueOf(baokouA));
            yiList.add(bean_box_a);
        }

        if (baokouB != 0) {
            bean_box_b.setKey("柜机B型");
            bean_box_b.setNum(String.valueOf(baokouB));
            yiList.add(bean_box_b);
        }

        if (baokouD != 0) {
            bean_box_d.setKey("柜机D型");
            bean_box_d.setNum(String.valueOf(baokouD));
            yiList.add(bean_box_d);
        }
        if (dianxiankou != 0) {
            bean_ele_line.setKey("充电线");
            bean_ele_line.setNum(String.valueOf(dianxiankou));
            yiList.add(bean_ele_line);
        }
        if (daodianbao != 0) {
            bean_ele_bao.setKey("充电宝");
            bean_ele_bao.setNum(String.valueOf(daodianbao));
            yiList.add(bean_ele_bao);
        }
        // Rebuilds the device list on the freshly loaded list.
        setDeviceAdapter();
    }

    /*返回确认，确认后清空已录入设备*/
    private void myDialog() {
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        View inflate = getLayoutInflater().inflate(R.layout.dialog_sign_sure,
                null);
        builder.setView(inflate);
        // Touching outside does not close the dialog, so the user must choose one of the two
        // buttons.
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        TextView tvTitle = inflate.findViewById(R.id.tv_title);
        TextView tvContent = inflate.findViewById(R.id.content);
        TextView tvYes = inflate.findViewById(R.id.bt_yes);
        tvTitle.setText("确认返回");
        tvContent.setText("返回后已录入设备将清空,\n是否确认返回？");
        tvYes.setText("返回");
        tvYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                // Confirming deletes every entered row before finishing, so no entries remain in
                // the table after leaving this way.
                deviceAllotBeanDao.deleteAll();
                finish();
            }
        });
        inflate.findViewById(R.id.bt_no).setOnClickListener(
                new View.OnClickListener() {//取消
                    @Override
                    public void onClick(View v) {
                        builder.dismiss();
                    }
                });
    }

    //收到录入事件，界面更新
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(MessageEvent event) {
        String message = event.getMessage();
        // Only the message "200" triggers a reload. Any other message is ignored.
        if ("200".equals(message)) {
            updateNum();
        }
    }


    /*调用相机和读取文件权限*/
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[]
            permissions, @NonNull int[] grantResults) {
        // MPermissions passes the result to the generated proxy, which calls
        // requestCameraSuccess_12 when request 12 is granted.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions,
                grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /*获得权限后跳转扫码*/
    @PermissionGrant(12)
    public void requestCameraSuccess_12() {
        Bundle bundle = new Bundle();
        bundle.putString("fromact", "2");
        bundle.putString("back", "1");
        // The scanner receives "fromact" "2" and "back" "1". This screen then finishes, so opening
        // it again runs initView and reloads the table from scratch.
        toClass(this, ZXingAllotActivity.class, bundle);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back prompts only when devices have been entered. Back is consumed; other keys get
        // default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // list reflects the rows loaded by the last initNum. With no entries, back closes the
            // screen without asking.
            if (list.size() != 0) {
                myDialog();
            } else {
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    private void showBottomDialog(){
        dialogListData.clear();
        dialogListData.add("扫码导入");
        final DialogBottomList dialogBottomList = new DialogBottomList(this,dialogListData);
        dialogBottomList.showBottomDialog();
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items are dispatched by their label text. The scan label is the only item added
                // above.
                String title = dialogListData.get(position);
                switch (title) {
                    case "扫码导入":
                        // Code 12 ties this request to @PermissionGrant(12). A denial has no
                        // handler, so nothing happens and the dialog just closes.
                        MPermissions.requestPermissions(DeviceBackAllotActivity.this, 12,
                                Manifest.permission.CAMERA,
                                Manifest.permission.READ_EXTERNAL_STORAGE);
                        dialogBottomList.dialog.dismiss();
                        break;
                }
            }
        });
    }

    @OnClick({R.id.back, R.id.bt_sure, R.id.layout_operating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_operating:
                showBottomDialog();
                break;
            case R.id.back:
                if (list.size() != 0) {
                    myDialog();
                } else {
                    finish();
                }
                break;
            case R.id.bt_sure:
                // Both lists are rebuilt in parallel from the current rows, so the type at each
                // index belongs to the id at the same index.
                keyList.clear();
                valueList.clear();
                for (DeviceAllotBean deviceAllotBean : list) {
                    keyList.add(deviceAllotBean.getDeviceType());
                    valueList.add(deviceAllotBean.getDeviceId());
                }
                submit();
                break;
        }
    }

    @SuppressLint("CheckResult")
    private void submit() {
        // MaptoJson.toJsonFour builds the request body from the parallel type and id lists.
        RetrofitClient.getInstance().getApi().getAuditDeviceBckData(applyerId,
                MaptoJson.toJsonFour(keyList, valueList))
                .compose(RxScheduler.Flo_io_main())
                .subscribe(new Consumer<OperationBean>() {
                    @Override
                    public void accept(OperationBean operationBean) throws Exception {
                        // The server message is always shown. Only code "000000" closes the
                        // screen, and the local table is not cleared here.
                        ToastUtil.showToast(DeviceBackAllotActivity.this, operationBean.getMsg(), Gravity.CENTER);
                        if ("000000".equals(operationBean.getCode())) {
                            finish();
                        }
                    }
                }, new Consumer<Throwable>() {
                    // Errors show a message and the screen stays open.
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Any error shows a fixed failure message and keeps the screen open, so
                        // the user can submit again.
                        ToastUtil.showToast(DeviceBackAllotActivity.this, "提交失败", Gravity.CENTER);
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_allot;
    }
}
