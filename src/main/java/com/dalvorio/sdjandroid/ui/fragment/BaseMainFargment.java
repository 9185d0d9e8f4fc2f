package com.dalvorio.sdjandroid.ui.fragment;

import android.databinding.ViewDataBinding;

import com.dalvorio.sdjandroid.common.fragmtn.BaseFragment;

/**
 * 主页fragment父类
 *
 */
public abstract class BaseMainFargment<SV extends ViewDataBinding> extends BaseFragment {

}
