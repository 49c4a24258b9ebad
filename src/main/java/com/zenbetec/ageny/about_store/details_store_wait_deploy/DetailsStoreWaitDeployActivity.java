/*
 * Loads one store's details by the ids saved in SharedPreferences and fills the labels and photo.
 * It then decides whether the operation menu may appear. The presenter replies through two
 * onSuccess overloads, one for the store data and one for the public-pool release. The bottom menu
 * sends each choice on to edit, deploy, change merchant or release, passing the serialized store
 * or its id. Loading, retry and error states are shown through the OtherView holder.
 */
package com.zenbetec.ageny.about_store.details_store_wait_deploy;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.details_store_wait_deploy.contract.DetailsStoreWaitDeployContract;
import com.zenbetec.ageny.about_store.details_store_wait_deploy.presenter.DetailsStoreWaitDeployPresenter;
import com.zenbetec.ageny.about_store.newstore.NewStoreActivity;
import com.zenbetec.ageny.about_store.store_signing.StoreSigningActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.deploy_tab.DeployTabActivity;
import com.zenbetec.ageny.index.IndexActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogBottomList;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * 待部署门店详情（已签约/未部署）：门店信息，操作菜单可修改信息、部署设备、更换商户、抛入公海。
 * Reads SP sid and aid like the other store details screens.
 */
public class DetailsStoreWaitDeployActivity extends BaseMvpActivity<DetailsStoreWaitDeployPresenter> implements DetailsStoreWaitDeployContract.View {

    private OtherView otherview;
    private View layoutOperating;
    private ImageView storePhoto;
    /**
     * strJson and strImgUrl stay null until the store loads. The photo tap and the edit choice
     * rely on onSuccess having set them.
     */
    private String id, strAid, strAgentId, strJson, strImgUrl;

    @Override
    public int getLayoutId() {
        return R.layout.activity_details_store_wait_deploy;
    }

    @Override
    public void initView() {
        id = SharedPreferencesUtil.getInstance(this).getSP("sid");
        strAid = SharedPreferencesUtil.getInstance(this).getSP("aid");
        // Compared with the store's user id to decide whether this agent may operate on the store.
        strAgentId = SharedPreferencesUtil.getInstance(this).getSP("agentid");
        otherview = findViewById(R.id.otherview);
        layoutOperating = findViewById(R.id.layout_operating);
        storePhoto = findViewById(R.id.tv_store_photo);
        // Hidden at start, so no menu action can run before the data arrives and passes the
        // ownership check.
        layoutOperating.setVisibility(View.GONE);
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.back) {
                    finish();
                } else if (v.getId() == R.id.layout_operating) {
                    showBottomDialog();
                } else if (strImgUrl != null) {
                    startActivity(new BGAPhotoPreviewActivity.IntentBuilder(DetailsStoreWaitDeployActivity.this).saveImgDir(null).previewPhoto(strImgUrl).build());
                }
            }
        };
        findViewById(R.id.back).setOnClickListener(click);
        layoutOperating.setOnClickListener(click);
        storePhoto.setOnClickListener(click);
        // The retry button repeats the same request with the same ids.
        otherview.setHolder(mHolder);
        mPresenter = new DetailsStoreWaitDeployPresenter();
        mPresenter.attachView(this);
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getStoreData(id, strAid);
            }
        });
        // The first request. showLoading and hideLoading switch the state view around it.
        mPresenter.getStoreData(id, strAid);
    }

    /**
     * Sets a TextView's text by view id. A null value shows as empty text.
     */
    private void text(int viewId, String value) {
        ((TextView) findViewById(viewId)).setText(value);
    }

    @Override
    public void onSuccess(StoreBean bean) {
        // "000000" is success and "001009" opens the re-login dialog. Any other code shows the
        // server message.
        if ("000000".equals(bean.getCode())) {
            StoreBean.DataBean data = bean.getData();
            // The whole data object is serialized so that the edit screen can be prefilled from
            // it.
            strJson = new Gson().toJson(data);
            strImgUrl = "https://www.store-images.example/" + data.getStoreImage();
            text(R.id.tv_store_id, data.getStoreCode());
            text(R.id.tv_store_state, DeviceConvert.storeState(data.getStoreSate()));
            text(R.id.tv_store_name, data.getStoreName());
            text(R.id.tv_store_area, data.getStoreRegionStr());
            text(R.id.tv_store_address, data.getStoreAddress());
            text(R.id.tv_store_type, data.getStoreTypeStr());
            // An isChain of "1" shows 否. Any other value, null included, shows 是.
            text(R.id.tv_store_chain, "1".equals(data.getIsChain()) ? "否" : "是");
            // A missing date would appear as the text "null" on its side of 至.
            text(R.id.tv_store_time, data.getStoreStartDate() + "至" + data.getStoreEndDate());
            // The numbers are turned into strings before BaseUtils.toYuan, and the unit after the
            // slash comes from the price type. The two lines below use the same conversion.
            text(R.id.tv_store_price, BaseUtils.toYuan(data.getStorePrice() + "") + "元/" + DeviceConvert.storePriceType(data.getStorePriceType()));
            text(R.id.store_pay, BaseUtils.toYuan(data.getStoreExpense() + "") + "元/人");
            text(R.id.top_pay, BaseUtils.toYuan(data.getStoreMaxPrice() + "") + "元");
            text(R.id.tv_store_contact, data.getStorePersonStr());
            text(R.id.store_linkman, data.getStorePersonName());
            text(R.id.tv_store_contact_tel, data.getStorePhone());
            text(R.id.tv_store_bd_name, data.getName());
            text(R.id.tv_store_bd_tel, data.getPhone());
            text(R.id.creat_time, data.getCreateTime());
            text(R.id.install_time, data.getDeployTime());
            // A shareStatus of "0" shows 未参与. Everything else, null included, shows 参与.
            text(R.id.isjoin, "0".equals(data.getShareStatus()) ? "未参与" : "参与");
            // Both phone numbers become tappable for calling through BaseUtils.mCall.
            BaseUtils.mCall((TextView) findViewById(R.id.tv_store_contact_tel), this);
            BaseUtils.mCall((TextView) findViewById(R.id.tv_store_bd_tel), this);
            // Uses 10 px rounded corners and full disk caching, with one placeholder image for
            // both loading and failure.
            Glide.with(this).load(strImgUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo)).into(storePhoto);
            // Only the store's own agent may operate on it, and not while viewing a sub-agent's stores.
            layoutOperating.setVisibility(TextUtils.isEmpty(strAid) && data.getUserId() != null && data.getUserId().equals(strAgentId) ? View.VISIBLE : View.GONE);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * Result of the release request. On success the stack is cleared back to home.
     */
    @Override
    public void onSuccess(OperationBean bean) {
        if ("000000".equals(bean.getCode())) {
            ToastUtil.showShortToast("抛入公海成功");
            toClass_EmptyTop(this, IndexActivity.class);
        } else if ("001009".equals(bean.getCode())) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    private void showBottomDialog() {
        // The labels also serve as the switch keys below, so renaming an item means changing its
        // case as well.
        final List<String> items = new ArrayList<>();
        items.add("修改信息");
        items.add("设备部署");
        items.add("更换商户");
        items.add("抛入公海");
        final DialogBottomList dialogBottomList = new DialogBottomList(this, items);
        dialogBottomList.showBottomDialog();
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Dispatches on the label text, not the position, so reordering the items does not
                // change what each one does.
                switch (items.get(position)) {
                    case "修改信息":
                        // strJson is the store serialized in onSuccess. Before any load it is
                        // null.
                        bundle.putString("data", strJson);
                        toClass(DetailsStoreWaitDeployActivity.this, NewStoreActivity.class, bundle);
                        break;
                    case "设备部署":
                        bundle.putString("storeid", id);
                        // "wei" is not the "yi" that DeploySuccessActivity and
                        // RelevanceSuccessActivity check before returning to the deployed-store
                        // details.
                        bundle.putString("place", "wei");
                        toClass1(DetailsStoreWaitDeployActivity.this, DeployTabActivity.class, bundle);
                        break;
                    case "更换商户":
                        bundle.putString("storeid", id);
                        // type "2" asks the signing screen to change the merchant of this store.
                        bundle.putString("type", "2");
                        toClass(DetailsStoreWaitDeployActivity.this, StoreSigningActivity.class, bundle);
                        break;
                    case "抛入公海":
                        // The reply arrives in onSuccess(OperationBean).
                        mPresenter.getCancleData(id);
                        break;
                }
                // The dialog closes after every choice, including a release whose request is still
                // running.
                dialogBottomList.dialog.dismiss();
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
    public void onError(Throwable throwable) {
        // Any request error, a failed release included, replaces the whole page with the retry
        // view.
        otherview.showRetryView();
    }
}
