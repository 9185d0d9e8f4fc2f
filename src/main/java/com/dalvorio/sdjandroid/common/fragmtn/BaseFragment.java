/*
 * Base for data-bound support fragments whose subclasses supply the layout through setLayout() and
 * fill the view in onBindView(). onCreateView builds the root view and binds data binding and
 * ButterKnife to it. It then stretches an optional status-bar spacer to the real status-bar height
 * and hands over to the subclass. When the view is destroyed, Retrofit calls registered with
 * addCall are cancelled and the ButterKnife binding is released, so requests end with the view.
 */
package com.dalvorio.sdjandroid.common.fragmtn;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;

import java.util.ArrayList;

import retrofit2.Call;

public abstract class BaseFragment<SV extends ViewDataBinding> extends Fragment {
    private Unbinder mUnbinder = null;
    /**
     * Created lazily by addCall, so it stays null if no call was ever registered.
     */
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
            // Null entries are skipped. Clearing the list afterwards means a recreated view starts
            // with none of the old calls.
            for (Call call : calls) {
                if (call != null) {
                    call.cancel();
                }
            }
            calls.clear();
        }
    }

    public View statusbar;
    public SV viewDataBinding;
    protected boolean isViewCreated = false;
    public Activity activity;
    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = null;
        //获取视图
        try {
            // setLayout() is called again for each check, so it must return the same kind of value
            // every time.
            if (setLayout() instanceof Integer) {
                view = inflater.inflate((Integer) setLayout(), container, false);
            } else if (setLayout() instanceof View) {
                view = (View) setLayout();
            } else {
                throw new ClassCastException("type of setLayout() must be int or View!");
            }
            // Null when the layout is not a data-binding layout, and then the status-bar lookup is
            // skipped.
            viewDataBinding = DataBindingUtil.bind(view);
            if (viewDataBinding != null) {
                // Only layouts with a view whose id is statusbar are resized, to the height
                // StringUtils reports for the system status bar.
                statusbar = viewDataBinding.getRoot().findViewById(R.id.statusbar);
                if (statusbar != null) {
                    ViewGroup.LayoutParams lp = statusbar.getLayoutParams();
                    lp.height = StringUtils.getStatusBarHeight((Context) getActivity());//获取状态栏高度
                    statusbar.setLayoutParams(lp);//重置状态栏高度
                }
            }
            mUnbinder = ButterKnife.bind(this, view);
            setStatusBarCompatTranslucent();
            activity = getActivity();
            // Runs after the bindings and the activity field are set, so the subclass can use
            // them.
            onBindView(savedInstanceState, view);
            // Only a layout id can be inflated here; a View returned by setLayout() is skipped.
            if (setLayout() instanceof Integer) {
                DataBindingUtil.inflate(inflater, (Integer) setLayout(), container, false);
            }
            isViewCreated = true;
        } catch (Exception e) {
            // Any failure, including the ClassCastException above, is only logged. The possibly
            // null view is returned and isViewCreated stays false.
            Log.e("BaseFragment", "view setup failed", e);
        }
        return view;
    }

    public void show(String msg) {
        Toast.makeText(getActivity(), msg, Toast.LENGTH_SHORT).show();
    }

    public void Onclick(View view) {

    }

    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    /**
     * Must return a layout resource id as an Integer or a ready View; any other type makes
     * onCreateView fail.
     */
    public abstract Object setLayout();
    static final String FRAGMENTS_TAG = "android:support:fragments";

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onAttachFragment(Fragment childFragment) {
        super.onAttachFragment(childFragment);
    }

    /**
     * 设置状态栏背景状态
     */
    protected void setStatusBarCompatTranslucent() {
    }

}
