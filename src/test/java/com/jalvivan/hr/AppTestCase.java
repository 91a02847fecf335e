/*
 * Every app test class extends this, so the server starts once and later classes reuse it. The
 * helpers all end in waitFor, which drains the main looper and polls a condition, so work the app
 * posts to the main thread runs before the next step or assertion.
 */
package com.jalvivan.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.support.v7.app.AlertDialog;

import com.jalvivan.hr.server.HrServer;
import com.jalvivan.hr.ui.MainActivity;

import org.junit.BeforeClass;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.Callable;

/**
 * Base of the app tests: one server stand-in per test JVM, the app's base URL pointed at it
 * before each test's Application is built, and a bounded wait for answers on the main looper.
 */
public abstract class AppTestCase {
    protected static HrServer server;

    @BeforeClass
    public static void startServer() throws Exception {
        if (server == null) {
            server = HrServer.start(0);
        }
        System.setProperty("hr.baseUrl", server.baseUrl());
    }

    /** Runs the main looper until the value is non-null and not false (at most ~10 s). */
    protected static <T> T waitFor(Callable<T> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T value = condition.call();
            // A condition that returns true or any object ends the wait, so () -> true just drains
            // the looper once.
            if (value != null && !Boolean.FALSE.equals(value)) {
                return value;
            }
            Thread.sleep(20);
        }
        // fail throws, so the null return is never reached.
        fail("timed out");
        return null;
    }

    /** Clicks a button of the latest dialog and lets its handler run. */
    protected static void clickDialog(int which) throws Exception {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        waitFor(() -> true);
    }

    /** Starts MainActivity as the splash does, agrees to the protocol and waits for the four tabs. */
    protected static MainActivity startMain() throws Exception {
        // setupActivity runs create, start and resume, which brings up the protocol dialog that is
        // accepted next.
        final MainActivity main = Robolectric.setupActivity(MainActivity.class);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4);
        return main;
    }

    /** The activity that `from` started last, checked for its class and brought up with its intent. */
    protected static <T extends Activity> T next(Activity from, Class<T> cls) throws Exception {
        // getNextStartedActivity removes the intent it returns, so each call to next follows a new
        // start.
        Intent intent = waitFor(() -> shadowOf(from).getNextStartedActivity());
        assertEquals(cls.getName(), intent.getComponent().getClassName());
        // Builds the new activity from the captured intent, so its extras can be read through
        // getIntent.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    /** Clicks a view and lets what it posts run. */
    protected static void click(View root, int id) throws Exception {
        root.findViewById(id).performClick();
        waitFor(() -> true);
    }

    /** Lays the view out on a tall screen. */
    protected static void lay(View v) {
        // Measures and places the view at exactly 1080 by 1920, so list rows get created without a
        // window.
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 1920);
    }

    /** Row `position` of a list, once the list has it. */
    protected static View row(RecyclerView rv, int position) throws Exception {
        waitFor(() -> rv.getAdapter().getItemCount() > position);
        lay(rv);
        // Laying out first creates the view holders; a position that falls outside the 1920-pixel
        // height has no holder, and this line then throws.
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a star: the state flips and the matching toast shows. */
    protected static void tapStar(View star, Callable<Boolean> starred) throws Exception {
        boolean before = starred.call();
        // Clearing old toasts makes the wait below see only the toast from this tap.
        ShadowToast.reset();
        star.performClick();
        // For example, a starred item (before is true) must show 取消收藏成功 and end unstarred.
        assertEquals(before ? "取消收藏成功" : "添加收藏成功", waitFor(ShadowToast::getTextOfLatestToast));
        assertEquals(!before, starred.call());
    }
}
