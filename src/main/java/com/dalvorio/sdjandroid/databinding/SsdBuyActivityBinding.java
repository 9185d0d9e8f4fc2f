/*
 * Binds the buy screen layout to two variables. The first is a SddBuyActivity handler whose
 * onclick receives taps on the dialog-hint image. The second is a string shown in a
 * CustomTextView. Each setter stores its value, sets its own dirty bit and schedules a rebind.
 * executeBindings then updates only the views whose bit, or the full-invalidation bit, is set. One
 * OnClickListenerImpl is created lazily and repointed at the current handler on each rebind.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.sdd.SddBuyActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class SsdBuyActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final ImageView dialoghintTxt;
    @NonNull
    public final EditText editTv;
    @NonNull
    public final TextView execute;
    @NonNull
    public final TextView hintTxt;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final CustomTextView currentSsgText;
    @NonNull
    public final TextView showhand;
    @NonNull
    public final View statusView;
    @NonNull
    public final CenteredTitleBar toolbar;
    /**
     * Created on the first non-null handler and reused afterward. It holds the handler that clicks
     * are forwarded to.
     */
    private OnClickListenerImpl handlerOnClickListener;
	@Nullable
	private SddBuyActivity handler;
	@Nullable
	private String currentSsg;
    /**
     * 0x1 is the handler, 0x2 the current string and 0x4 a full invalidation. The starting value
     * of -1 is replaced by the constructor's invalidateAll.
     */
    private long dirtyFlags = -1L;

    static {
        includes = null;
        // Id-only views fill slots 3 to 8. Slots 0 to 2 are binding-tagged views whose tags the
        // constructor clears.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.status_view, 3);
        viewsWithIds.put(R.id.toolbar, 4);
        viewsWithIds.put(R.id.hint_txt, 5);
        viewsWithIds.put(R.id.editTv, 6);
        viewsWithIds.put(R.id.showhand, 7);
        viewsWithIds.put(R.id.execute, 8);
    }

    public SsdBuyActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots; the casts below follow the indices from the static table and the layout's
        // tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, includes, viewsWithIds);
        this.dialoghintTxt = (ImageView) bindings[2];
        this.dialoghintTxt.setTag(null);
        this.editTv = (EditText) bindings[6];
        this.execute = (TextView) bindings[8];
        this.hintTxt = (TextView) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.currentSsgText = (CustomTextView) bindings[1];
        this.currentSsgText.setTag(null);
        this.showhand = (TextView) bindings[7];
        this.statusView = (View) bindings[3];
        this.toolbar = (CenteredTitleBar) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which both masks in executeBindings include, so
            // every view is rewritten.
            dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Generated variable ids are 18 for the handler and 10 for the string. Any other id
        // returns false.
        if (18 == variableId) {
            setHandler((SddBuyActivity) variable);
        } else if (10 == variableId) {
            setCurrentSsg((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setHandler(@Nullable SddBuyActivity Handler) {
        this.handler = Handler;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public SddBuyActivity getHandler() {
        return handler;
    }
    public void setCurrentSsg(@Nullable String CurrentSsg) {
        this.currentSsg = CurrentSsg;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public String getCurrentSsg() {
        return currentSsg;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so setters called during this pass schedule
        // another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OnClickListenerImpl handlerOnClickListener1 = null;
        SddBuyActivity Handler = this.handler;
        String CurrentSsg = this.currentSsg;
        // Mask 0x5 is handler-changed or full invalidation. For example, a lone setCurrentSsg
        // leaves the flags at 0x2, and 0x2 & 0x5 is 0, so the listener is left alone.
        if ((dirtyFlags & 0x5L) != 0) {

            // With a null handler the local listener stays null, so the click listener set below
            // is cleared.
            if (Handler != null) {
                // read Handler::onclick
                handlerOnClickListener1 = (((handlerOnClickListener == null) ? (handlerOnClickListener = new OnClickListenerImpl()) : handlerOnClickListener).setValue(Handler));
            }
        }
        // Mask 0x6 covers the string bit and full invalidation. A null string is passed to the
        // text adapter unchanged.
        if ((dirtyFlags & 0x6L) != 0) { 

            TextViewBindingAdapter.setText(this.currentSsgText, CurrentSsg);
        }
        if ((dirtyFlags & 0x5L) != 0) { 

            // Set outside the null check, so a handler changed to null also removes the listener.
            this.dialoghintTxt.setOnClickListener(handlerOnClickListener1);
        }
    }

    @NonNull
    public static SsdBuyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SsdBuyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SsdBuyActivityBinding) DataBindingUtil.<SsdBuyActivityBinding>inflate(inflater, R.layout.ssd_buy_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SsdBuyActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SsdBuyActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.ssd_buy_activity, null, false), bindingComponent);
    }
    @NonNull
    public static SsdBuyActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SsdBuyActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/ssd_buy_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SsdBuyActivityBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the handler it holds. Being a static class, it refers only to the handler
     * and not to the binding.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private SddBuyActivity value;
        public OnClickListenerImpl setValue(SddBuyActivity value) {
            this.value = value;
            // Returns null for a null handler, so the caller installs no listener at all.
            return value == null ? null : this;
        }

        @Override
        public void onClick(android.view.View view) {
            // This binding calls setValue only with a non-null handler, so value is set whenever
            // this listener is installed.
            value.onclick(view); 
        }
    }
}
