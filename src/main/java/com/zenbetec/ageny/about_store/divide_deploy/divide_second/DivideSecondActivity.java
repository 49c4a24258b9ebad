/*
 * Shows the identity-card front, back and business-licence images for one step of a multi-page
 * form. The user can replace each image with a taken or picked photo, and the step then passes
 * every field on to DivideThirdActivity. initView reads the incoming bundle, builds the three
 * photo callbacks and attaches the presenter, all before any button can be used. A photo chosen in
 * the bottom dialog reaches one of the callbacks, which compresses it to a file and asks the
 * presenter to upload it. onSuccessZheng, onSuccessFan and onSuccessYing then store the returned
 * path and refresh the preview. The stored paths, checked against the subject type, decide whether
 * Next may proceed.
 */
package com.zenbetec.ageny.about_store.divide_deploy.divide_second;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.hss01248.photoouter.PhotoCallback;
import com.hss01248.photoouter.PhotoUtil;
import com.orhanobut.logger.Logger;
import com.zenbetec.ageny.R;
import com.zenbetec.ageny.about_store.divide_deploy.divide_second.contract.DivideSecondContract;
import com.zenbetec.ageny.about_store.divide_deploy.divide_second.presenter.DivideSecondPresenter;
import com.zenbetec.ageny.about_store.divide_deploy.divide_third.DivideThirdActivity;
import com.zenbetec.ageny.base.BaseMvpActivity;
import com.zenbetec.ageny.bean.OperationBean;
import com.zenbetec.ageny.utils.BaseUtils;
import com.zenbetec.ageny.utils.DialogUtils;
import com.zenbetec.ageny.utils.ProxyTools;
import com.zenbetec.ageny.utils.ToastUtil;
import com.zhy.m.permission.MPermissions;
import com.zhy.m.permission.PermissionDenied;
import com.zhy.m.permission.PermissionGrant;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class DivideSecondActivity extends BaseMvpActivity<DivideSecondPresenter> implements DivideSecondContract.View {
    @BindView(R.id.back)
    RelativeLayout back;
    /**
     * This preview is loaded from the incoming path in initView and replaced after each successful
     * front upload.
     */
    @BindView(R.id.iv_idcard_front) //证件正面
            ImageView ivIdcardFront;
    @BindView(R.id.iv_idcard_reverse) //证件反面
            ImageView ivIdcardReverse;
    @BindView(R.id.iv_business) //营业执照
            ImageView ivBusiness;
    /**
     * Tapping this button opens the photo dialog with the front-image callback. The reverse and
     * licence buttons follow the same pattern with their own callbacks.
     */
    @BindView(R.id.bt_idcard_front) //证件正面
            ImageView btIdcardFront;
    @BindView(R.id.bt_idcard_reverse) //证件反面
            ImageView btIdcardReverse;
    @BindView(R.id.bt_business) //营业执照
            ImageView btBusiness;

    @BindView(R.id.bt_next)
    TextView btNext;
    /**
     * These four views show only for the 个人 subject type and hide for 企业. Any other type leaves
     * them as the layout sets them.
     */
    @BindView(R.id.viewzheng)
    RelativeLayout viewzheng;
    @BindView(R.id.viewfan)
    RelativeLayout viewfan;
    @BindView(R.id.tvzheng)
    TextView tvzheng;
    @BindView(R.id.tvfan)
    TextView tvfan;

    /**
     * This field holds the progress dialog from showLoading, which hideLoading or onError closes.
     * Each showLoading call replaces the reference.
     */
    private Dialog dialog;

    /**
     * bundle holds the incoming extras. mBundle is the outgoing bundle and is reused across Next
     * taps, so each tap overwrites the same keys with the current values.
     */
    private Bundle bundle, mBundle = new Bundle();
    private String strBD, strBuesId;
    private String strShanghuId, strName, strTel; //商户信息
    private String strZhutiName, strZhutiType; //主体信息
    private String strFencheng; //分成规则
    /**
     * These are server-relative image paths. They start from the incoming bundle, are replaced by
     * each successful upload, and are what the Next check tests and passes on.
     */
    private String strZhengUrl, strFanUrl, strYingyeUrl; //影像资料
    private String strExplain; //分成规则文字说明

    @Override
    public void initView() {
        // Request code 8 matches the @PermissionGrant and @PermissionDenied handlers below and the
        // proxy's switch. The answer returns through onRequestPermissionsResult.
        MPermissions.requestPermissions(DivideSecondActivity.this, 8, "android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE");

        // The callbacks must exist before any upload button passes one to showBottomDialog.
        initCallBack();
        mPresenter = new DivideSecondPresenter();
        mPresenter.attachView(this);

        // Every value is read from the extras, and a missing key leaves its field null. The caller
        // must supply zhutitype, because equals is called on it directly here and again in
        // onViewClicked.
        bundle = this.getIntent().getExtras();
        strBuesId = bundle.getString("id");
        strBD = bundle.getString("bd");
        strShanghuId = bundle.getString("shanghuid");
        strName = bundle.getString("shanghuname");
        strTel = bundle.getString("tel");
        strZhutiName = bundle.getString("zhutiname");
        strZhutiType = bundle.getString("zhutitype");
        strFencheng = bundle.getString("fencheng");
        strZhengUrl = bundle.getString("cardzheng");
        strFanUrl = bundle.getString("cardfan");
        strYingyeUrl = bundle.getString("yingye");
        strExplain = bundle.getString("explain");

        if (strZhutiType.equals("个人")) {
            viewzheng.setVisibility(View.VISIBLE);
            viewfan.setVisibility(View.VISIBLE);
            tvfan.setVisibility(View.VISIBLE);
            tvzheng.setVisibility(View.VISIBLE);
        } else if (strZhutiType.equals("企业")) {
            viewzheng.setVisibility(View.GONE);
            viewfan.setVisibility(View.GONE);
            tvfan.setVisibility(View.GONE);
            tvzheng.setVisibility(View.GONE);
        }

        //赋值
        Glide.with(this)
                .load("https://www.app-server.example/" + strZhengUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(ivIdcardFront);
        Glide.with(this)
                .load("https://www.app-server.example/" + strFanUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(ivIdcardReverse);
        Glide.with(this)
                .load("https://www.app-server.example/" + strYingyeUrl)
                .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                .into(ivBusiness);
    }

    @Override
    public void showLoading() {
        dialog = DialogUtils.showDialog_progressbar(this);
    }

    @Override
    public void hideLoading() {
        DialogUtils.closeDialog(dialog);
    }

    @Override
    public void onError(Throwable e) {
        // On error the dialog closes and a toast is shown. The stored image path keeps its previous value, and
        // that value is what the next-step check uses.
        DialogUtils.closeDialog(dialog);
        ToastUtil.showShortToast("网络异常");
    }

    @Override
    public void onSuccessZheng(OperationBean bean) {
        // The code 000000 marks success. Any other code shows the returned message and keeps the
        // previous path, so the Next check still sees the old value.
        if (bean.getCode().equals("000000")) {
            Logger.d("正面地址---https://www.app-server.example/" + bean.getData());
            // The preview loads the local compressed file in szheng, set by the front callback
            // before the upload. It does not load the uploaded copy.
            Glide.with(this)
                    .load(szheng)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                    .into(ivIdcardFront);
            // The server's returned data becomes the front path that Next checks and forwards.
            strZhengUrl = bean.getData().toString();

        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccessFan(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            Glide.with(this)
                    .load(sfan)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                    .into(ivIdcardReverse);
            // As with the front image, only a 000000 result replaces the stored back path.
            strFanUrl = bean.getData().toString();

        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }

    @Override
    public void onSuccessYing(OperationBean bean) {
        if (bean.getCode().equals("000000")) {
            Glide.with(this)
                    .load(sying)
                    .apply(RequestOptions.bitmapTransform(new RoundedCorners(5)))
                    .into(ivBusiness);
            strYingyeUrl = bean.getData().toString();
        } else {
            ToastUtil.showShortToast(bean.getMsg());
        }
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_divide_second;
    }

    @OnClick({R.id.back, R.id.bt_idcard_front, R.id.bt_idcard_reverse, R.id.bt_business
            , R.id.bt_next})
    public void onViewClicked(View view) {
        // Only the five ids listed in @OnClick reach this switch.
        switch (view.getId()) {
            case R.id.back: //左上角返回
                finish();
                break;
            case R.id.bt_idcard_front: //正面图片
                showBottomDialog(callbackIdcardFront);
                break;
            case R.id.bt_idcard_reverse: //反面图片
                showBottomDialog(callbackIdcardReverse);
                break;
            case R.id.bt_business: //营业执照
                showBottomDialog(callbackBusiness);
                break;

            case R.id.bt_next: //下一步
                // For example, a 个人 subject with the front and back uploaded but no licence path
                // gets the toast 请上传证件照 and stays on the page. A 企业 subject needs only the
                // licence. Any other type makes Next do nothing.
                if (strZhutiType.equals("个人")) {
                    if (!TextUtils.isEmpty(strZhengUrl) && !TextUtils.isEmpty(strFanUrl) && !TextUtils.isEmpty(strYingyeUrl)) {
                        mIntent();
                    } else {
                        ToastUtil.showShortToast("请上传证件照");
                    }
                } else if (strZhutiType.equals("企业")) {
                    if (TextUtils.isEmpty(strYingyeUrl)) {
                        ToastUtil.showShortToast("请上传营业执照");
                    } else {
                        mIntent();
                    }
                }
                break;
        }
    }

    /**
     * 跳转下一页
     */
    private void mIntent() {
        // All twelve fields go out under the same keys initView reads. The next page therefore
        // gets the incoming data with the three image paths as currently stored.
        mBundle.putString("id", strBuesId);
        mBundle.putString("bd", strBD);
        mBundle.putString("shanghuid", strShanghuId);
        mBundle.putString("shanghuname", strName);
        mBundle.putString("tel", strTel);
        mBundle.putString("zhutiname", strZhutiName);
        mBundle.putString("zhutitype", strZhutiType);
        mBundle.putString("fencheng", strFencheng);
        mBundle.putString("cardzheng", strZhengUrl);
        mBundle.putString("cardfan", strFanUrl);
        mBundle.putString("yingye", strYingyeUrl);
        mBundle.putString("explain", strExplain);
        toClass(this, DivideThirdActivity.class, mBundle);
    }

    private void showBottomDialog(final PhotoCallback callback) {
        // This local dialog shadows the progress-dialog field. It is only the photo chooser, and
        // every tap creates a new one.
        final Dialog dialog = new Dialog(DivideSecondActivity.this, R.style.DialogTheme);
        View view = View.inflate(DivideSecondActivity.this, R.layout.dialog_choose_photo, null);
        dialog.setContentView(view);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        window.setWindowAnimations(R.style.main_menu_animStyle);
        // The values -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height, so the chooser
        // spans the screen bottom.
        window.setLayout(-1, -2);
        dialog.show();

        TextView tv_update_info = (TextView) view.findViewById(R.id.tv_update_info);
        tv_update_info.setVisibility(View.GONE);
        dialog.findViewById(R.id.tv_take_photo).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The take-photo row passes true to cropAvatar and the picture row passes false.
                // All three images use request code 23, so the callback object, not the code,
                // decides which image is updated.
                PhotoUtil.cropAvatar(true)
                        .setNeedCompress(false)
                        .setNeedCropWhenOne(false)
                        .start(DivideSecondActivity.this, 23, callback);
                // The chooser is dismissed right after the photo flow starts. The result arrives
                // later through onActivityResult.
                dialog.dismiss();
            }
        });
        dialog.findViewById(R.id.tv_take_pic).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PhotoUtil.cropAvatar(false)
                        .setNeedCompress(false)
                        .setNeedCropWhenOne(false)
                        .start(DivideSecondActivity.this, 23, callback);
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

    /**
     * 选择照片框（IDcard、Business）正面 Callback
     */
    private PhotoCallback callbackIdcardFront;
    /**
     * szheng is the local path of the last compressed front image, which onSuccessZheng shows as
     * the preview. sfan and sying play the same role for the back and licence images.
     */
    private String szheng;

    /**
     * 选择照片框（IDcard、Business）反面 Callback
     */
    private PhotoCallback callbackIdcardReverse;
    private String sfan;

    /**
     * 选择照片框（IDcard、Business）营业执照 Callback
     */
    private PhotoCallback callbackBusiness;
    private String sying;


    /**
     * A denial only shows a toast. The upload buttons stay active, and no new request is made.
     */
    @PermissionDenied(8)
    public void requestPhotoFile() {
        ToastUtil.showShortToast("权限不足");
    }

    /**
     * A grant needs no action, because the dialog flow starts only when a button is tapped.
     */
    @PermissionGrant(8)
    public void requestPhotoSuccess() {
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // MPermissions must see the result so that it can dispatch code 8 to the grant or denied
        // handler through the proxy.
        MPermissions.onRequestPermissionsResult(this, requestCode, permissions, grantResults);
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 选择照片框（IDcard、Business）回调
     */
    private void initCallBack() {
        /**
         * 选择照片框（IDcard、Business）正面 Callback
         */
        callbackIdcardFront = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
            @Override
            public void onSuccessSingle(String sourcePath, String resultPath, int requestCode) {
                // The chosen file is decoded and recompressed by BaseUtils.compressImage, which
                // returns a file path. That path is kept in szheng so that onSuccessZheng can
                // preview it.
                Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                szheng = BaseUtils.compressImage(bitmap, 300);//压缩照片为文件
                File file = new File(szheng);
                // The file is sent as the form part named file, with its own name. A separate
                // description body also carries the file name, and both go to getUrlZheng.
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), file.getName());
                mPresenter.getUrlZheng(description, photo);
            }

            // Cancelling or failing does nothing, so the earlier image and path stay in place.
            @Override
            public void onCancel(int requestCode) {
            }

            @Override
            public void onFail(String sourcePath, Throwable e, int requestCode) {
            }

            @Override
            public void onSuccessMulti(List<String> sourcePaths, List<String> resultPaths, int requestCode) {
            }
        });

        /**
         * 选择照片框（IDcard、Business）反面 Callback
         */
        callbackIdcardReverse = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
            @Override
            public void onSuccessSingle(String sourcePath, String resultPath, int requestCode) {
                // The back image follows the same decode, compress and multipart steps, storing
                // sfan and calling getUrlFan.
                Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                sfan = BaseUtils.compressImage(bitmap, 300);//压缩照片为文件
                File file = new File(sfan);
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), file.getName());
                mPresenter.getUrlFan(description, photo);
            }

            @Override
            public void onCancel(int requestCode) {
            }

            @Override
            public void onFail(String sourcePath, Throwable e, int requestCode) {
            }

            @Override
            public void onSuccessMulti(List<String> sourcePaths, List<String> resultPaths, int requestCode) {
            }
        });

        /**
         * 选择照片框（IDcard、Business）营业执照 Callback
         */
        callbackBusiness = ProxyTools.getShowMethodInfoProxy(new PhotoCallback() {
            @Override
            public void onSuccessSingle(String sourcePath, String resultPath, int requestCode) {
                // The licence image follows the same steps, storing sying and calling getUrlYing.
                Bitmap bitmap = BitmapFactory.decodeFile(resultPath);
                sying = BaseUtils.compressImage(bitmap, 300);//压缩照片为文件
                File file = new File(sying);
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("application/octet-stream"), file);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                RequestBody description = RequestBody.create(MediaType.parse("multipart/form-data"), file.getName());
                mPresenter.getUrlYing(description, photo);
            }

            @Override
            public void onCancel(int requestCode) {
            }

            @Override
            public void onFail(String sourcePath, Throwable e, int requestCode) {
            }

            @Override
            public void onSuccessMulti(List<String> sourcePaths, List<String> resultPaths, int requestCode) {
            }
        });


    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Camera and gallery results must be passed to PhotoUtil. This is how the chosen photo
        // reaches the PhotoCallback given to start.
        PhotoUtil.onActivityResult(this, requestCode, resultCode, data);
    }
}
