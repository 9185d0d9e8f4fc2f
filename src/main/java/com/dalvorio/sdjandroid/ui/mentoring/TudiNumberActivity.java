/*
 * Declares an activity whose getLayout returns null and whose OnBindingView is empty, so it binds
 * nothing and sends no requests.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;

public class TudiNumberActivity extends BaseActivity {
    @Override
    public Object getLayout() {
        return null;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
    }
}
