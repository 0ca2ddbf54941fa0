/*
 * Brings the app up for a person to look at rather than to assert anything. It starts an
 * AppServer, publishes its address and passes as cama.* system properties, starts a Gimbal and
 * launches the app. The decor view is then drawn into a PNG, and the visible view tree is walked
 * to print its texts. Native graphics mode and the fixed 360 by 640 dp xhdpi qualifiers give a
 * real drawing of a fixed size.
 */
package com.dorratec.cama;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.FileOutputStream;

import gimbal.Gimbal;
import server.AppServer;

/**
 * Starts the replacement of the app's servers on this machine and points the app at it, and the
 * stand-in gimbal (which advertises over Robolectric's Bluetooth), then
 * starts the app from its launcher activity under Robolectric, saves a picture of the screen it
 * shows to target/screen.png and prints that screen's visible texts. Run by the README's start
 * command; not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LaunchApp {

    /** Started before the application is created, which reads the upload pass at its start. */
    @BeforeClass
    public static void startServer() throws Exception {
        // The url and the key and iv passes are read back from the started server rather than
        // written here, so the app's properties always match that server.
        AppServer server = new AppServer().start(0);
        System.setProperty("cama.server", server.url());
        System.setProperty("cama.oss.key", server.pass("cama", "key"));
        System.setProperty("cama.oss.iv", server.pass("cama", "iv"));
        System.setProperty("cama.oss.pass", "cama");
        System.out.println("App server replacement at " + server.url());
    }

    @Test
    public void start() throws Exception {
        Gimbal.start();
        Activity activity = AppStartTest.launch();
        // Runs the launcher's posted work so the screen is complete before it is drawn.
        ShadowLooper.idleMainLooper();
        View root = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size; at xhdpi, 360 by 640 dp scales by two
        // to 720 by 1280 pixels.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screen.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screen of " + activity.getClass().getName() + " saved to " + file.getAbsolutePath());
        printTexts(root);
    }

    /**
     * Walks the tree depth-first, in child index order. isShown is false when the view or any
     * ancestor is not visible, so a hidden view cuts off its whole subtree. Text views with empty
     * text are skipped.
     */
    private static void printTexts(View view) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
