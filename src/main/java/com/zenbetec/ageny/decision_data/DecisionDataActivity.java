/*
 * Shows a dashboard of total, daily and monthly earnings and order counts plus online and offline
 * counts, fetched through DecisionDataPresenter. An OtherView switches the screen between loading,
 * content and retry states. initView attaches the presenter and requests the data at once, and the
 * retry button sends the same request again. A ChatView floats over the screen while it is visible
 * and opens a help page when tapped.
 */
package com.zenbetec.ageny.decision_data;

import android.content.Intent;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.router.h.lib_common_ui.dialog.ChatView;
import com.zenbetec.ageny.HelpWebViewActivity;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.DecisionBean;
import com.zenbetec.ageny.decision_data.contract.DecisionDataContract;
import com.zenbetec.ageny.decision_data.presenter.DecisionDataPresenter;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

public class DecisionDataActivity extends BaseMvpActivity<DecisionDataPresenter> implements DecisionDataContract.View {
    @BindView(R.id.tv_all_money)
    TextView tvAllMoney;
    @BindView(R.id.tv_all_order)
    TextView tvAllOrder;
    @BindView(R.id.tv_today_momey)
    TextView tvTodayMomey;
    @BindView(R.id.tv_today_order)
    TextView tvTodayOrder;
    @BindView(R.id.tv_month_momey)
    TextView tvMonthMomey;
    @BindView(R.id.tv_month_order)
    TextView tvMonthOrder;
    @BindView(R.id.tv_online)
    TextView tvOnline;
    @BindView(R.id.tv_offline)
    TextView tvOffline;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.otherview)
    OtherView otherview;
    /**
     * Non-null from onResume until onStop, and the onResume guard uses it to tell whether the
     * floating view already exists.
     */
    ChatView chatView;

    @Override
    public int getLayoutId() {
        return R.layout.activity_decision_data;
    }

    @Override
    public void initView() {
        // The same holder is given to otherview and, below, receives the retry listener, so a
        // retry tap calls getData again.
        otherview.setHolder(mHolder);
        // The presenter must be attached before getData, because getData returns early when no
        // view is attached.
        mPresenter = new DecisionDataPresenter();
        mPresenter.attachView(this);

        mPresenter.getData();
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData();
            }
        });
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        // Called on errors too; the presenter calls onError right after, which switches to the
        // retry view.
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(DecisionBean bean) {
        // Only the code "000000" fills the fields. Any other code shows the response message as a
        // toast and leaves the fields as they were.
        if (bean.getCode().equals("000000")){
            DecisionBean.DataBean data = bean.getData();
            // Money values go through BaseUtils.toYuan before display, while count values are set
            // as received.
            tvAllMoney.setText(BaseUtils.toYuan(data.getTotalEarn()));
            // Only the total order count gets a label before it and a unit after it; the other
            // counts are shown bare.
            tvAllOrder.setText("累计订单数："+data.getTotalOrderNum()+"(笔)");
            tvTodayMomey.setText(BaseUtils.toYuan(data.getDayEarn()));
            tvTodayOrder.setText(data.getDayOderNum());
            tvMonthMomey.setText(BaseUtils.toYuan(data.getMonthEarn()));
            tvMonthOrder.setText(data.getMonthOderNum());
            tvOnline.setText(data.getOnLineCount());
            tvOffline.setText(data.getOffLineCount());
        }else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @OnClick(R.id.back)
    public void onViewClicked() {
        finish();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // A new ChatView is created on resume when none exists and destroyed in onStop.
        if (chatView != null) {
            return;
        }
        chatView = new ChatView(this);
        chatView.show();
        chatView.setOnItemClickListener(new ChatView.OnItemClickListener() {
            @Override
            public void onClick() {
                // Tapping the chat view opens HelpWebViewActivity with a fixed "code" extra.
                Intent intent = new Intent(DecisionDataActivity.this, HelpWebViewActivity.class);
                intent.putExtra("code", "JZHZ-006");
                startActivity(intent);
            }
        });
    }

    @Override
    protected void onStop() {
        super.onStop();
        chatView.destory();
        chatView = null;
    }
}
