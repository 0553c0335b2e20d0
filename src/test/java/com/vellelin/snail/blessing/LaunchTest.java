/*
 * Checks the welcome screen's privacy consent and the main screen's tabs, back-to-exit and update
 * offer. On a first run the welcome screen shows a privacy popup. Agreeing stores consent, sets up
 * the WeChat API and opens main about two seconds later; closing finishes without consent. A later
 * run skips the popup. Main's tests check that tabs and pages follow each other, that back must be
 * pressed twice to close, and that the update popup links to the store and stops once its version
 * is skipped.
 */
package com.vellelin.snail.blessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.adp.weixin.WxApiMgr;
import com.vellelin.snail.blessing.activity.MainActivity;
import com.vellelin.snail.blessing.activity.WelcomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;


/**
 * Jobs 1-3: launch and privacy consent, the main tabs, the update check.
 */
public class LaunchTest extends BlessingTestBase {

    @Test
    public void launchFirstRunAgreeStartsLibrariesAndOpensMainAfterTwoSeconds() {
        // Saved so the test can show that consent set up a new API object.
        IWXAPI before = WxApiMgr.getInstance().getIwxapi();
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        View popup = latestPopup();
        assertNotNull("privacy popup", popup);
        findText(popup, "《隐私政策》");

        // Agreeing stores consent, sets up the WeChat API and closes the popup.
        popup.findViewById(R.id.tv_privacy_aggregate).performClick();
        assertTrue(LocalSpUtil.getPrivacyRead());
        assertNotNull(WxApiMgr.getInstance().getIwxapi());
        assertNotSame("WeChat API set up on consent", before, WxApiMgr.getInstance().getIwxapi());
        assertNull(latestPopup());
        // After 1900 ms nothing has started; 200 ms more (2100 ms) starts main, so the delay is
        // about two seconds.
        idleFor(1900);
        assertNull(nextStarted(welcome));
        idleFor(200);
        assertEquals(MainActivity.class.getName(), nextStarted(welcome));
        // The welcome screen finishes itself once main is started.
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void launchFirstRunCloseFinishesWithoutConsent() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Closing finishes the screen without storing consent.
        latestPopup().findViewById(R.id.tv_privacy_close).performClick();
        assertTrue(welcome.isFinishing());
        assertFalse(LocalSpUtil.getPrivacyRead());
        // After 3 s nothing has started, so closing leaves no pending start of main.
        idleFor(3000);
        assertNull(nextStarted(welcome));
    }

    @Test
    public void launchLaterRunShowsSplashThenMain() {
        // Stored consent makes this a later run, with no popup and only the splash delay.
        LocalSpUtil.setPrivacyRead(true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNull(latestPopup());
        idleFor(2100);
        assertEquals(MainActivity.class.getName(), nextStarted(welcome));
    }

    @Test
    public void mainTabsFollowPagesAndBackTwiceCloses() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        ViewPager pager = main.findViewById(R.id.main_view_pager);
        String[] titles = {"首页", "本地生活", "购物优惠", "个人中心"};
        // Four tabs and four pages, with titles in the order below.
        assertEquals(4, tabs.getTabCount());
        assertEquals(4, pager.getAdapter().getCount());
        for (int i = 0; i < titles.length; i++) {
            assertEquals(titles[i], tabs.getTitleView(i).getText().toString());
        }
        ((ViewGroup) tabs.getChildAt(0)).getChildAt(2).performClick();
        // The tab layout's first child holds the tab views, and clicking the third one above moved
        // the pager to page 2. Setting the pager to 3 moves the tab, so each follows the other.
        assertEquals(2, pager.getCurrentItem());
        pager.setCurrentItem(3);
        assertEquals(3, tabs.getCurrentTab());

        // The first back only shows the exit toast; the second closes main.
        back(main);
        assertEquals("再按一次退出程序！", latestToast());
        assertFalse(main.isFinishing());
        back(main);
        assertTrue(main.isFinishing());
    }

    /**
     * Both key down and key up are sent, as a real press would.
     */
    private static void back(MainActivity main) {
        main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        main.onKeyUp(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void updateCheckShowsNewerVersionUntilSkipped() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("update popup", () -> latestPopup() != null);
        View popup = latestPopup();
        findText(popup, "1.1.0");
        // Going to update opens a VIEW intent on the store's details page for the app's package.
        popup.findViewById(R.id.version_goto_update).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market://details?id=com.vellelin.snail.blessing", store.getDataString());

        MainActivity again = Robolectric.buildActivity(MainActivity.class).setup().get();
        waitUntil("update popup again", () -> latestPopup() != null);
        // Skipping stores code 2 as skipped and closes the popup.
        latestPopup().findViewById(R.id.version_skip_this).performClick();
        assertTrue(LocalSpUtil.getSkipVersion(2));
        assertNull(latestPopup());

        // A third main screen reloads the update check, which must now show nothing.
        Robolectric.buildActivity(MainActivity.class).setup();
        // The main looper is idled for 1.5 s of real time so the update check can answer before
        // the missing popup is asserted.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertNull("skipped version offered again", latestPopup());
    }
}
