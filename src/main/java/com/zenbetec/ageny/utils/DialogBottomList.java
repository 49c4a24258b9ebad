/*
 * Builds a bottom-sheet dialog that lists strings in a RecyclerView, with a cancel view that
 * dismisses it. The constructor prepares the dialog and adapter but shows nothing.
 * showBottomDialog pins the window to the bottom edge at full width with its animation, then shows
 * it.
 */
package com.zenbetec.ageny.utils;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zenbetec.ageny.R;

import java.util.List;

/**
 * A bottom sheet listing texts; callers set dialogAdapter's item listener and dismiss dialog.
 */
public class DialogBottomList {

    public Dialog dialog;
    public BaseQuickAdapter<String, BaseViewHolder> dialogAdapter;
    /**
     * Kept only so that showBottomDialog can skip showing once this activity is finishing.
     */
    private final Activity activity;

    public DialogBottomList(Activity activity, List<String> items) {
        this.activity = activity;
        dialog = new Dialog(activity, R.style.DialogTheme);
        View view = View.inflate(activity, R.layout.dialog_bottom_list, null);
        dialog.setContentView(view);
        RecyclerView recycler = view.findViewById(R.id.dialog_recycler);
        recycler.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false));
        // Each row's text is the string at its position in items.
        dialogAdapter = new BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_dialog_bottom_list, items) {
            @Override
            protected void convert(BaseViewHolder helper, String item) {
                helper.setText(R.id.item_dialog_text, item);
            }
        };
        recycler.setAdapter(dialogAdapter);
        view.findViewById(R.id.dialog_cancel).setOnClickListener(v -> dialog.dismiss());
    }

    public void showBottomDialog() {
        // The window settings are applied on every call before show, and they are skipped if the
        // dialog has no window.
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setWindowAnimations(R.style.main_menu_animStyle);
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        }
        if (!activity.isFinishing()) {
            dialog.show();
        }
    }
}
