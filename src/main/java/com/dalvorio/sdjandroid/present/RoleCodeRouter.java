/*
 * Asks the server for the user's mentor role through RoleCodeLoader, which reports back to
 * getinfo, and then opens a page chosen by that role. The two-argument constructor also ties
 * requests to a BaseActivity, so refreshRoleCode can cancel an earlier request and register the
 * new call.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.RoleCodeResponseBean;

import java.util.ArrayList;

import retrofit2.Call;

/**
 * 跳转页面  通过角色Code
 */
public class RoleCodeRouter implements RoleCodeLoader.RoleInfoListener {

    RoleCodeLoader roleCodeLoader;
    Context context;

    public ArrayList<Call> calls = null;
    BaseActivity activity;

    public RoleCodeRouter(Context context) {
        this.context = context;
        roleCodeLoader = new RoleCodeLoader(this, context);
    }

    public RoleCodeRouter(Context context, BaseActivity activity) {
        this.activity = activity;
        this.context = context;
        roleCodeLoader = new RoleCodeLoader(this, context);
    }

    public void refreshRoleCode() {
        // Without an activity nothing is sent; otherwise any earlier request for the same path is
        // cancelled before the new Call is handed to the activity.
        if (activity == null) return;
        activity.canselRequest("/api/v2/mentor/roleCode");
        Call call = roleCodeLoader.requestRoleCode();
        activity.addCall(call);
    }

    public void requestRoleCode() {
        // The Call returned by the loader is not kept, so this request cannot be cancelled through
        // an activity.
        roleCodeLoader.requestRoleCode();
    }


    @Override
    public void getinfo(RoleCodeResponseBean roleCodeResponseBean) {
        // Roles 3, 4 and 5 open the same page; any other role opens nothing.
        switch (roleCodeResponseBean.data.role) {
            case 0:
                NavigationUtil.navigateTo("/app/TeacherPupilMain", context);
                break;
            case 1:
                NavigationUtil.navigateTo("/app/EditeMasterCodeActivity", context);
                break;
            case 2:
                NavigationUtil.navigateTo("/app/ShituDetailsActivity", context);
                break;
            case 3:
                NavigationUtil.navigateTo("/app/ExceedShifuActivity", context);
                break;
            case 4:
                NavigationUtil.navigateTo("/app/ExceedShifuActivity", context);
                break;
            case 5:
                NavigationUtil.navigateTo("/app/ExceedShifuActivity", context);
                break;
        }
    }
}
