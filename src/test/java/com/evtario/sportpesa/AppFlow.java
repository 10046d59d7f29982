package com.evtario.sportpesa;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.evtario.sportpesa.moremodule.ui.splash.SplashActivity;
import com.evtario.sportpesa.ui.MainActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.robolectric.Robolectric;

import app.features.RegionFlags;
import app.res.ViewIds;
import login.LoginFragment;
import stubs.server.StandInServer;

/** Drives the app the way a user starts it, for the tests. */
final class AppFlow {
    /** How many times longer than usual the server's answers may take on a loaded machine. */
    static final int LOADED = 3;

    /** Launches the splash screen against the server and returns the activity the flow opens. */
    static Activity launch(StandInServer server) {
        return launch(server, new Intent(Intent.ACTION_MAIN));
    }

    /** Launches the splash screen with that intent (a link the user opened, say). */
    static Activity launch(StandInServer server, Intent intent) {
        RegionFlags.configBaseUrl = server.baseUrl();
        // The Application stored the push host before this test's server started.
        RuntimeEnvironment.getApplication().getSharedPreferences("gcmlib_pref", 0).edit()
                .putString("server_url", System.getProperty("push.server.url")).commit();
        // A device creates the manifest's providers at start; Robolectric does so only when asked.
        Robolectric.setupContentProvider(com.squareup.picasso.PicassoProvider.class, "com.evtario.sportpesa.tz.com.squareup.picasso");
        Activity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        return next(splash, 20_000);
    }

    /** Runs the main looper until an activity is started, then creates and shows it. */
    static Activity next(Activity from, long timeoutMillis) {
        Application app = RuntimeEnvironment.getApplication();
        long end = System.currentTimeMillis() + LOADED * timeoutMillis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent started = shadowOf(app).getNextStartedActivity();
            if (started == null) {
                started = shadowOf(from).getNextStartedActivity();
            }
            // A permission request (no component) is a system dialog, not a screen of the app.
            if (started != null && started.getComponent() != null) {
                try {
                    Class<? extends Activity> type = Class.forName(started.getComponent().getClassName()).asSubclass(Activity.class);
                    return Robolectric.buildActivity(type, started).setup().get();
                } catch (ClassNotFoundException e) {
                    throw new AssertionError(e);
                }
            }
            SystemClock.sleep(20);
        }
        throw new AssertionError("no activity started from " + from.getClass().getSimpleName());
    }

    /** Idles the main looper, giving background calls to the server time to answer. */
    static void settle(long millis) {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            SystemClock.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Logs that player in on the login form the app shows, and follows to the main screen it reopens. */
    static MainActivity logInOnTheForm(MainActivity main, String phone, String password) {
        MainActivity shown = main;
        ChatTest.waitFor(() -> {
            LoginFragment opened = BetSlipTest.fragment(shown.getSupportFragmentManager(), LoginFragment.class);
            return opened != null && opened.getView() != null && opened.getView().getWidth() > 0;
        }, 10_000);
        LoginFragment form = BetSlipTest.fragment(main.getSupportFragmentManager(), LoginFragment.class);
        View fields = form.getDialog() != null ? form.getDialog().getWindow().getDecorView() : form.getView();
        ((TextView) fields.findViewById(ViewIds.et_phone)).setText(phone);
        ((TextView) fields.findViewById(ViewIds.et_pwd)).setText(password);
        click(fields.findViewById(ViewIds.btn_login));
        // A successful login starts the main screen again.
        main = (MainActivity) next(main, 10_000);
        waitForTheBalance(main);
        return main;
    }

    /** Waits for the main screen's header to show the balance the server sent, as it does for a logged-in player. */
    static void waitForTheBalance(MainActivity main) {
        ChatTest.waitFor(() -> ((TextView) main.findViewById(com.evtario.sportpesa.tz.R.id.tv_btn_balance)).getText().length() > 0, 10_000);
    }

    /** Taps the view as a user can: only while it is shown, with a size, and enabled. */
    static void click(View view) {
        org.junit.Assert.assertNotNull("no such view", view);
        org.junit.Assert.assertTrue(view + " is not shown", view.isShown());
        org.junit.Assert.assertTrue(view + " is not enabled", view.isEnabled());
        org.junit.Assert.assertTrue(view + " has no size on the screen", view.getWidth() > 0 && view.getHeight() > 0);
        view.performClick();
    }

    static List<String> visibleTexts(View view) {
        List<String> texts = new ArrayList<>();
        collect(view, texts);
        return texts;
    }

    static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), texts);
            }
        }
    }

    /** The first shown text view under view with the text. */
    static View find(View view, String text) {
        return find(view, v -> v instanceof TextView && text.contentEquals(((TextView) v).getText()));
    }

    /** The first shown view under view (itself included) that is wanted. */
    static View find(View view, Predicate<View> wanted) {
        if (view.isShown() && wanted.test(view)) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), wanted);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    static File screenshot(Activity activity, File file) throws Exception {
        View decor = activity.getWindow().getDecorView();
        int width = decor.getWidth() > 0 ? decor.getWidth() : 1080, height = decor.getHeight() > 0 ? decor.getHeight() : 1920;
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file;
    }
}
