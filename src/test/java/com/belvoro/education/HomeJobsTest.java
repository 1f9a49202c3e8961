/*
 * Runs the home tab of MainActivity, the all-subjects picker, the all-schools list and a school's
 * page the way a user taps through them. The tests check the text shown and the intents each tap
 * starts. home, allSchools and schoolPage start a screen and wait until its first list has data.
 * row scrolls to a position and idles the main looper so the row's view exists before it is read
 * or clicked. classroomSubject reads the classroom tab's state by waiting for exactly one visible
 * ClassRoomFragment with arguments, and some tests cut or restore the network midway to reach
 * failure paths.
 */
package com.belvoro.education;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.belvoro.education.activity.AllSchoolActivity;
import com.belvoro.education.activity.AllSubjectActivity;
import com.belvoro.education.activity.LoginActivity;
import com.belvoro.education.activity.MainActivity;
import com.belvoro.education.activity.MySchoolActivity;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.fragment.ClassRoomFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The home tab, all subjects, all schools and a school's page, run as a user runs them.
 */
public class HomeJobsTest extends AppTestBase {

    // ---- 1. the home tab ----

    @Test
    public void homeFillsAndItsBannerTurnsAndOpensItsPage() throws Exception {
        MainActivity a = home();
        RecyclerView grid = a.findViewById(R.id.homeClassifyRv);
        // Grid row 7 is the entry that opens all subjects.
        assertEquals("语文", rowText(grid, 0, R.id.classifyName));
        assertEquals("更多", rowText(grid, 7, R.id.classifyName));
        RecyclerView schools = a.findViewById(R.id.home_all_school_rv);
        // The home shows ten schools and ten courses, the first page of each.
        assertEquals(10, schools.getAdapter().getItemCount());
        assertEquals("天河实验中学", rowText(schools, 0, R.id.schoolName));
        assertEquals("天河区", rowText(schools, 0, R.id.schoolPositionCounty));
        RecyclerView courses = a.findViewById(R.id.home_all_class_rv);
        assertEquals(10, courses.getAdapter().getItemCount());
        assertEquals("丝绸之路", rowText(courses, 0, R.id.courseName));
        assertEquals("赵婷", rowText(courses, 0, R.id.teacherName));
        assertEquals("七年级 · 历史", rowText(courses, 0, R.id.courseNameTv));
        assertEquals("24.0积分", rowText(courses, 1, R.id.allCoursePrice));

        // The banner's first child is its ViewPager, which has three pages once the banner answer
        // lands.
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner_home)).getChildAt(0);
        waitUntil("banner", () -> pager.getAdapter() != null && pager.getAdapter().getCount() == 3);
        assertEquals(0, pager.getCurrentItem());
        // Advancing the main looper's clock by 3000 ms turns the banner one page, from 0 to 1.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3000));
        assertEquals(1, pager.getCurrentItem());
        // Tapping the page on screen opens its link as a VIEW intent, not an app screen.
        click(pageView(pager));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals("http://www.edu-site.example/news/2.html", web.getDataString());
    }

    @Test
    public void leavingTheHomeBeforeItsAnswersLand() throws Exception {
        // the home's requests are out; the user leaves before they land
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start();
        c.stop().destroy();
        waitForServer();
    }

    @Test
    public void moreSubjectsListsAllAndItsPickOpensTheClassroomTabOnIt() throws Exception {
        MainActivity a = home();
        // Row 7 starts all subjects for a result, so the intent is taken from the for-result
        // queue.
        click(row(a.findViewById(R.id.homeClassifyRv), 7));
        Intent more = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(AllSubjectActivity.class.getName(), more.getComponent().getClassName());

        AllSubjectActivity all = start(AllSubjectActivity.class, more);
        RecyclerView grid = all.findViewById(R.id.allSubjectRv);
        // There are nine subjects; row 8 is the last one.
        waitUntil("all subjects", () -> grid.getAdapter().getItemCount() == 9);
        assertEquals("政治", rowText(grid, 8, R.id.classifyName));
        click(row(grid, 8));
        assertTrue(all.isFinishing());
        // The picked subject comes back with result code 22 and its id as a string extra.
        assertEquals(22, shadowOf(all).getResultCode());
        assertEquals("9", shadowOf(all).getResultIntent().getStringExtra("subjectId"));

        // Handing that result to MainActivity must show the classroom tab with the subject in its
        // classId argument.
        shadowOf(a).receiveResult(more, 22, shadowOf(all).getResultIntent());
        assertEquals("9", classroomSubject(a));
    }

    @Test
    public void aSecondSubjectTappedBeforeTheTabSwitchesOpensTheClassroomOnItAlone() throws Exception {
        MainActivity a = home();
        RecyclerView grid = a.findViewById(R.id.homeClassifyRv);
        View first = row(grid, 0), second = row(grid, 1);
        // Both taps happen before the tab switch runs; only the second subject may end up shown,
        // in a single visible classroom fragment.
        first.performClick();
        second.performClick();
        assertEquals("2", classroomSubject(a));
        // Going back to the home tab must leave every classroom fragment hidden.
        click(a, R.id.ly1);
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            assertTrue(!(f instanceof ClassRoomFragment) || f.isHidden());
        }
    }

    @Test
    public void theSearchBoxOpensTheClassroomTab() throws Exception {
        MainActivity a = home();
        click(a, R.id.homeSearchTv);
        // The search box opens the tab with an empty classId argument.
        assertEquals("", classroomSubject(a));
    }

    @Test
    public void aSchoolACourseAndMoreSchoolsOpenTheirScreens() throws Exception {
        MainActivity a = home();
        // Row 1 of the school list is school 2, and row 1 of the course list is course 14.
        click(row(a.findViewById(R.id.home_all_school_rv), 1).findViewById(R.id.item_school_ll));
        Intent school = shadowOf(a).getNextStartedActivity();
        assertEquals(MySchoolActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("2", school.getStringExtra("schoolId"));

        click(row(a.findViewById(R.id.home_all_class_rv), 1));
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("14", course.getStringExtra("classId"));

        click(a, R.id.loadMoreSchoolTv);
        assertEquals(AllSchoolActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void mySchoolAndWorkshopAskALoggedOutUserToLogIn() throws Exception {
        MainActivity a = home();
        // With nobody logged in, each button shows a login toast and starts the login screen.
        for (int id : new int[]{R.id.mySchoolIv, R.id.workShopIv}) {
            click(a, id);
            assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
            assertEquals(LoginActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void mySchoolRefusesAPlainRegisteredUser() throws Exception {
        // A freshly registered account is refused my-school with a dialog, and no screen starts.
        register("13900000009", "plain123");
        login("13900000009", "plain123");
        MainActivity a = home();
        click(a, R.id.mySchoolIv);
        Dialog refusal = ShadowDialog.getLatestDialog();
        assertTrue(refusal.isShowing());
        assertTrue(texts(refusal.getWindow().getDecorView()).contains("您不是教师用户\n无法查看此模块"));
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void aStudentOpensTheirSchoolButNotTheWorkshop() throws Exception {
        login("13800000001", "study123");
        MainActivity a = home();
        // User 1 opens school 1 through my-school; the workshop shows a dialog instead of a
        // screen.
        click(a, R.id.mySchoolIv);
        Intent school = shadowOf(a).getNextStartedActivity();
        assertEquals(MySchoolActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("1", school.getStringExtra("schoolId"));
        click(a, R.id.workShopIv);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertNull(shadowOf(a).getNextStartedActivity());
    }

    @Test
    public void mySchoolAndTheSchoolsWithoutTheHomeList() throws Exception {
        login("13800000001", "study123");
        // The home starts with the network cut, so its list never arrives and my-school shows the
        // network toast instead of opening a page.
        cutNetwork();
        MainActivity a = start(MainActivity.class, null);
        click(a, R.id.mySchoolIv);
        assertEquals("网络状态不佳,请稍后", ShadowToast.getTextOfLatestToast());

        pointAppAt(server);
        // With the network back, tapping the home tab reloads the list.
        click(a, R.id.ly1);
        RecyclerView schools = a.findViewById(R.id.home_all_school_rv);
        waitUntil("home list", () -> schools.getAdapter().getItemCount() == 10 && row(schools, 0) != null);
        // a home reload answered for a session replaced elsewhere
        post("loginRegister/login", "phoneNumber", "13800000001", "passWord", "study123");
        click(a, R.id.ly1);
        waitForServer();
        click(a, R.id.mySchoolIv);
        assertEquals("网络状态不佳,请稍后", ShadowToast.getTextOfLatestToast());
        // Earlier intents are cleared so the next read is this tap's; the list from the earlier
        // load still opens school 1.
        shadowOf(a).clearNextStartedActivities();
        click(row(schools, 0).findViewById(R.id.item_school_ll));
        assertEquals("1", shadowOf(a).getNextStartedActivity().getStringExtra("schoolId"));
    }

    // ---- 3. all schools ----

    @Test
    public void allSchoolsLoadsTenAPageAndASchoolOpensItsPage() throws Exception {
        AllSchoolActivity a = allSchools();
        RecyclerView list = a.findViewById(R.id.allSchoolRv);
        assertEquals("天河实验中学", rowText(list, 0, R.id.schoolName));
        // There are twelve schools: 10 on page 1, and load-more adds the last 2.
        pull(a.findViewById(R.id.AllSchool_refresh), list, -1);
        assertEquals(12, list.getAdapter().getItemCount());
        assertEquals("吴中木渎中学", rowText(list, 11, R.id.schoolName));
        click(row(list, 11).findViewById(R.id.item_school_ll));
        assertEquals("12", shadowOf(a).getNextStartedActivity().getStringExtra("schoolId"));
    }

    @Test
    public void aFailedLoadMoreFinishesAndItsPageIsAskedForAgain() throws Exception {
        AllSchoolActivity a = allSchools();
        RecyclerView list = a.findViewById(R.id.allSchoolRv);
        cutNetwork();
        // Load-more with the network cut leaves ten rows; once the network is restored, reaching
        // twelve shows page 2 was asked for again.
        pull(a.findViewById(R.id.AllSchool_refresh), list, -1);
        assertEquals(10, list.getAdapter().getItemCount());
        pointAppAt(server);
        pull(a.findViewById(R.id.AllSchool_refresh), list, -1);
        assertEquals(12, list.getAdapter().getItemCount());
    }

    @Test
    public void aSearchAfterLoadMoreStartsAgainFromPageOne() throws Exception {
        AllSchoolActivity a = allSchools();
        RecyclerView list = a.findViewById(R.id.allSchoolRv);
        pull(a.findViewById(R.id.AllSchool_refresh), list, -1);
        assertEquals(12, list.getAdapter().getItemCount());
        // A search resets paging: 11 schools match, 10 on page 1 and one more after load-more.
        type(a, R.id.et_search_content, "中学");
        ((TextView) a.findViewById(R.id.et_search_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitUntil("search", () -> list.getAdapter().getItemCount() == 10);
        assertEquals("天河实验中学", rowText(list, 0, R.id.schoolName));
        assertEquals("福田明德中学", rowText(list, 2, R.id.schoolName));
        pull(a.findViewById(R.id.AllSchool_refresh), list, -1);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    @Test
    public void theRegionPickFiltersByDistrictAndStartsAgainFromPageOne() throws Exception {
        AllSchoolActivity a = allSchools();
        RecyclerView list = a.findViewById(R.id.allSchoolRv);
        pull(a.findViewById(R.id.AllSchool_refresh), list, -1);
        assertEquals(12, list.getAdapter().getItemCount());
        // Waits for the region tree so the picker has options.
        waitForServer();
        click(a, R.id.all_school_SearchTv);
        pick("浙江省", "宁波市", "鄞州区");
        // That district holds one school, and the row shows its city.
        waitUntil("region", () -> list.getAdapter().getItemCount() == 1);
        assertEquals("鄞州江东中学", rowText(list, 0, R.id.schoolName));
        assertEquals("宁波市", rowText(list, 0, R.id.schoolPositionCity));
        // a search then leaves the region: its load-more asks for the search alone
        type(a, R.id.et_search_content, "中学");
        ((TextView) a.findViewById(R.id.et_search_content)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The counts match a plain search, 10 then 11, so the region no longer filters.
        waitUntil("search", () -> list.getAdapter().getItemCount() == 10);
        pull(a.findViewById(R.id.AllSchool_refresh), list, -1);
        assertEquals(11, list.getAdapter().getItemCount());
    }

    // ---- 4. a school's page ----

    @Test
    public void aSchoolsPageShowsItsCoursesAndSearchesThem() throws Exception {
        MySchoolActivity a = start(MySchoolActivity.class, new Intent().putExtra("schoolId", "1"));
        RecyclerView courses = a.findViewById(R.id.allCourseRv);
        // School 1 has six courses and two banner pages.
        waitUntil("school page", () -> courses.getAdapter() != null && courses.getAdapter().getItemCount() == 6);
        assertEquals("天河实验中学", text(a, R.id.schoolName));
        assertEquals("广东省", text(a, R.id.schoolPositionProvince));
        assertEquals("广州市", text(a, R.id.schoolPositionCity));
        assertEquals("天河区", text(a, R.id.schoolPositionCounty));
        ViewPager pager = (ViewPager) ((ViewGroup) a.findViewById(R.id.banner_my_school)).getChildAt(0);
        assertEquals(2, pager.getAdapter().getCount());

        type(a, R.id.mySchoolSearchEt, "方程");
        // Searching narrows the school's courses to one match, course 2, which opens with
        // isContrast "0".
        click(a, R.id.mySchoolSearchTv);
        waitUntil("search", () -> courses.getAdapter().getItemCount() == 1);
        assertEquals("一元一次方程", rowText(courses, 0, R.id.courseName));
        click(row(courses, 0));
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("classId"));
        assertEquals("0", course.getStringExtra("isContrast"));
    }

    @Test
    public void aSchoolsPageChecksItsSearchText() throws Exception {
        MySchoolActivity a = start(MySchoolActivity.class, new Intent().putExtra("schoolId", "1"));
        waitUntil("school page", () -> "天河实验中学".equals(text(a, R.id.schoolName)));
        // Tapping search with an empty box gives a toast.
        click(a, R.id.mySchoolSearchTv);
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void onlyStarMembersAndTeachersPlayWholeVideos() throws Exception {
        MySchoolActivity guest = schoolPage();
        // Row 1's play button refuses a guest with a toast; for logged-in user 1 it opens course 2
        // with isContrast "1", where tapping the row sends "0".
        click(row(guest.findViewById(R.id.allCourseRv), 1).findViewById(R.id.allPlayBtn));
        assertEquals("只有星级会员和教师可查看大视频", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(guest).getNextStartedActivity());

        login("13800000001", "study123");
        MySchoolActivity member = schoolPage();
        click(row(member.findViewById(R.id.allCourseRv), 1).findViewById(R.id.allPlayBtn));
        Intent course = shadowOf(member).getNextStartedActivity();
        assertEquals("2", course.getStringExtra("classId"));
        assertEquals("1", course.getStringExtra("isContrast"));
    }

    // ---- helpers ----

    private MainActivity home() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        // Clears intents started while the main screen set up, so tests read only their own taps.
        shadowOf(main).clearNextStartedActivities();
        RecyclerView courses = main.findViewById(R.id.home_all_class_rv);
        // Waits until row 0 is laid out, not just until the adapter has items.
        waitUntil("home list", () -> courses.getAdapter().getItemCount() > 0 && row(courses, 0) != null);
        return main;
    }

    private AllSchoolActivity allSchools() throws Exception {
        AllSchoolActivity a = start(AllSchoolActivity.class, null);
        RecyclerView list = a.findViewById(R.id.allSchoolRv);
        waitUntil("schools", () -> list.getAdapter().getItemCount() == 10);
        return a;
    }

    private MySchoolActivity schoolPage() throws Exception {
        MySchoolActivity a = start(MySchoolActivity.class, new Intent().putExtra("schoolId", "1"));
        RecyclerView courses = a.findViewById(R.id.allCourseRv);
        // Row 1 must be laid out because the tests tap its play button.
        waitUntil("school page", () -> courses.getAdapter() != null && row(courses, 1) != null);
        return a;
    }

    /** The subject the classroom tab was opened on, once it shows. */
    private static String classroomSubject(MainActivity a) throws Exception {
        List<Fragment> shown = new ArrayList<>();
        waitUntil("classroom tab", () -> {
            // Cleared on each poll so earlier polls don't pile up; the wait ends only on exactly
            // one match.
            shown.clear();
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof ClassRoomFragment && !f.isHidden() && f.getArguments() != null) {
                    shown.add(f);
                }
            }
            return shown.size() == 1;
        });
        return shown.get(0).getArguments().getString("classId");
    }

    /** The row's view at that position, laid out. */
    private static View row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        // Idling lets the scroll's layout run so the holder exists; null means it still doesn't,
        // which waitUntil checks treat as not ready.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView.ViewHolder holder = list.findViewHolderForAdapterPosition(position);
        return holder == null ? null : holder.itemView;
    }

    private static String rowText(RecyclerView list, int position, int id) {
        // Throws a NullPointerException when the row is not laid out.
        return ((TextView) row(list, position).findViewById(id)).getText().toString();
    }

    private static View pageView(ViewPager pager) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            View page = pager.getChildAt(i);
            // The page on screen is the child whose left edge sits at currentItem times the pager
            // width, since ViewPager lays pages side by side; if no child matches, the test fails.
            if (page.getWidth() > 0 && page.getLeft() == pager.getCurrentItem() * pager.getWidth()) {
                return page;
            }
        }
        throw new AssertionError("no page shown");
    }
}
