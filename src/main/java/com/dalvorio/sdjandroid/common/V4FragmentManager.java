package com.dalvorio.sdjandroid.common;

import android.os.Bundle;

import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.ui.fragment.CategoryGoodsFragment;
import com.dalvorio.sdjandroid.ui.fragment.HotFragment;
import com.dalvorio.sdjandroid.ui.mentoring.fragment.StudentListFragment;

/**
 * Makes support-library fragments from their screen codes, with the given arguments.
 */
public class V4FragmentManager {

    public static Basev4Fragment getInstance(int code) {
        // Same as passing null: the fragment gets no arguments.
        return getInstance(code, null);
    }

    /**
     * 1010 student list, 1013 hot goods, 1014 goods of one category; null for any other code.
     */
    public static Basev4Fragment getInstance(int code, Bundle args) {
        Basev4Fragment fragment;
        switch (code) {
            case 1010:
                fragment = new StudentListFragment();
                break;
            case 1013:
                fragment = new HotFragment();
                break;
            case 1014:
                fragment = new CategoryGoodsFragment();
                break;
            default:
                // Returns before setArguments, so an unknown code ignores args and gives null.
                return null;
        }
        // Null args leave the fragment without arguments; setArguments is safe to call here
        // because the fragment is new and not yet added.
        if (args != null) {
            fragment.setArguments(args);
        }
        return fragment;
    }
}
