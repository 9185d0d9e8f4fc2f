/*
 * Gives the container a run-time id and saves it with the state so the restored fragment is
 * reattached to the same view; LightningFrament is added only on a fresh start.
 */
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

    private static final String KEY_CONTAINER_ID = "container_id";

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(KEY_CONTAINER_ID, viewDataBinding.containerLayout.getId());
    }

    @Override
    public Object getLayout() {
        return R.layout.frame_container;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // A saved state without the key falls back to a new id; either way the id is set before
        // any fragment is added.
        viewDataBinding.containerLayout.setId(savedInstanceState == null
                ? View.generateViewId()
                : savedInstanceState.getInt(KEY_CONTAINER_ID, View.generateViewId()));
        // On recreation the fragment manager restores the fragment itself, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(viewDataBinding.containerLayout.getId(), new LightningFrament())
                    .commit();
        }
    }
}
