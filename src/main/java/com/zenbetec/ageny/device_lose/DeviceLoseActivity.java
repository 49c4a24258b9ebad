/*
 * Shows the devices of a store that can be reported lost, split into seven lists by device type,
 * and lets the user pick one and submit a loss report. On start the activity attaches a
 * DeviceLosePresenter and asks it for data, with or without a store id taken from the launching
 * intent. The presenter reports back through the view callbacks: onSuccess(StoreDeviceLoseBean)
 * fills the lists and rebuilds every adapter, and onSuccess(OperationBean) handles the submit
 * result. One shared field, selectid, holds the chosen device across all seven lists, and the
 * click handlers keep only one row selected on the whole screen. Confirming in a dialog sends that
 * id to the presenter as JSON.
 */
package com.zenbetec.ageny.device_lose;

import android.app.AlertDialog;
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

import com.bigman.wmzx.customcardview.library.CardView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreDeviceLoseBean;
import com.zenbetec.ageny.device_lose.adp.Device_Lose12Adp;
import com.zenbetec.ageny.device_lose.adp.Device_Lose6Adp;
import com.zenbetec.ageny.device_lose.adp.Device_LoseAAdp;
import com.zenbetec.ageny.device_lose.adp.Device_LoseBAdp;
import com.zenbetec.ageny.device_lose.adp.Device_LoseBaoAdp;
import com.zenbetec.ageny.device_lose.adp.Device_LoseDAdp;
import com.zenbetec.ageny.device_lose.adp.Device_LoseLineAdp;
import com.zenbetec.ageny.device_lose.contract.DeviceLoseContract;
import com.zenbetec.ageny.device_lose.presenter.DeviceLosePresenter;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DeviceLoseActivity extends BaseMvpActivity<DeviceLosePresenter> implements DeviceLoseContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.otherview)
    OtherView otherView;
    @BindView(R.id.recycler_6)
    RecyclerView recycler6;
    @BindView(R.id.recycler_12)
    RecyclerView recycler12;
    @BindView(R.id.recycler_bao)
    RecyclerView recyclerBao;
    @BindView(R.id.recycler_line)
    RecyclerView recyclerLine;
    @BindView(R.id.recycler_a)
    RecyclerView recyclerA;
    @BindView(R.id.recycler_b)
    RecyclerView recyclerB;
    @BindView(R.id.recycler_d)
    RecyclerView recyclerD;
    /**
     * One id list per device type, starting empty so the size checks in onSuccess work when the
     * response has no entry for a type; onSuccess replaces the reference with the response's own
     * list rather than copying into it.
     */
    private List<String> list6 = new ArrayList<>();
    private List<String> list12 = new ArrayList<>();
    private List<String> listBao = new ArrayList<>();
    private List<String> listLine = new ArrayList<>();
    private List<String> listA = new ArrayList<>();
    private List<String> listB = new ArrayList<>();
    private List<String> listD = new ArrayList<>();

    private Bundle bundle;
    /**
     * Defaults to an empty string, so a missing bundle or a missing "id" extra both lead initView
     * to the no-argument getData().
     */
    private String strStoreid = "";
    /**
     * Adapters are rebuilt on every successful load. Each click listener touches all seven, so all
     * of them must exist before any row can be clicked; onSuccess guarantees this by calling every
     * init method before returning.
     */
    private Device_Lose6Adp adp6;
    private Device_Lose12Adp adp12;
    private Device_LoseBaoAdp adpbao;
    private Device_LoseLineAdp adpLine;
    private Device_LoseAAdp adpA;
    private Device_LoseBAdp adpB;
    private Device_LoseDAdp adpD;
    /**
     * Progress dialog from showLoadingDialog; it is closed both by hideLoadingDialog and by
     * onError, so a failed request does not leave it on screen.
     */
    private Dialog dialog;
    @BindView(R.id.bt_sure_lose)
    TextView btSureLose;
    @BindView(R.id.view_6kong)
    CardView view6kong;
    @BindView(R.id.view_12kong)
    CardView view12kong;
    @BindView(R.id.view_bao)
    CardView viewBao;
    @BindView(R.id.view_line)
    CardView viewLine;
    @BindView(R.id.view_a)
    CardView viewA;
    @BindView(R.id.view_b)
    CardView viewB;
    @BindView(R.id.view_d)
    CardView viewD;
    /**
     * The device id picked in any of the seven lists; null or empty means nothing is picked, and
     * the confirm button then only shows a toast.
     */
    private String selectid;

    @Override
    public int getLayoutId() {
        return R.layout.activity_device_lose;
    }

    @Override
    public void initView() {
        // Extras may be absent when the screen is opened without a store, in which case strStoreid
        // keeps its empty default.
        bundle = getIntent().getExtras();
        if (bundle != null) {
            strStoreid = bundle.getString("id");
        }
        // The holder must be set before the first request so the loading, retry and empty states
        // have views to show.
        otherView.setHolder(mHolder);
        // The presenter is created and attached before getData, otherwise its callbacks would have
        // no view to reach.
        mPresenter = new DeviceLosePresenter();
        mPresenter.attachView(this);
        // With a store id the data is loaded for that store; the retry listener repeats exactly
        // the same call, so a retry never switches between the two request forms.
        if (!TextUtils.isEmpty(strStoreid)) {
            mPresenter.getData(strStoreid);
            //点击重试
            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    mPresenter.getData(strStoreid);
                }
            });
        } else {
            // No store id: the presenter's parameterless request is used, and retry repeats it.
            mPresenter.getData();
            //点击重试
            mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
                @Override
                public void onListener() {
                    mPresenter.getData();
                }
            });
        }
    }

    @Override
    public void showLoading() {
        otherView.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherView.showContentView();
    }

    @Override
    public void onError(Throwable throwable) {
        otherView.showRetryView();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(StoreDeviceLoseBean bean) {
        //成功
        if (bean.getCode().equals("000000")) {
            // Each entry's type picks the list it fills; unknown types are ignored, and if a type
            // appears twice the later entry wins because the list is reassigned, not appended. For
            // example, an entry with type "POWER_BANK" and ids [x, y] makes listBao hold those two
            // ids.
            for (StoreDeviceLoseBean.DataBean b : bean.getData()
                    ) {
                if (b.getType().equals("6")) {
                    list6 = b.getDeviceIds();
                } else if (b.getType().equals("12")) {
                    list12 = b.getDeviceIds();
                } else if (b.getType().equals("POWER_BANK")) {
                    listBao = b.getDeviceIds();
                } else if (b.getType().equals("CHARGING_LINE")) {
                    listLine = b.getDeviceIds();
                } else if (b.getType().equals("POWER_LW_A")) {
                    listA = b.getDeviceIds();
                } else if (b.getType().equals("POWER_LW_B_1")) {
                    listB = b.getDeviceIds();
                } else if (b.getType().equals("POWER_LW_B_2")) {
                    listD = b.getDeviceIds();
                }
            }
            // The adapters below are rebuilt with no row selected, so the old choice is cleared to
            // keep selectid matching what the screen shows.
            selectid = null;
            init6();
            init12();
            initBao();
            initLine();
            initA();
            initB();
            initD();
            // Only when every one of the seven lists is empty does the whole page switch to the
            // empty view; otherwise the content stays and just the empty sections are hidden
            // below.
            if (list6.size() == 0 && list12.size() == 0 && listBao.size() == 0 && listLine.size() == 0 && listA.size() == 0 && listB.size() == 0 && listD.size() == 0) {
                otherView.showEmptyView();
            }
            // Each section card is hidden on its own when its list has no ids, so a store with,
            // say, only charging lines shows just the line card.
            if (list6.size() == 0) {
                view6kong.setVisibility(View.GONE);
            }
            if (list12.size() == 0) {
                view12kong.setVisibility(View.GONE);
            }
            if (listBao.size() == 0) {
                viewBao.setVisibility(View.GONE);
            }
            if (listLine.size() == 0) {
                viewLine.setVisibility(View.GONE);
            }
            if (listA.size() == 0) {
                viewA.setVisibility(View.GONE);
            }
            if (listB.size() == 0) {
                viewB.setVisibility(View.GONE);
            }
            if (listD.size() == 0) {
                viewD.setVisibility(View.GONE);
            }
        } else {
            // Any response code other than "000000" is treated as no data: the empty view is shown
            // along with the server's message.
            otherView.showEmptyView();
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
     * Result of the loss submission: success closes the screen, "001009" opens the re-login dialog
     * and keeps the screen open, and any other code just shows the server message.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("申报成功");
            finish();
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(DeviceLoseActivity.this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.bt_sure_lose})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.bt_sure_lose:
                // Empty or null selectid means no row was tapped since the last load, so the
                // confirmation dialog is not opened.
                if (TextUtils.isEmpty(selectid)) {
                    ToastUtil.showShortToast("请选择设备");
                } else {
                    dialogCreate();
                }
                break;
        }
    }

    /**
     * Sets up the "6" section: a vertical list with nested scrolling off so it scrolls with the
     * page. The adapter's item click handles highlighting, while its separate 6-specific callback
     * reports the tapped id into selectid.
     */
    private void init6() {
        recycler6.setLayoutManager(new LinearLayoutManager(DeviceLoseActivity.this, LinearLayoutManager.VERTICAL, false));
        recycler6.setNestedScrollingEnabled(false);
        adp6 = new Device_Lose6Adp(R.layout.item_device_lose, list6);
        recycler6.setAdapter(adp6);
        adp6.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Single selection across the whole screen: the tapped row is marked here and
                // every other adapter is set to -1, which clears its highlight, then all are
                // redrawn.
                adp6.setSelectItem(position);
                adp6.notifyDataSetChanged();
                adp12.setSelectItem(-1);
                adp12.notifyDataSetChanged();
                adpbao.setSelectItem(-1);
                adpbao.notifyDataSetChanged();
                adpLine.setSelectItem(-1);
                adpLine.notifyDataSetChanged();
                adpA.setSelectItem(-1);
                adpA.notifyDataSetChanged();
                adpB.setSelectItem(-1);
                adpB.notifyDataSetChanged();
                adpD.setSelectItem(-1);
                adpD.notifyDataSetChanged();
            }
        });
        // selectid comes from this adapter callback, which passes the id string of the tapped row;
        // the highlight logic above does not touch selectid.
        adp6.setItemClickListener6(new Device_Lose6Adp.RecyclerViewOnItemClickListener6() {
            @Override
            public void onItemClickListener6(String s, int position) {
                selectid = s;
            }
        });
    }

    /**
     * Same setup as init6 for the "12" list; its click clears all other adapters and its own
     * callback writes selectid.
     */
    private void init12() {
        recycler12.setLayoutManager(new LinearLayoutManager(DeviceLoseActivity.this, LinearLayoutManager.VERTICAL, false));
        recycler12.setNestedScrollingEnabled(false);
        adp12 = new Device_Lose12Adp(R.layout.item_device_lose, list12);
        recycler12.setAdapter(adp12);
        adp12.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Highlighting this row while resetting the other six to -1 keeps at most one
                // highlighted row, matching the single selectid value.
                adp12.setSelectItem(position);
                adp12.notifyDataSetChanged();
                adp6.setSelectItem(-1);
                adp6.notifyDataSetChanged();
                adpbao.setSelectItem(-1);
                adpbao.notifyDataSetChanged();
                adpLine.setSelectItem(-1);
                adpLine.notifyDataSetChanged();
                adpA.setSelectItem(-1);
                adpA.notifyDataSetChanged();
                adpB.setSelectItem(-1);
                adpB.notifyDataSetChanged();
                adpD.setSelectItem(-1);
                adpD.notifyDataSetChanged();
            }
        });
        adp12.setItemClickListener12(new Device_Lose12Adp.RecyclerViewOnItemClickListener12() {
            @Override
            public void onItemClickListener12(String s, int position) {
                selectid = s;
            }
        });
    }

    /**
     * Same setup as init6 for the "POWER_BANK" list, using the Bao-specific callback to set
     * selectid.
     */
    private void initBao() {
        recyclerBao.setLayoutManager(new LinearLayoutManager(DeviceLoseActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerBao.setNestedScrollingEnabled(false);
        adpbao = new Device_LoseBaoAdp(R.layout.item_device_lose, listBao);
        recyclerBao.setAdapter(adpbao);
        adpbao.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping a row here clears the selection in all six other sections.
                adpbao.setSelectItem(position);
                adpbao.notifyDataSetChanged();
                adp12.setSelectItem(-1);
                adp12.notifyDataSetChanged();
                adp6.setSelectItem(-1);
                adp6.notifyDataSetChanged();
                adpLine.setSelectItem(-1);
                adpLine.notifyDataSetChanged();
                adpA.setSelectItem(-1);
                adpA.notifyDataSetChanged();
                adpB.setSelectItem(-1);
                adpB.notifyDataSetChanged();
                adpD.setSelectItem(-1);
                adpD.notifyDataSetChanged();
            }
        });
        adpbao.setItemClickListenerBao(new Device_LoseBaoAdp.RecyclerViewOnItemClickListenerBao() {
            @Override
            public void onItemClickListenerBao(String s, int position) {
                selectid = s;
            }
        });
    }

    /**
     * Same setup as init6 for the "CHARGING_LINE" list.
     */
    private void initLine() {
        recyclerLine.setLayoutManager(new LinearLayoutManager(DeviceLoseActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerLine.setNestedScrollingEnabled(false);
        adpLine = new Device_LoseLineAdp(R.layout.item_device_lose, listLine);
        recyclerLine.setAdapter(adpLine);
        adpLine.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped line row and resets every other adapter to -1.
                adpLine.setSelectItem(position);
                adpLine.notifyDataSetChanged();
                adpbao.setSelectItem(-1);
                adpbao.notifyDataSetChanged();
                adp12.setSelectItem(-1);
                adp12.notifyDataSetChanged();
                adp6.setSelectItem(-1);
                adp6.notifyDataSetChanged();
                adpA.setSelectItem(-1);
                adpA.notifyDataSetChanged();
                adpB.setSelectItem(-1);
                adpB.notifyDataSetChanged();
                adpD.setSelectItem(-1);
                adpD.notifyDataSetChanged();
            }
        });
        adpLine.setItemClickListenerLine(new Device_LoseLineAdp.RecyclerViewOnItemClickListenerLine() {
            @Override
            public void onItemClickListenerLine(String s, int position) {
                selectid = s;
            }
        });
    }

    /**
     * Same setup as init6 for the "POWER_LW_A" list.
     */
    private void initA() {
        recyclerA.setLayoutManager(new LinearLayoutManager(DeviceLoseActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerA.setNestedScrollingEnabled(false);
        adpA = new Device_LoseAAdp(R.layout.item_device_lose, listA);
        recyclerA.setAdapter(adpA);
        adpA.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row and resets the other six adapters to -1.
                adpA.setSelectItem(position);
                adpA.notifyDataSetChanged();
                adpLine.setSelectItem(-1);
                adpLine.notifyDataSetChanged();
                adpbao.setSelectItem(-1);
                adpbao.notifyDataSetChanged();
                adp12.setSelectItem(-1);
                adp12.notifyDataSetChanged();
                adp6.setSelectItem(-1);
                adp6.notifyDataSetChanged();
                adpB.setSelectItem(-1);
                adpB.notifyDataSetChanged();
                adpD.setSelectItem(-1);
                adpD.notifyDataSetChanged();
            }
        });
        adpA.setItemClickListenerA(new Device_LoseAAdp.RecyclerViewOnItemClickListenerA() {
            @Override
            public void onItemClickListenerA(String s, int position) {
                selectid = s;
            }
        });
    }

    /**
     * Same setup as init6 for the "POWER_LW_B_1" list.
     */
    private void initB() {
        recyclerB.setLayoutManager(new LinearLayoutManager(DeviceLoseActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerB.setNestedScrollingEnabled(false);
        adpB = new Device_LoseBAdp(R.layout.item_device_lose, listB);
        recyclerB.setAdapter(adpB);
        adpB.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row and resets the other six adapters to -1.
                adpB.setSelectItem(position);
                adpB.notifyDataSetChanged();
                adpA.setSelectItem(-1);
                adpA.notifyDataSetChanged();
                adpLine.setSelectItem(-1);
                adpLine.notifyDataSetChanged();
                adpbao.setSelectItem(-1);
                adpbao.notifyDataSetChanged();
                adp12.setSelectItem(-1);
                adp12.notifyDataSetChanged();
                adp6.setSelectItem(-1);
                adp6.notifyDataSetChanged();
                adpD.setSelectItem(-1);
                adpD.notifyDataSetChanged();
            }
        });
        adpB.setItemClickListenerB(new Device_LoseBAdp.RecyclerViewOnItemClickListenerB() {
            @Override
            public void onItemClickListenerB(String s, int position) {
                selectid = s;
            }
        });
    }

    /**
     * Same setup as init6 for the "POWER_LW_B_2" list, which feeds listD and adpD.
     */
    private void initD() {
        recyclerD.setLayoutManager(new LinearLayoutManager(DeviceLoseActivity.this, LinearLayoutManager.VERTICAL, false));
        recyclerD.setNestedScrollingEnabled(false);
        adpD = new Device_LoseDAdp(R.layout.item_device_lose, listD);
        recyclerD.setAdapter(adpD);
        adpD.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Marks the tapped row and resets the other six adapters to -1.
                adpD.setSelectItem(position);
                adpD.notifyDataSetChanged();
                adpB.setSelectItem(-1);
                adpB.notifyDataSetChanged();
                adpA.setSelectItem(-1);
                adpA.notifyDataSetChanged();
                adpLine.setSelectItem(-1);
                adpLine.notifyDataSetChanged();
                adpbao.setSelectItem(-1);
                adpbao.notifyDataSetChanged();
                adp12.setSelectItem(-1);
                adp12.notifyDataSetChanged();
                adp6.setSelectItem(-1);
                adp6.notifyDataSetChanged();
            }
        });
        // Last of the seven id callbacks; whichever section was tapped most recently decides
        // selectid.
        adpD.setItemClickListenerD(new Device_LoseDAdp.RecyclerViewOnItemClickListenerD() {
            @Override
            public void onItemClickListenerD(String s, int position) {
                selectid = s;
            }
        });
    }

    /**
     * Builds the confirmation dialog from a custom layout and wires its two buttons; it is only
     * reached once selectid is non-empty.
     */
    private void dialogCreate() {
        final android.app.AlertDialog builder = new android.app.AlertDialog.Builder(DeviceLoseActivity.this).create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sure_create, null);
        builder.setView(view);
        // Touches outside the dialog do not close it, so it is left through its yes or no button.
        builder.setCanceledOnTouchOutside(false);
        // The dialog is shown before its child views are looked up; they come from the inflated
        // view, so the lookups work either way.
        builder.show();
        TextView tvTitle = view.findViewById(R.id.title);
        TextView tvContent = view.findViewById(R.id.content);
        TextView tvYs = view.findViewById(R.id.bt_yes);
        // Texts are set in code because the same dialog_sure_create layout supplies only the
        // title, content and button views.
        tvTitle.setText("确定遗失");
        tvContent.setText("您是否确认申报遗失该设备？");
        tvYs.setText("遗失申报");
        tvYs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen id is added under the key "deviceId" to the shared key and value
                // lists, which MaptoJson pairs up in the same order to build the request body.
                keyList.add("deviceId");
                valueList.add(selectid);
                // The presenter sends the request; its result comes back through
                // onSuccess(OperationBean). The dialog is dismissed right after the call is made.
                mPresenter.getSubmitData(MaptoJson.toJsonZero(keyList, valueList));
                builder.dismiss();
            }
        });
        // The cancel button only closes the dialog; selectid is kept, so the user can confirm
        // again without picking the device anew.
        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
    }
}
