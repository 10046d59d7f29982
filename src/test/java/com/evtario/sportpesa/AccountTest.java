package com.evtario.sportpesa;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import com.evtario.sportpesa.commonmodule.data.preferences.AppPreferences;
import com.evtario.sportpesa.tz.R;
import com.evtario.sportpesa.ui.MainActivity;
import com.evtario.sportpesa.ui.settings.SettingsFragment;

import java.util.ArrayList;
import java.util.List;

import app.account.edit.EditAccountFragment;
import stubs.server.StandInServer;
import changelayout.ChangeLayoutFragment;
import deposit.DepositLimitFragment;
import dortevan.ElroRoFragment;
import listeners.ChangePasswordFragment;

/**
 * Account and settings: the settings screen and its rows, edit profile, change password, verify
 * identity, deposit limits, self-exclusion, payment methods, language and odds layout, each
 * driven in the running app against the stand-in server, as player1 after logging in.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {
    StandInServer server;
    MainActivity main;

    @Before
    public void start() throws Exception {
        server = new StandInServer().start(0);
        main = (MainActivity) AppFlow.launch(server);
        // The session a log in leaves behind (the log in itself is AuthTest's).
        AppPreferences prefs = new AppPreferences(RuntimeEnvironment.getApplication());
        prefs.setToken(logIn("player1", "secret12"));
        prefs.setUsername("player1");
    }

    @After
    public void stop() throws Exception {
        server.stop();
    }

    /** The session token of a log in, or the status code the server refuses it with. */
    String logIn(String user, String password) throws Exception {
        JsonElement answer = call("player/v2/login", "usr", user, "pwd", password);
        return answer.isJsonObject() ? answer.getAsJsonObject().get("token").getAsString() : answer.toString();
    }

    /** The answer of a user-service call as the server gives it (status code on failure). */
    JsonElement call(String path, String... fields) throws Exception {
        FormBody.Builder form = new FormBody.Builder();
        for (int i = 0; i < fields.length; i += 2) {
            form.add(fields[i], fields[i + 1]);
        }
        Request request = new Request.Builder().url(server.baseUrl() + path).post(form.build()).build();
        try (Response response = new OkHttpClient().newCall(request).execute()) {
            return response.isSuccessful() ? JsonParser.parseString(response.body().string()) : new JsonPrimitive(response.code());
        }
    }

    JsonObject profile() throws Exception {
        String token = logIn("player1", "secret12");
        return call("player/v2/get_profile", "usr", "player1", "token", token).getAsJsonObject().getAsJsonObject("profile");
    }

    /** The screen of that type the activity shows (searched through child managers too). */
    <T extends Fragment> T shown(Class<T> type) {
        List<Fragment> all = new ArrayList<>(((FragmentActivity) main).getSupportFragmentManager().getFragments());
        for (int i = 0; i < all.size(); i++) {
            Fragment f = all.get(i);
            if (type.isInstance(f) && f.isAdded() && f.getView() != null) {
                return type.cast(f);
            }
            if (f.isAdded()) {
                all.addAll(f.getChildFragmentManager().getFragments());
            }
        }
        throw new AssertionError("no " + type.getSimpleName() + " among " + all);
    }

    void open(Fragment screen) {
        main.openFragment(screen);
        AppFlow.settle(1500);
    }

    void click(View view) {
        assertNotNull(view);
        view.performClick();
        AppFlow.settle(1500);
    }

    void type(Fragment screen, int id, String text) {
        ((EditText) screen.getView().findViewById(id)).setText(text);
    }

    String texts() {
        return AppFlow.visibleTexts(main.getWindow().getDecorView()).toString();
    }

    void answerYes() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        click(dialog.findViewById(R.id.btn_yes));
    }

    SettingsFragment settings() {
        main.onMenuItemClick(5);
        AppFlow.settle(1500);
        return shown(SettingsFragment.class);
    }

    @Test
    public void settingsShowsItsRowsAndSwitchesTheTheme() {
        SettingsFragment settings = settings();
        String texts = texts();
        for (String row : new String[]{"Edit account", "Change language", "Change layout", "Dark mode", "Log out"}) {
            assertTrue(row + " in " + texts, texts.contains(row));
        }
        String theme = new AppPreferences(main).getTheme();
        View dark = settings.getView().findViewById(R.id.v_change_theme).findViewById(R.id.sw_dark_mode);
        click(dark);
        assertTrue(theme + " -> " + new AppPreferences(main).getTheme(), !theme.equals(new AppPreferences(main).getTheme()));
    }

    @Test
    public void editsTheProfile() throws Exception {
        click(settings().getView().findViewById(R.id.v_edit_account));
        EditAccountFragment edit = shown(EditAccountFragment.class);
        assertEquals("Asha", ((EditText) edit.getView().findViewById(R.id.et_name)).getText().toString());
        type(edit, R.id.et_city, "Arusha");
        type(edit, R.id.et_email, "asha@example.com");
        type(edit, R.id.et_dob, "01/02/1990");
        click(edit.getView().findViewById(R.id.img_save));
        assertEquals("Arusha", profile().get("city").getAsString());
        assertEquals("asha@example.com", profile().get("email").getAsString());
    }

    @Test
    public void changesThePasswordFromTheProfile() throws Exception {
        click(settings().getView().findViewById(R.id.v_edit_account));
        click(shown(EditAccountFragment.class).getView().findViewById(R.id.ll_change_pwd));
        ChangePasswordFragment change = shown(ChangePasswordFragment.class);
        type(change, R.id.et_old_password, "secret12");
        type(change, R.id.et_new_password, "newpass12");
        type(change, R.id.et_repeat_new_password, "newpass12");
        click(change.getView().findViewById(R.id.img_save));
        assertEquals(36, logIn("player1", "newpass12").length());
    }

    @Test
    public void changeLayoutSendsTheChoice() throws Exception {
        click(settings().getView().findViewById(R.id.v_change_layout));
        click(shown(ChangeLayoutFragment.class).getView().findViewById(R.id.rb_more_markets));
        assertEquals("2", profile().get("marketLayout").getAsString());
    }

    @Test
    public void setsADepositLimit() throws Exception {
        main.openProfileAction("pt_deposit_limits");
        AppFlow.settle(1500);
        DepositLimitFragment limits = shown(DepositLimitFragment.class);
        type(limits, R.id.et_amount, "2000");
        click(limits.getView().findViewById(R.id.img_save));
        JsonObject limit = call("player/v3/get_deposit_limit", "usr", "player1", "token", new AppPreferences(main).getToken()).getAsJsonObject();
        assertEquals(2000, limit.getAsJsonObject("currentValue").get("limitAmount").getAsDouble(), 0);
    }

    @Test
    public void selfExclusionShutsTheAccount() throws Exception {
        main.openProfileAction("pt_self_exc");
        AppFlow.settle(1500);
        ElroRoFragment exclusion = shown(ElroRoFragment.class);
        click(exclusion.getView().findViewById(R.id.et_period));
        click(exclusion.periodPopup.getListView().getChildAt(2));
        click(exclusion.getView().findViewById(R.id.et_reason));
        click(exclusion.reasonPopup.getListView().getChildAt(1));
        click(exclusion.getView().findViewById(R.id.img_save));
        answerYes();
        assertEquals("403", logIn("player1", "secret12"));
    }

    @Test
    public void uploadsAnIdentityPhoto() throws Exception {
        main.openProfileAction("pt_ver_id");
        AppFlow.settle(1500);
        app.account.edit.VerifyIdentityFragment verify = shown(app.account.edit.VerifyIdentityFragment.class);
        click(verify.getView().findViewById(R.id.ll_add_first_img));
        // What the camera hands back.
        android.content.Intent photo = new android.content.Intent().putExtra("data", android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888));
        verify.onActivityResult(250, android.app.Activity.RESULT_OK, photo);
        click(verify.getView().findViewById(R.id.img_save));
        assertEquals("pending verification", profile().get("status").getAsString());
    }

    ChangePasswordFragment changePassword(String old, String now) {
        click(settings().getView().findViewById(R.id.v_edit_account));
        click(shown(EditAccountFragment.class).getView().findViewById(R.id.ll_change_pwd));
        ChangePasswordFragment change = shown(ChangePasswordFragment.class);
        type(change, R.id.et_old_password, old);
        type(change, R.id.et_new_password, now);
        type(change, R.id.et_repeat_new_password, now);
        click(change.getView().findViewById(R.id.img_save));
        return change;
    }

    @Test
    public void aWrongOrUnchangedPasswordIsNotTaken() throws Exception {
        changePassword("wrong-one", "newpass12");
        main.onBackPressed();
        main.onBackPressed();
        AppFlow.settle(500);
        changePassword("secret12", "secret12");
        assertTrue(texts(), texts().contains(main.getString(R.string.err_old_and_new_pass_same)));
        assertEquals(36, logIn("player1", "secret12").length());
    }

    @Test
    public void incompleteFormsSendNothing() throws Exception {
        click(settings().getView().findViewById(R.id.v_edit_account));
        EditAccountFragment edit = shown(EditAccountFragment.class);
        type(edit, R.id.et_city, "Arusha");
        type(edit, R.id.et_email, "not-an-email");
        type(edit, R.id.et_dob, "01/02/1990");
        click(edit.getView().findViewById(R.id.img_save));
        assertNotNull(((EditText) edit.getView().findViewById(R.id.et_email)).getError());
        assertTrue(!profile().has("city"));

        main.openProfileAction("pt_deposit_limits");
        AppFlow.settle(1500);
        DepositLimitFragment limits = shown(DepositLimitFragment.class);
        type(limits, R.id.et_amount, "");
        click(limits.getView().findViewById(R.id.img_save));
        assertNotNull(((EditText) limits.getView().findViewById(R.id.et_amount)).getError());

        main.openProfileAction("pt_self_exc");
        AppFlow.settle(1500);
        ElroRoFragment exclusion = shown(ElroRoFragment.class);
        click(exclusion.getView().findViewById(R.id.img_save));
        assertNotNull(((EditText) exclusion.getView().findViewById(R.id.et_period)).getError());
        assertEquals(36, logIn("player1", "secret12").length());
    }
}
