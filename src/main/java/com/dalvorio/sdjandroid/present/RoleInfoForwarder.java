/*
 * Subclass of RoleInfoPresent whose getinfo passes each RoleCodeResponseBean on to a separately
 * supplied RoleInfoListener.
 */
package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.RoleCodeResponseBean;

public class RoleInfoForwarder extends RoleInfoPresent {
    RoleCodeLoader.RoleInfoListener listener;

    public RoleInfoForwarder(RoleCodeLoader.RoleInfoListener listener, Context context, BaseActivity activity) {
        // Context and activity go to the parent, and the listener is kept here for getinfo.
        super(context, activity);
        this.listener = listener;
    }

    @Override
    public void getinfo(RoleCodeResponseBean responseBean) {
        listener.getinfo(responseBean);
    }
}
