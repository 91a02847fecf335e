/*
 * Robolectric tests of the main screen: switching between the four bottom tabs, declining the
 * protocol dialog, starting with an unreachable server, and how the stored token, userId and
 * loginType choose the login path. Each test starts the activity through AppTestCase helpers and
 * drives it with clicks. Results are read back from the fragment manager, the shadow activity's
 * started intents, toasts and the "Shared" preferences. Preferences written in one step are still
 * there in the next step of the same test, and loginWith depends on that.
 */
package com.jalvivan.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.support.v4.app.Fragment;

import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.wechat.friends.Wechat;

import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.LoginActivity;
import com.jalvivan.hr.ui.fragment.NorthEastFragment;
import com.jalvivan.hr.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest extends AppTestCase {

    /**
     * Returns the first fragment that is not hidden, or null when there are none; the tab
     * assertions rely on exactly one tab being visible at a time.
     */
    private static Fragment shown(MainActivity main) {
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (!f.isHidden()) return f;
        }
        return null;
    }

    private static void tap(MainActivity main, int id) throws Exception {
        main.findViewById(id).performClick();
        // A waitFor whose condition is already true serves only as a settle step after the click.
        waitFor(() -> true);
    }

    @Test
    public void homeAndMineAlwaysSwitchStudyAndDiscoverNeedALogin() throws Exception {
        MainActivity main = startMain();
        // The list is read once before any switching and compared by index, so the tab order 0 to
        // 3 (home, study, discover, mine) must hold.
        List<Fragment> tabs = main.getSupportFragmentManager().getFragments();
        tap(main, R.id.ll_main_mine);
        assertEquals(tabs.get(3), shown(main));
        assertTrue(main.findViewById(R.id.ll_main_mine).isSelected());
        assertFalse(main.findViewById(R.id.ll_main_main).isSelected());
        tap(main, R.id.ll_main_selfdriving_tour);
        assertEquals(tabs.get(1), shown(main));
        tap(main, R.id.ll_main_discover);
        assertEquals(tabs.get(2), shown(main));
        tap(main, R.id.ll_main_main);
        assertEquals(tabs.get(0), shown(main));

        // An empty token counts as logged out, so the study and discover buttons now start
        // LoginActivity instead of switching tabs.
        new MySharedPreferences(main, "Shared").putValue("token", "");
        tap(main, R.id.ll_main_discover);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        tap(main, R.id.ll_main_selfdriving_tour);
        assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        // Neither blocked tap switched tabs, so home is still the one shown and selected.
        assertEquals(tabs.get(0), shown(main));
        assertTrue(main.findViewById(R.id.ll_main_main).isSelected());
    }

    @Test
    public void disagreeingWithTheProtocolFinishes() throws Exception {
        MainActivity main = Robolectric.setupActivity(MainActivity.class);
        clickDialog(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(main.isFinishing());
        // Declining stores no agreement, so the default false comes back.
        assertFalse((Boolean) new MySharedPreferences(main, "Protocol").getValue("agree", false));
    }

    @Test
    public void withTheServerDownNoFragmentLoads() throws Exception {
        // Nothing answers on port 1, so every request fails; the property is set before the
        // application's onCreate runs again below.
        System.setProperty("hr.baseUrl", "http://localhost:1/");
        try {
            RuntimeEnvironment.getApplication().onCreate();
            MainActivity main = Robolectric.setupActivity(MainActivity.class);
            // 25 rounds of settling with 20 ms sleeps, about half a second, give the failing
            // requests time to finish.
            for (int i = 0; i < 25; i++) {
                waitFor(() -> true);
                Thread.sleep(20);
            }
            assertTrue(main.getSupportFragmentManager().getFragments().isEmpty());
            assertEquals(main.getString(R.string.login_failure), ShadowToast.getTextOfLatestToast());
            // the resource grid tells its failures too, and each failed pull ends
            NorthEastFragment grid = new NorthEastFragment();
            main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, grid).commitNow();
            // Each failed grid load adds one toast; the toast from the first load makes the count
            // 2. Waiting for 2, 3 and then 4 toasts before each pull makes sure the previous load
            // failed and ended before the next one starts.
            for (int n = 2; n <= 4; n++) {
                final int toasts = n;
                waitFor(() -> ShadowToast.shownToastCount() == toasts);
                HomeTest.pull(grid.getView().findViewById(R.id.smartRefresh), 500, 1000);
            }
            // No login succeeded, so no token was ever stored.
            assertEquals("", new MySharedPreferences(main, "Shared").getValue("token", ""));
        } finally {
            // The finally block restores the test server's base URL, so later tests in the same
            // JVM reach it again.
            System.setProperty("hr.baseUrl", server.baseUrl());
        }
    }

    /** Logs in the way MainActivity does with these stored values and returns the account id. */
    private static String loginWith(String token, String userId, String loginType) throws Exception {
        // All three keys are written on every call, so an empty string replaces any earlier value
        // instead of leaving it in place.
        MySharedPreferences shared = new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared");
        shared.putValue("token", token);
        shared.putValue("userId", userId);
        shared.putValue("loginType", loginType);
        startMain();
        return (String) shared.getValue("MemberUser", "");
    }

    @Test
    public void loginTypeTakesTheGuestWechatAndQqBranches() throws Exception {
        // With all values empty this is a plain guest login, which stores a fresh token that is
        // read back below.
        String guest = loginWith("", "", "");
        MySharedPreferences shared = new MySharedPreferences(RuntimeEnvironment.getApplication(), "Shared");
        String guestToken = (String) shared.getValue("token", "");
        // a stored token without a user id is a guest again: same account, new token, the rest cleared
        assertEquals(guest, loginWith(guestToken, "", Wechat.NAME));
        assertNotEquals(guestToken, shared.getValue("token", ""));
        assertEquals("", shared.getValue("loginType", ""));

        // With a user id present, loginType picks the account: Wechat and QQ with the same id give
        // different accounts, and repeating the Wechat login gives the same account back.
        String wechat = loginWith("t", "u42", Wechat.NAME);
        String qq = loginWith("t", "u42", QQ.NAME);
        assertNotEquals(guest, wechat);
        assertNotEquals(wechat, qq);
        assertEquals(wechat, loginWith("t", "u42", Wechat.NAME));
    }
}
