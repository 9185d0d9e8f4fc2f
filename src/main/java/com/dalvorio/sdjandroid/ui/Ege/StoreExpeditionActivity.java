/*
 * Inflates activity_store_expedition and binds nothing in OnBindingView; it declares no route
 * path.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;

public class StoreExpeditionActivity extends BaseActivity {


    @Override
    public Object getLayout() {
        return R.layout.activity_store_expedition;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {


    }



}
