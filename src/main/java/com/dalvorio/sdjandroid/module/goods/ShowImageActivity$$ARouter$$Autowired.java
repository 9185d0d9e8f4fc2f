/*
 * Copies the launch intent's extras into the image viewer's fields: the int "selected", the
 * strings "shareUrl" and "poster", and the serializable "images" list, under the keys
 * ShowImageActivity.createBundle writes.
 */
package com.dalvorio.sdjandroid.module.goods;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.ArrayList;

public class ShowImageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShowImageActivity substitute = (ShowImageActivity)target;
    // A missing "selected" extra keeps the field's current value, which is 0 for a fresh instance.
    substitute.selected = substitute.getIntent().getIntExtra("selected", substitute.selected);
    substitute.shareUrl = substitute.getIntent().getStringExtra("shareUrl");
    substitute.poster = substitute.getIntent().getStringExtra("poster");
    substitute.images = (ArrayList<String>) substitute.getIntent().getSerializableExtra("images");
  }
}
