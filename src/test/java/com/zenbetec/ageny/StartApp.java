/*
 * Starts the app the way a device launcher would and prints what its first screen shows. The test
 * backend is started and the app pointed at it. The launcher activity for this package is looked
 * up in the manifest, built through setup and given one main-looper pass. Then its window is
 * walked and each visible text is printed, indented by depth.
 */
package com.zenbetec.ageny;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

import static org.junit.Assert.assertFalse;

/**
 * The README's start: does the host's part. Starts the backend stand-in, finds the launcher activity
 * in the manifest, starts it and prints what the screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        System.out.println("backend stand-in: " + AppTestSupport.backend().url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(main, 0);
        assertFalse("no launcher activity in the manifest", found.isEmpty());
        // When several activities carry the launcher category, the first match is used.
        String name = found.get(0).activityInfo.name;
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(name);
        Activity activity = Robolectric.buildActivity(launcher, main).setup().get();
        // Because the condition is already true, waitUntil idles the main looper once and returns,
        // so work the screen posted during setup runs before printing.
        AppTestSupport.waitUntil(() -> true);
        System.out.println("launcher: " + name);
        print(activity.getWindow().getDecorView(), "");
    }

    private static void print(View view, String indent) {
        // An invisible or gone view is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            // An empty TextView prints its hint in brackets, or [null] when it has none. Every
            // TextView subclass, such as a Button, is printed too.
            String shown = text.getText().length() > 0 ? text.getText().toString() : "[" + text.getHint() + "]";
            System.out.println(indent + view.getClass().getSimpleName() + ": " + shown);
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), indent + "  ");
            }
        }
    }
}
