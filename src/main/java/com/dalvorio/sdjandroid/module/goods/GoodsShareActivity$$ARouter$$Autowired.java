/*
 * Copies the launch intent's extras into the share activity's fields when ARouter injects it. The
 * string extras "itemId" and "tkl" and the parcelable "goodsItem" are read under the same keys
 * that GoodsShareActivity.createBundle writes.
 */
package com.dalvorio.sdjandroid.module.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;
import com.dalvorio.sdjandroid.model.responbean.GoodsDetailResp;

public class GoodsShareActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    GoodsShareActivity substitute = (GoodsShareActivity)target;
    // A missing string extra leaves its field null.
    substitute.itemId = substitute.getIntent().getStringExtra("itemId");
    substitute.tkl = substitute.getIntent().getStringExtra("tkl");
    substitute.goodsItem = (GoodsDetailResp.DataBean) substitute.getIntent().getParcelableExtra("goodsItem");
  }
}
