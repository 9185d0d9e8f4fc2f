package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.dalvorio.sdjandroid.module.card.ui.PeacemakerActivity;
import com.dalvorio.sdjandroid.module.card.ui.StepFriendsListActivity;
import com.dalvorio.sdjandroid.module.card.ui.StepRecordActivity;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Route table of the "step" group, in the form the ARouter 1.5.2 compiler writes it from the @Route
 * annotations: one entry per path, sorted by path. */
public class ARouter$$Group$$step implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each key must equal its path argument, and every group argument must be "step", the name
    // under which ARouter$$Root$$app lists this class; otherwise these paths cannot be resolved
    // through that root.
    atlas.put("/step/friends", RouteMeta.build(RouteType.ACTIVITY, StepFriendsListActivity.class, "/step/friends", "step", null, -1, -2147483648));
    atlas.put("/step/peacemaker", RouteMeta.build(RouteType.ACTIVITY, PeacemakerActivity.class, "/step/peacemaker", "step", null, -1, -2147483648));
    atlas.put("/step/record", RouteMeta.build(RouteType.ACTIVITY, StepRecordActivity.class, "/step/record", "step", null, -1, -2147483648));
  }
}
