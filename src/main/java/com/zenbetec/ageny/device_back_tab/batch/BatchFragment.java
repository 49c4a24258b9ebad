/*
 * Screen for recovering charging cables in batch. It shows a fixed title and one row; tapping the
 * row opens the batch-recovery activity for the current store. initView reads the store id from
 * the fragment arguments, and a reusable bundle carries it to that activity as "storeid". The
 * matching view binding wires the views and the click handler.
 */
package com.zenbetec.ageny.device_back_tab.batch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.batch_back.BatchBackActivity;
import com.zenbetec.ageny.device_back_tab.batch.contract.BatchFragmentContract;
import com.zenbetec.ageny.device_back_tab.batch.presenter.BatchFragmentPresenter;

/**
 * 充电线回收
 */
@SuppressLint("ValidFragment")
public class BatchFragment extends BaseMvpFragment<BatchFragmentPresenter> implements BatchFragmentContract.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.layout_coil)
    RelativeLayout layoutCoil;
    /**
     * Reused on every click, so putting "storeid" again overwrites the earlier value rather than
     * adding a second entry.
     */
    private Bundle bundle = new Bundle();
    private String strStoreId;

    /**
     * The store id arrives through the constructor and is kept in the fragment arguments. It is
     * forwarded as "storeid" each time the coil row is clicked.
     */
    public BatchFragment(String strStoreId) {
        Bundle args = new Bundle();
        args.putString("strStoreId", strStoreId);
        setArguments(args);
    }

    /**
     * The no-argument form sets no arguments, so initView relies on arguments being supplied
     * elsewhere before the view is built.
     */
    public BatchFragment() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_batch;
    }

    @Override
    protected void initView(View view) {
        strStoreId = getArguments().getString("strStoreId");
        tvTitle.setText("回收充电线");
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @OnClick(R.id.layout_coil)
    //批量-简单回收
    public void onViewClicked() {
        bundle.putString("storeid",strStoreId);
        toClass(getActivity(), BatchBackActivity.class,bundle);
    }
}
