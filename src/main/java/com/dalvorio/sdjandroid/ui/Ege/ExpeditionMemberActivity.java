/*
 * Registers a routed screen that shows the expedition member layout. createBundle packs group_id,
 * group_type and status as strings for opening it.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;

@Route(path = "/expedition_team/members")
public class ExpeditionMemberActivity extends BaseActivity {
    /**
     * All three values go in as strings, while ExpeditionActivity puts group_type as an int.
     */
    public static Bundle createBundle(String group_id, String group_type, String status) {
        Bundle bundle = new Bundle();
        bundle.putString("group_id", group_id);
        bundle.putString("group_type", group_type);
        bundle.putString("status", status);
        return bundle;
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_expedition_member;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

    }
}
