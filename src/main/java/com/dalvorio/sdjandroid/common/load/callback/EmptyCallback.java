/*
 * LoadSir state callback that returns R.layout.layout_empty from onCreateView, for LoadSir to
 * inflate when this state is shown.
 */
package com.dalvorio.sdjandroid.common.load.callback;

import com.kingja.loadsir.callback.Callback;
import com.dalvorio.sdjandroid.R;

/**
 * Describe:无数据时显示的布局
 */
public class EmptyCallback extends Callback {

    @Override
    protected int onCreateView() {

        return R.layout.layout_empty;
    }
}
