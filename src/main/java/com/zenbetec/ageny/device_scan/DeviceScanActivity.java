/*
 * Shows a scanned charging device from a server reply that arrives as JSON in the intent extras,
 * and lets the user act on it through a presenter. initView reads the extras and attaches the
 * presenter, then initData parses the reply, copies its fields into activity state and calls
 * strategy. strategy uses the ownership, deploy, online and lost flags to choose a panel, and for
 * an owned online device normal builds the slot grid. The adapters, the slot dialog and the status
 * toggle all index the same list field by position. Presenter replies come back through the
 * on*Success callbacks, which toast the result or ask for a new login.
 */
package com.zenbetec.ageny.device_scan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.device_scan.contract.DeviceScanContract;
import com.zenbetec.ageny.device_scan.presenter.DeviceScanPresenter;
import com.zenbetec.ageny.firmwareupgrade.FirmwareUpgradeActivity;
import com.zenbetec.ageny.supplement_six.SupplementSixActivity;
import com.zenbetec.ageny.supplement_twelve.SupplementTwelveActivity;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills two layouts, one for 6-slot and one for 12-slot devices, plus an empty-state view and a
 * details card; strategy and normal decide which of these stay visible.
 */
public class DeviceScanActivity extends BaseMvpActivity<DeviceScanPresenter> implements DeviceScanContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.recycler6)
    RecyclerView recycler6;
    @BindView(R.id.container_6)
    RelativeLayout container6;
    @BindView(R.id.bt_restart)
    TextView btRestart;
    @BindView(R.id.recycler12)
    RecyclerView recycler12;
    @BindView(R.id.container_12)
    RelativeLayout container12;
    @BindView(R.id.bt_restart12)
    TextView btRestart12;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.device_id)
    TextView deviceId;
    @BindView(R.id.device_type)
    TextView deviceType;
    @BindView(R.id.shanghu_name)
    TextView shanghuName;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.area)
    TextView area;
    @BindView(R.id.address)
    TextView address;
    @BindView(R.id.bd)
    TextView bd;
    @BindView(R.id.view_bd)
    CardView viewBd;
    @BindView(R.id.view_null)
    RelativeLayout viewNull;
    @BindView(R.id.deviceid6)
    TextView deviceid6;
    @BindView(R.id.signal6)
    TextView signal6;
    @BindView(R.id.installtime6)
    TextView installtime6;
    @BindView(R.id.null_hint)
    TextView nullHint;
    @BindView(R.id.recycler6_cb)
    RecyclerView recycler6Cb;
    @BindView(R.id.deviceid12)
    TextView deviceid12;
    @BindView(R.id.signal12)
    TextView signal12;
    @BindView(R.id.installtime12)
    TextView installtime12;
    @BindView(R.id.recycler12_cb)
    RecyclerView recycler12Cb;
    @BindView(R.id.devicestate6)
    TextView devicestate6;
    @BindView(R.id.devicestate12)
    TextView devicestate12;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    /**
     * Reused on every supplement tap, so each tap overwrites the same two keys rather than
     * building a new bundle.
     */
    private Bundle bundle = new Bundle();
    private String strJson;
    private String strDeviceId;
    private Dialog dialog;
    private String strDeviceType;
    private String strSignal;
    private String strInstallTime;
    private String strStoreName;
    private String strShanghName;
    private String strAddress;
    private String strTel;
    private String strArea;
    /**
     * Slot rows from the reply; both adapters and showPop read it by adapter position, and the
     * status toggle changes its entries in place.
     */
    private List<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean> list = new ArrayList<>();
    private Adp6kong adp6;
    private Adp12kong adp12;
    /**
     * Starts true and is overwritten by initData only when the reply code is "000000".
     */
    private boolean lose = true;
    private boolean isMy;
    private boolean isDeploy;
    private String strDeviceState;
    private String successeMsg;
    /**
     * Status line shown in the slot panel header and the details dialog; only strategy's online
     * branch assigns it.
     */
    private String strState;
    /**
     * Kept even when the reply code is not a success code, because showDetails reads the contact's
     * user type, name and mobile from it.
     */
    RecoveDeviceDetailsBean.DataBean data;

    @Override
    public void initView() {
        // The intent must carry extras holding "deviceId" and "json"; if getExtras returns null,
        // this line throws.
        strDeviceId = getIntent().getExtras().getString("deviceId");
        strJson = getIntent().getExtras().getString("json");
        // The presenter is attached before initData, so the click listeners that initData installs
        // through strategy and normal already have a live presenter.
        mPresenter = new DeviceScanPresenter();
        mPresenter.attachView(this);
        initData();
    }


    private void initData() {
        Gson gson = new Gson();
        // Nothing is fetched here; the whole screen is built from the JSON string the caller
        // passed in.
        RecoveDeviceDetailsBean bean = gson.fromJson(strJson, RecoveDeviceDetailsBean.class);
        data = bean.getData();
        // Code "000000" fills the screen, "001009" opens the re-login dialog, and any other code
        // hides both slot panels and the operating entry and shows the server message in the empty
        // view.
        if (bean.getCode().equals("000000")) {
            RecoveDeviceDetailsBean.DataBean data = bean.getData();
            deviceId.setText("设备编号：" + data.getDeviceId());
            deviceType.setText("设备类型：" + data.getDeviceType() + "槽设备");
            shanghuName.setText("商户主体名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            bd.setText("联系方式：" + data.getConcatPhone());
            // Replaces the empty initial list with the server's slot list, which normal later
            // hands to the adapter.
            list = data.getSlotInfoVos();
            lose = data.isIsLose();
            strDeviceType = data.getDeviceType();
            strDeviceState = data.getStatus();
            // Appending "" turns the signal value into text for the "信号" label.
            strSignal = data.getSignal() + "";
            strInstallTime = data.getInstallTime();
            strStoreName = data.getStoreName();
            strShanghName = data.getBusinessName();
            strAddress = data.getAddress();
            strTel = data.getConcatPhone();
            strArea = data.getRegionCodeStr();
            isMy = data.isIsMyEquipment();
            isDeploy = data.isDeploy();
            successeMsg = bean.getMsg();
            // A lost device gets a suffix after its number; otherwise the plain number set above
            // is written again.
            if (lose) {
                deviceId.setText("设备编号：" + data.getDeviceId() + "已遗失");
            } else {
                deviceId.setText("设备编号：" + data.getDeviceId());
            }
            deviceType.setText("设备类型：" + data.getDeviceType() + "槽设备");
            shanghuName.setText("商户主体名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            // User type "1" labels the contact with "BD"; every other value, null included, labels
            // it "代理".
            if ("1".equals(data.getUserType())) {
                bd.setText("BD：" + data.getName() + "  " + data.getMobile());
            } else {
                bd.setText("代理：" + data.getName() + "  " + data.getMobile());
            }
            // Runs last because it reads isMy, isDeploy, strDeviceState, strDeviceType and lose,
            // which are all assigned above.
            strategy();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DeviceScanActivity.this);
        } else {
            container6.setVisibility(View.GONE);
            container12.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText(bean.getMsg());
            layoutOperating.setVisibility(View.GONE);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_scan;
    }

    /**
     * Both restart buttons send the same restart request for strDeviceId, one in each panel; the
     * operating layout opens the bottom menu.
     */
    @OnClick({R.id.back, R.id.bt_restart, R.id.bt_restart12, R.id.layout_operating})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_restart:
                mPresenter.getRestartData(strDeviceId);
                break;
            case R.id.bt_restart12:
                mPresenter.getRestartData(strDeviceId);
                break;
            case R.id.layout_operating:
                showMenu();
                break;
        }
    }

    /**
     * Switches the OtherView state holder between its loading view and its content view.
     */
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
        // Closes any progress dialog opened by showLoadingDialog. The panel stays: its data came
        // with the intent, so a retry view here could not reload it.
        DialogUtils.closeDialog(dialog);
    }

    /**
     * The reply handlers share one pattern: "000000" shows a fixed success toast, "001009" opens
     * the re-login dialog, and any other code toasts the server's message.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("成功弹出充电宝");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DeviceScanActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSignSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("标记成功");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DeviceScanActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Unlike the other handlers, a successful recovery also closes the screen.
     */
    @Override
    public void onBackSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("设备回收成功");
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DeviceScanActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onRestartSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("正在重启");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DeviceScanActivity.this);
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
     * The four checks are separate ifs, not else-ifs, but their conditions do not overlap: owned,
     * deployed and online; owned and undeployed; owned, deployed and not online; not owned. For
     * example isMy=true, isDeploy=true, status "0" matches only the third check.
     */
    private void strategy() {
        if (isMy && isDeploy && "1".equals(strDeviceState)) {
            //正常 此时是否已遗失无关紧要
            strState = "设备状态：在线";
            // Only this path builds a slot grid; the other paths leave both slot panels hidden.
            normal();
        }
        if (isMy && !isDeploy) {
            //部署未成功  此时是否已遗失无关紧要
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            // Hiding the operating entry leaves an undeployed device with no menu.
            layoutOperating.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText("设备未部署无法操作");
        }
        if (isMy && isDeploy && !("1".equals(strDeviceState))) {
            //不在线
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText("设备离线，无法查询设备情况");
        }
        // For a device that is not the user's own, only the details card is shown, and the menu is
        // offered only when the device is lost, for retrieval.
        if (!isMy) {
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            viewBd.setVisibility(View.VISIBLE);
            if (lose) {
                layoutOperating.setVisibility(View.VISIBLE);
            } else {
                layoutOperating.setVisibility(View.GONE);
            }

        }
    }

    /**
     * Builds a new bottom-anchored dialog on each call and shapes its four entries from the same
     * flags strategy used.
     */
    private void showMenu() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_device_manager, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView back = (TextView) view.findViewById(R.id.tv_back);
        TextView supplement = (TextView) view.findViewById(R.id.tv_supplement);
        TextView upgrade = (TextView) view.findViewById(R.id.tv_upgrade);
        TextView details = (TextView) view.findViewById(R.id.tv_details);
        if (isMy) {
            if (isDeploy) {
                layoutOperating.setVisibility(View.VISIBLE);
                // Any status other than "1" leaves recovery as the only entry and relabels it
                // "异常回收".
                if (!strDeviceState.equals("1")) {
                    back.setText("异常回收");
                    supplement.setVisibility(View.GONE);
                    upgrade.setVisibility(View.GONE);
                    details.setVisibility(View.GONE);
                }
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
        } else {
            //bd
            if (lose) {
                back.setText("设备找回");
                supplement.setVisibility(View.GONE);
                upgrade.setVisibility(View.GONE);
                details.setVisibility(View.GONE);
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
        }
        // Firmware upgrade is hidden for the "6" and "12" device types, whatever the branches
        // above chose.
        if (strDeviceType.equals("6") || strDeviceType.equals("12")) {
            upgrade.setVisibility(View.GONE);
        }
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // State "0" sends the recovery with true and no confirmation, and a lost device
                // sends it with false directly. Only a device that is neither asks for
                // confirmation first; every path dismisses the menu.
                if (strDeviceState.equals("0")) {
                    mPresenter.getDeviceBack(strDeviceId, true);
                    dialog.dismiss();
                } else {
                    if (lose) {
                        mPresenter.getDeviceBack(strDeviceId, false);
                        dialog.dismiss();
                    } else {
                        dialogSure();
                        dialog.dismiss();
                    }
                }
            }
        });

        supplement.setVisibility(View.GONE);
        supplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The full JSON reply goes with the supplement screen, so it gets the same data
                // without a new request.
                bundle.putString("json", strJson);
                bundle.putString("deviceid", strDeviceId);
                // A device type other than "6" or "12" opens nothing, but the menu is still
                // dismissed.
                if (strDeviceType.equals("6")) {
                    toClass(v.getContext(), SupplementSixActivity.class, bundle);
                } else if (strDeviceType.equals("12")) {
                    toClass(v.getContext(), SupplementTwelveActivity.class, bundle);
                }
                dialog.dismiss();
            }
        });
        upgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toClass(v.getContext(), FirmwareUpgradeActivity.class);
                dialog.dismiss();
            }
        });
        details.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDetails();
                dialog.dismiss();
            }
        });
    }

    /**
     * Details come from the cached fields, so the dialog shows the raw device type without the
     * "槽设备" suffix used on the main screen.
     */
    private void showDetails() {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_device_details, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView id = (TextView) view.findViewById(R.id.device_id);
        id.setText("设备编号：" + strDeviceId);
        TextView type = (TextView) view.findViewById(R.id.device_type);
        type.setText("设备类型：" + strDeviceType);
        TextView shanghu = (TextView) view.findViewById(R.id.shanghu_name);
        shanghu.setText("商户名称：" + strShanghName);
        TextView store = (TextView) view.findViewById(R.id.store_name);
        store.setText("门店名称：" + strStoreName);
        TextView area = (TextView) view.findViewById(R.id.area);
        area.setText("所在地区：" + strArea);
        TextView address = (TextView) view.findViewById(R.id.address);
        address.setText("详细地址：" + strAddress);
        TextView tel = (TextView) view.findViewById(R.id.tel);
        // Repeats the contact labelling rule from initData: user type "1" shows "BD" and anything
        // else shows "代理".
        if ("1".equals(data.getUserType())) {
            tel.setText("BD：" + data.getName() + "  " + data.getMobile());
        } else {
            tel.setText("代理：" + data.getName() + "  " + data.getMobile());
        }
        TextView state = (TextView) view.findViewById(R.id.device_state);
        // Shows whatever strategy stored; for a device that did not take the online branch this is
        // null.
        state.setText(strState);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * pos is the adapter position, which also indexes the slot list, so the dialog and the pop
     * request refer to the same slot.
     */
    private void showPop(final int pos) {
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_pop, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView id = (TextView) view.findViewById(R.id.terminer_id);
        id.setText("小宝编号：" + list.get(pos).getTerminalId());
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        view.findViewById(R.id.bt_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The slot number is sent as a string under the key "slot"; for slot 3 the pair is
                // "slot" and "3".
                mPresenter.getPopData(strDeviceId, MaptoJson.toJsonTwo("slot", "" + list.get(pos).getSlot()));
                dialog.dismiss();

            }
        });
    }

    /**
     * Confirmation step for recovering a device that is neither in state "0" nor lost.
     */
    private void dialogSure() {
        final AlertDialog qdialog = new AlertDialog.Builder(this).create();
        View qview = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        qdialog.setView(qview);
        // Touching outside does not close it, so the user must choose confirm or cancel.
        qdialog.setCanceledOnTouchOutside(false);
        qdialog.show();
        TextView msage = (TextView) qview.findViewById(R.id.content);
        TextView title = (TextView) qview.findViewById(R.id.tv_title);
        TextView makesure = (TextView) qview.findViewById(R.id.bt_yes);
        title.setText("确认回收");
        msage.setText("您是否确认回收该设备？");
        makesure.setText("确认");
        makesure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming sends the recovery with false, the same flag the lost-device path
                // sends.
                mPresenter.getDeviceBack(strDeviceId, false);
                qdialog.dismiss();
            }
        });
        qview.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                qdialog.dismiss();
            }
        });
    }

    /**
     * Builds the slot panel for the device type, and both adapters share the list field, so the
     * toggles below change the rows the grid shows.
     */
    private void normal() {
        if ("6".equals(strDeviceType)) {
            container6.setVisibility(View.VISIBLE);
            container12.setVisibility(View.GONE);
            // A 6-slot device is shown as one horizontal row.
            recycler6.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
            recycler6.setNestedScrollingEnabled(false);
            adp6 = new Adp6kong(R.layout.item_devicemanage_6, list);
            recycler6.setAdapter(adp6);
            adp6.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Marks the tapped slot as selected and redraws before opening that slot's pop
                    // dialog.
                    adp6.setSelectItem(position);
                    adp6.notifyDataSetChanged();
                    showPop(position);
                }
            });
            adp6.setOnCbClickListener(new Adp6kong.deviceCallBack() {
                @Override
                public void onCallBack(int position) {
                    // Toggles the slot's status code locally, then sends the matching mark value:
                    // "1" or "3" becomes "2" and sends "2"; "4" becomes "5" and sends "1"; "5"
                    // becomes "4" and sends "2"; any other code becomes "1" and sends "1". For
                    // example a slot in "2" goes to "1" with mark "1", and a second tap sends it
                    // back to "2" with mark "2".
                    if (list.get(position).getStatusCode().equals("1") || list.get(position).getStatusCode().equals("3")) {
                        list.get(position).setStatusCode("2");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "2");
                    } else if (list.get(position).getStatusCode().equals("4")) {
                        list.get(position).setStatusCode("5");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "1");
                    } else if (list.get(position).getStatusCode().equals("5")) {
                        list.get(position).setStatusCode("4");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "2");
                    } else {
                        list.get(position).setStatusCode("1");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "1");
                    }
                }
            });
            deviceid6.setText("设备编号：" + strDeviceId);
            signal6.setText("信号：" + strSignal);
            installtime6.setText("部署时间：" + strInstallTime);
            devicestate6.setText(strState);
        } else if ("12".equals(strDeviceType)) {
            container6.setVisibility(View.GONE);
            container12.setVisibility(View.VISIBLE);
            // With span count 6 and horizontal orientation the grid fills six rows, so twelve
            // slots form six rows of two columns.
            recycler12.setLayoutManager(new GridLayoutManager(this, 6, LinearLayoutManager.HORIZONTAL, false));
            recycler12.setNestedScrollingEnabled(false);
            adp12 = new Adp12kong(R.layout.item_devicemanage_12, list);
            recycler12.setAdapter(adp12);
            adp12.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    adp12.setSelectItem(position);
                    adp12.notifyDataSetChanged();
                    showPop(position);
                }
            });
            // Same status mapping and mark values as the 6-slot listener, applied to the 12-slot
            // adapter.
            adp12.setOnCbClickListener(new Adp12kong.deviceCallBack() {
                @Override
                public void onCallBack(int position) {
                    if (list.get(position).getStatusCode().equals("1") || list.get(position).getStatusCode().equals("3")) {
                        list.get(position).setStatusCode("2");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "2");
                    } else if (list.get(position).getStatusCode().equals("4")) {
                        list.get(position).setStatusCode("5");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "1");
                    } else if (list.get(position).getStatusCode().equals("5")) {
                        list.get(position).setStatusCode("4");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "2");
                    } else {
                        list.get(position).setStatusCode("1");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "1");
                    }
                }
            });
        }
        // These header fields belong to the 12-slot panel but are filled after the type branch, so
        // they are set for every device type that reaches normal.
        deviceid12.setText("设备编号：" + strDeviceId);
        signal12.setText("信号：" + strSignal);
        signal12.setVisibility(View.VISIBLE);
        installtime12.setText("部署时间：" + strInstallTime);
        devicestate12.setText(strState);
    }
}
