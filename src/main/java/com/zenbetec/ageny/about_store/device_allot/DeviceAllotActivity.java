/*
 * Lets the user gather devices to allot against one stored application and submit them. The
 * requested quantities arrive as JSON from SharedPreferences and fill the top grid through
 * setdaiAdapter. The entered devices live in the greenDAO table; initNum reloads them, rebuilds
 * the per-type tally in the second grid and re-creates the device list adapter. A swipe delete or
 * an EventBus message "200" refreshes through updateNum. Submitting sends types and ids through
 * the presenter, and the success code clears the table and closes the screen.
 */
package com.zenbetec.ageny.about_store.device_allot;

import android.Manifest;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_allot.adapter.FeipeiAdapter;
import com.zenbetec.ageny.about_store.device_allot.adapter.YiFeipeiAdapter;
import com.zenbetec.ageny.about_store.device_allot.bean.EnterBean;
import com.zenbetec.ageny.about_store.device_allot.contract.DeviceAllotContract;
import com.zenbetec.ageny.about_store.device_allot.presenter.DeviceAllotPresenter;
import com.zenbetec.ageny.about_store.zxing_allote.ZXingAllotActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.daobean.DeviceAllotBean;
import com.zenbetec.ageny.greendao.gen.DaoSession;
import com.zenbetec.ageny.greendao.gen.DeviceAllotBeanDao;
import com.zenbetec.ageny.utils.DaoSessionManager;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogBottomList;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.SwipeItemLayout;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionGrant;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DeviceAllotActivity extends BaseMvpActivity<DeviceAllotPresenter> implements DeviceAllotContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.bt_sure)
    TextView btSure;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.yi_6kou)
    TextView yi6kou;
    @BindView(R.id.yi_12kou)
    TextView yi12kou;
    @BindView(R.id.yi_bao)
    TextView yiBao;
    /**
     * Re-created on every initNum, because list is then replaced by a fresh DAO load and an older
     * adapter would still hold the previous list object.
     */
    private DeviceAllotAdp adp;
    /**
     * Created and attached to recycler only the first time; attaching a new one on every adapter
     * rebuild would stack several touch listeners on the same view.
     */
    private SwipeItemLayout.OnSwipeItemTouchListener swipeListener;

    private DeviceAllotBeanDao deviceAllotBeanDao;
    private DaoSession daoSession;
    /**
     * Entered devices as loaded from the DAO. initNum reassigns it, and submit, the back handling
     * and the delete handler all read the current instance.
     */
    private List<DeviceAllotBean> list = new ArrayList<>();
    /**
     * Application JSON stored under the key "DeviceAllotActivity"; setdaiAdapter parses it into
     * the requested counts.
     */
    private String strJson;
    private Dialog dialog;
    /**
     * Application id read from SharedPreferences and sent with every submit.
     */
    private String applyid;
    /**
     * Labels of the bottom menu; the item click handler switches on these same strings, so labels
     * and cases must match exactly.
     */
    private List<String> dialogListData = new ArrayList<>();

    @BindView(R.id.daiList)
    RecyclerView daiListview;
    @BindView(R.id.yiListview)
    RecyclerView yiListview;

    FeipeiAdapter feipeiAdapter;
    YiFeipeiAdapter yifeipeiAdapter;
    /**
     * Requested quantities as text labels, such as "6口设备 2".
     */
    List<String> daiList = new ArrayList<>();

    /**
     * Per-type tallies of entered devices. initNum clears and refills this same instance, so
     * yifeipeiAdapter can keep its reference and needs only notifyDataSetChanged.
     */
    List<EnterBean> yiList = new ArrayList<>();

    @Override
    public void initView() {
        // Paired with the unregister in onDestroy.
        EventBus.getDefault().register(this);
        list.clear();
        yiList.clear();
        daiList.clear();
        strJson = SharedPreferencesUtil.getInstance(this).getSP("DeviceAllotActivity");
        applyid = SharedPreferencesUtil.getInstance(this).getSP("applyid");
        otherView.setHolder(mHolder);
        // Must be set before initNum, which gets the DAO from this session.
        daoSession = DaoSessionManager.getInstace().getDaoSession(this);
        // Runs before setyiAdapter so yiList already holds the tallies when that adapter is built;
        // updateNum needs yifeipeiAdapter, so it is safe only after initView completes.
        initNum();
        // The presenter is attached here, before any click can reach submit.
        mPresenter = new DeviceAllotPresenter();
        mPresenter.attachView(this);
        setdaiAdapter();
        setyiAdapter();
    }


    private void setDeviceAdapter() {
        adp = new DeviceAllotAdp(R.layout.item_device_allot, list);
        recycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        if (swipeListener == null) {
            swipeListener = new SwipeItemLayout.OnSwipeItemTouchListener(this);
            recycler.addOnItemTouchListener(swipeListener);
        }
        recycler.setAdapter(adp);
        //按钮点击事件
        adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Deletes the row from the DAO first, because updateNum reloads from the DAO.
                // Example: with two 12口设备 entries, deleting one leaves a tally of "12口设备" 1;
                // deleting the last removes that tally and shows the empty view.
                deviceAllotBeanDao.delete(list.get(position));
                list.remove(position);
                adapter.notifyItemRemoved(position);
                updateNum();
                if(list.size()==0){
                    otherView.showEmptyView();
                }else {
                    otherView.showContentView();
                }
            }
        });
    }

    private void setdaiAdapter() {
        // Applied counts with value 0 are skipped. Example: 6-port 2, power bank 5, all others 0
        // gives ["6口设备 2", "充电宝 5"]. The order is fixed: 6口, 12口, A, cable, D, B, power bank.
        AuditDeviceApplyBean.DataBean.ListBean bean = new Gson().fromJson(strJson, AuditDeviceApplyBean.DataBean.ListBean.class);
        daiList.clear();
        if (bean.getApply6DeviceCount() != 0) {
            daiList.add("6口设备 " + bean.getApply6DeviceCount());
        }
        if (bean.getApply12DeviceCount() != 0) {
            daiList.add("12口设备 " + bean.getApply12DeviceCount());
        }
        if (bean.getApplyPowerLwACount() != 0) {
            daiList.add("柜机A型 " + bean.getApplyPowerLwACount());
        }
        if (bean.getApplyChargingLineCount() != 0) {
            daiList.add("充电线 " + bean.getApplyChargingLineCount());
        }
        if (bean.getApplyPowerLwBTwo() != 0) {
            daiList.add("柜机D型 " + bean.getApplyPowerLwBTwo());
        }
        if (bean.getApplyPowerLwBOne() != 0) {
            daiList.add("柜机B型 " + bean.getApplyPowerLwBOne());
        }
        if (bean.getApplyTerminalCount() != 0) {
            daiList.add("充电宝 " + bean.getApplyTerminalCount());
        }
        feipeiAdapter = new FeipeiAdapter(R.layout.item_fenpei_tv, daiList);
        // Three labels per row.
        daiListview.setLayoutManager(new GridLayoutManager(this, 3));
        daiListview.setAdapter(feipeiAdapter);

    }

    private void setyiAdapter() {
        yifeipeiAdapter = new YiFeipeiAdapter(R.layout.item_fenpei_tv, yiList);
        yiListview.setLayoutManager(new GridLayoutManager(this, 3));
        yiListview.setAdapter(yifeipeiAdapter);


    }

    /**
     * Rebuilds the tallies and the device list from the DAO, then redraws the tally grid over the
     * refilled yiList.
     */
    private void updateNum() {
        initNum();
        yifeipeiAdapter.notifyDataSetChanged();
    }

    private void initNum() {
        // Clearing list empties the previous list object before loadAll replaces the field.
        list.clear();
        yiList.clear();
        deviceAllotBeanDao = daoSession.getDeviceAllotBeanDao();
        list = deviceAllotBeanDao.loadAll();
        if(list.size()==0){
            otherView.showEmptyView();
        }else {
            otherView.showContentView();
        }
        EnterBean bean6 = new EnterBean();
        EnterBean bean12 = new EnterBean();
        EnterBean beanCabinetA = new EnterBean();
        EnterBean beanCabinetB = new EnterBean();
        EnterBean beanCabinetD = new EnterBean();
        EnterBean beanCable = new EnterBean();
        EnterBean beanPowerBank = new EnterBean();
        int count6 = 0;
        int count12 = 0;
        int countCabinetA = 0;
        int countCabinetB = 0;
        int countCabinetD = 0;
        int countCable = 0;
        int countPowerBank = 0;
        // Each row's type is converted once per label and compared with seven labels. A row whose
        // label matches none stays in list and still gets submitted, but it is never tallied.
        for (int i = 0; i < list.size(); i++) {
            if ("6口设备".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                count6++;
            }
            if ("12口设备".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                count12++;
            }
            if ("柜机A型".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                countCabinetA++;
            }
            if ("柜机B型".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                countCabinetB++;
            }
            if ("柜机D型".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                countCabinetD++;
            }
            if ("充电线".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                countCable++;
            }
            if ("充电宝".equals(DeviceConvert.typeText(list.get(i).getDeviceType()))) {
                countPowerBank++;
            }
        }
        // Only non-zero types are added, in a fixed order regardless of row order. Example: rows
        // [充电线, 6口设备, 6口设备] give [6口设备 "2", 充电线 "1"].
        if (count6 != 0) {
            bean6.setKey("6口设备");
            bean6.setNum(String.valueOf(count6));
            yiList.add(bean6);
        }
        if (count12 != 0) {
            bean12.setKey("12口设备");
            bean12.setNum(String.valueOf(count12));
            yiList.add(bean12);
        }
        if (countCabinetA != 0) {
            beanCabinetA.setKey("柜机A型");
            beanCabinetA.setNum(String.valueOf(countCabinetA));
            yiList.add(beanCabinetA);
        }
        if (countCabinetB != 0) {
            beanCabinetB.setKey("柜机B型");
            beanCabinetB.setNum(String.valueOf(countCabinetB));
            yiList.add(beanCabinetB);
        }
        if (countCabinetD != 0) {
            beanCabinetD.setKey("柜机D型");
            beanCabinetD.setNum(String.valueOf(countCabinetD));
            yiList.add(beanCabinetD);
        }
        if (countCable != 0) {
            beanCable.setKey("充电线");
            beanCable.setNum(String.valueOf(countCable));
            yiList.add(beanCable);
        }
        if (countPowerBank != 0) {
            beanPowerBank.setKey("充电宝");
            beanPowerBank.setNum(String.valueOf(countPowerBank));
            yiList.add(beanPowerBank);
        }

        // Needed because list now refers to the object just loaded.
        setDeviceAdapter();
    }

    /**
     * Builds two parallel lists in list order, so the i-th type pairs with the i-th device id, and
     * passes them with applyid to the presenter. With no entries, both lists are empty and the
     * request is still sent.
     */
    private void submit() {
        keyList.clear();
        valueList.clear();
        for (DeviceAllotBean bean : list) {
            keyList.add(bean.getDeviceType());
            valueList.add(bean.getDeviceId());
        }
        mPresenter.getData(applyid, MaptoJson.toJsonFour(keyList, valueList));
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_allot;
    }

    @Override
    public void showLoading() {
        // The dialog is kept so that hideLoading or onError can close it.
        dialog = DialogUtils.showDialog_progressbar(this);

    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);

    }

    @Override
    public void onError(Throwable e) {
        // Only closes the progress dialog; no message is shown and the entries stay in place.
        DialogUtils.closeDialog(dialog);

    }

    @Override
    public void onSuceess(OperationBean bean) {
        // The message is shown for every code. "000000" deletes all stored entries, so a later
        // visit starts empty, and closes the screen. "001009" calls
        // ShowDialogUtils.restLoginDialog. Any other code keeps the screen and its entries.
        Toast.makeText(this, bean.getMsg(), Toast.LENGTH_SHORT).show();
        if (bean.getCode().equals("000000")) {
            //提交成功
            deviceAllotBeanDao.deleteAll();
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        }
    }

    /**
     * Confirmation shown before leaving with entries. Touching outside cannot close it; "返回"
     * dismisses it and finishes the activity, and bt_no only dismisses it.
     */
    private void myDialog() {
        final AlertDialog builder = new AlertDialog.Builder(this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        builder.setView(view);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        TextView content = (TextView) view.findViewById(R.id.content);
        TextView bt_yes = (TextView) view.findViewById(R.id.bt_yes);
        tv_title.setText("确认返回");
        content.setText("返回后已录入设备将清空,\n是否确认返回？");
        bt_yes.setText("返回");
        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
                finish();
            }
        });
        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }

    /**
     * Runs on the main thread because updateNum touches views; any message other than "200" is
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onShowEventMessage(MessageEvent event) {
        if ("200".equals(event.getMessage())) {
            updateNum();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Stops events from reaching the destroyed activity.
        EventBus.getDefault().unregister(this);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions passes the result to the permission proxy, which calls
        // requestCameraSuccess_12 when request 12 is granted.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Opens the scanner with "fromact" set to "2" and finishes this screen. The entries stay in
     * the DAO, so initNum reloads them the next time this screen opens.
     */
    @PermissionGrant(12)
    public void requestCameraSuccess_12() {
        Bundle b = new Bundle();
        b.putString("fromact", "2");
        toClass(this, ZXingAllotActivity.class,b);
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        //返回键单独处理
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Asks for confirmation only when there are entries; otherwise the screen closes
                // at once.
                if (list.size() != 0) {
                    //弹框确认返回
                    myDialog();
                } else {
                    finish();
                }
                break;
        }
        // Only back is reported as handled here; other keys get their default handling.
        return keyCode == KeyEvent.KEYCODE_BACK || super.onKeyDown(keyCode, event);

    }

    /**
     * Offers bulk entry, which opens DeviceEnterChooseActivity, or scan entry, which first asks
     * for permissions.
     */
    private void showBottomDialog() {
        dialogListData.clear();
        dialogListData.add("批量导入");
        dialogListData.add("扫码导入");
        DialogBottomList dialogBottomList = new DialogBottomList(this, dialogListData);
        dialogBottomList.showBottomDialog();
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                switch (dialogListData.get(position)) {
                    case "批量导入":
                        dialogBottomList.dialog.dismiss();
                        toClass1(DeviceAllotActivity.this,DeviceEnterChooseActivity.class);

                        break;
                    case "扫码导入":
                        // Request code 12 must match @PermissionGrant(12) and the proxy's case.
                        MPermissions.requestPermissions(DeviceAllotActivity.this, 12, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
                        dialogBottomList.dialog.dismiss();
                        break;
                }
            }
        });
    }

    /**
     * back behaves like the hardware back key, bt_sure submits, and layout_operating opens the
     * entry menu.
     */
    @OnClick({R.id.back, R.id.bt_sure, R.id.layout_operating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                if (list.size() != 0) {
                    //弹框确认返回
                    myDialog();
                } else {
                    finish();
                }
                break;
            case R.id.bt_sure:
                submit();
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
        }
    }

}
