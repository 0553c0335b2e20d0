/*
 * Checks behaviour shared across the app. The crash handler records a stack trace and then hands
 * the crash on. Permission requests report granted only once every needed permission is held. A
 * failed request shows its error. Server replies in a code/msg/data envelope are parsed only when
 * the code is 200. Stored values keep their defaults and mostly ignore nulls. An update is offered
 * only for a higher version code that has not been skipped. The crash test swaps the JVM-wide
 * default exception handler, so it puts the installed one back in a finally block before other
 * tests run.
 */
package com.vellelin.snail.blessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.os.Looper;

import com.vellelin.snail.adp.base.BaseResModel;
import com.vellelin.snail.adp.permission.PermissionManager;
import com.vellelin.snail.adp.stable.CrashHandler;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.utils.ResParserUtil;
import com.vellelin.snail.blessing.activity.ContactMeActivity;
import com.vellelin.snail.blessing.activity.LogOffActivity;
import com.vellelin.snail.blessing.activity.MainActivity;
import com.vellelin.snail.blessing.model.VersionInfo;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Jobs 19 and 20 (crash capture, permissions) and the framework rules the jobs rest on.
 */
public class FrameworkTest extends BlessingTestBase {

    @Test
    public void crashCaptureStoresTheTraceThenRunsTheDefaultHandler() {
        // A CrashHandler must already be the process-wide default before this test does anything;
        // it is saved so the finally block can restore it.
        assertTrue("installed at start", Thread.getDefaultUncaughtExceptionHandler() instanceof CrashHandler);
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        List<Throwable> passedOn = new ArrayList<>();
        // The default is replaced before the CrashHandler below is built, so the recorder receives
        // the hand-off whether the handler reads the default at construction or at call time.
        Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn.add(e));
        try {
            IllegalStateException crash = new IllegalStateException("boom");
            new CrashHandler(app()).uncaughtException(Thread.currentThread(), crash);
            // The stored text starts with the exception's toString and includes a frame from this
            // test method, which shows the whole stack trace is saved, not just the message.
            assertTrue(LocalSpUtil.getCrashMsg().startsWith("java.lang.IllegalStateException: boom"));
            assertTrue(LocalSpUtil.getCrashMsg().contains("crashCaptureStoresTheTraceThenRunsTheDefaultHandler"));
            // The same exception instance reaches the previous default handler exactly once, after
            // the trace is stored.
            assertEquals(List.of(crash), passedOn);
        } finally {
            // The default handler is global to the JVM, so leaving the recorder in place would
            // swallow crashes in every later test.
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }

    @Test
    public void permissionsReportGrantedOnlyWhenAllAskedAreGranted() {
        // setup() takes the activity through create, start and resume, so it can host permission
        // requests.
        ContactMeActivity activity = Robolectric.buildActivity(ContactMeActivity.class).setup().get();
        List<String> heard = new ArrayList<>();
        PermissionManager.OnGrantedListener listener = new PermissionManager.OnGrantedListener() {
            @Override
            public void onGranted() {
                heard.add("granted");
            }

            @Override
            public void onDenied() {
                heard.add("denied");
            }
        };
        assertFalse(PermissionManager.isCalendarPermissionGranted(activity));
        PermissionManager.requestCalendarPermission(activity, listener);
        // Answering with only READ_CALENDAR reports denied and leaves the check false, so the
        // calendar pair needs more than that one permission.
        answerPermissionRequest(activity, Manifest.permission.READ_CALENDAR);
        assertFalse(heard.contains("granted"));
        assertTrue(heard.contains("denied"));
        assertFalse(PermissionManager.isCalendarPermissionGranted(activity));

        heard.clear();
        PermissionManager.requestCalendarPermission(activity, listener);
        // Answering with WRITE_CALENDAR alone now gives granted, so the READ_CALENDAR grant from
        // the first round is still held and the pair is complete.
        answerPermissionRequest(activity, Manifest.permission.WRITE_CALENDAR);
        assertEquals(List.of("granted"), heard);
        assertTrue(PermissionManager.isCalendarPermissionGranted(activity));

        heard.clear();
        assertFalse(PermissionManager.isImagePermissionGranted(activity));
        PermissionManager.requestImagePermission(activity, listener);
        // An answer that grants nothing reports denied.
        answerPermissionRequest(activity);
        assertEquals(List.of("denied"), heard);
        // Once READ_MEDIA_IMAGES is granted directly, the next request reports granted at once
        // with no system answer.
        shadowOf(app()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES);
        heard.clear();
        PermissionManager.requestImagePermission(activity, listener);
        assertEquals("already granted: no system request", List.of("granted"), heard);

        heard.clear();
        PermissionManager.requestMediaPermission(activity, listener);
        // READ_MEDIA_VIDEO alone does not satisfy the media check. Adding CAMERA, on top of what
        // is already held such as READ_MEDIA_IMAGES, does.
        answerPermissionRequest(activity, Manifest.permission.READ_MEDIA_VIDEO);
        assertFalse(heard.contains("granted"));
        assertFalse(PermissionManager.isMediaPermissionGranted(activity));
        heard.clear();
        PermissionManager.requestMediaPermission(activity, listener);
        answerPermissionRequest(activity, Manifest.permission.CAMERA);
        assertEquals(List.of("granted"), heard);
        assertTrue(PermissionManager.isMediaPermissionGranted(activity));
    }

    @Test
    public void requestsThatFailReachOnErrorWhoseMessageTheScreenShows() {
        // post returns null for a path the test server does not serve, which the message names as
        // HTTP 404.
        assertNull("unknown path: HTTP 404", post("/api/none", new HashMap<>()));
        // With the server unreachable, confirming log-off must show the error toast and leave the
        // stored openId in place.
        withServerDown(() -> {
            LocalSpUtil.setOpenId("wx_offline");
            LogOffActivity logOff = Robolectric.buildActivity(LogOffActivity.class).setup().get();
            logOff.findViewById(R.id.setting_logoff_confirm).performClick();
            waitUntil("error toast", () -> "网络异常，请检查网络后重试".equals(latestToast()));
            assertEquals("wx_offline", LocalSpUtil.getOpenId());
        });
    }

    @Test
    public void serverRepliesParseOnlyWhenTheCodeIs200() {
        // The reply holds the text 200 only once, in its code field, so the replace below changes
        // only the code.
        String good = "{\"code\":200,\"msg\":\"ok\",\"data\":{\"storeVersion\":\"1.1.0\",\"versionCode\":2}}";
        VersionInfo info = ResParserUtil.parseObjRes(good, VersionInfo.class);
        assertEquals("1.1.0", info.getStoreVersion());
        assertEquals(Integer.valueOf(2), info.getVersionCode());
        // parseObjRes reads data only when code is 200; the same reply with code 500 yields null.
        assertNull(ResParserUtil.parseObjRes(good.replace("200", "500"), VersionInfo.class));
        // getResModel reads the envelope whatever its code, so a non-200 msg is still available to
        // show.
        BaseResModel envelope = ResParserUtil.getResModel("{\"code\":400,\"msg\":\"暂无可提现余额\"}");
        assertEquals(400, envelope.getCode());
        assertEquals("暂无可提现余额", envelope.getMsg());

        String list = "{\"code\":200,\"data\":[{\"versionCode\":1},{\"versionCode\":3}]}";
        List<VersionInfo> infos = ResParserUtil.parseRes(list, VersionInfo.class);
        assertEquals(2, infos.size());
        assertEquals(Integer.valueOf(3), infos.get(1).getVersionCode());
        // A non-200 code gives parseRes an empty list, never null.
        assertTrue(ResParserUtil.parseRes(list.replace("200", "401"), VersionInfo.class).isEmpty());

        // Covers null, empty, truncated and non-JSON input, plus a data field that is an object
        // instead of an array. Each must give an empty list, and the add must not throw, so the
        // returned list is mutable.
        for (String broken : new String[]{null, "", "{", "<html>", "{\"code\":200,\"data\":{}}"}) {
            List<VersionInfo> none = ResParserUtil.parseRes(broken, VersionInfo.class);
            assertTrue(none.isEmpty());
            none.add(new VersionInfo());
        }
        // For the same bad input the envelope and object parsers return null; "[1]" is valid JSON
        // but not an object envelope.
        for (String broken : new String[]{null, "", "{", "[1]"}) {
            assertNull(ResParserUtil.getResModel(broken));
            assertNull(ResParserUtil.parseObjRes(broken, VersionInfo.class));
        }
    }

    @Test
    public void storedValuesKeepTheirDefaultsAndIgnoreNulls() {
        // The defaults are uId "0", nickname "-", openId empty, logId 0 and privacy not read.
        assertEquals("0", LocalSpUtil.getUId());
        assertEquals("-", LocalSpUtil.getNickName());
        assertEquals("", LocalSpUtil.getOpenId());
        assertEquals(0, LocalSpUtil.getLogId());
        assertFalse(LocalSpUtil.getPrivacyRead());
        // A null logId or uId is ignored, so the earlier value 7 or "u1" stays.
        LocalSpUtil.setLogId(7);
        LocalSpUtil.setLogId(null);
        assertEquals(7, LocalSpUtil.getLogId());
        LocalSpUtil.setUId("u1");
        LocalSpUtil.setUId(null);
        assertEquals("u1", LocalSpUtil.getUId());
        // openId differs: null resets it to the empty default instead of being ignored.
        LocalSpUtil.setOpenId("wx_1");
        LocalSpUtil.setOpenId(null);
        assertEquals("", LocalSpUtil.getOpenId());
        // Skips are stored per version code; skipping 3 leaves 4 unskipped.
        assertFalse(LocalSpUtil.getSkipVersion(3));
        LocalSpUtil.setSkipVersion(3);
        assertTrue(LocalSpUtil.getSkipVersion(3));
        assertFalse(LocalSpUtil.getSkipVersion(4));
    }

    @Test
    public void updateIsOfferedOnlyForAHigherUnskippedVersion() throws Exception {
        // isInteger accepts digits with an optional leading plus sign and rejects a decimal point
        // or letters.
        assertTrue(MainActivity.isInteger("12"));
        assertTrue(MainActivity.isInteger("+7"));
        assertFalse(MainActivity.isInteger("1.2"));
        assertFalse(MainActivity.isInteger("v1"));

        // Skipping the popup that the server's reply raises on start stores that code as skipped;
        // LaunchTest checks this for code 2.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("server's update popup", () -> latestPopup() != null);
        latestPopup().findViewById(R.id.version_skip_this).performClick();
        // showNewVersionDialog is private, so reflection is used to feed it chosen version codes.
        Method show = MainActivity.class.getDeclaredMethod("showNewVersionDialog", VersionInfo.class);
        show.setAccessible(true);
        // The assertion message gives the installed code as 1. Codes 0 and 1 are not higher. Code
        // 2 is higher but skipped above. Only 3 shows a popup.
        for (int code : new int[]{0, 1, 2, 3}) {
            VersionInfo info = new VersionInfo();
            info.setVersionCode(code);
            show.invoke(main, info);
            // Idling runs anything posted to the main looper, so a popup has been shown before it
            // is checked.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals("installed 1, server " + code, code == 3, latestPopup() != null);
            // Skipping closes the popup so the next code starts with none; it also marks 3 as
            // skipped.
            if (latestPopup() != null) {
                latestPopup().findViewById(R.id.version_skip_this).performClick();
            }
        }
    }
}
