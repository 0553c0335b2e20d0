package com.vellelin.snail.adp.network.http;

import android.text.TextUtils;

import com.google.gson.Gson;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/**
 * Asynchronous JSON POST. Callbacks run on OkHttp's thread, so callers move to the UI thread
 * themselves. The system property "blessing.server" (e.g. http://127.0.0.1:8080) replaces the
 * scheme, host and port of every URL; unset, URLs go out as written.
 */
public class HttpUtil {

    public static final String SERVER_PROPERTY = "blessing.server";

    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final OkHttpClient client = new OkHttpClient();
    private static final Gson gson = new Gson();

    public interface IHttpCallback {
        void onSuccess(String body);

        void onError(String msg);
    }

    /**
     * onSuccess gets the body of any HTTP 200 reply; everything else ends in onError with a
     * message fit to show the user.
     */
    public static void post(String url, Map<String, Object> params, IHttpCallback callback) {
        Request request = new Request.Builder()
                .url(resolve(url))
                .post(RequestBody.create(gson.toJson(params), JSON))
                .build();
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                callback.onError("网络异常，请检查网络后重试");
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try (Response res = response) {
                    String body = res.body().string();
                    if (res.code() == 200) {
                        callback.onSuccess(body);
                    } else {
                        callback.onError("服务异常(" + res.code() + ")，请稍后重试");
                    }
                }
            }
        });
    }

    private static HttpUrl resolve(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (TextUtils.isEmpty(server)) {
            return HttpUrl.get(url);
        }
        HttpUrl target = HttpUrl.get(server);
        return HttpUrl.get(url).newBuilder()
                .scheme(target.scheme()).host(target.host()).port(target.port()).build();
    }
}
