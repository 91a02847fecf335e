/*
 * Drives the home tab and the screens it opens, checking what shows on screen and what the intents
 * pass on. The hr-data.json resource is loaded here so that tests can look up the expected answer,
 * analysis and topicId of whichever exercise is shown. Every test starts with startMain and moves
 * from activity to activity through next, so each screen is built from the real intent of the one
 * before.
 */
package com.jalvivan.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.jalvivan.hr.constant.ConstIntent;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.BrowserRecordActivity;
import com.jalvivan.hr.ui.activity.DailyPracticeActivity;
import com.jalvivan.hr.ui.activity.DailyPracticeResultActivity;
import com.jalvivan.hr.ui.activity.ErrorBookActivity;
import com.jalvivan.hr.ui.activity.NormalVideoPlayActivity;
import com.jalvivan.hr.ui.activity.PracticeActivity;
import com.jalvivan.hr.ui.activity.TrueQuestionMockTestActivity;
import com.jalvivan.hr.ui.activity.VideoActivity;
import com.jalvivan.hr.ui.activity.WebLocalActivity;
import com.jalvivan.hr.ui.fragment.DiscoverFragment;
import com.jalvivan.hr.ui.fragment.HomeFragment;
import com.jalvivan.hr.ui.fragment.MainRecommendFragment;
import com.jalvivan.hr.ui.fragment.NorthEastFragment;
import com.jalvivan.hr.ui.fragment.SelfDrivingTourFragment;
import com.jalvivan.hr.utils.MySharedPreferences;
import com.youth.banner.Banner;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class HomeTest extends AppTestCase {

    /** The server's exercises by title. */
    private static final Map<String, JsonObject> EXERCISES = new HashMap<>();

    static {
        // Read from the test classpath when the class loads; a missing resource makes the class
        // fail to load.
        JsonObject d = new JsonParser().parse(new InputStreamReader(
                HomeTest.class.getResourceAsStream("/hr-data.json"), StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonElement e : d.getAsJsonArray("exercises")) {
            // Keyed by title, so a later exercise with the same title replaces an earlier one.
            EXERCISES.put(e.getAsJsonObject().get("title").getAsString(), e.getAsJsonObject());
        }
    }

    private static View homeView(MainActivity main, int id) {
        // Fragment 0 is the home tab; its view must already exist, as it does after startMain.
        return main.getSupportFragmentManager().getFragments().get(0).getView().findViewById(id);
    }

    private static void clickHome(MainActivity main, int id) throws Exception {
        homeView(main, id).performClick();
        waitFor(() -> true);
    }



    private static void toast(String text) throws Exception {
        // Waits until the latest toast has exactly this text, and fails after about ten seconds.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Taps the row's star: it flips on the item and on screen, with the matching toast. */
    private static void flipStar(RecyclerView rv, int position) throws Exception {
        // The item object is held, so the check below sees the star value that the app changes in
        // place.
        ResourceResponse.ListBean item = (ResourceResponse.ListBean) ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData().get(position);
        tapStar(row(rv, position).findViewById(R.id.iv_star), () -> item.getStar() == 1);
        // Looks the row up again after the change and checks that its icon agrees with the item's
        // new star.
        assertEquals(item.getStar() == 1, row(rv, position).findViewById(R.id.iv_star).isSelected());
    }

    /** The server's record of the exercise on screen. */
    private static JsonObject shownExercise(Activity a) {
        String title = ((TextView) a.findViewById(R.id.tv_title)).getText().toString();
        // Titles read like "1/5  name"; the text after the first double space is the exercise
        // title, so "1/5  X" gives X.
        return EXERCISES.get(title.substring(title.indexOf("  ") + 2));
    }

    /** Picks the right option or a wrong one of the shown exercise and waits for the verdict. */
    private static void answer(DailyPracticeActivity p, boolean right) throws Exception {
        LinearLayout options = p.findViewById(R.id.ll_options);
        waitFor(() -> options.getChildCount() == 4);
        // Maps the answer letter to an option index: A is 0 and D is 3.
        int correct = shownExercise(p).get("answer").getAsString().charAt(0) - 'A';
        // A wrong pick takes the next option around, so answer D at index 3 picks index 0.
        options.getChildAt(right ? correct : (correct + 1) % 4).performClick();
        // tv_next becoming visible signals that the verdict is shown.
        waitFor(() -> p.findViewById(R.id.tv_next).getVisibility() == View.VISIBLE);
    }

    /** Drags on the refresh layout: up loads more, down refreshes. */
    static void pull(View v, int fromY, int toY) {
        lay(v);
        // All three events share one timestamp and an x of 500; only the y values set the
        // direction.
        long t = SystemClock.uptimeMillis();
        // Dragging from 1500 to 1000 moves upward, which loads more; dragging from 500 to 1000
        // moves downward, which refreshes.
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, fromY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_MOVE, 500, toY, 0));
        v.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 500, toY, 0));
    }

    @Test
    public void homeShowsBannerHandoutsAndVideosWithStars() throws Exception {
        MainActivity main = startMain();
        Banner banner = (Banner) homeView(main, R.id.banner);
        // The banner's first child image must have a drawable, which means the banner images
        // loaded.
        assertTrue(((ImageView) banner.getChildAt(0)).getDrawable() != null);
        RecyclerView books = (RecyclerView) homeView(main, R.id.rv_top_quality_book);
        RecyclerView videos = (RecyclerView) homeView(main, R.id.rv_study_video);
        // Both lists must first hold three rows each.
        waitFor(() -> books.getAdapter().getItemCount() == 3 && videos.getAdapter().getItemCount() == 3);
        assertEquals("四级 第1讲 人力资源规划 讲义", ((TextView) row(books, 0).findViewById(R.id.tv_title)).getText().toString());
        assertEquals("四级 第1讲 人力资源规划 精讲视频", ((TextView) row(videos, 0).findViewById(R.id.tv_title)).getText().toString());

        // Flipping the same handout twice checks both the star and unstar toasts and leaves the
        // handout as it was.
        flipStar(books, 1);
        flipStar(books, 1);
        flipStar(videos, 2);

        // Tapping the fl frame of row 0 opens the handout page with the row's id.
        row(books, 0).findViewById(R.id.fl).performClick();
        assertEquals("r7101", next(main, WebLocalActivity.class).getIntent().getStringExtra("id"));
        // A video row opens the player, passing its id under ConstIntent.id rather than id.
        row(videos, 0).findViewById(R.id.fl).performClick();
        assertEquals("r7001", next(main, NormalVideoPlayActivity.class).getIntent().getStringExtra(ConstIntent.id));
    }

    @Test
    public void dailyPracticeJudgesEachAnswerAndEndsOnTheResult() throws Exception {
        MainActivity main = startMain();
        clickHome(main, R.id.ll_daily_practice);
        DailyPracticeActivity p = next(main, DailyPracticeActivity.class);
        TextView verdict = p.findViewById(R.id.tv_result);
        // Five exercises: the first two are answered right and the other three wrong.
        for (int i = 0; i < 5; i++) {
            waitFor(() -> ((TextView) p.findViewById(R.id.tv_title)).getText().length() > 0);
            // The title starts with the 1-based counter, for example 3/5 on the third question.
            assertTrue(((TextView) p.findViewById(R.id.tv_title)).getText().toString().startsWith((i + 1) + "/5  "));
            JsonObject x = shownExercise(p);
            answer(p, i < 2);
            // The verdict names the correct letter only for wrong answers, followed by the
            // analysis.
            assertEquals((i < 2 ? "回答正确" : "回答错误，正确答案：" + x.get("answer").getAsString())
                    + "\n解析：" + x.get("analysis").getAsString(), verdict.getText().toString());
            p.findViewById(R.id.tv_next).performClick();
        }
        // After the fifth next, the result screen opens.
        TextView counts = next(p, DailyPracticeResultActivity.class).findViewById(R.id.tv_title);
        waitFor(() -> counts.getText().length() > 0);
        // Two right and three wrong out of five.
        assertEquals("共做 5 题\n答对 2 题\n答错 3 题", counts.getText().toString());
    }

    @Test
    public void failedSaveStillAllowsTheNextQuestion() throws Exception {
        MainActivity main = startMain();
        clickHome(main, R.id.ll_daily_practice);
        DailyPracticeActivity p = next(main, DailyPracticeActivity.class);
        waitFor(() -> ((LinearLayout) p.findViewById(R.id.ll_options)).getChildCount() == 4);
        // An empty token counts as not logged in, so saving the answer fails.
        new MySharedPreferences(p, "Shared").putValue("token", "");
        answer(p, true);
        // The failed save shows 请先登录, yet the verdict still came up.
        toast("请先登录");
        p.findViewById(R.id.tv_next).performClick();
        // Next still moves on to the second question.
        assertTrue(((TextView) p.findViewById(R.id.tv_title)).getText().toString().startsWith("2/5  "));
    }

    @Test
    public void paperListsOpenPracticeOnThePaper() throws Exception {
        MainActivity main = startMain();
        // Each case gives the home button, the list screen it opens, and the topicId that the
        // first paper's exercises must carry.
        Object[][] cases = {{R.id.ll_true_question_test, TrueQuestionMockTestActivity.class, "t1"},
                {R.id.ll_simulation_test, PracticeActivity.class, "t3"}};
        for (Object[] c : cases) {
            clickHome(main, (Integer) c[0]);
            @SuppressWarnings("unchecked")
            Activity papers = next(main, (Class<Activity>) c[1]);
            RecyclerView rv = papers.findViewById(R.id.rv_song_book);
            waitFor(() -> rv.getAdapter().getItemCount() == 2);
            row(rv, 0).performClick();
            DailyPracticeActivity p = next(papers, DailyPracticeActivity.class);
            waitFor(() -> ((TextView) p.findViewById(R.id.tv_title)).getText().length() > 0);
            // The chosen paper starts at the first of its five questions.
            assertTrue(((TextView) p.findViewById(R.id.tv_title)).getText().toString().startsWith("1/5  "));
            assertEquals(c[2], shownExercise(p).get("topicId").getAsString());
        }
    }

    @Test
    public void errorBookListsWrongAnswersAndReloadsAfterDelete() throws Exception {
        MainActivity main = startMain();
        clickHome(main, R.id.ll_daily_practice);
        DailyPracticeActivity p = next(main, DailyPracticeActivity.class);
        waitFor(() -> ((LinearLayout) p.findViewById(R.id.ll_options)).getChildCount() == 4);
        // The title is kept before the wrong answer so it can be found in the error book.
        String title = shownExercise(p).get("title").getAsString();
        answer(p, false);

        clickHome(main, R.id.ll_error_book);
        ErrorBookActivity book = next(main, ErrorBookActivity.class);
        RecyclerView rv = book.findViewById(R.id.rv_song_book);
        // Returns null while the list is empty so the wait goes on, then yields the row count.
        int n = waitFor(() -> rv.getAdapter().getItemCount() > 0 ? rv.getAdapter().getItemCount() : null);
        TextView first = row(rv, 0).findViewById(R.id.tv_title);
        // Rows start with the exercise title, followed by the user's answer line.
        assertTrue(first.getText().toString().startsWith(title + "\n你的答案："));
        row(rv, 0).findViewById(R.id.tv_delete).performClick();
        toast("删除成功");
        // After the delete toast, the list reloads with one row fewer.
        waitFor(() -> rv.getAdapter().getItemCount() == n - 1);
    }

    @Test
    public void moreVideosStarPlayAndShowInBrowseHistory() throws Exception {
        MainActivity main = startMain();
        clickHome(main, R.id.fl_more);
        // fl_more on the home tab opens VideoActivity, whose list must hold three videos.
        VideoActivity v = next(main, VideoActivity.class);
        RecyclerView rv = v.findViewById(R.id.rv);
        waitFor(() -> rv.getAdapter().getItemCount() == 3);
        flipStar(rv, 0);
        // Playing row 1 passes its id, its title and the whole list of three.
        row(rv, 1).findViewById(R.id.fl).performClick();
        NormalVideoPlayActivity play = next(v, NormalVideoPlayActivity.class);
        Intent i = play.getIntent();
        assertEquals("r7002", i.getStringExtra(ConstIntent.id));
        assertEquals("四级 第2讲 招聘与配置 精讲视频", i.getStringExtra("title"));
        assertEquals(3, ((List<?>) i.getSerializableExtra(ConstIntent.res_list)).size());
        // Playing row 2 afterwards makes it the newest history entry.
        row(rv, 2).findViewById(R.id.fl).performClick();
        String newest = next(v, NormalVideoPlayActivity.class).getIntent().getStringExtra("title");
        // Switches to the mine tab, fragment 3, whose history row opens the browse record.
        main.findViewById(R.id.ll_main_mine).performClick();
        click(main.getSupportFragmentManager().getFragments().get(3).getView(), R.id.rl_history);
        RecyclerView history = next(main, BrowserRecordActivity.class).findViewById(R.id.rv_song_book);
        // History is newest first: row 0 is the last video played, and row 1 the one before it.
        assertEquals("四级 第2讲 招聘与配置 精讲视频", ((TextView) row(history, 1).findViewById(R.id.tv_title)).getText().toString());
        assertEquals(newest, ((TextView) row(history, 0).findViewById(R.id.tv_title)).getText().toString());
    }

    @Test
    public void recommendPageSwitchesSectionsAndPagesTheGrid() throws Exception {
        MainActivity main = startMain();
        MainRecommendFragment page = new MainRecommendFragment();
        // Adds the page over the activity content; commitNow builds its view and child fragments
        // at once.
        main.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        // tabs[i] must select children[i], whose class must be shown[i].
        int[] tabs = {R.id.ll_recommend, R.id.ll_star_moon, R.id.ll_sweater, R.id.ll_cat_eye};
        Class<?>[] shown = {HomeFragment.class, NorthEastFragment.class, SelfDrivingTourFragment.class, DiscoverFragment.class};
        List<Fragment> children = page.getChildFragmentManager().getFragments();
        // Child 1 holds the paged grid that the pulls below drive.
        NorthEastFragment ne = (NorthEastFragment) children.get(1);
        RecyclerView rv = ne.getView().findViewById(R.id.rv_study_video);
        View refresh = ne.getView().findViewById(R.id.smartRefresh);
        // Page 1 has seven items, and one upward drag appends page 2 for a total of ten.
        waitFor(() -> rv.getAdapter().getItemCount() == 7);
        pull(refresh, 1500, 1000);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // A one-element array lets the anonymous observer count changes.
        int[] changes = {0};
        rv.getAdapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                changes[0]++;
            }
        });
        // Visits the tabs in the order 3, 2, 0, 1, ending on the grid's own tab.
        for (int t : new int[]{3, 2, 0, 1}) {
            page.getView().findViewById(tabs[t]).performClick();
            waitFor(() -> true);
            for (int i = 0; i < 4; i++) {
                // Only the clicked tab is selected, and only its child fragment is not hidden.
                assertEquals(i == t, page.getView().findViewById(tabs[i]).isSelected());
                assertEquals(shown[i], children.get(i).getClass());
                assertEquals(i != t, children.get(i).isHidden());
            }
        }
        waitFor(() -> changes[0] > 0);// shown again after loading more: page 1 reloaded
        // The reload back to page 1 leaves seven items.
        assertEquals(7, rv.getAdapter().getItemCount());

        pull(refresh, 1500, 1000);
        waitFor(() -> rv.getAdapter().getItemCount() == 10);
        // Page 3 is empty, so the count stays at ten.
        pull(refresh, 1500, 1000);// empty page 3
        // Dragging down refreshes back to page 1.
        pull(refresh, 500, 1000);
        waitFor(() -> rv.getAdapter().getItemCount() == 7);
        waitFor(() -> {// the empty page ended its pull: loading more works again
            // The pull is repeated on every poll, so the wait ends at the first pull that loads
            // page 2.
            pull(refresh, 1500, 1000);
            return rv.getAdapter().getItemCount() == 10;
        });
    }
}
