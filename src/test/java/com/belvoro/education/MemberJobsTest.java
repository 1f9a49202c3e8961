/*
 * Robolectric tests drive the mine tab, both member centres, the membership payment screen and the
 * student certification form against the local test server. Each test logs in, either as a seeded
 * account or as the plain account it registers first. It then opens a screen through the
 * base-class helpers and waits for the server's answers to render. Finally it checks texts,
 * visibility, view backgrounds or the next intent the shadowed activity recorded. Tests that
 * change server records hold the server's lock while editing. fillForm enters the certification
 * fields in a fixed order, and it is shared by both certification tests.
 */
package com.belvoro.education;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belvoro.education.activity.MainActivity;
import com.belvoro.education.activity.MemberPayActivity;
import com.belvoro.education.activity.RecordBrowseActivity;
import com.belvoro.education.activity.RecordBuyActivity;
import com.belvoro.education.activity.SettingActivity;
import com.belvoro.education.activity.StuIdentiActivity;
import com.belvoro.education.activity.mine.CommentActivity;
import com.belvoro.education.activity.mine.CourseActivity;
import com.belvoro.education.activity.mine.IntegralAccountActivity;
import com.belvoro.education.activity.mine.MemberCenterActivity;
import com.belvoro.education.activity.mine.MemberCenterTeacherActivity;
import com.belvoro.education.activity.mine.MyActionsActivity;
import com.belvoro.education.activity.mine.RecommendActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Issue 10, jobs 1-5: the mine tab, the member centres, member payment and student certification.
 * The plain user of the certification jobs is registered by posting to the stand-in server directly.
 */
public class MemberJobsTest extends AppTestBase {

    /**
     * Phone number of the plain account: tests using it register it first, so it starts with no
     * card and no certification, and the points tests rely on it being unregistered there.
     */
    private static final String PLAIN = "13900000009";

    @Test
    public void mineTabShowsTheUserAndOpensEachRow() throws Exception {
        login("13800000001", "study123");
        MainActivity main = start(MainActivity.class, null);
        // ly4 is the mine tab; its profile is requested only once the tab is chosen, so the
        // identity label is polled rather than read at once.
        click(main, R.id.ly4);
        waitUntil("mine tab", () -> "认证用户".equals(text(main, R.id.tv_mine_identity)));
        assertEquals("王小明", text(main, R.id.tv_mine_name));
        // The exchange row stays hidden for this student account; the teacher test expects it
        // visible.
        assertEquals(View.GONE, main.findViewById(R.id.llayout_mine_exchange).getVisibility());
        RecyclerView cards = main.findViewById(R.id.rv_mine_vip);
        // The card list fills from a separate answer, so its child count is awaited on its own.
        waitUntil("cards", () -> cards.getChildCount() == 2);
        assertEquals("一星会员", text(cards.getChildAt(0), R.id.item_tv_mineVip_grade));
        assertEquals("2035-09-01", text(cards.getChildAt(0), R.id.item_tv_mineVip_time));
        assertEquals("学校卡", text(cards.getChildAt(1), R.id.item_tv_mineVip_grade));

        // Buying from the first card (the one-star card) starts payment with type 1, the card's
        // level.
        click(cards.getChildAt(0).findViewById(R.id.item_tv_mine_bug));
        // getNextStartedActivity removes the recorded intent it returns, so each click below must
        // start exactly one screen for the pairs to line up.
        Intent pay = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(1, pay.getIntExtra("type", 0));
        // rows and screens are parallel arrays: tapping rows[i] must start screens[i], so both
        // must keep the same length and order.
        int[] rows = {R.id.iv_mine_setting, R.id.llayout_mine_curriculum, R.id.llayout_mine_active, R.id.llayout_mine_comments,
                R.id.llayout_mine_integral, R.id.llayout_mine_recommended, R.id.llayout_mine_browse, R.id.llayout_mine_members};
        Class<?>[] screens = {SettingActivity.class, CourseActivity.class, MyActionsActivity.class, CommentActivity.class,
                IntegralAccountActivity.class, RecommendActivity.class, RecordBrowseActivity.class, MemberCenterActivity.class};
        for (int i = 0; i < rows.length; i++) {
            click(main, rows[i]);
            assertEquals(screens[i].getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        }
    }

    @Test
    public void mineTabWithoutItsProfile() throws Exception {
        login("13800000001", "study123");
        // The network is cut before the screen starts, so the profile request fails and the tab
        // has nothing loaded.
        cutNetwork();
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ly4);
        waitToast("网络连接失败，请重试");
        // With no profile loaded, the members row opens no centre and only shows the poor-network
        // toast.
        click(main, R.id.llayout_mine_members);
        assertEquals("网络状态不佳,请稍后", ShadowToast.getTextOfLatestToast());

        // a refusal without data
        pointAppAt(server);
        // After reconnecting, the profile route is made to answer with a refusal that carries a
        // message but no data; the row must behave as if nothing loaded.
        server.on("MyCenter/Main", r -> StandInServer.fail("用户不存在"));
        // Resetting toasts ensures the latest-toast check below can only see a toast from this
        // second round.
        ShadowToast.reset();
        click(main, R.id.ly4);
        waitForServer();
        click(main, R.id.llayout_mine_members);
        assertEquals("网络状态不佳,请稍后", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void leavingTheMineTabBeforeItsProfileLands() throws Exception {
        login("13800000001", "study123");
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).create().start();
        // the tab's handler straight: a click's debouncing would wait for a window that never shows
        c.get().OnClick(c.get().findViewById(R.id.ly4));
        // Running the pending transactions attaches the mine fragment, so its requests are in
        // flight before the screen is destroyed.
        c.get().getSupportFragmentManager().executePendingTransactions();
        // the user leaves before the answers land
        c.stop().destroy();
        // The answers land on a destroyed screen; the test passes if handling them throws nothing.
        waitForServer();
    }

    @Test
    public void memberCentreShowsAStudentsLevelsAndOpensPaymentAndRecords() throws Exception {
        login("13800000001", "study123");
        MemberCenterActivity a = start(MemberCenterActivity.class, null);
        // The dates3 row is the one-star validity row; it turns visible once the levels answer is
        // applied.
        waitUntil("levels", () -> a.findViewById(R.id.member_center_dates3).getVisibility() == View.VISIBLE);
        assertEquals("2024-09-01~2035-09-01", text(a, R.id.member_center_text3));
        // The two- and three-star rows stay hidden because this student owns only the one-star
        // card.
        assertEquals(View.GONE, a.findViewById(R.id.member_center_dates4).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.member_center_dates5).getVisibility());
        assertEquals("认证成功", text(a, R.id.member_center_purchasing2));

        // purchasing4 is the two-star button: it opens payment with type 2 and num 0.
        click(a, R.id.member_center_purchasing4);
        Intent pay = shadowOf(a).getNextStartedActivity();
        assertEquals(MemberPayActivity.class.getName(), pay.getComponent().getClassName());
        assertEquals(2, pay.getIntExtra("type", 0));
        assertEquals(0, pay.getIntExtra("num", -1));
        // Tapping the one-star button again is refused with a toast, and the certification label
        // is left unchanged.
        click(a, R.id.member_center_purchasing3);
        waitToast("只能购买二星会员");
        assertEquals("认证成功", text(a, R.id.member_center_purchasing2));
        // The certification button only answers with a toast for an account already certified.
        click(a, R.id.member_center_purchasing2);
        waitToast("已经认证");
        click(a, R.id.activity_moretext);
        assertEquals(RecordBuyActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void memberCentreOffersAPlainUserOneStarAndCertification() throws Exception {
        register(PLAIN, "pass123");
        login(PLAIN, "pass123");
        MemberCenterActivity a = start(MemberCenterActivity.class, null);
        // The certification button gets its listener only when the levels answer is applied, so
        // this marks the screen as ready.
        waitUntil("levels", () -> a.findViewById(R.id.member_center_purchasing2).hasOnClickListeners());
        // An uncertified user is refused two-star, is told three-star needs one-star first, may
        // buy one-star (type 1), and is sent to the certification form.
        click(a, R.id.member_center_purchasing4);
        waitToast("不能购买二星会员");
        click(a, R.id.member_center_purchasing5);
        waitToast("只能购买一星会员");
        click(a, R.id.member_center_purchasing3);
        assertEquals(1, shadowOf(a).getNextStartedActivity().getIntExtra("type", 0));
        click(a, R.id.member_center_purchasing2);
        assertEquals(StuIdentiActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void payingForAMembershipAnswersUnpaidAndTheLevelStaysUnbought() throws Exception {
        login("13800000001", "study123");
        MemberPayActivity pay = start(MemberPayActivity.class, new Intent().putExtra("type", 2).putExtra("num", 0));
        // twelve months of 15.0, less the 120.0 paid for the valid 1-star card
        waitUntil("price", () -> "支付 ¥60.0".equals(text(pay, R.id.pay_pay)));
        // The default term is twelve months, the factor in the price above.
        assertEquals("12个月", text(pay, R.id.pay_month));
        click(pay, R.id.pay_pay);
        waitToast("支付失败");
        // The second failure toast has the same text as the first, so it is detected by the toast
        // count rising by one rather than by its text.
        int shown = ShadowToast.shownToastCount();
        // pay_zhi picks another payment method; that attempt must fail the same way.
        click(pay, R.id.pay_zhi);
        click(pay, R.id.pay_pay);
        waitUntil("second answer", () -> ShadowToast.shownToastCount() == shown + 1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());

        // A fresh centre must still hide the two-star row, proving neither failed payment bought
        // the level.
        MemberCenterActivity centre = start(MemberCenterActivity.class, null);
        waitUntil("levels", () -> centre.findViewById(R.id.member_center_dates3).getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, centre.findViewById(R.id.member_center_dates4).getVisibility());

        // no 1-star deduction for three stars
        MemberPayActivity three = start(MemberPayActivity.class, new Intent().putExtra("type", 3).putExtra("num", 0));
        waitUntil("3-star price", () -> "支付 ¥240.0".equals(text(three, R.id.pay_pay)));
        assertEquals("三星会员购买", text(three, R.id.base_activity_title_text));
    }

    @Test
    public void teacherMemberCentreHighlightsTheTeachersGrade() throws Exception {
        login("13800000002", "teach123");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.ly4);
        waitUntil("mine tab", () -> "教师用户".equals(text(main, R.id.tv_mine_identity)));
        assertEquals(View.VISIBLE, main.findViewById(R.id.llayout_mine_exchange).getVisibility());
        click(main, R.id.llayout_mine_members);
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(MemberCenterTeacherActivity.class.getName(), next.getComponent().getClassName());

        // Starting the teacher centre with the recorded intent passes along whatever extras the
        // mine tab put in it.
        MemberCenterTeacherActivity a = start(MemberCenterTeacherActivity.class, next);
        // The selected icon on Head2 marks the teacher's grade; the other two heads keep the
        // normal icon.
        waitUntil("grade", () -> background(a, R.id.member_center_teacher_Head2) == R.mipmap.icon_sel_jiaoshi);
        assertEquals(R.mipmap.icon_nor_jiaoshi, background(a, R.id.member_center_teacher_Head));
        assertEquals(R.mipmap.icon_nor_jiaoshi, background(a, R.id.member_center_teacher_Head3));
    }

    @Test
    public void certificationChecksEachFieldAndTheCentreShowsTheFormUnderReview() throws Exception {
        register(PLAIN, "pass123");
        login(PLAIN, "pass123");
        StuIdentiActivity a = start(StuIdentiActivity.class, null);
        // Each chained picker refuses until its parent is chosen: school needs a region, grade
        // needs a school, class needs a grade.
        click(a, R.id.stu_school);
        waitToast("请先选择省市地区");
        click(a, R.id.stu_grade);
        waitToast("请先选择学校");
        click(a, R.id.stu_class);
        waitToast("请先选择年级");
        fillForm(a, true);
        click(a, R.id.stu_commit);
        waitToast("提交成功，请耐心等待审核结果");
        // A successful submit closes the form.
        assertTrue(a.isFinishing());
        MemberCenterActivity centre = start(MemberCenterActivity.class, null);
        // The centre now shows the under-review state, both as a toast and on the certification
        // button.
        waitToast("认证中");
        assertEquals("认证中", text(centre, R.id.member_center_purchasing2));
    }

    @Test
    public void certificationSubmitIsEnabledAgainWithAMessageAfterARefusalOrAFailure() throws Exception {
        register(PLAIN, "pass123");
        login(PLAIN, "pass123");
        StuIdentiActivity a = start(StuIdentiActivity.class, null);
        fillForm(a, false);
        // the form was sent from another device meanwhile
        synchronized (server) {
            // Setting approve to "1" on the account's record makes the server refuse the submit as
            // already under review.
            server.find("users", "phone", PLAIN).addProperty("approve", "1");
        }
        // the tap disables the button before the answer can land
        a.findViewById(R.id.stu_commit).performClick();
        // performClick is used so the check runs before any answer is processed, showing the
        // button was disabled at once.
        assertFalse(a.findViewById(R.id.stu_commit).isClickable());
        waitUntil("refusal", () -> a.findViewById(R.id.stu_commit).isClickable());
        waitToast("认证审核中，请耐心等待");
        assertFalse(a.isFinishing());
        // With the network cut, the submit fails; the button must be enabled again and the form
        // left open.
        cutNetwork();
        click(a, R.id.stu_commit);
        waitToast("网络连接失败，请重试");
        assertTrue(a.findViewById(R.id.stu_commit).isClickable());
        assertFalse(a.isFinishing());
    }

    /** Fills the certification form as a user does; with checks, submits before each field and expects its message. */
    private void fillForm(StuIdentiActivity a, boolean checks) throws Exception {
        // Toast i appears while field i and all later fields are empty; case i then fills field i.
        // For example, round 0 submits an empty form, expects the empty-name toast and types the
        // name.
        String[] messages = {"姓名不能为空", "性别不能为空", "生日不能为空", "地址不能为空", "学校不能为空", "年级不能为空", "班级不能为空", "学号不能为空"};
        for (int i = 0; i < messages.length; i++) {
            if (checks) {
                click(a, R.id.stu_commit);
                waitToast(messages[i]);
            }
            switch (i) {
                case 0:
                    type(a, R.id.stu_name, "张小红");
                    break;
                case 1:
                    click(a, R.id.stu_sex);
                    // The sex choice opens a popup window rather than a dialog, so its content is
                    // fetched from the application shadow and its "boy" option tapped.
                    click(shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_pw_fillin_boy));
                    break;
                case 2:
                    click(a, R.id.stu_birth);
                    pick("2011年", "5月", "1日");
                    break;
                case 3:
                    // the region tree loads when the form opens
                    waitForServer();
                    click(a, R.id.stu_add);
                    pick("广东省", "广州市", "天河区");
                    break;
                case 4:
                    // School, grade and class options come from server answers, so openPicker
                    // waits for their dialog before pick runs.
                    openPicker(a, R.id.stu_school);
                    pick("天河实验中学");
                    break;
                case 5:
                    openPicker(a, R.id.stu_grade);
                    pick("七年级");
                    break;
                case 6:
                    openPicker(a, R.id.stu_class);
                    pick("2班");
                    break;
                // Index 7, the last one, is the student number.
                default:
                    type(a, R.id.stu_num, "S2024");
            }
        }
        // The three region picks are joined without separators, and the birth picks are
        // reformatted as 2011-05-01.
        assertEquals("广东省广州市天河区", text(a, R.id.stu_add));
        assertEquals("男", text(a, R.id.stu_sex));
        assertEquals("2011-05-01", text(a, R.id.stu_birth));
    }

    /** Taps a field whose picker comes with a server answer, and waits for the picker. */
    private static void openPicker(Activity a, int id) throws Exception {
        // Remembering the earlier dialog makes the wait end only on a new dialog that is showing,
        // not on a leftover one.
        Dialog before = ShadowDialog.getLatestDialog();
        click(a, id);
        waitUntil("picker", () -> ShadowDialog.getLatestDialog() != before && ShadowDialog.getLatestDialog().isShowing());
    }

    private static int background(Activity a, int id) {
        // Returns 0 when the view has no background, otherwise the resource id its drawable was
        // created from, so tests can compare it with R.mipmap ids.
        return a.findViewById(id).getBackground() == null ? 0 : shadowOf(a.findViewById(id).getBackground()).getCreatedFromResId();
    }

    private static String text(View parent, int id) {
        // The cast fails with a ClassCastException if the id is not a TextView.
        return ((android.widget.TextView) parent.findViewById(id)).getText().toString();
    }
}
