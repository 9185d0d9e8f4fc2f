package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.RecyclerListBinding;

/**
 * 鸡蛋明细. No request for this screen's data is named in the app, so it shows its layout only.
 */
@Route(path = "/app/EggDetailsActivity")
public class EggDetailsActivity extends BaseActivity<RecyclerListBinding> {

    @Override
    public Object getLayout() {
        return R.layout.recycler_list;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        this.<android.support.v7.widget.Toolbar>findViewById(R.id.title_bar).setTitle(R.string.egg_details_title);
        viewDataBinding.nullReLayout.getRoot().setVisibility(android.view.View.VISIBLE);
    }
}
