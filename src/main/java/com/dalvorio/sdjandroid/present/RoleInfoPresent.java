package com.dalvorio.sdjandroid.present;

import android.content.Context;

import com.dalvorio.sdjandroid.common.activity.BaseActivity;

/**
 * RoleCodeRouter under the name the message centre and discover screens use.
 */
public class RoleInfoPresent extends RoleCodeRouter {

    public RoleInfoPresent(Context context) {
        super(context);
    }

    /**
     * Adds nothing to RoleCodeRouter. Both constructors pass their arguments straight on.
     */
    public RoleInfoPresent(Context context, BaseActivity activity) {
        super(context, activity);
    }
}
