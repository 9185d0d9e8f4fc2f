/*
 * Contract with one method taking a BaseFragment, an int id and a String named nowFragment.
 */
package com.dalvorio.sdjandroid.present.ipresent;

import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;

/**
 * 处理mainActivity管理fragment
 */
public interface IMainFragmentManager {
    void add(BaseFragment iFragment, int whitchId, String nowFragment);
}
