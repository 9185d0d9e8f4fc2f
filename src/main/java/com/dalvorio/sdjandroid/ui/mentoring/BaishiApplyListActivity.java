/*
 * An activity on the shared base class that supplies a null layout and does no setup when bound.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;

public class BaishiApplyListActivity extends BaseActivity {


    @Override
    public void OnBindingView(Bundle savedInstanceState) {

    }

    @Override
    public Object getLayout() {
        return null;
    }
}
