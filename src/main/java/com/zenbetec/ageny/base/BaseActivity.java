package com.zenbetec.ageny.base;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Every screen gives its layout and its initView; this class sets the layout, binds the views,
 * makes the state holder and then calls initView.
 */
public abstract class BaseActivity extends AppCompatActivity {

    protected OtherViewHolder mHolder;
    /** Paired keys and values for MaptoJson bodies. */
    protected List<String> keyList = new ArrayList<>();
    protected List<String> valueList = new ArrayList<>();
    private Unbinder mUnbinder;

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        mUnbinder = ButterKnife.bind(this);
        mHolder = new OtherViewHolder(this);
        initView();
    }

    @Override
    protected void onDestroy() {
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroy();
    }

    public void toClass(Context context, Class<?> cls) {
        Navigator.start(context, cls, null, 0);
    }

    public void toClass(Context context, Class<?> cls, Bundle bundle) {
        Navigator.start(context, cls, bundle, 0);
    }

    public void toClass(Context context, Class<?> cls, int requestCode) {
        Navigator.startForResult(context, cls, requestCode);
    }

    public void toClass1(Context context, Class<?> cls) {
        Navigator.start(context, cls, null, 0);
    }

    public void toClass1(Context context, Class<?> cls, Bundle bundle) {
        Navigator.start(context, cls, bundle, 0);
    }

    public void toClass1(Context context, Class<?> cls, int requestCode) {
        Navigator.startForResult(context, cls, requestCode);
    }

    /** Starts cls as the only screen of a new task (logout to the login screen). */
    public void toClass_Empty(Context context, Class<?> cls) {
        Navigator.start(context, cls, null, Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
    }

    /** Returns to an existing cls, closing the screens above it. */
    public void toClass_EmptyTop(Context context, Class<?> cls) {
        Navigator.start(context, cls, null, Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    }
}
