/*
 * Follows a cold start: the splash finishes and starts MainActivity, and accepting the protocol
 * dialog stores the agreement. The guest login then stores a token and an account before the four
 * tab fragments appear, with only home visible and selected.
 */
package com.jalvivan.hr;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.support.v4.app.Fragment;

import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.SplashActivity;
import com.jalvivan.hr.ui.fragment.HomeFragment;
import com.jalvivan.hr.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    @Test
    public void splashLeadsToGuestLoginAndTheFourTabs() throws Exception {
        SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        MainActivity main = next(splash, MainActivity.class);
        assertTrue(splash.isFinishing());
        clickDialog(android.content.DialogInterface.BUTTON_POSITIVE);
        assertTrue((Boolean) new MySharedPreferences(main, "Protocol").getValue("agree", false));

        // Returns the list once at least four fragments are added; null keeps the wait going.
        List<Fragment> tabs = waitFor(() -> main.getSupportFragmentManager().getFragments().size() >= 4
                ? main.getSupportFragmentManager().getFragments() : null);
        MySharedPreferences shared = new MySharedPreferences(main, "Shared");
        assertFalse(((String) shared.getValue("token", "")).isEmpty());
        assertFalse(((String) shared.getValue("MemberUser", "")).isEmpty());
        assertTrue(tabs.get(0) instanceof HomeFragment);
        assertFalse(tabs.get(0).isHidden());
        for (int i = 1; i < 4; i++) {
            assertTrue(tabs.get(i).isHidden());
        }
        assertTrue(main.findViewById(R.id.ll_main_main).isSelected());
    }
}
