/*
 * Shows one merchant's sharing details, fetched by the business id passed in the intent, and
 * offers follow-up actions. initView attaches a DivdedIntoDetailsPresenter and requests the data.
 * The presenter drives showLoading, hideLoading and onError, which switch the OtherView between
 * its loading, content and retry states. onSuccess fills the text views, stores each value in a
 * field and loads the images. The image previews and the bottom dialog read those fields later,
 * and the dialog packs them into a Bundle for the next screen, so the fields hold values only
 * after a successful load.
 */
package com.zenbetec.ageny.about_store.divided_into.divided_into_details;

import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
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
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.WebViewActivity;
import com.zenbetec.ageny.about_store.divide_deploy.divide_first.DivideFirstActivity;
import com.zenbetec.ageny.about_store.divide_tab.DivideTabActivity;
import com.zenbetec.ageny.about_store.divided_into.divided_into_details.contract.DivdedIntoDetailsContract;
import com.zenbetec.ageny.about_store.divided_into.divided_into_details.presenter.DivdedIntoDetailsPresenter;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.BusinessDetailsBean;
import com.zenbetec.ageny.utils.ShowDialogUtils;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zenbetec.ageny.utils.state_layout.OtherView;
import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

public class DivdedIntoDetailsActivity extends BaseMvpActivity<DivdedIntoDetailsPresenter> implements DivdedIntoDetailsContract.View {

    @BindView(R.id.back)
    RelativeLayout          back;
    @BindView(R.id.tv_bd)
    TextView                tv_bd;
    @BindView(R.id.tv_merchant_name)
    TextView                tv_merchant_name;
    @BindView(R.id.tv_merchant_id)
    TextView                tv_merchant_id;
    @BindView(R.id.tv_merchant_tel)
    TextView                tv_merchant_tel;
    @BindView(R.id.tv_main_name)
    TextView                tv_main_name;
    @BindView(R.id.tv_main_type)
    TextView                tv_main_type;
    @BindView(R.id.tv_proportion)
    TextView                tv_proportion;
    @BindView(R.id.image_msg)
    ImageView               image_msg;
    @BindView(R.id.image_id_card_positive)
    ImageView               image_id_card_positive;
    @BindView(R.id.image_id_card_anti)
    ImageView               image_id_card_anti;
    @BindView(R.id.image_business_business)
    ImageView               image_business_business;
    @BindView(R.id.layout_operating)
    RelativeLayout          layout_operating;
    @BindView(R.id.otherview)
    OtherView               otherview;
    @BindView(R.id.tv_explain)
    TextView                tvExplain;
    @BindView(R.id.tvzheng)
    TextView                tvzheng;
    @BindView(R.id.tvfan)
    TextView                tvfan;
    /**
     * Business id taken from the launching intent; every fetch, retries included, uses it, and
     * both dialog actions forward it under "id".
     */
    private String                  bussenessId;
    /**
     * Filled from the response and sent only by the tv_signing_store action, under "userid".
     */
    private String                  userId;
    private String                  strBD;//bd姓名
    private String                  strName;//商户名称
    private String                  strTel;//电话
    private String                  strShanghuId;//商户id
    private String                  strZhutiName;//主体名称
    private String                  strZhutiType;//主体类型
    private String                  strFencheng;//分成比例
    private String                  strZhengUrl;//身份证正面
    private String                  strFanUrl;//身份证反面
    private String                  strYingyeUrl;//营业执照
    /**
     * The response's code value; tv_merchant_id displays it, and the dialog forwards it as "code".
     */
    private String                  strCode;
    /**
     * One Bundle is reused by both dialog actions and across dialog openings; each put overwrites
     * its key, and nothing here removes keys.
     */
    private Bundle                  bundle = new Bundle();
    /**
     * Intent extra read once; only the value "3" has an effect, hiding the tv_high_seas option in
     * the dialog.
     */
    private String                  strState;

    @Override
    public void initView() {
        // getExtras() must be non-null, so the launching intent has to carry extras; a missing key
        // just leaves the string null.
        bussenessId = getIntent().getExtras().getString("id");
        strState = getIntent().getExtras().getString("state");
        otherview.setHolder(mHolder);
        mPresenter = new DivdedIntoDetailsPresenter();
        mPresenter.attachView(this);
        mPresenter.getData(bussenessId);
        // The retry button re-runs the same request with the stored id; showing the retry view is
        // left to onError.
        mHolder.setOnListener(new OtherViewHolder.RetryBtnListener() {
            @Override
            public void onListener() {
                mPresenter.getData(bussenessId);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_divded_into_details;
    }

    @Override
    public void showLoading() {
        otherview.showLoadingView();

    }

    @Override
    public void hideLoading() {
        // Hiding loading means switching to the content view, so any hideLoading call reveals the
        // details area whether or not data has been filled in yet.
        otherview.showContentView();

    }

    @Override
    public void onError(Throwable e) {
        // Every request failure ends in the retry view; the throwable itself is not shown.
        otherview.showRetryView();
    }

    @Override
    public void onSuccess(BusinessDetailsBean bean) {
        // Only "000000" fills the screen; getCode() must be non-null because equals is called on
        // it.
        if (bean.getCode().equals("000000")) {
            userId = bean.getData().getUserId();
            strBD = bean.getData().getBdName();
            strName = bean.getData().getName();
            tvExplain.setText(bean.getData().getExplain());
            // Concatenating with "" turns the id into a String whatever its type, ready for the
            // Bundle; the screen shows strCode instead.
            strShanghuId = bean.getData().getId() + "";
            strTel = bean.getData().getContactPhone();
            strZhutiName = bean.getData().getSubjectName();
            // typeCode "1" picks the first label and any other value picks the second; the same
            // test below decides whether the ID-card images appear. getTypeCode() must be
            // non-null.
            strZhutiType = (bean.getData().getTypeCode().equals("1")) ? "个人" : "企业";
            strFencheng = bean.getData().getShareRatio() + "";
            strZhengUrl = bean.getData().getIdCardFrontUrl();
            strFanUrl = bean.getData().getIdCardCounterUrl();
            strYingyeUrl = bean.getData().getBusinessLicenseUrl();
            strCode = bean.getData().getCode();
            tv_bd.setText(strBD);
            tv_merchant_name.setText(strName);
            tv_merchant_id.setText(strCode);
            tv_merchant_tel.setText(strTel);
            tv_main_name.setText(strZhutiName);
            tv_main_type.setText(strZhutiType);
            // The ratio is shown with a percent sign, so a ratio whose string form is 30 reads
            // "30%".
            tv_proportion.setText(strFencheng + "%");
            // Only type "1" shows the ID-card front and back; any other type hides both images and
            // their captions, leaving just the licence image.
            if (bean.getData().getTypeCode().equals("1")) {
                image_id_card_positive.setVisibility(View.VISIBLE);
                image_id_card_anti.setVisibility(View.VISIBLE);
                tvzheng.setVisibility(View.VISIBLE);
                tvfan.setVisibility(View.VISIBLE);
                // The stored paths are relative and are appended to a fixed server prefix. Images
                // get corners rounded by 10 pixels, are cached with DiskCacheStrategy.ALL, and
                // show null_img_photo while loading or on failure.
                Glide.with(this).load("https://www.app-server.example/" + strZhengUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy
                        (DiskCacheStrategy.ALL).placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo)).into(image_id_card_positive);
                Glide.with(this).load("https://www.app-server.example/" + strFanUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy
                        (DiskCacheStrategy.ALL).placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo)).into(image_id_card_anti);
            }else {
                image_id_card_positive.setVisibility(View.GONE);
                image_id_card_anti.setVisibility(View.GONE);
                tvzheng.setVisibility(View.GONE);
                tvfan.setVisibility(View.GONE);
            }
            // The licence image loads for both types.
            Glide.with(this).load("https://www.app-server.example/" + strYingyeUrl).apply(RequestOptions.bitmapTransform(new RoundedCorners(10)).diskCacheStrategy
                    (DiskCacheStrategy.ALL).placeholder(R.mipmap.null_img_photo).error(R.mipmap.null_img_photo)).into(image_business_business);
        } else if (bean.getCode().equals("001009")) {
            ShowDialogUtils.restLoginDialog(this);
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }

    }

    /**
     * One handler serves all six bound click sources and dispatches on the view id.
     */
    @OnClick({R.id.back, R.id.layout_operating, R.id.image_msg, R.id.image_id_card_positive, R.id.image_id_card_anti, R.id.image_business_business})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.layout_operating:
                showBottomDialog();
                break;
            case R.id.image_msg:
                toClass1(this, WebViewActivity.class);
                break;
            case R.id.image_id_card_positive:
                // Each preview builds its address from the same prefix and stored path as the
                // thumbnail and opens BGAPhotoPreviewActivity for that single image.
                BGAPhotoPreviewActivity.IntentBuilder builderzheng = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null);
                builderzheng.previewPhoto("https://www.app-server.example/" + strZhengUrl);
                startActivity(builderzheng.build());
                break;
            case R.id.image_id_card_anti:
                BGAPhotoPreviewActivity.IntentBuilder builderfan = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null);
                builderfan.previewPhoto("https://www.app-server.example/" + strFanUrl);
                startActivity(builderfan.build());
                break;
            case R.id.image_business_business:
                BGAPhotoPreviewActivity.IntentBuilder builderyingye = new BGAPhotoPreviewActivity.IntentBuilder(this).saveImgDir(null);
                builderyingye.previewPhoto("https://www.app-server.example/" + strYingyeUrl);
                startActivity(builderyingye.build());
                break;
        }

    }

    /**
     * Shows a bottom dialog with three actions: entry via tv_high_seas, tv_signing_store, and
     * cancel.
     */
    private void showBottomDialog() {
        Dialog          dialog  = new Dialog(this, R.style.DialogTheme);
        View            view    = View.inflate(this, R.layout.dialog_choose_divided_init, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        // Gravity, animation and size are set on the dialog's window, so it spans the full width
        // at its content height and animates with main_menu_animStyle.
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        dialog.show();
        // 从公海录入
        TextView tv_high_seas = dialog.findViewById(R.id.tv_high_seas);
        // The constant comes first so the comparison holds even when strState is null because the
        // intent had no "state" extra.
        if ("3".equals(strState)) {
            tv_high_seas.setVisibility(View.GONE);
        }
        tv_high_seas.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Sends the id plus every value onSuccess stored except userId, twelve keys in
                // all; the image entries are the relative paths, without the server prefix.
                bundle.putString("id", bussenessId);
                bundle.putString("bd", strBD);
                bundle.putString("shanghuid", strShanghuId);
                bundle.putString("shanghuname", strName);
                bundle.putString("tel", strTel);
                bundle.putString("zhutiname", strZhutiName);
                bundle.putString("zhutitype", strZhutiType);
                bundle.putString("fencheng", strFencheng);
                bundle.putString("cardzheng", strZhengUrl);
                bundle.putString("cardfan", strFanUrl);
                bundle.putString("yingye", strYingyeUrl);
                bundle.putString("code", strCode);
                toClass(view.getContext(), DivideFirstActivity.class, bundle);
                // Dismissed after the next screen is started, so the dialog is gone when the user
                // comes back.
                dialog.dismiss();
            }
        });

        dialog.findViewById(R.id.tv_signing_store).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Needs only the business id and userId; because the Bundle is shared, keys put
                // earlier by the other action are still in it.
                bundle.putString("id", bussenessId);
                bundle.putString("userid", userId);
                toClass1(view.getContext(), DivideTabActivity.class, bundle);
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }
}
