/*
 * Logs out by clearing session state in order: the TaobaoHelper session, Unicorn, stored user
 * preferences, the UserConfig singleton, then exiting through AppManager.
 */
package com.dalvorio.sdjandroid.present;

import com.qiyukf.unicorn.api.Unicorn;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.dalvorio.sdjandroid.present.taobao.TaobaoHelper;
import com.gallavik.btmandroid.core.app.AppManager;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

public class LogoutHandler implements Logout.ILogoutImple {

    @Override
    public boolean Logout() {
        //取消注册 taobao session
        TaobaoHelper.logoutTaobao();
        Unicorn.logout();
        //全局单例数据清空
        ShandinjiPreference.clearUser();
        UserConfig.getInstance().clean();
        AppManager.getInstance().AppExit();
        // Always returns true and catches nothing, so an exception in any step above reaches the
        // caller.
        return true;
    }
}
