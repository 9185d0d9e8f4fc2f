package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;

/**
 * Has no setup besides its layout.
 */
public class ExpeditionMemberActivity extends BaseActivity {
    @Override
    public Object getLayout() {
        return R.layout.activity_expedition_member;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

    }
}
