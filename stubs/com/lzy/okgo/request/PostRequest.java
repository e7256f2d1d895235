/*
 * Stand-in for OkGo's POST request (see stubs/com/lzy/okgo/OkGo.java): a form POST sent through
 * OkHttp off the main thread, answered on the main thread.
 */
package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.callback.StringCallback;
import com.lzy.okgo.model.Response;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class PostRequest<T> {

    private final Request.Builder request;
    private final FormBody.Builder form = new FormBody.Builder();
    private final OkHttpClient client;

    public PostRequest(String url, OkHttpClient client) {
        this.request = new Request.Builder().url(url);
        this.client = client;
    }

    /** A null value leaves the header out. */
    public PostRequest<T> headers(String key, String value) {
        if (value != null) {
            request.header(key, value);
        }
        return this;
    }

    public PostRequest<T> params(Map<String, String> params) {
        for (Map.Entry<String, String> entry : params.entrySet()) {
            form.add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    /**
     * Only onSuccess or onError is ever called, on the main thread. OkGo's own callbacks also get
     * onStart and onFinish, and its failure Response carries the exception; here a failed call
     * gives a null body and no exception.
     */
    public void execute(final StringCallback callback) {
        final Handler main = new Handler(Looper.getMainLooper());
        client.newCall(request.post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                main.post(() -> callback.onError(new Response<>(null)));
            }

            @Override
            public void onResponse(Call call, okhttp3.Response reply) throws IOException {
                final boolean ok = reply.isSuccessful();
                final String body = reply.body().string();
                main.post(() -> {
                    if (ok) {
                        callback.onSuccess(new Response<>(body));
                    } else {
                        callback.onError(new Response<>(body));
                    }
                });
            }
        });
    }
}
