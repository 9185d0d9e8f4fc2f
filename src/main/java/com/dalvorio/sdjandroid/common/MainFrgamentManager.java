package com.dalvorio.sdjandroid.common;

import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;
import com.dalvorio.sdjandroid.ui.Ege.EgeFragment;
import com.dalvorio.sdjandroid.ui.fragment.BuyFragment;
import com.dalvorio.sdjandroid.ui.fragment.OrderFragment;
import com.dalvorio.sdjandroid.ui.fragment.WalletFragment;

/**
 * Makes the main screen's fragments from their screen codes.
 */
public class MainFrgamentManager {

    /**
     * 1002 buy, 1003 order, 1004 wallet, 1015 egg records; null for any other code.
     */
    public static BaseFragment getInstance(int code) {
        // Codes handled elsewhere, such as 1001 in StartUtils or 1013 in V4FragmentManager, return
        // null here.
        switch (code) {
            case 1002:
                return new BuyFragment();
            case 1003:
                return new OrderFragment();
            case 1004:
                return new WalletFragment();
            case 1015:
                return new EgeFragment();
            // Callers must check for null; every known code makes a new instance on each call.
            default:
                return null;
        }
    }
}
