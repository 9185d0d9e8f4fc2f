/*
 * Logs the user out: it starts an AlibcLogin logout, clears stored user preferences and the
 * in-memory UserConfig, then exits the app through AppManager, always returning true.
 */
package com.dalvorio.sdjandroid.present;

import com.alibaba.baichuan.trade.biz.login.AlibcLogin;
import com.alibaba.baichuan.trade.biz.login.AlibcLoginCallback;
import com.dalvorio.sdjandroid.model.UserConfig;
import com.gallavik.btmandroid.core.app.AppManager;
import com.gallavik.btmandroid.core.storage.ShandinjiPreference;

public class UserGallavikLogout implements Logout.ILogoutImple {

    @Override
    public boolean Logout() {

        // Both callbacks are empty, so the result of this logout has no effect on the steps below.
        AlibcLogin.getInstance().logout(new AlibcLoginCallback() {
            @Override
            public void onSuccess(int i) {

            }

            @Override
            public void onFailure(int i, String s) {

            }
        });

        ShandinjiPreference.clearUser();
        UserConfig.getInstance().clean();
        // Runs last, after stored and in-memory user data have been cleared.
        AppManager.getInstance().AppExit();
        return true;
    }
}
