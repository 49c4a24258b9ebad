package com.zenbetec.ageny.about_store.activity;

import android.view.View;
import android.widget.TextView;

import com.zenbetec.ageny.R;
import com.zenbetec.ageny.base.BaseActivity;

/**
 * The common "done" page: a title, a message, an optional next step and a finish button. Back does
 * what the finish button does.
 */
abstract class SuccessPage extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_success;
    }

    /** Fills the texts; next == null hides the next-step button. */
    protected void show(String title, String msg, String hint, String next) {
        ((TextView) findViewById(R.id.tvtitle)).setText(title);
        ((TextView) findViewById(R.id.tv_msg)).setText(msg);
        ((TextView) findViewById(R.id.tv_hint)).setText(hint);
        TextView btNext = findViewById(R.id.bt_next);
        if (next != null) {
            btNext.setText(next);
            btNext.setVisibility(View.VISIBLE);
        }
        View.OnClickListener click = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (v.getId() == R.id.bt_next) {
                    onNext();
                } else {
                    onDone();
                }
            }
        };
        btNext.setOnClickListener(click);
        findViewById(R.id.bt_done).setOnClickListener(click);
        findViewById(R.id.back).setOnClickListener(click);
    }

    protected void onNext() {
    }

    protected abstract void onDone();

    @Override
    public void onBackPressed() {
        onDone();
    }
}
