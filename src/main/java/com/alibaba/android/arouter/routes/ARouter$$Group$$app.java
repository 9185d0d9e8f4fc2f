/*
 * Registers the screens of the route group "app" with ARouter by filling a map from path to route
 * metadata. The router passes its route table to loadInto, and each put adds one RouteMeta under
 * the path string a caller asks for, so a later navigation to that path can resolve to the
 * activity class stored here. Every entry is an activity route in group "app" with priority -1 and
 * Integer.MIN_VALUE as its extra. Only four entries also describe the parameters their screen
 * accepts. The class has no fields, so a second call to loadInto writes the same entries again.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.module.card.ui.MoneyShopActivity;
import com.dalvorio.sdjandroid.module.card.ui.PokerActivity;
import com.dalvorio.sdjandroid.module.card.ui.StepActivity;
import com.dalvorio.sdjandroid.module.circle.ui.CircleActivity;
import com.dalvorio.sdjandroid.module.cmcc.ui.ActiveMemberActivity;
import com.dalvorio.sdjandroid.module.cmcc.ui.BrandActivity;
import com.dalvorio.sdjandroid.module.cmcc.ui.CardApplyActivity;
import com.dalvorio.sdjandroid.module.cmcc.ui.ConfirmCardOrderActivity;
import com.dalvorio.sdjandroid.module.cmcc.ui.ConvertedActivity;
import com.dalvorio.sdjandroid.module.cmcc.ui.LogisticsActivity;
import com.dalvorio.sdjandroid.module.cmcc.ui.PayResultActivity;
import com.dalvorio.sdjandroid.module.discover.ui.fragment.DiscoverActivity;
import com.dalvorio.sdjandroid.module.goods.GoodsDetailActivity;
import com.dalvorio.sdjandroid.module.goods.GoodsShareActivity;
import com.dalvorio.sdjandroid.module.goods.ShowImageActivity;
import com.dalvorio.sdjandroid.module.me.ui.SettingActivity;
import com.dalvorio.sdjandroid.sdd.ProceedsActivity;
import com.dalvorio.sdjandroid.sdd.SddBuyActivity;
import com.dalvorio.sdjandroid.ui.AddtionActivity;
import com.dalvorio.sdjandroid.ui.AreaChooseActivity;
import com.dalvorio.sdjandroid.ui.BalanceActivity;
import com.dalvorio.sdjandroid.ui.BalanceLogActivity;
import com.dalvorio.sdjandroid.ui.BankcarActivity;
import com.dalvorio.sdjandroid.ui.BindingmobileActivity;
import com.dalvorio.sdjandroid.ui.BuyDetailsActivity;
import com.dalvorio.sdjandroid.ui.ConsignActivity;
import com.dalvorio.sdjandroid.ui.ConsignmentLogDetailsActivity;
import com.dalvorio.sdjandroid.ui.ConvertActivity;
import com.dalvorio.sdjandroid.ui.ConvertExplainActivity;
import com.dalvorio.sdjandroid.ui.Ege.AddEggWarehouseActivity;
import com.dalvorio.sdjandroid.ui.Ege.CanExplorationEggActivity;
import com.dalvorio.sdjandroid.ui.Ege.ChickSellLogActivity;
import com.dalvorio.sdjandroid.ui.Ege.ChookLogActivity;
import com.dalvorio.sdjandroid.ui.Ege.ContactWayActivity;
import com.dalvorio.sdjandroid.ui.Ege.EggDetailsActivity;
import com.dalvorio.sdjandroid.ui.Ege.EggLogActivity;
import com.dalvorio.sdjandroid.ui.Ege.EggRankingActivity;
import com.dalvorio.sdjandroid.ui.Ege.ExpansionWarehouseActivity;
import com.dalvorio.sdjandroid.ui.Ege.ExpeditionActivity;
import com.dalvorio.sdjandroid.ui.Ege.ExploreChookActivity;
import com.dalvorio.sdjandroid.ui.Ege.FriendExpeditionActivity;
import com.dalvorio.sdjandroid.ui.Ege.GetEnergyActivity;
import com.dalvorio.sdjandroid.ui.Ege.GetExpeditionChookActivity;
import com.dalvorio.sdjandroid.ui.Ege.LightningRankingActivity;
import com.dalvorio.sdjandroid.ui.Ege.SpeedUpActivity;
import com.dalvorio.sdjandroid.ui.Ege.TanxianEarningsActivity;
import com.dalvorio.sdjandroid.ui.Ege.TanxianLogActivity;
import com.dalvorio.sdjandroid.ui.ExchangeHistoryActivity;
import com.dalvorio.sdjandroid.ui.ExchangeSucceedActivity;
import com.dalvorio.sdjandroid.ui.ExchangeconfirmActivity;
import com.dalvorio.sdjandroid.ui.FTBuySellActivity;
import com.dalvorio.sdjandroid.ui.FeedbackActivity;
import com.dalvorio.sdjandroid.ui.FindOrder203Activity;
import com.dalvorio.sdjandroid.ui.FindSuccessActivity;
import com.dalvorio.sdjandroid.ui.FriendsListActivity;
import com.dalvorio.sdjandroid.ui.FrozenAssetsActivity;
import com.dalvorio.sdjandroid.ui.GuExchangeActivity;
import com.dalvorio.sdjandroid.ui.GuExchangeDetailsActivity;
import com.dalvorio.sdjandroid.ui.HenhouseActivity;
import com.dalvorio.sdjandroid.ui.LibaoOrderDtsActivity;
import com.dalvorio.sdjandroid.ui.LightningActivity;
import com.dalvorio.sdjandroid.ui.MeActivity;
import com.dalvorio.sdjandroid.ui.MessageCentreActivity;
import com.dalvorio.sdjandroid.ui.MyQrCodeActivity;
import com.dalvorio.sdjandroid.ui.MyzhifubaoActivity;
import com.dalvorio.sdjandroid.ui.OrderDetailFaildActicvity;
import com.dalvorio.sdjandroid.ui.OrderDetailsActivity;
import com.dalvorio.sdjandroid.ui.RechargeActivity;
import com.dalvorio.sdjandroid.ui.RichToMonyActivity;
import com.dalvorio.sdjandroid.ui.RichTransactionActivity;
import com.dalvorio.sdjandroid.ui.RichTransactionHistoryActivity;
import com.dalvorio.sdjandroid.ui.SdjH5Activity;
import com.dalvorio.sdjandroid.ui.SearchActivity;
import com.dalvorio.sdjandroid.ui.SearchResultActivity;
import com.dalvorio.sdjandroid.ui.SellOrBuyActivity;
import com.dalvorio.sdjandroid.ui.ShareAdditionActivity;
import com.dalvorio.sdjandroid.ui.StockDetailListActivity;
import com.dalvorio.sdjandroid.ui.SuperEdgeActivity;
import com.dalvorio.sdjandroid.ui.TaskActivity;
import com.dalvorio.sdjandroid.ui.TradeResultActivity;
import com.dalvorio.sdjandroid.ui.WeixinLoginActivity;
import com.dalvorio.sdjandroid.ui.WithdrawHistoryActivity;
import com.dalvorio.sdjandroid.ui.ZhifubaoAuthInfoActivity;
import com.dalvorio.sdjandroid.ui.mentoring.ApprenticeApplyListActivity;
import com.dalvorio.sdjandroid.ui.mentoring.ChooseTeacherActivity;
import com.dalvorio.sdjandroid.ui.mentoring.ChushiLibaoActivity;
import com.dalvorio.sdjandroid.ui.mentoring.ConfirmOrderActivity;
import com.dalvorio.sdjandroid.ui.mentoring.EdietReceiptInformationActivity;
import com.dalvorio.sdjandroid.ui.mentoring.EditeMasterCodeActivity;
import com.dalvorio.sdjandroid.ui.mentoring.EeaningActivity;
import com.dalvorio.sdjandroid.ui.mentoring.EmployActivity;
import com.dalvorio.sdjandroid.ui.mentoring.ExceedShifuActivity;
import com.dalvorio.sdjandroid.ui.mentoring.GoodsDetailsActivity;
import com.dalvorio.sdjandroid.ui.mentoring.JubaoActivity;
import com.dalvorio.sdjandroid.ui.mentoring.LibaoPayResultActivity;
import com.dalvorio.sdjandroid.ui.mentoring.LogisticalActivity;
import com.dalvorio.sdjandroid.ui.mentoring.ShituDetailsActivity;
import com.dalvorio.sdjandroid.ui.mentoring.ShituInfoEditeActivity;
import com.dalvorio.sdjandroid.ui.mentoring.StudentListActivity;
import com.dalvorio.sdjandroid.ui.mentoring.TeacherEstimateIncomeActivity;
import com.dalvorio.sdjandroid.ui.mentoring.TeacherInfoActivity;
import com.dalvorio.sdjandroid.ui.mentoring.TeacherPupilMain;
import com.dalvorio.sdjandroid.ui.mentoring.TudiInfoCenterActivity;
import com.dalvorio.sdjandroid.ui.withdrawDepositActivity;

import java.util.HashMap;
import java.util.Map;

/**
 * Implementing IRouteGroup is what lets the router treat this group like any other group: it needs
 * only loadInto. The class has no fields, so an instance carries nothing from one call to the
 * next.
 */
public class ARouter$$Group$$app implements IRouteGroup {
  /**
   * loadInto changes the map it is given and returns nothing. The caller owns atlas and must pass
   * a non-null map that accepts put: null fails on the first put, and a map that does not support
   * put rejects it. Map.put replaces any value already stored under the same key and leaves other
   * keys alone. No key repeats within this method, so the order of the puts does not change the
   * final map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // RouteMeta.build takes, in order: route type, destination class, path, group, parameter-type
    // map, priority and extra. The key keeps the class's capitals, but the path argument is the
    // same text in lower case: "/app/ActiveMember" is stored with path "/app/activemember". Map
    // lookups compare the key with String equals, so a caller must use the mixed-case key exactly.
    // A null parameter map means this screen declares no typed parameters to the router.
    // -2147483648 is Integer.MIN_VALUE.
    atlas.put("/app/ActiveMember", RouteMeta.build(RouteType.ACTIVITY, ActiveMemberActivity.class, "/app/activemember", "app", null, -1, -2147483648));
    // Entries are listed in ascending String order of their keys. Upper-case letters sort before
    // lower-case ones, which is why the three keys that start in lower case come last. Because no
    // key repeats, the resulting map does not depend on this order, but keeping it makes a new
    // entry's place easy to find.
    atlas.put("/app/AddEggWarehouseActivity", RouteMeta.build(RouteType.ACTIVITY, AddEggWarehouseActivity.class, "/app/addeggwarehouseactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AddtionActivity", RouteMeta.build(RouteType.ACTIVITY, AddtionActivity.class, "/app/addtionactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ApprenticeApplyListActivity", RouteMeta.build(RouteType.ACTIVITY, ApprenticeApplyListActivity.class, "/app/apprenticeapplylistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/AreaChooseActivity", RouteMeta.build(RouteType.ACTIVITY, AreaChooseActivity.class, "/app/areachooseactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BalanceActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceActivity.class, "/app/balanceactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BalanceLogActivity", RouteMeta.build(RouteType.ACTIVITY, BalanceLogActivity.class, "/app/balancelogactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BankcarActivity", RouteMeta.build(RouteType.ACTIVITY, BankcarActivity.class, "/app/bankcaractivity", "app", null, -1, -2147483648));
    atlas.put("/app/BindingmobileActivity", RouteMeta.build(RouteType.ACTIVITY, BindingmobileActivity.class, "/app/bindingmobileactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BrandActivity", RouteMeta.build(RouteType.ACTIVITY, BrandActivity.class, "/app/brandactivity", "app", null, -1, -2147483648));
    atlas.put("/app/BuyDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, BuyDetailsActivity.class, "/app/buydetailsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CanExplorationEggActivity", RouteMeta.build(RouteType.ACTIVITY, CanExplorationEggActivity.class, "/app/canexplorationeggactivity", "app", null, -1, -2147483648));
    atlas.put("/app/CardApplyActivity", RouteMeta.build(RouteType.ACTIVITY, CardApplyActivity.class, "/app/cardapplyactivity", "app", null, -1, -2147483648));
    // This key does not follow its class name. "/app/CardPayResult" opens the PayResultActivity
    // imported from the module.cmcc.ui package. "/app/PayResultActivity" further down opens a
    // different class with the same simple name. Changing which PayResultActivity is imported
    // would change the screen this key opens.
    atlas.put("/app/CardPayResult", RouteMeta.build(RouteType.ACTIVITY, PayResultActivity.class, "/app/cardpayresult", "app", null, -1, -2147483648));
    atlas.put("/app/ChickSellLogActivity", RouteMeta.build(RouteType.ACTIVITY, ChickSellLogActivity.class, "/app/chickselllogactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ChookLogActivity", RouteMeta.build(RouteType.ACTIVITY, ChookLogActivity.class, "/app/chooklogactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ChooseTeacherActivity", RouteMeta.build(RouteType.ACTIVITY, ChooseTeacherActivity.class, "/app/chooseteacheractivity", "app", null, -1, -2147483648));
    atlas.put("/app/ChushiLibaoActivity", RouteMeta.build(RouteType.ACTIVITY, ChushiLibaoActivity.class, "/app/chushilibaoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ConfirmCardOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmCardOrderActivity.class, "/app/confirmcardorderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ConfirmOrderActivity", RouteMeta.build(RouteType.ACTIVITY, ConfirmOrderActivity.class, "/app/confirmorderactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ConsignmentLogDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ConsignmentLogDetailsActivity.class, "/app/consignmentlogdetailsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ContactWayActivity", RouteMeta.build(RouteType.ACTIVITY, ContactWayActivity.class, "/app/contactwayactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ConvertActivity", RouteMeta.build(RouteType.ACTIVITY, ConvertActivity.class, "/app/convertactivity", "app", null, -1, -2147483648));
    // The key and path are spelled "ConvertExpalin", while the class is ConvertExplainActivity.
    // Callers reach this screen only with the key exactly as written here, so renaming the key
    // means changing every caller too.
    atlas.put("/app/ConvertExpalinActivity", RouteMeta.build(RouteType.ACTIVITY, ConvertExplainActivity.class, "/app/convertexpalinactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ConvertedActivity", RouteMeta.build(RouteType.ACTIVITY, ConvertedActivity.class, "/app/convertedactivity", "app", null, -1, -2147483648));
    // The key "/app/CosignActivity" leads to ConsignActivity, so searching for the class name will
    // not find this route key.
    atlas.put("/app/CosignActivity", RouteMeta.build(RouteType.ACTIVITY, ConsignActivity.class, "/app/cosignactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EdietReceiptInformationActivity", RouteMeta.build(RouteType.ACTIVITY, EdietReceiptInformationActivity.class, "/app/edietreceiptinformationactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EditeMasterCodeActivity", RouteMeta.build(RouteType.ACTIVITY, EditeMasterCodeActivity.class, "/app/editemastercodeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EeaningActivity", RouteMeta.build(RouteType.ACTIVITY, EeaningActivity.class, "/app/eeaningactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EggDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, EggDetailsActivity.class, "/app/eggdetailsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EggLogActivity", RouteMeta.build(RouteType.ACTIVITY, EggLogActivity.class, "/app/egglogactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EggRankingActivity", RouteMeta.build(RouteType.ACTIVITY, EggRankingActivity.class, "/app/eggrankingactivity", "app", null, -1, -2147483648));
    atlas.put("/app/EmployActivity", RouteMeta.build(RouteType.ACTIVITY, EmployActivity.class, "/app/employactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExceedShifuActivity", RouteMeta.build(RouteType.ACTIVITY, ExceedShifuActivity.class, "/app/exceedshifuactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExchangeHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeHistoryActivity.class, "/app/exchangehistoryactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExchangeSucceedActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeSucceedActivity.class, "/app/exchangesucceedactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExchangeconfirmActivity", RouteMeta.build(RouteType.ACTIVITY, ExchangeconfirmActivity.class, "/app/exchangeconfirmactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExpansionWarehouseActivity", RouteMeta.build(RouteType.ACTIVITY, ExpansionWarehouseActivity.class, "/app/expansionwarehouseactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ExpeditionActivity", RouteMeta.build(RouteType.ACTIVITY, ExpeditionActivity.class, "/app/expeditionactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FTBuySellActivity", RouteMeta.build(RouteType.ACTIVITY, FTBuySellActivity.class, "/app/ftbuysellactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FeedbackActivity", RouteMeta.build(RouteType.ACTIVITY, FeedbackActivity.class, "/app/feedbackactivity", "app", null, -1, -2147483648));
    // FindOrder203Activity is registered under two keys: this one and
    // "/app/FindTaobaoOrderActivity1". Both open the same class with no declared parameters, so
    // removing one entry leaves the other route working.
    atlas.put("/app/FindOrder203Activity", RouteMeta.build(RouteType.ACTIVITY, FindOrder203Activity.class, "/app/findorder203activity", "app", null, -1, -2147483648));
    atlas.put("/app/FindSuccessActivity", RouteMeta.build(RouteType.ACTIVITY, FindSuccessActivity.class, "/app/findsuccessactivity", "app", null, -1, -2147483648));
    // This is the second key for FindOrder203Activity. Its stored path is this key in lower case,
    // not the first entry's path, so each RouteMeta records the path it was registered under.
    atlas.put("/app/FindTaobaoOrderActivity1", RouteMeta.build(RouteType.ACTIVITY, FindOrder203Activity.class, "/app/findtaobaoorderactivity1", "app", null, -1, -2147483648));
    atlas.put("/app/FriendExpeditionActivity", RouteMeta.build(RouteType.ACTIVITY, FriendExpeditionActivity.class, "/app/friendexpeditionactivity", "app", null, -1, -2147483648));
    atlas.put("/app/FrozenAssetsActivity", RouteMeta.build(RouteType.ACTIVITY, FrozenAssetsActivity.class, "/app/frozenassetsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GetEnergyActivity", RouteMeta.build(RouteType.ACTIVITY, GetEnergyActivity.class, "/app/getenergyactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GetExpeditionChookActivity", RouteMeta.build(RouteType.ACTIVITY, GetExpeditionChookActivity.class, "/app/getexpeditionchookactivity", "app", null, -1, -2147483648));
    // A non-null parameter map names the values this screen accepts and gives each one an integer
    // type code that the library consults when filling in those parameters. Here itemId, sellerId
    // and shopTitle all carry code 8, so they are declared as the same kind of value. The map uses
    // double-brace initialisation: an anonymous HashMap subclass whose instance initialiser runs
    // the three puts. Because it is created in an instance method, the anonymous class also holds
    // a reference to this group object.
    atlas.put("/app/GoodsDetailActivitykt", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailActivity.class, "/app/goodsdetailactivitykt", "app", new HashMap<String, Integer>() {{put("itemId", 8); put("sellerId", 8); put("shopTitle", 8); }}, -1, -2147483648));
    atlas.put("/app/GoodsDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsDetailsActivity.class, "/app/goodsdetailsactivity", "app", null, -1, -2147483648));
    // goodsItem carries code 10, while itemId and tkl share code 8, so goodsItem is declared as a
    // different kind of value from the other two. The code here is what the router takes each
    // parameter's type to be. If a field's type changes on the screen, its code here must match.
    atlas.put("/app/GoodsShareActivity", RouteMeta.build(RouteType.ACTIVITY, GoodsShareActivity.class, "/app/goodsshareactivity", "app", new HashMap<String, Integer>() {{put("itemId", 8); put("goodsItem", 10); put("tkl", 8); }}, -1, -2147483648));
    atlas.put("/app/GuExchangeActivity", RouteMeta.build(RouteType.ACTIVITY, GuExchangeActivity.class, "/app/guexchangeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/GuExchangeDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, GuExchangeDetailsActivity.class, "/app/guexchangedetailsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/HenhouseActivity", RouteMeta.build(RouteType.ACTIVITY, HenhouseActivity.class, "/app/henhouseactivity", "app", null, -1, -2147483648));
    atlas.put("/app/JubaoActivity", RouteMeta.build(RouteType.ACTIVITY, JubaoActivity.class, "/app/jubaoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LibaoOrderDtsActivity", RouteMeta.build(RouteType.ACTIVITY, LibaoOrderDtsActivity.class, "/app/libaoorderdtsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LibaoPayResultActivity", RouteMeta.build(RouteType.ACTIVITY, LibaoPayResultActivity.class, "/app/libaopayresultactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LightningActivity", RouteMeta.build(RouteType.ACTIVITY, LightningActivity.class, "/app/lightningactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LightningRankingActivity", RouteMeta.build(RouteType.ACTIVITY, LightningRankingActivity.class, "/app/lightningrankingactivity", "app", null, -1, -2147483648));
    // "/app/LogisticalActivity" and "/app/LogisticsActivity" differ only slightly in spelling but
    // open two different classes from different packages. A caller that mixes them up reaches the
    // other screen rather than an error.
    atlas.put("/app/LogisticalActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticalActivity.class, "/app/logisticalactivity", "app", null, -1, -2147483648));
    atlas.put("/app/LogisticsActivity", RouteMeta.build(RouteType.ACTIVITY, LogisticsActivity.class, "/app/logisticsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MeActivity", RouteMeta.build(RouteType.ACTIVITY, MeActivity.class, "/app/meactivity", "app", null, -1, -2147483648));
    // The key "/app/MeDiscoverActivity" opens DiscoverActivity from the discover module's
    // ui.fragment package. The key does not follow the class name.
    atlas.put("/app/MeDiscoverActivity", RouteMeta.build(RouteType.ACTIVITY, DiscoverActivity.class, "/app/mediscoveractivity", "app", null, -1, -2147483648));
    atlas.put("/app/MessageCentreActivity", RouteMeta.build(RouteType.ACTIVITY, MessageCentreActivity.class, "/app/messagecentreactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MoneyShopActivity", RouteMeta.build(RouteType.ACTIVITY, MoneyShopActivity.class, "/app/moneyshopactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyQrCodeActivity", RouteMeta.build(RouteType.ACTIVITY, MyQrCodeActivity.class, "/app/myqrcodeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/MyzhifubaoActivity", RouteMeta.build(RouteType.ACTIVITY, MyzhifubaoActivity.class, "/app/myzhifubaoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/OrderDetailFaildActicvity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailFaildActicvity.class, "/app/orderdetailfaildacticvity", "app", null, -1, -2147483648));
    atlas.put("/app/OrderDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, OrderDetailsActivity.class, "/app/orderdetailsactivity", "app", null, -1, -2147483648));
    // The class is written fully qualified because the simple name PayResultActivity already
    // refers to the imported module.cmcc.ui class used by "/app/CardPayResult". Without the
    // qualifier, this key would open that other screen.
    atlas.put("/app/PayResultActivity", RouteMeta.build(RouteType.ACTIVITY, com.dalvorio.sdjandroid.ui.PayResultActivity.class, "/app/payresultactivity", "app", null, -1, -2147483648));
    atlas.put("/app/PokerActivity", RouteMeta.build(RouteType.ACTIVITY, PokerActivity.class, "/app/pokeractivity", "app", null, -1, -2147483648));
    atlas.put("/app/ProceedsActivity", RouteMeta.build(RouteType.ACTIVITY, ProceedsActivity.class, "/app/proceedsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RechargeActivity", RouteMeta.build(RouteType.ACTIVITY, RechargeActivity.class, "/app/rechargeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RichToMonyActivity", RouteMeta.build(RouteType.ACTIVITY, RichToMonyActivity.class, "/app/richtomonyactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RichTransactionActivity", RouteMeta.build(RouteType.ACTIVITY, RichTransactionActivity.class, "/app/richtransactionactivity", "app", null, -1, -2147483648));
    atlas.put("/app/RichTransactionHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, RichTransactionHistoryActivity.class, "/app/richtransactionhistoryactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SddBuyActivity", RouteMeta.build(RouteType.ACTIVITY, SddBuyActivity.class, "/app/sddbuyactivity", "app", null, -1, -2147483648));
    // SdjH5Activity is the destination of this key and also of "/app/TaobaoActivity". Neither
    // route declares parameters, so the two entries differ only in the key and the path each
    // RouteMeta records.
    atlas.put("/app/SdjH5Activity", RouteMeta.build(RouteType.ACTIVITY, SdjH5Activity.class, "/app/sdjh5activity", "app", null, -1, -2147483648));
    atlas.put("/app/SearchActivity", RouteMeta.build(RouteType.ACTIVITY, SearchActivity.class, "/app/searchactivity", "app", null, -1, -2147483648));
    // The key writes "Searchresult" with a lower-case r, unlike the SearchResultActivity class,
    // while the lower-case path matches the class name. Callers must use this exact casing of the
    // key. The single declared parameter, keywordStr, carries code 8, the same code as itemId
    // above.
    atlas.put("/app/SearchresultActivity", RouteMeta.build(RouteType.ACTIVITY, SearchResultActivity.class, "/app/searchresultactivity", "app", new HashMap<String, Integer>() {{put("keywordStr", 8); }}, -1, -2147483648));
    atlas.put("/app/SellOrBuyActivity", RouteMeta.build(RouteType.ACTIVITY, SellOrBuyActivity.class, "/app/sellorbuyactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SettingActivity", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/app/settingactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ShareAdditionActivity", RouteMeta.build(RouteType.ACTIVITY, ShareAdditionActivity.class, "/app/shareadditionactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ShituDetailsActivity", RouteMeta.build(RouteType.ACTIVITY, ShituDetailsActivity.class, "/app/shitudetailsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ShituInfoEditeActivity", RouteMeta.build(RouteType.ACTIVITY, ShituInfoEditeActivity.class, "/app/shituinfoediteactivity", "app", null, -1, -2147483648));
    // Four parameters use three different codes: images has 9, shareUrl and poster share 8, and
    // selected has 3. The puts run in the order written, but a HashMap keeps no insertion order,
    // so nothing may rely on the parameters appearing in this sequence.
    atlas.put("/app/ShowImageActivity", RouteMeta.build(RouteType.ACTIVITY, ShowImageActivity.class, "/app/showimageactivity", "app", new HashMap<String, Integer>() {{put("images", 9); put("shareUrl", 8); put("poster", 8); put("selected", 3); }}, -1, -2147483648));
    atlas.put("/app/SpeedUpActivity", RouteMeta.build(RouteType.ACTIVITY, SpeedUpActivity.class, "/app/speedupactivity", "app", null, -1, -2147483648));
    atlas.put("/app/StepActivity", RouteMeta.build(RouteType.ACTIVITY, StepActivity.class, "/app/stepactivity", "app", null, -1, -2147483648));
    // "/app/StepFriendsListActivity" opens FriendsListActivity from the app's ui package, not a
    // class from the package of the StepActivity registered just above.
    atlas.put("/app/StepFriendsListActivity", RouteMeta.build(RouteType.ACTIVITY, FriendsListActivity.class, "/app/stepfriendslistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/StockDetailListActivity", RouteMeta.build(RouteType.ACTIVITY, StockDetailListActivity.class, "/app/stockdetaillistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/StudentListActivity", RouteMeta.build(RouteType.ACTIVITY, StudentListActivity.class, "/app/studentlistactivity", "app", null, -1, -2147483648));
    atlas.put("/app/SuperEdgeActivity", RouteMeta.build(RouteType.ACTIVITY, SuperEdgeActivity.class, "/app/superedgeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TanxianEarningsActivity", RouteMeta.build(RouteType.ACTIVITY, TanxianEarningsActivity.class, "/app/tanxianearningsactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TanxianLogActivity", RouteMeta.build(RouteType.ACTIVITY, TanxianLogActivity.class, "/app/tanxianlogactivity", "app", null, -1, -2147483648));
    // This is the second key for SdjH5Activity. Its RouteMeta records the path
    // "/app/taobaoactivity", distinct from "/app/sdjh5activity" stored by the first entry.
    atlas.put("/app/TaobaoActivity", RouteMeta.build(RouteType.ACTIVITY, SdjH5Activity.class, "/app/taobaoactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TaskActivity", RouteMeta.build(RouteType.ACTIVITY, TaskActivity.class, "/app/taskactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TeacherEstimateIncomeActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherEstimateIncomeActivity.class, "/app/teacherestimateincomeactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TeacherInfoActivity", RouteMeta.build(RouteType.ACTIVITY, TeacherInfoActivity.class, "/app/teacherinfoactivity", "app", null, -1, -2147483648));
    // TeacherPupilMain has no Activity suffix, but it is registered with RouteType.ACTIVITY like
    // every other entry here. The route type tells the router to open the destination as an
    // activity, so any class listed in this method must be one that can be launched that way.
    atlas.put("/app/TeacherPupilMain", RouteMeta.build(RouteType.ACTIVITY, TeacherPupilMain.class, "/app/teacherpupilmain", "app", null, -1, -2147483648));
    atlas.put("/app/TradeResultActivity", RouteMeta.build(RouteType.ACTIVITY, TradeResultActivity.class, "/app/traderesultactivity", "app", null, -1, -2147483648));
    atlas.put("/app/TudiInfoCenterActivity", RouteMeta.build(RouteType.ACTIVITY, TudiInfoCenterActivity.class, "/app/tudiinfocenteractivity", "app", null, -1, -2147483648));
    atlas.put("/app/WeixinLoginActivity", RouteMeta.build(RouteType.ACTIVITY, WeixinLoginActivity.class, "/app/weixinloginactivity", "app", null, -1, -2147483648));
    atlas.put("/app/WithdrawHistoryActivity", RouteMeta.build(RouteType.ACTIVITY, WithdrawHistoryActivity.class, "/app/withdrawhistoryactivity", "app", null, -1, -2147483648));
    atlas.put("/app/ZhifubaoAuthInfoActivity", RouteMeta.build(RouteType.ACTIVITY, ZhifubaoAuthInfoActivity.class, "/app/zhifubaoauthinfoactivity", "app", null, -1, -2147483648));
    // The last three keys start in lower case. "/app/circle" opens CircleActivity and
    // "/app/explore" opens ExploreChookActivity, so neither key repeats its class name. The key
    // text must still match what the caller passes, character for character.
    atlas.put("/app/circle", RouteMeta.build(RouteType.ACTIVITY, CircleActivity.class, "/app/circle", "app", null, -1, -2147483648));
    // "/app/explore" serves as both key and path because it is already all lower case. Only this
    // entry and "/app/circle" have a key identical to their path; every other key contains
    // capitals that the path drops.
    atlas.put("/app/explore", RouteMeta.build(RouteType.ACTIVITY, ExploreChookActivity.class, "/app/explore", "app", null, -1, -2147483648));
    // The class name begins with a lower-case letter, and the import at the top uses it as
    // written. The key keeps the capital D of "Deposit", while the path lowers it to
    // "/app/withdrawdepositactivity", so only the exact key reaches this screen through the map.
    atlas.put("/app/withdrawDepositActivity", RouteMeta.build(RouteType.ACTIVITY, withdrawDepositActivity.class, "/app/withdrawdepositactivity", "app", null, -1, -2147483648));
  }
}
