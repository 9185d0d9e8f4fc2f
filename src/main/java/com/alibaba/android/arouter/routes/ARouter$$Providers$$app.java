package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import java.lang.Override;
import java.lang.String;
import java.util.Map;

/**
 * Providers of the app module, in the form the ARouter 1.5.2 compiler writes it; the module
 * routes no IProvider, so there are none. */
public class ARouter$$Providers$$app implements IProviderGroup {
  /**
   * Nothing is put, so this module adds no entries to the providers map.
   */
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
  }
}
