/*
 * Second deployment tab, which holds a store id and a place. When the coil row is tapped, it opens
 * DeployCoilActivity with these values under the keys "storeid" and "place". Its error and loading
 * callbacks do nothing.
 */
package com.zenbetec.ageny.deploy_tab.fragment.batch;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseMvpFragment;
import com.zenbetec.ageny.deploy_coil.DeployCoilActivity;
import com.zenbetec.ageny.deploy_tab.fragment.batch.contract.BatchContract;
import com.zenbetec.ageny.deploy_tab.fragment.batch.presenter.BatchPresenter;

@SuppressLint("ValidFragment")
public class BatchFragment extends BaseMvpFragment<BatchPresenter> implements BatchContract.View {
    Unbinder unbinder;
    @BindView(R.id.layout_coil)
    RelativeLayout layoutCoil;
    /**
     * Filled by initView from the arguments; until then it is null.
     */
    private String strStoreId;
    private String strPlace;
    /**
     * One bundle is created per instance and reused across clicks, so each click overwrites the
     * same two keys.
     */
    private Bundle bundle;
    /**
     * The values are kept in the arguments, read into fields by initView and copied into the
     * bundle only on click.
     */
    public BatchFragment(String strStoreId,String strPlace) {
        // Chaining to the no-argument constructor creates the bundle before the arguments are set.
        this();
        Bundle args = new Bundle();
        args.putString("strStoreId", strStoreId);
        args.putString("strPlace", strPlace);
        setArguments(args);
    }

    public BatchFragment() {
        bundle=new Bundle();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_batch;
    }

    @Override
    protected void initView(View view) {
        // Expects the arguments set by the two-argument constructor. No default applies when a key
        // is missing, so the field stays null in that case.
        strStoreId = getArguments().getString("strStoreId");
        strPlace = getArguments().getString("strPlace");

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
    public void onViewClicked() {
        bundle.putString("storeid",strStoreId);
        bundle.putString("place",strPlace);
        toClass(getActivity(),DeployCoilActivity.class,bundle);
    }
}
