/*
 * Maps layout resource ids to layout name strings, and from those names to generated
 * ViewDataBinding subclasses, so that a caller holding a layout id and the root view inflated from
 * it gets back the matching binding object. The constructor fills one SparseArray of id-to-name
 * pairs. getDataBinder looks an id up, checks the view's tag against the stored name and then
 * switches on that name to build a binding. getLayoutId walks the same table backwards from a tag
 * string, while convertBrIdToString is independent and only indexes a fixed string table held in a
 * nested class.
 */
package android.databinding;

import android.util.SparseArray;
import android.view.View;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.*;

/**
 * Package-private, so only code in android.databinding can create or call it. Each instance owns
 * its own lookup table, and creating an instance runs every put in the constructor again. A caller
 * that needs repeated lookups should keep one instance rather than building a new mapper per call.
 */
class DataBinderMapper {
    /**
     * A static final int initialised with a constant expression is inlined by the compiler into
     * every class that reads it. Changing the value therefore only takes effect in those readers
     * once they are recompiled as well, not just this class.
     */
    final static int TARGET_MIN_SDK = 19;

    /**
     * Keys are R.layout ids and values are the layout names used both in view tags and in
     * getDataBinder's switch. SparseArray keeps its keys sorted, so get is a binary search and
     * returns null for an absent key. The table is written only in the constructor and afterwards
     * only read, by getDataBinder through get and by getLayoutId through size, keyAt and valueAt.
     */
    private final SparseArray<String> layoutNames = new SparseArray<>();

    /**
     * Runs 431 put calls, one per layout name. The order of the calls does not affect lookups
     * because SparseArray sorts by key on insertion. If two R.layout constants ever shared a
     * value, the later put would silently replace the earlier name. To add a layout, a put here
     * and a case with the identical string in getDataBinder are both needed; with only the put,
     * getDataBinder passes the tag check and then returns null.
     */
    public DataBinderMapper() {
        // Each value repeats its R.layout field name character for character, and getDataBinder
        // builds the expected tag from this string, not from the field. For this entry the root
        // view's tag must be exactly "layout/actiivty_apprentice_applylist_0", spelled as it
        // stands here. Any change to the string has to be matched in the switch case and in
        // whatever sets the tag.
        layoutNames.put(R.layout.actiivty_apprentice_applylist, "actiivty_apprentice_applylist");
        layoutNames.put(R.layout.activity_active_member, "activity_active_member");
        layoutNames.put(R.layout.activity_addeggwarehouse, "activity_addeggwarehouse");
        layoutNames.put(R.layout.activity_addtion, "activity_addtion");
        layoutNames.put(R.layout.activity_auction_hall, "activity_auction_hall");
        layoutNames.put(R.layout.activity_auction_joker_log, "activity_auction_joker_log");
        layoutNames.put(R.layout.activity_auction_record, "activity_auction_record");
        layoutNames.put(R.layout.activity_bindingmobile, "activity_bindingmobile");
        layoutNames.put(R.layout.activity_black_card, "activity_black_card");
        layoutNames.put(R.layout.activity_brand, "activity_brand");
        layoutNames.put(R.layout.activity_buy_card, "activity_buy_card");
        layoutNames.put(R.layout.activity_buydetails, "activity_buydetails");
        // "activity_buydetails" and "activity_buydetails1" are unrelated keys with separate ids.
        // Lookups never treat one name as a prefix of another, because get uses the int id and the
        // tag check compares whole strings with equals.
        layoutNames.put(R.layout.activity_buydetails1, "activity_buydetails1");
        layoutNames.put(R.layout.activity_canexpeditionegg, "activity_canexpeditionegg");
        layoutNames.put(R.layout.activity_card_apply, "activity_card_apply");
        layoutNames.put(R.layout.activity_card_detail, "activity_card_detail");
        layoutNames.put(R.layout.activity_card_king, "activity_card_king");
        layoutNames.put(R.layout.activity_card_list, "activity_card_list");
        layoutNames.put(R.layout.activity_card_pay_result, "activity_card_pay_result");
        layoutNames.put(R.layout.activity_card_record_list, "activity_card_record_list");
        layoutNames.put(R.layout.activity_chooklog, "activity_chooklog");
        layoutNames.put(R.layout.activity_chooseteacher, "activity_chooseteacher");
        layoutNames.put(R.layout.activity_compose_cards, "activity_compose_cards");
        layoutNames.put(R.layout.activity_confirm_card_order, "activity_confirm_card_order");
        layoutNames.put(R.layout.activity_confirm_order, "activity_confirm_order");
        layoutNames.put(R.layout.activity_consignment_details, "activity_consignment_details");
        layoutNames.put(R.layout.activity_contactway, "activity_contactway");
        layoutNames.put(R.layout.activity_convert_cards, "activity_convert_cards");
        layoutNames.put(R.layout.activity_converted, "activity_converted");
        layoutNames.put(R.layout.activity_discover, "activity_discover");
        layoutNames.put(R.layout.activity_earningslist, "activity_earningslist");
        layoutNames.put(R.layout.activity_earth_test, "activity_earth_test");
        layoutNames.put(R.layout.activity_ediet_receiptinformation, "activity_ediet_receiptinformation");
        layoutNames.put(R.layout.activity_edite_mastercode, "activity_edite_mastercode");
        layoutNames.put(R.layout.activity_egglog, "activity_egglog");
        layoutNames.put(R.layout.activity_eggranking, "activity_eggranking");
        layoutNames.put(R.layout.activity_employ, "activity_employ");
        layoutNames.put(R.layout.activity_exceedshifu, "activity_exceedshifu");
        layoutNames.put(R.layout.activity_exchangeconfirm, "activity_exchangeconfirm");
        layoutNames.put(R.layout.activity_expansionwarehose, "activity_expansionwarehose");
        layoutNames.put(R.layout.activity_expedition, "activity_expedition");
        layoutNames.put(R.layout.activity_fight_joker, "activity_fight_joker");
        // A name may itself end in digits, as here. getLayoutId strips only the fixed
        // two-character "_0" suffix, so the tag "layout/activity_findorder203_0" still yields
        // "activity_findorder203" and finds this entry.
        layoutNames.put(R.layout.activity_findorder1, "activity_findorder1");
        layoutNames.put(R.layout.activity_findorder203, "activity_findorder203");
        layoutNames.put(R.layout.activity_friend_expedition, "activity_friend_expedition");
        layoutNames.put(R.layout.activity_friends_list, "activity_friends_list");
        layoutNames.put(R.layout.activity_frozenassets, "activity_frozenassets");
        layoutNames.put(R.layout.activity_goods_share, "activity_goods_share");
        layoutNames.put(R.layout.activity_goodsdetails, "activity_goodsdetails");
        layoutNames.put(R.layout.activity_guexchange, "activity_guexchange");
        layoutNames.put(R.layout.activity_guexchange_details, "activity_guexchange_details");
        layoutNames.put(R.layout.activity_guexchangeresult, "activity_guexchangeresult");
        layoutNames.put(R.layout.activity_henhouse, "activity_henhouse");
        layoutNames.put(R.layout.activity_jubao, "activity_jubao");
        layoutNames.put(R.layout.activity_launcher, "activity_launcher");
        layoutNames.put(R.layout.activity_libao, "activity_libao");
        layoutNames.put(R.layout.activity_libao_order_details, "activity_libao_order_details");
        layoutNames.put(R.layout.activity_lightning, "activity_lightning");
        layoutNames.put(R.layout.activity_lightning_ranking, "activity_lightning_ranking");
        layoutNames.put(R.layout.activity_logistacal, "activity_logistacal");
        layoutNames.put(R.layout.activity_logistics, "activity_logistics");
        // Worked round trip: getDataBinder(component, view, R.layout.activity_main) reads
        // "activity_main" from this entry and requires the tag "layout/activity_main_0".
        // getLayoutId("layout/activity_main_0") cuts the name back out and returns
        // R.layout.activity_main.
        layoutNames.put(R.layout.activity_main, "activity_main");
        layoutNames.put(R.layout.activity_me, "activity_me");
        layoutNames.put(R.layout.activity_messagecenter, "activity_messagecenter");
        layoutNames.put(R.layout.activity_miracle_profit, "activity_miracle_profit");
        layoutNames.put(R.layout.activity_money_shop, "activity_money_shop");
        layoutNames.put(R.layout.activity_my_card_king, "activity_my_card_king");
        layoutNames.put(R.layout.activity_my_level, "activity_my_level");
        layoutNames.put(R.layout.activity_order_main, "activity_order_main");
        layoutNames.put(R.layout.activity_orderdetails, "activity_orderdetails");
        layoutNames.put(R.layout.activity_pay_result, "activity_pay_result");
        layoutNames.put(R.layout.activity_peacemaker, "activity_peacemaker");
        layoutNames.put(R.layout.activity_poker, "activity_poker");
        layoutNames.put(R.layout.activity_recharge, "activity_recharge");
        layoutNames.put(R.layout.activity_richtransation, "activity_richtransation");
        layoutNames.put(R.layout.activity_search, "activity_search");
        layoutNames.put(R.layout.activity_search_wx, "activity_search_wx");
        layoutNames.put(R.layout.activity_searchresult, "activity_searchresult");
        layoutNames.put(R.layout.activity_sell_cards, "activity_sell_cards");
        layoutNames.put(R.layout.activity_sell_suite_cards, "activity_sell_suite_cards");
        layoutNames.put(R.layout.activity_setting, "activity_setting");
        layoutNames.put(R.layout.activity_shifuinfo_edt, "activity_shifuinfo_edt");
        layoutNames.put(R.layout.activity_shitudetails, "activity_shitudetails");
        layoutNames.put(R.layout.activity_show_image, "activity_show_image");
        // The listing is alphabetical by name, but SparseArray stores entries in ascending id
        // order. Index i in getLayoutId's loop therefore follows id order, not the order these
        // lines appear in.
        layoutNames.put(R.layout.activity_speedup, "activity_speedup");
        layoutNames.put(R.layout.activity_step, "activity_step");
        layoutNames.put(R.layout.activity_step_record, "activity_step_record");
        layoutNames.put(R.layout.activity_student_list, "activity_student_list");
        layoutNames.put(R.layout.activity_suite_card_detail, "activity_suite_card_detail");
        layoutNames.put(R.layout.activity_superedge, "activity_superedge");
        layoutNames.put(R.layout.activity_tanxian_earning, "activity_tanxian_earning");
        layoutNames.put(R.layout.activity_tanxianlog, "activity_tanxianlog");
        layoutNames.put(R.layout.activity_task, "activity_task");
        layoutNames.put(R.layout.activity_teacher_estimateincome, "activity_teacher_estimateincome");
        layoutNames.put(R.layout.activity_teacherinfo, "activity_teacherinfo");
        layoutNames.put(R.layout.activity_teacherpupilmain, "activity_teacherpupilmain");
        layoutNames.put(R.layout.activity_test, "activity_test");
        layoutNames.put(R.layout.activity_transfer_cards, "activity_transfer_cards");
        layoutNames.put(R.layout.activity_transfer_hall, "activity_transfer_hall");
        layoutNames.put(R.layout.activity_transfer_suite_cards, "activity_transfer_suite_cards");
        layoutNames.put(R.layout.activity_tudi_infocenter, "activity_tudi_infocenter");
        layoutNames.put(R.layout.activity_verificationfailed, "activity_verificationfailed");
        layoutNames.put(R.layout.activity_web, "activity_web");
        layoutNames.put(R.layout.activity_withdraw_rich, "activity_withdraw_rich");
        layoutNames.put(R.layout.activity_withdrawdeposit, "activity_withdrawdeposit");
        layoutNames.put(R.layout.activity_zhifubao, "activity_zhifubao");
        layoutNames.put(R.layout.activity_zhifubaoinfo, "activity_zhifubaoinfo");
        // From here the names no longer share the "activity_" prefix. Nothing in the lookup code
        // depends on a prefix, since keys are ids and tag checks compare the whole name.
        layoutNames.put(R.layout.ad_bonus, "ad_bonus");
        layoutNames.put(R.layout.amount2, "amount2");
        layoutNames.put(R.layout.auction_confirm2, "auction_confirm2");
        layoutNames.put(R.layout.avatar_price, "avatar_price");
        layoutNames.put(R.layout.balance_log_item, "balance_log_item");
        layoutNames.put(R.layout.bank_card_form, "bank_card_form");
        layoutNames.put(R.layout.bottom_bar, "bottom_bar");
        layoutNames.put(R.layout.card_transfer_out, "card_transfer_out");
        layoutNames.put(R.layout.chick_info_item, "chick_info_item");
        layoutNames.put(R.layout.clickable_text, "clickable_text");
        layoutNames.put(R.layout.close_dialog, "close_dialog");
        layoutNames.put(R.layout.consign_activity, "consign_activity");
        layoutNames.put(R.layout.conver_item, "conver_item");
        layoutNames.put(R.layout.convert_item, "convert_item");
        layoutNames.put(R.layout.convert_order, "convert_order");
        // Each put does a binary search and may shift the backing arrays when the new key falls
        // before existing ones. That cost is paid for every entry on every construction, which is
        // another reason to reuse a mapper instance.
        layoutNames.put(R.layout.dialog_ad_result, "dialog_ad_result");
        layoutNames.put(R.layout.dialog_agree_rule, "dialog_agree_rule");
        layoutNames.put(R.layout.dialog_ali_auth_dialog, "dialog_ali_auth_dialog");
        layoutNames.put(R.layout.dialog_ali_auth_result_dialog, "dialog_ali_auth_result_dialog");
        layoutNames.put(R.layout.dialog_announcementresp, "dialog_announcementresp");
        layoutNames.put(R.layout.dialog_auction_confirm, "dialog_auction_confirm");
        layoutNames.put(R.layout.dialog_auction_result, "dialog_auction_result");
        layoutNames.put(R.layout.dialog_buy_relation_result, "dialog_buy_relation_result");
        layoutNames.put(R.layout.dialog_cancel_publish, "dialog_cancel_publish");
        layoutNames.put(R.layout.dialog_card_introduce, "dialog_card_introduce");
        layoutNames.put(R.layout.dialog_choose_gift, "dialog_choose_gift");
        layoutNames.put(R.layout.dialog_choose_save_person, "dialog_choose_save_person");
        layoutNames.put(R.layout.dialog_circle_type, "dialog_circle_type");
        layoutNames.put(R.layout.dialog_comment, "dialog_comment");
        layoutNames.put(R.layout.dialog_compose_result, "dialog_compose_result");
        layoutNames.put(R.layout.dialog_convert_result, "dialog_convert_result");
        layoutNames.put(R.layout.dialog_earth_add_speed, "dialog_earth_add_speed");
        layoutNames.put(R.layout.dialog_earth_certification, "dialog_earth_certification");
        layoutNames.put(R.layout.dialog_earth_earnings_logs, "dialog_earth_earnings_logs");
        layoutNames.put(R.layout.dialog_earth_friend_addition, "dialog_earth_friend_addition");
        layoutNames.put(R.layout.dialog_earth_help_splash, "dialog_earth_help_splash");
        layoutNames.put(R.layout.dialog_earth_miracle_turntable, "dialog_earth_miracle_turntable");
        layoutNames.put(R.layout.dialog_earth_my_friend, "dialog_earth_my_friend");
        layoutNames.put(R.layout.dialog_earth_off_line, "dialog_earth_off_line");
        layoutNames.put(R.layout.dialog_earth_profit_record, "dialog_earth_profit_record");
        layoutNames.put(R.layout.dialog_earth_reach_target, "dialog_earth_reach_target");
        layoutNames.put(R.layout.dialog_earth_tips, "dialog_earth_tips");
        layoutNames.put(R.layout.dialog_earth_turntable_result, "dialog_earth_turntable_result");
        layoutNames.put(R.layout.dialog_earth_video_fail, "dialog_earth_video_fail");
        layoutNames.put(R.layout.dialog_eggpage_gift, "dialog_eggpage_gift");
        layoutNames.put(R.layout.dialog_exchange_result, "dialog_exchange_result");
        layoutNames.put(R.layout.dialog_exchange_step, "dialog_exchange_step");
        // Short names such as "dialog_flop" are used exactly as given. The expected tag is
        // "layout/dialog_flop_0", with no extra qualifier added anywhere in this class.
        layoutNames.put(R.layout.dialog_flop, "dialog_flop");
        layoutNames.put(R.layout.dialog_getegg, "dialog_getegg");
        layoutNames.put(R.layout.dialog_getegg_succeed, "dialog_getegg_succeed");
        layoutNames.put(R.layout.dialog_introduce, "dialog_introduce");
        layoutNames.put(R.layout.dialog_leader_level_up, "dialog_leader_level_up");
        layoutNames.put(R.layout.dialog_level_up, "dialog_level_up");
        layoutNames.put(R.layout.dialog_level_up_result, "dialog_level_up_result");
        layoutNames.put(R.layout.dialog_list_select, "dialog_list_select");
        layoutNames.put(R.layout.dialog_logout_register, "dialog_logout_register");
        layoutNames.put(R.layout.dialog_money_result, "dialog_money_result");
        layoutNames.put(R.layout.dialog_pay, "dialog_pay");
        layoutNames.put(R.layout.dialog_pay_new, "dialog_pay_new");
        layoutNames.put(R.layout.dialog_peacemaker, "dialog_peacemaker");
        layoutNames.put(R.layout.dialog_price_rule, "dialog_price_rule");
        layoutNames.put(R.layout.dialog_reduce_time, "dialog_reduce_time");
        layoutNames.put(R.layout.dialog_reduce_time_result, "dialog_reduce_time_result");
        layoutNames.put(R.layout.dialog_rice_buy, "dialog_rice_buy");
        layoutNames.put(R.layout.dialog_rice_sell, "dialog_rice_sell");
        layoutNames.put(R.layout.dialog_roll_money, "dialog_roll_money");
        layoutNames.put(R.layout.dialog_sell_result, "dialog_sell_result");
        layoutNames.put(R.layout.dialog_sellji_succeed, "dialog_sellji_succeed");
        layoutNames.put(R.layout.dialog_share_card, "dialog_share_card");
        layoutNames.put(R.layout.dialog_step_info, "dialog_step_info");
        layoutNames.put(R.layout.dialog_step_speed_info, "dialog_step_speed_info");
        layoutNames.put(R.layout.dialog_talent_scout, "dialog_talent_scout");
        layoutNames.put(R.layout.dialog_tips, "dialog_tips");
        layoutNames.put(R.layout.dialog_transfer_confirm, "dialog_transfer_confirm");
        layoutNames.put(R.layout.dialog_transfer_result, "dialog_transfer_result");
        layoutNames.put(R.layout.dialog_wake_friends, "dialog_wake_friends");
        layoutNames.put(R.layout.dialog_wxid_confirm, "dialog_wxid_confirm");
        layoutNames.put(R.layout.earth_layout_badge, "earth_layout_badge");
        layoutNames.put(R.layout.egg_result, "egg_result");
        layoutNames.put(R.layout.eggs_detail, "eggs_detail");
        layoutNames.put(R.layout.explain_item, "explain_item");
        layoutNames.put(R.layout.explain_use, "explain_use");
        layoutNames.put(R.layout.explore_energy, "explore_energy");
        layoutNames.put(R.layout.explore_recharge, "explore_recharge");
        layoutNames.put(R.layout.feedback_activity, "feedback_activity");
        // "filter" and "filter2" are distinct entries with distinct cases. For getLayoutId,
        // "layout/filter2_0" reduces to "filter2", which matches only the second of these entries,
        // because equals compares whole strings.
        layoutNames.put(R.layout.filter, "filter");
        layoutNames.put(R.layout.filter2, "filter2");
        layoutNames.put(R.layout.filter_simple_item, "filter_simple_item");
        layoutNames.put(R.layout.find_order_bottom, "find_order_bottom");
        layoutNames.put(R.layout.find_success_activity, "find_success_activity");
        layoutNames.put(R.layout.find_taobao_order, "find_taobao_order");
        // Name strings are compared exactly, so this spelling must appear unchanged in the view
        // tag and in the matching switch case.
        layoutNames.put(R.layout.fragent_lightning, "fragent_lightning");
        layoutNames.put(R.layout.fragment_ancient_culture, "fragment_ancient_culture");
        layoutNames.put(R.layout.fragment_auction, "fragment_auction");
        layoutNames.put(R.layout.fragment_brand, "fragment_brand");
        layoutNames.put(R.layout.fragment_build, "fragment_build");
        layoutNames.put(R.layout.fragment_buy, "fragment_buy");
        layoutNames.put(R.layout.fragment_buy1, "fragment_buy1");
        layoutNames.put(R.layout.fragment_categoryfoods, "fragment_categoryfoods");
        layoutNames.put(R.layout.fragment_circle_main, "fragment_circle_main");
        layoutNames.put(R.layout.fragment_consignment, "fragment_consignment");
        layoutNames.put(R.layout.fragment_consignment_top, "fragment_consignment_top");
        layoutNames.put(R.layout.fragment_culture, "fragment_culture");
        layoutNames.put(R.layout.fragment_earth, "fragment_earth");
        layoutNames.put(R.layout.fragment_friends, "fragment_friends");
        layoutNames.put(R.layout.fragment_henhouse, "fragment_henhouse");
        layoutNames.put(R.layout.fragment_joker, "fragment_joker");
        layoutNames.put(R.layout.fragment_league, "fragment_league");
        layoutNames.put(R.layout.fragment_list, "fragment_list");
        layoutNames.put(R.layout.fragment_looded, "fragment_looded");
        layoutNames.put(R.layout.fragment_main, "fragment_main");
        layoutNames.put(R.layout.fragment_me, "fragment_me");
        layoutNames.put(R.layout.fragment_miracle, "fragment_miracle");
        layoutNames.put(R.layout.fragment_money_shop, "fragment_money_shop");
        layoutNames.put(R.layout.fragment_my_earth, "fragment_my_earth");
        layoutNames.put(R.layout.fragment_order, "fragment_order");
        layoutNames.put(R.layout.fragment_population, "fragment_population");
        layoutNames.put(R.layout.fragment_publish_detail, "fragment_publish_detail");
        layoutNames.put(R.layout.fragment_published_info, "fragment_published_info");
        layoutNames.put(R.layout.fragment_published_info_sub, "fragment_published_info_sub");
        layoutNames.put(R.layout.fragment_record, "fragment_record");
        layoutNames.put(R.layout.fragment_rewards, "fragment_rewards");
        layoutNames.put(R.layout.fragment_richbuy, "fragment_richbuy");
        layoutNames.put(R.layout.fragment_shop, "fragment_shop");
        layoutNames.put(R.layout.fragment_single_card, "fragment_single_card");
        layoutNames.put(R.layout.fragment_step, "fragment_step");
        layoutNames.put(R.layout.fragment_stone_culture, "fragment_stone_culture");
        layoutNames.put(R.layout.fragment_student_list, "fragment_student_list");
        layoutNames.put(R.layout.fragment_suit_card, "fragment_suit_card");
        layoutNames.put(R.layout.fragment_taobao_culture, "fragment_taobao_culture");
        layoutNames.put(R.layout.fragment_transfer_hall, "fragment_transfer_hall");
        layoutNames.put(R.layout.fragment_wellect, "fragment_wellect");
        // Ids and names are a one-to-one pairing only as long as no two puts use the same key or
        // the same string. getLayoutId returns the first key in id order whose name matches.
        layoutNames.put(R.layout.frame_container, "frame_container");
        layoutNames.put(R.layout.frozen_log_item, "frozen_log_item");
        layoutNames.put(R.layout.ftbuy_sell_activity, "ftbuy_sell_activity");
        layoutNames.put(R.layout.full_level_item, "full_level_item");
        layoutNames.put(R.layout.gialog_view_givetanxianji, "gialog_view_givetanxianji");
        layoutNames.put(R.layout.goods_detail, "goods_detail");
        layoutNames.put(R.layout.goods_detail_lightning, "goods_detail_lightning");
        layoutNames.put(R.layout.gu_exchange_activity, "gu_exchange_activity");
        layoutNames.put(R.layout.gu_exchange_details_activity, "gu_exchange_details_activity");
        layoutNames.put(R.layout.hint_list2, "hint_list2");
        layoutNames.put(R.layout.home_header, "home_header");
        layoutNames.put(R.layout.icontitle_layout, "icontitle_layout");
        layoutNames.put(R.layout.image, "image");
        layoutNames.put(R.layout.image_url, "image_url");
        layoutNames.put(R.layout.img_title, "img_title");
        layoutNames.put(R.layout.invite, "invite");
        // Names beginning with "item_" follow the same rules as every other entry. The prefix has
        // no meaning to this class; only the complete string and its id are used.
        layoutNames.put(R.layout.item_addtionrule, "item_addtionrule");
        layoutNames.put(R.layout.item_apprentice_apply, "item_apprentice_apply");
        layoutNames.put(R.layout.item_associate, "item_associate");
        layoutNames.put(R.layout.item_auction, "item_auction");
        layoutNames.put(R.layout.item_auction_joker_log, "item_auction_joker_log");
        layoutNames.put(R.layout.item_balancelog, "item_balancelog");
        layoutNames.put(R.layout.item_canexpeditionegg, "item_canexpeditionegg");
        layoutNames.put(R.layout.item_card_info, "item_card_info");
        layoutNames.put(R.layout.item_category, "item_category");
        layoutNames.put(R.layout.item_choose_gift, "item_choose_gift");
        layoutNames.put(R.layout.item_chushi_gift, "item_chushi_gift");
        layoutNames.put(R.layout.item_circle_main, "item_circle_main");
        layoutNames.put(R.layout.item_circle_type, "item_circle_type");
        layoutNames.put(R.layout.item_content, "item_content");
        layoutNames.put(R.layout.item_convert_rule, "item_convert_rule");
        layoutNames.put(R.layout.item_converted, "item_converted");
        layoutNames.put(R.layout.item_converted_title, "item_converted_title");
        layoutNames.put(R.layout.item_detail_info, "item_detail_info");
        layoutNames.put(R.layout.item_discover, "item_discover");
        layoutNames.put(R.layout.item_discover_title, "item_discover_title");
        layoutNames.put(R.layout.item_earning, "item_earning");
        layoutNames.put(R.layout.item_earth_earnings_logs, "item_earth_earnings_logs");
        layoutNames.put(R.layout.item_earth_league_invite, "item_earth_league_invite");
        layoutNames.put(R.layout.item_earth_miracle, "item_earth_miracle");
        layoutNames.put(R.layout.item_earth_my_friend, "item_earth_my_friend");
        layoutNames.put(R.layout.item_earth_profit_record, "item_earth_profit_record");
        layoutNames.put(R.layout.item_echange, "item_echange");
        layoutNames.put(R.layout.item_egglog, "item_egglog");
        layoutNames.put(R.layout.item_eggranking, "item_eggranking");
        // Adding a layout that sorts alphabetically between existing entries can go anywhere in
        // this list. Keeping the alphabetical order only makes it easier to find the matching case
        // in getDataBinder, which uses the same order.
        layoutNames.put(R.layout.item_eggwarehouse_log, "item_eggwarehouse_log");
        layoutNames.put(R.layout.item_exceedshifu_task, "item_exceedshifu_task");
        layoutNames.put(R.layout.item_exchangehistory, "item_exchangehistory");
        layoutNames.put(R.layout.item_expansion_log, "item_expansion_log");
        layoutNames.put(R.layout.item_feed_ask, "item_feed_ask");
        layoutNames.put(R.layout.item_findorder, "item_findorder");
        layoutNames.put(R.layout.item_findsucce, "item_findsucce");
        layoutNames.put(R.layout.item_friend_expedition, "item_friend_expedition");
        layoutNames.put(R.layout.item_friends, "item_friends");
        layoutNames.put(R.layout.item_friends_step, "item_friends_step");
        layoutNames.put(R.layout.item_frozenassets, "item_frozenassets");
        layoutNames.put(R.layout.item_getchooklog, "item_getchooklog");
        layoutNames.put(R.layout.item_goods_picture, "item_goods_picture");
        layoutNames.put(R.layout.item_grouptrends, "item_grouptrends");
        layoutNames.put(R.layout.item_hotcoupon, "item_hotcoupon");
        layoutNames.put(R.layout.item_income, "item_income");
        layoutNames.put(R.layout.item_joker, "item_joker");
        layoutNames.put(R.layout.item_jubao, "item_jubao");
        layoutNames.put(R.layout.item_level, "item_level");
        layoutNames.put(R.layout.item_level_tab, "item_level_tab");
        layoutNames.put(R.layout.item_lightning, "item_lightning");
        layoutNames.put(R.layout.item_lightning_top, "item_lightning_top");
        layoutNames.put(R.layout.item_list_empty, "item_list_empty");
        layoutNames.put(R.layout.item_logistacal, "item_logistacal");
        layoutNames.put(R.layout.item_logistics, "item_logistics");
        layoutNames.put(R.layout.item_logs, "item_logs");
        layoutNames.put(R.layout.item_looked, "item_looked");
        layoutNames.put(R.layout.item_looked_tip, "item_looked_tip");
        layoutNames.put(R.layout.item_main_order, "item_main_order");
        layoutNames.put(R.layout.item_me, "item_me");
        layoutNames.put(R.layout.item_money_build, "item_money_build");
        layoutNames.put(R.layout.item_msg, "item_msg");
        layoutNames.put(R.layout.item_new_auction, "item_new_auction");
        layoutNames.put(R.layout.item_order, "item_order");
        layoutNames.put(R.layout.item_order1, "item_order1");
        layoutNames.put(R.layout.item_order2, "item_order2");
        layoutNames.put(R.layout.item_order_build, "item_order_build");
        layoutNames.put(R.layout.item_pay, "item_pay");
        layoutNames.put(R.layout.item_plaza, "item_plaza");
        layoutNames.put(R.layout.item_postage, "item_postage");
        layoutNames.put(R.layout.item_profit_earth_wonder, "item_profit_earth_wonder");
        layoutNames.put(R.layout.item_publish_detail, "item_publish_detail");
        layoutNames.put(R.layout.item_published_info, "item_published_info");
        layoutNames.put(R.layout.item_recommend_teacher, "item_recommend_teacher");
        layoutNames.put(R.layout.item_rewardlog, "item_rewardlog");
        layoutNames.put(R.layout.item_rice_transaction, "item_rice_transaction");
        layoutNames.put(R.layout.item_roll_money_notice, "item_roll_money_notice");
        layoutNames.put(R.layout.item_search, "item_search");
        layoutNames.put(R.layout.item_sell_confirm, "item_sell_confirm");
        layoutNames.put(R.layout.item_sellchooklog, "item_sellchooklog");
        layoutNames.put(R.layout.item_shifu_tequan, "item_shifu_tequan");
        layoutNames.put(R.layout.item_shop_tag, "item_shop_tag");
        layoutNames.put(R.layout.item_single_card, "item_single_card");
        layoutNames.put(R.layout.item_step_build, "item_step_build");
        layoutNames.put(R.layout.item_step_rank, "item_step_rank");
        layoutNames.put(R.layout.item_stone_curture, "item_stone_curture");
        layoutNames.put(R.layout.item_store_expedition, "item_store_expedition");
        layoutNames.put(R.layout.item_student_list, "item_student_list");
        layoutNames.put(R.layout.item_suit_card, "item_suit_card");
        layoutNames.put(R.layout.item_tandq_equity_title, "item_tandq_equity_title");
        layoutNames.put(R.layout.item_tanxian_earning, "item_tanxian_earning");
        layoutNames.put(R.layout.item_task, "item_task");
        layoutNames.put(R.layout.item_teacher_top, "item_teacher_top");
        layoutNames.put(R.layout.item_text, "item_text");
        layoutNames.put(R.layout.item_transfer_hall, "item_transfer_hall");
        layoutNames.put(R.layout.item_upgrades_task, "item_upgrades_task");
        layoutNames.put(R.layout.item_walletask, "item_walletask");
        layoutNames.put(R.layout.item_withdrawhistory, "item_withdrawhistory");
        // A name stored here does not need to be unique in length or form. Lookup by id is a
        // binary search, and lookup by name in getLayoutId is a full linear equals comparison.
        layoutNames.put(R.layout.jumping_dialog, "jumping_dialog");
        layoutNames.put(R.layout.layout_card, "layout_card");
        layoutNames.put(R.layout.layout_card_king, "layout_card_king");
        layoutNames.put(R.layout.layout_card_mid, "layout_card_mid");
        layoutNames.put(R.layout.layout_card_rota, "layout_card_rota");
        layoutNames.put(R.layout.layout_card_small, "layout_card_small");
        layoutNames.put(R.layout.layout_earth_res, "layout_earth_res");
        layoutNames.put(R.layout.layout_explore, "layout_explore");
        layoutNames.put(R.layout.layout_fragment_card, "layout_fragment_card");
        layoutNames.put(R.layout.layout_step_num, "layout_step_num");
        layoutNames.put(R.layout.linear_layout, "linear_layout");
        layoutNames.put(R.layout.list_dialog2, "list_dialog2");
        layoutNames.put(R.layout.load_more, "load_more");
        layoutNames.put(R.layout.main_tab, "main_tab");
        layoutNames.put(R.layout.main_title, "main_title");
        layoutNames.put(R.layout.me_message, "me_message");
        layoutNames.put(R.layout.me_profile, "me_profile");
        layoutNames.put(R.layout.member_brand_other, "member_brand_other");
        layoutNames.put(R.layout.member_international, "member_international");
        layoutNames.put(R.layout.member_international_other, "member_international_other");
        layoutNames.put(R.layout.message_centre, "message_centre");
        layoutNames.put(R.layout.my_qr_code_activity, "my_qr_code_activity");
        // "null_re" is an ordinary non-null string. get returns it normally, and the null check in
        // getDataBinder fires only for ids that were never put into the table.
        layoutNames.put(R.layout.null_re, "null_re");
        layoutNames.put(R.layout.number_text, "number_text");
        layoutNames.put(R.layout.number_title, "number_title");
        layoutNames.put(R.layout.options_picker, "options_picker");
        layoutNames.put(R.layout.order_detail2, "order_detail2");
        layoutNames.put(R.layout.order_find, "order_find");
        layoutNames.put(R.layout.order_page, "order_page");
        layoutNames.put(R.layout.panel, "panel");
        layoutNames.put(R.layout.pay_channel_dialog, "pay_channel_dialog");
        layoutNames.put(R.layout.pay_channel_dialog_item, "pay_channel_dialog_item");
        layoutNames.put(R.layout.pay_result, "pay_result");
        layoutNames.put(R.layout.pay_result_activity, "pay_result_activity");
        layoutNames.put(R.layout.pay_yue_dialog, "pay_yue_dialog");
        layoutNames.put(R.layout.proceeds_activity, "proceeds_activity");
        layoutNames.put(R.layout.pub_data, "pub_data");
        layoutNames.put(R.layout.pub_info, "pub_info");
        layoutNames.put(R.layout.recycler_layout, "recycler_layout");
        layoutNames.put(R.layout.recycler_list, "recycler_list");
        layoutNames.put(R.layout.recycler_load_more_footer, "recycler_load_more_footer");
        layoutNames.put(R.layout.relation_user_item, "relation_user_item");
        layoutNames.put(R.layout.remind_list, "remind_list");
        layoutNames.put(R.layout.rewards, "rewards");
        layoutNames.put(R.layout.rewards_item, "rewards_item");
        layoutNames.put(R.layout.rich_history_tab_legacy, "rich_history_tab_legacy");
        layoutNames.put(R.layout.rich_trans_history_list, "rich_trans_history_list");
        layoutNames.put(R.layout.rich_transaction_history_activity, "rich_transaction_history_activity");
        layoutNames.put(R.layout.rounded_images, "rounded_images");
        layoutNames.put(R.layout.save_member_item, "save_member_item");
        layoutNames.put(R.layout.sdd_proceeds_item, "sdd_proceeds_item");
        layoutNames.put(R.layout.select_list, "select_list");
        layoutNames.put(R.layout.selectable_image, "selectable_image");
        // Single-word names such as "share" work like any other. The expected tag is
        // "layout/share_0", and getLayoutId recovers "share" from it.
        layoutNames.put(R.layout.share, "share");
        layoutNames.put(R.layout.share_card2, "share_card2");
        layoutNames.put(R.layout.share_card3, "share_card3");
        layoutNames.put(R.layout.simple_text, "simple_text");
        layoutNames.put(R.layout.single_card_list, "single_card_list");
        layoutNames.put(R.layout.single_text3, "single_text3");
        layoutNames.put(R.layout.slogan_share, "slogan_share");
        layoutNames.put(R.layout.split_line, "split_line");
        layoutNames.put(R.layout.ssd_buy_activity, "ssd_buy_activity");
        layoutNames.put(R.layout.stock_detail_list_activity, "stock_detail_list_activity");
        layoutNames.put(R.layout.stock_detail_list_item, "stock_detail_list_item");
        layoutNames.put(R.layout.tab_pager3, "tab_pager3");
        layoutNames.put(R.layout.tablayout_title, "tablayout_title");
        layoutNames.put(R.layout.tablayout_write_title, "tablayout_write_title");
        layoutNames.put(R.layout.title_bar, "title_bar");
        layoutNames.put(R.layout.title_chushlibao, "title_chushlibao");
        layoutNames.put(R.layout.title_item, "title_item");
        layoutNames.put(R.layout.toggle_text, "toggle_text");
        layoutNames.put(R.layout.trade_result_activity, "trade_result_activity");
        layoutNames.put(R.layout.user_pub_detail, "user_pub_detail");
        layoutNames.put(R.layout.user_value, "user_value");
        layoutNames.put(R.layout.view_dialog_getegg, "view_dialog_getegg");
        layoutNames.put(R.layout.wallet, "wallet");
        layoutNames.put(R.layout.web_view2, "web_view2");
        layoutNames.put(R.layout.withdraw_deposit2, "withdraw_deposit2");
        // This is the last write to layoutNames. No later method in this class adds, removes or
        // replaces entries, so the table stays as built here for the life of the instance.
        layoutNames.put(R.layout.wx_info_submit, "wx_info_submit");
    }

    /**
     * Converts a layout id plus its inflated root view into a binding. It returns null when the id
     * is not in the table, throws when the view's tag is missing or names a different layout, and
     * otherwise constructs a new binding object of the class chosen by the switch. Every
     * successful call allocates a fresh binding, so two calls on the same view produce two
     * separate objects.
     */
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseArray.get(int) returns null for a key that was never put. That null value is the
        // only signal distinguishing unknown ids from known ones.
        String name = layoutNames.get(layoutId);
        if (name == null) {
            // Unknown ids return null rather than throwing. A caller can use this to tell that the
            // layout is not handled by this mapper, and no tag checks happen for such ids.
            return null;
        }
        // getTag returns the single Object tag set through View.setTag(Object). Keyed tags set
        // with setTag(int, Object) are separate and are not consulted here.
        Object tag = view.getTag();
        if (tag == null) {
            // Reached only for known layout ids whose root view carries no tag at all. This is an
            // unchecked exception, so callers are not forced to catch it.
            throw new RuntimeException("view must have a tag");
        }
        // Builds the expected tag and compares it with equals, so the tag must be a String with
        // exactly this content. For R.layout.dialog_tips the expected value is
        // "layout/dialog_tips_0". A tag of "layout/dialog_tips_1", or any non-String object such
        // as an Integer, fails the comparison.
        if (!("layout/" + name + "_0").equals(tag)) {
            // String concatenation formats the tag with String.valueOf, so the message shows
            // whatever the tag's toString returns. This makes a mismatched layout name visible in
            // the error.
            throw new IllegalArgumentException("The tag for " + name + " is invalid. Received: " + tag);
        }
        // A switch on a String throws NullPointerException on null, but name is known to be
        // non-null here because of the earlier check. The switch compares hash codes first and
        // then confirms the match with equals, so only an exact string selects a case.
        switch (name) {
            // Each case label must equal the string stored by the matching put. A label that
            // differs by one character leaves that layout falling through to the final return
            // null, even though its tag check passed.
            case "actiivty_apprentice_applylist":
                // Trace: for R.layout.actiivty_apprentice_applylist with tag
                // "layout/actiivty_apprentice_applylist_0", both checks pass and this case builds
                // HintListBinding. HintListBinding2 and HintListBinding3 are reached through other
                // names.
                return new HintListBinding(bindingComponent, view);
            case "activity_active_member":
                return new EditDialogBinding(bindingComponent, view);
            case "activity_addeggwarehouse":
                return new RechargeBinding(bindingComponent, view);
            case "activity_addtion":
                return new AddtionActivityBinding(bindingComponent, view);
            // Binding class names do not follow the layout names; this layout gets TabPageBinding.
            // The only way to find which class serves a given layout is to read this switch.
            case "activity_auction_hall":
                return new TabPageBinding(bindingComponent, view);
            case "activity_auction_joker_log":
                return new JokerAuctionBinding(bindingComponent, view);
            // Classes with numeric suffixes, such as RefreshListBinding and RefreshListBinding2
            // through 4, are distinct types. Changing which one a case constructs changes the type
            // returned for that layout only.
            case "activity_auction_record":
                return new RefreshListBinding2(bindingComponent, view);
            case "activity_bindingmobile":
                return new VerificationCodeBinding(bindingComponent, view);
            case "activity_black_card":
                return new MemberInfoBinding(bindingComponent, view);
            case "activity_brand":
                return new TabPagerBinding2(bindingComponent, view);
            case "activity_buy_card":
                return new InputDialogBinding(bindingComponent, view);
            // The two buydetails names select different classes, ActivityBuydetailsBinding and
            // BuyDetailsBinding. A caller casting the result must use the class for the exact
            // layout it inflated.
            case "activity_buydetails":
                return new ActivityBuydetailsBinding(bindingComponent, view);
            case "activity_buydetails1":
                return new BuyDetailsBinding(bindingComponent, view);
            case "activity_canexpeditionegg":
                return new GetPageBinding(bindingComponent, view);
            case "activity_card_apply":
                return new ApplyInfoBinding(bindingComponent, view);
            case "activity_card_detail":
                return new CardTradeBinding(bindingComponent, view);
            case "activity_card_king":
                return new AuctionBinding(bindingComponent, view);
            case "activity_card_list":
                return new IndicatorPagerBinding2(bindingComponent, view);
            case "activity_card_pay_result":
                return new PayResultBinding2(bindingComponent, view);
            case "activity_card_record_list":
                return new ViewPagerTabBinding(bindingComponent, view);
            case "activity_chooklog":
                return new GetSellListBinding(bindingComponent, view);
            case "activity_chooseteacher":
                return new MentorInviteBinding(bindingComponent, view);
            case "activity_compose_cards":
                return new ComposeCardBinding(bindingComponent, view);
            case "activity_confirm_card_order":
                return new OrderDetailBinding(bindingComponent, view);
            case "activity_confirm_order":
                return new OrderFormBinding(bindingComponent, view);
            case "activity_consignment_details":
                return new ActivityConsignmentDetailsBinding(bindingComponent, view);
            case "activity_contactway":
                return new WeixinQrcodeBinding(bindingComponent, view);
            case "activity_convert_cards":
                return new CardConvertBinding(bindingComponent, view);
            case "activity_converted":
                return new RefreshTitleRecyclerBinding(bindingComponent, view);
            case "activity_discover":
                return new ImageRecyclerBinding(bindingComponent, view);
            case "activity_earningslist":
                return new RecyclerTitleBinding(bindingComponent, view);
            case "activity_earth_test":
                return new RefreshBinding(bindingComponent, view);
            case "activity_ediet_receiptinformation":
                return new WithdrawBinding(bindingComponent, view);
            case "activity_edite_mastercode":
                return new MasterInviteBinding(bindingComponent, view);
            case "activity_egglog":
                return new NumberTipsBinding(bindingComponent, view);
            case "activity_eggranking":
                return new RankingBinding(bindingComponent, view);
            case "activity_employ":
                return new AddressFormBinding(bindingComponent, view);
            case "activity_exceedshifu":
                return new ExceedShifuActivityBinding(bindingComponent, view);
            case "activity_exchangeconfirm":
                return new ExchangeConfirmBinding(bindingComponent, view);
            case "activity_expansionwarehose":
                return new ExpandWarehouseBinding(bindingComponent, view);
            case "activity_expedition":
                return new FriendStoreBinding(bindingComponent, view);
            case "activity_fight_joker":
                return new JokerDetailsBinding(bindingComponent, view);
            // activity_findorder1 and activity_findorder203 both reach this part of the switch but
            // build unrelated classes. Only the full name decides which one.
            case "activity_findorder1":
                return new ActivityFindorder1Binding(bindingComponent, view);
            case "activity_findorder203":
                return new FindOrder203Binding(bindingComponent, view);
            case "activity_friend_expedition":
                return new GroupDetailBinding(bindingComponent, view);
            case "activity_friends_list":
                return new TabPagerBinding(bindingComponent, view);
            case "activity_frozenassets":
                return new ActivityFrozenassetsBinding(bindingComponent, view);
            case "activity_goods_share":
                return new GoodsDetailEarnBinding(bindingComponent, view);
            case "activity_goodsdetails":
                return new WebPageBinding(bindingComponent, view);
            case "activity_guexchange":
                return new ActivityGuexchangeBinding(bindingComponent, view);
            case "activity_guexchange_details":
                return new ActivityGuexchangeDetailsBinding(bindingComponent, view);
            case "activity_guexchangeresult":
                return new ExchangeDetailsContentBinding(bindingComponent, view);
            case "activity_henhouse":
                return new HenhouseActivityBinding(bindingComponent, view);
            case "activity_jubao":
                return new WithdrawBinding2(bindingComponent, view);
            case "activity_launcher":
                return new GuideBinding(bindingComponent, view);
            case "activity_libao":
                return new RecyclerTitleBinding2(bindingComponent, view);
            case "activity_libao_order_details":
                return new ActivityLibaoOrderDetailsBinding(bindingComponent, view);
            case "activity_lightning":
                return new ActivityLightningBinding(bindingComponent, view);
            case "activity_lightning_ranking":
                return new RankingBinding2(bindingComponent, view);
            case "activity_logistacal":
                return new LogisticsDetailBinding(bindingComponent, view);
            case "activity_logistics":
                return new TraceDetailBinding(bindingComponent, view);
            // Continuing the round trip for activity_main: after the tag "layout/activity_main_0"
            // is accepted, this case returns a new HomeTabBinding wrapping the given root view.
            case "activity_main":
                return new HomeTabBinding(bindingComponent, view);
            case "activity_me":
                return new ActivityMeBinding(bindingComponent, view);
            case "activity_messagecenter":
                return new ActivityMessagecenterBinding(bindingComponent, view);
            case "activity_miracle_profit":
                return new EarthWonderBonusBinding(bindingComponent, view);
            case "activity_money_shop":
                return new LinearContainerBinding(bindingComponent, view);
            case "activity_my_card_king":
                return new JokerIncomeBinding(bindingComponent, view);
            case "activity_my_level":
                return new CurLevelBinding(bindingComponent, view);
            case "activity_order_main":
                return new ShopTabBinding(bindingComponent, view);
            case "activity_orderdetails":
                return new ActivityOrderdetailsBinding(bindingComponent, view);
            case "activity_pay_result":
                return new OrderResultBinding(bindingComponent, view);
            case "activity_peacemaker":
                return new LeaderPageBinding(bindingComponent, view);
            case "activity_poker":
                return new SingleFrameBinding(bindingComponent, view);
            case "activity_recharge":
                return new RechargeBinding2(bindingComponent, view);
            case "activity_richtransation":
                return new RichTransactionBinding(bindingComponent, view);
            case "activity_search":
                return new SearchBinding(bindingComponent, view);
            case "activity_search_wx":
                return new SearchInputBinding(bindingComponent, view);
            case "activity_searchresult":
                return new SearchResultBinding(bindingComponent, view);
            case "activity_sell_cards":
                return new SingleCardItemBinding(bindingComponent, view);
            case "activity_sell_suite_cards":
                return new SuiteCardItemBinding(bindingComponent, view);
            case "activity_setting":
                return new PlainTitleLayoutBinding(bindingComponent, view);
            case "activity_shifuinfo_edt":
                return new StockNumberBinding(bindingComponent, view);
            case "activity_shitudetails":
                return new TudiInfoCenterBinding(bindingComponent, view);
            case "activity_show_image":
                return new DownloadViewPagerBinding(bindingComponent, view);
            case "activity_speedup":
                return new AutoExploreBinding(bindingComponent, view);
            case "activity_step":
                return new FrameLayoutBinding(bindingComponent, view);
            case "activity_step_record":
                return new RecyclerRefreshBinding(bindingComponent, view);
            case "activity_student_list":
                return new TabLayoutBinding(bindingComponent, view);
            case "activity_suite_card_detail":
                return new SuiteCardItemBinding2(bindingComponent, view);
            case "activity_superedge":
                return new SuperEdgeActivityBinding(bindingComponent, view);
            case "activity_tanxian_earning":
                return new TanxianRankingBinding(bindingComponent, view);
            case "activity_tanxianlog":
                return new FilterListBinding(bindingComponent, view);
            case "activity_task":
                return new TaskDetailBinding(bindingComponent, view);
            case "activity_teacher_estimateincome":
                return new IncomeBinding(bindingComponent, view);
            case "activity_teacherinfo":
                return new MentorProfileBinding(bindingComponent, view);
            case "activity_teacherpupilmain":
                return new GuExchangeBinding(bindingComponent, view);
            case "activity_test":
                return new ActivityTestBinding(bindingComponent, view);
            case "activity_transfer_cards":
                return new SingleCardBinding(bindingComponent, view);
            case "activity_transfer_hall":
                return new CardPurchaseBinding(bindingComponent, view);
            case "activity_transfer_suite_cards":
                return new SuiteCardBinding(bindingComponent, view);
            case "activity_tudi_infocenter":
                return new TudiCenterBinding(bindingComponent, view);
            case "activity_verificationfailed":
                return new OrderDetailFailBinding(bindingComponent, view);
            case "activity_web":
                return new WebViewBinding(bindingComponent, view);
            // This case and the next one both construct WithdrawDepositBinding. That class is
            // therefore instantiated over root views inflated from either layout, and any change
            // to it affects both layouts.
            case "activity_withdraw_rich":
                return new WithdrawDepositBinding(bindingComponent, view);
            case "activity_withdrawdeposit":
                return new WithdrawDepositBinding(bindingComponent, view);
            case "activity_zhifubao":
                return new AccountEditBinding(bindingComponent, view);
            case "activity_zhifubaoinfo":
                return new ChangeTipsBinding(bindingComponent, view);
            // Every case passes bindingComponent through unchanged to the binding's constructor
            // together with the root view. This method itself never reads or stores the component.
            case "ad_bonus":
                return new AdBonusBinding(bindingComponent, view);
            case "amount2":
                return new AmountBinding2(bindingComponent, view);
            case "auction_confirm2":
                return new AuctionConfirmBinding2(bindingComponent, view);
            case "avatar_price":
                return new AvatarPriceBinding(bindingComponent, view);
            case "balance_log_item":
                return new BalanceLogItemBinding(bindingComponent, view);
            case "bank_card_form":
                return new BankCardFormBinding(bindingComponent, view);
            case "bottom_bar":
                return new BottomBarBinding(bindingComponent, view);
            case "card_transfer_out":
                return new CardTransferOutBinding(bindingComponent, view);
            case "chick_info_item":
                return new ChickInfoItemBinding(bindingComponent, view);
            case "clickable_text":
                return new ClickableTextBinding(bindingComponent, view);
            case "close_dialog":
                return new CloseDialogBinding(bindingComponent, view);
            case "consign_activity":
                return new ConsignBinding(bindingComponent, view);
            case "conver_item":
                return new ConverItemBinding(bindingComponent, view);
            case "convert_item":
                return new ConvertItemBinding(bindingComponent, view);
            case "convert_order":
                return new ConvertOrderBinding(bindingComponent, view);
            // Dialog layout names are handled exactly like the others. The tag check has already
            // run before any case is chosen, so a case body only chooses the class.
            case "dialog_ad_result":
                return new NotifyDialogBinding(bindingComponent, view);
            case "dialog_agree_rule":
                return new PrivacyDialogBinding(bindingComponent, view);
            case "dialog_ali_auth_dialog":
                return new TitleCloseBinding(bindingComponent, view);
            case "dialog_ali_auth_result_dialog":
                return new StatusTextBinding(bindingComponent, view);
            case "dialog_announcementresp":
                return new ImageCloseBinding(bindingComponent, view);
            case "dialog_auction_confirm":
                return new AuctionConfirmBinding(bindingComponent, view);
            case "dialog_auction_result":
                return new AuctionJokerBinding(bindingComponent, view);
            case "dialog_buy_relation_result":
                return new RescueResultBinding(bindingComponent, view);
            case "dialog_cancel_publish":
                return new ConfirmDialogBinding(bindingComponent, view);
            case "dialog_card_introduce":
                return new CardImageBinding(bindingComponent, view);
            case "dialog_choose_gift":
                return new ListHeaderBinding(bindingComponent, view);
            case "dialog_choose_save_person":
                return new DailyLimitDialogBinding(bindingComponent, view);
            case "dialog_circle_type":
                return new RecyclerListBinding2(bindingComponent, view);
            case "dialog_comment":
                return new CountdownCommentBinding(bindingComponent, view);
            case "dialog_compose_result":
                return new TipBinding(bindingComponent, view);
            case "dialog_convert_result":
                return new ConvertCardBinding(bindingComponent, view);
            case "dialog_earth_add_speed":
                return new EarthSpeedBinding(bindingComponent, view);
            case "dialog_earth_certification":
                return new EgeAuthBinding(bindingComponent, view);
            case "dialog_earth_earnings_logs":
                return new ListDialogBinding(bindingComponent, view);
            case "dialog_earth_friend_addition":
                return new LeagueFriendAlertBinding(bindingComponent, view);
            case "dialog_earth_help_splash":
                return new ThreeStateIconBinding(bindingComponent, view);
            case "dialog_earth_miracle_turntable":
                return new MiraclePanelBinding(bindingComponent, view);
            case "dialog_earth_my_friend":
                return new PacketDetailBinding(bindingComponent, view);
            case "dialog_earth_off_line":
                return new ReceiveButtonsBinding(bindingComponent, view);
            case "dialog_earth_profit_record":
                return new RefreshListBinding(bindingComponent, view);
            case "dialog_earth_reach_target":
                return new FinishTargetAlertBinding(bindingComponent, view);
            case "dialog_earth_tips":
                return new TextPairBinding(bindingComponent, view);
            case "dialog_earth_turntable_result":
                return new ReceiveWonderBinding(bindingComponent, view);
            case "dialog_earth_video_fail":
                return new RoundedFrameBinding(bindingComponent, view);
            case "dialog_eggpage_gift":
                return new EggModalBinding(bindingComponent, view);
            case "dialog_exchange_result":
                return new ExchangeDialogBinding(bindingComponent, view);
            case "dialog_exchange_step":
                return new StepDialogBinding(bindingComponent, view);
            case "dialog_flop":
                return new FlopCardBinding(bindingComponent, view);
            case "dialog_getegg":
                return new InvitationCodeBinding(bindingComponent, view);
            case "dialog_getegg_succeed":
                return new PopupJoinBinding(bindingComponent, view);
            case "dialog_introduce":
                return new IntroInfoBinding(bindingComponent, view);
            case "dialog_leader_level_up":
                return new ModalInfoBinding(bindingComponent, view);
            // dialog_level_up and dialog_level_up_result return different classes,
            // CurLevelDialogBinding and LevelUpDialogBinding. The string switch matches whole
            // names, so a shared prefix does not make them interchangeable.
            case "dialog_level_up":
                return new CurLevelDialogBinding(bindingComponent, view);
            case "dialog_level_up_result":
                return new LevelUpDialogBinding(bindingComponent, view);
            case "dialog_list_select":
                return new RecyclerViewBinding(bindingComponent, view);
            case "dialog_logout_register":
                return new ConfirmDialogBinding2(bindingComponent, view);
            case "dialog_money_result":
                return new WithdrawNoticeBinding(bindingComponent, view);
            case "dialog_pay":
                return new ChooseListDialogBinding(bindingComponent, view);
            case "dialog_pay_new":
                return new PayOptionsBinding(bindingComponent, view);
            case "dialog_peacemaker":
                return new PromoteLeaderBinding(bindingComponent, view);
            case "dialog_price_rule":
                return new ConfirmButtonBinding(bindingComponent, view);
            case "dialog_reduce_time":
                return new CountdownAdBinding(bindingComponent, view);
            case "dialog_reduce_time_result":
                return new WatchVideoBinding(bindingComponent, view);
            case "dialog_rice_buy":
                return new SureDialogBinding(bindingComponent, view);
            case "dialog_rice_sell":
                return new SellingDialogBinding(bindingComponent, view);
            case "dialog_roll_money":
                return new NumberMarqueeBinding(bindingComponent, view);
            case "dialog_sell_result":
                return new SellCardTipsBinding(bindingComponent, view);
            case "dialog_sellji_succeed":
                return new SellOwnItemBinding(bindingComponent, view);
            case "dialog_share_card":
                return new ShareCardBinding(bindingComponent, view);
            case "dialog_step_info":
                return new StepDialogBinding2(bindingComponent, view);
            case "dialog_step_speed_info":
                return new StepDialogBoldBinding(bindingComponent, view);
            case "dialog_talent_scout":
                return new RewardModalBinding(bindingComponent, view);
            case "dialog_tips":
                return new ConfirmTextBinding(bindingComponent, view);
            case "dialog_transfer_confirm":
                return new StoreCardBinding(bindingComponent, view);
            case "dialog_transfer_result":
                return new CardTransferDetailBinding(bindingComponent, view);
            case "dialog_wake_friends":
                return new WakeUpDialogBinding(bindingComponent, view);
            case "dialog_wxid_confirm":
                return new SingleTextBinding(bindingComponent, view);
            case "earth_layout_badge":
                return new BadgeButtonBinding(bindingComponent, view);
            case "egg_result":
                return new EggResultBinding(bindingComponent, view);
            case "eggs_detail":
                return new EggsDetailBinding(bindingComponent, view);
            case "explain_item":
                return new ExplainItemBinding(bindingComponent, view);
            case "explain_use":
                return new ExplainUseBinding(bindingComponent, view);
            case "explore_energy":
                return new ExploreEnergyBinding(bindingComponent, view);
            case "explore_recharge":
                return new ExploreRechargeBinding(bindingComponent, view);
            case "feedback_activity":
                return new FeedbackBinding(bindingComponent, view);
            case "filter":
                return new FilterBinding(bindingComponent, view);
            case "filter2":
                return new FilterBinding2(bindingComponent, view);
            case "filter_simple_item":
                return new FilterItemBinding(bindingComponent, view);
            case "find_order_bottom":
                return new FindOrderBottomBinding(bindingComponent, view);
            case "find_success_activity":
                return new FindSuccessBinding(bindingComponent, view);
            case "find_taobao_order":
                return new FindTaobaoOrderBinding(bindingComponent, view);
            case "fragent_lightning":
                return new FragentLightningBinding(bindingComponent, view);
            // Names beginning with "fragment_" select classes whose names mostly do not mention
            // the prefix. As elsewhere, the mapping exists only in these case labels.
            case "fragment_ancient_culture":
                return new SingleLayoutBinding(bindingComponent, view);
            case "fragment_auction":
                return new LevelTabsBinding(bindingComponent, view);
            case "fragment_brand":
                return new RefreshListBinding3(bindingComponent, view);
            case "fragment_build":
                return new EarthBuildingBinding(bindingComponent, view);
            case "fragment_buy":
                return new FragmentBuyBinding(bindingComponent, view);
            case "fragment_buy1":
                return new MainHomeBinding(bindingComponent, view);
            case "fragment_categoryfoods":
                return new TabRecyclerBinding(bindingComponent, view);
            case "fragment_circle_main":
                return new MyContactBinding(bindingComponent, view);
            case "fragment_consignment":
                return new AmountBinding(bindingComponent, view);
            case "fragment_consignment_top":
                return new FragmentConsignmentTopBinding(bindingComponent, view);
            case "fragment_culture":
                return new EarthIndexBinding(bindingComponent, view);
            case "fragment_earth":
                return new TabBarBinding(bindingComponent, view);
            case "fragment_friends":
                return new FriendInviteBinding(bindingComponent, view);
            case "fragment_henhouse":
                return new HenhouseBinding(bindingComponent, view);
            case "fragment_joker":
                return new HintListBinding3(bindingComponent, view);
            case "fragment_league":
                return new LeagueInfoBinding(bindingComponent, view);
            case "fragment_list":
                return new NullViewRecyclerBinding(bindingComponent, view);
            case "fragment_looded":
                return new RefreshRecyclerBinding(bindingComponent, view);
            case "fragment_main":
                return new FragmentMainBinding(bindingComponent, view);
            case "fragment_me":
                return new UserInfoBinding(bindingComponent, view);
            case "fragment_miracle":
                return new EarthMiracleBinding(bindingComponent, view);
            case "fragment_money_shop":
                return new WorkCenterBinding(bindingComponent, view);
            case "fragment_my_earth":
                return new EarthResourcesBinding(bindingComponent, view);
            case "fragment_order":
                return new OrderFragmentBinding(bindingComponent, view);
            case "fragment_population":
                return new EarthIndexBinding2(bindingComponent, view);
            case "fragment_publish_detail":
                return new RefreshRecyclerBinding2(bindingComponent, view);
            case "fragment_published_info":
                return new IndicatorPagerBinding(bindingComponent, view);
            case "fragment_published_info_sub":
                return new FrameRefreshBinding(bindingComponent, view);
            case "fragment_record":
                return new LinearRefreshBinding(bindingComponent, view);
            case "fragment_rewards":
                return new FragmentRewardsBinding(bindingComponent, view);
            case "fragment_richbuy":
                return new FragmentRichbuyBinding(bindingComponent, view);
            case "fragment_shop":
                return new TkOrderBinding(bindingComponent, view);
            case "fragment_single_card":
                return new CardListBinding(bindingComponent, view);
            case "fragment_step":
                return new WalkFragmentBinding(bindingComponent, view);
            case "fragment_stone_culture":
                return new StoneCivilizationBinding(bindingComponent, view);
            case "fragment_student_list":
                return new StudentItemBinding(bindingComponent, view);
            case "fragment_suit_card":
                return new RefreshListBinding4(bindingComponent, view);
            case "fragment_taobao_culture":
                return new EmptyContainerBinding(bindingComponent, view);
            case "fragment_transfer_hall":
                return new SingleTextListBinding(bindingComponent, view);
            case "fragment_wellect":
                return new EarningsPageBinding(bindingComponent, view);
            case "frame_container":
                return new FrameContainerBinding(bindingComponent, view);
            case "frozen_log_item":
                return new FrozenLogItemBinding(bindingComponent, view);
            case "ftbuy_sell_activity":
                return new BuyOrSellBinding(bindingComponent, view);
            case "full_level_item":
                return new FullLevelItemBinding(bindingComponent, view);
            case "gialog_view_givetanxianji":
                return new ExploreModalBinding(bindingComponent, view);
            case "goods_detail":
                return new GoodsDetailBinding(bindingComponent, view);
            case "goods_detail_lightning":
                return new GoodsDetailLightningBinding(bindingComponent, view);
            case "gu_exchange_activity":
                return new GuExchangeActivityBinding(bindingComponent, view);
            case "gu_exchange_details_activity":
                return new GuExchangeDetailsActivityBinding(bindingComponent, view);
            case "hint_list2":
                return new HintListBinding2(bindingComponent, view);
            case "home_header":
                return new HomeHeaderBinding(bindingComponent, view);
            case "icontitle_layout":
                return new IcontitleLayoutBinding(bindingComponent, view);
            case "image":
                return new ImageBinding(bindingComponent, view);
            case "image_url":
                return new ImageUrlBinding(bindingComponent, view);
            case "img_title":
                return new ImgTitleBinding(bindingComponent, view);
            case "invite":
                return new InviteBinding(bindingComponent, view);
            case "item_addtionrule":
                return new ItemAddtionruleBinding(bindingComponent, view);
            case "item_apprentice_apply":
                return new TudiApplyItemBinding(bindingComponent, view);
            case "item_associate":
                return new TextItemBinding(bindingComponent, view);
            case "item_auction":
                return new AuctionCardBinding(bindingComponent, view);
            case "item_auction_joker_log":
                return new AuctionLogItemBinding(bindingComponent, view);
            case "item_balancelog":
                return new ItemBalancelogBinding(bindingComponent, view);
            case "item_canexpeditionegg":
                return new EggsRecordItemBinding(bindingComponent, view);
            case "item_card_info":
                return new LinkItemBinding(bindingComponent, view);
            case "item_category":
                return new CategoryItemBinding(bindingComponent, view);
            case "item_choose_gift":
                return new PackageItemBinding(bindingComponent, view);
            case "item_chushi_gift":
                return new LibaoItemBinding(bindingComponent, view);
            case "item_circle_main":
                return new ContactHallItemBinding(bindingComponent, view);
            case "item_circle_type":
                return new ContactsTypeItemBinding(bindingComponent, view);
            case "item_content":
                return new LinkItemBinding2(bindingComponent, view);
            case "item_convert_rule":
                return new ItemConvertRuleBinding(bindingComponent, view);
            case "item_converted":
                return new ConvertedItemBinding(bindingComponent, view);
            case "item_converted_title":
                return new ConvertedTitleBinding(bindingComponent, view);
            case "item_detail_info":
                return new ItemDetailInfoBinding(bindingComponent, view);
            case "item_discover":
                return new DiscoverIconBinding(bindingComponent, view);
            case "item_discover_title":
                return new DiscoverTitleBinding(bindingComponent, view);
            case "item_earning":
                return new EarningItemBinding(bindingComponent, view);
            case "item_earth_earnings_logs":
                return new LeagueLogItemBinding(bindingComponent, view);
            case "item_earth_league_invite":
                return new LeagueBuffListItemBinding(bindingComponent, view);
            case "item_earth_miracle":
                return new WondersItemBinding(bindingComponent, view);
            case "item_earth_my_friend":
                return new FriendListItemBinding(bindingComponent, view);
            case "item_earth_profit_record":
                return new WonderBonusLogItemBinding(bindingComponent, view);
            case "item_echange":
                return new ExchangeListItemBinding(bindingComponent, view);
            case "item_egglog":
                return new EgglogBinding(bindingComponent, view);
            case "item_eggranking":
                return new EggRankingBinding(bindingComponent, view);
            case "item_eggwarehouse_log":
                return new EggWarehouseLogBinding(bindingComponent, view);
            case "item_exceedshifu_task":
                return new ShifuRequireBinding(bindingComponent, view);
            case "item_exchangehistory":
                return new ExchangeHistoryBinding(bindingComponent, view);
            case "item_expansion_log":
                return new ExpandWarehouseItemBinding(bindingComponent, view);
            case "item_feed_ask":
                return new WalletAskItemBinding(bindingComponent, view);
            case "item_findorder":
                return new AutoPostOrderItemBinding(bindingComponent, view);
            case "item_findsucce":
                return new FindSuccessItemBinding(bindingComponent, view);
            case "item_friend_expedition":
                return new RelationExploreItemBinding(bindingComponent, view);
            // FriendItemBinding is built here and also for "item_rewardlog" further down. That
            // class therefore serves root views from both layouts.
            case "item_friends":
                return new FriendItemBinding(bindingComponent, view);
            case "item_friends_step":
                return new FriendsItemBinding(bindingComponent, view);
            case "item_frozenassets":
                return new ItemFrozenassetsBinding(bindingComponent, view);
            case "item_getchooklog":
                return new RecordSummaryBinding(bindingComponent, view);
            case "item_goods_picture":
                return new ImageClickBinding(bindingComponent, view);
            case "item_grouptrends":
                return new GroupTrendsItemBinding(bindingComponent, view);
            case "item_hotcoupon":
                return new HotCouponItemBinding(bindingComponent, view);
            case "item_income":
                return new IncomeItemBinding(bindingComponent, view);
            case "item_joker":
                return new JokerItemBinding(bindingComponent, view);
            case "item_jubao":
                return new JubaoItemBinding(bindingComponent, view);
            case "item_level":
                return new ItemLevelBinding(bindingComponent, view);
            case "item_level_tab":
                return new LevelItemBinding(bindingComponent, view);
            case "item_lightning":
                return new StockItemBinding(bindingComponent, view);
            case "item_lightning_top":
                return new RankItemBinding(bindingComponent, view);
            case "item_list_empty":
                return new EmptyDataBinding(bindingComponent, view);
            case "item_logistacal":
                return new TraceDetailBinding2(bindingComponent, view);
            case "item_logistics":
                return new TraceItemBinding(bindingComponent, view);
            case "item_logs":
                return new LogsItemBinding(bindingComponent, view);
            case "item_looked":
                return new LookedItemBinding(bindingComponent, view);
            case "item_looked_tip":
                return new LookedItemTipsBinding(bindingComponent, view);
            case "item_main_order":
                return new OrderItemBinding(bindingComponent, view);
            case "item_me":
                return new MeItemBinding(bindingComponent, view);
            case "item_money_build":
                return new WorkerItemBinding(bindingComponent, view);
            case "item_msg":
                return new MsgCenterItemBinding(bindingComponent, view);
            case "item_new_auction":
                return new NewAuctionCardBinding(bindingComponent, view);
            // item_order, item_order1 and item_order2 map to three unrelated classes:
            // FuhuaDetailBinding, OrderItemBinding2 and OrderListItemBinding. The numeric suffix
            // on a layout name does not line up with the suffix on its binding class.
            case "item_order":
                return new FuhuaDetailBinding(bindingComponent, view);
            case "item_order1":
                return new OrderItemBinding2(bindingComponent, view);
            case "item_order2":
                return new OrderListItemBinding(bindingComponent, view);
            case "item_order_build":
                return new WorkerOrderItemBinding(bindingComponent, view);
            case "item_pay":
                return new PaymentMethodItemBinding(bindingComponent, view);
            case "item_plaza":
                return new PlazaItemBinding(bindingComponent, view);
            case "item_postage":
                return new PostageItemBinding(bindingComponent, view);
            case "item_profit_earth_wonder":
                return new SingleTextBinding2(bindingComponent, view);
            case "item_publish_detail":
                return new PublishDetailBinding(bindingComponent, view);
            case "item_published_info":
                return new PublishedItemBinding(bindingComponent, view);
            case "item_recommend_teacher":
                return new MentorChooseBinding(bindingComponent, view);
            // The second name that builds FriendItemBinding; see the "item_friends" case.
            // Replacing the class here leaves the other layout unchanged.
            case "item_rewardlog":
                return new FriendItemBinding(bindingComponent, view);
            case "item_rice_transaction":
                return new BuyOrSellItemBinding(bindingComponent, view);
            case "item_roll_money_notice":
                return new DrawBroadcastItemBinding(bindingComponent, view);
            case "item_search":
                return new SearchResultItemBinding(bindingComponent, view);
            case "item_sell_confirm":
                return new ItemTextButtonBinding(bindingComponent, view);
            case "item_sellchooklog":
                return new SellChickRecordItemBinding(bindingComponent, view);
            case "item_shifu_tequan":
                return new TudiDetailBinding(bindingComponent, view);
            case "item_shop_tag":
                return new NavItemBinding(bindingComponent, view);
            case "item_single_card":
                return new SingleCardBinding2(bindingComponent, view);
            case "item_step_build":
                return new FriendInfoBinding(bindingComponent, view);
            case "item_step_rank":
                return new RankingItemBinding(bindingComponent, view);
            case "item_stone_curture":
                return new StoneCivilizationItemBinding(bindingComponent, view);
            case "item_store_expedition":
                return new ShopExplorerItemBinding(bindingComponent, view);
            case "item_student_list":
                return new StudentItemBinding2(bindingComponent, view);
            case "item_suit_card":
                return new SuiteCardItemBinding3(bindingComponent, view);
            case "item_tandq_equity_title":
                return new QuestionItemBinding(bindingComponent, view);
            case "item_tanxian_earning":
                return new RankingItemBinding2(bindingComponent, view);
            case "item_task":
                return new TaskItemBinding(bindingComponent, view);
            case "item_teacher_top":
                return new EarningsItemBinding(bindingComponent, view);
            case "item_text":
                return new ContactsTypeItemBinding2(bindingComponent, view);
            case "item_transfer_hall":
                return new TransferBinding(bindingComponent, view);
            case "item_upgrades_task":
                return new TaskItemBinding2(bindingComponent, view);
            case "item_walletask":
                return new QuestionBinding(bindingComponent, view);
            case "item_withdrawhistory":
                return new WithDrawHistoryItemBinding(bindingComponent, view);
            // The cases from here on cover names without a common prefix. Each is still matched as
            // an exact string.
            case "jumping_dialog":
                return new JumpingDialogBinding(bindingComponent, view);
            case "layout_card":
                return new ButtonPanelBinding(bindingComponent, view);
            case "layout_card_king":
                return new ProductCardBinding(bindingComponent, view);
            case "layout_card_mid":
                return new LabelItemBinding(bindingComponent, view);
            case "layout_card_rota":
                return new CountItemBinding(bindingComponent, view);
            case "layout_card_small":
                return new ProfileCardBinding(bindingComponent, view);
            case "layout_earth_res":
                return new BuffMultiItemBinding(bindingComponent, view);
            case "layout_explore":
                return new WarehouseBinding(bindingComponent, view);
            case "layout_fragment_card":
                return new CardBinding(bindingComponent, view);
            case "layout_step_num":
                return new InfoRowBinding(bindingComponent, view);
            case "linear_layout":
                return new LinearLayoutBinding(bindingComponent, view);
            case "list_dialog2":
                return new ListDialogBinding2(bindingComponent, view);
            case "load_more":
                return new LoadMoreBinding(bindingComponent, view);
            case "main_tab":
                return new MainTabBinding(bindingComponent, view);
            case "main_title":
                return new MenuItemBinding(bindingComponent, view);
            case "me_message":
                return new MeMessageBinding(bindingComponent, view);
            case "me_profile":
                return new MeProfileBinding(bindingComponent, view);
            case "member_brand_other":
                return new MemberBrandOtherBinding(bindingComponent, view);
            case "member_international":
                return new MemberInternationalBinding(bindingComponent, view);
            case "member_international_other":
                return new MemberInternationalOtherBinding(bindingComponent, view);
            case "message_centre":
                return new MessageCentreBinding(bindingComponent, view);
            case "my_qr_code_activity":
                return new HatchRuleBinding(bindingComponent, view);
            // "null_re" is an ordinary label that selects IconTitleBinding. It has nothing to do
            // with a null name, which cannot reach the switch.
            case "null_re":
                return new IconTitleBinding(bindingComponent, view);
            case "number_text":
                return new NumberTextBinding(bindingComponent, view);
            case "number_title":
                return new MessageTabBinding(bindingComponent, view);
            case "options_picker":
                return new OptionsPickerBinding(bindingComponent, view);
            case "order_detail2":
                return new OrderDetailBinding2(bindingComponent, view);
            case "order_find":
                return new OrderFindBinding(bindingComponent, view);
            case "order_page":
                return new OrderPageBinding(bindingComponent, view);
            case "panel":
                return new PanelBinding(bindingComponent, view);
            case "pay_channel_dialog":
                return new TotalMoneyBinding(bindingComponent, view);
            case "pay_channel_dialog_item":
                return new PayChannelItemBinding(bindingComponent, view);
            case "pay_result":
                return new PayResultBinding(bindingComponent, view);
            case "pay_result_activity":
                return new PayResultActivityBinding(bindingComponent, view);
            case "pay_yue_dialog":
                return new RechargeBinding3(bindingComponent, view);
            case "proceeds_activity":
                return new ProceedsItemBinding(bindingComponent, view);
            case "pub_data":
                return new PubDataBinding(bindingComponent, view);
            case "pub_info":
                return new PubInfoBinding(bindingComponent, view);
            case "recycler_layout":
                return new RecyclerLayoutBinding(bindingComponent, view);
            case "recycler_list":
                return new RecyclerListBinding(bindingComponent, view);
            case "recycler_load_more_footer":
                return new RecyclerLoadMoreFooterBinding(bindingComponent, view);
            case "relation_user_item":
                return new RelationUserItemBinding(bindingComponent, view);
            case "remind_list":
                return new RemindListBinding(bindingComponent, view);
            case "rewards":
                return new RewardsBinding(bindingComponent, view);
            case "rewards_item":
                return new RewardsItemBinding(bindingComponent, view);
            case "rich_history_tab_legacy":
                return new RichHistoryTabLegacyBinding(bindingComponent, view);
            case "rich_trans_history_list":
                return new RichTransHistoryBinding(bindingComponent, view);
            case "rich_transaction_history_activity":
                return new TransListBinding(bindingComponent, view);
            case "rounded_images":
                return new RoundedImagesBinding(bindingComponent, view);
            case "save_member_item":
                return new SaveMemberItemBinding(bindingComponent, view);
            case "sdd_proceeds_item":
                return new ProceedsItemBinding2(bindingComponent, view);
            case "select_list":
                return new SelectListBinding(bindingComponent, view);
            case "selectable_image":
                return new SelectableImageBinding(bindingComponent, view);
            case "share":
                return new ShareBinding(bindingComponent, view);
            case "share_card2":
                return new ShareCardBinding2(bindingComponent, view);
            case "share_card3":
                return new ShareCardBinding3(bindingComponent, view);
            case "simple_text":
                return new SimpleTextBinding(bindingComponent, view);
            case "single_card_list":
                return new SingleCardListBinding(bindingComponent, view);
            case "single_text3":
                return new SingleTextBinding3(bindingComponent, view);
            case "slogan_share":
                return new SloganShareBinding(bindingComponent, view);
            case "split_line":
                return new SplitLineBinding(bindingComponent, view);
            case "ssd_buy_activity":
                return new SddBuyBinding(bindingComponent, view);
            case "stock_detail_list_activity":
                return new FrozenAssetsBinding(bindingComponent, view);
            case "stock_detail_list_item":
                return new StockDetailItemBinding(bindingComponent, view);
            case "tab_pager3":
                return new TabPagerBinding3(bindingComponent, view);
            case "tablayout_title":
                return new RichHistoryTabBinding(bindingComponent, view);
            case "tablayout_write_title":
                return new TablayoutWriteTitleBinding(bindingComponent, view);
            case "title_bar":
                return new TitleBarBinding(bindingComponent, view);
            case "title_chushlibao":
                return new MessageCentreBinding2(bindingComponent, view);
            case "title_item":
                return new TitleItemBinding(bindingComponent, view);
            case "toggle_text":
                return new ToggleTextBinding(bindingComponent, view);
            case "trade_result_activity":
                return new TradeResultBinding(bindingComponent, view);
            case "user_pub_detail":
                return new UserPubDetailBinding(bindingComponent, view);
            case "user_value":
                return new UserValueBinding(bindingComponent, view);
            // view_dialog_getegg builds EggResultBinding2, while egg_result builds
            // EggResultBinding. These are two separate classes for two separate layouts.
            case "view_dialog_getegg":
                return new EggResultBinding2(bindingComponent, view);
            case "wallet":
                return new WalletBinding(bindingComponent, view);
            case "web_view2":
                return new WebViewBinding2(bindingComponent, view);
            case "withdraw_deposit2":
                return new WithdrawDepositBinding2(bindingComponent, view);
            case "wx_info_submit":
                // Last case. A name added to the constructor but not listed here passes the id and
                // tag checks and then falls through to the return after the switch.
                return new WxInfoSubmitBinding(bindingComponent, view);
        }
        // Reached only when the id is in the table, the tag matched, and no case label equals the
        // name. In that situation the caller gets null, just as for an unknown id.
        return null;
    }

    /**
     * Overload for layouts whose binding spans several root views. As written, it returns null for
     * every argument combination, including ids that are in the table, and it performs no tag
     * checks.
     */
    ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    /**
     * Reverse lookup from a view tag string to the R.layout id whose stored name it carries. It
     * returns 0 when the tag has the wrong shape or names no entry. Unlike getDataBinder, it never
     * throws for bad input.
     */
    int getLayoutId(String tag) {
        // The null test comes first, so the startsWith call never runs on null. A tag is accepted
        // only if it has both the "layout/" prefix and the "_0" suffix. For example,
        // "layout/share_1" and "share_0" both return 0 at once.
        if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
            return 0;
        }
        // Removes the 7-character prefix and the 2-character suffix: "layout/filter2_0" becomes
        // "filter2". The prefix ends in "/" and the suffix starts with "_", so they cannot
        // overlap. Any tag that passed the check is therefore at least 9 characters long, and this
        // substring cannot go out of range.
        String name = tag.substring("layout/".length(), tag.length() - 2);
        // Linear scan over every entry, visited in ascending id order because SparseArray keeps
        // keys sorted. Cost grows with the table size, unlike the binary-search get used by
        // getDataBinder.
        for (int i = 0; i < layoutNames.size(); i++) {
            // Calling equals on the stored value is safe because each put stored a non-null string
            // literal. The comparison is exact and case-sensitive, so "Activity_main" does not
            // match "activity_main".
            if (layoutNames.valueAt(i).equals(name)) {
                // keyAt returns the R.layout id paired with the matching name. If two entries ever
                // shared a name, the one with the smaller id would be returned.
                return layoutNames.keyAt(i);
            }
        }
        // 0 is the not-found result for both a malformed tag and a well-formed tag whose name is
        // not in the table. Callers cannot tell those two cases apart.
        return 0;
    }

    /**
     * Turns an integer id into a name by using it directly as an index into InnerBrLookup.sKeys.
     * For example, 0 gives "_all" and 7 gives "amount".
     */
    String convertBrIdToString(int id) {
        // Rejecting negative ids and ids at or past the array length avoids
        // ArrayIndexOutOfBoundsException. Those ids produce null instead.
        if (id < 0 || id >= InnerBrLookup.sKeys.length) {
            return null;
        }
        // An in-range id can still produce null, because some slots hold null: id 25 lies between
        // "riseValue" at 24 and "subtitle" at 26. Some strings appear at more than one index, for
        // example "original" at 11 and at 29. So a returned name does not identify a unique id.
        return InnerBrLookup.sKeys[id];
    }

    /**
     * Holding the array in a static nested class means it is built when InnerBrLookup is first
     * initialised. That happens on the first access to sKeys, not when DataBinderMapper is loaded
     * or constructed.
     */
    private static class InnerBrLookup {
        /**
         * The position of each element is its id, so inserting or removing an element shifts every
         * later id by one. Null elements make convertBrIdToString return null for those ids. The
         * field is static and not final, so any code in this top-level class could replace the
         * array, and no lookup made after that would see the old one.
         */
        static String[] sKeys = new String[]{
                "_all", "after", "bean", "bf", "bh", "deliverAddress", "afterBean", "amount",
                "currentFTcount", "ask", "currentSsg", "original", "databean", "details", "woodAmount", "totalPopulation",
                "goodsName", "handelers", "handler", "handlers", "ruleText", "message", "timestamp", "listener",
                "riseValue", null, "subtitle", "sold", "onClick", "original", "data", "shareData",
                "bottomText", "itemInfo", "router", "sortType", "joined", "enabled", "label", "firstCardVisible",
                "tradeMoney", "type", "user", "value", "extraText", "ratio", "titleText", "popCount",
                "data", "memo", "fragment", "activity", "activity", "countdown", "levelText", "nickName",
                "league", "enabled", "showWarning", "isLeader", "selected", "success", "isDeputy", "item",
                "myorderinfo", "subtitle", null, "buffIndex", "duration", "amountText", "progress", "descText",
                null, "count", "curLevelInfo", null, "statusText", "clickListener", "mymaster", "mymentor",
                "message", "countdown", "changeAmount", null, null, "elapsedTime", null, "status",
                null, "convertableText", "visible", null, null, null, "text", "titleText",
                "thirdText", "clickListener", "originalBean", "label", "poolResp", "titleValue", null, null,
                null, null, null, null, "title", "privateText", "myprofile", null,
                "cardName", null, null, "icon", null, null, "filterItem", "cancelText",
                "secondCardVisible", "status", "buildState", "content", "showFrame", "marqueeEnabled", null, "flagVisible",
                "speedText", "tabIndex", null, "progress", "storeInfo", "text", "text", null,
                "secondText", "thirdCardVisible", "adTime", "timeInfo", "hintText", "hint", "textSecond", "stock",
                null, null, "spanTitle", "mode", "firstText", "goodsPresenter", "dataBean", "amount",
                "searchText", "loading", "wondersInfo", null, "imageIndex", "woodLabelValue", "expireTime", "countText",
                "rate", "nameText", "wonderCount",
                "convertInfo", "remark", "countdownSeconds", "limit", "landCount", "timeCount", "ownedNumber", "buildingCount",
                "idlePopulation", "dailyChange", "foodPerSecond", "woodCost", "popGain", "foodCost", "foodGain", "woodGain",
                "btnState", "btnInfo", "profit", "team", "require", "roleUrl", "totalCount", "singleAmount",
                "doubleAmount", "iconRes"
        };
    }
}
