/*
 * Counts down on a TextView the way CountDownTimerUtils does, but also swaps its look. During
 * ticks, the view is unclickable, has white text, uses the goshop_button drawable and shows the
 * remaining seconds. On finish, it shows 确认弹出, becomes clickable and switches to the tixian_button
 * drawable. Nothing runs until the caller calls start().
 */
package com.zenbetec.ageny.utils;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.SpannableString;
import android.widget.TextView;

import com.zenbetec.ageny.R;

/**
 * 倒计时辅助类
 */

public class CountDownTimerUtilsPop extends CountDownTimer {

    private TextView mTextView;

    /**
     * @param countDownInterval 表示间隔 单位毫秒
     * @param millisInFuture    表示以毫秒为单位 倒计时的总数
     */
    public CountDownTimerUtilsPop(TextView textView, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.mTextView = textView;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        mTextView.setClickable(false); //设置不可点击
        // millisUntilFinished / 1000 rounds down, so 4500 ms remaining displays "4s".
        mTextView.setText(millisUntilFinished / 1000 + "s");  //设置倒计时时间
        mTextView.setTextColor(Color.parseColor("#ffffff"));

        // The color and background are reapplied on every tick, not just once when counting
        // starts.
        mTextView.setBackgroundResource(R.drawable.goshop_button);
        SpannableString spannableString = new SpannableString(mTextView.getText().toString());  //获取按钮上的文字
        mTextView.setText(spannableString);
    }

    @Override
    public void onFinish() {
        mTextView.setText("确认弹出");
        mTextView.setTextColor(Color.parseColor("#ffffff"));

        mTextView.setClickable(true);//重新获得点击
        mTextView.setBackgroundResource(R.drawable.tixian_button);  //还原背景色
    }
}
