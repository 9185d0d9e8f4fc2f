package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;
import java.lang.Class;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Root of the app module's routes, in the form the ARouter 1.5.2 compiler writes it: names each
 * group's table, which ARouter loads the first time a path of that group is asked for. */
public class ARouter$$Root$$app implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // Each key is the first segment of its group's paths, e.g. "/step/record" resolves through
    // "step"; a group left out here leaves all of its paths unresolvable.
    routes.put("app", ARouter$$Group$$app.class);
    routes.put("black", ARouter$$Group$$black.class);
    routes.put("card", ARouter$$Group$$card.class);
    routes.put("circle", ARouter$$Group$$circle.class);
    routes.put("earth", ARouter$$Group$$earth.class);
    routes.put("expedition_team", ARouter$$Group$$expedition_team.class);
    routes.put("joker", ARouter$$Group$$joker.class);
    routes.put("main", ARouter$$Group$$main.class);
    routes.put("miracle", ARouter$$Group$$miracle.class);
    routes.put("order_tb", ARouter$$Group$$order_tb.class);
    routes.put("step", ARouter$$Group$$step.class);
  }
}
