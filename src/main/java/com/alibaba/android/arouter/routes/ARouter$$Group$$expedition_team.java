package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.ui.Ege.ExpeditionMemberActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the "expedition_team" group, in the form the ARouter 1.5.2 compiler writes it from the
 * @Route annotations: one entry per path, sorted by path. */
public class ARouter$$Group$$expedition_team implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The group name with its underscore appears both as the key's first segment and as the group
    // argument, and the two must stay identical.
    atlas.put("/expedition_team/members", RouteMeta.build(RouteType.ACTIVITY, ExpeditionMemberActivity.class, "/expedition_team/members", "expedition_team", null, -1, -2147483648));
  }
}
