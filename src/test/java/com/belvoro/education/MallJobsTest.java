/*
 * Robolectric tests for the points mall: the goods grid with its sort tabs, class panel, search
 * and paging, a good's page, confirming an exchange with an address, and the list of a user's
 * exchanges. Each test logs in where the account matters, starts a screen, acts on its views, and
 * polls with waitUntil or waitToast until the server's answer has been shown. The server object is
 * shared state. Some tests change its tables, its answers or its reachability before or during a
 * test. The private helpers at the end find a tab's list by fragment, and force a row into layout
 * so its text can be read without waiting.
 */
package com.belvoro.education;

import android.content.Intent;
import android.os.Looper;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvoro.education.activity.AddressManagerActivity;
import com.belvoro.education.activity.MainActivity;
import com.belvoro.education.activity.home.ChoiceAddressActivity;
import com.belvoro.education.activity.home.ConfirmOrderActivity;
import com.belvoro.education.activity.home.GoodsDetailsActivity;
import com.belvoro.education.activity.home.MallActivity;
import com.belvoro.education.activity.mine.GoodsConversionActivity;
import com.belvoro.education.activity.mine.GoodsConversionDetailsActivity;
import com.belvoro.education.fragment.home.MallFragment;
import com.belvoro.education.fragment.mine.GoodAllFragment;
import com.belvoro.education.fragment.mine.GoodsConversionFragment;
import com.belvoro.education.fragment.mine.GoodsPendingFragment;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;


import standin.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The points mall: goods, a good's page, confirming an exchange, my exchanges. */
public class MallJobsTest extends AppTestBase {

    // ---- job 1: the mall ----

    @Test
    public void teacherOpensTheMallFromHomeAndAGoodOpensItsPage() throws Exception {
        // A teacher's account, which has exchanges and points; the student account used below has
        // fewer points and no exchanges.
        login("13800000002", "teach123");
        MainActivity main = start(MainActivity.class, null);
        click(main, R.id.workShopIv);
        MallActivity mall = next(main, MallActivity.class);
        RecyclerView grid = grid(mall, "0");
        // The first page holds 20 goods, which is why later paging tests expect 24 (20 plus the 4
        // left) after one load more.
        waitUntil("goods", () -> count(grid) == 20);
        assertEquals("足球", text(grid, 0, R.id.item_tv_mallGoods_title));
        assertEquals("90.0", text(grid, 0, R.id.item_tv_mallGoods_price));
        assertEquals("体育用品", text(grid, 0, R.id.item_tv_mallGoods_classes));
        assertEquals("已兑:19", text(grid, 0, R.id.item_tv_mallGoods_bugNum));

        // The click goes to the layout inside the row, not the row itself, because that inner
        // layout is the view the test expects to open the good's page.
        click(row(grid, 0).findViewById(R.id.item_llayout_mallGoods));
        Intent next = next(mall);
        assertEquals(GoodsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The good in row 0 has id 23, so the page is told which good to load by id, with its name
        // passed alongside.
        assertEquals("23", next.getStringExtra("id"));
        assertEquals("足球", next.getStringExtra("name"));
    }

    @Test
    public void tabsSortByNewestSalesAndPointsBothWays() throws Exception {
        MallActivity mall = start(MallActivity.class, null);
        TabLayout tabs = (TabLayout) mall.findViewById(R.id.tabLayout_mall);
        // Each sort lands in a tab fragment of its own type: "0" newest, "1" best-selling, "2"
        // points rising, "3" points falling.
        click(tabView(tabs, 1));
        RecyclerView sales = grid(mall, "1");
        waitUntil("best-selling", () -> count(sales) == 20);
        assertEquals("笔记本三件套", text(sales, 0, R.id.item_tv_mallGoods_title));
        assertEquals("已兑:39", text(sales, 0, R.id.item_tv_mallGoods_bugNum));

        click(tabView(tabs, 2));
        // grid is looked up inside the lambda, so each poll finds the fragment whose view is
        // current rather than keeping a stale one.
        waitUntil("points rising", () -> "便利贴".equals(text(grid(mall, "2"), 0, R.id.item_tv_mallGoods_title)));
        assertEquals(R.mipmap.btn_sanjiao_top, arrow(mall));
        // A second click on the points tab flips the direction, so the answer shows in the type
        // "3" grid and the arrow turns down.
        click(tabView(tabs, 2));
        waitUntil("points falling", () -> "跳绳".equals(text(grid(mall, "3"), 0, R.id.item_tv_mallGoods_title)));
        assertEquals("400.0", text(grid(mall, "3"), 0, R.id.item_tv_mallGoods_price));
        assertEquals(R.mipmap.btn_sanjiao_down, arrow(mall));

        // away and back: the arrow still says falling
        click(tabView(tabs, 0));
        // Leaving the points tab shows the neutral arrow; coming back at once shows falling again
        // before any answer is waited on, so the direction is kept across tab changes.
        assertEquals(R.mipmap.btn_sanjiao_nor, arrow(mall));
        click(tabView(tabs, 2));
        assertEquals(R.mipmap.btn_sanjiao_down, arrow(mall));
        waitUntil("points falling shown again", () -> "跳绳".equals(text(grid(mall, "3"), 0, R.id.item_tv_mallGoods_title)));
        // From falling, one more click goes back to rising, so the toggle has two states after the
        // first choice.
        click(tabView(tabs, 2));
        waitUntil("points rising again", () -> "便利贴".equals(text(grid(mall, "2"), 0, R.id.item_tv_mallGoods_title)));
        assertEquals(R.mipmap.btn_sanjiao_top, arrow(mall));
    }

    @Test
    public void classPanelAndSearchNarrowTheGoodsAndAnEmptyResultEmptiesTheGrid() throws Exception {
        MallActivity mall = start(MallActivity.class, null);
        RecyclerView grid = grid(mall, "0");
        waitUntil("goods", () -> count(grid) == 20);
        click(mall, R.id.iv_mall_more);
        RecyclerView classes = (RecyclerView) mall.findViewById(R.id.rv_mall_classes);
        // The class panel lists 4 classes; index 1 is books, which narrows the grid from 20 to 6.
        waitUntil("classes", () -> count(classes) == 4);
        assertEquals("图书", text(classes, 1, R.id.item_tv_mallClasses));
        click(row(classes, 1).findViewById(R.id.item_tv_mallClasses));
        // Choosing a class hides the panel at once, before the narrowed goods arrive.
        assertEquals(View.GONE, mall.findViewById(R.id.llayout_mall_classes).getVisibility());
        waitUntil("books", () -> count(grid) == 6);
        assertEquals("昆虫记", text(grid, 0, R.id.item_tv_mallGoods_title));

        // the class stays with a search: only the dictionary among the books
        search(mall, "词典");
        waitUntil("search", () -> count(grid) == 1);
        assertEquals("英汉词典", text(grid, 0, R.id.item_tv_mallGoods_title));
        waitUntil("picture", () -> ((ImageView) row(grid, 0).findViewById(R.id.item_im_mallGoods_pic)).getDrawable() != null);

        // no stationery among the dictionaries: the grid empties
        click(mall, R.id.iv_mall_more);
        // Class 0 together with the dictionary search matches nothing, so a toast appears and the
        // grid drops every row rather than keeping the last results.
        click(row(classes, 0).findViewById(R.id.item_tv_mallClasses));
        waitToast("暂无商品");
        waitUntil("no goods shown", () -> grid.getChildCount() == 0);

        // A search of only spaces counts as empty and is refused with a toast instead of being
        // sent.
        search(mall, "  ");
        waitToast("请输入要搜索的商品");
    }

    @Test
    public void twentyAPageThenLoadMoreAppendsTheRest() throws Exception {
        MallActivity mall = start(MallActivity.class, null);
        RecyclerView grid = grid(mall, "0");
        waitUntil("page 1", () -> count(grid) == 20);
        // The refresh view is the grid's parent; a direction of -1 is the load-more pull here and
        // 1 the refresh pull.
        pull((View) grid.getParent(), grid, -1);
        // 20 from page 1 plus the 4 remaining goods gives 24, with the last one at index 23.
        assertEquals(24, grid.getAdapter().getItemCount());
        assertEquals("中国通史", text(grid, 23, R.id.item_tv_mallGoods_title));
        pull((View) grid.getParent(), grid, -1);
        // The toast is read with no waiting, and the count stays 24, so a load past the end adds
        // nothing.
        assertEquals("没有更多商品显示", ShadowToast.getTextOfLatestToast());
        assertEquals(24, grid.getAdapter().getItemCount());
    }

    @Test
    public void aFailedLoadEndsItsSpinnerAndThePagesStayInOrder() throws Exception {
        MallActivity mall = start(MallActivity.class, null);
        TabLayout tabs = (TabLayout) mall.findViewById(R.id.tabLayout_mall);
        RecyclerView grid = grid(mall, "0");
        View refresh = (View) grid.getParent();
        waitUntil("page 1", () -> count(grid) == 20);

        // a load more that fails is asked again: page 2 follows, none skipped
        cutNetwork();
        pull(refresh, grid, -1);
        pointAppAt(server);
        pull(refresh, grid, -1);
        assertEquals(24, grid.getAdapter().getItemCount());
        assertEquals("中国通史", text(grid, 23, R.id.item_tv_mallGoods_title));

        // the tab made again after it was off screen starts at page 1
        click(tabView(tabs, 1));
        click(tabView(tabs, 2));
        click(tabView(tabs, 0));
        RecyclerView again = grid(mall, "0");
        waitUntil("page 1 again", () -> count(again) == 20);
        assertEquals("足球", text(again, 0, R.id.item_tv_mallGoods_title));

        // a class chosen empties the grid at once: a scroll before its answer lands finds no old good
        click(mall, R.id.iv_mall_more);
        RecyclerView classes = (RecyclerView) mall.findViewById(R.id.rv_mall_classes);
        waitUntil("classes", () -> count(classes) == 4);
        // performClick is called directly and the list is scrolled straight away, so the scroll
        // runs before the test next waits on the class's answer.
        row(classes, 1).findViewById(R.id.item_tv_mallClasses).performClick();
        again.scrollBy(0, 400);
        waitUntil("books", () -> count(again) == 6);

        // a refused refresh ends its spinner with the server's message
        server.on("homePage/shoppingList", r -> StandInServer.fail("服务器繁忙，请稍后再试"));
        pull((View) again.getParent(), again, 1);
        waitToast("服务器繁忙，请稍后再试");
    }

    // ---- job 2: a good's page ----

    @Test
    public void aGoodsPageShowsTheGoodAndExchangeOpensTheOrder() throws Exception {
        // The teacher's login matters only for what later screens show; this page loads good 15
        // from the id extra.
        login("13800000002", "teach123");
        GoodsDetailsActivity page = start(GoodsDetailsActivity.class,
                new Intent().putExtra("name", "蓝牙耳机").putExtra("id", "15"));
        waitUntil("details", () -> text(page, R.id.tv_goodsDetails_goodsPrice).equals("150.0"));
        assertEquals("蓝牙耳机", text(page, R.id.tv_goodsDetails_goodsTitle));
        // The market price is shown with its own "市场价: ¥" prefix, apart from the points price
        // 150.0.
        assertEquals("市场价: ¥17.5", text(page, R.id.tv_goodsDetails_goodsMarketPrice));
        assertEquals("数码", text(page, R.id.tv_goodsDetails_goodsType));
        assertEquals("已兑: 35", text(page, R.id.tv_goodsDetails_bugNum));
        // The description is read from the data last passed to the WebView through
        // loadDataWithBaseURL, recorded by the Robolectric shadow.
        String html = shadowOf((WebView) page.findViewById(R.id.wv_goodsDetails)).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("<p>蓝牙耳机，积分兑换商品。</p>"));
        waitUntil("picture", () -> ((ImageView) page.findViewById(R.id.iv_goodsDetails_goodsPic)).getDrawable() != null);
        RecyclerView recommend = (RecyclerView) page.findViewById(R.id.rv_goodsDetails_recommend);
        waitUntil("recommended", () -> count(recommend) == 4);
        assertEquals("电子词典", text(recommend, 0, R.id.item_tv_mallGoods_title));

        click(page, R.id.tv_goodsDetails_add);
        click(page, R.id.tv_goodsDetails_add);
        // Two adds and one subtract leave 2, so the count starts at 1; that count travels to the
        // order screen as the "num" extra.
        click(page, R.id.tv_goodsDetails_subtract);
        assertEquals("2", text(page, R.id.tv_goodsDetails_goodsNum));
        click(page, R.id.tv_goodsDetails_bug);
        Intent order = next(page);
        assertEquals(ConfirmOrderActivity.class.getName(), order.getComponent().getClassName());
        assertEquals("15", order.getStringExtra("id"));
        assertEquals("2", order.getStringExtra("num"));

        // A recommended good opens its own page; its id is 18.
        click(row(recommend, 0).findViewById(R.id.item_llayout_mallGoods));
        assertEquals("18", next(page).getStringExtra("id"));
    }

    @Test
    public void aTypedQuantityIsOrderedAtLeastOneAndCountedOn() throws Exception {
        GoodsDetailsActivity page = start(GoodsDetailsActivity.class,
                new Intent().putExtra("name", "蓝牙耳机").putExtra("id", "15"));
        // Both a typed 0 and an emptied field are sent as 1, so the order never asks for fewer
        // than one.
        for (String typed : new String[] {"0", ""}) {
            type(page, R.id.tv_goodsDetails_goodsNum, typed);
            click(page, R.id.tv_goodsDetails_bug);
            assertEquals("1", next(page).getStringExtra("num"));
        }
        type(page, R.id.tv_goodsDetails_goodsNum, "5");
        // Add counts on from the typed 5 to 6, not from the earlier value.
        click(page, R.id.tv_goodsDetails_add);
        assertEquals("6", text(page, R.id.tv_goodsDetails_goodsNum));
        click(page, R.id.tv_goodsDetails_bug);
        assertEquals("6", next(page).getStringExtra("num"));
    }

    // ---- job 3: confirm an exchange ----

    @Test
    public void confirmingWithAChosenAddressCreatesTheOrderAndTakesThePoints() throws Exception {
        login("13800000002", "teach123");
        // Good 1 at 370.0 points, ordered twice: 370 × 2 gives the 740.0 total and the pay amount
        // checked below.
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, new Intent().putExtra("id", "1").putExtra("num", "2"));
        waitUntil("order", () -> text(confirm, R.id.tv_confirmOrder_goodsTitle).equals("中性笔套装"));
        assertEquals("李明华 13800000002", text(confirm, R.id.tv_confirmOrder_nameAndTel));
        assertEquals("广东省广州市天河区体育东路12号", text(confirm, R.id.tv_confirmOrder_address));
        assertEquals("370.0积分", text(confirm, R.id.tv_confirmOrder_goodsPrice));
        assertEquals("X2", text(confirm, R.id.tv_confirmOrder_goodsNum));
        assertEquals("740.0", text(confirm, R.id.tv_confirmOrder_goodsTotalPrice));
        assertEquals("740.0积分", text(confirm, R.id.tv_confirmOrder_payPrice));
        // The teacher starts with 1490.0 points.
        assertEquals("(您共有1490.0积分)", text(confirm, R.id.tv_confirmOrder_haveMoney));

        click(confirm, R.id.llayout_confirmOrder_choiceAddress);
        ChoiceAddressActivity choice = next(confirm, ChoiceAddressActivity.class);
        RecyclerView rows = (RecyclerView) choice.findViewById(R.id.rv_chiceAddress);
        waitUntil("addresses", () -> count(rows) == 2);
        // The first address row shows its mark as the one currently chosen.
        assertEquals(View.VISIBLE, row(rows, 0).findViewById(R.id.item_iv_choiceAddress).getVisibility());
        click(choice, R.id.activity_moretext);
        assertEquals(AddressManagerActivity.class.getName(), next(choice).getComponent().getClassName());
        // Choosing the second address closes the chooser and puts that address on the confirm
        // screen.
        click(row(rows, 1).findViewById(R.id.item_llayout_choiceAddress));
        assertTrue(choice.isFinishing());
        assertEquals("浙江省杭州市西湖区文三路88号2单元", text(confirm, R.id.tv_confirmOrder_address));

        type(confirm, R.id.et_confirmOrder_msg, "周末送货");
        // The counter shows the four typed characters over 120.
        assertEquals("4/120", text(confirm, R.id.tv_num));
        click(confirm, R.id.tv_commit);
        // Commit opens a dialog, and only its confirm button sends the exchange.
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        waitToast("兑换成功");
        // After success the screen closes and the teacher's points fall by the order total: 1490 −
        // 740 = 750.
        assertTrue(confirm.isFinishing());
        // the exchange took its points
        assertEquals(750.0, StandInServer.d(server.byId("users", 2), "points"), 0);
    }

    @Test
    public void anExchangeIsRefusedWhenThePointsFallShortOrNoAddressIsSet() throws Exception {
        login("13800000001", "study123");
        ConfirmOrderActivity confirm = start(ConfirmOrderActivity.class, new Intent().putExtra("id", "1").putExtra("num", "1"));
        // The student has 310.0 points, less than the 370.0 for one of good 1, so the server
        // refuses with a points-short toast and the screen stays open.
        waitUntil("order", () -> text(confirm, R.id.tv_confirmOrder_haveMoney).equals("(您共有310.0积分)"));
        click(confirm, R.id.tv_commit);
        click(ShadowDialog.getLatestDialog().findViewById(R.id.pw_dialog_confirm));
        waitToast("积分不足");
        assertFalse(confirm.isFinishing());

        synchronized (server) {
            // Address 3 is the student's only address, so without it the next confirm screen has
            // none.
            server.remove("addresses", server.byId("addresses", 3));
        }
        // Clearing the recorded dialog means the null check below only passes if the second screen
        // opened none.
        ShadowDialog.reset();
        ConfirmOrderActivity bare = start(ConfirmOrderActivity.class, new Intent().putExtra("id", "6").putExtra("num", "1"));
        waitUntil("order", () -> text(bare, R.id.tv_confirmOrder_goodsTitle).equals("便利贴"));
        // With no address, the empty-address note is shown and the address block is hidden.
        assertEquals(View.VISIBLE, bare.findViewById(R.id.tv_confirmOrder_nullAddress).getVisibility());
        assertEquals(View.GONE, bare.findViewById(R.id.llayout_confirmOrder_addressInfo).getVisibility());
        click(bare, R.id.tv_commit);
        waitToast("请先添加地址");
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void choiceAddressFollowsTheAddressesOnReturn() throws Exception {
        login("13800000001", "study123");
        // A controller is kept so the activity can be sent through its lifecycle by hand below.
        ActivityController<ChoiceAddressActivity> c = startController(ChoiceAddressActivity.class, null);
        ChoiceAddressActivity choice = c.get();
        RecyclerView rows = (RecyclerView) choice.findViewById(R.id.rv_chiceAddress);
        View none = choice.findViewById(R.id.chiceAddress_iv);
        waitUntil("address", () -> count(rows) == 1);

        JsonObject address;
        synchronized (server) {
            address = server.byId("addresses", 3);
            server.remove("addresses", address);
        }
        // Pausing, stopping and restarting is the leave-and-return path; the list has to reload
        // there to notice the removed address.
        c.pause().stop().restart().start().resume();
        waitUntil("no address", () -> none.getVisibility() == View.VISIBLE);
        // Both the no-address image and an empty list are waited on, so the old row is dropped and
        // not only hidden.
        waitUntil("no row", () -> rows.getChildCount() == 0);

        synchronized (server) {
            server.add("addresses", address);
        }
        // The same address put back shows again after the next return, and the no-address image
        // hides.
        c.pause().stop().restart().start().resume();
        waitUntil("address back", () -> count(rows) == 1);
        assertEquals(View.GONE, none.getVisibility());
    }

    @Test
    public void choiceAddressEndsAFailedRefresh() throws Exception {
        login("13800000001", "study123");
        ChoiceAddressActivity choice = start(ChoiceAddressActivity.class, null);
        RecyclerView rows = (RecyclerView) choice.findViewById(R.id.rv_chiceAddress);
        View refresh = choice.findViewById(R.id.refresh_choiceAddress);
        waitUntil("address", () -> count(rows) == 1);
        // A refresh the server refuses is followed by one with no network. The toast for the
        // network failure is "服务器异常".
        server.on("homePage/selectAddressList", r -> StandInServer.fail("获取失败"));
        pull(refresh, rows, 1);
        cutNetwork();
        pull(refresh, rows, 1);
        waitToast("服务器异常");
    }

    // ---- job 4: my exchanges ----

    @Test
    public void myExchangesListTheOrdersAndOneOpensItsDetail() throws Exception {
        login("13800000002", "teach123");
        MainActivity main = start(MainActivity.class, null);
        // The fourth bottom tab leads to the mine page, where the exchange entry opens the list.
        click(main, R.id.ly4);
        click(main, R.id.llayout_mine_exchange);
        GoodsConversionActivity list = next(main, GoodsConversionActivity.class);
        RecyclerView all = orders(list, GoodAllFragment.class);
        waitUntil("orders", () -> count(all) == 3);
        assertEquals("20240301100001", text(all, 0, R.id.item_redemption_order));
        assertEquals("待处理", text(all, 0, R.id.item_redemption_type));
        assertEquals("中性笔套装", text(all, 0, R.id.item_redemption_name));
        // Each order line joins the class, the unit points and the count; the total below is 370 ×
        // 2 = 740.0.
        assertEquals("文具  单个积分:370.0  数量:2", text(all, 0, R.id.item_redemption_context));
        assertEquals("740.0积分", text(all, 0, R.id.item_redemption_jifen));
        assertEquals("点读笔", text(all, 2, R.id.item_redemption_name));

        click(row(all, 0).findViewById(R.id.item_ll));
        GoodsConversionDetailsActivity detail = next(list, GoodsConversionDetailsActivity.class);
        waitUntil("detail", () -> text(detail, R.id.order_number).equals("20240301100001"));
        // The detail page words the same pending state differently from the list's "待处理".
        assertEquals("未处理", text(detail, R.id.order_type));
        assertEquals("2024-03-01 10:00", text(detail, R.id.order_buy_time));
        assertEquals("李明华", text(detail, R.id.order_name));
        assertEquals("13800000002", text(detail, R.id.order_phone));
        assertEquals("广东省广州市天河区体育东路12号", text(detail, R.id.order_address));
        assertEquals("请尽快发货", text(detail, R.id.order_context));
        assertEquals("中性笔套装", text(detail, R.id.goods_name));
        assertEquals("文具  单个积分:370.0  数量:2", text(detail, R.id.goods_context));
        assertEquals("740.0积分", text(detail, R.id.goods_jifen));
    }

    @Test
    public void ordersThatLandAfterTheScreenClosedAreLetGo() throws Exception {
        // The base class runs the shared check with this screen, the request path its orders come
        // from, and 3.
        answersLandAfterClosing(GoodsConversionActivity.class, "MyCenter/goodsExchange", 3);
    }

    @Test
    public void aTabMadeAgainShowsItsOrdersOnceAndAFailedRefreshEmptiesTheList() throws Exception {
        login("13800000002", "teach123");
        GoodsConversionActivity list = start(GoodsConversionActivity.class, null);
        RecyclerView all = orders(list, GoodAllFragment.class);
        RecyclerView done = orders(list, GoodsConversionFragment.class);
        // All orders, pending and processed are waited on together: 3 in all, split 1 pending and
        // 2 processed.
        waitUntil("orders", () -> count(all) == 3 && count(orders(list, GoodsPendingFragment.class)) == 1 && count(done) == 2);
        // the pending tab's view made again while its fragment stays, as a pager does
        FragmentManager fm = list.getSupportFragmentManager();
        for (Fragment f : fm.getFragments()) {
            if (f instanceof GoodsPendingFragment) {
                // Detach and attach destroy and rebuild only the fragment's view, as a pager does,
                // while the fragment and its state stay.
                fm.beginTransaction().detach(f).commitNow();
                fm.beginTransaction().attach(f).commitNow();
            }
        }
        // The server is waited on first, so any second load set off by the rebuilt view would have
        // landed before the count of 1 is checked.
        waitForServer();
        assertEquals(1, orders(list, GoodsPendingFragment.class).getAdapter().getItemCount());

        cutNetwork();
        pull((View) all.getParent(), all, 1);
        // With the network cut, a failed refresh leaves the list with no rows rather than the old
        // ones.
        assertEquals(0, all.getChildCount());
        // The processed tab is shown before it is pulled, so its refresh runs on a visible list.
        click(list, R.id.goods_processed);
        pull((View) done.getParent(), done, 1);
        assertEquals(0, done.getChildCount());
    }

    @Test
    public void pendingAndProcessedSplitTheOrdersTenAPage() throws Exception {
        // Ten more pending orders for the teacher are added before any screen starts, making 11
        // pending and 13 in all.
        for (int i = 0; i < 10; i++) {
            server.add("orders", StandInServer.obj("serialNum", "2024040110000" + i, "userId", 2, "goodsId", 6, "num", 1,
                    "points", 40.0, "total", 40.0, "state", 0, "time", "2024-04-01 10:0" + i, "consignee", "李明华",
                    "phone", "13800000002", "address", "广东省广州市天河区体育东路12号", "remark", ""));
        }
        login("13800000002", "teach123");
        GoodsConversionActivity list = start(GoodsConversionActivity.class, null);
        RecyclerView all = orders(list, GoodAllFragment.class);
        RecyclerView pending = orders(list, GoodsPendingFragment.class);
        RecyclerView done = orders(list, GoodsConversionFragment.class);
        // Pages hold ten orders: 10 of 13 in all, 10 of 11 pending, and the 2 processed.
        waitUntil("first pages", () -> count(all) == 10 && count(pending) == 10 && count(done) == 2);
        // Row 0 is the last order added (i = 9, the latest time), so the list starts with it.
        assertEquals("20240401100009", text(all, 0, R.id.item_redemption_order));
        assertEquals("已处理", text(done, 0, R.id.item_redemption_type));
        click(list, R.id.goods_pending);
        pull((View) pending.getParent(), pending, -1);
        // Load more on pending adds the one order left, the older one, at index 10.
        assertEquals(11, pending.getAdapter().getItemCount());
        assertEquals("20240301100001", text(pending, 10, R.id.item_redemption_order));
    }

    @Test
    public void aStudentHasNoExchanges() throws Exception {
        login("13800000001", "study123");
        GoodsConversionActivity list = start(GoodsConversionActivity.class, null);
        // The tab's view is taken from its fragment, so the empty-state view belongs to the
        // all-orders tab.
        View none = tab(list, GoodAllFragment.class).findViewById(R.id.mine_no_order);
        waitUntil("no orders", () -> none.getVisibility() == View.VISIBLE);
    }

    // ---- helpers ----

    private static RecyclerView grid(MallActivity mall, String type) {
        for (Fragment f : mall.getSupportFragmentManager().getFragments()) {
            // Only a fragment of that type that has a view is returned; a fragment whose view is
            // gone is skipped.
            if (f instanceof MallFragment && type.equals(((MallFragment) f).getType()) && f.getView() != null) {
                return (RecyclerView) f.getView().findViewById(R.id.rv_mall_goods);
            }
        }
        // Failing with an AssertionError makes a missing tab show up as a test failure naming the
        // type.
        throw new AssertionError("no tab of type " + type);
    }

    private static View tab(FragmentActivity a, Class<? extends Fragment> type) {
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                // Returns the first fragment of that class, and its view may be null if the view
                // is not made.
                return f.getView();
            }
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static RecyclerView orders(FragmentActivity a, Class<? extends Fragment> type) {
        return (RecyclerView) tab(a, type).findViewById(R.id.recycleview);
    }

    /** The rows the list shows (its adapter's count once laid out). */
    private static int count(RecyclerView rv) {
        // A list with no laid-out children counts as 0 even if its adapter holds items, so waits
        // on a count need rows on screen too.
        return rv.getAdapter() == null || rv.getChildCount() == 0 ? 0 : rv.getAdapter().getItemCount();
    }

    /** The text of a view in the row at that position, scrolled into view. */
    private static String text(RecyclerView rv, int position, int id) {
        View row = row(rv, position);
        // Null comes back when no row is at that position, so a polled comparison simply fails
        // until the row exists.
        return row == null ? null : ((TextView) row.findViewById(id)).getText().toString();
    }

    /** The row at that position, scrolled into view (null while the list has none there). */
    private static View row(RecyclerView rv, int position) {
        // After the scroll, measuring and laying out by hand at the list's current size builds the
        // row now, with no looper pass in between.
        rv.scrollToPosition(position);
        rv.measure(View.MeasureSpec.makeMeasureSpec(rv.getWidth(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(rv.getHeight(), View.MeasureSpec.EXACTLY));
        rv.layout(rv.getLeft(), rv.getTop(), rv.getRight(), rv.getBottom());
        RecyclerView.ViewHolder h = rv.findViewHolderForAdapterPosition(position);
        return h == null ? null : h.itemView;
    }

    private static View tabView(TabLayout tabs, int index) {
        // The tab views sit inside the TabLayout's first child, so index picks a tab from left to
        // right.
        return ((ViewGroup) tabs.getChildAt(0)).getChildAt(index);
    }

    private static int arrow(MallActivity mall) {
        // Robolectric records which resource each drawable was made from; that id tells which
        // arrow the points tab shows.
        return shadowOf(((ImageView) mall.findViewById(R.id.iv_mall_integral)).getDrawable()).getCreatedFromResId();
    }

    private static void search(MallActivity mall, String text) {
        EditText field = (EditText) mall.findViewById(R.id.et_mall_search);
        field.setText(text);
        // The send action runs the field's editor-action handling as the keyboard would. Idling
        // the main looper then runs whatever it posted before the caller checks.
        field.onEditorAction(EditorInfo.IME_ACTION_SEND);
        shadowOf(Looper.getMainLooper()).idle();
    }
}
