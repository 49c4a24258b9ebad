/*
 * Carries the update library's HttpManager calls over OkHttp: GET with query parameters, POST with
 * a form body, and a file download with progress. Each method passes its URL through onServer,
 * which keeps only the path and query and takes the host from RetrofitClient.baseUrl(). Requests
 * run on OkHttp's threads through one shared client, and results, errors and progress are posted
 * to the main-thread handler.
 */
package com.zenbetec.ageny.utils.update;

import android.os.Handler;
import android.os.Looper;

import com.vector.update_app.HttpManager;
import com.zenbetec.ageny.net.RetrofitClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * The update check's network access. The URLs in the code name a placeholder host, so each
 * request goes to the app's server (RetrofitClient.baseUrl()) with the URL's path and query.
 * Answers are delivered on the main thread.
 */
public class UpdateAppHttpUtil implements HttpManager {

    private static final OkHttpClient CLIENT = new OkHttpClient();
    /**
     * OkHttp calls onFailure and onResponse on its own threads, so this handler moves each
     * callback onto the main looper.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    /** The URL moved onto the app's server, keeping its path and query. */
    static HttpUrl.Builder onServer(String url) {
        HttpUrl given = HttpUrl.get(url);
        String pathAndQuery = given.encodedPath().substring(1)
                + (given.encodedQuery() == null ? "" : "?" + given.encodedQuery());
        return HttpUrl.get(RetrofitClient.baseUrl()).resolve(pathAndQuery).newBuilder();
    }

    @Override
    public void asyncGet(String url, Map<String, String> params, final Callback callBack) {
        HttpUrl.Builder builder = onServer(url);
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                builder.addQueryParameter(e.getKey(), e.getValue());
            }
        }
        send(new Request.Builder().url(builder.build()).build(), callBack);
    }

    @Override
    public void asyncPost(String url, Map<String, String> params, final Callback callBack) {
        FormBody.Builder form = new FormBody.Builder();
        if (params != null) {
            for (Map.Entry<String, String> e : params.entrySet()) {
                // A null value is sent as an empty field.
                form.add(e.getKey(), e.getValue() == null ? "" : e.getValue());
            }
        }
        send(new Request.Builder().url(onServer(url).build()).post(form.build()).build(), callBack);
    }

    private void send(Request request, final Callback callBack) {
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                // If the exception has no message, String.valueOf passes on the text "null".
                MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // The body is read in full on the OkHttp thread and closed by this try block, so
                // only the string is carried into the posted lambda.
                try (ResponseBody body = response.body()) {
                    final String text = body == null ? "" : body.string();
                    if (response.isSuccessful()) {
                        MAIN.post(() -> callBack.onResponse(text));
                    } else {
                        // A non-2xx status reports just its code, and the body text read above is
                        // dropped.
                        MAIN.post(() -> callBack.onError("HTTP " + response.code()));
                    }
                } catch (IOException e) {
                    MAIN.post(() -> callBack.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }

    @Override
    public void download(String url, String path, String fileName, final FileCallback callback) {
        // onBefore runs at once on the caller's thread, before the request is queued.
        callback.onBefore();
        Request request = new Request.Builder().url(onServer(url).build()).build();
        final File file = new File(path, fileName);
        CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
            }

            @Override
            public void onResponse(Call call, Response response) {
                try (ResponseBody body = response.body()) {
                    if (!response.isSuccessful() || body == null) {
                        MAIN.post(() -> callback.onError("HTTP " + response.code()));
                        return;
                    }
                    // contentLength is -1 when the server sends no length. Then percent stays -1,
                    // never passes lastPercent, and no progress is posted.
                    final long total = body.contentLength();
                    File dir = file.getParentFile();
                    if (dir != null && !dir.exists()) {
                        dir.mkdirs();
                    }
                    long done = 0;
                    int lastPercent = -1;
                    byte[] buf = new byte[8192];
                    try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                        int n;
                        while ((n = in.read(buf)) != -1) {
                            out.write(buf, 0, n);
                            done += n;
                            int percent = total > 0 ? (int) (done * 100 / total) : -1;
                            // Progress is posted only when the whole percent rises. Example: with
                            // a total of 20000, a first read of 8192 bytes gives percent 40 and
                            // posts 0.4096, and a later read that is still at 40 posts nothing.
                            if (percent > lastPercent) {
                                lastPercent = percent;
                                final float progress = done / (float) total;
                                MAIN.post(() -> callback.onProgress(progress, total));
                            }
                        }
                    }
                    // This is posted after the output stream's try block has closed the file, so
                    // the file is complete when onResponse sees it.
                    MAIN.post(() -> callback.onResponse(file));
                } catch (IOException e) {
                    MAIN.post(() -> callback.onError(String.valueOf(e.getMessage())));
                }
            }
        });
    }
}
