/*
 * Base for Robolectric tests that run the app against a local BlessingServer. Before a subclass's
 * tests, the server is started and HttpUtil is pointed at it through the system property, which
 * resolve reads on every post, so each URL's scheme, host and port are replaced. Helpers pump the
 * main looper while replies arrive on OkHttp threads, sign in as the app does, answer permission
 * requests, and find toasts, popups and text in view trees.
 */
package com.vellelin.snail.blessing;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.vellelin.snail.adp.model.UserModel;
import com.vellelin.snail.adp.network.http.HttpUtil;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.server.BlessingServer;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * Runs the app on Robolectric against the replacement server, which HttpUtil is pointed at.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class BlessingTestBase {

    /**
     * Shared by all tests of a subclass: set in startServer and stopped in stopServer.
     */
    protected static BlessingServer server;

    @BeforeClass
    public static void startServer() {
        server = BlessingServer.start(0);
        // HttpUtil.resolve reads the property on each post, so every later request goes to this
        // server.
        System.setProperty(HttpUtil.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
    }

    @AfterClass
    public static void stopServer() {
        server.stop();
        // Cleared so that later code sends URLs unchanged.
        System.clearProperty(HttpUtil.SERVER_PROPERTY);
    }

    /**
     * Runs body with HttpUtil pointed at a closed port, so every request fails.
     */
    protected static void withServerDown(Runnable body) {
        // Starting and then stopping a server yields a port with no listener, so requests to it
        // fail to connect and end in onError.
        BlessingServer gone = BlessingServer.start(0);
        int port = gone.getPort();
        gone.stop();
        System.setProperty(HttpUtil.SERVER_PROPERTY, "http://127.0.0.1:" + port);
        try {
            body.run();
        } finally {
            // In finally, so the shared server's address comes back even when body throws.
            System.setProperty(HttpUtil.SERVER_PROPERTY, "http://127.0.0.1:" + server.getPort());
        }
    }

    protected static BlessingApp app() {
        return (BlessingApp) RuntimeEnvironment.getApplication();
    }

    /**
     * Runs the main looper until cond holds; server replies arrive on OkHttp's threads.
     */
    protected static void waitUntil(String what, BooleanSupplier cond) {
        // A ten-second limit; fail throws an AssertionError, which ends the loop.
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            // Each pass runs the work queued on the main looper, such as callbacks posted from
            // OkHttp threads, then sleeps 5 ms so the network threads can progress.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    protected static void idleFor(long ms) {
        // Advances the paused looper's clock by ms and runs the tasks that fall due in that time,
        // such as delayed posts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /**
     * The class name of the screen the activity started last, or null.
     */
    protected static String nextStarted(Activity activity) {
        // getNextStartedActivity consumes the intent, so a second call returns the next one, or
        // null.
        Intent intent = shadowOf(activity).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /**
     * Lays the list out on a tall screen so that its rows exist.
     */
    protected static RecyclerView laidOut(RecyclerView rv) {
        // Forces an exact 1080 by 4000 px size; without measure and layout, the RecyclerView
        // creates no rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 4000);
        return rv;
    }

    /**
     * Sends a request as the app does and waits for the reply body (null on error).
     */
    protected static String post(String path, Map<String, Object> params) {
        // One-element arrays let the callback, which runs on another thread, pass results back to
        // this method.
        String[] reply = new String[1];
        boolean[] done = new boolean[1];
        // resolve replaces the scheme, host and port, so only the path and parameters here reach
        // the server.
        HttpUtil.post("https://app.example" + path, params, new HttpUtil.IHttpCallback() {
            @Override
            public void onSuccess(String body) {
                reply[0] = body;
                done[0] = true;
            }

            @Override
            public void onError(String msg) {
                done[0] = true;
            }
        });
        // done is set on both paths, so after an error reply stays null.
        waitUntil(path, () -> done[0]);
        return reply[0];
    }

    /**
     * Signs in on the server with a WeChat code and stores the profile as the app does.
     */
    protected static void signIn(String authCode) {
        Map<String, Object> params = new HashMap<>();
        params.put("authCode", authCode);
        String body = post("/api/passport/wx/login", params);
        // parseObjRes returns null for a failed or non-200 reply, so a rejected code makes the
        // next line throw and the test errors.
        UserModel user = ResParserUtil.parseObjRes(body, UserModel.class);
        // logId, uid and openId are the values CommonParam.getBasicParams sends, so later requests
        // built from it carry this user.
        LocalSpUtil.setLogId(user.getLogId());
        LocalSpUtil.setNickName(user.getNickName());
        LocalSpUtil.setUId(user.getUid());
        LocalSpUtil.setOpenId(user.getOpenId());
    }

    /**
     * Answers the activity's last permission request as the system does, granting the given
     * permissions and denying the rest.
     */
    protected static void answerPermissionRequest(Activity activity, String... granted) {
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        // Grants in the shadow app as well, so later permission checks agree with the result
        // delivered below.
        shadowOf(app()).grantPermissions(granted);
        int[] results = new int[request.requestedPermissions.length];
        for (int i = 0; i < results.length; i++) {
            // A requested permission is GRANTED only if it is listed in granted, e.g. a request
            // for A and B with only A granted gives GRANTED, DENIED.
            results[i] = Arrays.asList(granted).contains(request.requestedPermissions[i])
                    ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // Packs the names and results under the PackageManager extras that
        // dispatchRequestPermissionsResult reads.
        Intent data = new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, request.requestedPermissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, results);
        // dispatchRequestPermissionsResult is not public, so it is called through reflection with
        // the original request code.
        ReflectionHelpers.callInstanceMethod(Activity.class, activity, "dispatchRequestPermissionsResult",
                ReflectionHelpers.ClassParameter.from(int.class, request.requestCode),
                ReflectionHelpers.ClassParameter.from(Intent.class, data));
    }

    protected static String latestToast() {
        return ShadowToast.getTextOfLatestToast();
    }

    protected static View latestPopup() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Returns null when there is no dialog or the latest one is no longer showing; otherwise
        // returns its decor view for searching with findTexts.
        return dialog == null || !dialog.isShowing() ? null : dialog.getWindow().getDecorView();
    }

    /**
     * The visible TextViews under root whose text contains the given text.
     */
    protected static List<TextView> findTexts(View root, String text) {
        List<TextView> found = new ArrayList<>();
        collect(root, text, found);
        return found;
    }

    protected static TextView findText(View root, String text) {
        List<TextView> found = findTexts(root, text);
        if (found.isEmpty()) {
            // fail throws, so get(0) runs only when there is a match; with several matches, the
            // first in depth-first order wins.
            fail("no view shows \"" + text + "\"");
        }
        return found.get(0);
    }

    private static void collect(View view, String text, List<TextView> found) {
        // A view that is not VISIBLE is skipped together with its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Matches with contains, so a view showing longer text that includes the search text also
        // counts.
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(text)) {
            found.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), text, found);
            }
        }
    }
}
