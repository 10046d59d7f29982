package com.evtario.sportpesa;

import android.app.Activity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;

import stubs.server.StandInServer;

/**
 * README's start command: starts the stand-in server, launches the app from its launcher, follows
 * the start flow to the main screen, prints what it shows and writes target/start-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public class StartApp {

    @Test
    public void start() throws Exception {
        StandInServer server = new StandInServer().start(0);
        try {
            Activity main = AppFlow.launch(server);
            System.out.println("Screen reached: " + main.getClass().getName());
            System.out.println("Visible texts: " + AppFlow.visibleTexts(main.getWindow().getDecorView()));
            File png = AppFlow.screenshot(main, new File("target/start-screen.png"));
            System.out.println("Picture: " + png.getAbsolutePath());
        } finally {
            server.stop();
        }
    }
}
