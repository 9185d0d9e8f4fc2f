package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.module.earth.ui.MiracleProfitActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the "miracle" group, in the form the ARouter 1.5.2 compiler writes it from the @Route
 * annotations: one entry per path, sorted by path. */
public class ARouter$$Group$$miracle implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Callers must pass "/miracle/prifit" exactly as spelled here. The class name says Profit, but
    // the key does not.
    atlas.put("/miracle/prifit", RouteMeta.build(RouteType.ACTIVITY, MiracleProfitActivity.class, "/miracle/prifit", "miracle", null, -1, -2147483648));
  }
}
