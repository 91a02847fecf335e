/*
 * Chains the AppTestCase helpers: next follows the splash's start intent, clickDialog accepts the
 * dialog, and waitFor drains the main looper between steps. Native graphics mode makes the final
 * draw produce real pixels for the saved image.
 */
package com.jalvivan.hr;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.SplashActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.FileOutputStream;

/**
 * The start command's host (README): with the server stand-in running, launches the launcher
 * activity as a device would, lets the main looper run until the Home tab shows, prints the texts
 * on screen and saves a PNG of it to target/home.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart extends AppTestCase {

    @Test
    public void start() throws Exception {
        System.out.println("server: " + server.baseUrl());
        // next waits for the splash to start an activity and fails unless that activity is
        // MainActivity.
        MainActivity main = next(Robolectric.setupActivity(SplashActivity.class), MainActivity.class);
        System.out.println("protocol dialog shown; agreeing");
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        // Fifty rounds of draining the looper with 20 ms pauses give posted work about a second
        // more to finish before the capture.
        for (int i = 0; i < 50; i++) {
            waitFor(() -> true);
            Thread.sleep(20);
        }
        View root = main.getWindow().getDecorView();
        print(root);
        // The decor view must already be laid out; a zero width or height makes createBitmap
        // throw.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // The target directory must exist, since FileOutputStream does not create it.
        try (FileOutputStream out = new FileOutputStream("target/home.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: target/home.png");
    }

    private static void print(View view) {
        // A hidden view skips its whole subtree, so only texts that are on screen are printed.
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
