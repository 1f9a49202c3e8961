/*
 * Robolectric tests cover the points account ledger and balance, points recharge, points transfer
 * between two seeded accounts, and the referral code screen. Tests wait for the ledger's row count
 * and balance text to settle, then change screens and compare again. Several keep an
 * ActivityController so they can pause, stop and resume the account screen around a child screen,
 * as Android does when one screen covers another. Server records are edited before login or under
 * the server's lock to create states the app must handle. The static type helper sets text on a
 * bare view such as a dialog's field.
 */
package com.belvoro.education;

import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.belvoro.education.activity.mine.IntegralAccountActivity;
import com.belvoro.education.activity.mine.IntegralExamplesoOfActivity;
import com.belvoro.education.activity.mine.IntegralRechargeActivity;
import com.belvoro.education.activity.mine.RecommendActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static standin.StandInServer.obj;

/** Jobs 6-9 of the mine tab: points account, recharge, transfer, referral. */
public class MinePointsJobsTest extends AppTestBase {

    @Test
    public void pointsAccountShowsBalanceAndLedger() throws Exception {
        login("13800000001", "study123");
        // The controller is kept so the test can end the lifecycle itself and check the EventBus
        // registration afterwards.
        ActivityController<IntegralAccountActivity> c = startController(IntegralAccountActivity.class, null);
        IntegralAccountActivity a = c.get();
        waitUntil("ledger", () -> rows(a, R.id.integral_list) == 5);
        assertEquals("310.0", text(a, R.id.integral_member));
        List<String> texts = shown(a);
        assertTrue(texts.toString(), texts.containsAll(Arrays.asList("活动报名《数学思维挑战赛》", "-10.0", "2024-09-05 19:00")));
        // Destroying the screen must remove it from the default EventBus, or events would reach a
        // dead activity.
        c.pause().stop().destroy();
        assertTrue(!EventBus.getDefault().isRegistered(a));
    }

    @Test
    public void ledgerPagesAppendUntilEmpty() throws Exception {
        for (int i = 1; i <= 8; i++) {
            // Eight sign-in entries plus the five seeded give 13: the first page shows 10, one
            // load-more adds 3, a second finds an empty page and the count stays 13.
            server.add("pointsLog", obj("userId", 1, "project", "签到" + i, "integral", 1.0, "isJuset", 1, "time", "2023-01-0" + i + " 08:00"));
        }
        login("13800000001", "study123");
        IntegralAccountActivity a = start(IntegralAccountActivity.class, null);
        waitUntil("page 1", () -> rows(a, R.id.integral_list) == 10);
        // Direction -1 pulls for the next page, as the rising row count shows.
        pull(a.findViewById(R.id.refresh_course), a.findViewById(R.id.integral_list), -1);
        assertEquals(13, rows(a, R.id.integral_list));
        pull(a.findViewById(R.id.refresh_course), a.findViewById(R.id.integral_list), -1);
        assertEquals(13, rows(a, R.id.integral_list));
        assertEquals(View.VISIBLE, a.findViewById(R.id.integral_list).getVisibility());
    }

    @Test
    public void rechargeStaysUnpaid() throws Exception {
        login("13800000001", "study123");
        IntegralAccountActivity account = start(IntegralAccountActivity.class, null);
        click(account, R.id.integral_recharge);
        // The intent is captured once, and each round starts a copy so both rounds get the same
        // extras.
        Intent next = shadowOf(account).getNextStartedActivity();
        // Within the recharge screen's layout, these two ids are the payment-method rows, tried
        // one per round.
        for (int payRow : new int[]{R.id.integral_recharge, R.id.integral_examples_of}) {
            IntegralRechargeActivity r = start(IntegralRechargeActivity.class, new Intent(next));
            click(r, R.id.recharge_ok);
            waitToast("请输入充值金额");
            type(r, R.id.recharge_et, "50");
            // recharge_tv mirrors the typed amount.
            assertEquals("50", text(r, R.id.recharge_tv));
            click(r, R.id.recharge_ok);
            waitToast("请选择支付方式");
            click(r, payRow);
            click(r, R.id.recharge_ok);
            waitToast("支付失败");
            assertTrue(r.isFinishing());
        }
        // After two failed recharges, a fresh account screen still shows five rows and 310.0.
        IntegralAccountActivity again = start(IntegralAccountActivity.class, null);
        waitUntil("ledger", () -> rows(again, R.id.integral_list) == 5);
        assertEquals("310.0", text(again, R.id.integral_member));
    }

    @Test
    public void transferShowsOnceInBothLedgers() throws Exception {
        login("13800000001", "study123");
        ActivityController<IntegralAccountActivity> c = startController(IntegralAccountActivity.class, null);
        IntegralAccountActivity a = c.get();
        waitUntil("ledger", () -> rows(a, R.id.integral_list) == 5);
        click(a, R.id.integral_examples_of);
        // The account screen is paused before the transfer screen starts and stopped after,
        // matching Android's order.
        c.pause();
        IntegralExamplesoOfActivity t = start(IntegralExamplesoOfActivity.class, shadowOf(a).getNextStartedActivity());
        c.stop();
        // The hint carries the current balance, so its text marks the balance answer as applied.
        waitUntil("balance", () -> "当前积分310.0".equals(String.valueOf(((TextView) t.findViewById(R.id.exampleso_of_integral)).getHint())));
        type(t, R.id.exampleso_of_phone, "13800000002");
        type(t, R.id.exampleso_of_integral, "100");
        click(t, R.id.exampleso_of_ok);
        waitToast("转赠成功");
        assertTrue(t.isFinishing());
        // Returning reloads the ledger: one transfer row makes 6.
        c.restart().resume();
        waitUntil("ledger after transfer", () -> rows(a, R.id.integral_list) == 6);
        // Waiting for the server and counting again checks that no second reload appends the row
        // twice.
        waitForServer();
        assertEquals(6, rows(a, R.id.integral_list));
        // 310.0 − 100 = 210.0.
        assertEquals("210.0", text(a, R.id.integral_member));
        assertTrue(shown(a).containsAll(Arrays.asList("转赠给13800000002", "-100.0")));

        login("13800000002", "teach123");
        IntegralAccountActivity teacher = start(IntegralAccountActivity.class, null);
        waitUntil("teacher ledger", () -> rows(teacher, R.id.integral_list) == 5);
        // The receiver's ledger and balance must include the +100.0 entry.
        assertEquals("1590.0", text(teacher, R.id.integral_member));
        assertTrue(shown(teacher).containsAll(Arrays.asList("收到13800000001的转赠", "+100.0")));
    }

    @Test
    public void transferRefusals() throws Exception {
        login("13800000001", "study123");
        IntegralExamplesoOfActivity t = start(IntegralExamplesoOfActivity.class, null);
        waitUntil("balance", () -> String.valueOf(((TextView) t.findViewById(R.id.exampleso_of_integral)).getHint()).equals("当前积分310.0"));
        // Each row holds phone, points and the expected toast, in order: empty phone, short phone,
        // own number, no points, more than the 310.0 balance, a lone ".", zero, and an
        // unregistered number.
        String[][] steps = {
                {"", "", "请输入转赠手机号"},
                {"123", "", "请填写正确手机号"},
                {"13800000001", "", "请填写对方手机号"},
                {"13900000009", "", "请输入转赠积分"},
                {"13900000009", "400", "转赠积分大于您的总积分,请重新输入"},
                {"13900000009", ".", "请输入转赠积分"},
                {"13900000009", "0", "转赠积分应大于0"},
                {"13900000009", "50", "该手机号未注册"},
        };
        for (String[] step : steps) {
            type(t, R.id.exampleso_of_phone, step[0]);
            type(t, R.id.exampleso_of_integral, step[1]);
            click(t, R.id.exampleso_of_ok);
            waitToast(step[2]);
        }
        // the balance went down elsewhere after the screen read it
        synchronized (server) {
            // The server balance drops to 20.0 while the screen still holds 310.0, so the client
            // checks pass and the server refuses.
            server.byId("users", 1).addProperty("points", 20.0);
        }
        // Only the phone is retyped; the points field still holds "50" from the last step, which
        // is more than 20.0.
        type(t, R.id.exampleso_of_phone, "13800000002");
        click(t, R.id.exampleso_of_ok);
        waitToast("积分不足");
        assertTrue(!t.isFinishing());
    }

    @Test
    public void teacherSeesOwnCodeAndCopiesIt() throws Exception {
        login("13800000002", "teach123");
        RecommendActivity a = start(RecommendActivity.class, null);
        waitUntil("code", () -> text(a, R.id.recommend_et).equals("JS2001"));
        // The referrer-setting area is hidden for the teacher.
        assertEquals(View.GONE, a.findViewById(R.id.recommend_downll).getVisibility());
        click(a, R.id.recommend_copy);
        waitToast("复制成功");
        ClipboardManager cm = (ClipboardManager) a.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("JS2001", cm.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void studentSetsReferrerOnceByValidCode() throws Exception {
        // A referrerId of 0 leaves the student without a referrer, so the setting area shows.
        server.byId("users", 1).addProperty("referrerId", 0);
        login("13800000001", "study123");
        RecommendActivity a = start(RecommendActivity.class, null);
        waitUntil("code", () -> text(a, R.id.recommend_et).equals("XS1001"));
        assertEquals(View.VISIBLE, a.findViewById(R.id.recommend_downll).getVisibility());
        assertEquals(View.GONE, a.findViewById(R.id.recommend_tv).getVisibility());
        // An empty code, an unknown code, then the teacher's code in lower case, which the server
        // accepts.
        String[][] steps = {{"", "请输入推荐人邀请码"}, {"ZZ9999", "邀请码不存在"}, {"js2001", "设置成功"}};
        for (String[] step : steps) {
            click(a, R.id.recommend_to_setting);
            // Each tap opens a new dialog, so the latest one is fetched every round.
            Dialog d = ShadowDialog.getLatestDialog();
            type(d.findViewById(R.id.log_et), step[0]);
            click(d.findViewById(R.id.backView_ok));
            waitToast(step[1]);
        }
        waitUntil("referrer", () -> a.findViewById(R.id.recommend_tv).getVisibility() == View.VISIBLE);
        // Once set, the referrer shows as a phone number and the set button is hidden.
        assertEquals("13800000002", text(a, R.id.recommend_tv));
        assertEquals(View.GONE, a.findViewById(R.id.recommend_to_setting).getVisibility());
    }

    /**
     * Sets text directly without key events, and throws ClassCastException if the view is not a
     * TextView.
     */
    static void type(View v, String s) {
        ((TextView) v).setText(s);
    }
}
