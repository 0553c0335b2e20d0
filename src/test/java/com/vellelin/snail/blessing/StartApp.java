/*
 * Launches the app from its launcher activity under Robolectric, taps agree on the privacy popup
 * and follows the activity that the welcome screen starts on to the main screen. It then clicks
 * each bottom tab and prints the text visible on it. runUntil drives the main looper's clock while
 * letting real time pass for replies from the replacement server (the server field). collect walks
 * the view tree, keeping only visible text and, inside a pager, only the page on screen.
 */
package com.vellelin.snail.blessing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.CommonTabLayout;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The start: runs the app from its launcher as a first-time user against the replacement server
 * and prints what each screen shows. Not part of the test run; see the README.
 */
@Config(qualifiers = "w400dp-h1400dp")
public class StartApp extends BlessingTestBase {

    @Test
    public void start() throws Exception {
        System.out.println("Replacement server on 127.0.0.1:" + server.getPort());
        // The intent is limited to this app's package, so the query returns only this app's own
        // launcher activities; get(0) takes the first one and throws if there is none.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app().getPackageName());
        ResolveInfo launcher = app().getPackageManager().queryIntentActivities(launch, 0).get(0);
        Activity welcome = start(launcher.activityInfo.name, launch);
        print("Welcome: privacy notice", latestPopup());
        latestPopup().findViewById(R.id.tv_privacy_aggregate).performClick();
        System.out.println("-> agreed");
        // peekNextStartedActivity only looks, so the wait can poll it; getNextStartedActivity then
        // takes the intent off the queue.
        Intent next = runUntil(() -> shadowOf(welcome).peekNextStartedActivity() != null) ? shadowOf(welcome).getNextStartedActivity() : null;
        Activity main = start(next.getComponent().getClassName(), next);
        CommonTabLayout tabs = main.findViewById(R.id.main_tab_layout);
        // Entries line up with tab indexes; 0 marks the fourth tab, which has no list, so the wait
        // uses the guest nickname on the profile instead.
        int[] lists = {R.id.blessing_home_list, R.id.meituan_activity_list, R.id.ec_dy_product_list, 0};
        for (int i = 0; i < tabs.getTabCount(); i++) {
            ((ViewGroup) tabs.getChildAt(0)).getChildAt(i).performClick();
            // Copied into a local that is effectively final so the lambda below can read it.
            int list = lists[i];
            runUntil(() -> list == 0
                    ? ((TextView) main.findViewById(R.id.mine_profile_nick)).getText().toString().startsWith("游客")
                    : ((RecyclerView) main.findViewById(list)).getChildCount() > 0);
            print("Main: tab " + tabs.getTitleView(i).getText(), main.findViewById(R.id.main_view_pager));
        }
    }

    /**
     * The class is loaded by name and must be an Activity subclass; setup() takes the activity
     * through create, start and resume so its views exist.
     */
    private static Activity start(String className, Intent intent) throws ClassNotFoundException {
        System.out.println("-> starting " + className);
        return Robolectric.buildActivity(Class.forName(className).asSubclass(Activity.class), intent).setup().get();
    }

    /**
     * Lets the app run (clock, server replies, layout) until cond holds or 15 s pass.
     */
    private static boolean runUntil(BooleanSupplier cond) throws InterruptedException {
        // The 15 s deadline is wall-clock time, while each pass also moves the looper's virtual
        // clock ahead 100 ms; the 20 ms sleep gives other threads real time to post their results
        // back.
        long end = System.currentTimeMillis() + 15_000;
        while (!cond.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // A further 300 ms of idling lets work queued after the condition turned true finish. The
        // condition is then checked again, so false means the deadline passed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        return cond.getAsBoolean();
    }

    private static void print(String screen, View root) {
        System.out.println("== " + screen);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        for (String text : texts) {
            System.out.println("   " + text.replace('\n', ' '));
        }
    }

    /**
     * The view is skipped, together with its whole subtree, when it is not VISIBLE itself or when
     * an ancestor hides it.
     */
    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE || !view.isShown()) {
            return;
        }
        // Only non-empty text is kept, and any TextView subclass such as a Button counts.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View child = ((ViewGroup) view).getChildAt(i);
                // A pager keeps its neighbour pages laid out beside the one on screen.
                if (!(view instanceof ViewPager) || child.getLeft() == view.getScrollX()) {
                    // With pages 400 px wide and the third page on screen, scrollX is 800, so only
                    // the child whose left edge is 800 is walked.
                    collect(child, texts);
                }
            }
        }
    }
}
