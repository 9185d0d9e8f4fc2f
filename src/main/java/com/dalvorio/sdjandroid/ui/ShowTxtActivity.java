/*
 * Screen that only supplies its layout resource and hands the bound status_view to the base class
 * as its statusbar; everything else comes from the base activity.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.view.View;

import butterknife.BindView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;

public class ShowTxtActivity extends BaseActivity {
    @BindView(R.id.status_view)
    View status_view;

    @Override
    public Object getLayout() {
        return R.layout.activity_showtxt;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
    }
}
