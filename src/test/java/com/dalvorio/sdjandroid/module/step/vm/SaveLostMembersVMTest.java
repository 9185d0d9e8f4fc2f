/*
 * Checks that an invite-list request started by the view model leaves its list unset when the
 * ViewModelStore is cleared before the reply arrives; a login call first supplies the API token
 * the request uses.
 */
package com.dalvorio.sdjandroid.module.step.vm;

import static org.junit.Assert.assertNull;

import android.app.Application;
import android.arch.lifecycle.ViewModelProvider;
import android.arch.lifecycle.ViewModelStore;

import com.dalvorio.sdjandroid.Backend;
import com.dalvorio.sdjandroid.BackendTestRunner;
import com.dalvorio.sdjandroid.host.Host;
import com.gallavik.btmandroid.core.app.BlockChain;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** The lost members' view model and its requests. */
@RunWith(BackendTestRunner.class)
@Config(application = Application.class)
public class SaveLostMembersVMTest {

    @Test
    public void theInviteListRequestEndsWithTheModel() throws Exception {
        Backend.configure();
        BlockChain.getConfigurator().withAPIToken(Host.post(null, "/api/v1/wechat/login", "code=lost-members")
                .getAsJsonObject("data").get("access_token").getAsString());
        ViewModelStore store = new ViewModelStore();
        // Building the model through ViewModelProvider ties it to store, so store.clear() reaches
        // its onCleared.
        SaveLostMembersVM vm = new ViewModelProvider(store, new ViewModelProvider.NewInstanceFactory()).get(SaveLostMembersVM.class);
        vm.loadInviteList(true);
        store.clear(); // the page gone before the reply
        // The sleep gives the request time to return, and idling the main looper then runs
        // anything it posted there before the assertion.
        Thread.sleep(1500);
        ShadowLooper.idleMainLooper();
        assertNull(vm.getInviteList().getValue());
    }
}
