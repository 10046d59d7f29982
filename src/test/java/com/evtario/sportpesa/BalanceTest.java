package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.google.gson.JsonParser;

import java.math.BigDecimal;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

import app.balance.BalanceRepository;
import stubs.server.StandInServer;

/** The header's balance: the main screen asks the user service for the logged-in user's balance. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    StandInServer server;
    BalanceRepository repository;

    @Before
    public void start() throws Exception {
        server = new StandInServer().start(0);
        repository = new BalanceRepository(new Retrofit.Builder().baseUrl(server.baseUrl())
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build().create(UserBalanceAPI.class));
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    String logIn(String user, String password) throws Exception {
        Request request = new Request.Builder().url(server.baseUrl() + "player/v2/login")
                .post(new FormBody.Builder().add("usr", user).add("pwd", password).build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return JsonParser.parseString(response.body().string()).getAsJsonObject().get("token").getAsString();
        }
    }

    /** The repository's call as it reaches the server (without its hop to the main thread). */
    Object balance(String user, String token) {
        try {
            return repository.api.getBalance("v2", user, token).toBlocking().single();
        } catch (RuntimeException e) {
            return e.getCause() != null ? e.getCause() : e;
        }
    }

    @Test
    public void showsTheLoggedInUsersBalance() throws Exception {
        Object result = balance("player1", logIn("player1", "secret12"));
        assertTrue(String.valueOf(result), result instanceof BalanceResponse);
        assertEquals(0, new BigDecimal("5000").compareTo(((BalanceResponse) result).getBalance()));
    }

    @Test
    public void anUnknownSessionGetsNoBalance() {
        Object result = balance("player1", "no-such-token");
        assertNotNull(result);
        assertTrue(String.valueOf(result), result instanceof HttpException);
        assertEquals(401, ((HttpException) result).code());
    }
}
