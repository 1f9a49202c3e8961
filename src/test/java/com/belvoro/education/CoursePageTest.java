/*
 * Opens the course page the way a course row does, with classId and isContrast extras, and checks
 * its text and the pages it links to. Further tests cover paying points to watch, attachment
 * downloads and posting a comment. open waits for the course name and then for the server to go
 * quiet, so later checks see the page fully loaded. Tests log a user in first where they need one;
 * without a login the page asks for it. Dialog text is read through message, and comment rows
 * through comment, which builds each row straight from the list adapter.
 */
package com.belvoro.education;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.aliyun.vodplayerview.widget.AliyunVodPlayerView;
import com.belvoro.education.activity.LoginActivity;
import com.belvoro.education.activity.MySchoolActivity;
import com.belvoro.education.activity.SubjectDetailActivity;
import com.belvoro.education.activity.home.TeacherDetailsActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The course page (SubjectDetailActivity), opened as a course row opens it. */
public class CoursePageTest extends AppTestBase {

    @Test
    public void showsCourseTeacherAndSchoolAndOpensTheirPages() throws Exception {
        login("13800000001", "study123");
        SubjectDetailActivity page = open("7");
        assertEquals("12.0", text(page, R.id.coursePrice));
        assertEquals("9.0", text(page, R.id.courseVipPrice));
        assertEquals("八年级•物理", text(page, R.id.courseGrader));
        // The school name and the three region labels are joined with spaces so one assertion
        // covers all four.
        assertEquals("南山外国语学校 广东省 深圳市 南山区", text(page, R.id.courseSchool) + " " + text(page, R.id.provinceTv)
                + " " + text(page, R.id.cityTv) + " " + text(page, R.id.countyTv));
        assertEquals("陈国栋", text(page, R.id.course_teacher_name));
        assertEquals("共计1条评论", text(page, R.id.evaluateNum));
        assertEquals("实验演示很直观", comment(page, 0, R.id.adapter_content));

        // The teacher and school links pass their ids as string extras.
        click(page, R.id.courseTeacher);
        Intent teacher = shadowOf(page).getNextStartedActivity();
        assertEquals(TeacherDetailsActivity.class.getName(), teacher.getComponent().getClassName());
        assertEquals("3", teacher.getStringExtra("teacherId"));
        click(page, R.id.goSchoolDetailTv);
        Intent school = shadowOf(page).getNextStartedActivity();
        assertEquals(MySchoolActivity.class.getName(), school.getComponent().getClassName());
        assertEquals("3", school.getStringExtra("schoolId"));
    }

    @Test
    public void tapsThatNeedTheCourseWaitForItsDetail() throws Exception {
        // With the network cut the detail never arrives, so each of the four taps must stop at the
        // same toast and open nothing.
        cutNetwork();
        SubjectDetailActivity page = start(SubjectDetailActivity.class,
                new Intent().putExtra("classId", "7").putExtra("isContrast", "0"));
        for (int id : new int[]{R.id.activity_moretext, R.id.goSchoolDetailTv, R.id.courseTeacher, R.id.commitEvaluateTv}) {
            click(page, id);
            assertEquals("没有获取到数据", ShadowToast.getTextOfLatestToast());
        }
        assertNull(shadowOf(page).getNextStartedActivity());
    }

    @Test
    public void watchingAPricedCoursePaysWithPointsAndPlays() throws Exception {
        login("13800000001", "study123");
        SubjectDetailActivity page = open("3");
        click(page, R.id.subject_player);
        Dialog pay = ShadowDialog.getLatestDialog();
        // The price is 9 points and user 1 holds 310.
        assertEquals("观看此视频需支付9.0积分，\n您当前持有310.0积分", message(pay));
        click(pay.findViewById(R.id.pw_dialog_confirm));
        waitToast("支付成功");
        assertTrue(((AliyunVodPlayerView) page.findViewById(R.id.video_view)).isPlaying());
        // The play cover is hidden once playback starts.
        assertEquals(View.GONE, page.findViewById(R.id.subject_player).getVisibility());
        // the payment took its points
        assertEquals(301.0, server.byId("users", 1).get("points").getAsDouble(), 0);
    }

    @Test
    public void paymentIsRefusedWhenTheBalanceIsShort() throws Exception {
        login("13800000001", "study123");
        SubjectDetailActivity page = open("3");
        // The page has already loaded; the balance drops to 5 points, below the 9-point price,
        // while the server's monitor is held.
        synchronized (server) {
            server.byId("users", 1).addProperty("points", 5.0);
        }
        click(page, R.id.subject_player);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        waitToast("您的积分不足，请充值");
        // The play view stays visible because nothing played.
        assertEquals(View.VISIBLE, page.findViewById(R.id.subject_play).getVisibility());
    }

    @Test
    public void loggedOutUserIsAskedToLogIn() throws Exception {
        // No user is logged in, so the login dialog appears as the page loads.
        SubjectDetailActivity page = open("3");
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("请先登录", message(ask));
        click(ask.findViewById(R.id.pw_dialog_confirm));
        assertEquals(LoginActivity.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
        // Confirming starts the login screen and finishes the course page.
        assertTrue(page.isFinishing());
    }

    @Test
    public void attachmentDownloadsForTwoStarTeachersAndBuyers() throws Exception {
        login("13800000002", "teach123");
        // User 2 can download course 1's attachment.
        download(open("1"));
        waitToast("下载成功");
        assertTrue(saved("course1.txt").startsWith("《有理数的加减法》课程附件"));

        login("13800000001", "study123");
        // User 1 is refused course 3's attachment but may download course 2's; each saved file
        // begins with its course title.
        click(open("3"), R.id.activity_moretext);
        waitToast("只有三星会员和二星教师才能下载附件");
        download(open("2"));
        waitToast("下载成功");
        assertTrue(saved("course2.txt").startsWith("《一元一次方程》课程附件"));
    }

    @Test
    public void failedAttachmentDownloadSaysSoAndClosesItsProgress() throws Exception {
        login("13800000002", "teach123");
        SubjectDetailActivity page = open("1");
        cutNetwork();
        // The download starts with the network cut; the progress dialog is captured before the
        // failure toast and must be dismissed after it.
        download(page);
        Dialog progress = ShadowDialog.getLatestDialog();
        waitToast("下载失败");
        assertFalse(progress.isShowing());
    }

    @Test
    public void commentIsPublishedWithItsRatingAndEmptyOneRefused() throws Exception {
        login("13800000002", "teach123");
        SubjectDetailActivity page = open("7");
        // Submitting with an empty box is refused.
        click(page, R.id.commitEvaluateTv);
        waitToast("内容不能为空");

        // evaluate2 sets the rating that the new row later shows as its evaluation text.
        click(page, R.id.evaluate2);
        type(page, R.id.evaluateEt, "实验讲解细致");
        click(page, R.id.commitEvaluateTv);
        waitToast("评论成功");
        waitUntil("new comment", () -> text(page, R.id.evaluateNum).equals("共计2条评论"));
        // The new comment is row 0, under the logged-in user's name; the box is cleared and
        // evaluate_nor is hidden.
        assertEquals("李明华", comment(page, 0, R.id.adapter_name));
        assertEquals("实验讲解细致", comment(page, 0, R.id.adapter_content));
        assertEquals("一般", comment(page, 0, R.id.evaluateTv));
        assertEquals("", text(page, R.id.evaluateEt));
        assertEquals(View.GONE, page.findViewById(R.id.evaluate_nor).getVisibility());
    }

    /** Opens course id as a course row does and waits for its page. */
    private static SubjectDetailActivity open(String id) throws Exception {
        SubjectDetailActivity page = start(SubjectDetailActivity.class,
                new Intent().putExtra("classId", id).putExtra("isContrast", "0"));
        // A filled course name means the detail answer has been applied.
        waitUntil("course " + id, () -> text(page, R.id.courseName).length() > 0);
        // the balance and the member state come with answers of their own
        waitForServer();
        return page;
    }

    private static void download(SubjectDetailActivity page) {
        click(page, R.id.activity_moretext);
        // The attachment tap opens an AlertDialog; its positive button starts the download.
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        click(ask.getButton(DialogInterface.BUTTON_POSITIVE));
    }

    private static String saved(String name) throws Exception {
        // Looks in external storage when its state reads mounted, otherwise in the app's cache
        // dir, under accessory/.
        File dir = Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())
                ? Environment.getExternalStorageDirectory() : RuntimeEnvironment.getApplication().getCacheDir();
        return new String(Files.readAllBytes(new File(dir, "accessory/" + name).toPath()), StandardCharsets.UTF_8);
    }

    /** The message of the app's confirm dialog (pw_dialog_back: title, message, buttons). */
    private static String message(Dialog d) {
        // The confirm button sits two levels below the dialog's root, and child 1 of that root is
        // the message; a change in layout order breaks this.
        ViewGroup root = (ViewGroup) d.findViewById(R.id.pw_dialog_confirm).getParent().getParent();
        return ((TextView) root.getChildAt(1)).getText().toString();
    }

    private static String comment(SubjectDetailActivity page, int row, int id) {
        ListView list = page.findViewById(R.id.allEvaluateRv);
        // getView with a null convert view builds the row directly, so rows that are not laid out
        // can be read.
        View v = list.getAdapter().getView(row, null, list);
        return ((TextView) v.findViewById(id)).getText().toString();
    }
}
