/*
 * Fills a MainActivity's fields from its launch intent. When its extra is missing, order_type and
 * is_share keep the field's current value, while tab becomes null. The target passed to inject
 * must be a MainActivity, or the cast fails.
 */
package com.dalvorio.sdjandroid;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MainActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    MainActivity substitute = (MainActivity)target;
    substitute.orderType = substitute.getIntent().getIntExtra("order_type", substitute.orderType);
    substitute.isShare = substitute.getIntent().getIntExtra("is_share", substitute.isShare);
    substitute.tab = substitute.getIntent().getStringExtra("tab");
  }
}
