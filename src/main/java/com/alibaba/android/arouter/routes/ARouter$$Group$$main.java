package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.MainActivity;
import com.dalvorio.sdjandroid.ui.BuyActivity;
import com.dalvorio.sdjandroid.ui.WalletActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the "main" group, in the form the ARouter 1.5.2 compiler writes it from the @Route
 * annotations: one entry per path, sorted by path. */
public class ARouter$$Group$$main implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/main/buy", RouteMeta.build(RouteType.ACTIVITY, BuyActivity.class, "/main/buy", "main", null, -1, -2147483648));
    // This is the only route with declared parameter types. Each value is the library's type code
    // for that extra: order_type and is_share share one code, and tab has another. The
    // double-brace map is an anonymous HashMap subclass.
    atlas.put("/main/index", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/main/index", "main", new java.util.HashMap<String, Integer>(){{put("order_type", 3); put("is_share", 3); put("tab", 8); }}, -1, -2147483648));
    atlas.put("/main/wallet", RouteMeta.build(RouteType.ACTIVITY, WalletActivity.class, "/main/wallet", "main", null, -1, -2147483648));
  }
}
