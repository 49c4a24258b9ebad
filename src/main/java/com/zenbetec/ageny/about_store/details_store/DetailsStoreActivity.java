/*
 * Shows one store's details and the actions allowed on it. initView reads the store id from the
 * launching Intent and the user type from shared preferences, then asks DetailsStorePresenter for
 * the data, while the contract's View callbacks below switch the OtherView between its loading,
 * content and retry states. onSuccess(StoreSeachDetailsBean) fills the labels, keeps what the
 * bottom menu needs later (JSON copy, bind state, business and user ids, image URL) and decides
 * which panels show. Tapping the operation bar opens a one-item bottom list whose choice either
 * starts an intake request, reported through the OperationBean callback, or opens the merchant's
 * store list.
 */
package com.zenbetec.ageny.about_store.details_store;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.photopicker.activity.BGAPhotoPreviewActivity;

import com.bigman.wmzx.customcardview.library.CardView;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.business_store.BusinessStoreActivity;
import com.zenbetec.ageny.about_store.details_store.contract.DetailsStoreContract;
import com.zenbetec.ageny.about_store.details_store.presenter.DetailsStorePresenter;
import com.zenbetec.ageny.about_store.newstore.NewStoreActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.bean.StoreSeachDetailsBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DeviceConvert;
import com.zenbetec.ageny.utils.DialogBottomList;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.SharedPreferencesUtil;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

public class DetailsStoreActivity extends BaseMvpActivity<DetailsStorePresenter> implements DetailsStoreContract.View {

    @BindView(R.id.back)
    RelativeLayout back;
    @BindView(R.id.store_id)
    TextView storeId;
    @BindView(R.id.store_name)
    TextView storeName;
    @BindView(R.id.store_level)
    TextView store_level;
    @BindView(R.id.store_city)
    TextView storeCity;
    @BindView(R.id.store_address)
    TextView storeAddress;
    @BindView(R.id.store_type)
    TextView storeType;
    @BindView(R.id.store_chain)
    TextView storeChain;
    @BindView(R.id.store_time)
    TextView storeTime;
    @BindView(R.id.store_pay)
    TextView storePay;
    @BindView(R.id.store_price)
    TextView storePrice;
    @BindView(R.id.store_photo)
    ImageView storePhoto;
    @BindView(R.id.store_linkman)
    TextView storeLinkman;
    @BindView(R.id.store_tel)
    TextView storeTel;
    @BindView(R.id.otherview)
    OtherView otherview;
    @BindView(R.id.creat_time)
    TextView creatTime;
    @BindView(R.id.install_time)
    TextView installTime;
    @BindView(R.id.isjoin)
    TextView isjoin;
    @BindView(R.id.top_pay)
    TextView topPay;
    @BindView(R.id.layout_operating)
    RelativeLayout layoutOperating;
    @BindView(R.id.null_hint)
    TextView nullHint;
    @BindView(R.id.view_null)
    RelativeLayout viewNull;
    @BindView(R.id.shanghu_linktype)
    TextView shanghuLinktype;
    @BindView(R.id.shanghu_linkname)
    TextView shanghuLinkname;
    @BindView(R.id.tv_bdname)
    TextView tvBdname;
    @BindView(R.id.tv_bdtel)
    TextView tvBdtel;
    @BindView(R.id.bdname)
    TextView bdname;
    @BindView(R.id.bdtel)
    TextView bdtel;
    @BindView(R.id.store_state)
    TextView storeState;
    @BindView(R.id.storemz)
    TextView storemz;
    @BindView(R.id.viewlinkType)
    LinearLayout viewlinkType;
    @BindView(R.id.viewlinkName)
    LinearLayout viewlinkName;
    @BindView(R.id.storeinfo_name)
    TextView storeinfoName;
    @BindView(R.id.storeinfo_tel)
    TextView storeinfoTel;
    @BindView(R.id.shanghu_fencheng)
    TextView shanghuFencheng;
    @BindView(R.id.store_info)
    CardView storeInfo;

    /**
     * Store id from the launching Intent; both the retry listener and the intake request reuse it.
     */
    private String id;
    /**
     * One Bundle kept for the whole activity, so keys put by an earlier menu choice are still
     * present when a later choice launches another screen.
     */
    private Bundle bundle = new Bundle();
    /**
     * storeBindState, strStoreState, businessId and strUserId are set only by a response with code
     * "000000" and stay null before that; strJson is set by any response.
     */
    private String strJson, usertype, storeBindState, strStoreState, strLoginBdid, businessId, strUserId;
    // 底部弹出框数据
    List<String> dialogListData = new ArrayList<>();
    // dialog
    private Dialog dialog;
    /**
     * Set on a successful load and read again by the photo preview, so a preview before loading
     * gets null.
     */
    private String strImgUrl;

    @Override
    public void initView() {
        // The launching Intent must carry extras with an "id" string; getExtras() returns null
        // when there are none.
        id = this.getIntent().getExtras().getString("id");
        usertype = SharedPreferencesUtil.getInstance(this).getSP("usertype");
        strLoginBdid = SharedPreferencesUtil.getInstance(this).getSP("agentid");
        otherview.setHolder(mHolder);
        // The presenter is created and attached before getData, so the first request already has
        // this view attached.
        mPresenter = new DetailsStorePresenter();
        mPresenter.attachView(this);
        mPresenter.getData(id);
        // Retry re-requests the same id, so a failed load can be repeated without leaving the
        // screen.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(id);
            }
        });
    }

    @Override
    public void showLoading() {
        // These three methods only switch OtherView states; onError leaves the retry view up until
        // the holder's retry listener calls getData again.
        otherview.showLoadingView();
    }

    @Override
    public void hideLoading() {
        otherview.showContentView();
    }

    @Override
    public void onError(Throwable e) {
        otherview.showRetryView();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onSuccess(StoreSeachDetailsBean detailsBean) {
        // strJson is built before the code check, so it reflects whatever data came back, even on
        // an error response.
        final StoreSeachDetailsBean.DataBean data = detailsBean.getData();
        strJson = new Gson().toJson(data);
        // "000000" fills the screen, "001009" opens the re-login dialog, and any other code shows
        // viewNull with the server's message.
        if (detailsBean.getCode().equals("000000")) {
            businessId = detailsBean.getData().getBusinessId() + "";
            strStoreState = detailsBean.getData().getStoreSate();
            storeBindState = detailsBean.getData().getStoreBindState();
            storeId.setText(detailsBean.getData().getStoreCode()); // 门店编号
            storeName.setText(detailsBean.getData().getStoreName()); // 门店名称
            store_level.setText(detailsBean.getData().getStoreLevelStr()); // 门店等级
            storeCity.setText(detailsBean.getData().getStoreRegionStr());//城市(直辖市，省，地级市，区县):
            storeAddress.setText(detailsBean.getData().getStoreAddress());//门店地址
            storeType.setText(detailsBean.getData().getStoreTypeStr());//门店类型
            storeChain.setText(detailsBean.getData().getIsChain().endsWith("1") ? "否" : "是");//门店连锁
            // Start and end are joined with "至", so "09:00" and "22:00" show as "09:00至22:00".
            storeTime.setText(detailsBean.getData().getStoreStartDate() + "至" + detailsBean.getData().getStoreEndDate());//营业时间
            storePrice.setText(BaseUtils.toYuan(detailsBean.getData().getStorePrice() + "") + "元/" + DeviceConvert.storePriceType(detailsBean.getData().getStorePriceType()));//客单价
            storePay.setText(BaseUtils.toYuan(detailsBean.getData().getStoreExpense() + "") + "元/人"); // 人均消费

            // Kept in a field because the photo click previews this same URL.
            strImgUrl = "https://img.example/" + detailsBean.getData().getStoreImage();
            // Corners are rounded to a 10 px radius and both original and transformed images are
            // disk-cached; one drawable serves as placeholder and as error image.
            Glide.with(this)
                    .load(strImgUrl)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy(DiskCacheStrategy.ALL)
                            .placeholder(R.mipmap.null_img_photo)
                            .error(R.mipmap.null_img_photo))
                    .into(storePhoto);//门店照片
            storeLinkman.setText(detailsBean.getData().getStorePersonStr()); // 联系人

            shanghuLinkname.setText(detailsBean.getData().getSubjectName());//主体名称
            // Only licenseType 1 shows "个人"; every other value shows "企业".
            shanghuLinktype.setText(detailsBean.getData().getLicenseType() == 1 ? "个人" : "企业");//主体类型

            storeTel.setText(detailsBean.getData().getStorePhone()); // 联系电话
            bdtel.setText(detailsBean.getData().getPhone()); // BD/代理电话
            bdname.setText(detailsBean.getData().getName());// BD/代理姓名

            // 标签区分 BD 与代理
            if ("1".equals(detailsBean.getData().getUserType())) {
                tvBdname.setText("BD：");
                tvBdtel.setText("BD电话：");
            } else {
                tvBdname.setText("代理：");
                tvBdtel.setText("代理电话：");
            }

            // Kept as text for the "商户的所有门店" choice, which passes it on as "userid".
            strUserId = detailsBean.getData().getUserId() + "";
            creatTime.setText(detailsBean.getData().getCreateTime());//创建时间
            installTime.setText(detailsBean.getData().getUpdateTime());//安装时间
            // Only a shareStatus of exactly "0" shows "未参与"; any other value shows "参与".
            isjoin.setText(detailsBean.getData().getShareStatus().equals("0") ? "未参与" : "参与");//参与拓商
            topPay.setText(BaseUtils.toYuan(String.valueOf(detailsBean.getData().getStoreMaxPrice())) + "元");//商铺最高支持费用
            storeState.setText(DeviceConvert.storeState(detailsBean.getData().getStoreSate()));//门店状态
            // BD/代理电话
            BaseUtils.mCall(bdtel, DetailsStoreActivity.this);
            // 店铺电话
            BaseUtils.mCall(storeTel, DetailsStoreActivity.this);
            storemz.setText(detailsBean.getData().getStorePersonName()); // 门店联系人姓名
            storeinfoName.setText(detailsBean.getData().getBusinessName());
            storeinfoTel.setText(detailsBean.getData().getBusinessPhone());
            // The reward is shown with a spaced percent sign, e.g. 5 becomes "5 %".
            shanghuFencheng.setText(detailsBean.getData().getStoreReward() + " %");

            //判断是否为商户所有门店
            if (storeBindState.equals("1") && strStoreState.equals("1")) { // 不可修改门店
                layoutOperating.setVisibility(View.GONE);
            }
            if ("PL".equals(usertype)) { // 判断是BD 还是代理
                layoutOperating.setVisibility(View.GONE);
            }
            if (storeBindState.equals("1") && !strStoreState.equals("1")) { // 不可操作门店(是商户所有门店，并且是在战门店)
                storeInfo.setVisibility(View.VISIBLE); // 门店联创信息显示
            }

            if (strStoreState.equals("1")) {
                viewlinkType.setVisibility(View.GONE);
                viewlinkName.setVisibility(View.GONE);

            }
        } else if (detailsBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            viewNull.setVisibility(View.VISIBLE);
            nullHint.setText(detailsBean.getMsg());
        }
    }

    @Override
    public void showLoadingDialog() {
        // Only the latest progress dialog is held, so hideLoadingDialog closes whichever one was
        // shown last.
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoadingDialog() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onSuccess(OperationBean operationBean) {
        // Result of the intake request started from the bottom menu: a fixed success toast on
        // "000000", the re-login dialog on "001009", otherwise the server's message.
        if (operationBean.getCode().equals("000000")) {
            ToastUtil.showShortToast("纳入私海成功");
        } else if (operationBean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(operationBean.getMsg());
        }
    }

    @OnClick({R.id.back, R.id.layout_operating, R.id.store_photo}) // 门店详情操作（纳入私海，修改门店）
    public void onViewClicked(View view) {
        // Back closes the screen, the photo opens a full-screen preview of strImgUrl, and the
        // operation bar opens the bottom menu.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.store_photo:
                // 预览门店照片，不保存到本地
                BGAPhotoPreviewActivity.IntentBuilder builder = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null);
                builder.previewPhoto(strImgUrl);
                startActivity(builder.build());
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
        }
    }

    /**
     * @describe 底部Dialog
     */
    private void showBottomDialog() {
        // 初始化底部可选按钮数据
        dialogListData.clear();
        // The list is reused between openings and is cleared first, so labels don't pile up.
        // A bound store offers the merchant's store list; any other store (or one not loaded yet)
        // offers intake.
        if ("1".equals(storeBindState)) {
            dialogListData.add("商户的所有门店");
        } else {
            dialogListData.add("纳入私海");
        }
        // A new DialogBottomList is built on each opening from the freshly filled list.
        DialogBottomList dialogBottomList = new DialogBottomList(this, dialogListData);
        dialogBottomList.showBottomDialog(); // 弹出底部框

        // The listener matches on the label text rather than the position, so each case string
        // must equal a label added above.
        dialogBottomList.dialogAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view1, int position) {
                // With a bound store the list is ["商户的所有门店"], so position 0 opens the merchant's
                // store list.
                switch (dialogListData.get(position)) {
                    case "修改信息":
                        // NewStoreActivity receives the loaded store as JSON plus a "fromwhere"
                        // marker of "搜索".
                        bundle.putString("data", strJson);
                        // 判断来源（重新提交）
                        bundle.putString("fromwhere", "搜索");
                        toClass(DetailsStoreActivity.this, NewStoreActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "纳入私海":// 纳入私海
                        // Sends the intake request for this store; onSuccess(OperationBean) shows
                        // the outcome.
                        mPresenter.getIntakeData(id);
                        dialogBottomList.dialog.dismiss();
                        break;
                    case "商户的所有门店":
                        // businessId and strUserId come from the last successful load.
                        bundle.putString("id", businessId);
                        bundle.putString("userid", strUserId);
                        toClass1(DetailsStoreActivity.this, BusinessStoreActivity.class, bundle);
                        dialogBottomList.dialog.dismiss();
                        break;
                    default:
                        break;
                }
            }
        });
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_details_store;
    }
}
