/*
 * Keeps a bottom block above the soft keyboard by scrolling a root layout from a global layout
 * listener, and closes the keyboard through BaseUtils.
 */
package com.zenbetec.ageny.utils;

import android.app.Activity;
import android.graphics.Rect;
import android.widget.LinearLayout;

public class KeyBoardUtils {

    /** While the keyboard covers part of the screen, root scrolls so content's bottom stays visible. */
    public static void keepLoginBtnNotOver(final LinearLayout root, final LinearLayout content) {
        root.getViewTreeObserver().addOnGlobalLayoutListener(() -> {
            Rect visible = new Rect();
            root.getWindowVisibleDisplayFrame(visible);
            // This is the window height hidden below the visible frame. Above 200 px it counts as
            // an open keyboard; smaller gaps are ignored.
            int hidden = root.getRootView().getHeight() - visible.bottom;
            if (hidden > 200) {
                int[] location = new int[2];
                content.getLocationInWindow(location);
                // This is how far content's bottom, in window coordinates, sits below the visible
                // area. For example, a bottom at 1500 with a visible bottom of 1200 scrolls 300 px
                // further.
                int scroll = location[1] + content.getHeight() - visible.bottom;
                if (scroll > 0) {
                    root.scrollTo(0, root.getScrollY() + scroll);
                }
            } else if (root.getScrollY() != 0) {
                // With the keyboard closed, any earlier scroll is undone.
                root.scrollTo(0, 0);
            }
        });
    }

    public static void closeKeyboard(Activity activity) {
        BaseUtils.hideInput(activity);
    }
}
