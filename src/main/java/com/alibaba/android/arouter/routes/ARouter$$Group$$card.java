/*
 * Fills a route map supplied by the caller with the thirteen activity screens of the card group.
 * The router passes its shared map to loadInto, and each put keys a path string to a RouteMeta
 * built from the activity class, the path and the group name. Nothing is returned, so the caller's
 * map is the only output. Every entry is an ACTIVITY route with identical trailing arguments, and
 * entries differ only in path and class.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.module.card.ui.CardDetailActivity;
import com.dalvorio.sdjandroid.module.card.ui.CardKingActivity;
import com.dalvorio.sdjandroid.module.card.ui.CardListActivity;
import com.dalvorio.sdjandroid.module.card.ui.CardRecordListActivity;
import com.dalvorio.sdjandroid.module.card.ui.ComposeCardsActivity;
import com.dalvorio.sdjandroid.module.card.ui.ConvertCardsActivity;
import com.dalvorio.sdjandroid.module.card.ui.MyCardKingActivity;
import com.dalvorio.sdjandroid.module.card.ui.MyLevelActivity;
import com.dalvorio.sdjandroid.module.card.ui.SellCardsActivity;
import com.dalvorio.sdjandroid.module.card.ui.SellSuiteCardsActivity;
import com.dalvorio.sdjandroid.module.card.ui.SuiteCardDetailActivity;
import com.dalvorio.sdjandroid.module.card.ui.TransferCardsActivity;
import com.dalvorio.sdjandroid.module.card.ui.TransferSuiteCardsActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the "card" group, in the form the ARouter 1.5.2 compiler writes it from the @Route
 * annotations: one entry per path, sorted by path. */
public class ARouter$$Group$$card implements IRouteGroup {
  /**
   * Only mutates atlas in place. If a key is already present, put replaces its RouteMeta instead
   * of adding a second one.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The null argument means this route declares no typed parameter map. The last two arguments,
    // -1 and Integer.MIN_VALUE, are the same in every entry of this file.
    atlas.put("/card/compose", RouteMeta.build(RouteType.ACTIVITY, ComposeCardsActivity.class, "/card/compose", "card", null, -1, -2147483648));
    atlas.put("/card/convert", RouteMeta.build(RouteType.ACTIVITY, ConvertCardsActivity.class, "/card/convert", "card", null, -1, -2147483648));
    atlas.put("/card/detail", RouteMeta.build(RouteType.ACTIVITY, CardDetailActivity.class, "/card/detail", "card", null, -1, -2147483648));
    // Nested paths such as /card/detail/suite are separate keys of the map, not children of
    // /card/detail.
    atlas.put("/card/detail/suite", RouteMeta.build(RouteType.ACTIVITY, SuiteCardDetailActivity.class, "/card/detail/suite", "card", null, -1, -2147483648));
    atlas.put("/card/king", RouteMeta.build(RouteType.ACTIVITY, CardKingActivity.class, "/card/king", "card", null, -1, -2147483648));
    atlas.put("/card/level", RouteMeta.build(RouteType.ACTIVITY, MyLevelActivity.class, "/card/level", "card", null, -1, -2147483648));
    // Entries follow plain string order, so /card/list comes before /card/myKing because 'l' is
    // below 'm'.
    atlas.put("/card/list", RouteMeta.build(RouteType.ACTIVITY, CardListActivity.class, "/card/list", "card", null, -1, -2147483648));
    // The map key keeps the capital K of /card/myKing, while the path stored inside the RouteMeta
    // is /card/myking, so these two strings differ for this one entry.
    atlas.put("/card/myKing", RouteMeta.build(RouteType.ACTIVITY, MyCardKingActivity.class, "/card/myking", "card", null, -1, -2147483648));
    atlas.put("/card/record", RouteMeta.build(RouteType.ACTIVITY, CardRecordListActivity.class, "/card/record", "card", null, -1, -2147483648));
    atlas.put("/card/sell", RouteMeta.build(RouteType.ACTIVITY, SellCardsActivity.class, "/card/sell", "card", null, -1, -2147483648));
    atlas.put("/card/sell/suite", RouteMeta.build(RouteType.ACTIVITY, SellSuiteCardsActivity.class, "/card/sell/suite", "card", null, -1, -2147483648));
    atlas.put("/card/transfer", RouteMeta.build(RouteType.ACTIVITY, TransferCardsActivity.class, "/card/transfer", "card", null, -1, -2147483648));
    // The group argument is "card" in all thirteen entries and always equals the first path
    // segment.
    atlas.put("/card/transfer/suite", RouteMeta.build(RouteType.ACTIVITY, TransferSuiteCardsActivity.class, "/card/transfer/suite", "card", null, -1, -2147483648));
  }
}
