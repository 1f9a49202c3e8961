package com.belvoro.education;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.Proxy;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.atomic.AtomicInteger;

import com.belvoro.education.activity.LoginActivity;

import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Runs each test against the stand-in server, reset to its seed, with the app pointed at it. A test
 * may answer a path its own way with server.on(path, handler); the next reset restores the stand-in's.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    protected static StandInServer server;
    private static final List<ActivityController<?>> started = new ArrayList<>();

    @Before
    public void startServer() throws IOException {
        if (server == null) {
            server = StandInServer.start();
        }
        server.reset();
        pointAppAt(server);
    }

    /** The answers still on their way land, then the test's screens go, so that none reaches the next test. */
    @After
    public void closeScreens() throws Exception {
        waitForServer();
        for (int i = started.size() - 1; i >= 0; i--) {
            started.get(i).close();
        }
        started.clear();
        EventBus.getDefault().removeAllStickyEvents();
        // ButterKnife's click debouncing re-enables clicks in a posted runnable
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The setting of the README, and the proxy for the code that opens URLs itself. */
    static void pointAppAt(StandInServer s) throws IOException {
        System.setProperty("belvoro.server", s.baseUrl());
        System.setProperty("http.proxyHost", new URL(s.baseUrl()).getHost());
        System.setProperty("http.proxyPort", String.valueOf(s.port()));
    }

    /** The network goes: every request the app sends from now on fails to connect (the next test's start brings it back). */
    protected static void cutNetwork() {
        System.setProperty("belvoro.server", "http://127.0.0.1:1");
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", "1");
    }

    /** Lets the main looper run for about the given time, so that server answers arrive. */
    static void idleFor(long ms) throws InterruptedException {
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    /** Lets the app's clock run on, for what the code posts with a delay. */
    protected static void passTime(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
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

    /** Idles the main looper until the server has had no request for 100 ms: every answer sent has landed. */
    protected static void waitForServer() throws Exception {
        long[] quietSince = {System.currentTimeMillis()};
        waitUntil("the server's answers", () -> {
            if (server.inFlight() > 0) {
                quietSince[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - quietSince[0] >= 100;
        });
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
        return startController(type, intent).get();
    }

    /** Starts an activity as start() does, and gives its controller for a test that moves it through its lifecycle. */
    protected static <A extends Activity> ActivityController<A> startController(Class<A> type, Intent intent) {
        Intent i = intent == null ? new Intent() : intent;
        i.setClass(RuntimeEnvironment.getApplication(), type);
        ActivityController<A> c = Robolectric.buildActivity(type, i);
        started.add(c);
        return c.setup();
    }

    /**
     * Opens the screen and holds the answers to path until it is gone, then lets them land on it
     * (requests: how many the screen sends there). A reply that comes too late must leave it alone.
     */
    protected static void answersLandAfterClosing(Class<? extends Activity> screen, String path, int requests) throws Exception {
        CountDownLatch held = new CountDownLatch(1);
        AtomicInteger asked = new AtomicInteger();
        server.on(path, r -> {
            asked.incrementAndGet();
            held.await();
            return StandInServer.ok("获取成功", new JsonArray());
        });
        startController(screen, null).pause().stop().destroy();
        held.countDown();
        waitUntil("the answers", () -> asked.get() == requests);
        waitForServer();
    }

    /** The next screen the activity opened (the system's permission requests are passed over), or null. */
    protected static Intent next(Activity from) {
        Intent next = shadowOf(from).getNextStartedActivity();
        while (next != null && next.getComponent() == null) {
            next = shadowOf(from).getNextStartedActivity();
        }
        return next;
    }

    /** The next screen the activity opened, of that type, started as the system would. */
    protected static <A extends Activity> A next(Activity from, Class<A> type) {
        Intent i = next(from);
        assertEquals(type.getName(), i.getComponent().getClassName());
        return start(type, i);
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

    /** A form POST straight to the stand-in server, as another device would send it; its answer. */
    protected static JsonObject post(String path, String... kv) throws Exception {
        StringBuilder body = new StringBuilder();
        for (int i = 0; i < kv.length; i += 2) {
            body.append(i == 0 ? "" : "&").append(kv[i]).append('=').append(URLEncoder.encode(kv[i + 1], "UTF-8"));
        }
        HttpURLConnection c = (HttpURLConnection) new URL(server.baseUrl() + "/" + path).openConnection(Proxy.NO_PROXY);
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(body.toString().getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
    }

    /** Registers a plain user (identity "0") through the server's code and register endpoints. */
    protected static void register(String phone, String password) throws Exception {
        post("loginRegister/getCode", "telPhone", phone, "type", "1");
        post("loginRegister/register", "phoneNumber", phone, "validateCode", server.smsCode(phone),
                "passWord", password, "type", "1", "invitationCode", "");
    }

    /** The rows of the activity's list. */
    protected static int rows(Activity a, int listId) {
        RecyclerView.Adapter<?> adapter = ((RecyclerView) a.findViewById(listId)).getAdapter();
        return adapter == null ? 0 : adapter.getItemCount();
    }

    /**
     * A user's drag on a refresh layout: down at the list's top (dir 1, refresh) or up at its end
     * (dir -1, load more). The drag must start the refresh or load; then waits until its header or
     * bottom view goes with the answer (the app's clock running on, for a screen that finishes
     * after a delay). A layout without them shows nothing: then waits for the server's answers.
     */
    protected static void pull(View refresh, RecyclerView list, int dir) throws Exception {
        list.scrollToPosition(dir > 0 ? 0 : list.getAdapter().getItemCount() - 1);
        shadowOf(Looper.getMainLooper()).idle();
        long t = SystemClock.uptimeMillis();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() / 2f;
        float[] ys = {y, y + dir * 40, y + dir * 150, y + dir * 300};
        int[] actions = {MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP};
        for (int i = 0; i < ys.length; i++) {
            MotionEvent e = MotionEvent.obtain(t, t + i * 20, actions[i], x, ys[i], 0);
            refresh.dispatchTouchEvent(e);
            e.recycle();
        }
        if (((ViewGroup) refresh).getChildCount() == 1) {
            waitForServer();
            return;
        }
        assertTrue("the drag started no refresh or load", loading(refresh));
        waitUntil("the answer to the drag", () -> {
            passTime(50);
            return !loading(refresh);
        });
    }

    /** Whether the refresh layout shows its header or bottom view: a refresh or load not finished yet. */
    protected static boolean loading(View refresh) {
        ViewGroup g = (ViewGroup) refresh;
        for (int i = 1; i < g.getChildCount(); i++) {
            if (g.getChildAt(i).getVisibility() == View.VISIBLE) {
                return true;
            }
        }
        return false;
    }

    /** Turns the wheels of the picker that shows now to these labels, left to right, then taps its 完成 or 确定. */
    protected static void pick(String... labels) {
        Dialog d = ShadowDialog.getLatestDialog();
        View root = d.getWindow().getDecorView();
        List<NumberPicker> wheels = new ArrayList<>();
        for (NumberPicker w : views(root, NumberPicker.class)) {
            if (w.getVisibility() == View.VISIBLE) {
                wheels.add(w);
            }
        }
        for (int i = 0; i < labels.length; i++) {
            int index = Arrays.asList(wheels.get(i).getDisplayedValues()).indexOf(labels[i]);
            assertTrue(labels[i], index >= 0);
            wheels.get(i).setValue(index);
        }
        View finish = d.findViewById(R.id.tv_finish);
        for (TextView v : views(root, TextView.class)) {
            if (finish == null && "确定".equals(v.getText().toString())) {
                finish = v;
            }
        }
        click(finish);
    }

    /** The views of that class in a view tree, in layout order (not inside a NumberPicker). */
    protected static <V extends View> List<V> views(View root, Class<V> type) {
        List<V> found = new ArrayList<>();
        if (type.isInstance(root)) {
            found.add(type.cast(root));
        }
        if (root instanceof ViewGroup && !(root instanceof NumberPicker)) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                found.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return found;
    }

    /** The texts the screen shows, top to bottom. */
    protected static List<String> shown(Activity a) {
        return texts(a.getWindow().getDecorView());
    }

    /** The texts shown in a view tree, top to bottom, then left to right. */
    static List<String> texts(View root) {
        List<TextView> views = new ArrayList<>();
        for (TextView v : views(root, TextView.class)) {
            if (v.isShown() && v.getGlobalVisibleRect(new Rect()) && v.getText().length() > 0) {
                views.add(v);
            }
        }
        views.sort((a, b) -> {
            int[] pa = new int[2], pb = new int[2];
            a.getLocationOnScreen(pa);
            b.getLocationOnScreen(pb);
            return pa[1] != pb[1] ? pa[1] - pb[1] : pa[0] - pb[0];
        });
        List<String> lines = new ArrayList<>();
        for (TextView v : views) {
            lines.add(v.getText().toString());
        }
        return lines;
    }
}
