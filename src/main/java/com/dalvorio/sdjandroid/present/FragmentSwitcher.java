/*
 * Shows one fragment at a time in a container by hiding the fragment shown before and adding or
 * showing the target, using tags to find fragments the manager already holds. currentFragment is
 * the only state kept between calls: both methods read it to decide what to hide and update it
 * after a switch. Commits use commitAllowingStateLoss, so a switch does not throw after the
 * activity state is saved, but such a change can be lost when that state is restored.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;

public class FragmentSwitcher {
    FragmentManager fragmentManager;
    /**
     * The fragment this switcher last showed; null until the first switch.
     */
    Fragment currentFragment;
    Activity activity;

    public FragmentSwitcher(FragmentActivity activity) {
        this.activity = activity;
        fragmentManager = activity.getSupportFragmentManager();
    }

    /**
     * 切换fragment
     *
     * @param containerViewId 要显示到的view id
     * @param fragment        目标fragment
     * @param tag             最好等于fragment名字
     */
    public void switchFragment(BaseFragment fragment, int containerViewId, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // The fragment the manager holds under tag, which need not be the same instance as the one
        // passed in.
        BaseFragment stacked = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        // The add path runs when the instance is not added yet or nothing is registered under tag;
        // only when both hold does control go to the hide/show path.
        if (!fragment.isAdded() || stacked == null) {
            if (currentFragment != null && currentFragment.isAdded()) {
                // The removal of the target is committed in its own transaction, before the
                // transaction that hides the current fragment and adds the target.
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                transaction.hide(currentFragment).add(containerViewId, fragment, tag).commitAllowingStateLoss();
            } else {
                fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
                transaction.add(containerViewId, fragment, tag).commitAllowingStateLoss();
            }
            currentFragment = fragment;
        } else {
            switchFragmentInTransaction(transaction, fragment, containerViewId, tag);
        }
    }

    /**
     * 切换fragment
     *
     * @param containerViewId 要显示到的view id
     * @param fragment        目标fragment
     * @param tag             最好等于fragment名字
     * @param transaction     Fragment事务
     */
    private void switchFragmentInTransaction(FragmentTransaction transaction, BaseFragment fragment, int containerViewId, String tag) {
        BaseFragment stacked = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        // Choosing the fragment already shown does nothing, and setUserVisibleHint is not called
        // again.
        if (currentFragment == fragment) {
            return;
        }
        if (!fragment.isAdded() && stacked == null) {
            fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss();
            transaction.hide(currentFragment).add(containerViewId, fragment, tag).commitAllowingStateLoss();
        } else {
            transaction.hide(currentFragment).show(fragment).commitAllowingStateLoss();
        }
        currentFragment = fragment;
        // Marks the newly shown fragment as visible to the user after each real switch.
        currentFragment.setUserVisibleHint(true);
    }
}
