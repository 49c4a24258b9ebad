/*
 * Fragment that lists audit-apply records in a pull-to-refresh RecyclerView and lets the user pass
 * or reject one. initView attaches a WeiShenPiPresenter and requests page 1. The retry button,
 * pull-to-refresh and load-more reissue that query. The success callbacks either rebuild
 * everything through initData or append in onSuccessLoadMore. Tapping a row opens
 * DetailsApprovalActivity with the row as JSON. Tapping the row's approve button stores its index
 * in pos and opens a bottom sheet, whose choices lead to a confirm dialog or a reason dialog that
 * calls getApplyAudit; onSuccess(OperationBean) handles that reply.
 */
package com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.AuditDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.my_approval_center.apply.fragment.weishenpi.presenter.WeiShenPiPresenter;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.MaptoJson;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FragmentWeiShenPi extends BaseMvpFragment<WeiShenPiPresenter> implements WeiShenPiContract.View {

    @BindView(R.id.recycler)
    RecyclerView recycler;
    @BindView(R.id.refresh)
    PullToRefreshLayout refresh;
    Unbinder unbinder;
    private Dialog dialog;
    /**
     * The adapter is built on this same instance, so rows change by clearing or appending here and
     * then notifying the adapter.
     */
    private List<AuditDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Null until the first successful initData, and replaced by a new adapter on every successful
     * full load.
     */
    private WeiShenPiAdp adp;
    /**
     * Page last loaded. It is set to 1 on retry and refresh, and advanced after each
     * successful load-more.
     */
    private int page = 1;
    /**
     * Adapter position of the row whose approve button was tapped last; the pass and reject
     * handlers read list.get(pos) when they send the audit.
     */
    private int pos = 0;
    @BindView(R.id.otherview)
    OtherView otherview;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
    }

    @Override
    protected void initView(View view) {
        // otherview switches between loading, content, empty and retry states through mHolder,
        // whose retry listener is set below.
        otherview.setHolder(mHolder);
        // Attached before the first getData call, which reports back to this fragment as its view.
        mPresenter = new WeiShenPiPresenter();
        mPresenter.attachView(this);
        // Initial request for page 1 with App.pageSize rows, made through getData rather than the
        // refresh version.
        mPresenter.getData("1","1","1", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry resets page so that later load-more calls start again from page 2.
                page = 1;
                mPresenter.getData("1","1","1", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Same reset for refresh; onSuccessFresh replaces the whole list through initData,
                // so the counter must start over.
                page = 1;
                mPresenter.getDataFresh("1","1","1", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The call asks for the next page; the counter is advanced only when it arrives.
                mPresenter.getDataLoadMore("1","1",(page+1)+"", App.pageSize);
            }
        });

    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Switches to the content state; initData may then switch to the empty state.
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        // One handler serves all three request kinds. It shows the retry view, ends both pull
        // animations whichever was running, and passes the progress dialog to
        // DialogUtils.closeDialog. The retry view replaces the content even when a refresh or
        // load-more fails while rows are already shown.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        DialogUtils.closeDialog(dialog);

    }

    @Override
    public void onSuccess(AuditDeviceApplyBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(AuditDeviceApplyBean bean) {
        // The refresh animation is stopped before rebuilding, so it ends on every reply that
        // reaches here, including non-success codes handled in initData.
        refresh.finishRefresh();
        initData(bean);
    }

    @Override
    public void onSuccessLoadMore(final AuditDeviceApplyBean bean) {
        // finishLoadMore runs first so the footer stops whatever code comes back.
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // page advances only on code "000000"; any other code leaves it, so the next pull
            // requests the same page number again.
            page++;
            // start is the old size, so with 10 rows loaded and 10 new ones
            // notifyItemRangeInserted(10, 10) animates only the new rows instead of redrawing all.
            int start = list.size();
            list.addAll(bean.getData().getList());
            adp.notifyItemRangeInserted(start,bean.getData().getList().size());
            // An empty page inserts nothing and only shows this toast; load-more stays enabled.
            if(bean.getData().getList().size()==0){
                ToastUtil.showShortToast("没有更多数据");
            }
        }else if (bean.getCode().equals("001009")){
            //登陆过期
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            // Any other code toasts the server message and leaves list and page as they were.
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        // Kept in the field so that hideLoadingDialog and onError can close it.
        dialog = DialogUtils.showDialog_progressbar(getActivity());
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Handles the getApplyAudit reply: every code except "001009" toasts the message. The list
        // is not reloaded here, so the audited row stays visible until the next refresh.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast(bean.getMsg());
        }else if (bean.getCode().equals("001009")){
            //登陆过期
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void initData(AuditDeviceApplyBean bean) {
        // Old rows are cleared and the old adapter notified before the code is checked, so a
        // non-success reply also leaves the list empty.
        list.clear();
        if (adp != null) adp.notifyDataSetChanged();
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            // An empty first page shows the empty state and turns load-more off. Otherwise
            // load-more is turned back on, for example after a refresh that brings rows back.
            if(list.size()==0){
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            }else{
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // A new layout manager and adapter are created on each successful full load, and the
            // click listeners are set again on the new adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            adp = new WeiShenPiAdp(R.layout.item_my_approvolcenter_weishenpi, list);
            recycler.setAdapter(adp);
            adp.openLoadAnimation();
            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    // The whole row is serialised with Gson and passed as the "json" extra,
                    // together with a "from" value of "wsp".
                    AuditDeviceApplyBean.DataBean.ListBean bean = list.get(position);
                    String s = new Gson().toJson(bean);
                    Bundle b = new Bundle();
                    b.putString("json",s);
                    b.putString("from","wsp");
                    toClass(view.getContext(),DetailsApprovalActivity.class,b);
                }
            });
            // Fires only for views that the adapter registers with addOnClickListener, which it
            // does for item_approve.
            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    pos = position;//录入点击的位置
                    showBottomDialog();
                }
            });
        }else if (bean.getCode().equals("001009")){
            //登陆过期
            ShowDialogUtils.restLoginDialog(getActivity());
        }else{
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void showBottomDialog() {
        // A new Dialog is built on each tap; this local shadows the dialog field, so
        // hideLoadingDialog does not close this sheet.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        View inflate = View.inflate(getActivity(), R.layout.dialog_approve, null);
        dialog.setContentView(inflate);
        Window dialogWindow = dialog.getWindow();
        // Bottom gravity together with a full-width, wrap-height window makes this dialog sit as a
        // sheet along the bottom edge.
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        //按钮交互事件
        dialog.findViewById(R.id.tv_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each choice opens its follow-up dialog and then dismisses this sheet; the audit
                // request itself is sent only from that follow-up.
                dialogPass();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_nopass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogCreate();
                dialog.dismiss();
            }
        });
    }
    /**
     * 确认通过 弹窗
     */
    private void dialogPass() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        // create() gives an AlertDialog with no built-in title or buttons; all content comes from
        // dialog_sign_sure, and taps outside do not dismiss it.
        final AlertDialog builder = dialog.create();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        builder.setView(dialogView);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        TextView content = (TextView) dialogView.findViewById(R.id.content);
        TextView title = (TextView) dialogView.findViewById(R.id.tv_title);
        TextView bt_yes = (TextView) dialogView.findViewById(R.id.bt_yes);
        title.setText("确认通过");
        content.setText("您是否通过该商户的申领申请？");
        bt_yes.setText("通过");
        bt_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The two lists are paired by index, reason with "" and resultCode with "2".
                // MaptoJson.toJsonZero then builds the body that is sent with the applyId of the
                // row at pos.
                keyList.add("reason");
                keyList.add("resultCode");
                valueList.add("");
                valueList.add("2");// 2: 审核通过 3:审核未通过
                mPresenter.getApplyAudit(list.get(pos).getApplyId() + "",
                        MaptoJson.toJsonZero(keyList,valueList));
                builder.dismiss();
            }
        });
        dialogView.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }
    /**
     * 不通过弹窗
     */
    private void dialogCreate() {
        AlertDialog.Builder dialog = new AlertDialog.Builder(getActivity());
        final AlertDialog builder = dialog.create();
        View dialogView = getLayoutInflater().inflate(R.layout.dialog_reason, null);
        builder.setView(dialogView);
        builder.setCanceledOnTouchOutside(false);
        builder.show();
        final EditText et_content = (EditText) dialogView.findViewById(R.id.et_content);
        final TextView tv_word = (TextView) dialogView.findViewById(R.id.tv_words);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence s, int i, int i1, int i2) {
                // The counter shows s.length() over 50, so 12 typed characters display as "12/50".
                int length = s.length();
                tv_word.setText(length + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        dialogView.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before the empty check, so a reason made only of spaces is
                // refused with a toast and the dialog stays open.
                String content = et_content.getText().toString().trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShortToast("请输入拒绝原因！！");
                } else {
                    keyList.add("reason");
                    keyList.add("resultCode");
                    valueList.add(content);
                    // Same paired-list body as the pass dialog, but with the typed reason and
                    // resultCode "3".
                    valueList.add("3");
                    mPresenter.getApplyAudit(list.get(pos).getApplyId() + "",
                            MaptoJson.toJsonZero(keyList,valueList));
                    builder.dismiss();
                }
            }
        });
        dialogView.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                builder.dismiss();
            }
        });
    }
}
