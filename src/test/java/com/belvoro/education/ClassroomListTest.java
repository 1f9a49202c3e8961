/*
 * Drives the classroom tab inside MainActivity and the standalone ClassroomActivity against the
 * test server. The tests check ten-row paging, load-more after a failed request, search, drawer
 * filters and the intent a row starts. Each test starts an activity, waits for rows with waitRows,
 * pages through pull on the refresh view and reads row titles with titles. Judging by the counts,
 * pull with -1 is load-more, taking ten rows to fifteen, and pull with 1 is refresh, bringing a
 * longer list back to ten. Tests that add courses do so before the activity starts, so the first
 * request already sees them.
 */
package com.belvoro.education;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvoro.education.activity.MainActivity;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.activity.home.ClassroomActivity;
import com.belvoro.education.fragment.ClassRoomFragment;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The classroom tab (ClassRoomFragment) and the class list screen (ClassroomActivity). */
public class ClassroomListTest extends AppTestBase {

    @Test
    public void classroomTabListsTenAPageAndOpensACourse() throws Exception {
        // ly2 shows the classroom list; page 1 holds ten of the fifteen seeded courses, so one
        // load-more adds the last five.
        MainActivity m = startMain();
        click(m, R.id.ly2);
        RecyclerView list = m.findViewById(R.id.classroom_list);
        waitRows(list, 10);
        assertEquals("丝绸之路", titles(list).get(0));
        pull(m.findViewById(R.id.adminter_refresh), list, -1);
        assertEquals(15, titles(list).size());
        assertEquals("有理数的加减法", titles(list).get(14));
        // the tab again reloads page 1, and load more goes on with page 2
        click(m, R.id.ly2);
        waitRows(list, 10);
        pull(m.findViewById(R.id.adminter_refresh), list, -1);
        assertEquals(15, titles(list).size());

        // Row 0 is scrolled into view so its holder exists; the click handler sits on
        // classroom_adapter_ll, not on the row itself.
        list.scrollToPosition(0);
        waitUntil("the first row", () -> list.findViewHolderForAdapterPosition(0) != null);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.classroom_adapter_ll));
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), next.getComponent().getClassName());
        // The id travels as a string extra, and the first row is course 15.
        assertEquals("15", next.getStringExtra("classId"));
    }

    @Test
    public void classroomTabAsksForAFailedPageAgain() throws Exception {
        MainActivity m = startMain();
        click(m, R.id.ly2);
        RecyclerView list = m.findViewById(R.id.classroom_list);
        waitRows(list, 10);
        // With the network cut, the load-more for page 2 fails; after restoring it, reaching
        // fifteen rows shows page 2 was requested again rather than skipped.
        cutNetwork();
        pull(m.findViewById(R.id.adminter_refresh), list, -1);
        pointAppAt(server);
        pull(m.findViewById(R.id.adminter_refresh), list, -1);
        assertEquals(15, titles(list).size());
    }

    @Test
    public void classroomTabsViewGoesBeforeItsAnswersAndComesBack() throws Exception {
        MainActivity m = startMain();
        FragmentManager fm = m.getSupportFragmentManager();
        m.findViewById(R.id.ly2).performClick();
        fm.executePendingTransactions();
        // Keeps the ClassRoomFragment found in the manager; if none were added, tab stays null and
        // detach would throw.
        Fragment tab = null;
        for (Fragment f : fm.getFragments()) {
            if (f instanceof ClassRoomFragment) {
                tab = f;
            }
        }
        // the tab's view goes while its answers are out, then comes back
        fm.beginTransaction().detach(tab).commitNow();
        waitForServer();
        fm.beginTransaction().attach(tab).commitNow();
        waitRows(m.findViewById(R.id.classroom_list), 10);
    }

    @Test
    public void searchStartsAtPageOneAndPagingKeepsIt() throws Exception {
        for (int i = 1; i <= 12; i++) {
            // These are copies of course 4 with new titles and no id; the list grows from 15 to 27
            // courses.
            JsonObject c = server.byId("courses", 4).deepCopy();
            c.remove("id");
            c.addProperty("title", "函数练习" + i);
            server.add("courses", c);
        }
        MainActivity m = startMain();
        click(m, R.id.ly2);
        RecyclerView list = m.findViewById(R.id.classroom_list);
        View refresh = m.findViewById(R.id.adminter_refresh);
        waitRows(list, 10);
        // 27 courses fill two full pages, so 10 + 10 = 20 after one load-more.
        pull(refresh, list, -1);
        assertEquals(20, titles(list).size());
        // A query of spaces only must be refused with a toast, not searched.
        search(m, "  ");
        waitToast("请输入搜索的内容");

        search(m, "函数");
        waitRows(list, 10);
        // There are thirteen matches, the twelve copies plus one seeded course, split as 10 on
        // page 1 and 3 on page 2.
        pull(refresh, list, -1);
        assertEquals(13, titles(list).size());
        // the drawer's reload keeps the search too
        click(m, R.id.drawers_ok);
        waitRows(list, 10);
        pull(refresh, list, -1);
        assertEquals(13, titles(list).size());
        assertAllHave(list, "函数");
        // Refresh keeps the search and returns page 1 of the matches: 10 rows, all containing the
        // query.
        pull(refresh, list, 1);
        assertEquals(10, titles(list).size());
        assertAllHave(list, "函数");
    }

    private static void assertAllHave(RecyclerView list, String text) {
        for (String t : titles(list)) {
            // The failure message is the first title that lacks the text.
            assertTrue(t, t.contains(text));
        }
    }

    // the drawer's views and handlers; its animated opening does not run under Robolectric
    @Test
    public void drawerFiltersByRegionSchoolSubjectAndGrade() throws Exception {
        MainActivity m = startMain();
        click(m, R.id.ly2);
        RecyclerView list = m.findViewById(R.id.classroom_list);
        RecyclerView subjects = m.findViewById(R.id.subject_rv);
        RecyclerView grades = m.findViewById(R.id.grade_rv);
        waitRows(list, 10);
        // Both adapters are checked for null first, since they are set only after their answers
        // land; ten subjects and six grades are expected.
        waitUntil("subjects and grades", () -> subjects.getAdapter() != null && grades.getAdapter() != null
                && subjects.getAdapter().getItemCount() == 10 && grades.getAdapter().getItemCount() == 6);

        // the region tree loads when the tab opens
        waitForServer();
        click(m, R.id.subject_district);
        // Kept so that the school dialog can be told apart from it below.
        Dialog picker = ShadowDialog.getLatestDialog();
        pick("广东省", "广州市", "越秀区");
        assertEquals("广东省广州市越秀区", text(m, R.id.district_0) + text(m, R.id.district_1) + text(m, R.id.district_2));

        click(m, R.id.subject_school);
        // The school dialog opens only after its own answer, so the test waits for a dialog newer
        // than the region picker.
        waitUntil("school picker", () -> ShadowDialog.getLatestDialog() != picker);
        Dialog schools = ShadowDialog.getLatestDialog();
        // A NumberPicker's max value plus one is its option count: that district has one school.
        assertEquals(1, views(schools.getWindow().getDecorView(), NumberPicker.class).get(0).getMaxValue() + 1);
        pick("越秀育才中学");
        assertEquals("越秀育才中学", text(m, R.id.school_tv));

        // District plus school match no course, so the list empties and the no-data toast shows.
        click(m, R.id.drawers_ok);
        waitToast("暂无数据");
        assertEquals(0, list.getAdapter().getItemCount());

        click(m, R.id.subject_district);
        // Picking only the province widens the region; subject row 2 and grade row 0 then narrow
        // it to two courses.
        pick("广东省");
        click(subjects.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.disciplines));
        click(grades.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.disciplines));
        click(m, R.id.drawers_ok);
        waitRows(list, 2);
        assertEquals(Arrays.asList("一元一次方程", "有理数的加减法"), titles(list));
    }

    @Test
    public void aCityWithoutDistrictsShowsNoDistrict() throws Exception {
        // City 4419 gets an empty districts array; the joined labels must end at the city, leaving
        // the district label empty.
        server.byId("provinces", 44).getAsJsonArray("cities").add(StandInServer.obj("id", 4419, "name", "东莞市", "districts", new JsonArray()));
        MainActivity m = startMain();
        click(m, R.id.ly2);
        waitForServer();
        click(m, R.id.subject_district);
        pick("广东省", "东莞市");
        assertEquals("广东省东莞市", text(m, R.id.district_0) + text(m, R.id.district_1) + text(m, R.id.district_2));
    }

    @Test
    public void aHomeSubjectOpensTheTabOnItsCourses() throws Exception {
        MainActivity m = startMain();
        RecyclerView subjects = m.findViewById(R.id.homeClassifyRv);
        // Children are rows that are laid out, so more than three must exist before child 3 is
        // tapped.
        waitUntil("home subjects", () -> subjects.getChildCount() > 3);
        // Home subject 3 switches to the classroom tab filtered on it, where three courses match.
        click(subjects.getChildAt(3));
        waitUntil("the classroom tab", () -> m.findViewById(R.id.classroom_list) != null);
        RecyclerView list = m.findViewById(R.id.classroom_list);
        waitRows(list, 3);
        assertEquals(Arrays.asList("匀变速直线运动", "欧姆定律", "牛顿第一定律"), titles(list));
    }

    @Test
    public void classListScreenSearchesAndAppendsPages() throws Exception {
        ClassroomActivity screen = start(ClassroomActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.classroom_list);
        View refresh = screen.findViewById(R.id.adminter_refresh);
        waitRows(list, 10);
        pull(refresh, list, -1);
        assertEquals(15, titles(list).size());
        assertEquals("丝绸之路", titles(list).get(0));

        search(screen, "定律");
        waitRows(list, 2);
        assertEquals(Arrays.asList("欧姆定律", "牛顿第一定律"), titles(list));
        // This screen clears its search box after searching.
        assertEquals("", text(screen, R.id.classroom_et));
        // With only two matches, load-more adds nothing; refresh then returns ten rows, more than
        // match, so refresh here brings back unfiltered rows.
        pull(refresh, list, -1);
        assertEquals(Arrays.asList("欧姆定律", "牛顿第一定律"), titles(list));
        pull(refresh, list, 1);
        assertEquals(10, titles(list).size());
    }

    @Test
    public void classListScreenEndsAFailedLoadMoreAndAsksForThePageAgain() throws Exception {
        ClassroomActivity screen = start(ClassroomActivity.class, null);
        RecyclerView list = screen.findViewById(R.id.classroom_list);
        View refresh = screen.findViewById(R.id.adminter_refresh);
        waitRows(list, 10);
        cutNetwork();
        pull(refresh, list, -1);
        // This toast marks the failed load-more; the next pull must ask for page 2 again to reach
        // fifteen rows.
        waitToast("网络连接失败，请重试");
        pointAppAt(server);
        pull(refresh, list, -1);
        assertEquals(15, titles(list).size());
    }

    private MainActivity startMain() {
        return start(MainActivity.class, null);
    }

    private static void search(Activity a, String text) {
        EditText et = a.findViewById(R.id.classroom_et);
        et.setText(text);
        // Sends the same action as the keyboard's search key; idling the main looper runs what the
        // handler posts.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitRows(RecyclerView list, int n) throws Exception {
        // Waits for an exact count, not a minimum, and tolerates an adapter that is not yet set.
        waitUntil(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
    }

    /** The titles the rows show, each bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A fresh holder is created and bound for every position, so rows that are not laid
            // out are read too.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.classroom_adapter_name)).getText().toString());
        }
        return titles;
    }
}
