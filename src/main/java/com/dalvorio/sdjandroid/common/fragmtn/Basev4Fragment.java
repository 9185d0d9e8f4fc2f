/*
 * Base for data-bound support fragments. onCreateView turns the subclass's setLayout() result into
 * the root view, binds data binding and ButterKnife to it, and then calls onBindView.
 * onDestroyView cancels the Retrofit calls passed to addCall and releases the ButterKnife binding.
 */
package com.dalvorio.sdjandroid.common.fragmtn;

import android.app.Activity;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import java.util.ArrayList;

import retrofit2.Call;

public abstract class Basev4Fragment<SV extends ViewDataBinding> extends Fragment {
    private Unbinder mUnbinder = null;
    private ArrayList<Call> calls = null;

    public void addCall(Call call) {
        if (calls == null) {
            calls = new ArrayList();
        }
        calls.add(call);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (mUnbinder != null) {
            mUnbinder.unbind();
        }
        //在此销毁网络请求
        if (calls != null) {
            // Null entries are skipped. Clearing the list means a recreated view does not cancel
            // the old calls again.
            for (Call call : calls) {
                if (call != null) {
                    call.cancel();
                }
            }
            calls.clear();
        }
    }

    public SV viewDataBinding;
    public Activity activity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        //获取视图
        try {
            if (setLayout() instanceof Integer) {
                view = inflater.inflate((Integer) setLayout(), container, false);
            } else if (setLayout() instanceof View) {
                view = (View) setLayout();
            } else {
                throw new ClassCastException("type of setLayout() must be int or View!");
            }
            // Null when the layout is not a data-binding layout, so subclasses must allow for a
            // null viewDataBinding.
            viewDataBinding = DataBindingUtil.bind(view);
            mUnbinder = ButterKnife.bind(this, view);
            setStatusBarCompatTranslucent();
            activity = getActivity();
            // Called after the bindings and the activity field are set, so the subclass can use
            // them.
            onBindView(savedInstanceState, view);
            // Only inflated when setLayout() returns a layout id.
            if (setLayout() instanceof Integer) {
                DataBindingUtil.inflate(inflater, (Integer) setLayout(), container, false);
            }
        } catch (Exception e) {
            // Failures are shown as a toast of the exception text instead of being rethrown, and
            // the returned view may be null.
            show(e.toString());
        }
        return view;
    }

    public void show(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void Onclick(View view){

    }

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    /**
     * Returns a layout id as an Integer or a View; any other type fails in onCreateView.
     */
    public abstract Object setLayout();

    /**
     * 设置状态栏背景状态
     */
    protected void setStatusBarCompatTranslucent() {
    }

}
