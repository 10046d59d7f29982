package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferResponse;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;

import java.math.BigDecimal;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import casino.funds.CasinoFundsRepository;

/** Transfer casino chips: money moves from the sports wallet to the casino wallet and back. */
@RunWith(RobolectricTestRunner.class)
public class ChipsTransferTest {
    Backend backend;
    CasinoFundsRepository chips;
    String token;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        chips = new CasinoFundsRepository(backend.api(FundsCasinoAPI.class));
        token = backend.logIn("player1", "secret12");
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    BigDecimal sportsBalance() {
        return backend.api(UserBalanceAPI.class).getBalance("v2", "player1", token).toBlocking().single().getBalance();
    }

    BigDecimal casinoBalance() {
        return backend.api(FundsCasinoAPI.class).getBalance("Bearer " + token, chips.requestId, "player1", "tz")
                .toBlocking().single().getBalance();
    }

    @Test
    public void movesMoneyToChipsAndBack() {
        TransferResponse toChips = (TransferResponse) chips.transferMoneyToChips(token, "player1", new TransferParams(1200, "TZS", "tz"))
                .toBlocking().single();
        assertTrue(toChips.message, toChips.isSuccess());
        assertEquals(0, new BigDecimal("3800").compareTo(sportsBalance()));
        assertEquals(0, new BigDecimal("1200").compareTo(casinoBalance()));

        TransferResponse back = chips.api.transferChipsToMoney("Bearer " + token, chips.requestId, "player1",
                new TransferParams(200, "TZS", "tz")).toBlocking().single();
        assertTrue(back.message, back.isSuccess());
        assertEquals(0, new BigDecimal("4000").compareTo(sportsBalance()));
        assertEquals(0, new BigDecimal("1000").compareTo(casinoBalance()));
    }

    @Test
    public void refusesMoreThanTheSportsBalance() {
        TransferResponse response = (TransferResponse) chips.transferMoneyToChips(token, "player1", new TransferParams(9000, "TZS", "tz"))
                .toBlocking().single();
        assertFalse(response.isSuccess());
        assertEquals(0, new BigDecimal("5000").compareTo(sportsBalance()));
    }
}
