/*
 * LoadSir state callback that returns R.layout.layout_error from onCreateView, for LoadSir to
 * inflate when this state is shown.
 */
package com.dalvorio.sdjandroid.common.load.callback;

import com.kingja.loadsir.callback.Callback;
import com.dalvorio.sdjandroid.R;

/**
 * Describe: 加载失败显示的布局
 */
public class ErrorCallback extends Callback {


    @Override
    protected int onCreateView() {

        return R.layout.layout_error;
    }
}
