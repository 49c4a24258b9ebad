/*
 * Shows one store's details. initView reads the store id and the values stored under agentid and
 * aid from SharedPreferences, creates and attaches StoreDetailsPresenter, then requests the store.
 * The presenter answers through showLoading, hideLoading, onError and the two onSuccess overloads,
 * which switch the OtherView between its loading, content and retry states and fill the labels.
 * onSuccess also caches the fields and a JSON copy of the data. The bottom operating dialog later
 * hands these to the edit and signing screens, or uses the id to release the store through the
 * presenter.
 */
package com.zenbetec.ageny.about_store.details_store_sign;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.details_store_sign.contract.StoreDetailsContract;
import com.zenbetec.ageny.about_store.details_store_sign.presenter.StoreDetailsPresenter;
import com.zenbetec.ageny.about_store.newstore.NewStoreActivity;
import com.zenbetec.ageny.about_store.store_signing.StoreSigningActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreBean;
import com.zenbetec.ageny.index.IndexActivity;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

/**
 * 功能      ：门店详情
 */
public class StoreDetailsActivity extends BaseMvpActivity<StoreDetailsPresenter> implements StoreDetailsContract.View {

    @BindView(R.id.tv_store_photo)
    ImageView tvStorePhoto;
    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.tv_store_id)
    TextView tvStoreId;
    @BindView(R.id.tv_store_name)
    TextView tvStoreName;
    @BindView(R.id.tv_suozai_diqu)
    TextView tvSuozaiDiqu;
    @BindView(R.id.tv_store_area)
    TextView tvStoreArea;
    @BindView(R.id.tv_store_address)
    TextView tvStoreAddress;
    @BindView(R.id.tv_store_type)
    TextView tvStoreType;
    @BindView(R.id.tv_store_chain)
    TextView tvStoreChain;
    @BindView(R.id.tv_store_time)
    TextView tvStoreTime;
    @BindView(R.id.tv_store_price)
    TextView tvStorePrice;
    @BindView(R.id.store_pay)
    TextView storePay;
    @BindView(R.id.top_pay)
    TextView topPay;
    @BindView(R.id.tv_store_contact)
    TextView tvStoreContact;
    @BindView(R.id.tv_store_contact_tel)
    TextView tvStoreContactTel;
    @BindView(R.id.tv_store_bd_name)
    TextView tvStoreBdName;
    @BindView(R.id.tv_store_bd_tel)
    TextView tvStoreBdTel;
    @BindView(R.id.otherview)
    OtherView otherview;

    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.store_linkman)
    TextView storeLinkman;
    @BindView(R.id.tv_store_state)
    TextView tvStoreState;
    @BindView(R.id.isjoin)
    TextView isjoin;
    /**
     * The bundle is shared by both launch actions in the dialog. Keys put by one action (data, or
     * storeid and type) stay in the bundle when the other screen is opened later.
     */
    private Bundle bundle = new Bundle();
    private String id, strImgUrl;//门店id
    /**
     * strJson holds the Gson serialisation of the last response's data and is what the edit screen
     * receives.
     */
    private String strJson, strAgentId;
    private String strStartTime, strStoreType, strEndTime, strName, strStorePrice, strPersonPrice, strStoreTypeCode, strBdid, strMaxPrice;
    private String strStoreName, strLinkType, strArea, strAddress, strTel, strLinkCode, strIsChain, strAid;//修改门店页面所需传递的参数
    /**
     * Lets other code reach the current details screen without holding a reference. It is cleared
     * in onDestroy.
     */
    public static StoreDetailsActivity instance;


    @Override
    public int getLayoutId() {
        return R.layout.activity_store_details;
    }

    @Override
    public void initView() {
        instance = this;
        id = SharedPreferencesUtil.getInstance(this).getSP("sid");
        strAgentId = SharedPreferencesUtil.getInstance(this).getSP("agentid");
        strAid= SharedPreferencesUtil.getInstance(this).getSP("aid");
        // A non-empty aid hides the operating button before any data arrives. A successful load
        // later sets its visibility again from the store's user id.
        if(!TextUtils.isEmpty(strAid)){
            layoutOperating.setVisibility(View.GONE);
        }
        // otherview gets mHolder before the first request so that it can switch between its
        // loading, content and retry views. The presenter is attached before getStoreData is
        // called.
        otherview.setHolder(mHolder);
        mPresenter = new StoreDetailsPresenter();
        mPresenter.attachView(this);
        // Retry repeats the same request with the id and aid read above. A retry after an error
        // therefore uses the values from when the screen opened.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getStoreData(id,strAid);
            }
        });
        mPresenter.getStoreData(id,strAid);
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
        // Any failure replaces the content with the retry view, and the listener set in initView
        // reissues the request.
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(StoreBean bean) {
        StoreBean.DataBean data = bean.getData();
        // The data is serialised before the response code is checked, so the JSON reflects
        // whatever data the response carried even when the code is not 000000.
        strJson = new Gson().toJson(data);
        // Code 000000 fills the screen and code 001009 calls ShowDialogUtils.restLoginDialog. Any
        // other code only shows the server's message as a toast.
        if (bean.getCode().equals("000000")) {
            strStoreName = data.getStoreName();
            strArea = data.getStoreRegionStr();
            strAddress = data.getStoreAddress();
            strStoreType = data.getStoreTypeStr();
            strStoreTypeCode = data.getStoreTypeCode();
            strLinkType = data.getStorePersonStr();
            strLinkCode = data.getStorePerson();
            strIsChain = data.getIsChain();
            strStartTime = data.getStoreStartDate();
            strEndTime = data.getStoreEndDate();
            strName = data.getStorePersonName();
            strTel = data.getStorePhone();
            // Prices are turned into strings here and converted by BaseUtils.toYuan only when they
            // are displayed.
            strStorePrice = data.getStorePrice() + "";
            strPersonPrice = data.getStoreExpense() + "";
            strMaxPrice = data.getStoreMaxPrice() + "";
            strImgUrl = "https://www.store-images.example/" + data.getStoreImage();
            tvStoreId.setText(data.getStoreCode());
            tvStoreName.setText(strStoreName);
            strBdid = data.getUserId();
            // The operating button is shown only when the store's user id equals the agent id read
            // at startup. This overrides the aid-based hiding done in initView.
            if (strBdid.equals(strAgentId)) {
                layoutOperating.setVisibility(View.VISIBLE);
            } else {
                layoutOperating.setVisibility(View.GONE);
            }
            tvStoreArea.setText(strArea);
            tvStoreAddress.setText(strAddress);
            tvStoreType.setText(strStoreType);
            // An isChain value of "1" is shown as 否, and any other value as 是.
            tvStoreChain.setText(strIsChain.equals("1") ? "否" : "是");
            tvStoreTime.setText(strStartTime + "至" + strEndTime);
            tvStorePrice.setText(BaseUtils.toYuan(strStorePrice) + "元/" + DeviceConvert.storePriceType(data.getStorePriceType()));
            storePay.setText(BaseUtils.toYuan(strPersonPrice) + "元/人");
            // Glide rounds the corners and caches the image on disk. The same placeholder appears
            // while loading and if the load fails.
            Glide.with(this).load(strImgUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.ALL).placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo)).into(tvStorePhoto);
            tvStoreContact.setText(strLinkType);
            tvStoreContactTel.setText(strTel);
            tvStoreBdName.setText(data.getName());
            tvStoreBdTel.setText(data.getPhone());
            creatTime.setText(data.getCreateTime());
            installTime.setText(data.getUpdateTime());
            // A share status of "0" is shown as 未参与, and every other value as 参与.
            isjoin.setText(data.getShareStatus().equals("0") ? "未参与" : "参与");

            BaseUtils.mCall(tvStoreBdTel,this);
            BaseUtils.mCall(tvStoreContactTel,this);
            tvStoreState.setText(DeviceConvert.storeState(data.getStoreSate()));
            storeLinkman.setText(strName);
            topPay.setText(BaseUtils.toYuan(strMaxPrice) + "元");
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccess(OperationBean bean) {
        // Handles the response to getCancleData. On success it shows a toast and goes to
        // IndexActivity via toClass_EmptyTop. The other codes are handled the same way as in the
        // store load.
        if (bean.getCode().equals("000000")) {
            ToastUtil.showShortToast("抛入公海成功");
            toClass_EmptyTop(this, IndexActivity.class);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    /**
     * 弹出底部框
     */
    private void showBottomDialog() {
        // Builds a bottom sheet from a plain Dialog. Gravity, animation and full-width layout are
        // set on its window after setContentView and before show.
        final Dialog dialog = new Dialog(this, R.style.DialogTheme);
        View view = View.inflate(this, R.layout.dialog_choose_operating, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        dialog.show();
        TextView tv_update_info = view.findViewById(R.id.tv_update_info);
        tv_update_info.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The edit screen receives the JSON from the last response rather than the
                // individual cached fields.
                bundle.putString("data", strJson);
                toClass(v.getContext(), NewStoreActivity.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_high_seas).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Releases the store by id. The result arrives in the OperationBean overload of
                // onSuccess.
                mPresenter.getCancleData(id);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_signing_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bundle.putString("storeid", id);
                bundle.putString("type", "1");//类型判断是否为查看详情跳转到的签约页面
                toClass(StoreDetailsActivity.this, StoreSigningActivity.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
    }

    @OnClick({R.id.back, R.id.layout_operating, R.id.tv_store_photo})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
            case R.id.tv_store_photo:
                // Previews the URL built in onSuccess. Before a successful load, strImgUrl is
                // still null.
                BGAPhotoPreviewActivity.IntentBuilder pre = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null);
                pre.previewPhoto(strImgUrl);
                startActivity(pre.build());
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared only if it still points at this activity, so a newer instance that already
        // replaced it is left alone.
        if (instance == this) {
            instance = null;
        }
        super.onDestroy();
    }


}
