package com.evtario.sportpesa;

import com.google.gson.JsonParser;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import stubs.server.StandInServer;

/** The stand-in server for a test, and a logged-in session on it. */
final class Backend {
    final StandInServer server;

    Backend() throws Exception {
        server = new StandInServer().start(0);
    }

    /** The app's API of that interface against the server (Retrofit, Gson, RxJava). */
    <T> T api(Class<T> type) {
        return new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(type);
    }

    /** Logs in the way the app does and returns the session token. */
    String logIn(String user, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "player/v2/login")
                .post(new FormBody.Builder().add("usr", user).add("pwd", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("token").getAsString();
        }
    }

    void stop() throws Exception {
        server.stop();
    }
}
