/*
 * Drives the home tab of the main screen on a tall display so every row of a page lays out at
 * once. openHome builds the main activity and pauses and resumes it. It then advances time so the
 * paging timer fetches page 1, and waits until the adapter holds the rows whose types PAGE_TYPES
 * lists. The tests reach rows through row, tap and text. They cover row binding and timed paging,
 * the red packet reward and income, login-gated live-room actions, feed ad start and dislike, and
 * how a batch drops unusable rows. closeMain tears the activity down after each test.
 */
package com.vellelin.snail.blessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.vellelin.snail.adp.utils.LocalSpUtil;
import com.vellelin.snail.blessing.activity.EcProdDetailActivity;
import com.vellelin.snail.blessing.activity.MainActivity;
import com.vellelin.snail.blessing.adapter.HomeDataAdapter;
import com.vellelin.snail.blessing.adsdk.FeedAdMgr;
import com.vellelin.snail.blessing.adsdk.TTAdMgr;
import com.vellelin.snail.blessing.fragment.HomeFragment;
import com.vellelin.snail.blessing.model.DyProductModel;
import com.vellelin.snail.blessing.model.HomeDataModel;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Jobs 4-6 and 21: the home feed, the red packet reward, live room actions from home rows, ads.
 */
@Config(qualifiers = "h4000dp")
public class HomeFeedTest extends BlessingTestBase {

    /**
     * The expected data types of page 1's eleven rows in order; page 2 adds as many, so it is
     * complete at 22 rows.
     */
    private static final int[] PAGE_TYPES = {4, 1, 2, 5, 2, 3, 6, 1, 4, 2, 3};
    private ActivityController<MainActivity> controller;
    private MainActivity main;
    private RecyclerView list;

    /**
     * Runs the activity to destroyed so its timer and callbacks do not outlive the test;
     * controller stays null if openHome was never reached.
     */
    @After
    public void closeMain() {
        if (controller != null) {
            controller.pause().stop().destroy();
        }
    }

    /** Opens main, leaves and returns (restarting the timer), lets it fetch page 1 and lays out its rows. */
    private HomeDataAdapter openHome() {
        controller = Robolectric.buildActivity(MainActivity.class).setup().pause().resume();
        main = controller.get();
        list = main.findViewById(R.id.blessing_home_list);
        HomeDataAdapter adapter = (HomeDataAdapter) list.getAdapter();
        // Right after the resume the index is 1; one 500 ms tick moves it to 2 and fetches page 1.
        assertEquals("timer waits after resume", 1, app().getCurrentIndex());
        idleFor(500);
        assertEquals(2, app().getCurrentIndex());
        // The final idle lets the RecyclerView lay out the new rows so row() can find their view
        // holders.
        waitUntil("home page 1", () -> adapter.getItemCount() == PAGE_TYPES.length);
        shadowOf(Looper.getMainLooper()).idle();
        return adapter;
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row that is not laid out, so this relies
     * on the h4000dp screen keeping the rows on screen.
     */
    private View row(int position) {
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps a row; row taps closer than 500 ms of wall-clock time are refused as double clicks. */
    private void tap(int position) throws InterruptedException {
        // The sleep is real time because the double-click guard measures wall-clock time; 510 ms
        // clears its 500 ms window.
        Thread.sleep(510);
        row(position).performClick();
    }

    private String text(int position, int id) {
        return ((TextView) row(position).findViewById(id)).getText().toString();
    }

    /**
     * Posts with the current openId, so the reply reflects the signed-in user's records on the
     * test server.
     */
    private static String posted(String path) {
        Map<String, Object> params = new HashMap<>();
        params.put("openId", LocalSpUtil.getOpenId());
        return post(path, params);
    }

    @Test
    public void homeFeedTimerPagesRowsOfEveryTypeAndTapsOpenDetailOrMiniProgram() throws Exception {
        HomeDataAdapter adapter = openHome();
        for (int i = 0; i < PAGE_TYPES.length; i++) {
            assertEquals(PAGE_TYPES[i], adapter.getItem(i).getDataType());
        }
        assertEquals(adapter.getItem(0).getMockMsgModel().getNickName(), text(0, R.id.item_home_msg_nick));
        assertEquals(adapter.getItem(1).getDyLiveModel().getAuthorName(), text(1, R.id.item_live_author));
        DyProductModel product = adapter.getItem(2).getDyProductModel();
        // The product row shows the title with its 【 and 】 brackets stripped.
        assertEquals(product.getTitle().replaceAll("[【】]", ""), text(2, R.id.item_prod_title));
        assertFalse(text(3, R.id.msg_reward_time).isEmpty());
        assertEquals(adapter.getItem(5).getLocalLifeModel().getActivityTitle(), text(5, R.id.item_local_life_title));
        // Row 6, of type 6, is the ad row and shows the ad label.
        findText(row(6), "广告");

        // Timing: 500 ms plus 8000 ms is 8.5 s, so the index must still be 2 because the next page
        // is not due before 9 s. Another 7 s brings the total to 15.5 s, and by then page 2 has
        // made 22 rows.
        idleFor(8000);
        assertEquals("next page not before 9 s", 2, app().getCurrentIndex());
        idleFor(7000);
        waitUntil("home page 2", () -> adapter.getItemCount() == 2 * PAGE_TYPES.length);
        assertEquals(202, adapter.getItem(PAGE_TYPES.length + 1).getDataId());

        // Tapping the product row opens the detail screen with that product under "prod_detail".
        tap(2);
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EcProdDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals(product.getProductId(), ((DyProductModel) detail.getSerializableExtra("prod_detail")).getProductId());
        // The log is cleared so only output from the local-life tap on row 5 is checked.
        ShadowLog.clear();
        tap(5);
        assertTrue("mini program request sent through the WeChat SDK", ShadowLog.getLogsForTag("MicroMsg.SDK.WXApiImplV10")
                .stream().anyMatch(l -> l.msg.startsWith("sendReq")));
    }

    @Test
    public void redPacketRewardReportsEcpmAndIncomeShowsInMineAndRecords() throws Exception {
        signIn("home-reward");
        openHome();
        // Row 3 is the type-5 reward row; the user must be signed in for the income record to be
        // checked.
        tap(3);
        waitUntil("reward toast", () -> "奖励已到账~".equals(latestToast()));
        waitUntil("income record", () -> posted("/api/finance/income/record").contains("\"incomeValue\":\"0.02\""));

        // A second tap on the same row is refused with a toast, so the reward is paid once.
        tap(3);
        assertEquals("福利已经被领完啦，稍后再试~", latestToast());

        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(3);
        // Page 3 is the mine tab, where both balance and today's income must show the 0.02 reward.
        TextView balance = main.findViewById(R.id.mine_today_balance_value);
        TextView today = main.findViewById(R.id.mine_today_income_value);
        waitUntil("mine income", () -> "0.02".equals(balance.getText().toString()) && "0.02".equals(today.getText().toString()));
    }

    @Test
    public void liveRoomActionsNeedLoginThenEnterOpensDeepLinkAndShareCopiesPassword() {
        openHome();
        // Signed out, entering a room only shows the login toast.
        row(1).findViewById(R.id.item_live_enter).performClick();
        assertEquals("请先登录", latestToast());

        signIn("home-live");
        row(1).findViewById(R.id.item_live_enter).performClick();
        // A one-element array lets the lambda keep the intent it polled, since the lambda cannot
        // assign a local variable.
        Intent[] started = new Intent[1];
        waitUntil("deep link", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        assertEquals(Intent.ACTION_VIEW, started[0].getAction());
        assertTrue(started[0].getDataString().startsWith("snssdk1128://live"));

        // Sharing copies text naming the author in brackets, and the server then lists an order
        // for that author's room.
        row(1).findViewById(R.id.item_live_share).performClick();
        waitUntil("share toast", () -> "口令已复制".equals(latestToast()));
        ClipboardManager cm = (ClipboardManager) main.getSystemService(Context.CLIPBOARD_SERVICE);
        String author = ((HomeDataAdapter) list.getAdapter()).getItem(1).getDyLiveModel().getAuthorName();
        assertTrue(cm.getPrimaryClip().getItemAt(0).getText().toString().contains("【" + author + "】"));
        assertTrue(posted("/api/blessing/order/list").contains(author + "的直播间"));
    }

    @Test
    public void adsStartOnConsentAndFeedAdRendersThenHidesOnDislike() {
        // The static flags are cleared first, so their being true afterwards shows that opening
        // home initialised and started the ad SDK.
        TTAdMgr.sInit = false;
        TTAdMgr.sStart = false;
        openHome();
        assertTrue(TTAdMgr.sInit && TTAdMgr.sStart);
        View container = row(6).findViewById(R.id.item_feed_container);
        assertEquals(View.VISIBLE, container.getVisibility());
        // Clicking the ad label dislikes the ad, which hides its container.
        findText(container, "广告").performClick();
        assertEquals(View.GONE, container.getVisibility());
    }

    @Test
    public void feedAdDislikeIsReportedWhenTheUserDislikesItNotWhenItLoads() {
        HomeDataAdapter adapter = openHome();
        TTFeedAd loaded = adapter.getItem(6).getFeedAd();
        List<String> reported = new ArrayList<>();
        // The proxy forwards every call to the loaded ad and records each uploadDislikeEvent
        // reason, so reports can be counted.
        TTFeedAd ad = (TTFeedAd) Proxy.newProxyInstance(TTFeedAd.class.getClassLoader(), new Class<?>[]{TTFeedAd.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("uploadDislikeEvent")) reported.add((String) args[0]);
                    return method.invoke(loaded, args);
                });
        TTFeedAd[] ready = new TTFeedAd[1];
        FeedAdMgr mgr = new FeedAdMgr(main);
        mgr.setCallBack(new FeedAdMgr.FeedAdCallBack() {
            @Override
            public void onAdReady(TTFeedAd feedAd) {
                ready[0] = feedAd;
            }

            @Override
            public void onAdShow() {
            }

            @Override
            public void onAdLoadFail(String msg) {
            }
        });
        // mFeedAdListener is read by reflection to deliver the proxy as if the SDK had loaded it.
        // onAdReady must get that same instance, and loading alone reports nothing.
        ReflectionHelpers.<TTAdNative.FeedAdListener>getField(mgr, "mFeedAdListener").onFeedAdLoad(List.of(ad));
        assertSame(ad, ready[0]);
        assertEquals("nothing reported on load", List.of(), reported);

        // The proxy replaces row 6's ad and the row is rebound and laid out, so the label click
        // below goes through it.
        adapter.getItem(6).setFeedAd(ad);
        adapter.notifyItemChanged(6);
        laidOut(list);
        shadowOf(Looper.getMainLooper()).idle();
        // A dislike reports exactly one event, "mediation_dislike_event".
        findText(row(6).findViewById(R.id.item_feed_container), "广告").performClick();
        assertEquals(List.of("mediation_dislike_event"), reported);
    }

    @Test
    public void homeBatchDropsNullRowsAndRowsOfTypeZero() throws Exception {
        HomeDataAdapter adapter = openHome();
        // The HomeFragment is found among main's fragments so its private batch handler can be
        // called directly.
        HomeFragment home = (HomeFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof HomeFragment).findFirst().get();
        HomeDataModel blank = new HomeDataModel(), product = new HomeDataModel();
        product.setDataType(2);
        product.setDyProductModel(adapter.getItem(2).getDyProductModel());
        // handleHomeData is private and is reached by reflection.
        Method handle = HomeFragment.class.getDeclaredMethod("handleHomeData", List.class);
        handle.setAccessible(true);
        // The batch is a null, a model whose type is never set, and a type-2 product, copied into
        // an ArrayList because Arrays.asList gives a fixed-size list. Only the product is
        // appended, so the count goes from 11 to 12 and row 11 is type 2.
        handle.invoke(home, new ArrayList<>(Arrays.asList(null, blank, product)));
        assertEquals(PAGE_TYPES.length + 1, adapter.getItemCount());
        assertEquals(2, adapter.getItem(PAGE_TYPES.length).getDataType());
    }
}
