package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.commonmodule.data.models.BalanceResponse;
import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import retrofit2.HttpException;

import app.balance.BalanceRepository;

/** The header's balance: the main screen asks the user service for the logged-in user's balance. */
@RunWith(RobolectricTestRunner.class)
public class BalanceTest {
    Backend backend;
    BalanceRepository repository;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        repository = new BalanceRepository(backend.api(UserBalanceAPI.class));
    }

    @After
    public void stop() throws Exception {
        backend.stop();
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
        Object result = balance("player1", backend.logIn("player1", "secret12"));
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
