package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.FrameContainerBinding;
import com.dalvorio.sdjandroid.ui.fragment.LightningFrament;

/**
 * 闪电: hosts LightningFrament.
 */
@Route(path = "/app/LightningActivity")
public class LightningActivity extends BaseActivity<FrameContainerBinding> {

    @Override
    public Object getLayout() {
        return R.layout.frame_container;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The fragment transaction needs a container with an id, so one unique in this hierarchy
        // is generated.
        viewDataBinding.containerLayout.setId(View.generateViewId());
        // After recreation the fragment manager restores the fragment itself, and adding again
        // would stack a second one.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(viewDataBinding.containerLayout.getId(), new LightningFrament())
                    .commit();
        }
    }
}
