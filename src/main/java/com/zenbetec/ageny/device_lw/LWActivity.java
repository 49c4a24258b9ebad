/*
 * Shows the details of one device, loaded by the id passed in the intent, and offers edit or
 * recall actions from a bottom sheet. initView reads the "id" and "source" extras, links OtherView
 * to the state holder, attaches a LWPresenter and requests the details; onResume does the same
 * again, so the data is reloaded whenever the activity comes back to the foreground. The presenter
 * reports back through the LWContract.View methods: OtherView switches between loading, content
 * and retry states, a progress dialog covers operations, and one of two onSuccess overloads
 * handles each response. A successful detail load fills the text views and the bag list, and
 * caches the values later passed to DeviceEditActivity.
 */
package com.zenbetec.ageny.device_lw;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DeviceManageDeviceBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.device_lw.contract.LWContract;
import com.zenbetec.ageny.device_lw.presenter.LWPresenter;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogBottomList;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class LWActivity extends BaseMvpActivity<LWPresenter> implements LWContract.View {


    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.tel)
    TextView tel;
    @BindView(R.id.device_state)
    TextView deviceState;
    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.device_card)
    CardView device_card;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.advance_id)
    TextView advanceId;
    /**
     * Rebuilt on every successful detail load around the current list.
     */
    private LwAdp adp;
    /**
     * Progress dialog from showLoadingDialog; it is closed by hideLoadingDialog and also by
     * onError.
     */
    private Dialog dialog;
    /**
     * Taken from the "id" extra and used for every presenter request and for the edit screen.
     */
    private String strDeviceId;
    /**
     * strSource chooses the bottom-sheet entries; storeId stays null until the first successful
     * load fills it.
     */
    private String strSource,storeId;
    /**
     * Screen id from the last successful load; it is shown in advanceId and passed to the edit
     * screen.
     */
    private String strAdvanceId;



    @Override
    public int getLayoutId() {
        return R.layout.activity_lw;
    }
    /**
     * Raw status string from the last successful load.
     */
    String deviceStatus;
    private String deviceTypes;
    /**
     * Starts empty and is replaced by the response's bag list; the edit screen receives it through
     * a Serializable cast, so the runtime list type must be serializable.
     */
    private List<DeviceManageDeviceBean.DataBean.DeviceBagVosBean> list=new ArrayList<>();
    @Override
    public void initView() {
        // Assumes the starting intent carries extras; "source" must be non-null, because
        // showBottomDialog calls equals on it.
        strDeviceId = getIntent().getExtras().getString("id");
        strSource = getIntent().getExtras().getString("source");
        otherview.setHolder(mHolder);
        mPresenter = new LWPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId, "");
        // The retry view's button calls this listener, which repeats the same detail request.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strDeviceId, "");
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh presenter is attached and the details are requested again on every resume, so
        // the screen shows current server data after returning from another screen.
        mPresenter = new LWPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId, "");
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(strDeviceId, "");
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

    /**
     * Besides showing the retry view, this closes any open progress dialog, so a failed operation
     * request does not leave it on screen.
     */
    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(DeviceManageDeviceBean bean) {
        // The response code picks one of three branches: "000000" fills the screen, "001009" opens
        // the re-login dialog, and any other code shows the server message as a toast.
        DeviceManageDeviceBean.DataBean data = bean.getData();
        if (bean.getCode().equals("000000")) {
            list = bean.getData().getDeviceBagVos();
            // These three values are cached for the edit intent built in showBottomDialog.
            strAdvanceId = data.getScreenId();
            deviceTypes = data.getDeviceType();
            storeId = String.valueOf(data.getStoreId());
            deviceType.setText("设备类型：" + DeviceConvert.typeText(data.getDeviceType()));
            deviceId.setText("设备编号：" + data.getDeviceId());
            shanghuName.setText("商户名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            tel.setText("联系方式：" + data.getConcatPhone());
            advanceId.setText("广告屏编号：" + strAdvanceId);
            // The screen-id line is visible only for device type "POWER_LW_A" and gone for every
            // other type.
            if (data.getDeviceType().equals("POWER_LW_A")) {
                advanceId.setVisibility(View.VISIBLE);
            } else {
                advanceId.setVisibility(View.GONE);
            }
            deviceStatus = data.getStatus();
            // Status "1" selects the online label; any other value selects offline.
            deviceState.setText("设备状态：" + (data.getStatus().equals("1") ? "在线" : "离线"));
            // The layout manager and adapter are set again on each successful load, replacing the
            // previous ones.
            recycler.setLayoutManager(new LinearLayoutManager(LWActivity.this, LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new LwAdp(R.layout.item_lw, list);
            // The card that holds the bag list is hidden when the list is empty and shown
            // otherwise.
            if (list.size()==0){
                device_card.setVisibility(View.GONE);
            } else {
                device_card.setVisibility(View.VISIBLE);
            }
            recycler.setAdapter(adp);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(LWActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }
    @Override
    public void onSuccess(OperationBean bean) {
        // A successful operation shows a toast and finishes this screen; the other codes are
        // handled the same way as in the detail callback.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("设备回收成功");
            finish();
        }else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(LWActivity.this);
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

    /**
     * Both ids reach this method through the debounced listeners set up by the binding class.
     */
    @OnClick({R.id.back, R.id.layout_operating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
        }
    }
    /**
     * Kept as a field so the item listener can map a clicked position back to its label; it is
     * cleared on each show, so entries do not pile up.
     */
    List<String> dialogListData = new ArrayList<>();

    private void showBottomDialog() {
        dialogListData.clear();
        // Source "details" offers edit and recall; any other source offers recall only.
        if (strSource.equals("details")){
            dialogListData.add("编辑");
            dialogListData.add("设备回收");
        }else {
            dialogListData.add("设备回收");
        }
        DialogBottomList dialogBottomList = new DialogBottomList(LWActivity.this, dialogListData);
        dialogBottomList.showBottomDialog();
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The switch matches on the label text instead of the position, so the two menus
                // can order their entries differently.
                switch (dialogListData.get(position)) {
                    case "编辑":
                        // The extras come from the last successful load and are null, or hold the
                        // initial empty list, if no load has succeeded yet.
                        Intent iEdit=new Intent(LWActivity.this, DeviceEditActivity.class);
                            iEdit.putExtra("list", (Serializable) list);
                            iEdit.putExtra("jiguiId",strDeviceId);
                            iEdit.putExtra("advance",strAdvanceId);
                        iEdit.putExtra("deviceType",deviceTypes);
                        iEdit.putExtra("storeId",storeId);
                            startActivity(iEdit);
                            dialogBottomList.dialog.dismiss();
                        break;
                    case "设备回收":
                            // Sends the recall request for this device; its result arrives in
                            // onSuccess(OperationBean).
                            mPresenter.getDeviceBack(strDeviceId, false);
                            dialogBottomList.dialog.dismiss();
                        break;
                }
            }
        });
    }
}
