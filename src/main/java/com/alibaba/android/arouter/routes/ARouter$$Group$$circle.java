/*
 * Fills a route map supplied by the caller with the six activity screens of the circle group, one
 * put per path. Each RouteMeta carries the activity class, a lower-cased copy of the path and the
 * group "circle". The map passed in is the only output.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.module.circle.ui.FillInfoActivity;
import com.dalvorio.sdjandroid.module.circle.ui.MyContactActivity;
import com.dalvorio.sdjandroid.module.circle.ui.PersonDetailsActivity;
import com.dalvorio.sdjandroid.module.circle.ui.PublishActivity;
import com.dalvorio.sdjandroid.module.circle.ui.PublishDetailsActivity;
import com.dalvorio.sdjandroid.module.circle.ui.SearchWxActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the "circle" group, in the form the ARouter 1.5.2 compiler writes it from the @Route
 * annotations: one entry per path, sorted by path. */
public class ARouter$$Group$$circle implements IRouteGroup {
  /**
   * Adds or replaces keys in atlas and leaves entries for other paths untouched.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Order is by character code, so the capitalised MyContact and SearchWx come before detail,
    // since 'M' (77) and 'S' (83) are below 'd' (100). The key keeps its capitals, but the stored
    // path is /circle/mycontact.
    atlas.put("/circle/MyContact", RouteMeta.build(RouteType.ACTIVITY, MyContactActivity.class, "/circle/mycontact", "circle", null, -1, -2147483648));
    atlas.put("/circle/SearchWx", RouteMeta.build(RouteType.ACTIVITY, SearchWxActivity.class, "/circle/searchwx", "circle", null, -1, -2147483648));
    atlas.put("/circle/detail", RouteMeta.build(RouteType.ACTIVITY, PersonDetailsActivity.class, "/circle/detail", "circle", null, -1, -2147483648));
    // Same case split as above: the key is /circle/fillInfo and the stored path is
    // /circle/fillinfo.
    atlas.put("/circle/fillInfo", RouteMeta.build(RouteType.ACTIVITY, FillInfoActivity.class, "/circle/fillinfo", "circle", null, -1, -2147483648));
    atlas.put("/circle/publish", RouteMeta.build(RouteType.ACTIVITY, PublishActivity.class, "/circle/publish", "circle", null, -1, -2147483648));
    atlas.put("/circle/publishDetail", RouteMeta.build(RouteType.ACTIVITY, PublishDetailsActivity.class, "/circle/publishdetail", "circle", null, -1, -2147483648));
  }
}
