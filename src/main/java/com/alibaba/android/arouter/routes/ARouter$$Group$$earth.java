package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.module.earth.ui.EarthTestActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the "earth" group, in the form the ARouter 1.5.2 compiler writes it from the @Route
 * annotations: one entry per path, sorted by path. */
public class ARouter$$Group$$earth implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This is the only route in the group, so removing it leaves the group table empty and any
    // /earth path finds no destination.
    atlas.put("/earth/test", RouteMeta.build(RouteType.ACTIVITY, EarthTestActivity.class, "/earth/test", "earth", null, -1, -2147483648));
  }
}
