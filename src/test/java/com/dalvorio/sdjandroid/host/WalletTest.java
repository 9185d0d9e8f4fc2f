/*
 * Drives the wallet, withdrawal, food market, lightning exchange, super-edge certificate and
 * bank-card screens through Host by taps. It checks each screen's text from Host.show and the
 * backend's figures, which the helpers at the end read. Before each test the starting balance 100,
 * lightning 50 and food 20 are set as system properties, the Choreographer is paused and a new
 * Host is made, and each test starts it. Other players are created by login and act straight on
 * the backend through as, which posts JSON with a token header to the URL in the sdj.backend
 * property; mine and food read the signed-in user's values the same way.
 */
package com.dalvorio.sdjandroid.host;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.dalvorio.sdjandroid.Backend;
import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.BalanceActivity;
import com.dalvorio.sdjandroid.ui.BalanceLogActivity;
import com.dalvorio.sdjandroid.ui.BankcarActivity;
import com.dalvorio.sdjandroid.ui.ConsignActivity;
import com.dalvorio.sdjandroid.ui.ConsignmentLogDetailsActivity;
import com.dalvorio.sdjandroid.ui.ConvertExplainActivity;
import com.dalvorio.sdjandroid.ui.ExchangeHistoryActivity;
import com.dalvorio.sdjandroid.ui.ExchangeSucceedActivity;
import com.dalvorio.sdjandroid.ui.ExchangeconfirmActivity;
import com.dalvorio.sdjandroid.ui.FrozenAssetsActivity;
import com.dalvorio.sdjandroid.ui.GuExchangeActivity;
import com.dalvorio.sdjandroid.ui.GuExchangeDetailsActivity;
import com.dalvorio.sdjandroid.ui.LightningActivity;
import com.dalvorio.sdjandroid.ui.SellOrBuyActivity;
import com.dalvorio.sdjandroid.ui.SdjH5Activity;
import com.dalvorio.sdjandroid.module.cmcc.ui.ConvertedActivity;
import com.dalvorio.sdjandroid.ui.FTBuySellActivity;
import com.dalvorio.sdjandroid.ui.RichToMonyActivity;
import com.dalvorio.sdjandroid.ui.RichTransactionActivity;
import com.dalvorio.sdjandroid.ui.StockDetailListActivity;
import com.dalvorio.sdjandroid.ui.SuperEdgeActivity;
import com.dalvorio.sdjandroid.sdd.ProceedsActivity;
import com.dalvorio.sdjandroid.sdd.SddBuyActivity;
import com.dalvorio.sdjandroid.ui.WalletActivity;
import com.dalvorio.sdjandroid.ui.WithdrawHistoryActivity;
import com.dalvorio.sdjandroid.ui.withdrawDepositActivity;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * The wallet and trading: the balance and its withdrawal, the lightning value's withdrawal to the
 * balance, the food market's sales and purchases between two players, and their refusals.
 */
@RunWith(BackendTestRunner.class)
@Config(shadows = ShadowLogisticsCenter.class, instrumentedPackages = "com.alibaba.android.arouter.core",
        qualifiers = "w360dp-h640dp")
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WalletTest {
    static {
        System.setProperty("stub.location.lat", "30.6586");
        System.setProperty("stub.location.lng", "104.0647");
    }

    private Host host;

    @Before
    public void startingAmounts() {
        // Set before each test, so a test that raises the balance, as the bank-card test does with
        // 6000, does not carry it into the next test.
        System.setProperty("stub.user.balance", "100");
        System.setProperty("stub.user.lightning", "50");
        System.setProperty("stub.user.food", "20");
        // While paused, frame callbacks run only as the looper's clock is advanced.
        ShadowChoreographer.setPaused(true);
        host = new Host();
    }

    @Test
    public void theLightningValueWithdrawsToTheBalanceTheLogAndARechargeThatEndsUnpaid() throws InterruptedException {
        host.start();
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        assertTrue(host.show("w5-me").contains("￥100.00"));
        host.tap(R.id.me_balance);
        assertTrue(host.follow() instanceof BalanceActivity);
        assertTrue(host.show("w1-balance").contains("我的余额(元) | 100.00"));
        host.tap(R.id.log_txt);
        assertTrue(host.follow() instanceof BalanceLogActivity);
        host.run(500);
        assertTrue(host.show("w5-log").contains("余额明细 | 暂时没有消息"));
        host.back();
        host.tap(R.id.withdraw_txt);
        assertTrue(host.follow() instanceof withdrawDepositActivity);
        host.run(1000);
        host.show("w1-withdraw");
        host.tap(R.id.confirmwithdraw_txt);
        // An empty amount is refused with a toast.
        assertEquals("请输入金额", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // more than the lightning value held is cut to it
        host.type(R.id.stocknumber_edt, "80");
        // 80 is cut to 50.0, the lightning value held.
        assertEquals("50.0", ((EditText) host.current.findViewById(R.id.stocknumber_edt)).getText().toString());
        host.type(R.id.stocknumber_edt, "20");
        String shown = host.show("w1-amount");
        // A value of 20 at the price of 2.00 is 10 lightning, shown with six decimals.
        assertTrue(shown, shown.contains("预计10.000000闪电"));
        host.tap(R.id.confirmwithdraw_txt);
        host.show("w1-confirm");
        host.tap(R.id.confirm_txt);
        host.run(1000);
        shown = host.show("w1-done");
        // Balance 100 + 20 = 120, and lightning value 50 − 20 = 30.
        assertEquals("120.00", mine("/api/v2/user/balance").get("balance").getAsString());
        assertEquals("30.00", mine("/api/v1/wallet/withdraw").get("stock_value").getAsString());
        host.tap(R.id.ok_txt);
        host.back();
        host.tap(R.id.withdraw_txt);
        host.follow();
        host.run(500);
        host.tap(R.id.right_txt);
        assertTrue(host.follow() instanceof WithdrawHistoryActivity);
        host.run(1000);
        shown = host.show("w1-history");
        assertTrue(shown, shown.contains("闪电价值提现到余额"));
        host.back();
        host.back();
        host.tap(R.id.recharge_txt);
        host.follow();
        host.run(1000);
        host.type(R.id.mony_edt, "50");
        shown = host.show("w5-recharge");
        assertTrue(shown, shown.contains("充值金额") && shown.contains("微信"));
        host.tap(R.id.confirmwithdraw_txt);
        host.run(2000);
        host.show("w5-recharged");
        // The recharge is left unpaid, so the balance stays 120.
        assertEquals("120.00", mine("/api/v2/user/balance").get("balance").getAsString());
    }

    @Test
    public void theBalanceWithdrawsAndTheWalletLinksFromTheShopTab() throws InterruptedException {
        host.start();
        // The 100.00 balance text on the first tab opens the wallet.
        host.tapText("100.00");
        assertTrue(host.follow() instanceof WalletActivity);
        host.run(1000);
        String shown = host.show("w2-wallet");
        // 我的闪电: the lightning held, as its details count it (50.00 at 2.00)
        assertTrue(shown, shown.contains("我的闪电价值(元) | 50.000000") && shown.contains("我的闪电 | 25") && shown.contains("今日闪电价(元) | 2.00"));
        host.tap(R.id.stocknumber_re);
        assertTrue(host.follow() instanceof StockDetailListActivity);
        host.run(1000);
        shown = host.show("w2-prices");
        assertTrue(shown, shown.contains("累计上涨 | 11.11%") && shown.contains("2.00 | 12-14 | 1.01%"));
        host.back();
        host.back();
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("余额提现");
        assertTrue(host.follow() instanceof RichToMonyActivity);
        host.run(1000);
        host.show("w2-rich");
        host.tap(R.id.confirmwithdraw_txt);
        // An empty amount is refused with a toast.
        assertEquals("请输入提现金额", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // More than a second passes between the two taps on the same button.
        Thread.sleep(1100);
        host.type(R.id.stocknumber_edt, "30");
        host.show("w2-amount");
        host.tap(R.id.confirmwithdraw_txt);
        host.run(1000);
        shown = host.show("w2-done");
        assertTrue(shown, shown.contains("提现30.00元到微信"));
        // 100 − 30 = 70.
        assertEquals("70.00", mine("/api/v2/user/balance").get("balance").getAsString());
        host.back();
        host.tap(R.id.me_balance);
        host.follow();
        host.run(500);
        host.tap(R.id.withdraw_txt);
        host.follow();
        host.run(500);
        host.tap(R.id.right_txt);
        host.follow();
        host.run(1000);
        shown = host.show("w2-history");
        // the wallet's (lightning) withdrawals: the balance's own spent no lightning, so no "-0股" row
        assertTrue(shown, !shown.contains("余额提现到微信") && !shown.contains("-0股"));
    }

    @Test
    public void aSaleAndAPurchaseBetweenTwoPlayersMoveFoodAndMoney() throws InterruptedException {
        host.start();
        String other = login("wallet-other");
        // The other player posts two offers: type 1 sells 5 kg at 2 each and type 2 buys 4 kg at 3
        // each, as the prices paid below show.
        assertEquals(0, as(other, "/api/v2/pet/createTradeRequest", "{\"type\":1,\"price\":\"2\",\"food_weight\":\"5\",\"pay_type\":1}").get("code").getAsInt());
        assertEquals(0, as(other, "/api/v2/pet/createTradeRequest", "{\"type\":2,\"price\":\"3\",\"food_weight\":\"4\",\"pay_type\":1}").get("code").getAsInt());
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("交易市场");
        assertTrue(host.follow() instanceof RichTransactionActivity);
        host.run(1500);
        host.show("w3-market");
        host.tapText("购买");
        assertTrue(host.follow() instanceof FTBuySellActivity);
        host.run(500);
        editText(0).setText("2");
        host.run(300);
        String shown = host.show("w3-buy");
        // 2 kg at 2 each costs 4.0.
        assertTrue(shown, shown.contains("支付4.0元"));
        host.tapText("确认买入");
        host.show("w3-buy-pay");
        host.tap(R.id.confirm);
        host.run(1000);
        Activity result = host.follow();
        host.run(500);
        shown = host.show("w3-bought");
        assertTrue(shown, shown.contains("交易成功") && shown.contains("买入数量 | 2kg | 支付 | 4.00元"));
        // Buyer 100 − 4 = 96 and food 20 + 2 = 22. The other player has 92: 100, minus the 12 held
        // for its 4 kg purchase offer at 3, plus the 4 received.
        assertEquals("96.00", mine("/api/v2/user/balance").get("balance").getAsString());
        assertEquals("22.00", food(null));
        assertEquals("92.00", as(other, "/api/v2/user/balance", "{}").getAsJsonObject("data").get("balance").getAsString());

        host.back();
        host.tapText("饭团收购");
        host.run(1000);
        host.tapText("卖给 Ta");
        assertTrue(host.follow() instanceof FTBuySellActivity);
        host.run(500);
        editText(0).setText("3");
        host.run(300);
        host.tapText("确认卖出");
        host.run(1000);
        host.follow();
        host.run(500);
        shown = host.show("w3-sold");
        // 3 kg at 3 each brings in 9.00.
        assertTrue(shown, shown.contains("卖出数量 | 3kg | 收入 | 9.00元"));
        assertEquals("105.00", mine("/api/v2/user/balance").get("balance").getAsString());
        assertEquals("19.00", food(null));
        // 96 + 9 = 105 and food 22 − 3 = 19. The other player's food is 20, minus the 5 kg held by
        // its sale offer, plus the 3 bought, making 18.
        assertEquals("18.00", food(other));

        host.back();
        host.tapText("发布寄售");
        assertTrue(host.follow() instanceof ConsignActivity);
        host.run(1000);
        host.type(R.id.etleft, "2.5");
        host.type(R.id.et_right, "4");
        shown = host.show("w3-consign");
        host.tap(R.id.btnSubmit);
        host.run(1000);
        host.follow();
        host.run(500);
        shown = host.show("w3-consigned");
        // Consigning 4 kg holds it from the food: 19 − 4 = 15.
        assertEquals("15.00", food(null));
        host.back();
        host.tapText("交易记录");
        host.follow();
        host.run(1000);
        shown = host.show("w3-history");
        // The history lists the purchase, the sale and the consignment.
        assertTrue(shown, shown.startsWith("交易记录 | 筛选 | ") && shown.contains("买饭团") && shown.contains("卖饭团") && shown.contains("发布寄售"));
    }

    @Test
    public void refusalsOfTooLittleBalanceOrFoodThenOwnPurchaseDetailsAndClosing() throws InterruptedException {
        host.start();
        String other = login("wallet-buyer");
        // The other player offers to buy 30 kg, more than the 20 this user holds.
        as(other, "/api/v2/pet/createTradeRequest", "{\"type\":2,\"price\":\"1\",\"food_weight\":\"30\",\"pay_type\":1}");
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("余额提现");
        host.follow();
        host.run(1000);
        host.type(R.id.stocknumber_edt, "0.5");
        String shown = host.show("w6-min");
        assertTrue(shown, shown.contains("提现最低金额为"));
        // 0.5 is below the minimum: a hint appears and confirm is disabled.
        assertFalse(host.current.findViewById(R.id.confirmwithdraw_txt).isEnabled());
        host.back();
        host.tapText("交易市场");
        host.follow();
        host.run(1000);
        host.tapText("发起收购");
        host.follow();
        host.run(1000);
        host.type(R.id.etleft, "10");
        host.type(R.id.et_right, "20");
        host.tap(R.id.btnSubmit);
        shown = host.show("w6-too-little-balance");
        // 10 × 20 = 200 exceeds the balance of 100, so the pay dialog offers a recharge;
        // confirming it leaves the balance unchanged.
        assertTrue(shown, shown.contains("余额不足，去充值"));
        host.tap(R.id.confirm);
        assertEquals("100.00", mine("/api/v2/user/balance").get("balance").getAsString());
        host.back();
        host.tapText("饭团收购");
        host.run(1000);
        host.tapText("卖给 Ta");
        host.follow();
        host.run(500);
        editText(0).setText("25");
        host.run(300);
        host.tapText("确认卖出");
        host.run(1000);
        // Selling 25 kg with 20 held is refused, and the food stays at 20.
        assertEquals("饭团不足", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertEquals("20.00", food(null));
        // an own purchase that the balance covers: its details, and closing it returns the held amount
        host.back();
        host.tapText("发起收购");
        assertTrue(host.follow() instanceof ConsignActivity);
        host.run(1000);
        // a lone point typed as the price, the quantity already there, becomes "0."
        host.type(R.id.et_right, "10");
        host.type(R.id.etleft, ".");
        assertEquals("0.", ((EditText) host.current.findViewById(R.id.etleft)).getText().toString());
        host.type(R.id.etleft, "3");
        host.type(R.id.et_right, "10");
        host.tap(R.id.btnSubmit);
        shown = host.show("w4-pay");
        host.tap(R.id.confirm);
        host.run(1000);
        host.follow();
        host.run(500);
        host.show("w4-posted");
        // The purchase of 3 × 10 = 30 is held from the balance: 100 − 30 = 70.
        assertEquals("70.00", mine("/api/v2/user/balance").get("balance").getAsString());
        host.back();
        host.tapText("饭团收购");
        host.run(1000);
        host.tapText("查看详情");
        assertTrue(host.follow() instanceof ConsignmentLogDetailsActivity);
        host.run(1000);
        shown = host.show("w4-details");
        assertTrue(shown, shown.contains("交易中"));
        host.tap(R.id.tv_btn_consignment_stop);
        host.tap(R.id.continue_txt);
        host.run(1000);
        shown = host.show("w4-closed");
        assertTrue(shown, shown.contains("已关闭"));
        // Closing the purchase returns the 30 held, so the balance is 100 again.
        assertEquals("100.00", mine("/api/v2/user/balance").get("balance").getAsString());

        // An unknown record key brings a toast, and no order fields are shown.
        host.open(new Intent(host.app, ConsignmentLogDetailsActivity.class).putExtra("key", "99999"));
        host.run(1000);
        shown = host.show("w4-unknown");
        assertEquals("记录不存在", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(shown, shown.contains("交易中") || shown.contains("已关闭") || shown.contains("kg"));
        host.back();
        host.run(500);
    }

    @Test
    public void lightningExchangeDistrictsOfAChosenCityTheirDetailsAndTheFeeOrderedUnpaid() {
        host.start();
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("闪电兑换");
        assertTrue(host.follow() instanceof GuExchangeActivity);
        host.run(1000);
        String shown = host.show("w7-exchange");
        // No district is listed before a city is chosen.
        assertFalse(shown, shown.contains("东城区"));
        // the area row's picker: 北京市 chosen, its districts listed
        host.tapText("选择兑换区域");
        host.run(1000);
        host.show("w7-area");
        host.tapText("确定");
        host.run(1000);
        shown = host.show("w7-districts");
        assertTrue(shown, shown.contains("北京市 | 去选择 | 区域 | 闪电价 | 昨日涨幅 | 东城区 | 2.300000 | 0.88% | 朝阳区 | 2.500000 | 0.81% | 海淀区 | 1.600000 | 1.27%"));
        // each district at its own price: 闪电价 sorts them, the lower first, then the higher
        host.tapText("闪电价");
        shown = host.show("w7-cheaper");
        assertTrue(shown, shown.contains("昨日涨幅 | 海淀区 | 1.600000 | 1.27% | 东城区 | 2.300000 | 0.88% | 朝阳区"));
        // A second tap reverses the order, highest price first.
        host.tapText("闪电价");
        shown = host.show("w7-dearer");
        assertTrue(shown, shown.contains("昨日涨幅 | 朝阳区 | 2.500000 | 0.81% | 东城区 | 2.300000 | 0.88% | 海淀区"));
        host.tapText("朝阳区");
        assertTrue(host.follow() instanceof GuExchangeDetailsActivity);
        host.run(1000);
        shown = host.show("w7-details");
        assertTrue(shown, shown.contains("朝阳区 | 今日涨幅 | 0.81% | 今日闪电价 | 2.50 | 昨日闪电价 | 2.48 | 涨幅走势 | 闪电价走势") && shown.contains("20.00"));
        GuExchangeDetailsActivity details = (GuExchangeDetailsActivity) host.current;
        for (View chart : new View[]{details.viewDataBinding.amountChart, details.viewDataBinding.priceChart}) {
            // Both charts must have received data; chartData is read by reflection.
            assertTrue(org.robolectric.util.ReflectionHelpers.getField(chart, "chartData") != null);
        }
        host.tapText("立即兑换");
        assertTrue(host.follow() instanceof ExchangeconfirmActivity);
        host.run(1000);
        shown = host.show("w7-confirm");
        assertTrue(shown, shown.contains("朝阳区") && shown.contains("25.00闪电") && shown.contains("20.00闪电") && shown.contains("50.00元") && shown.contains("￥1.00"));
        host.tap(R.id.pay_txt);
        host.run(1000);
        // The fee is left unpaid, so paying does not reach the success screen.
        assertFalse(host.follow() instanceof ExchangeSucceedActivity);
        host.back();
        host.back();
        host.back();
        host.tapText("兑换记录");
        assertTrue(host.follow() instanceof ExchangeHistoryActivity);
        host.run(1000);
        shown = host.show("w7-history");
        // the fee unpaid: no exchange was made
        assertFalse(shown, shown.contains("兑换到"));
        assertEquals(0, mine("/api/v1/exchange/log").getAsJsonArray("list").size());
        // No exchange log entry, and the lightning value is still 50.00.
        assertEquals("50.00", mine("/api/v1/wallet/withdraw").get("stock_value").getAsString());
    }

    @Test
    public void theLightningListFrozenAssetsConvertAndSellOrBuy() throws InterruptedException {
        host.start();
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("闪电值");
        assertTrue(host.follow() instanceof LightningActivity);
        host.run(1000);
        String shown = host.show("w8-lightning");
        assertTrue(shown, shown.startsWith("闪电值 | 规则 | ") && shown.contains("原味酸奶 150g 12瓶装 | ￥29.90 | 已售5200 | 库存 | 50"));
        TextView countdown = (TextView) host.bound("extraText");
        // The row shows a countdown that starts with "还剩 ".
        assertTrue(String.valueOf(countdown.getText()), countdown.getText().toString().startsWith("还剩 "));
        System.setProperty("stub.taobao.openid", "tb-lightning");
        host.tapText("去购买");
        host.run(2000);
        assertTrue(host.follow() instanceof SdjH5Activity);
        assertEquals("记得返回闪电鸡", String.valueOf(ShadowToast.getTextOfLatestToast()));
        // Cleared right after the tap, so the property affects only that purchase.
        System.clearProperty("stub.taobao.openid");
        host.back();
        host.back();
        // the rows' countdowns stop with the screen
        String left = countdown.getText().toString();
        host.run(500);
        assertEquals(left, countdown.getText().toString());
        host.tap(R.id.me_card);
        host.follow();
        host.run(1000);
        host.tap(R.id.lyt_converted);
        assertTrue(host.follow() instanceof ConvertedActivity);
        host.run(1000);
        // no card yet: no package, nothing exchanged
        String converted = host.show("w8-converted");
        assertTrue(converted, converted.endsWith("| 已兑换国内专属权益") && !converted.contains("开卡礼包"));
        host.back();
        // the user applies for the card with the 流量包 (the apply form's requests), then activates it with the code
        String me = UserConfig.getInstance().token;
        as(me, "/api/v2/sms/blackCardRegister", "{\"phone_num\":\"13800005555\"}");
        // The verify code is read from the stub server, which records the code for each phone.
        as(me, "/api/v4/blackCard/submitApplyInfo", "{\"package_id\":\"1\",\"consignee\":\"张三\",\"province\":\"四川省\",\"city\":\"成都市\","
                + "\"district\":\"锦江区\",\"address\":\"春熙路1号\",\"phone_num\":\"13800005555\",\"verify_code\":\"" + sentCode("13800005555") + "\",\"invite_code\":\"\"}");
        // the card's order paid (Alipay completes it), then the activation
        String order = as(me, "/api/v4/blackCard/paymentOrder", "{\"delivery_type\":\"1\",\"pay_type\":\"3\"}")
                .getAsJsonObject("data").get("out_trade_no").getAsString();
        // pay marks the order as paid on the stub server and returns true on success.
        assertTrue(server().pay(order));
        as(me, "/api/v2/mentor/modifyProfile", "{\"mobile\":\"13800005555\"}");
        as(me, "/api/v4/blackCard/sendActivateCode", "{}");
        assertEquals(0, as(me, "/api/v4/blackCard/activateBlackCard", "{\"activate_code\":\"" + sentCode("13800005555") + "\"}").get("code").getAsInt());
        host.tap(R.id.lyt_converted);
        assertTrue(host.follow() instanceof ConvertedActivity);
        host.run(1000);
        converted = host.show("w8-converted2");
        assertTrue(converted, converted.endsWith("| 开卡礼包权益 | 开卡礼包·流量包 | 每月赠送10G流量 | 已兑换国内专属权益"));
        host.back();
        host.back();
        host.tapText("买卖");
        assertTrue(host.follow() instanceof SellOrBuyActivity);
        host.run(500);
        // an empty amount asks for it, and the screen stays
        host.tap(R.id.comfirm_txt);
        assertEquals("请输入数量", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertFalse(host.current.isFinishing());
        Thread.sleep(1600); // the screen takes one tap in 1.5 s (StorageUtil.isFastClick)
        host.type(R.id.number_edt, "5");
        host.show("w8-sellorbuy");
        host.tap(R.id.comfirm_txt);
        host.run(1000);
        // Selling 5 kg holds them from the food: 20 − 5 = 15.
        assertEquals("15.00", food(null));
        // the sale at 0.3 closed again, so that other tests' market shows their own cheapest offer first
        for (com.google.gson.JsonElement t : mine("/api/v2/pet/foodTradeList").getAsJsonArray("list")) {
            // Only the signed-in user's own offers are closed, which returns their food and brings
            // it back to 20.
            if (t.getAsJsonObject().get("uid").getAsLong() == UserConfig.getInstance().uid) {
                as(UserConfig.getInstance().token, "/api/v2/pet/terminationTradeRequest", "{\"id\":\"" + t.getAsJsonObject().get("id").getAsString() + "\"}");
            }
        }
        assertEquals("20.00", food(null));
        host.back();
        host.tapText("转换说明");
        assertTrue(host.follow() instanceof ConvertExplainActivity);
        host.run(500);
        shown = host.show("w8-convert-explain");
        assertTrue(shown, shown.contains("兑换说明") && shown.contains("兑换规则"));
        host.back();
        host.tapText("余额提现");
        host.follow();
        host.run(1000);
        host.type(R.id.stocknumber_edt, "6000");
        host.run(300);
        host.tapText("银行卡");
        assertTrue(host.follow() instanceof BankcarActivity);
        host.run(500);
        shown = host.show("w8-bankcard");
        assertTrue(shown, shown.contains("持卡人") && shown.contains("卡号") && shown.contains("开户银行") && shown.contains("提交"));
        host.back();
        host.back();
        host.tap(R.id.lyt_tab1);
        host.run(1000);
        host.tapText("100.00");
        host.follow();
        host.run(1000);
        host.tap(R.id.stocknumber_re);
        host.follow();
        host.run(1000);
        host.show("w8-stockdetail");
        ((StockDetailListActivity) host.current).viewDataBinding.assetsLayout.performClick();
        assertTrue(host.follow() instanceof FrozenAssetsActivity);
        host.run(500);
        shown = host.show("w8-frozen");
        assertTrue(shown, shown.contains("暂无冻结资产"));
    }

    @Test
    public void superEdgeSddBuyRefusingMoreThanMyLightningAndTheProceeds() throws InterruptedException {
        host.start();
        // Another player buys 4 certificates first, so this user's later purchases earn them
        // proceeds; data carries that player's nickname.
        JsonObject first = as(login("superedge-first"), "/api/v2/egg/buyCertify", "{\"quantity\":4}").getAsJsonObject("data");
        // The pool and sold counts are read before the screen opens, so the assertions compare
        // against the backend's current state.
        JsonObject egg = mine("/api/v2/egg/superEgg").getAsJsonObject("super_egg");
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("超级额度");
        assertTrue(host.follow() instanceof SuperEdgeActivity);
        host.run(1000);
        String shown = host.show("w9-superedge");
        assertTrue(shown, shown.contains("奖池(闪电) | " + egg.get("pool_qty").getAsString())
                && shown.contains("最后购买 | " + first.get("nickname").getAsString())
                && shown.contains("已售闪电证(张) | " + egg.get("certify_qty").getAsString()) && shown.contains("我的闪电证(张) | 0"));
        tapPicture("购买闪电证");
        assertTrue(host.follow() instanceof SddBuyActivity);
        host.run(500);
        // 30 certificates need more than the 25 lightning held (50.00 at 2.00), so the buy is
        // refused and the screen stays.
        host.type(R.id.editTv, "30");
        host.tapText("确认购买");
        host.run(500);
        assertFalse(host.current.isFinishing());
        assertEquals(0, mine("/api/v2/egg/superEgg").getAsJsonObject("self").get("quantity").getAsInt());
        // a number too long to read is passed over, and the button still buys afterwards
        Thread.sleep(1100);
        host.type(R.id.editTv, "30000000000000000000");
        host.tapText("确认购买");
        host.run(500);
        Thread.sleep(1100);
        host.type(R.id.editTv, "3");
        host.tapText("确认购买");
        host.run(500);
        host.back();
        host.run(1000);
        shown = host.show("w9-superedge-bought");
        assertTrue(shown, shown.contains("我的闪电证(张) | 3") && shown.contains("已售闪电证(张) | " + (egg.get("certify_qty").getAsLong() + 3)));
        // 3 certificates at 1 lightning each leave 25 − 3 = 22 lightning, worth 22 × 2.00 = 44.00.
        assertEquals("44.00", mine("/api/v1/wallet/withdraw").get("stock_value").getAsString());
        host.back();
        // the me row's sdd buy: "全部" takes all the lightning held
        host.tapText("购买闪电证");
        assertTrue(host.follow() instanceof SddBuyActivity);
        host.run(1000);
        shown = host.show("w10-sddbuy");
        assertTrue(shown, shown.contains("我的闪电(个) | 22"));
        host.tapText("全部");
        // 全部 fills in all 22 lightning held.
        assertEquals("22", editText(0).getText().toString());
        Thread.sleep(1100);
        host.tapText("确认购买");
        host.run(1000);
        assertTrue(host.current.isFinishing());
        // 3 + 22 = 25 certificates, and no lightning value is left.
        assertEquals(25, mine("/api/v2/egg/superEgg").getAsJsonObject("self").get("quantity").getAsInt());
        assertEquals("0.00", mine("/api/v1/wallet/withdraw").get("stock_value").getAsString());
        host.back();
        // the proceeds: the first buyer's certificates earned from the later purchases
        JsonObject top = mine("/api/v2/egg/profitChart").getAsJsonArray("list").get(0).getAsJsonObject();
        String profitOfFirst = null;
        // The first buyer's row is found by nickname; if names repeat, the last match wins.
        for (com.google.gson.JsonElement r : mine("/api/v2/egg/profitChart").getAsJsonArray("list")) {
            if (r.getAsJsonObject().get("nickname").getAsString().equals(first.get("nickname").getAsString())) {
                profitOfFirst = r.getAsJsonObject().get("total_profit").getAsString();
            }
        }
        assertTrue(profitOfFirst, Double.parseDouble(profitOfFirst) > 0);
        host.tapText("收益");
        assertTrue(host.follow() instanceof ProceedsActivity);
        host.run(1000);
        shown = host.show("w11-proceeds");
        assertTrue(shown, shown.contains("第一名 | " + top.get("nickname").getAsString() + " | " + top.get("total_profit").getAsString() + " 闪电")
                && shown.contains(first.get("nickname").getAsString()) && shown.contains(profitOfFirst));
        host.back();
        host.tap(R.id.lyt_tab1);
        host.run(1000);
        host.tapText("100.00");
        host.follow();
        host.run(1000);
        host.tap(R.id.stockvelua_re);
        assertTrue(host.follow() instanceof StockDetailListActivity);
        host.run(1000);
        shown = host.show("w10-lightning-details");
        // The details show no lightning left and the 22 spent on certificates.
        assertTrue(shown, shown.contains("可用闪电数 | 0") && shown.contains("购买闪电证") && shown.contains("-22.00"));
    }

    @Test
    public void aBankCardSavedTakesTheBalanceWithdrawalAndTheBalanceDetailsListEachMove() throws InterruptedException {
        // Set after @Before, so this test alone starts with 6000.
        System.setProperty("stub.user.balance", "6000");
        host.start();
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("余额提现");
        host.follow();
        host.run(1000);
        host.type(R.id.stocknumber_edt, "5500");
        host.tapText("银行卡");
        assertTrue(host.follow() instanceof BankcarActivity);
        host.type(R.id.realname_edt, "张三");
        host.type(R.id.carno_edt, "6222020000001234");
        host.tap(R.id.submit_txt);
        // Submitting without the bank name is refused with a toast.
        assertEquals("请输入开户银行", String.valueOf(ShadowToast.getTextOfLatestToast()));
        host.type(R.id.bank_name_edt, "工商银行");
        Host.pause();
        host.tap(R.id.submit_txt);
        host.run(1000);
        assertEquals("保存成功", String.valueOf(ShadowToast.getTextOfLatestToast()));
        assertTrue(host.current.isFinishing());
        host.back();
        // back on the withdrawal, shown again: the saved card is offered, and the balance goes to it
        host.run(1000);
        String shown = host.show("w12-bankcard");
        // The saved card is offered by its bank and the card number's last four digits.
        assertTrue(shown, shown.contains("银行卡 | 工商银行(尾号1234)"));
        host.tap(R.id.confirmwithdraw_txt);
        host.run(1000);
        shown = host.show("w12-withdrawn");
        assertTrue(shown, shown.contains("提现5500.00元到银行卡"));
        host.back();
        // lightning value withdrawn to the balance, then capacity bought from the balance
        host.tap(R.id.me_balance);
        host.follow();
        host.run(500);
        host.tap(R.id.withdraw_txt);
        host.follow();
        host.run(1000);
        host.type(R.id.stocknumber_edt, "20");
        host.tap(R.id.confirmwithdraw_txt);
        host.tap(R.id.confirm_txt);
        host.run(1000);
        host.tap(R.id.ok_txt);
        host.back();
        host.back();
        host.discover(2);
        host.tapText("鸡蛋仓库扩容");
        host.follow();
        host.run(1000);
        // 20 units of capacity cost 0.20 from the balance, as the log below records.
        host.type(R.id.number_txt, "20");
        host.tap(R.id.confirm_buy_txt);
        host.tap(R.id.continue_txt);
        host.run(1000);
        host.back();
        host.back();
        host.back();
        host.tap(R.id.me_balance);
        host.follow();
        host.run(500);
        host.tap(R.id.log_txt);
        assertTrue(host.follow() instanceof BalanceLogActivity);
        host.run(1000);
        shown = host.show("w12-balance-log");
        // Newest first: 6000 − 5500 = 500, then +20 from the lightning value makes 520, then 0.20
        // for capacity leaves 519.80.
        assertTrue(shown, shown.startsWith("余额明细 | 购买鸡蛋仓库容量 | (余额519.80元) | ") && shown.contains("| -0.20 | 闪电价值提现到余额 | (余额520.00元) | ")
                && shown.contains("| +20.00 | 余额提现到银行卡 | (余额500.00元) | ") && shown.endsWith("| -5500.00 | 没有更多了"));
    }

    @Test
    public void withWeChatAndAlipayBothOpenTheBalanceGoesToTheMethodTapped() {
        host.start();
        // Linking an Alipay account and setting a mobile number opens that payout method beside
        // WeChat.
        as(UserConfig.getInstance().token, "/api/v2/thirdAuth/userInfoShare", "{\"authorization_code\":\"alipay-user-2\"}");
        as(UserConfig.getInstance().token, "/api/v2/mentor/modifyProfile", "{\"mobile\":\"13800006666\"}");
        host.tap(R.id.lyt_tab3);
        host.run(1000);
        host.tapText("余额提现");
        assertTrue(host.follow() instanceof RichToMonyActivity);
        host.run(1000);
        host.type(R.id.stocknumber_edt, "30");
        tapMethod("支付宝");
        // Alipay is tapped, then WeChat; the later tap decides the method.
        tapMethod("微信");
        host.tap(R.id.confirmwithdraw_txt);
        host.run(1000);
        String shown = host.show("w14-withdrawn-wechat");
        assertTrue(shown, shown.contains("提现30.00元到微信"));
    }

    @Test
    public void aFoundOrdersLightningFrozenInTheLightningDetailsAndFrozenAssets() throws InterruptedException {
        host.start();
        host.findOrders("3100000000009");
        host.tapText("100.00");
        host.follow();
        host.run(1000);
        host.tap(R.id.stockvelua_re);
        host.follow();
        host.run(1000);
        String shown = host.show("w13-lightning-details");
        // After findOrders the lightning details show 4.00 frozen, to be released when receipt is
        // confirmed.
        assertTrue(shown, shown.contains("冻结资产 | 4.00"));
        host.tapText("冻结资产");
        assertTrue(host.follow() instanceof FrozenAssetsActivity);
        host.run(1000);
        shown = host.show("w13-frozen");
        assertTrue(shown, shown.contains("冻结资产 | 冻结中的闪电 4.00 | [icon] 手工红糖 500g | 冻结闪电： | 4.00 | 确认收货后解冻"));
        assertEquals("5.20", mine("/api/v1/wallet/withdraw").get("freeze_value").getAsString());
    }

    /** Taps the withdrawal's row of the payout method with this name. */
    private void tapMethod(String name) {
        // Each child of the lin container is one method row; the first row holding a TextView with
        // exactly that name is tapped, and nothing is tapped if no row matches.
        ViewGroup rows = host.current.findViewById(R.id.lin);
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (withText(rows.getChildAt(i), name) != null) {
                rows.getChildAt(i).performClick();
                break;
            }
        }
        host.run(300);
    }

    /** Taps the picture that carries this label (the first child of the label's frame). */
    private void tapPicture(String label) {
        // The label must be on screen, since its parent is read straight from the result.
        View text = withText(host.current.getWindow().getDecorView(), label);
        ((ViewGroup) text.getParent()).getChildAt(0).performClick();
        host.run(300);
    }

    private static View withText(View view, String text) {
        // The whole text must match exactly; the search is depth-first in child order, and the
        // first match wins.
        if (view instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) view).getText()))) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = withText(((ViewGroup) view).getChildAt(i), text);
            if (found != null) return found;
        }
        return null;
    }

    /**
     * n counts visible EditTexts in depth-first order.
     */
    private EditText editText(int n) {
        java.util.List<EditText> found = new java.util.ArrayList<>();
        collectEdits(host.current.getWindow().getDecorView(), found);
        return found.get(n);
    }

    private static void collectEdits(View view, java.util.List<EditText> found) {
        // A view that is not VISIBLE ends the walk for its whole subtree.
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof EditText) found.add((EditText) view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collectEdits(((ViewGroup) view).getChildAt(i), found);
        }
    }

    /** The sms code that the stand-in "sent" to the phone. */
    private static String sentCode(String phone) {
        return server().sentCode(phone);
    }

    /** The runner's stand-in, outside the test's sandbox. */
    private static stubserver.StubServer server() {
        try {
            // The runner class is loaded again through the stub server's class loader, so the
            // static server() call reaches the instance that lives outside Robolectric's sandbox.
            Class<?> runner = Class.forName(BackendTestRunner.class.getName(), true, stubserver.StubServer.class.getClassLoader());
            return (stubserver.StubServer) runner.getMethod("server").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The stand-in's answer on path for the signed-in user (its data). */
    private static JsonObject mine(String path) {
        return as(UserConfig.getInstance().token, path, "{}").getAsJsonObject("data");
    }

    /** The food that the player (null: the app's own) holds, as the market's order form shows it. */
    private static String food(String token) {
        // The type-1 order form reports food_qty for whichever token is sent.
        return as(token == null ? UserConfig.getInstance().token : token, "/api/v2/pet/tradeRequest", "{\"type\":1}")
                .getAsJsonObject("data").get("food_qty").getAsString();
    }

    /** A second player, signed in through WeChat with another code; its token. */
    private static String login(String code) {
        // Sends a JSON body with no token and returns only the new player's access token.
        return as(null, "/api/v1/wechat/login", "{\"code\":\"" + code + "\"}").getAsJsonObject("data").get("access_token").getAsString();
    }

    /** The stand-in's whole answer (code, msg, data) to a request of the player with that token. */
    private static JsonObject as(String token, String path, String body) {
        try {
            // The path's leading slash is dropped, as the base URL from sdj.backend is joined to
            // it directly.
            HttpURLConnection c = (HttpURLConnection) new URL(System.getProperty("sdj.backend") + path.substring(1)).openConnection();
            c.setRequestMethod("POST");
            c.setRequestProperty("Content-Type", "application/json");
            // With no token the request is sent without that header, as login needs.
            if (token != null) c.setRequestProperty("token", token);
            c.setDoOutput(true);
            c.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
            // getInputStream throws IOException on an HTTP error status, which surfaces as an
            // IllegalStateException.
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}
