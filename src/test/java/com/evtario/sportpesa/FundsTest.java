package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.evtario.sportpesa.commonmodule.data.network.api.UserBalanceAPI;
import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.fundsmodule.data.models.casino.TransferParams;
import com.evtario.sportpesa.fundsmodule.data.network.api.FundsCasinoAPI;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;

import app.login.LoginPresenter;
import app.funds.ui.FundsMethodsFragment;
import app.funds2.FundsFragment;
import app.matches.ui.HomeFragment;
import app.menu.LoggedMenuViewHolder;
import app.transfer.TransferChipsFragment;
import app.transfer.TransferConfirmationFragment;
import app.withdraw.FundsAmountFragment;
import transactions.ui.TransactionsFragment;

/**
 * Deposit, withdraw (and cancel), casino chips and the transactions list, driven on the running
 * app's screens against the stand-in server, as player1 (balance TZS 5,000) after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class FundsTest {
    Backend backend;
    MainActivity main;
    AppPreferences prefs;

    @Before
    public void start() throws Exception {
        backend = new Backend();
        main = (MainActivity) AppFlow.launch(backend.server);
        prefs = new AppPreferences(main);
        // The log in the login screen makes (the screen itself is AuthTest's).
        LoginPresenter login = new LoginPresenter();
        login.setUsername("0712345678");
        login.setPassword("secret12");
        login.login(false, "password", false);
        for (int i = 0; i < 100 && prefs.getUser() == null; i++) {
            AppFlow.settle(100);
        }
        assertNotNull("logged in", prefs.getUser());
        // The main screen opens again logged in, as after the login screen.
        main = (MainActivity) AppFlow.launch(backend.server);
    }

    @After
    public void stop() throws Exception {
        backend.stop();
    }

    BigDecimal balance() {
        return backend.api(UserBalanceAPI.class).getBalance("v2", prefs.getUsername(), prefs.getToken()).toBlocking().single().getBalance();
    }

    BigDecimal chips() {
        return backend.api(FundsCasinoAPI.class).getBalance("Bearer " + prefs.getToken(), "1", prefs.getUsername(), "tz")
                .toBlocking().single().getBalance();
    }

    /** The screen of that type the user sees (searched through child managers too). */
    <T extends Fragment> T shown(Class<T> type) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) main).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && f.isAdded() && f.getView() != null && f.getView().isShown()) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " in " + texts());
    }

    String texts() {
        return AppFlow.visibleTexts(main.getWindow().getDecorView()).toString();
    }

    /** Waits for a snackbar's text without moving the clock on (settle's clock would time it out). */
    boolean snackbarSays(String text) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 10_000; System.currentTimeMillis() < end; Thread.sleep(20)) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle();
            if (texts().contains(text)) {
                return true;
            }
        }
        return false;
    }

    /** Waits until the view shows the text, which comes with the server's answer (late on a busy machine). */
    static void waitForText(View view, String text) {
        ChatTest.waitFor(() -> AppFlow.visibleTexts(view).toString().contains(text), 10_000);
    }

    void click(View view) {
        AppFlow.click(view);
        AppFlow.settle(1500);
    }

    /** The shown text view with that text. */
    View row(String text) {
        waitForText(main.getWindow().getDecorView(), text);
        List<View> found = new ArrayList<>();
        find(main.getWindow().getDecorView(), text, found);
        assertTrue(text + " not in " + texts(), !found.isEmpty());
        return found.get(0);
    }

    static void find(View v, String text, List<View> found) {
        if (v instanceof TextView && v.isShown() && text.contentEquals(((TextView) v).getText())) {
            found.add(v);
        }
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            find(((ViewGroup) v).getChildAt(i), text, found);
        }
    }

    /** The header's balance, then the funds screen's tab. */
    void openFunds(int tab) {
        click(main.findViewById(R.id.ll_btn_balance));
        if (tab > 0) {
            // The tabs are built once the server has sent the methods.
            TabLayout tabs = main.findViewById(R.id.tl_top);
            ChatTest.waitFor(() -> tabs.getTabCount() > tab && tabs.getTabAt(tab).view.getWidth() > 0, 10_000);
            click(tabs.getTabAt(tab).view);
        }
    }

    /** The withdraw tab's method list, then that method's row. */
    void withdrawWith(String method) {
        openFunds(1);
        View page = shown(FundsFragment.class).pagerAdapter.getFragment(1).getView();
        waitForText(page, method);
        List<View> found = new ArrayList<>();
        find(page, method, found);
        assertTrue(method + " not in " + texts(), !found.isEmpty());
        click(found.get(0));
    }

    /** Types the amount on the amount screen shown and presses its button. */
    FundsAmountFragment submit(String amount) {
        FundsAmountFragment screen = shown(FundsAmountFragment.class);
        ((EditText) screen.getView().findViewById(R.id.et_amount)).setText(amount);
        click(screen.getView().findViewById(R.id.ll_btn_withdraw));
        return screen;
    }

    /** The header avatar's user menu, then its row of that id (3 transactions, 6 casino wallet). */
    void menu(int id) {
        click(main.findViewById(R.id.img_profile_picture));
        // The menu opens with the balance the server sends.
        ChatTest.waitFor(() -> main.userMenuPopup.isShowing() && main.userMenuPopup.getListView().getChildCount() > 0, 10_000);
        ListView rows = main.userMenuPopup.getListView();
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (((LoggedMenuViewHolder) rows.getChildAt(i).getTag()).itemId == id) {
                click(((LoggedMenuViewHolder) rows.getChildAt(i).getTag()).binding.languageButton);
                return;
            }
        }
        throw new AssertionError("no menu row " + id);
    }

    void deposit(String method, String amount) {
        openFunds(0);
        click(row(method));
        submit(amount);
    }

    @Test
    public void depositsFromTheHeaderBalance() {
        deposit("Tigo Pesa", "2000");
        waitForText(main.getWindow().getDecorView(), main.getString(R.string.deposit_success_description));
        assertTrue(texts(), texts().contains(main.getString(R.string.deposit_success_description)));
        assertEquals(0, new BigDecimal("7000").compareTo(balance()));
        main.onBackPressed();
        waitForText(main.findViewById(R.id.tv_btn_balance), "TZS 7,000");
        assertEquals("TZS 7,000", ((TextView) main.findViewById(R.id.tv_btn_balance)).getText().toString());
    }

    @Test
    public void withdrawsThroughTheMethodList() {
        withdrawWith("Tigo Pesa");
        submit("1500");
        waitForText(main.getWindow().getDecorView(), main.getString(R.string.withdraw_completed_text));
        assertTrue(texts(), texts().contains(main.getString(R.string.withdraw_completed_text)));
        assertEquals(0, new BigDecimal("3500").compareTo(balance()));
        // Back from the success, amount and funds screens to the main screen.
        main.onBackPressed();
        main.onBackPressed();
        main.onBackPressed();
        AppFlow.settle(1000);
        openFunds(1);
        // Down the list the request shows as pending (its cancel button is the Isle of Man flavour's only).
        RecyclerView list = ((FundsMethodsFragment) shown(FundsFragment.class).pagerAdapter.getFragment(1)).recyclerView;
        ChatTest.waitFor(() -> {
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return texts().contains("Pending withdrawals") && texts().contains("1500.00");
        }, 10_000);
        String pending = texts();
        assertTrue(pending, pending.contains("Pending withdrawals") && pending.contains("1500.00"));
    }

    @Test
    public void transfersChipsToTheCasino() {
        menu(6);
        waitForText(main.findViewById(R.id.text_view_from), "TZS 5,000");
        click(main.findViewById(R.id.card_view_minus));
        click(main.findViewById(R.id.card_view_minus));
        assertEquals("TZS 3,000", ((TextView) main.findViewById(R.id.text_view_from)).getText().toString());
        click(main.findViewById(R.id.button_transfer));
        waitForText(main.getWindow().getDecorView(), "TZS 2,000 transferred from sports to casino");
        assertTrue(texts(), texts().contains("TZS 2,000 transferred from sports to casino"));
        assertEquals(0, new BigDecimal("3000").compareTo(balance()));
        assertEquals(0, new BigDecimal("2000").compareTo(chips()));
        waitForText(main.findViewById(R.id.tv_btn_balance), "TZS 3,000");
        assertEquals("TZS 3,000", ((TextView) main.findViewById(R.id.tv_btn_balance)).getText().toString());
    }

    /** A zero amount is shown back with the currency; leaving the field again reads it, and the screen stays. */
    @Test
    public void aZeroChipsAmountIsLeftTwice() {
        menu(6);
        waitForText(main.findViewById(R.id.text_view_from), "TZS 5,000");
        EditText amount = main.findViewById(R.id.edit_text_amount);
        amount.requestFocus();
        amount.setText("0");
        amount.clearFocus();
        AppFlow.settle(500);
        assertEquals("TZS 0.00", amount.getText().toString());
        amount.requestFocus();
        amount.clearFocus();
        AppFlow.settle(500);
        assertEquals("TZS 0.00", amount.getText().toString());
        assertTrue(shown(TransferChipsFragment.class).isVisible());
    }

    /** With TZS 3,500 moved into the casino earlier, 1,200 goes back through the quote and its confirmation. */
    @Test
    public void transfersChipsBackToSports() {
        backend.api(FundsCasinoAPI.class).transferMoneyToChips("Bearer " + prefs.getToken(), "1", prefs.getUsername(),
                new TransferParams(3500, "TZS", "tz")).toBlocking().single();
        menu(6);
        AppFlow.click(((TabLayout) main.findViewById(R.id.tab_layout_transfer)).getTabAt(1).view);
        // Each balance's answer redraws the screen (and clears an amount typed), so both are in first.
        waitForText(main.findViewById(R.id.text_view_from), "TZS 3,500");
        waitForText(main.findViewById(R.id.text_view_to), "TZS 1,500");
        // Typed, then the field left as the keyboard closes.
        EditText amount = main.findViewById(R.id.edit_text_amount);
        amount.requestFocus();
        amount.setText("1200");
        amount.clearFocus();
        // The transfer button goes on to the confirmation with the tax the server quoted for the amount.
        ChatTest.waitFor(() -> shown(TransferChipsFragment.class).presenter.walletDebitInfo != null, 10_000);
        AppFlow.click(main.findViewById(R.id.button_transfer));
        AppFlow.settle(1500);
        AppFlow.click(shown(TransferConfirmationFragment.class).getView().findViewById(R.id.button_transfer));
        waitForText(main.getWindow().getDecorView(), "TZS 1,200 transferred from casino to sports");
        assertTrue(texts(), texts().contains(main.getString(R.string.updated_casino_balance)) && texts().contains("TZS 2,300")
                && texts().contains("TZS 1,200 transferred from casino to sports"));
        assertEquals(0, new BigDecimal("2700").compareTo(balance()));
        assertEquals(0, new BigDecimal("2300").compareTo(chips()));
        // The header shows the sports balance the chips went back to.
        waitForText(main.findViewById(R.id.tv_btn_balance), "TZS 2,700");
        assertEquals("TZS 2,700", ((TextView) main.findViewById(R.id.tv_btn_balance)).getText().toString());
        // The back key leaves the finished transfer for the home screen, as its Close does; the user
        // menu lists both wallets as they now stand.
        main.onBackPressed();
        AppFlow.settle(1500);
        shown(HomeFragment.class);
        assertTrue(texts(), !texts().contains(main.getString(R.string.updated_casino_balance)));
        AppFlow.click(main.findViewById(R.id.img_profile_picture));
        ChatTest.waitFor(() -> main.userMenuPopup.isShowing(), 10_000);
        waitForText(main.userMenuPopup.getListView(), "Sports wallet, TZS 2,700, Casino wallet, TZS 2,300");
        String wallets = AppFlow.visibleTexts(main.userMenuPopup.getListView()).toString();
        assertTrue(wallets, wallets.contains("Sports wallet, TZS 2,700, Casino wallet, TZS 2,300"));
    }

    @Test
    public void transactionsListWhatWasDone() {
        deposit("Airtel Money", "2000");
        waitForText(main.getWindow().getDecorView(), main.getString(R.string.deposit_success_description));
        main.onBackPressed();
        main.onBackPressed();
        main.onBackPressed();
        AppFlow.settle(1000);
        menu(3);
        waitForText(main.getWindow().getDecorView(), "Deposit airtel_money");
        String list = texts();
        assertTrue(list, list.contains("Deposit airtel_money") && list.contains("TZS +2,000") && list.contains("TZS 7,000"));
        // A link to the transactions, opened while logged in, shows the same list.
        main = (MainActivity) AppFlow.launch(backend.server, new Intent(Intent.ACTION_VIEW, Uri.parse("https://m.example.tz/transactions")));
        waitForText(main.getWindow().getDecorView(), "Deposit airtel_money");
        shown(TransactionsFragment.class);
        assertTrue(texts(), texts().contains("Deposit airtel_money"));
    }

    @Test
    public void refusals() throws Exception {
        // Below the method's minimum: the amount screen marks the limits and sends nothing.
        deposit("Tigo Pesa", "500");
        TextView limits = shown(FundsAmountFragment.class).getView().findViewById(R.id.tv_min_max);
        assertEquals(main.getColor(R.color.border_edit_text_err), limits.getCurrentTextColor());
        main.onBackPressed();
        main.onBackPressed();
        AppFlow.settle(1000);
        // More than the balance: the server refuses and the screen shows its reason.
        withdrawWith("M-Pesa");
        FundsAmountFragment amount = shown(FundsAmountFragment.class);
        ((EditText) amount.getView().findViewById(R.id.et_amount)).setText("9000");
        AppFlow.click(amount.getView().findViewById(R.id.ll_btn_withdraw));
        assertTrue(texts(), snackbarSays("Insufficient balance"));
        main.onBackPressed();
        main.onBackPressed();
        AppFlow.settle(1000);
        // Chips: the amount stops at the sports balance, where its button turns off.
        menu(6);
        waitForText(main.findViewById(R.id.text_view_from), "TZS 5,000");
        View minus = main.findViewById(R.id.card_view_minus);
        for (int i = 0; i < 6 && minus.isEnabled(); i++) {
            click(minus);
        }
        assertTrue(!minus.isEnabled());
        assertEquals("5,000", ((TextView) main.findViewById(R.id.edit_text_amount)).getText().toString());
        assertEquals(0, new BigDecimal("5000").compareTo(balance()));
    }
}
