/*
 * Activity whose getLayout returns null and whose OnBindingView does nothing.
 */
package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;

public class RewardsActivity extends BaseActivity {
    @Override
    public Object getLayout() {
        return null;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
    }
}
