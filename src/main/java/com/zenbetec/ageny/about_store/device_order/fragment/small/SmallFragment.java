/*
 * Shows one device's details for the id passed in the fragment arguments, and lets the user act on
 * the device and its slots. initView attaches a new presenter and requests the details. The
 * presenter answers through the contract callbacks, and onSuccess copies the response into the
 * str* fields and flags that strategy, showMenu, showDetails, showPop and normal read later, so
 * those fields only hold data after a successful load. strategy picks the 6-slot grid, the 12-slot
 * grid, the empty hint or the contact card from the ownership, deploy and status values. Menu,
 * pop, recovery and slot-mark actions go back to the presenter, and their results arrive in the
 * OperationBean callbacks, where code "000000" takes the success branch and "001009" opens the
 * re-login dialog.
 */
package com.zenbetec.ageny.about_store.device_order.fragment.small;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.device_order.fragment.small.contract.SmallFragmentContract;
import com.zenbetec.ageny.about_store.device_order.fragment.small.presenter.SmallFragmentPresenter;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.RecoveDeviceDetailsBean;
import com.zenbetec.ageny.device_scan.Adp12kong;
import com.zenbetec.ageny.device_scan.Adp6kong;
import com.zenbetec.ageny.firmwareupgrade.FirmwareUpgradeActivity;
import com.zenbetec.ageny.supplement_six.SupplementSixActivity;
import com.zenbetec.ageny.supplement_twelve.SupplementTwelveActivity;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * The lint suppression is needed because the class declares a constructor with a parameter; the id
 * still travels through the arguments Bundle, which the framework keeps when it recreates the
 * fragment.
 */
@SuppressLint("ValidFragment")
public class SmallFragment extends BaseMvpFragment<SmallFragmentPresenter> implements SmallFragmentContract.View {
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
    @BindView(R.id.null_hint)
    TextView nullHint;
    @BindView(R.id.view_null)
    RelativeLayout viewNull;
    @BindView(R.id.bt_restart)
    TextView btRestart;
    @BindView(R.id.view_bd)
    CardView viewBd;
    @BindView(R.id.container_6)
    RelativeLayout container6;
    @BindView(R.id.deviceid6)
    TextView deviceid6;
    @BindView(R.id.devicestate6)
    TextView devicestate6;
    @BindView(R.id.signal6)
    TextView signal6;
    @BindView(R.id.installtime6)
    TextView installtime6;
    @BindView(R.id.recycler6_cb)
    RecyclerView recycler6Cb;
    @BindView(R.id.recycler6)
    RecyclerView recycler6;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Device id read from the arguments in initView and passed to every presenter request made
     * here.
     */
    private String strDeviceId;
    /**
     * One Bundle shared by all supplement clicks; its "json" and "deviceid" entries are
     * overwritten on each click rather than rebuilt.
     */
    private Bundle bundle = new Bundle();
    private String strDeviceType;
    /**
     * Gson text of the whole last successful details response, not just its data part, handed to
     * the supplement screens.
     */
    private String strJson;
    @BindView(R.id.bt_restart12)
    TextView btRestart12;
    @BindView(R.id.deviceid12)
    TextView deviceid12;
    @BindView(R.id.devicestate12)
    TextView devicestate12;
    @BindView(R.id.signal12)
    TextView signal12;
    @BindView(R.id.installtime12)
    TextView installtime12;
    @BindView(R.id.container_12)
    RelativeLayout container12;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.recycler12)
    RecyclerView recycler12;
    @BindView(R.id.recycler12_cb)
    RecyclerView recycler12Cb;
    /**
     * Holds only the progress dialog from showLoadingDialog; showMenu, showDetails, showPop and
     * dialogSure each use a local dialog with the same name.
     */
    private Dialog dialog;
    private String strInstallTime;
    private String strShanghName;
    private String strStoreName;
    private String strAddress;
    private String strTel;
    private String strArea;
    /**
     * Assigned only in the online branch of strategy, then shown by normal and showDetails.
     */
    private String strState;
    /**
     * Starts true and is replaced by isIsLose on each successful load.
     */
    private boolean lose = true;
    private boolean isMy;
    private boolean isDeploy;
    private String strDeviceState;
    /**
     * Replaced by the server slot list on each load; the adapters built in normal and the position
     * lookups in showPop and the mark callbacks all index into this same list, so adapter
     * positions match list indexes.
     */
    private List<RecoveDeviceDetailsBean.DataBean.SlotInfoVosBean> list = new ArrayList<>();
    private String successeMsg;
    private Adp6kong adp6;
    private Adp12kong adp12;
    RecoveDeviceDetailsBean.DataBean data;
    private String strSignal;

    /**
     * Stores the id under "strDeviceId", the key initView reads back.
     */
    public SmallFragment(String id) {
        Bundle args = new Bundle();
        args.putString("strDeviceId", id);
        setArguments(args);
    }

    public SmallFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_small;
    }

    @Override
    protected void initView(View rootView) {
        strDeviceId = getArguments().getString("strDeviceId");
        otherview.setHolder(mHolder);
        // The presenter is attached before getData so that the loading and result callbacks can
        // reach this view.
        mPresenter = new SmallFragmentPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(strDeviceId, "");
        // The retry view's button repeats exactly the first request.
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

    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(RecoveDeviceDetailsBean bean) {
        if (bean.getCode().equals("000000")) {
            Gson gson = new Gson();
            // Serialized before the fields are read so the supplement screens get the full
            // response unchanged.
            strJson = gson.toJson(bean);
            data = bean.getData();
            deviceId.setText("设备编号：" + data.getDeviceId());
            deviceType.setText("设备类型：" + data.getDeviceType() + "槽设备");
            shanghuName.setText("商户主体名称：" + data.getBusinessName());
            storeName.setText("门店名称：" + data.getStoreName());
            area.setText("所在地区：" + data.getRegionCodeStr());
            address.setText("详细地址：" + data.getAddress());
            bd.setText("联系方式：" + data.getConcatPhone());
            // The list field is reassigned, so the adapters created later in normal take this new
            // reference.
            list = data.getSlotInfoVos();
            lose = data.isIsLose();
            strDeviceType = data.getDeviceType();
            strDeviceState = data.getStatus();
            // Appending "" turns the signal value into text whatever its type, so 25 becomes "25".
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
            // The device id label is written again here, with the suffix 已遗失 (lost) when the
            // device is flagged lost, replacing the plain label set above.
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
            // 1是BD
            if ("1".equals(data.getUserType())) {
                bd.setText("BD：" + data.getName() + "  " + data.getMobile());
            } else {
                bd.setText("代理：" + data.getName() + "  " + data.getMobile());
            }
            // Runs last because it reads isMy, isDeploy, strDeviceState, lose and strDeviceType,
            // which must already hold this response's values.
            strategy();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            container6.setVisibility(View.GONE);
            container12.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText(bean.getMsg());
            layoutOperating.setVisibility(View.GONE);
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("成功弹出充电宝");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSignSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("标记成功");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onBackSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("设备回收成功");
            getActivity().finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onRestartSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("正在重启");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        dialog = DialogUtils.showDialog_progressbar(getActivity());
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @OnClick({R.id.layout_operating, R.id.bt_restart, R.id.bt_restart12})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.layout_operating:
                showMenu();
                break;
            case R.id.bt_restart:
                mPresenter.getRestartData(strDeviceId);
                break;
            case R.id.bt_restart12:
                mPresenter.getRestartData(strDeviceId);
                break;
        }
    }

    /**
     * Opens a bottom menu whose items depend on ownership, deploy state, status and loss, and
     * wires each item to its action.
     */
    private void showMenu() {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_device_manager, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the sheet spans the full width and is as
        // tall as its content.
        window.setLayout(-1, -2);
        dialog.show();

        TextView tvBack = view.findViewById(R.id.tv_back);
        TextView tvSupplement = view.findViewById(R.id.tv_supplement);
        TextView tvUpgrade = view.findViewById(R.id.tv_upgrade);
        TextView tvDetails = view.findViewById(R.id.tv_details);

        // Owned and deployed with a status other than "1" leaves only the back item, relabelled
        // 异常回收 (abnormal recovery); not owned and lost leaves only the back item, labelled 设备找回
        // (device retrieval); owned but not deployed, or not owned and not lost, hide the
        // operation entry on the page.
        if (isMy) {
            if (isDeploy) {
                layoutOperating.setVisibility(View.VISIBLE);
                if (!strDeviceState.equals("1")) {
                    tvBack.setText("异常回收");
                    tvSupplement.setVisibility(View.GONE);
                    tvUpgrade.setVisibility(View.GONE);
                    tvDetails.setVisibility(View.GONE);
                }
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
        } else {
            if (lose) {
                tvBack.setText("设备找回");
                tvSupplement.setVisibility(View.GONE);
                tvUpgrade.setVisibility(View.GONE);
                tvDetails.setVisibility(View.GONE);
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
        }

        // Upgrade is hidden for both 6- and 12-slot devices, so only other type values keep it.
        if (strDeviceType.equals("6") || strDeviceType.equals("12")) {
            tvUpgrade.setVisibility(View.GONE);
        }

        tvBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Status "0" sends the recovery with true; otherwise a lost device sends it with
                // false; otherwise the user must confirm in dialogSure first and the menu is
                // closed.
                if (strDeviceState.equals("0")) {
                    mPresenter.getDeviceBack(strDeviceId, true);
                } else if (lose) {
                    mPresenter.getDeviceBack(strDeviceId, false);
                } else {
                    dialogSure();
                    dialog.dismiss();
                }
            }
        });

        tvSupplement.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Both values come from the last successful load, so the supplement screen gets
                // the same response this page shows.
                bundle.putString("json", strJson);
                bundle.putString("deviceid", strDeviceId);
                // Only types "6" and "12" open a screen; any other type just closes the menu.
                if (strDeviceType.equals("6")) {
                    toClass(v.getContext(), SupplementSixActivity.class, bundle);

                } else if (strDeviceType.equals("12")) {
                    toClass(v.getContext(), SupplementTwelveActivity.class, bundle);
                }

                dialog.dismiss();
            }
        });

        tvSupplement.setVisibility(View.GONE);

        tvUpgrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Opens the upgrade screen without passing any extras.
                toClass(v.getContext(), FirmwareUpgradeActivity.class);
                dialog.dismiss();

            }
        });

        tvDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The details sheet opens before the menu is dismissed, each as its own dialog.
                showDetails();
                dialog.dismiss();
            }
        });
    }

    /**
     * 展示详情
     */
    private void showDetails() {
        // Shows the cached device fields in a second bottom sheet with a cancel icon.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_device_details, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -2);
        dialog.show();

        TextView tvDeviceId = view.findViewById(R.id.device_id);
        TextView tvDeviceType = view.findViewById(R.id.device_type);
        TextView tvSHName = view.findViewById(R.id.shanghu_name);
        TextView tvStoreName = view.findViewById(R.id.store_name);
        TextView tvArea = view.findViewById(R.id.area);
        TextView tvAddress = view.findViewById(R.id.address);
        TextView tvTel = view.findViewById(R.id.tel);
        TextView tvState = view.findViewById(R.id.device_state);

        // Every value comes from the fields cached in onSuccess, so the sheet shows the last
        // successful load, not a fresh request.
        tvDeviceId.setText("设备编号：" + strDeviceId);
        tvDeviceType.setText("设备类型：" + strDeviceType + "口设备");
        tvSHName.setText("商户名称：" + strShanghName);
        tvStoreName.setText("门店名称：" + strStoreName);
        tvArea.setText("所在地区：" + strArea);
        tvAddress.setText("详细地址：" + strAddress);
        tvTel.setText("联系方式：" + strTel);
        tvState.setText(strState);
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    /**
     * Chooses the page layout from isMy, isDeploy and strDeviceState after a load; only the first
     * check returns early, the others are separate ifs.
     */
    private void strategy() {
        //为我设备 并且是部署状态
        if (isMy && isDeploy && "1".equals(strDeviceState)) {
            strState = "设备状态：在线";
            normal();
            return;
        }

        //为我设备 但是不是部署状态
        if (isMy && !isDeploy) {
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            layoutOperating.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText("设备未部署无法操作");
        }

        // Trace: isMy true, isDeploy true, status "2" fails the first two checks, matches this one
        // and shows the offline hint; the last check is skipped because isMy is true.
        if (isMy && isDeploy && !"1".equals(strDeviceState)) {
            container12.setVisibility(View.GONE);
            container6.setVisibility(View.GONE);
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText("设备离线，无法查询设备情况");
        }

        // For a device owned by someone else both slot grids are hidden and the contact card is
        // shown; the operation entry appears only when the device is lost, matching the lost
        // branch in showMenu.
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
     * pos is an adapter position and is used directly as an index into list.
     */
    private void showPop(int pos) {
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View view = View.inflate(getActivity(), R.layout.dialog_pop, null);
        dialog.setContentView(view);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(-1, -2);
        dialog.show();

        TextView tvSlot = view.findViewById(R.id.terminer_id);
        // The popup title shows the terminal id of the slot at that position.
        tvSlot.setText("小宝编号：" + list.get(pos).getTerminalId());
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.bt_pop).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The body carries the slot number as text under the key "slot"; pos is captured
                // when the popup opens, so it targets the slot that was tapped.
                mPresenter.getPopData(strDeviceId, MaptoJson.toJsonTwo("slot", list.get(pos).getSlot() + ""));
                dialog.dismiss();
            }
        });
    }

    /**
     * 提示回收的dialog
     */
    private void dialogSure() {
        // Outside touches do not close it, so the user must press confirm or cancel.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        dialog.setView(view);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
        TextView content = view.findViewById(R.id.content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView yes = view.findViewById(R.id.bt_yes);
        tvTitle.setText("确认回收");
        content.setText("您是否确认回收该设备？");
        yes.setText("确认");
        yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From the menu this dialog opens only when the status is not "0", so in that path
                // false is sent.
                if (strDeviceState.equals("0")) {
                    mPresenter.getDeviceBack(strDeviceId, true);
                } else {
                    mPresenter.getDeviceBack(strDeviceId, false);
                }
                dialog.dismiss();
            }
        });

        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }


    /**
     * Builds the slot grid for types "6" and "12" and fills their headers; any other type shows
     * neither container.
     */
    private void normal() {
        if ("6".equals(strDeviceType)) {
            container6.setVisibility(View.VISIBLE);
            container12.setVisibility(View.GONE);
            // Six slots sit in one horizontal row; nested scrolling is off so the row does not
            // scroll with the outer page.
            recycler6.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
            recycler6.setNestedScrollingEnabled(false);
            // The adapter gets the list field itself, so changes made to its entries are seen by
            // the adapter.
            adp6 = new Adp6kong(R.layout.item_devicemanage_6, list);
            recycler6.setAdapter(adp6);
            adp6.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Records the tapped slot as selected and redraws all rows before opening the
                    // pop dialog for that slot.
                    adp6.setSelectItem(position);
                    adp6.notifyDataSetChanged();
                    showPop(position);
                }
            });

            adp6.setOnCbClickListener(new Adp6kong.deviceCallBack() {
                @Override
                public void onCallBack(int position) {
                    // 切换槽位标记状态并上报
                    if (list.get(position).getStatusCode().equals("1") || list.get(position).getStatusCode().equals("3")) {
                        // Cycle: "1" or "3" becomes "2" and reports "2"; "4" becomes "5" and
                        // reports "1"; "5" becomes "4" and reports "2"; any other code, such as
                        // "2", becomes "1" and reports "1". The entry is changed before the
                        // request is sent and does not depend on its result.
                        list.get(position).setStatusCode("2");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "2");
                    } else {
                        if (list.get(position).getStatusCode().equals("4")) {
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
                }
            });

            // Header of the 6-slot layout, using values cached in onSuccess and the state text set
            // by strategy.
            deviceid6.setText("设备编号：" + strDeviceId);
            signal6.setText("信号：" + strSignal);
            installtime6.setText("安装时间：" + strInstallTime);
            devicestate6.setText(strState);
        } else if ("12".equals(strDeviceType)) {
            container6.setVisibility(View.GONE);
            container12.setVisibility(View.VISIBLE);
            // A horizontal grid with 6 spans lays slots out in 6 rows, filled column by column, so
            // 12 slots form two columns.
            recycler12.setLayoutManager(new GridLayoutManager(getActivity(), 6, LinearLayoutManager.HORIZONTAL, false));
            recycler12.setNestedScrollingEnabled(false);
            adp12 = new Adp12kong(R.layout.item_devicemanage_12, list);
            recycler12.setAdapter(adp12);
            adp12.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // Same selection and popup flow as the 6-slot grid, with positions again
                    // indexing the shared list.
                    adp12.setSelectItem(position);
                    adp12.notifyDataSetChanged();
                    showPop(position);
                }
            });
            adp12.setOnCbClickListener(new Adp12kong.deviceCallBack() {
                @Override
                public void onCallBack(int position) {
                    // 切换槽位标记状态并上报
                    if (list.get(position).getStatusCode().equals("1") || list.get(position).getStatusCode().equals("3")) {
                        // Same status cycle as the 6-slot callback: for example a slot at "4"
                        // becomes "5" and reports "1".
                        list.get(position).setStatusCode("2");
                        mPresenter.getMarkSlotData(strDeviceId, list.get(position).getSlot() + "", "2");
                    } else {
                        if (list.get(position).getStatusCode().equals("4")) {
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
                }
            });

        }
        // These lines run after the type branch, so the 12-slot header is filled for every device
        // type.
        deviceid12.setText("设备编号：" + strDeviceId);
        signal12.setText("信号：" + strSignal);
        installtime12.setText("安装时间：" + strInstallTime);
        devicestate12.setText(strState);
    }

}
