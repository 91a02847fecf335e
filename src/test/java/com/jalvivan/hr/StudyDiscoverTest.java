/*
 * Tests of the study tab (video and handout pages in a ViewPager plus a talk list), the discover
 * list, and the player and web pages they open. Lists are checked through their BaseQuickAdapter
 * data, comparing each ListBean's type code with the code the page should have requested.
 * openStudy must run first because it sets main and study and waits until both child pages are
 * added. page then finds each page's RecyclerView by its fragment class.
 */
package com.jalvivan.hr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.VideoView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvivan.hr.constant.ConstType;
import com.jalvivan.hr.response.ResourceResponse;
import com.jalvivan.hr.ui.MainActivity;
import com.jalvivan.hr.ui.activity.NormalVideoPlayActivity;
import com.jalvivan.hr.ui.activity.WebLocalActivity;
import com.jalvivan.hr.ui.fragment.StudyFragment;
import com.jalvivan.hr.ui.fragment.StudyTeachMaterialFragment;
import com.jalvivan.hr.ui.fragment.StudyVideoFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class StudyDiscoverTest extends AppTestCase {
    private MainActivity main;
    private StudyFragment study;

    private void openStudy() throws Exception {
        main = startMain();
        main.findViewById(R.id.ll_main_selfdriving_tour).performClick();
        study = (StudyFragment) main.getSupportFragmentManager().getFragments().get(1);
        waitFor(() -> study.getChildFragmentManager().getFragments().size() == 2);
    }

    private RecyclerView page(Class<?> cls) {
        for (Fragment f : study.getChildFragmentManager().getFragments()) {
            // Needs an exact class match, and treats the page fragment's root view as the
            // RecyclerView itself; returns null if the page is not added.
            if (f.getClass() == cls) return (RecyclerView) f.getView();
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static List<ResourceResponse.ListBean> data(RecyclerView rv) {
        // Unchecked cast that expects the adapter to be a BaseQuickAdapter over ListBean.
        return ((BaseQuickAdapter<ResourceResponse.ListBean, ?>) rv.getAdapter()).getData();
    }



    /**
     * True only for a non-empty list whose items all have the given type, so waiting on it also
     * waits for data to arrive.
     */
    private static boolean allOfType(RecyclerView rv, String type) {
        List<ResourceResponse.ListBean> l = data(rv);
        for (ResourceResponse.ListBean b : l) if (!type.equals(b.getType())) return false;
        return !l.isEmpty();
    }

    @Test
    public void studyTabOpensOnHandoutsShowsTalksAndSwitchesToVideos() throws Exception {
        openStudy();
        ViewPager pager = study.getView().findViewById(R.id.viewPager);
        // The pager opens on item 1, the handouts page.
        assertEquals(1, pager.getCurrentItem());
        RecyclerView books = page(StudyTeachMaterialFragment.class);
        // Row numbers are shown one-based with two digits, so row 1 shows "02".
        assertEquals("02", ((TextView) row(books, 1).findViewById(R.id.tv_num)).getText().toString());
        assertEquals(data(books).get(1).getName(), ((TextView) row(books, 1).findViewById(R.id.tv_title)).getText().toString());
        assertTrue(allOfType(books, "71"));
        RecyclerView talks = study.getView().findViewById(R.id.rv_talk);
        waitFor(() -> talks.getAdapter().getItemCount() == 3);
        assertTrue(allOfType(talks, "62"));

        TabLayout tabs = study.getView().findViewById(R.id.tabLayout);
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(0).performClick();
        assertEquals(0, pager.getCurrentItem());
        RecyclerView videos = page(StudyVideoFragment.class);
        String seen = ((TextView) row(videos, 0).findViewById(R.id.tv_top_num)).getText().toString();
        // The view count is shown with the "人看过" suffix.
        assertEquals(data(videos).get(0).getViewTimes() + "人看过", seen);
        assertTrue(allOfType(videos, "70"));
    }

    @Test
    public void spinnerSetsTheTypesOfBothPagesAndVideoStarsFlip() throws Exception {
        openStudy();
        Spinner spinner = study.getView().findViewById(R.id.spinner1);
        RecyclerView videos = page(StudyVideoFragment.class);
        RecyclerView books = page(StudyTeachMaterialFragment.class);
        // Spinner position i sets the video type codes[2i] and the handout type codes[2i+1]; for
        // example, position 2 expects "68" and "69".
        String[] codes = {"70", "71", "68", "69", "66", "67", "64", "65"};
        for (int i = 0; i < 4; i++) {
            spinner.setSelection(i, false); // as a tap in the drop-down (the one-argument call is shadowed)
            final int k = i * 2;
            waitFor(() -> allOfType(videos, codes[k]) && allOfType(books, codes[k + 1]));
        }

        tapStar(row(videos, 1).findViewById(R.id.iv_star), () -> data(videos).get(1).getStar() == 1);
        tapStar(row(videos, 1).findViewById(R.id.iv_star), () -> data(videos).get(1).getStar() == 1);
    }

    @Test
    public void aTypeSetBeforeThePageHasItsViewLoadsOnceTheViewIsReady() throws Exception {
        MainActivity main = startMain();
        StudyVideoFragment videos = StudyVideoFragment.getInstance();
        StudyTeachMaterialFragment books = StudyTeachMaterialFragment.getInstance();
        // The types are set before commitNow adds the fragments, so no view exists yet; the wait
        // checks that each page still loads the type it was given.
        videos.setType("64");
        books.setType("65");
        main.getSupportFragmentManager().beginTransaction()
                .add(android.R.id.content, videos).add(android.R.id.content, books).commitNow();
        waitFor(() -> allOfType((RecyclerView) videos.getView(), "64") && allOfType((RecyclerView) books.getView(), "65"));
    }

    @Test
    public void videoRowPlaysWithStarAndTheListPlaysTheOthers() throws Exception {
        openStudy();
        RecyclerView videos = page(StudyVideoFragment.class);
        row(videos, 0).findViewById(R.id.fl).performClick();
        List<ResourceResponse.ListBean> list = data(videos);
        NormalVideoPlayActivity play = next(main, NormalVideoPlayActivity.class);
        TextView title = play.findViewById(R.id.tv_middle_title);
        VideoView video = play.findViewById(R.id.video_view);
        assertEquals(list.get(0).getName(), title.getText().toString());
        assertEquals(list.get(0).getContent(), shadowOf(video).getVideoURIString());
        View star = play.findViewById(R.id.iv_star);
        assertEquals(list.get(0).getStar() == 1, star.isSelected());
        tapStar(star, star::isSelected);
        // The star state after the tap is recorded to check that it survives switching to another
        // video and back.
        boolean starred = star.isSelected();

        RecyclerView others = play.findViewById(R.id.rv_video_list);
        // The player's list holds every item of the page.
        assertEquals(list.size(), others.getAdapter().getItemCount());
        ((View) row(others, 2).findViewById(R.id.tv_title).getParent()).performClick();
        assertEquals(list.get(2).getName(), title.getText().toString());
        assertEquals(list.get(2).getContent(), shadowOf(video).getVideoURIString());
        ((View) row(others, 0).findViewById(R.id.tv_title).getParent()).performClick();
        assertEquals(list.get(0).getName(), title.getText().toString());
        assertEquals(starred, star.isSelected());
    }

    @Test
    public void talkTopicAndHandoutOpenTheirWebPage() throws Exception {
        openStudy();
        RecyclerView talks = study.getView().findViewById(R.id.rv_talk);
        row(talks, 0).findViewById(R.id.fl).performClick();
        WebLocalActivity web = next(main, WebLocalActivity.class);
        // A talk passes ConstType.web_url as contentType, while handouts and discover items pass
        // "4".
        assertEquals(ConstType.web_url, web.getIntent().getStringExtra("contentType"));
        assertPage(web, data(talks).get(0));
        View star = web.findViewById(R.id.iv_star);
        tapStar(star, star::isSelected);

        RecyclerView books = page(StudyTeachMaterialFragment.class);
        row(books, 2).findViewById(R.id.fl).performClick();
        web = next(main, WebLocalActivity.class);
        assertEquals("4", web.getIntent().getStringExtra("contentType"));
        assertPage(web, data(books).get(2));
    }

    private static void assertPage(WebLocalActivity web, ResourceResponse.ListBean item) {
        assertEquals(item.getName(), ((TextView) web.findViewById(R.id.tv_middle_title)).getText().toString());
        // The title must match the item's name, and the WebView's last loaded URL must match the
        // item's content.
        assertEquals(item.getContent(), shadowOf((WebView) web.findViewById(R.id.web_view)).getLastLoadedUrl());
    }

    @Test
    public void discoverListsDailyReadingsWithStarsAndOpensThem() throws Exception {
        MainActivity main = startMain();
        main.findViewById(R.id.ll_main_discover).performClick();
        RecyclerView rv = (RecyclerView) main.getSupportFragmentManager().getFragments().get(2).getView();
        waitFor(() -> allOfType(rv, "5"));
        // The discover list holds four items of type "5".
        assertEquals(4, data(rv).size());
        assertEquals(data(rv).get(0).getStarTimes() + "人收藏",
                ((TextView) row(rv, 0).findViewById(R.id.tv_top_num)).getText().toString());
        tapStar(row(rv, 0).findViewById(R.id.iv_star), () -> data(rv).get(0).getStar() == 1);
        // The star value after the tap, which the reloaded data must repeat.
        int star = data(rv).get(0).getStar();

        // 切走再回来会重新加载，星标以服务端为准
        main.findViewById(R.id.ll_main_main).performClick();
        // The list object is kept so the wait below ends only when a reload has replaced it with a
        // new list.
        List<ResourceResponse.ListBean> old = data(rv);
        main.findViewById(R.id.ll_main_discover).performClick();
        waitFor(() -> data(rv) != old);
        assertEquals(star, data(rv).get(0).getStar());

        row(rv, 1).findViewById(R.id.fl).performClick();
        WebLocalActivity web = next(main, WebLocalActivity.class);
        assertEquals("4", web.getIntent().getStringExtra("contentType"));
        assertPage(web, data(rv).get(1));
        // The web page's star mirrors the item's star.
        assertEquals(data(rv).get(1).getStar() == 1, web.findViewById(R.id.iv_star).isSelected());
    }
}
