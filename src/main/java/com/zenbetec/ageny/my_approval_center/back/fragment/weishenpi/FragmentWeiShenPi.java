/*
 * Shows a paged list of ApplyDeviceApplyBean entries and lets the user pass or refuse one.
 * initView attaches a WeiShenPiPresenter and requests page 1. The retry button and pull-to-refresh
 * reset page to 1, while load-more asks for page+1 and advances page only when that page arrives.
 * Full loads and refreshes rebuild the adapter in initData, and load-more appends to the same
 * list. Tapping a row opens DetailsApprovalActivity with the row as JSON. A row's approve button
 * stores its position and opens a bottom sheet whose choices send an audit through getLoseAudit.
 */
package com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi;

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

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.jwenfeng.library.pulltorefresh.BaseRefreshListener;
import com.jwenfeng.library.pulltorefresh.PullToRefreshLayout;
import com.zenbetec.ageny.App;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.bean.ApplyDeviceApplyBean;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.details.details_approval.DetailsApprovalActivity;
import com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.contract.WeiShenPiContract;
import com.zenbetec.ageny.my_approval_center.back.fragment.weishenpi.presenter.WeiShenPiPresenter;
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
    @BindView(R.id.otherview)
    OtherView otherview;

    /**
     * Backing list shared with the adapter. initData clears and refills it, onSuccessLoadMore
     * appends to it, and the click handlers index into it by position.
     */
    private List<ApplyDeviceApplyBean.DataBean.ListBean> list = new ArrayList<>();
    /**
     * Progress dialog opened by showLoadingDialog and closed by hideLoadingDialog and onError.
     */
    private Dialog dialog;

    /**
     * Last page loaded successfully. It starts at 1 and is set back to 1 before every full reload.
     */
    private int page = 1;
    /**
     * Row whose approve button was tapped last. dialogPass and dialogCreate read list.get(pos)
     * when they send the audit.
     */
    private int pos = 0;

    /**
     * Null until initData first runs with code "000000"; each such run replaces it with a new
     * adapter.
     */
    private WeiShenPiAdp adp;

    @Override
    protected void initView(View view) {
        otherview.setHolder(mHolder);
        // attachView must come before getData, because the presenter requests nothing while no
        // view is attached.
        mPresenter = new WeiShenPiPresenter();
        mPresenter.attachView(this);

        // The first load goes through getData so that the full-screen loading view is shown.
        mPresenter.getData("1", "1", page + "", App.pageSize);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                // Retry starts again from page 1 and uses the full-screen loading path.
                page = 1;
                mPresenter.getData("1", "1", page + "", App.pageSize);
            }
        });

        refresh.setRefreshListener(new BaseRefreshListener() {
            @Override
            public void refresh() {
                // Refresh resets page before the request, so the next load-more asks for page 2.
                page = 1;
                mPresenter.getDataFresh("1", "1", page + "", App.pageSize);
            }

            @Override
            public void loadMore() {
                // The next page is sent and page is advanced once it has come: after a first load
                // of page 1, the next load-more sends 2.
                mPresenter.getDataLoadMore("1", "1", (page + 1) + "", App.pageSize);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_6kou;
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
        // A failure ends both pull indicators, whichever one was active, and hands the progress
        // dialog field to DialogUtils.closeDialog.
        otherview.showRetryView();
        refresh.finishRefresh();
        refresh.finishLoadMore();
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(ApplyDeviceApplyBean bean) {
        initData(bean);
    }

    @Override
    public void onSuccessFresh(ApplyDeviceApplyBean bean) {
        // The refresh indicator is stopped before initData so that it ends whatever the response
        // code is.
        refresh.finishRefresh();
        initData(bean);
    }

    private void initData(final ApplyDeviceApplyBean bean) {
        // The list is cleared and the old adapter notified first, so the previous rows disappear
        // for every response code; only code "000000" fills the list again.
        list.clear();
        if (adp != null) {
            adp.notifyDataSetChanged();
        }
        // Example: code "000000" with 3 entries shows the content and enables load-more, while 0
        // entries shows the empty view and disables load-more, so page 2 is never requested.
        if (bean.getCode().equals("000000")) {
            list.addAll(bean.getData().getList());
            if (list.size() == 0) {
                otherview.showEmptyView();
                refresh.setCanLoadMore(false);
            } else {
                otherview.showContentView();
                refresh.setCanLoadMore(true);
            }
            // A new layout manager and adapter are made on every full load. The adapter wraps this
            // same list object, so load-more can append to it and notify this adapter.
            recycler.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
            recycler.setNestedScrollingEnabled(false);
            // The last argument is the text the adapter shows on every row's approve button.
            adp = new WeiShenPiAdp(R.layout.item_lose_myapprovl_weishenpi, list,"审批");
            recycler.setAdapter(adp);
            adp.openLoadAnimation();

            adp.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {//所有行的点击事件的监听
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    ApplyDeviceApplyBean.DataBean.ListBean bean = list.get(position);

                    // The row is turned into JSON with Gson and passed under "json", with "from"
                    // set to "wsp", for DetailsApprovalActivity.
                    String json = new Gson().toJson(bean);
                    Bundle bundle = new Bundle();
                    bundle.putString("json", json);
                    bundle.putString("from","wsp");
                    toClass(view.getContext(), DetailsApprovalActivity.class, bundle);
                }
            });


            adp.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // This child click comes from the item_approve view that the adapter
                    // registers. The position is stored before the sheet opens so that the later
                    // confirm dialogs act on this row.
                    pos = position;
                    showBottomDialog();
                }
            });
        } else if (bean.getCode().equals("001009")) {
            // Code "001009" calls ShowDialogUtils.restLoginDialog instead of filling the list; any
            // other code shows the response's msg as a toast.
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccessLoadMore(final ApplyDeviceApplyBean bean) {
        // The load-more indicator is stopped first so that it ends for every response code.
        refresh.finishLoadMore();
        if (bean.getCode().equals("000000")) {
            // page advances only on code "000000", so a failed load-more sends the same number
            // again. Example: with page at 2 the request sends 3; if it fails, page stays 2 and
            // the next try sends 3 again.
            page++;
            int start = list.size();
            list.addAll(bean.getData().getList());
            // The adapter is notified of the rows inserted after the old end.
            adp.notifyItemRangeInserted(start, bean.getData().getList().size());

            // An empty page still advances page and shows a toast, and load-more is left enabled.
            if (bean.getData().getList().size() == 0) {
                ToastUtil.showShortToast("没有更多数据");
            }
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }


    @Override
    public void showLoadingDialog() {
        // The dialog is kept in the field so that hideLoadingDialog and onError can close it.
        dialog = DialogUtils.showDialog_progressbar(getActivity());
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // This handles the result of an audit request. Both code "000000" and any code other than
        // "001009" show msg as a toast, and the list is not reloaded here.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast(bean.getMsg());
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(getActivity());
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }




    /**
     * 审批操作底部弹窗
     */
    private void showBottomDialog() {
        // A local dialog, separate from the field of the same name; the listeners below dismiss
        // this one.
        final Dialog dialog = new Dialog(getActivity(), R.style.DialogTheme);
        //填充对话框的布局
        View inflate = View.inflate(getActivity(), R.layout.dialog_approve, null);
        //将布局设置给Dialog
        dialog.setContentView(inflate);
        //获取当前Activity所在的窗体
        Window dialogWindow = dialog.getWindow();
        //设置Dialog从窗体底部弹出
        dialogWindow.setGravity(Gravity.BOTTOM);
        //设置弹出动画
        dialogWindow.setWindowAnimations(R.style.main_menu_animStyle);
        //宽度铺满，高度自适应
        dialogWindow.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();//显示对话框
        // Each choice opens its own confirmation dialog and then dismisses this sheet. The
        // confirmation dialogs are separate Dialog objects, so they stay open.
        dialog.findViewById(R.id.tv_pass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogPass();
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_nopass).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialogCreate();
                dialog.dismiss();
            }
        });
    }


    private void dialogPass() {
        final AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getActivity());
        final AlertDialog builder = alertdialogbuilder.create();
        View view = getLayoutInflater().inflate(R.layout.dialog_sign_sure, null);
        builder.setView(view);
        // Touches outside do not dismiss it, so only bt_yes or bt_no closes it.
        builder.setCanceledOnTouchOutside(false);
        builder.show();

        TextView tvContent = view.findViewById(R.id.content);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        TextView btYes = view.findViewById(R.id.bt_yes);
        tvTitle.setText("确认通过");
        tvContent.setText("您是否通过该商户的申领申请？");
        btYes.setText("通过");
        btYes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keys and values are added in pairs as "reason" and "resultCode", and
                // MaptoJson.toJsonZero receives both lists together with the applyId of the row at
                // pos. A pass sends an empty reason and resultCode "2".
                keyList.add("reason");
                keyList.add("resultCode");
                valueList.add("");
                valueList.add("2");

                mPresenter.getLoseAudit(list.get(pos).getApplyId() + "", MaptoJson.toJsonZero(keyList, valueList));
                builder.dismiss();
            }
        });

        view.findViewById(R.id.bt_no).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });

    }

    private void dialogCreate() {
        final AlertDialog.Builder alertdialogbuilder = new AlertDialog.Builder(getActivity());
        final AlertDialog builder = alertdialogbuilder.create();
        View view = getLayoutInflater().inflate(R.layout.dialog_reason, null);
        builder.setView(view);
        builder.setCanceledOnTouchOutside(false);
        builder.show();

        final EditText et_content = view.findViewById(R.id.et_content);
        final TextView tv_word = view.findViewById(R.id.tv_words);
        et_content.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Shows the current length against 50; for example, 12 typed characters show
                // "12/50".
                int num = charSequence.length();
                tv_word.setText(num + "/50");
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        view.findViewById(R.id.tv_sure).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed first, so input made only of spaces counts as empty and
                // shows a toast without sending anything.
                String content = et_content.getText().toString().trim();

                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showShortToast("请输入拒绝原因！！");
                } else {
                    // A refusal sends the trimmed text as the reason with resultCode "3", for the
                    // row at pos.
                    keyList.add("reason");
                    keyList.add("resultCode");
                    valueList.add(content);
                    valueList.add("3");

                    mPresenter.getLoseAudit(list.get(pos).getApplyId() + "", MaptoJson.toJsonZero(keyList, valueList));
                    builder.dismiss();
                }
            }
        });

        // The cancel icon closes the dialog without sending anything.
        view.findViewById(R.id.iv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                builder.dismiss();
            }
        });
    }


}
