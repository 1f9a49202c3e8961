package com.belvoro.education;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.util.concurrent.Callable;

import com.belvoro.education.activity.LoginActivity;

import standin.StandInServer;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the stand-in server, reset to its seed, with the app pointed at it.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        server.reset();
        pointAppAt(server);
    }

    @After
    public void idleAfter() {
        // ButterKnife's click debouncing re-enables clicks in a posted runnable
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The setting of the README, and the proxy for the code that opens URLs itself. */
    static void pointAppAt(StandInServer s) {
        System.setProperty("belvoro.server", s.baseUrl());
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
    }

    /** Lets the main looper run for about the given time, so that server answers arrive. */
    static void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Idles the main looper until the condition holds, failing after ten seconds. */
    protected static void waitUntil(String what, Callable<Boolean> condition) throws Exception {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            Thread.sleep(10);
        }
    }

    /** A user's tap, then what it posts. */
    protected static void click(View v) {
        v.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    protected static void click(Activity a, int id) {
        click(a.findViewById(id));
    }

    protected static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    protected static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Starts an activity as the app would, with the given intent (or none). */
    protected static <A extends Activity> A start(Class<A> type, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(RuntimeEnvironment.getApplication(), type);
        return Robolectric.buildActivity(type, i).setup().get();
    }

    /** Logs in through the login screen, as a user does. */
    protected static void login(String phone, String password) throws Exception {
        LoginActivity login = start(LoginActivity.class, null);
        type(login, R.id.login_phoneNumber, phone);
        type(login, R.id.login_pass, password);
        click(login, R.id.login_done);
        waitUntil("login", login::isFinishing);
    }

    /** Waits for the toast with that text. */
    protected static void waitToast(String text) throws Exception {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }
}
