/*
 * Switches fragments in an activity container by hiding the fragment last shown and adding or
 * showing the requested one. The shown fragment is tracked in currentFragment. add sends a
 * fragment that is already added, and whose tag is found, to addOrShowFragment; that method does
 * nothing if the fragment is already current, otherwise it hides the current one and shows the
 * requested one. Any other fragment first gets a separate remove transaction, then is added under
 * the tag, with the previous one hidden if it is still added.
 */
package com.dalvorio.sdjandroid.present;

import android.app.Activity;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;

import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.present.ipresent.IMainFragmentManager;

public class PMainFragmentutil implements IMainFragmentManager {
    Activity context;
    FragmentManager fragmentManager;
    Fragment currentFragment;

    public PMainFragmentutil(Activity context){
        this.context = context;
        // The activity must be a FragmentActivity; any other Activity throws ClassCastException
        // here.
        fragmentManager = ((FragmentActivity) context).getSupportFragmentManager();
    }
    @Override
    public void add(BaseFragment fragment, int id, String tag) {// id容器ID tag 当前容器根据tag类型放到此
        FragmentTransaction ft = fragmentManager.beginTransaction();
        BaseFragment orderFragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        // Both must hold: the fragment is attached and the manager can find a fragment by this
        // tag.
        if(fragment.isAdded() && orderFragment != null){
            addOrShowFragment(ft,fragment,id,tag);
        }else{
            if(currentFragment != null && currentFragment.isAdded()){
                // The remove runs in its own transaction, committed before ft, so the two are
                // queued in that order.
                fragmentManager.beginTransaction().remove(fragment).commit();
                ft.hide(currentFragment).add(id,fragment,tag).commit();
            }else{
                fragmentManager.beginTransaction().remove(fragment).commit();
                ft.add(id,fragment,tag).commit();
            }
            currentFragment = fragment;
        }
    }
    /**
     * Returns early without committing the transaction when the requested fragment is already
     * current.
     */
    private void addOrShowFragment(FragmentTransaction transaction, BaseFragment fragment, int placeId, String tag){
        BaseFragment orderFragment = (BaseFragment) fragmentManager.findFragmentByTag(tag);
        if(currentFragment == fragment){
            return;
        }
        // Adds when the fragment is neither attached nor found by tag; otherwise it already lives
        // in the container and is only shown.
        if(!fragment.isAdded() && orderFragment == null){
            fragmentManager.beginTransaction().remove(fragment).commit();
            transaction.hide(currentFragment).add(placeId,fragment,tag).commit();
        }else{
                transaction.hide(currentFragment).show(fragment).commit();
        }
        currentFragment = fragment;
        // The visibility hint is set only on this path, not when add creates the fragment
        // directly.
        currentFragment.setUserVisibleHint(true);
    }
}
