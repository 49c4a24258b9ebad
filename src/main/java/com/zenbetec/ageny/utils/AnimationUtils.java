/*
 * Sets a tip text on a TextView and then plays a brief horizontal shake on it.
 */
package com.zenbetec.ageny.utils;

import android.view.animation.TranslateAnimation;
import android.widget.TextView;

public class AnimationUtils {


    public static void moveAnimation(final float fromx, final float tox, float fromy, float toy, final int visibility, final TextView view, final String tip) {
        view.setText(tip);
        // Moves from 30 pixels left of its place to 30 pixels right with no vertical change; over
        // the 25 ms set below, this reads as a quick jolt.
        TranslateAnimation translateAnimation = new TranslateAnimation(-30, 30, 0, 0);
        //设置动画持续的时间
        translateAnimation.setDuration(25);
        //TranslateAnimation是移动动画，此方法是让控件执行view动画
        view.startAnimation(translateAnimation);
    }
}
