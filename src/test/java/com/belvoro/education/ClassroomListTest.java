package com.belvoro.education;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.belvoro.education.activity.MainActivity;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.activity.home.ClassroomActivity;
import com.belvoro.education.utils.EventBusUtils;
import com.google.gson.JsonObject;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The classroom tab (ClassRoomFragment) and the class list screen (ClassroomActivity). */
public class ClassroomListTest extends AppTestBase {
    private ActivityController<MainActivity> main;

    @Test
    public void classroomTabListsTenAPageAndOpensACourse() throws Exception {
        MainActivity m = startMain();
        click(m, R.id.ly2);
        RecyclerView list = m.findViewById(R.id.classroom_list);
        waitRows(list, 10);
        assertEquals("丝绸之路", titles(list).get(0));
        pull(m.findViewById(R.id.adminter_refresh), list, -1);
        waitRows(list, 15);
        assertEquals("有理数的加减法", titles(list).get(14));
        // the tab again reloads page 1, and load more goes on with page 2
        click(m, R.id.ly2);
        waitRows(list, 10);
        pull(m.findViewById(R.id.adminter_refresh), list, -1);
        waitRows(list, 15);

        list.scrollToPosition(0);
        idleFor(50);
        click(list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.classroom_adapter_ll));
        Intent next = shadowOf(m).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("15", next.getStringExtra("classId"));
    }

    @Test
    public void searchStartsAtPageOneAndPagingKeepsIt() throws Exception {
        for (int i = 1; i <= 12; i++) {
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
        pull(refresh, list, -1);
        waitRows(list, 20);
        search(m, "  ");
        waitToast("请输入搜索的内容");

        search(m, "函数");
        waitRows(list, 10);
        click(m, R.id.drawers_ok);
        idleFor(300);
        pull(refresh, list, -1);
        waitRows(list, 13);
        assertAllHave(list, "函数");
        pull(refresh, list, 1);
        waitRows(list, 10);
        assertAllHave(list, "函数");
    }

    private static void assertAllHave(RecyclerView list, String text) {
        for (String t : titles(list)) {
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
        waitUntil("subjects and grades", () -> subjects.getAdapter() != null && grades.getAdapter() != null
                && subjects.getAdapter().getItemCount() == 10 && grades.getAdapter().getItemCount() == 6);

        click(m, R.id.subject_district);
        Dialog picker = ShadowDialog.getLatestDialog();
        List<NumberPicker> wheels = wheels(picker.getWindow().getDecorView());
        wheels.get(0).setValue(1);
        wheels.get(2).setValue(1);
        click(textView(picker.getWindow().getDecorView(), "确定"));
        assertEquals("广东省广州市越秀区", text(m, R.id.district_0) + text(m, R.id.district_1) + text(m, R.id.district_2));

        click(m, R.id.subject_school);
        waitUntil("school picker", () -> ShadowDialog.getLatestDialog() != picker);
        Dialog schools = ShadowDialog.getLatestDialog();
        assertEquals(1, wheels(schools.getWindow().getDecorView()).get(0).getMaxValue() + 1);
        click(schools.findViewById(R.id.tv_finish));
        assertEquals("越秀育才中学", text(m, R.id.school_tv));

        click(m, R.id.drawers_ok);
        waitToast("暂无数据");
        assertEquals(0, list.getAdapter().getItemCount());

        click(m, R.id.subject_district);
        Dialog picker2 = ShadowDialog.getLatestDialog();
        wheels(picker2.getWindow().getDecorView()).get(0).setValue(1);
        click(textView(picker2.getWindow().getDecorView(), "确定"));
        click(subjects.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.disciplines));
        click(grades.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.disciplines));
        click(m, R.id.drawers_ok);
        waitRows(list, 2);
        assertEquals(Arrays.asList("一元一次方程", "有理数的加减法"), titles(list));
    }

    @Test
    public void homeSubjectOpensTheTabOnThatSubject() throws Exception {
        MainActivity m = startMain();
        EventBus.getDefault().post(new EventBusUtils("4", "2"));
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
        waitRows(list, 15);
        assertEquals("丝绸之路", titles(list).get(0));

        search(screen, "定律");
        waitRows(list, 2);
        assertEquals(Arrays.asList("欧姆定律", "牛顿第一定律"), titles(list));
        assertEquals("", text(screen, R.id.classroom_et));
        pull(refresh, list, -1);
        idleFor(300);
        assertEquals(Arrays.asList("欧姆定律", "牛顿第一定律"), titles(list));
        pull(refresh, list, 1);
        waitRows(list, 10);
    }

    private MainActivity startMain() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        return main.get();
    }

    // a MainActivity left alive would take later tests' EventBus posts
    @After
    public void destroyMain() throws InterruptedException {
        if (main != null) {
            idleFor(300); // answers still on their way land before the views go
            main.pause().stop().destroy();
        }
    }

    private static void search(Activity a, String text) {
        EditText et = a.findViewById(R.id.classroom_et);
        et.setText(text);
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void waitRows(RecyclerView list, int n) throws Exception {
        waitUntil(n + " rows", () -> list.getAdapter() != null && list.getAdapter().getItemCount() == n);
    }

    /** The titles the rows show, each bound as the list binds it. */
    @SuppressWarnings("unchecked")
    private static List<String> titles(RecyclerView list) {
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            titles.add(((TextView) holder.itemView.findViewById(R.id.classroom_adapter_name)).getText().toString());
        }
        return titles;
    }

    /** A user's drag on the refresh layout: down to refresh (dir 1) at the top, up to load more (-1) at the end. */
    private static void pull(View layout, RecyclerView list, int dir) throws Exception {
        list.scrollToPosition(dir > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        idleFor(50);
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        float y = layout.getHeight() / 2f;
        float[] ys = {y, y + dir * 40, y + dir * 150, y + dir * 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            layout.dispatchTouchEvent(e);
            e.recycle();
        }
        idleFor(0);
    }

    private static List<NumberPicker> wheels(View root) {
        List<NumberPicker> found = new ArrayList<>();
        collect(root, NumberPicker.class, found);
        return found;
    }

    private static TextView textView(View root, String text) {
        List<TextView> all = new ArrayList<>();
        collect(root, TextView.class, all);
        for (TextView v : all) {
            if (v.getText().toString().equals(text)) {
                return v;
            }
        }
        throw new AssertionError("no " + text);
    }

    private static <T extends View> void collect(View v, Class<T> type, List<T> into) {
        if (type.isInstance(v)) {
            into.add(type.cast(v));
        }
        if (v instanceof ViewGroup && !(v instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), type, into);
            }
        }
    }
}
