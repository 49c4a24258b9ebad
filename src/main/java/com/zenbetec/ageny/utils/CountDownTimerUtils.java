/*
 * Turns a TextView into a countdown for a verification-code button. While ticking, it is
 * unclickable and shows the remaining whole seconds; on finish, its label returns and it can be
 * clicked again. The caller must call start().
 */
package com.zenbetec.ageny.utils;

import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

/**
 * 倒计时辅助类
 */

public class CountDownTimerUtils extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param countDownInterval 表示间隔 单位毫秒
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数
     */
    public CountDownTimerUtils(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // Integer division truncates, so 59999 ms left shows "59s".
        mTextView.setText(millisUntilFinished / 1000 + "s");  //设置倒计时时间
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("获取验证码");
        mTextView.setClickable(true);//重新获得点击
    }
}
