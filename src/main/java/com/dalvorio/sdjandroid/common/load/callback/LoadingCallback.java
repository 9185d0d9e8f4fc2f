/*
 * Supplies the in-progress status layout; LoadSir inflates it when a service shows this callback
 * class.
 */
package com.dalvorio.sdjandroid.common.load.callback;

import com.kingja.loadsir.callback.Callback;
import com.dalvorio.sdjandroid.R;

/**
 * Describe: 加载中显示的布局
 */
public class LoadingCallback extends Callback {

    @Override
    protected int onCreateView() {
        return R.layout.layout_loading;
    }
}
