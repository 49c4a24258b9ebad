// Stand-in for the photoouter library: the camera and gallery are the device's part. start()
// fires ACTION_IMAGE_CAPTURE (camera) or ACTION_GET_CONTENT image/* (gallery) for a result;
// onActivityResult with the same request code copies the returned image into a file in the
// cache dir and hands its path to the PhotoCallback. Other request codes are ignored.
package com.hss01248.photoouter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

public class PhotoUtil {

    private static Builder pending;

    private PhotoUtil() {
    }

    /** fromCamera: take a photo (true) or pick one from the gallery (false). */
    public static Builder cropAvatar(boolean fromCamera) {
        return new Builder(fromCamera);
    }

    public static class Builder {
        private final boolean fromCamera;
        private int requestCode;
        private PhotoCallback callback;

        Builder(boolean fromCamera) {
            this.fromCamera = fromCamera;
        }

        /** The image is kept as picked; there is nothing to compress. */
        public Builder setNeedCompress(boolean needCompress) {
            return this;
        }

        /** The image is kept as picked; there is no crop step. */
        public Builder setNeedCropWhenOne(boolean needCropWhenOne) {
            return this;
        }

        public void start(Activity activity, int requestCode, PhotoCallback callback) {
            this.requestCode = requestCode;
            this.callback = callback;
            Intent intent;
            if (fromCamera) {
                intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            } else {
                intent = new Intent(Intent.ACTION_GET_CONTENT);
                intent.setType("image/*");
            }
            pending = this;
            try {
                activity.startActivityForResult(intent, requestCode);
            } catch (Exception e) {
                pending = null;
                callback.onFail(fromCamera ? "camera" : "gallery", e, requestCode);
            }
        }
    }

    public static void onActivityResult(Activity activity, int requestCode, int resultCode, Intent data) {
        Builder request = pending;
        if (request == null || request.requestCode != requestCode) {
            return;
        }
        pending = null;
        PhotoCallback callback = request.callback;
        if (resultCode != Activity.RESULT_OK) {
            callback.onCancel(requestCode);
            return;
        }
        try {
            File dir = new File(activity.getCacheDir(), "photos");
            dir.mkdirs();
            File file = new File(dir, "img_" + System.currentTimeMillis() + ".jpg");
            Uri uri = data == null ? null : data.getData();
            Bitmap thumbnail = data == null ? null : (Bitmap) data.getParcelableExtra("data");
            if (uri != null) {
                try (InputStream in = activity.getContentResolver().openInputStream(uri);
                     OutputStream out = new FileOutputStream(file)) {
                    if (in == null) {
                        throw new IllegalStateException("cannot read " + uri);
                    }
                    byte[] buffer = new byte[8192];
                    int n;
                    while ((n = in.read(buffer)) > 0) {
                        out.write(buffer, 0, n);
                    }
                }
            } else if (thumbnail != null) {
                try (OutputStream out = new FileOutputStream(file)) {
                    thumbnail.compress(Bitmap.CompressFormat.JPEG, 90, out);
                }
            } else {
                throw new IllegalStateException("no image returned");
            }
            String path = file.getAbsolutePath();
            callback.onSuccessSingle(path, path, requestCode);
        } catch (Exception e) {
            callback.onFail("onActivityResult", e, requestCode);
        }
    }
}
