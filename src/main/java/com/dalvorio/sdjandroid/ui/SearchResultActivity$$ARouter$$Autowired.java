/*
 * Copies the "keywordStr" string extra of a SearchResultActivity's launching intent into its
 * keywordStr field when inject is called, after fetching a SerializationService from ARouter.
 */
package com.dalvorio.sdjandroid.ui;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchResultActivity$$ARouter$$Autowired implements ISyringe{
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The target must be a SearchResultActivity, or this cast throws a ClassCastException.
    SearchResultActivity substitute = (SearchResultActivity)target;
    substitute.keywordStr = substitute.getIntent().getStringExtra("keywordStr");
  }
}
