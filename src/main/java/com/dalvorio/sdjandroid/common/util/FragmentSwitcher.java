/*
 * Shows one fragment at a time in a container, selected by key. Fragments are registered first
 * with addFragment. Then switchTo hides the current fragment and adds or shows the target in one
 * transaction, which is executed immediately. Once added, a fragment stays attached and is only
 * hidden, so switching back reuses its existing view.
 */
package com.dalvorio.sdjandroid.common.util;

import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import java.util.HashMap;
import java.util.Map;

/**
 * 描述   +- activity fragment 切换通用类
 */
public class FragmentSwitcher {
    /**
     * A later addFragment call with the same key replaces the entry, but a fragment already added
     * under that key stays in the manager.
     */
    Map<String ,Fragment> fragmentMap = new HashMap<>();
    private FragmentManager fragmentManager;
    private FragmentActivity activity;
    private @IdRes int containerId;
    /**
     * This stays null until the first successful switch, so the first switchTo only adds or shows.
     */
    private Fragment currentFragment = null;

    public FragmentSwitcher(@NonNull FragmentActivity activity, @IdRes int containerId){
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
        this.containerId = containerId;
    }

    /**
     * Switches the child fragments of a fragment.
     */
    public FragmentSwitcher(@NonNull Fragment fragment, @IdRes int containerId){
        this.activity = fragment.getActivity();
        // This uses the child fragment manager, so the container must be inside the parent
        // fragment's view.
        fragmentManager = fragment.getChildFragmentManager();
        this.containerId = containerId;
    }

    public void addFragment(String key,Fragment fragment){
        fragmentMap.put(key,fragment);
    }

    public void switchTo(String key){
        // An unknown key is ignored silently.
        if(!fragmentMap.containsKey(key)) {return ;}
        Fragment targetFragment = fragmentMap.get(key);
        // Switching to the fragment that is already current does nothing and begins no
        // transaction.
        if(targetFragment == currentFragment) {return;}
        FragmentTransaction ft = fragmentManager.beginTransaction();

        if(currentFragment != null){
            currentFragment.setMenuVisibility(false);
            // Menu visibility and the user-visible hint are set by hand because hide and show do
            // not change them.
            currentFragment.setUserVisibleHint(false);
            ft.hide(currentFragment);
        }
        currentFragment = targetFragment;
        if(!targetFragment.isAdded()){
            // The key also serves as the fragment tag.
            ft.add(containerId,targetFragment,key);
        }else {
            ft.show(targetFragment);
        }
        targetFragment.setMenuVisibility(true);
        targetFragment.setUserVisibleHint(true);
        // The commit is allowed even after state is saved, in which case this change can be lost
        // on restore.
        ft.commitAllowingStateLoss();
        // The transaction runs now, so isAdded is already true if the same fragment is switched to
        // again right away.
        fragmentManager.executePendingTransactions();
    }
}
