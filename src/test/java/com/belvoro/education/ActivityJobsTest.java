/*
 * Robolectric tests for the activity and teacher screens. They cover the activities tab with
 * paging, search and region or school filters, an activity's page and sign-up, the my-activities
 * tabs, and a teacher's page with its three tabs. Lists are checked through rows, which lays a
 * RecyclerView out tall enough to hold every row and reads one text view per row, while waits poll
 * until server answers land. Several tests cut the network with cutNetwork and restore it with
 * pointAppAt to check failed loads. Others hold or replace server answers to check screens that
 * close before their answers arrive.
 */
package com.belvoro.education;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;

import com.belvoro.education.activity.AddAddressActivity;
import com.belvoro.education.activity.AllSchoolActivity;
import com.belvoro.education.activity.MainActivity;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.activity.home.ActionDetailsActivity;
import com.belvoro.education.activity.home.TeacherDetailsActivity;
import com.belvoro.education.activity.mine.MyActionsActivity;
import com.belvoro.education.fragment.mine.MyActionsAllFragment;
import com.belvoro.education.fragment.mine.MyActionsEndFragment;
import com.belvoro.education.fragment.mine.MyActionsGoingFragment;
import com.belvoro.education.fragment.home.TeacherActiveFragment;
import com.belvoro.education.fragment.home.TeacherCurriculumFragment;
import com.belvoro.education.fragment.home.TeacherMainFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The activity and teacher jobs of issue 9: the activities tab, an activity's page, my activities
 * and a teacher's page, run through the app's screens against the stand-in server.
 */
public class ActivityJobsTest extends AppTestBase {

    /**
     * The student account used for logins and sign-ups here.
     */
    private static final String STUDENT = "13800000001";

    // ---- helpers ----

    /** The texts of one view id in the rows of the list, laid out tall enough to show them all, in order. */
    private static List<String> rows(View list, int id) {
        RecyclerView rv = (RecyclerView) list;
        // A RecyclerView only creates child views for rows that fit, so an exact 1080 x 30000 px
        // layout makes every row a child before the rows are read.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(30000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 30000);
        List<String> texts = new ArrayList<>();
        // Children without that id, such as a list header, are skipped: the course list's header
        // plus 10 courses gives 11 children and 10 texts.
        for (int i = 0; i < rv.getChildCount(); i++) {
            View t = rv.getChildAt(i).findViewById(id);
            if (t != null) {
                texts.add(((TextView) t).getText().toString());
            }
        }
        return texts;
    }

    /** Waits until the list shows that many rows of that view id. */
    private static void waitRows(View list, int id, int count) throws Exception {
        // rows lays the list out again on each poll, so rows that land later are counted.
        waitUntil(count + " rows", () -> rows(list, id).size() == count);
    }

    private static ActionDetailsActivity actionPage(String activityId) throws Exception {
        // The page loads by request; a non-empty name shows the answer was applied.
        ActionDetailsActivity a = start(ActionDetailsActivity.class, new Intent().putExtra("activityId", activityId));
        waitUntil("the activity's page", () -> !text(a, R.id.action_text_name).isEmpty());
        return a;
    }

    /** Taps 报名 and confirms the dialog, then waits for the toast. */
    private static void signUp(Activity a, String toast) throws Exception {
        // The sign-up button asks in a dialog; confirming it sends the request whose toast is
        // awaited.
        click(a, R.id.cation_sing_up);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        waitToast(toast);
    }

    private static void assertAllHave(List<String> titles, String text, int count) {
        // The list's text is the failure message, so a wrong count shows what was listed.
        assertEquals(titles.toString(), count, titles.size());
        for (String title : titles) {
            // Every title must contain the text, as each search result should.
            assertTrue(title, title.contains(text));
        }
    }

    private static Fragment tabShown(TeacherDetailsActivity t) {
        Fragment found = null;
        for (Fragment f : t.getSupportFragmentManager().getFragments()) {
            if (f.getId() == R.id.flayout_teacherDetails && !f.isHidden()) {
                // Fails if a second visible fragment sits in the teacher page's container; null
                // means none shows.
                assertEquals("one tab shows", null, found);
                found = f;
            }
        }
        return found;
    }

    // ---- job 1: the activities tab ----

    @Test
    public void activitiesTabPagesAndOpensAnActivity() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ly3);
        View list = main.findViewById(R.id.action_recycleView);
        // The first page of the tab holds 10 activities.
        waitRows(list, R.id.item_tv_teacherActive_title, 10);
        assertEquals("古镇研学行", rows(list, R.id.item_tv_teacherActive_title).get(0));
        // The price shows as a double's text, with one decimal.
        assertEquals("30.0", rows(list, R.id.item_tv_teacherActive_price).get(0));
        assertEquals("赵婷", rows(list, R.id.item_tv_teacherActive_teacher).get(0));

        RecyclerView rv = (RecyclerView) list;
        // As the counts show, a pull with -1 loads the next page (10 rows become 12), and a pull
        // with 1 refreshes back to the first 10.
        pull(main.findViewById(R.id.action_refresh), rv, -1);
        assertEquals(12, rows(list, R.id.item_tv_teacherActive_title).size());
        pull(main.findViewById(R.id.action_refresh), rv, 1);
        assertEquals(10, rows(list, R.id.item_tv_teacherActive_title).size());

        // Tapping a row's layout opens that activity's page with its name.
        click(rv.getChildAt(0).findViewById(R.id.item_llayout_teacherActive));
        ActionDetailsActivity page = next(main, ActionDetailsActivity.class);
        waitUntil("the page", () -> text(page, R.id.action_text_name).equals("古镇研学行"));
    }

    @Test
    public void activitiesTabAfterAFailedLoadMoreOrRefresh() throws Exception {
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ly3);
        RecyclerView rv = main.findViewById(R.id.action_recycleView);
        View refresh = main.findViewById(R.id.action_refresh);
        waitRows(rv, R.id.item_tv_teacherActive_title, 10);
        // the failed page is asked for again
        cutNetwork();
        pull(refresh, rv, -1);
        pointAppAt(server);
        pull(refresh, rv, -1);
        // A failed load more followed by a working one gives 12 rows, so page 2 was asked for
        // again and not skipped.
        assertEquals(12, rows(rv, R.id.item_tv_teacherActive_title).size());
        // a failed refresh leaves no rows behind that the list no longer has
        cutNetwork();
        pull(refresh, rv, 1);
        assertEquals(0, rv.getChildCount());
    }

    @Test
    public void leavingTheActivitiesTabBeforeItsListLands() throws Exception {
        // The activity is created and started but never resumed or made visible.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start();
        // the tab's handler straight: a click's debouncing would wait for a window that never shows
        c.get().OnClick(c.get().findViewById(R.id.ly3));
        // Runs the tab's fragment transaction now so its requests go out before the destroy.
        c.get().getSupportFragmentManager().executePendingTransactions();
        // the user leaves before the answers land
        c.stop().destroy();
        // Lets the answers land on the destroyed screen; the test passes if nothing throws.
        waitForServer();
    }

    @Test
    public void activitiesTabSearchesAndFiltersByRegionAndSchool() throws Exception {
        // Adds a city with an empty district list to one province, for the no-district check
        // further down.
        server.byId("provinces", 44).getAsJsonArray("cities").add(StandInServer.obj("id", 4419, "name", "东莞市", "districts", new JsonArray()));
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ly3);
        View list = main.findViewById(R.id.action_recycleView);
        waitRows(list, R.id.item_tv_teacherActive_title, 10);

        // a school needs a region first
        click(main, R.id.action_search_school);
        assertEquals("请先选择地区", ShadowToast.getTextOfLatestToast());

        type(main, R.id.action_edit, "研学");
        ((EditText) main.findViewById(R.id.action_edit)).onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        // The keyword alone narrows the list to the two titles that contain it.
        waitUntil("search", () -> rows(list, R.id.item_tv_teacherActive_title).equals(Arrays.asList("古镇研学行", "春季研学：博物馆之旅")));

        // 江苏省 苏州市 姑苏区: only 姑苏振华中学's activities
        waitForServer();
        click(main, R.id.action_search_region);
        // pick is given one entry per picker level: province, city and district.
        pick("江苏省", "苏州市", "姑苏区");
        // The label joins the three chosen names.
        assertEquals("江苏省苏州市姑苏区", text(main, R.id.action_search_region_text));
        click(main, R.id.action_search);
        waitUntil("region", () -> rows(list, R.id.item_tv_teacherActive_title).equals(Arrays.asList("古镇研学行")));

        // The keyword is cleared so that region and school alone decide the next results.
        type(main, R.id.action_edit, "");
        click(main, R.id.action_search_region);
        pick("江苏省", "南京市", "玄武区");
        click(main, R.id.action_search_school);
        // The school list is fetched for the chosen district and shown in a dialog.
        waitUntil("the schools", () -> ShadowDialog.getLatestDialog().isShowing());
        pick("玄武梅园中学");
        assertEquals("玄武梅园中学", text(main, R.id.action_search_school_text));
        click(main, R.id.action_search);
        waitUntil("school", () -> rows(list, R.id.item_tv_teacherActive_title).equals(Arrays.asList("环保实验营", "化学安全讲座")));

        // a city without districts shows none
        click(main, R.id.action_search_region);
        // Only two levels are picked, and the label joins just those two.
        pick("广东省", "东莞市");
        assertEquals("广东省东莞市", text(main, R.id.action_search_region_text));

        // the reset entries
        click(main, R.id.action_search_region);
        // Choosing the reset entry at each level restores both labels, and the next search returns
        // the unfiltered first page of 10.
        pick("重置", "重置", "重置");
        assertEquals("地区选择", text(main, R.id.action_search_region_text));
        assertEquals("学校选择", text(main, R.id.action_search_school_text));
        click(main, R.id.action_search);
        waitRows(list, R.id.item_tv_teacherActive_title, 10);
    }

    @Test
    public void aRegionTreeThatIsNoJsonIsReportedOnEachScreenThatAsksForIt() throws Exception {
        // The region-tree path now answers with plain text that is not JSON.
        server.on("homePage/getAddressList", r -> "服务器维护中");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ly3);
        // The tab reports the unreadable tree; the region button then only asks the user to wait,
        // as there is no tree to show.
        waitToast("服务器异常");
        click(main, R.id.action_search_region);
        assertEquals("网络状态不佳,请稍后", ShadowToast.getTextOfLatestToast());
        // the classroom tab, all schools and a new address ask for the same tree
        ShadowToast.reset();
        click(main, R.id.ly2);
        waitToast("服务器异常");
        ShadowToast.reset();
        start(AllSchoolActivity.class, null);
        waitToast("服务器异常");
        ShadowToast.reset();
        start(AddAddressActivity.class, null);
        waitToast("服务器异常");
    }

    // ---- job 2: an activity's page ----

    @Test
    public void activityPageSignsUpOnceAndOpensTheTeacher() throws Exception {
        login(STUDENT, "study123");
        // The activity with id 5 has no sign-ups yet, as the 0/20 count below shows.
        ActionDetailsActivity a = actionPage("5");
        assertEquals("科技节机器人展", text(a, R.id.action_text_name));
        assertEquals("30.0", text(a, R.id.action_text_jifen));
        // The send-time line joins the publish time, two spaces, and the signed-up count over the
        // limit.
        assertEquals("发布时间:2024-08-05 10:00  0/20人", text(a, R.id.action_text_sendTime));
        assertEquals("开始时间:2024-09-05 08:00", text(a, R.id.action_text_startTime));
        assertEquals("联系人:陈国栋 020-88880005", text(a, R.id.action_text_linkman));
        assertEquals("陈国栋", text(a, R.id.action_text_name2));
        assertEquals("南山外国语学校", text(a, R.id.action_text_school));
        assertEquals("广东省深圳市南山区", text(a, R.id.action_text_address));
        // The description reaches the WebView's last loadDataWithBaseURL call as HTML.
        assertTrue(shadowOf((WebView) a.findViewById(R.id.action_web)).getLastLoadDataWithBaseURL().data
                .contains("<p>分组搭建并展示机器人</p>"));
        assertEquals("报名", text(a, R.id.cation_sing_up));

        signUp(a, "报名成功");
        // After a successful sign-up the button reads 已报名.
        assertEquals("已报名", text(a, R.id.cation_sing_up));
        // a second tap: the app's own message, no second dialog
        Dialog confirm = ShadowDialog.getLatestDialog();
        click(a, R.id.cation_sing_up);
        assertEquals("已报名成功，请不要重复报名", ShadowToast.getTextOfLatestToast());
        assertTrue(confirm == ShadowDialog.getLatestDialog());

        ActionDetailsActivity again = actionPage("5");
        // A page opened anew shows the count risen to 1/20 and the signed-up state from the
        // server.
        assertEquals("发布时间:2024-08-05 10:00  1/20人", text(again, R.id.action_text_sendTime));
        assertEquals("已报名", text(again, R.id.cation_sing_up));
        // the sign-up paid its points
        assertEquals(280.0, server.byId("users", 1).get("points").getAsDouble(), 0);

        click(again, R.id.action_ll_teacher);
        // The teacher row opens the teacher's page for the activity's contact.
        TeacherDetailsActivity teacher = next(again, TeacherDetailsActivity.class);
        waitUntil("the teacher", () -> text(teacher, R.id.tv_teacherDetails_name).equals("陈国栋"));
    }

    @Test
    public void signUpIsRefusedLoggedOutAndTwice() throws Exception {
        ActionDetailsActivity out = actionPage("7");
        click(out, R.id.cation_sing_up);
        // When logged out, the tap is refused with a toast.
        assertEquals("请先登录", ShadowToast.getTextOfLatestToast());

        login(STUDENT, "study123");
        ActionDetailsActivity first = actionPage("7");
        // Both pages load before either signs up, so the second still offers sign-up and the
        // refusal comes from the server.
        ActionDetailsActivity second = actionPage("7");
        signUp(first, "报名成功");
        signUp(second, "您已报名该活动，请勿重复报名");
        // A refused sign-up leaves the button unchanged.
        assertEquals("报名", text(second, R.id.cation_sing_up));
    }

    // ---- job 3: my activities ----

    private static List<String> tab(MyActionsActivity m, Class<? extends Fragment> type, int id) {
        // Finds the tab by fragment type and reads its list; a missing tab fails with the type's
        // name.
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return rows(f.getView().findViewById(R.id.recycleview), id);
            }
        }
        throw new AssertionError(type.getSimpleName());
    }

    @Test
    public void myActivitiesShowsTheSignUpsByTheirDates() throws Exception {
        login(STUDENT, "study123");
        // One more sign-up on top of the student's existing ones, giving four in all.
        signUp(actionPage("5"), "报名成功");

        MyActionsActivity m = start(MyActionsActivity.class, null);
        waitUntil("all", () -> tab(m, MyActionsAllFragment.class, R.id.item_my_context).size() == 4);
        // The titles are listed in order of their dates, with the new sign-up first.
        assertEquals(Arrays.asList("科技节机器人展", "英语演讲比赛", "数学思维挑战赛", "春季研学：博物馆之旅"),
                tab(m, MyActionsAllFragment.class, R.id.item_my_context));
        // Each row's status is 进行中 or 已结束, and only one is ended.
        assertEquals(Arrays.asList("进行中", "进行中", "进行中", "已结束"), tab(m, MyActionsAllFragment.class, R.id.item_my_type));
        waitUntil("ended", () -> tab(m, MyActionsEndFragment.class, R.id.item_my_context)
                .equals(Arrays.asList("春季研学：博物馆之旅")));
        waitUntil("ongoing", () -> tab(m, MyActionsGoingFragment.class, R.id.item_my_context)
                .equals(Arrays.asList("科技节机器人展", "英语演讲比赛", "数学思维挑战赛")));
        // The points column appends 积分 to the price.
        assertEquals("30.0积分", tab(m, MyActionsGoingFragment.class, R.id.item_my_jifen).get(0));

        click(m, R.id.goods_processed);
        // The processed tab moves the pager to page index 2, the ended list.
        assertEquals(2, ((ViewPager) m.findViewById(R.id.goods_conversion_VP)).getCurrentItem());
        for (Fragment f : m.getSupportFragmentManager().getFragments()) {
            if (f instanceof MyActionsEndFragment) {
                click(((RecyclerView) f.getView().findViewById(R.id.recycleview)).getChildAt(0).findViewById(R.id.item_my_detail));
            }
        }
        // The detail button of the ended row opens a dialog that shows the sign-up's code.
        assertEquals("HD240501001", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.dialog_my_context)).getText().toString());
    }

    @Test
    public void myActivitiesThatLandAfterTheScreenClosedAreLetGo() throws Exception {
        // The base class helper checks answers from that path that land after the screen has
        // closed.
        answersLandAfterClosing(MyActionsActivity.class, "MyCenter/myActivity", 3);
    }

    @Test
    public void myActivitiesPageOnAfterAFailedLoadAndATabMadeAgainShowsThemOnce() throws Exception {
        // Ten extra sign-ups for each of two activities give every tab more than one page; the
        // codes and times differ for each i.
        for (int i = 0; i < 10; i++) {
            server.add("signups", StandInServer.obj("userId", 1, "activityId", 4, "code", "HD24050400" + i,
                    "integral", 0.0, "time", "2024-04-0" + i + " 09:00"));
            server.add("signups", StandInServer.obj("userId", 1, "activityId", 6, "code", "HD24100600" + i,
                    "integral", 0.0, "time", "2024-08-0" + i + " 09:00"));
        }
        login(STUDENT, "study123");
        MyActionsActivity m = start(MyActionsActivity.class, null);
        // Each tab starts with a first page of 10.
        waitUntil("first pages", () -> tab(m, MyActionsAllFragment.class, R.id.item_my_context).size() == 10
                && tab(m, MyActionsGoingFragment.class, R.id.item_my_context).size() == 10
                && tab(m, MyActionsEndFragment.class, R.id.item_my_context).size() == 10);
        // the all tab's view made again while its fragment stays, as a pager does
        FragmentManager fm = m.getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof MyActionsAllFragment) {
                fm.beginTransaction().detach(f).commitNow();
                fm.beginTransaction().attach(f).commitNow();
            }
        }
        waitForServer();
        // After the rebuilt view's answers land, the tab still shows 10 rows, not the page twice.
        assertEquals(10, tab(m, MyActionsAllFragment.class, R.id.item_my_context).size());

        // types, tabs and total are parallel: the ongoing tab ends at 12 rows after two pages, and
        // the ended tab at 11.
        List<Class<? extends Fragment>> types = Arrays.asList(MyActionsGoingFragment.class, MyActionsEndFragment.class);
        int[] tabs = {R.id.goods_pending, R.id.goods_processed};
        int[] total = {12, 11};
        for (int i = 0; i < 2; i++) {
            click(m, tabs[i]);
            View page = null;
            for (Fragment f : fm.getFragments()) {
                // The last fragment of the wanted type wins; its view holds that tab's list and
                // refresh layout.
                page = types.get(i).isInstance(f) ? f.getView() : page;
            }
            RecyclerView list = page.findViewById(R.id.recycleview);
            View refresh = page.findViewById(R.id.refresh);
            cutNetwork();
            // A failed load more, then a working one, must reach the tab's total.
            pull(refresh, list, -1);
            pointAppAt(server);
            pull(refresh, list, -1);
            assertEquals(total[i], rows(list, R.id.item_my_context).size());
            cutNetwork();
            pull(refresh, list, 1);
            // A failed refresh empties the list; the network is restored for the next tab.
            assertEquals(0, list.getChildCount());
            pointAppAt(server);
        }
    }

    // ---- job 4: a teacher's page ----

    @Test
    public void teacherPageShowsTheTeacherAndTakesAMessage() throws Exception {
        login(STUDENT, "study123");
        // The teacher id is passed as a string extra.
        TeacherDetailsActivity t = start(TeacherDetailsActivity.class, new Intent().putExtra("teacherId", "1"));
        waitUntil("the teacher", () -> text(t, R.id.tv_teacherDetails_name).equals("李明华"));
        assertEquals("天河实验中学", text(t, R.id.tv_teacherDetails_school));
        assertEquals("广东省广州市天河区", text(t, R.id.tv_teacherDetails_address));
        // The introduction WebView loads from a later answer, so it is awaited before the honours
        // WebView is read.
        waitUntil("the introduction", () -> shadowOf((WebView) t.findViewById(R.id.tv_teacherMain_info))
                .getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf((WebView) t.findViewById(R.id.tv_teacherMain_honor)).getLastLoadDataWithBaseURL().data
                .contains("<p>市级优秀教师</p><p>区数学教学能手</p>"));

        // An empty message is refused with a toast.
        click(t, R.id.et_teacherMain_leave_comit);
        waitToast("请输入留言内容");
        type(t, R.id.et_teacherMain_leave, "二次函数的顶点怎么求？");
        click(t, R.id.et_teacherMain_leave_comit);
        waitToast("提交成功");
        // A sent message clears the input box.
        assertEquals("", text(t, R.id.et_teacherMain_leave));
    }

    @Test
    public void teacherPageBearsAnEmptyAnswer() throws Exception {
        // the header and the main tab ask the same path
        server.on("class/teacherMainPage", r -> null);
        TeacherDetailsActivity t = start(TeacherDetailsActivity.class, new Intent().putExtra("teacherId", "1"));
        waitForServer();
        // A null answer leaves the name empty and the page still running.
        assertEquals("", text(t, R.id.tv_teacherDetails_name));
    }

    @Test
    public void answersLandingAfterTheTeacherPageIsLeftAreDropped() throws Exception {
        login(STUDENT, "study123");
        // the stand-in's answers for a teacher it does not know, held until the page is gone
        CountDownLatch gate = new CountDownLatch(1);
        server.on("class/teacherMainPage", r -> {
            // Each handler blocks on the latch, so no answer arrives before countDown.
            gate.await();
            return StandInServer.fail("教师不存在");
        });
        server.on("class/teacherMessage", r -> {
            gate.await();
            return StandInServer.fail("教师不存在");
        });
        server.on("class/gradeAndClassList", r -> {
            gate.await();
            return StandInServer.ok("获取成功", new ArrayList<>());
        });
        ActivityController<TeacherDetailsActivity> c = startController(TeacherDetailsActivity.class,
                new Intent().putExtra("teacherId", "99"));
        // The message submit and the curriculum tab add their own requests to the held ones.
        type(c.get(), R.id.et_teacherMain_leave, "老师好");
        click(c.get(), R.id.et_teacherMain_leave_comit);
        click(c.get(), R.id.tv_teacherDetails_curriculum);
        // The page is destroyed before the latch opens, so every answer lands on a closed page.
        c.pause().stop().destroy();
        gate.countDown();
        // Passes if applying the late answers throws nothing.
        waitForServer();
    }

    @Test
    public void teacherTabsShowSearchableCoursesAndActivities() throws Exception {
        for (int i = 1; i <= 12; i++) {
            // Twelve copies of course 4 retitled with a number, so the teacher has 16 courses and
            // 13 of them contain 函数.
            JsonObject c = server.byId("courses", 4).deepCopy();
            c.remove("id");
            c.addProperty("title", "函数练习" + i);
            server.add("courses", c);
        }
        TeacherDetailsActivity t = start(TeacherDetailsActivity.class, new Intent().putExtra("teacherId", "1"));
        click(t, R.id.tv_teacherDetails_curriculum);
        assertTrue(tabShown(t) instanceof TeacherCurriculumFragment);
        RecyclerView courses = t.findViewById(R.id.rv_teacherCurriculum);
        View refresh = t.findViewById(R.id.refresh_teacherCurriculum);
        waitRows(courses, R.id.item_tv_teacherCurriculum_title, 10);
        // Pulling up loads the next page: 10 rows become 16.
        pull(refresh, courses, -1);
        assertEquals(16, rows(courses, R.id.item_tv_teacherCurriculum_title).size());

        // a search from the keyboard starts again at page 1, and paging and refresh stay within it
        EditText search = (EditText) courses.getChildAt(0).findViewById(R.id.item_edittext);
        search.setText("函数");
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        waitRows(courses, R.id.item_tv_teacherCurriculum_title, 10);
        pull(refresh, courses, -1);
        // Page 2 of the search gives 13 matches, each containing the keyword.
        assertAllHave(rows(courses, R.id.item_tv_teacherCurriculum_title), "函数", 13);
        pull(refresh, courses, 1);
        // A refresh keeps the keyword and returns to its first 10.
        assertAllHave(rows(courses, R.id.item_tv_teacherCurriculum_title), "函数", 10);
        // Child 1 is the first course row after the header; its tap opens the course page with
        // classId 4.
        click(courses.getChildAt(1).findViewById(R.id.item_tcacher));
        Intent course = shadowOf(t).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("4", course.getStringExtra("classId"));

        click(t, R.id.tv_teacherDetails_active);
        assertTrue(tabShown(t) instanceof TeacherActiveFragment);
        View active = t.findViewById(R.id.rv_teacherActive);
        // The teacher has two activities, and pulling for more adds none.
        waitRows(active, R.id.item_tv_teacherActive_title, 2);
        pull(t.findViewById(R.id.refresh_teacherActive), (RecyclerView) active, -1);
        assertEquals(Arrays.asList("数学思维挑战赛", "春季研学：博物馆之旅"), rows(active, R.id.item_tv_teacherActive_title));
        click(((RecyclerView) active).getChildAt(0).findViewById(R.id.item_llayout_teacherActive));
        // The first activity row opens an activity page with activityId 2.
        assertEquals("2", shadowOf(t).getNextStartedActivity().getStringExtra("activityId"));

        click(t, R.id.tv_teacherDetails_main);
        // The main tab shows again after the other two.
        assertTrue(tabShown(t) instanceof TeacherMainFragment);
    }

    @Test
    public void teacherTabsKeepTheirPagesWhenTheNetworkFails() throws Exception {
        for (int i = 1; i <= 12; i++) {
            JsonObject c = server.byId("courses", 4).deepCopy();
            c.remove("id");
            // The copies keep course 4's title, making 16 courses.
            server.add("courses", c);
        }
        TeacherDetailsActivity t = start(TeacherDetailsActivity.class, new Intent().putExtra("teacherId", "1"));
        click(t, R.id.tv_teacherDetails_curriculum);
        RecyclerView courses = t.findViewById(R.id.rv_teacherCurriculum);
        View refresh = t.findViewById(R.id.refresh_teacherCurriculum);
        waitRows(courses, R.id.item_tv_teacherCurriculum_title, 10);
        // Visiting the activities tab first gives both lists rows before the failures.
        click(t, R.id.tv_teacherDetails_active);
        View active = t.findViewById(R.id.rv_teacherActive);
        waitRows(active, R.id.item_tv_teacherActive_title, 2);
        click(t, R.id.tv_teacherDetails_curriculum);

        // a failed load more is asked again: page 2 follows, none skipped
        cutNetwork();
        pull(refresh, courses, -1);
        pointAppAt(server);
        pull(refresh, courses, -1);
        // 16 rows: page 2 followed page 1 once the network was back.
        assertEquals(16, rows(courses, R.id.item_tv_teacherCurriculum_title).size());

        // a failed refresh leaves the lists empty: no old row stays to be tapped or scrolled to
        cutNetwork();
        pull(refresh, courses, 1);
        assertEquals("the search header alone", 1, courses.getChildCount());
        click(t, R.id.tv_teacherDetails_active);
        // The activities tab's failed refresh empties that list too.
        pull(t.findViewById(R.id.refresh_teacherActive), (RecyclerView) active, 1);
        assertEquals(0, ((RecyclerView) active).getChildCount());
    }
}
