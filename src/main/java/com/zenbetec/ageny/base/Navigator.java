/*
 * Builds and launches explicit intents to a given screen class for both base classes.
 */
package com.zenbetec.ageny.base;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * The start helpers shared by BaseActivity and BaseFragment.
 */
final class Navigator {

    private Navigator() {
    }

    static void start(Context context, Class<?> cls, Bundle bundle, int flags) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        // Starting from a non-activity context needs a new task, so this flag is added whatever
        // the caller passed.
        if (!(context instanceof Activity)) {
            flags |= Intent.FLAG_ACTIVITY_NEW_TASK;
        }
        intent.addFlags(flags);
        context.startActivity(intent);
    }

    /**
     * Sends no extras; context must be an Activity.
     */
    static void startForResult(Context context, Class<?> cls, int requestCode) {
        ((Activity) context).startActivityForResult(new Intent(context, cls), requestCode);
    }
}
