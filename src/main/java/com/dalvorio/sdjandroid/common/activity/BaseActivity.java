package com.dalvorio.sdjandroid.common.activity;

import android.app.Activity;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import butterknife.ButterKnife;
import com.alibaba.android.arouter.launcher.ARouter;
import butterknife.Unbinder;

import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.Iterator;

import retrofit2.Call;

/**
 * Base activity: sets the content from getLayout() (a layout id or a View), binds data binding
 * and ButterKnife, sizes the status bar placeholder, and cancels its tracked calls on destroy.
 */
public abstract class BaseActivity<SV extends ViewDataBinding> extends AppCompatActivity implements ISuccess {

    /**
     * Set when the app hands the user over to Taobao.
     */
    public static boolean isJumTaobao = false;

    public SV viewDataBinding;
    public Context activityContext;
    public Activity activity;
    /**
     * A view set here in OnBindingView gets the height of the status bar.
     */
    public View statusbar;
    /**
     * When true, opening the screen without a network connection shows a notice.
     */
    public boolean isCheckNetwork = true;

    private Unbinder unbinder;
    /**
     * Only calls passed to addCall are cancelled on destroy or by canselRequest; any other call is
     * not tracked.
     */
    private final ArrayList<Call> calls = new ArrayList<>();

    /**
     * Hands a started call to its caller, so it can be cancelled later.
     */
    public interface CallListener {
        void onCallResult(Call call);
    }

    public abstract Object getLayout();

    public abstract void OnBindingView(Bundle savedInstanceState);

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activityContext = this;
        activity = this;
        Object layout = getLayout();
        if (layout instanceof Integer) {
            viewDataBinding = DataBindingUtil.setContentView(this, (Integer) layout);
        } else if (layout instanceof View) {
            setContentView((View) layout);
            viewDataBinding = DataBindingUtil.bind((View) layout);
        } else {
            // Any other type, null included, stops onCreate with this exception.
            throw new ClassCastException("type of getLayout() must be int or View!");
        }
        // ButterKnife binds after the content is set, because it looks the views up in it.
        unbinder = ButterKnife.bind(this);
        // ARouter fills the @Autowired fields here, so they are set before OnBindingView reads
        // them.
        ARouter.getInstance().inject(this);
        // Read before OnBindingView, so a screen must turn it off in a field initializer for that
        // to take effect.
        if (isCheckNetwork && !isNetworkConnected()) {
            show("网络连接不可用，请检查网络设置");
        }
        OnBindingView(savedInstanceState);
        // Runs after OnBindingView, where statusbar is set; a view assigned later gets no height
        // from here.
        if (statusbar != null) {
            setStatusbar(statusbar, this);
        }
    }

    /**
     * Gives the view the height of the status bar.
     */
    public static void setStatusbar(View view, Context context) {
        if (view == null || context == null) return;
        ViewGroup.LayoutParams lp = view.getLayoutParams();
        // A view with no layout params yet is left as it is.
        if (lp == null) return;
        lp.height = StringUtils.getStatusBarHeight(context);
        view.setLayoutParams(lp);
    }

    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service counts as no connection.
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public void addCall(Call call) {
        if (call != null) {
            calls.add(call);
        }
    }

    /**
     * Cancels the tracked calls whose path is the given api path.
     */
    public void canselRequest(String api) {
        // Removing through the iterator avoids ConcurrentModificationException while cancelled
        // calls are dropped.
        Iterator<Call> it = calls.iterator();
        while (it.hasNext()) {
            Call call = it.next();
            // Compares the encoded path only, so api must be a bare path such as
            // "/api/v2/taoBao/foundItemList", not a full url.
            if (call.request().url().encodedPath().equals(api)) {
                call.cancel();
                it.remove();
            }
        }
    }

    /**
     * Every response of a request that has this screen as its callback comes here first; the
     * screens route it by url after calling super.
     */
    @Override
    public void onSuccess(String response, String url, long tag) {
        DebugLog.log(url, response);
    }

    public void show(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Every tracked call is cancelled, whatever its path; the list is then cleared so no call
        // is cancelled twice.
        for (Call call : calls) {
            call.cancel();
        }
        calls.clear();
        // Null when onCreate threw before ButterKnife ran.
        if (unbinder != null) {
            unbinder.unbind();
        }
    }
}
