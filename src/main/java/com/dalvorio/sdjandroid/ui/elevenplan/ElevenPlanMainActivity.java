/*
 * Activity subclass whose view-binding hook does nothing and whose layout accessor returns null,
 * so it supplies no screen content.
 */
package com.dalvorio.sdjandroid.ui.elevenplan;

import android.os.Bundle;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;

public class ElevenPlanMainActivity extends BaseActivity {

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

    }

    @Override
    public Object getLayout() {
        return null;
    }
}
