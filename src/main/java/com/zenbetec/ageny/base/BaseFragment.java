/*
 * Base for fragments. onCreateView inflates the subclass layout, binds its annotated views, builds
 * the state holder from the host activity and only then calls initView, so subclasses can use
 * bound views and mHolder there. onDestroyView unbinds them again. The toClass helpers hand
 * navigation to Navigator.
 */
package com.zenbetec.ageny.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.zenbetec.ageny.utils.state_layout.OtherViewHolder;

import java.util.ArrayList;
import java.util.List;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/**
 * Inflates getLayoutId(), binds the views, makes the state holder and calls initView(view).
 */
public abstract class BaseFragment extends Fragment {

    protected OtherViewHolder mHolder;
    /**
     * An entry in keyList pairs with the valueList entry at the same index, so the two lists must
     * grow together.
     */
    protected List<String> keyList = new ArrayList<>();
    protected List<String> valueList = new ArrayList<>();
    private Unbinder mUnbinder;

    protected abstract int getLayoutId();

    protected abstract void initView(View view);

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to container
        // itself.
        View view = inflater.inflate(getLayoutId(), container, false);
        mUnbinder = ButterKnife.bind(this, view);
        // Rebuilt on each view creation from the host activity, so it is null before the first
        // onCreateView.
        mHolder = new OtherViewHolder(getActivity());
        initView(view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // Unbinding here rather than in onDestroy drops view references when the view goes but the
        // fragment stays, as on the back stack.
        if (mUnbinder != null) {
            mUnbinder.unbind();
            mUnbinder = null;
        }
        super.onDestroyView();
    }

    public void toClass(Context context, Class<?> cls) {
        Navigator.start(context, cls, null, 0);
    }

    public void toClass(Context context, Class<?> cls, Bundle bundle) {
        Navigator.start(context, cls, bundle, 0);
    }

    /**
     * The result comes back to the host activity's onActivityResult, since Navigator starts it
     * from context cast to Activity; context must be an Activity.
     */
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
}
