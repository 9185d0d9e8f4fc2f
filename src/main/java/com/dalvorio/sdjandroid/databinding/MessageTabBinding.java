package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.CustomTextView;

/**
 * Binding for a tab header. Slots 1 and 2 are the icons that navigate. Slots 3 and 4 come from ids
 * only.
 */
public class MessageTabBinding extends ViewDataBinding {

    @Nullable
    private static final b sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.rmb_txt, 3);
        sViewsWithIds.put(R.id.value_txt, 4);
    }

    @NonNull
    private final RelativeLayout root;
    private long pendingFlags = -1L;

    public MessageTabBinding(@NonNull android.databinding.f bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        // 5 slots cover indices 0 to 4. This count must grow if a view index is added.
        final Object[] os = a(bindingComponent, view, 5, sIncludes, sViewsWithIds);
        this.root = (RelativeLayout) os[0];
        this.root.setTag(null);
        this.firstIcon = (ImageView) os[2];
        this.firstIcon.setTag(null);
        this.rmbText = (TextView) os[3];
        this.meIcon = (ImageView) os[1];
        this.meIcon.setTag(null);
        this.valueText = (CustomTextView) os[4];
        a(view);
        e();
    }

    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final TextView rmbText;
    @NonNull
    public final ImageView meIcon;
    @NonNull
    public final CustomTextView valueText;

    public void e() {
        synchronized (this) {
            // Bit 1 is the only flag. It exists so that the click routes are set up during the
            // first bind.
            pendingFlags = 1L;
        }
        h();
    }

    public boolean f() {
        synchronized (this) {
            return pendingFlags != 0L;
        }
    }

    @Override
    public boolean a(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    protected boolean a(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    protected void d() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        // The route strings are fixed, so they are rebound only when a full refresh is requested.
        if ((dirtyFlags & 0x1L) != 0) {

            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.bindLinkClick(this.firstIcon, "/app/MessageCentreActivity");
            com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter.bindLinkClick(this.meIcon, "/app/MeActivity");
        }
    }
}
