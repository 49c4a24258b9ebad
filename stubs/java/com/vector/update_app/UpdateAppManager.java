// Stand-in for the update-app library: asks the update URL through the app's HttpManager with
// the app's version, lets UpdateCallback parse the answer and, for a newer version, shows a
// dialog whose button downloads the package into the app's cache dir. Installing is the
// device's part: the stored file is only reported.
package com.vector.update_app;

import android.app.Activity;
import android.app.AlertDialog;
import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;
import android.widget.Toast;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * checkNewApp() sends the app's version name to the update URL through the HttpManager. The
 * caller's UpdateCallback parses the answer, and only an update of "Yes" opens the dialog. Its
 * button downloads the package into cache/update under the URL's last path segment, or the package
 * name when that segment is empty. The finished file is logged and toasted, not installed.
 */
public class UpdateAppManager {

    private static final String TAG = "UpdateAppManager";

    private final Activity activity;
    private final String updateUrl;
    private final HttpManager httpManager;
    private final int topPic;

    private UpdateAppManager(Builder builder) {
        activity = builder.activity;
        updateUrl = builder.updateUrl;
        httpManager = builder.httpManager;
        topPic = builder.topPic;
    }

    public static class Builder {
        private Activity activity;
        private String updateUrl;
        private HttpManager httpManager;
        private int topPic;

        public Builder setActivity(Activity activity) {
            this.activity = activity;
            return this;
        }

        public Builder setUpdateUrl(String updateUrl) {
            this.updateUrl = updateUrl;
            return this;
        }

        public Builder setHttpManager(HttpManager httpManager) {
            this.httpManager = httpManager;
            return this;
        }

        public Builder setTopPic(int topPic) {
            this.topPic = topPic;
            return this;
        }

        public UpdateAppManager build() {
            return new UpdateAppManager(this);
        }
    }

    /** A failed check or no newer version shows nothing. */
    public void checkNewApp(final UpdateCallback callback) {
        Map<String, String> params = new HashMap<>();
        params.put("version", versionName());
        httpManager.asyncGet(updateUrl, params, new HttpManager.Callback() {
            @Override
            public void onResponse(String result) {
                UpdateAppBean bean = callback.parseJson(result);
                if (bean != null && bean.isUpdate()) {
                    showDialog(bean);
                }
            }

            @Override
            public void onError(String error) {
            }
        });
    }

    /** The update dialog: version, size and log, an update button; no cancel for a forced update. */
    private void showDialog(final UpdateAppBean bean) {
        if (activity.isFinishing()) {
            return;
        }
        StringBuilder message = new StringBuilder();
        if (!TextUtils.isEmpty(bean.getTargetSize())) {
            message.append("新版本大小：").append(bean.getTargetSize()).append("\n\n");
        }
        if (!TextUtils.isEmpty(bean.getUpdateLog())) {
            message.append(bean.getUpdateLog());
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("是否升级到" + (bean.getNewVersion() == null ? "" : bean.getNewVersion()) + "版本？")
                .setMessage(message)
                .setCancelable(!bean.isConstraint())
                .setPositiveButton("升级", (dialog, which) -> download(bean));
        if (topPic != 0) {
            builder.setIcon(topPic);
        }
        if (!bean.isConstraint()) {
            builder.setNegativeButton("取消", null);
        }
        builder.show();
    }

    private void download(UpdateAppBean bean) {
        String url = bean.getApkFileUrl();
        if (TextUtils.isEmpty(url)) {
            Toast.makeText(activity, "下载地址为空", Toast.LENGTH_SHORT).show();
            return;
        }
        String name = Uri.parse(url).getLastPathSegment();
        if (TextUtils.isEmpty(name)) {
            name = activity.getPackageName() + ".apk";
        }
        File dir = new File(activity.getCacheDir(), "update");
        dir.mkdirs();
        httpManager.download(url, dir.getAbsolutePath(), name, new HttpManager.FileCallback() {
            @Override
            public void onBefore() {
                Log.i(TAG, "download started: " + url);
            }

            @Override
            public void onProgress(float progress, long total) {
            }

            @Override
            public void onError(String error) {
                Toast.makeText(activity, "下载失败：" + error, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onResponse(File file) {
                Log.i(TAG, "downloaded to " + file.getAbsolutePath());
                Toast.makeText(activity, "下载完成：" + file.getAbsolutePath(), Toast.LENGTH_LONG).show();
            }
        });
    }

    private String versionName() {
        try {
            String name = activity.getPackageManager().getPackageInfo(activity.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (Exception e) {
            return "";
        }
    }
}
