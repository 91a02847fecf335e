/*
 * Tests of the Mine tab and the screens it opens: account display, member purchase, version check,
 * WeChat login, logout, account cancelling, feedback, SMS invites, favourites and browsing
 * history. openMine must run first in every test because it sets the main and mine fields that the
 * other helpers read. Results are observed through the Mine view's texts, the next started intent,
 * toasts, dialogs, the "Shared" preferences and the fake server's recorded state. Server values
 * changed by a test are put back in a finally block.
 */
package com.jalvivan.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvivan.hr.service.ApiService;
import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.AboutUsActivity;
import com.jalvivan.hr.ui.activity.AddFriendsActivity;
import com.jalvivan.hr.ui.activity.BrowserRecordActivity;
import com.jalvivan.hr.ui.activity.CollectActivity;
import com.jalvivan.hr.ui.activity.ErrorBookActivity;
import com.jalvivan.hr.ui.activity.HelpFeedbackActivity;
import com.jalvivan.hr.ui.activity.LoginActivity;
import com.jalvivan.hr.ui.activity.SettingActivity;
import com.jalvivan.hr.ui.activity.WebLocalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MineTest extends AppTestCase {
    /**
     * Set by openMine and replaced in each test.
     */
    private MainActivity main;
    /**
     * Root view of the fragment at index 3, the Mine tab.
     */
    private View mine;

    /** Starts the app, opens the Mine tab and waits for the guest's account. */
    private void openMine() throws Exception {
        main = startMain();
        main.findViewById(R.id.ll_main_mine).performClick();
        mine = main.getSupportFragmentManager().getFragments().get(3).getView();
        // The user name gets the guest prefix only after the guest login has finished, so this
        // wait also waits for that login.
        waitFor(() -> text(mine, R.id.tv_user_name).startsWith("游客"));
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private String pref(String key) {
        // Mode 0 is MODE_PRIVATE. Returns null for a key that was never written, which differs
        // from the "" that logout leaves behind.
        return main.getSharedPreferences("Shared", 0).getString(key, null);
    }

    private Intent started() throws Exception {
        // Waits until some activity launch is recorded and returns its intent, so a launch that
        // happens asynchronously is still caught.
        return waitFor(() -> shadowOf(main).getNextStartedActivity());
    }

    /** Leaves the Mine tab and comes back, so it refreshes. */
    private void reshowMine() throws Exception {
        // The settle step between the two clicks makes the hide and the re-show two separate
        // switches, which is what makes the tab refresh.
        main.findViewById(R.id.ll_main_main).performClick();
        waitFor(() -> true);
        main.findViewById(R.id.ll_main_mine).performClick();
    }


    /** Clicks a Mine view and waits for the dialog it brings up. */
    private AlertDialog dialogOf(int id) throws Exception {
        // Keeps the dialog that was latest before the click, so the wait below ends only on a
        // newly shown dialog and not on an old one.
        Object old = ShadowDialog.getLatestDialog();
        click(mine, id);
        return waitFor(() -> ShadowDialog.getLatestDialog() != old ? (AlertDialog) ShadowDialog.getLatestDialog() : null);
    }

    private void wechatLogin() throws Exception {
        click(mine, R.id.ll_login);
        // Logs in with the WeChat button, waits for LoginActivity to close, then re-shows the Mine
        // tab so it reloads the account and shows the WeChat user prefix.
        LoginActivity login = next(main, LoginActivity.class);
        click(login.getWindow().getDecorView(), R.id.tv_wechat_login);
        waitFor(login::isFinishing);
        reshowMine();
        waitFor(() -> text(mine, R.id.tv_user_name).startsWith("微信用户"));
    }

    private static ApiService api() {
        // The same ApiService the app uses, so calls made here change the server state that the
        // screens load later.
        return MyApplication.getAppComponent().getApiService();
    }

    @Test
    public void mineShowsTheAccountAndOpensItsScreens() throws Exception {
        openMine();
        assertEquals("普通用户", text(mine, R.id.tv_vip_time));
        assertEquals("V1.0.0", text(mine, R.id.tv_vesion));
        assertNotNull(((ImageView) mine.findViewById(R.id.img_user)).getDrawable());
        // ids and screens are parallel arrays: clicking ids[i] must start screens[i].
        int[] ids = {R.id.ll_login, R.id.rl_bzfk, R.id.rl_fxhy, R.id.rl_gywm, R.id.img_setting, R.id.rl_collect,
                R.id.fl_error_book};
        Class<?>[] screens = {LoginActivity.class, HelpFeedbackActivity.class, AddFriendsActivity.class,
                AboutUsActivity.class, SettingActivity.class, CollectActivity.class, ErrorBookActivity.class};
        for (int i = 0; i < ids.length; i++) {
            click(mine, ids[i]);
            assertEquals(screens[i].getName(), started().getComponent().getClassName());
        }
        click(mine, R.id.rl_yszc);
        WebLocalActivity privacy = next(main, WebLocalActivity.class);
        // The privacy entry opens a local asset page, and the asset itself must be non-empty.
        assertEquals("file:///android_asset/privacy.html", privacy.getIntent().getStringExtra("url"));
        assertTrue(main.getAssets().open("privacy.html").available() > 0);
        click(mine, R.id.rl_give_me_a_good_comment);
        // The rating entry opens the store details URI for the app's package.
        assertEquals("market://details?id=com.jalvivan.hr", started().getDataString());
    }

    @Test
    public void memberOrderStaysUnpaid() throws Exception {
        openMine();
        AlertDialog levels = dialogOf(R.id.ll_vip);
        // Three member levels are listed. Picking one leads to the unpaid-order toast, and the
        // label stays at the ordinary-user text.
        assertEquals(3, levels.getListView().getCount());
        levels.getListView().performItemClick(null, 1, 1);
        waitFor(() -> "订单未支付".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("普通用户", text(mine, R.id.tv_vip_time));
    }

    @Test
    public void versionCheckOffersANewerVersionOnly() throws Exception {
        openMine();
        try {
            // The server reports 1.2.0, which is newer than the shown V1.0.0, so a dialog appears.
            // The storage permission is granted before the positive button so that the download
            // intent starts; its URL ends with an apk name built from that version.
            server.setLatestVersion("1.2.0");
            dialogOf(R.id.rl_bbgx);
            shadowOf(main.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            clickDialog(DialogInterface.BUTTON_POSITIVE);
            Intent download = started();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertTrue(download.getDataString().endsWith("download/hr-1.2.0.apk"));

            // A server version equal to the installed one shows only the already-latest toast and
            // no dialog.
            server.setLatestVersion("1.0.0");
            click(mine, R.id.rl_bbgx);
            waitFor(() -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Restores 1.1.0 as the server's version for the tests that follow.
            server.setLatestVersion("1.1.0");
        }
    }

    @Test
    public void wechatLoginKeepsTheLoginForTheNextStart() throws Exception {
        openMine();
        // The guest token is kept to prove that the WeChat login replaced it.
        String guestToken = pref("token");
        wechatLogin();
        assertEquals("Wechat", pref("loginType"));
        assertTrue(pref("userId").startsWith("Wechat_"));
        assertNotEquals(guestToken, pref("token"));
    }

    @Test
    public void logoutAndAccountCancelClearTheLoginAndLogInAsGuest() throws Exception {
        openMine();
        wechatLogin();
        String token = pref("token");
        // A plain logout leaves loginType and userId as empty strings and logs in again as a guest
        // with a new token.
        click(mine, R.id.rl_log_out);
        waitFor(() -> text(mine, R.id.tv_user_name).startsWith("游客"));
        assertEquals("", pref("loginType"));
        assertEquals("", pref("userId"));
        assertNotEquals(token, pref("token"));

        wechatLogin();
        // Cancelling the account goes through a confirmation dialog and removes the keys entirely,
        // unlike logout, which keeps them with empty values.
        dialogOf(R.id.rl_zx);
        clickDialog(DialogInterface.BUTTON_POSITIVE);
        waitFor(() -> text(mine, R.id.tv_user_name).startsWith("游客"));
        SharedPreferences shared = main.getSharedPreferences("Shared", 0);
        assertFalse(shared.contains("loginType"));
        assertFalse(shared.contains("userId"));
    }

    @Test
    public void settingsLogoutMakesTheMineTabAGuestAgain() throws Exception {
        openMine();
        wechatLogin();
        click(mine, R.id.img_setting);
        SettingActivity setting = next(main, SettingActivity.class);
        // Logging out from settings sets the token and userId to "" at once. The Mine tab turns
        // back into a guest only once it is re-shown.
        click(setting.getWindow().getDecorView(), R.id.tv_log_out);
        waitFor(setting::isFinishing);
        assertEquals("", pref("token"));
        assertEquals("", pref("userId"));
        reshowMine();
        waitFor(() -> text(mine, R.id.tv_user_name).startsWith("游客"));
    }

    @Test
    public void feedbackIsSentOnlyWithText() throws Exception {
        openMine();
        click(mine, R.id.rl_bzfk);
        HelpFeedbackActivity feedback = next(main, HelpFeedbackActivity.class);
        // The count before submitting proves that an empty submit sends nothing to the server.
        int sent = server.feedbacks().size();
        click(feedback.getWindow().getDecorView(), R.id.tv_submit);
        assertEquals("请输入反馈内容", ShadowToast.getTextOfLatestToast());
        assertEquals(sent, server.feedbacks().size());
        ((EditText) feedback.findViewById(R.id.et_content)).setText(" 希望增加题库 ");
        click(feedback.getWindow().getDecorView(), R.id.tv_submit);
        waitFor(feedback::isFinishing);
        assertEquals("希望增加题库", server.feedbacks().get(server.feedbacks().size() - 1));
    }

    @Test
    public void inviteFriendsBySms() throws Exception {
        openMine();
        click(mine, R.id.rl_fxhy);
        AddFriendsActivity invite = next(main, AddFriendsActivity.class);
        View root = invite.getWindow().getDecorView();
        // With no number entered there is only a toast and no intent.
        click(root, R.id.bt_sure);
        assertEquals("请输入好友手机号", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(invite).getNextStartedActivity());
        ((EditText) invite.findViewById(R.id.tv_mobile_num)).setText("13800000000");
        click(root, R.id.bt_sure);
        // With a number entered the invite is a SENDTO intent to the smsto URI of that number,
        // with the invite_sms text as the body.
        Intent sms = shadowOf(invite).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, sms.getAction());
        assertEquals("smsto:13800000000", sms.getDataString());
        assertEquals(invite.getString(R.string.invite_sms), sms.getStringExtra("sms_body"));
        click(root, R.id.iv_back);
        assertTrue(invite.isFinishing());
    }

    @Test
    public void favouritesRemoveTheChosenOnes() throws Exception {
        openMine();
        // Two resources are added to favourites through the API before the screen opens, so the
        // list loads two rows.
        api().changeCollectState("r1501", "1").blockingFirst();
        api().changeCollectState("r1502", "1").blockingFirst();
        click(mine, R.id.rl_collect);
        CollectActivity collect = next(main, CollectActivity.class);
        View root = collect.getWindow().getDecorView();
        RecyclerView rv = collect.findViewById(R.id.rv_study_video);
        waitFor(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 2);
        assertEquals(View.GONE, collect.findViewById(R.id.ll_empty).getVisibility());

        click(root, R.id.tv_manager);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.fl_manage).getVisibility());
        // Nothing lays out the RecyclerView in this test, so measure and a 1080x1920 layout create
        // the view holders; without them findViewHolderForAdapterPosition returns null.
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        rv.findViewHolderForAdapterPosition(0).itemView.performClick(); // 劳动合同法要点速记, latest star
        click(root, R.id.tv_delete);
        waitFor(() -> rv.getAdapter().getItemCount() == 1);
        // Laid out again after the deletion so that the holder at position 0 shows the new data.
        rv.layout(0, 0, 1080, 1920);
        assertEquals("《人力资源管理概论》导读", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));

        // Select-all toggles: two taps leave nothing chosen, and the third chooses every row, so
        // the delete empties the list and shows the empty view.
        click(root, R.id.tv_select_all);
        click(root, R.id.tv_select_all);
        assertFalse(row(rv, 0).findViewById(R.id.iv_choose).isSelected());
        click(root, R.id.tv_select_all);
        click(root, R.id.tv_delete);
        waitFor(() -> rv.getAdapter().getItemCount() == 0);
        assertEquals(View.VISIBLE, collect.findViewById(R.id.ll_empty).getVisibility());
    }

    @Test
    public void historyShowsTheLatestFive() throws Exception {
        openMine();
        // Six items are viewed, and the history shows only the latest five with the newest first.
        // Position 0 is the last one viewed, position 4 is r1502, and r1501 is dropped.
        String[] ids = {"r1501", "r1502", "r1503", "r1504", "r1505", "r1506"};
        for (String id : ids) {
            api().setHistoryState(id).blockingFirst();
        }
        click(mine, R.id.rl_history);
        BrowserRecordActivity history = next(main, BrowserRecordActivity.class);
        RecyclerView rv = history.findViewById(R.id.rv_song_book);
        waitFor(() -> rv.getAdapter().getItemCount() == 5);
        rv.measure(0, 0);
        rv.layout(0, 0, 1080, 1920);
        assertEquals("绩效考核方法比较", text(rv.findViewHolderForAdapterPosition(0).itemView, R.id.tv_title));
        assertEquals("劳动合同法要点速记", text(rv.findViewHolderForAdapterPosition(4).itemView, R.id.tv_title));
    }
}
