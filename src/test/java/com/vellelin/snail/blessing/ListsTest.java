/*
 * Tests the list screens reached from main's tabs: the product and live lists under the e-commerce
 * tab, the product detail screen, and the local life list. open builds main, moves to a tab (and
 * for tab 2 a child page) and finds the fragment by type through nested fragment managers.
 * pagesThrough then drives a list through load more, refresh and on to its last page using the
 * refresh layout. Other tests check detail binding, buy and share behind login, failures with the
 * server down, a list emptied on resume, and where the local life list places its ad row.
 */
package com.vellelin.snail.blessing;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.vellelin.snail.adp.network.http.CommonParam;
import com.vellelin.snail.blessing.activity.EcProdDetailActivity;
import com.vellelin.snail.blessing.activity.MainActivity;
import com.vellelin.snail.blessing.adapter.LocalLifeAdapter;
import com.vellelin.snail.blessing.fragment.DyLiveFragment;
import com.vellelin.snail.blessing.fragment.DyProductFragment;
import com.vellelin.snail.blessing.fragment.MeiTuanFragment;
import com.vellelin.snail.blessing.model.DyProdParseModel;
import com.vellelin.snail.blessing.model.DyProductModel;
import com.vellelin.snail.blessing.model.LocalLifeModel;
import com.youth.banner.Banner;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

/**
 * Jobs 7-10: product list, live list, product detail, local life list.
 */
public class ListsTest extends BlessingTestBase {

    private ActivityController<MainActivity> controller;
    private MainActivity main;

    /** Opens main on the given tab (and e-commerce child page) and returns the fragment of that type. */
    private <T extends Fragment> T open(int tab, int child, Class<T> type) {
        // Each page change is followed by an idle so the ViewPager attaches the chosen fragment
        // before the search. Only tab 2 holds the nested ec_view_pager.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        main = controller.get();
        ((ViewPager) main.findViewById(R.id.main_view_pager)).setCurrentItem(tab);
        shadowOf(Looper.getMainLooper()).idle();
        // For tab 2, child selects the e-commerce page: 0 is products and 1 is live.
        if (tab == 2) {
            ((ViewPager) main.findViewById(R.id.ec_view_pager)).setCurrentItem(child);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return find(main.getSupportFragmentManager(), type);
    }

    /**
     * Searches depth first, each fragment and then its child fragments, and returns the first
     * match, or null when none matches.
     */
    private static <T> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            T found = type.isInstance(f) ? type.cast(f) : find(f.getChildFragmentManager(), type);
            if (found != null) return found;
        }
        return null;
    }

    /** Page 1, load more, refresh back to page 1, load more to the last page, then "no more". */
    private static void pagesThrough(Fragment page, int listId, int total) throws Exception {
        // Pages hold 10 items, so page 1 is 10 rows and page 2 brings 20.
        RecyclerView rv = page.requireView().findViewById(listId);
        SmartRefreshLayout srl = page.requireView().findViewById(R.id.smart_refresh_layout);
        waitUntil("page 1", () -> rv.getAdapter().getItemCount() == 10);
        srl.autoLoadMore();
        waitUntil("page 2", () -> rv.getAdapter().getItemCount() == 20);
        // The 2 s idles let each load or refresh settle before the next one is triggered.
        idleFor(2000);
        srl.autoRefresh();
        waitUntil("refresh", () -> rv.getAdapter().getItemCount() == 10);
        // After the refresh the list loads to 20 and then to total. For example, total 25 comes in
        // pages of 10, 10 and 5, and total 23 in pages of 10, 10 and 3.
        for (int shown : new int[]{20, total}) {
            idleFor(2000);
            srl.autoLoadMore();
            waitUntil("load more to " + shown, () -> rv.getAdapter().getItemCount() == shown);
        }
        // One more load past the last page must add nothing and leave the footer's no-more flag
        // set.
        idleFor(2000);
        srl.autoLoadMore();
        idleFor(2000);
        // mFooterNoMoreData is read by reflection to see the footer's no-more state.
        Field noMore = SmartRefreshLayout.class.getDeclaredField("mFooterNoMoreData");
        noMore.setAccessible(true);
        assertTrue("footer reports no more data", noMore.getBoolean(srl));
        assertEquals(total, rv.getAdapter().getItemCount());
    }

    @Test
    public void productListPagesToTheLastPageThenReportsNoMoreAndTapOpensDetail() throws Exception {
        // The product list has 25 items. Row 1 opens the detail screen with that row's product.
        DyProductFragment page = open(2, 0, DyProductFragment.class);
        pagesThrough(page, R.id.ec_dy_product_list, 25);
        RecyclerView rv = laidOut(page.requireView().findViewById(R.id.ec_dy_product_list));
        findText(rv, "纯棉短袖T恤男女同款");
        // Row 1's product has a different title from the one found on screen above, which shows
        // the click passes its own row's model.
        rv.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent detail = shadowOf(main).getNextStartedActivity();
        assertEquals(EcProdDetailActivity.class.getName(), detail.getComponent().getClassName());
        assertEquals("北欧风陶瓷马克杯大容量", ((DyProductModel) detail.getSerializableExtra("prod_detail")).getTitle());
    }

    @Test
    public void liveListPagesToTheLastPageThenReportsNoMoreAndRoomsNeedLogin() throws Exception {
        // The live list has 23 rooms; entering a room needs login.
        DyLiveFragment page = open(2, 1, DyLiveFragment.class);
        pagesThrough(page, R.id.ec_dy_live_list, 23);
        RecyclerView rooms = laidOut(page.requireView().findViewById(R.id.ec_dy_live_list));
        findText(rooms, "小鹿好物");

        View row = rooms.findViewHolderForAdapterPosition(0).itemView;
        row.findViewById(R.id.item_live_enter).performClick();
        assertEquals("请先登录", latestToast());
        // After signing in, the same row's enter button opens the live deep link.
        signIn("lists_live");
        row.findViewById(R.id.item_live_enter).performClick();
        // peekNextStartedActivity polls without consuming the intent, so getNextStartedActivity
        // can still read it below.
        waitUntil("live room opened", () -> shadowOf(main).peekNextStartedActivity() != null);
        assertTrue(shadowOf(main).getNextStartedActivity().getDataString().startsWith("snssdk1128://live"));
    }

    @Test
    public void productDetailShowsProductAndBuyOrShareNeedLoginThenBind() {
        // The test fetches the product list as the app would and uses the first product, so the
        // detail screen gets a real model.
        String list = post("/api/ec/product/list", CommonParam.getBasicParams(app()));
        DyProductModel prod = new Gson().fromJson(list, DyProdParseModel.class).getData().get(0);
        EcProdDetailActivity detail = Robolectric.buildActivity(EcProdDetailActivity.class,
                new Intent(app(), EcProdDetailActivity.class).putExtra("prod_detail", prod)).setup().get();
        View root = detail.getWindow().getDecorView();
        RecyclerView imgs = detail.findViewById(R.id.prod_detail_list);
        // The detail shows three images in both the list and the banner.
        waitUntil("detail images", () -> imgs.getAdapter().getItemCount() == 3);
        assertEquals(3, ((Banner<?, ?>) detail.findViewById(R.id.banner)).getRealCount());
        // The detail shows a price in yuan with two decimals, the title, shop, sales count and
        // estimated income.
        assertEquals("￥9.90", ((TextView) detail.findViewById(R.id.prod_detail_price)).getText().toString());
        assertEquals("爆款纯棉短袖T恤男女同款", ((TextView) detail.findViewById(R.id.prod_detail_title)).getText().toString());
        findText(root, "棉语旗舰店");
        findText(root, "已售120");
        findText(root, "预估收益:￥0.50");

        // Signed out, buy and share each show the login toast and start nothing.
        detail.findViewById(R.id.prod_buy_now).performClick();
        assertEquals("请先登录", latestToast());
        detail.findViewById(R.id.prod_share_now).performClick();
        assertEquals("请先登录", latestToast());
        assertNull(shadowOf(detail).getNextStartedActivity());

        signIn("lists_detail");
        // Signed in, buy opens the goods deep link with the product id, and the order list then
        // contains the product.
        detail.findViewById(R.id.prod_buy_now).performClick();
        Intent open = shadowOf(detail).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, open.getAction());
        assertEquals("snssdk1128://ec_goods_detail?id=3600100100", open.getDataString());
        waitUntil("order bound", () -> orders().contains("纯棉短袖T恤男女同款"));

        // Share copies a password text and shows the copied toast.
        detail.findViewById(R.id.prod_share_now).performClick();
        ClipboardManager clip = (ClipboardManager) app().getSystemService(Context.CLIPBOARD_SERVICE);
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().contains("复制此消息，打开抖音查看商品"));
        assertEquals("口令已复制", latestToast());
        // Two "productName" entries, one from buy and one from share, split the reply into 3
        // pieces.
        waitUntil("share bound", () -> orders().split("productName").length == 3);
    }

    @Test
    public void productDetailWithoutItsLinkShowsTheErrorAndBuyOpensNothing() {
        String list = post("/api/ec/product/list", CommonParam.getBasicParams(app()));
        DyProductModel prod = new Gson().fromJson(list, DyProdParseModel.class).getData().get(0);
        signIn("lists_no_link");
        // With the server down the detail screen cannot fetch its link and shows the error toast.
        withServerDown(() -> {
            EcProdDetailActivity detail = Robolectric.buildActivity(EcProdDetailActivity.class,
                    new Intent(app(), EcProdDetailActivity.class).putExtra("prod_detail", prod)).setup().get();
            waitUntil("error toast", () -> "网络异常，请检查网络后重试".equals(latestToast()));
            // Buy then shows the link error toast and opens nothing.
            detail.findViewById(R.id.prod_buy_now).performClick();
            assertEquals("商品链接异常，请稍后重试~", latestToast());
            assertNull(shadowOf(detail).getNextStartedActivity());
        });
        // After the server is back, the order list has no product, so nothing was bound.
        assertFalse("nothing bound", orders().contains("productName"));
    }

    @Test
    public void productListEmptiedOnResumeLeavesNoOldRowToOpen() {
        // Page 1 holds 10 rows, and row 1's view is kept for later.
        DyProductFragment products = open(2, 0, DyProductFragment.class);
        RecyclerView list = products.requireView().findViewById(R.id.ec_dy_product_list);
        waitUntil("page 1", () -> list.getAdapter().getItemCount() == 10);
        View oldRow = laidOut(list).getChildAt(1);
        // A pause and resume with the server down empties the list; clicking the old row view
        // afterwards opens nothing.
        withServerDown(() -> controller.pause().resume());
        oldRow.performClick();
        assertNull("an old row opens nothing", nextStarted(main));
    }

    private static String orders() {
        return post("/api/blessing/order/list", CommonParam.getBasicParams(app()));
    }

    /**
     * Reads each item's data type from the local life adapter, giving the offer and ad order.
     */
    private static List<Integer> types(RecyclerView rv) {
        return ((LocalLifeAdapter) rv.getAdapter()).getItems().stream().map(LocalLifeModel::getDataType).collect(Collectors.toList());
    }

    @Test
    public void localLifeListPlacesOneAdThreeRowsBeforeTheEndAndTapOpensMiniProgram() {
        // The local life list is tab 1.
        MeiTuanFragment page = open(1, 0, MeiTuanFragment.class);
        RecyclerView rv = page.requireView().findViewById(R.id.meituan_activity_list);
        waitUntil("offers", () -> rv.getAdapter().getItemCount() == 7);
        // Six offers of type 3 with one type-6 ad placed three rows before their end: 6 minus 3
        // puts the ad at index 3.
        assertEquals(Arrays.asList(3, 3, 3, 6, 3, 3, 3), types(rv));
        laidOut(rv);
        shadowOf(Looper.getMainLooper()).idle();
        findText(rv, "外卖红包天天领");
        // The row at index 3 shows the ad label.
        findText(laidOut(rv).findViewHolderForAdapterPosition(3).itemView, "广告");

        // Tapping an offer shows a preparing-link popup that is gone within 1 s.
        rv.findViewHolderForAdapterPosition(0).itemView.performClick();
        findText(latestPopup(), "准备优惠链接...");
        idleFor(1000);
        assertNull(latestPopup());
    }

    @Test
    public void localLifeBatchPlacesNoAdForThreeRowsOrFewerAndDropsNullRows() throws Exception {
        MeiTuanFragment page = open(1, 0, MeiTuanFragment.class);
        RecyclerView rv = page.requireView().findViewById(R.id.meituan_activity_list);
        waitUntil("offers", () -> rv.getAdapter().getItemCount() == 7);
        // handleLocalLifeData is private and is reached by reflection. Appending three offers
        // places no ad: 7 plus 3 gives 10 rows, all type 3.
        Method handle = MeiTuanFragment.class.getDeclaredMethod("handleLocalLifeData", List.class);
        handle.setAccessible(true);
        handle.invoke(page, new ArrayList<>(Arrays.asList(new LocalLifeModel(), new LocalLifeModel(), new LocalLifeModel())));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(3, 3, 3, 6, 3, 3, 3, 3, 3, 3), types(rv));
        // Five entries, one of them null: the null is dropped, leaving four offers. An ad then
        // goes three rows before their end, at index 1 of the batch.
        handle.invoke(page, new ArrayList<>(Arrays.asList(null, new LocalLifeModel(), new LocalLifeModel(),
                new LocalLifeModel(), new LocalLifeModel())));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Arrays.asList(3, 6, 3, 3, 3), types(rv).subList(10, 15));
        // The batch adds 5 rows at indexes 10 to 14, for 15 in all.
        assertEquals(15, types(rv).size());
    }
}
