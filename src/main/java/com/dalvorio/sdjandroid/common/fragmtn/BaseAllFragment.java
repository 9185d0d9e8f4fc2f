/*
 * Abstract base for fragments. It keeps the host activity from onAttach, and it builds the root
 * view from setLayout(), which returns either a layout resource id or a ready View. It then binds
 * ButterKnife and calls setStatusBarCompatTranslucent and onBindView, in that order. In
 * onDestroyView it unbinds ButterKnife and cancels and clears the calls registered through
 * addCall. An ERROR_RESULT callback is registered with CallbackManager on resume and removed on
 * stop, and isAddCallback stops a second registration.
 */
package com.dalvorio.sdjandroid.common.fragmtn;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.dalvorio.sdjandroid.common.activity.AgentActivity;
import com.gallavik.btmandroid.core.util.callback.CallbackManager;
import com.gallavik.btmandroid.core.util.callback.CallbackType;
import com.gallavik.btmandroid.core.util.callback.IGlobalCallback;

import java.util.ArrayList;

import retrofit2.Call;

public abstract class BaseAllFragment extends Fragment {
    /**
     * True from registering the ERROR_RESULT callback in onResume until it is removed in onStop.
     */
    private boolean isAddCallback;
    protected FragmentActivity _mActivity = null;
    private Unbinder mUnbinder = null;

    /**
     * Created lazily by the first addCall, so it stays null for fragments that never register a
     * call.
     */
    private ArrayList<Call> calls = null;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The cast throws ClassCastException if the host is not a FragmentActivity.
        this._mActivity = (FragmentActivity)context;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view;

        // setLayout() is called several times in this method, so subclasses should return the same
        // value on every call.
        if (this.setLayout() instanceof Integer) {
            view = inflater.inflate(((Integer)this.setLayout()).intValue(), container, false);
        } else {
            if (!(this.setLayout() instanceof View)) {
                // Any other return type, including null, fails here.
                throw new ClassCastException("type of setLayout() must be int or View!");
            }

            view = (View)this.setLayout();

        }


        if (this.setLayout() instanceof Integer) {
            DataBindingUtil.inflate(inflater, (int)setLayout(), container, false);
        }




        // Binding before onBindView means the subclass's ButterKnife fields are ready when
        // onBindView runs.
        mUnbinder= ButterKnife.bind(this, view);
        this.setStatusBarCompatTranslucent();
        this.onBindView(savedInstanceState, view);
        return view;
    }

    /**
     * 子类可覆写以处理状态栏
     */
    protected void setStatusBarCompatTranslucent() {

    }

    /**
     * Each registered call is cancelled in onDestroyView. Duplicates and nulls are accepted, and
     * nulls are skipped when cancelling.
     */
    public void addCall(Call call){
        if(calls == null){calls = new ArrayList<>();}
        calls.add(call);
    }

    /**
     * The cast throws unless the host is an AgentActivity, and the method returns null before
     * onAttach.
     */
    public final AgentActivity getProxyActivity() {
        return (AgentActivity)this._mActivity;
    }



    /**
     * 设置Layout视图
     */
    public abstract Object setLayout();

    /**
     * 子类构建时需要的处理
     */
    public abstract void onBindView(@Nullable Bundle savedInstanceState, @NonNull View rootView);

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // mUnbinder is still null if onCreateView never ran.
        if(mUnbinder!=null)
            mUnbinder.unbind();
        if(calls!=null){
            for(Call f:calls){
                if(f!=null)
                f.cancel();
            }
            // Clearing empties the list so a recreated view starts with no stale calls.
            calls.clear();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        //注册错误结果回调
        if(!isAddCallback){
            // The flag is set before registering, so a later onResume without an onStop between
            // adds no second callback.
            isAddCallback = true;
            CallbackManager.getInstance().addCallback(CallbackType.ERROR_RESULT, new IGlobalCallback<Uri>() {
                @Override
                public void executeCallback(@Nullable Uri callBackType) {

                }
            });
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        // Resetting the flag lets the next onResume register the callback again.
        isAddCallback = false;
        CallbackManager.getInstance().removeCallback(CallbackType.ERROR_RESULT);
    }

    public void showTxt(String txt){
        // Uses the proxy activity as the Toast context, so it needs the fragment attached to an
        // AgentActivity.
        Toast.makeText(getProxyActivity(),txt,Toast.LENGTH_SHORT).show();
    }



}
