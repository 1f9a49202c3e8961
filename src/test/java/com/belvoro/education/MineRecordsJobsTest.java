/*
 * Robolectric tests cover the mine tab's messages and comments tabs, the course-spending list, the
 * browse and purchase records, and address management. The comment screen's two tab fragments are
 * read from its fragment manager, and each tab's list is checked once its adapter is set. Course
 * and address lists are paged with pull, against server data grown before login. Failures come
 * from cutting the network or overriding a route. Address tests keep the manager's controller so
 * they can return to it after the add or edit screen finishes and check the reloaded list.
 */
package com.belvoro.education;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.content.ContextCompat;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import com.belvoro.education.activity.AddAddressActivity;
import com.belvoro.education.activity.AddressManagerActivity;
import com.belvoro.education.activity.EditAddressActivity;
import com.belvoro.education.activity.RecordBrowseActivity;
import com.belvoro.education.activity.RecordBuyActivity;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.activity.home.TeacherDetailsActivity;
import com.belvoro.education.activity.mine.CommentActivity;
import com.belvoro.education.activity.mine.CourseActivity;
import com.google.gson.JsonArray;

import standin.StandInServer;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import standin.StandInServer;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Jobs 10-13 of the mine tab: messages and comments, course spending, records, addresses. */
public class MineRecordsJobsTest extends AppTestBase {

    @Test
    public void messagesAndCommentsInTheirTabs() throws Exception {
        login("13800000001", "study123");
        CommentActivity a = start(CommentActivity.class, null);
        // Fragment 0 is the messages tab and 1 the comments tab; both views exist at start, so
        // both lists are read before either tab is shown.
        List<Fragment> tabs = a.getSupportFragmentManager().getFragments();
        ListView messages = tabs.get(0).getView().findViewById(R.id.comment_itme_list);
        ListView comments = tabs.get(1).getView().findViewById(R.id.comment_itme_list);
        // Each adapter stays null until its own answer arrives, so both are awaited.
        waitUntil("both tabs", () -> messages.getAdapter() != null && comments.getAdapter() != null);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals(3, comments.getAdapter().getCount());
        assertTrue(shown(a).containsAll(Arrays.asList("留言", "评论", "陈国栋", "欧姆定律的实验需要准备什么器材？", "暂时没有回复内容哦~")));
        // Tapping the name in the first message opens the teacher details, with teacherId passed
        // as a String.
        click(messages.getChildAt(0).findViewById(R.id.tv_comment_msg_Nike));
        Intent teacher = shadowOf(a).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("3", teacher.getStringExtra("teacherId"));

        ((TabLayout) a.findViewById(R.id.comment_tab)).getTabAt(1).select();
        assertEquals(1, ((ViewPager) a.findViewById(R.id.comment_page)).getCurrentItem());
        View first = comments.getChildAt(0);
        assertEquals("牛顿第一定律", ((TextView) first.findViewById(R.id.tv_myappraise_Nike)).getText().toString());
        assertEquals("实验演示很直观", ((TextView) first.findViewById(R.id.tv_amyappraise_content)).getText().toString());
        assertEquals("满意", ((TextView) first.findViewById(R.id.item_tv_discuss)).getText().toString());
        click(first.findViewById(R.id.myappraise_ll));
        assertEquals("7", shadowOf(a).getNextStartedActivity().getStringExtra("classId"));
    }

    @Test
    public void messagesAndCommentsComeBackWhenTheScreenIsMadeAgain() throws Exception {
        login("13800000001", "study123");
        ActivityController<CommentActivity> c = startController(CommentActivity.class, null);
        // The first answers land on the old instance before recreate, so the new fragments must
        // request and fill their lists again.
        waitForServer();
        c.recreate();
        List<Fragment> tabs = c.get().getSupportFragmentManager().getFragments();
        ListView messages = tabs.get(0).getView().findViewById(R.id.comment_itme_list);
        ListView comments = tabs.get(1).getView().findViewById(R.id.comment_itme_list);
        waitUntil("both tabs", () -> messages.getAdapter() != null && comments.getAdapter() != null);
        assertEquals(2, messages.getAdapter().getCount());
        assertEquals(3, comments.getAdapter().getCount());
    }

    @Test
    public void messagesThatLandAfterTheScreenClosedAreLetGo() throws Exception {
        answersLandAfterClosing(CommentActivity.class, "MyCenter/leaveComments", 2);
    }

    @Test
    public void courseSpendingOpensTheCourse() throws Exception {
        login("13800000001", "study123");
        CourseActivity a = start(CourseActivity.class, null);
        waitUntil("course", () -> rows(a, R.id.rv_course) == 1);
        passTime(1000);
        assertTrue(shown(a).containsAll(Arrays.asList("李明华 | 七年级*数学", "10.0积分", "2024-09-02 19:00")));
        RecyclerView list = a.findViewById(R.id.rv_course);
        click(list.getChildAt(0).findViewById(R.id.item_llayout_course));
        Intent course = shadowOf(a).getNextStartedActivity();
        assertEquals(SubjectDetailActivity.class.getName(), course.getComponent().getClassName());
        assertEquals("2", course.getStringExtra("classId"));
    }

    @Test
    public void courseSpendingPagesKeepTheListOnAnEmptyPage() throws Exception {
        JsonArray paid = server.byId("users", 1).getAsJsonArray("paidCourses");
        // Eleven ids plus the one seeded course give 12: 10 on the first page, 2 on the next, then
        // an empty page that must leave the list and hide the empty-data view.
        for (int id = 3; id <= 13; id++) {
            paid.add(id);
        }
        login("13800000001", "study123");
        CourseActivity a = start(CourseActivity.class, null);
        waitUntil("page 1", () -> rows(a, R.id.rv_course) == 10);
        passTime(1000);
        pull(a.findViewById(R.id.refresh_course), a.findViewById(R.id.rv_course), -1);
        assertEquals(12, rows(a, R.id.rv_course));
        pull(a.findViewById(R.id.refresh_course), a.findViewById(R.id.rv_course), -1);
        assertEquals(12, rows(a, R.id.rv_course));
        assertEquals(View.VISIBLE, a.findViewById(R.id.rv_course).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.item_course_nullData).getVisibility());
    }

    @Test
    public void courseSpendingAfterAFailedRequest() throws Exception {
        JsonArray paid = server.byId("users", 1).getAsJsonArray("paidCourses");
        for (int id = 3; id <= 13; id++) {
            paid.add(id);
        }
        login("13800000001", "study123");
        CourseActivity a = start(CourseActivity.class, null);
        RecyclerView list = a.findViewById(R.id.rv_course);
        waitUntil("page 1", () -> rows(a, R.id.rv_course) == 10);
        passTime(1000);
        cutNetwork();
        // A failed load-more shows the network toast; after reconnecting, the same pull adds the
        // last 2 rows.
        pull(a.findViewById(R.id.refresh_course), list, -1);
        waitToast("网络连接失败，请重试");
        pointAppAt(server);
        pull(a.findViewById(R.id.refresh_course), list, -1);
        assertEquals(12, rows(a, R.id.rv_course));
        cutNetwork();
        // Direction 1 refreshes; with the network cut, the refresh clears the list.
        pull(a.findViewById(R.id.refresh_course), list, 1);
        // the rows still shown after the list was cleared
        for (int i = 0; i < list.getChildCount(); i++) {
            // Tapping rows left over from before the clear must not crash.
            click(list.getChildAt(i).findViewById(R.id.item_llayout_course));
        }
        assertEquals(0, list.getChildCount());
    }

    @Test
    public void browseAndPurchaseRecords() throws Exception {
        login("13800000001", "study123");
        RecordBrowseActivity browse = start(RecordBrowseActivity.class, null);
        waitUntil("browse", () -> rows(browse, R.id.recordb_rv) == 3);
        View first = ((RecyclerView) browse.findViewById(R.id.recordb_rv)).getChildAt(0);
        assertEquals("牛顿第一定律", ((TextView) first.findViewById(R.id.recordbrowse_star)).getText().toString());
        assertEquals("陈国栋 | 八年级•物理", ((TextView) first.findViewById(R.id.recordbrowse_name)).getText().toString());
        click(first.findViewById(R.id.recordbrowse_ll));
        assertEquals("7", shadowOf(browse).getNextStartedActivity().getStringExtra("classId"));

        RecordBuyActivity buy = start(RecordBuyActivity.class, null);
        waitUntil("purchases", () -> rows(buy, R.id.record_rv) == 1);
        assertTrue(shown(buy).containsAll(Arrays.asList("一星会员购买", "¥ 120.0", "12个月", "2024-09-01 10:00")));

        // a level the app has no name for shows as it is, not as the row above
        server.add("memberOrders", StandInServer.obj("userId", 1, "level", 4, "price", 300.0, "months", 12, "time", "2024-08-01 10:00"));
        RecordBuyActivity again = start(RecordBuyActivity.class, null);
        waitUntil("purchases", () -> rows(again, R.id.record_rv) == 2);
        assertTrue(shown(again).containsAll(Arrays.asList("一星会员购买", "4星会员购买")));
    }

    @Test
    public void emptyRecordsShowTheirImage() throws Exception {
        // An empty browse array and removing order 1 leave both record lists empty.
        server.byId("users", 1).add("browse", new JsonArray());
        server.remove("memberOrders", server.byId("memberOrders", 1));
        login("13800000001", "study123");
        RecordBrowseActivity browse = start(RecordBrowseActivity.class, null);
        RecordBuyActivity buy = start(RecordBuyActivity.class, null);
        waitUntil("empty images", () -> browse.findViewById(R.id.recordb_iv).getVisibility() == View.VISIBLE
                && buy.findViewById(R.id.record_iv).getVisibility() == View.VISIBLE);
    }

    static View row(AddressManagerActivity a, int position, int id) {
        // The index is the on-screen child, which matches the adapter position only while the list
        // is not scrolled.
        return ((RecyclerView) a.findViewById(R.id.rv_addressManage)).getChildAt(position).findViewById(id);
    }

    @Test
    public void setDefaultAndDeleteAfterConfirm() throws Exception {
        login("13800000002", "teach123");
        AddressManagerActivity a = start(AddressManagerActivity.class, null);
        waitUntil("addresses", () -> rows(a, R.id.rv_addressManage) == 2);
        assertTrue(shown(a).contains("浙江省杭州市西湖区文三路88号2单元"));
        // Setting row 1 as default shows a dialog while the request runs; its closing marks the
        // request as done.
        click(row(a, 1, R.id.address_mange_rela));
        Dialog setting = ShadowDialog.getLatestDialog();
        waitUntil("default set", () -> !setting.isShowing());
        click(row(a, 0, R.id.addressMange_delete));
        AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("温馨提示:是否确认删除?", shadowOf(confirm).getMessage().toString());
        // The delete confirmation's confirm action is the neutral button.
        click(confirm.getButton(DialogInterface.BUTTON_NEUTRAL));
        waitUntil("deleted", () -> rows(a, R.id.rv_addressManage) == 1);

        AddressManagerActivity again = start(AddressManagerActivity.class, null);
        waitUntil("reloaded", () -> rows(again, R.id.rv_addressManage) == 1);
        assertTrue(shown(again).contains("浙江省杭州市西湖区文三路88号2单元"));
        // The remaining address, the one made default before the delete, shows in baseColor after
        // a reload.
        assertEquals(ContextCompat.getColor(a, R.color.baseColor), ((TextView) row(again, 0, R.id.item_iv_isDefault)).getCurrentTextColor());
    }

    @Test
    public void addAddressWithRegionPickerShowsAfterLoadMore() throws Exception {
        login("13800000001", "study123");
        ActivityController<AddressManagerActivity> c = startController(AddressManagerActivity.class, null);
        AddressManagerActivity a = c.get();
        waitUntil("addresses", () -> rows(a, R.id.rv_addressManage) == 1);
        // A load-more runs first so the new address must still appear after a page pull.
        pull(a.findViewById(R.id.addrss_manager_refresh), a.findViewById(R.id.rv_addressManage), -1);
        click(a, R.id.add_address_addaddress);
        c.pause();
        AddAddressActivity add = start(AddAddressActivity.class, shadowOf(a).getNextStartedActivity());
        c.stop();
        // Each row holds receiver, phone, detail and the expected toast; all three fields are
        // retyped every round.
        String[][] steps = {
                {"", "", "", "请输入收货人"},
                {"王大明", "", "", "请输入电话号码"},
                {"王大明", "1380000", "", "请输入正确格式的电话号码"},
                {"王大明", "13800000009", "", "请选择地区"},
        };
        for (String[] step : steps) {
            type(add, R.id.add_address_recevie, step[0]);
            type(add, R.id.add_address_phone, step[1]);
            type(add, R.id.add_address_detail, step[2]);
            click(add, R.id.add_address_done);
            waitToast(step[3]);
        }
        // the region tree loads when the form opens
        waitForServer();
        click(add, R.id.tv_address_choose_area);
        pick("浙江省", "杭州市", "上城区");
        assertEquals("浙江省杭州市上城区", text(add, R.id.tv_address_choose_area));
        click(add, R.id.add_address_done);
        // An empty street is refused after the region is set.
        waitToast("请填写街道");
        type(add, R.id.add_address_detail, "清河坊");
        click(add, R.id.add_address_done);
        // "清河坊" has 3 characters, below the 5 to 35 range; "河坊街21号" has 6 and passes.
        waitToast("请输入5~35字");
        type(add, R.id.add_address_detail, "河坊街21号");
        click(add, R.id.add_address_done);
        waitToast("添加成功");
        assertTrue(add.isFinishing());

        // Returning to the manager reloads the list with the new address.
        c.restart().resume();
        waitUntil("new address", () -> rows(a, R.id.rv_addressManage) == 2);
        assertTrue(shown(a).contains("浙江省杭州市上城区河坊街21号"));
    }

    @Test
    public void aRefusedRefreshAndAFailedLoadMoreFinish() throws Exception {
        login("13800000001", "study123");
        AddressManagerActivity a = start(AddressManagerActivity.class, null);
        waitUntil("addresses", () -> rows(a, R.id.rv_addressManage) == 1);
        // The address-list route now answers with a refusal, and its message must show as a toast.
        server.on("myCenter/receiveAddressList", r -> StandInServer.fail("服务器繁忙"));
        pull(a.findViewById(R.id.addrss_manager_refresh), a.findViewById(R.id.rv_addressManage), 1);
        waitToast("服务器繁忙");
        cutNetwork();
        // A load-more with the network cut must leave the single row in place.
        pull(a.findViewById(R.id.addrss_manager_refresh), a.findViewById(R.id.rv_addressManage), -1);
        assertEquals(1, rows(a, R.id.rv_addressManage));
    }

    @Test
    public void editAddressKeepsItsRegion() throws Exception {
        login("13800000001", "study123");
        ActivityController<AddressManagerActivity> c = startController(AddressManagerActivity.class, null);
        AddressManagerActivity a = c.get();
        waitUntil("addresses", () -> rows(a, R.id.rv_addressManage) == 1);
        click(row(a, 0, R.id.addressMange_editaddress));
        c.pause();
        EditAddressActivity edit = start(EditAddressActivity.class, shadowOf(a).getNextStartedActivity());
        c.stop();
        // The edit form opens filled from the chosen row, region included.
        assertEquals("王小明", text(edit, R.id.add_address_recevie));
        assertEquals("广东省广州市天河区", text(edit, R.id.tv_address_choose_area));
        type(edit, R.id.add_address_recevie, "王妈妈");
        type(edit, R.id.add_address_detail, "天河北路88号");
        click(edit, R.id.add_address_done);
        waitToast("修改成功");
        c.restart().resume();
        // Saving edits the same address: the list keeps one row, with the old region and the new
        // street.
        waitUntil("edited", () -> shown(a).contains("王妈妈"));
        assertEquals(1, rows(a, R.id.rv_addressManage));
        assertTrue(shown(a).contains("广东省广州市天河区天河北路88号"));
    }
}
