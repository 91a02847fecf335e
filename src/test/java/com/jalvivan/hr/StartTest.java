package com.jalvivan.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.app.AlertDialog;

import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.SplashActivity;
import com.jalvivan.hr.ui.fragment.HomeFragment;
import com.jalvivan.hr.utils.MySharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StartTest extends AppTestCase {

    @Test
    public void splashLeadsToGuestLoginAndTheFourTabs() throws Exception {
        final SplashActivity splash = Robolectric.setupActivity(SplashActivity.class);
        Intent next = waitFor(() -> shadowOf(splash).getNextStartedActivity());
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        final MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        AlertDialog protocol = (AlertDialog) ShadowDialog.getLatestDialog();
        protocol.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(waitFor(() -> (Boolean) new MySharedPreferences(main, "Protocol").getValue("agree", false)));

        List<Fragment> tabs = waitFor(() -> main.getSupportFragmentManager().getFragments().size() == 4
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
