/*
 * Fills a route map supplied by the caller with six activity routes of the joker group, one put
 * per path. The destination classes come from the card module's UI package, yet each entry's group
 * is "joker", matching the first path segment rather than the class package. Every entry uses null
 * parameter types and the same trailing -1 and Integer.MIN_VALUE arguments.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.module.card.ui.AuctionHallActivity;
import com.dalvorio.sdjandroid.module.card.ui.AuctionJokerLogActivity;
import com.dalvorio.sdjandroid.module.card.ui.AuctionRecordActivity;
import com.dalvorio.sdjandroid.module.card.ui.BuyCardActivity;
import com.dalvorio.sdjandroid.module.card.ui.FightJokerActivity;
import com.dalvorio.sdjandroid.module.card.ui.TransferHallActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the "joker" group, in the form the ARouter 1.5.2 compiler writes it from the @Route
 * annotations: one entry per path, sorted by path. */
public class ARouter$$Group$$joker implements IRouteGroup {
  /**
   * Only adds or replaces keys in atlas; entries already there for other paths stay as they are.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Here each key and its stored path are the same all-lower-case string, so no case split
    // arises as it does for mixed-case keys.
    atlas.put("/joker/auction/hall", RouteMeta.build(RouteType.ACTIVITY, AuctionHallActivity.class, "/joker/auction/hall", "joker", null, -1, -2147483648));
    atlas.put("/joker/auction/log", RouteMeta.build(RouteType.ACTIVITY, AuctionJokerLogActivity.class, "/joker/auction/log", "joker", null, -1, -2147483648));
    atlas.put("/joker/auction/record", RouteMeta.build(RouteType.ACTIVITY, AuctionRecordActivity.class, "/joker/auction/record", "joker", null, -1, -2147483648));
    // /joker/details sorts between the auction and transfer paths because 'd' falls between 'a'
    // and 't'.
    atlas.put("/joker/details", RouteMeta.build(RouteType.ACTIVITY, FightJokerActivity.class, "/joker/details", "joker", null, -1, -2147483648));
    atlas.put("/joker/transfer/buy", RouteMeta.build(RouteType.ACTIVITY, BuyCardActivity.class, "/joker/transfer/buy", "joker", null, -1, -2147483648));
    atlas.put("/joker/transfer/hall", RouteMeta.build(RouteType.ACTIVITY, TransferHallActivity.class, "/joker/transfer/hall", "joker", null, -1, -2147483648));
  }
}
