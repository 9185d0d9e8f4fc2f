/*
 * Binds the exchange list screen's layout, whose only variable is the GuExchangeActivity instance.
 * The constructor maps 24 view slots once and exposes most views as public fields for the screen
 * code. Setting the activity marks bit 0x1 dirty and requests a rebind. executeBindings then
 * installs one shared ActivityClickHandler as the click listener of the stock, price, sell and
 * bottom layouts, and each click is passed on to the activity's click method with the tapped view.
 * With a null activity, the four listeners are set to null.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.GuExchangeActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

public class GuExchangeActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView amountImage;
    @NonNull
    public final RelativeLayout stockLayout;
    @NonNull
    public final TextView amountText;
    @NonNull
    public final RelativeLayout priceLayout;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final AppBarLayout appBar;
    @Nullable
    private GuExchangeActivity activity;
    @NonNull
    public final ImageView chickImage;
    @NonNull
    public final RecyclerView exchangeList;
    @NonNull
    public final ImageView nextText;
    @NonNull
    public final ImageView nvImage;
    @NonNull
    public final TextView priceHintText;
    @NonNull
    public final ImageView priceImage;
    @NonNull
    public final RelativeLayout sellLayout;
    @NonNull
    public final TextView priseText;
    @NonNull
    public final TextView provinceText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View bottomDivider;
    @NonNull
    public final CustomTextView stockNumberText;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final TextView bottomText;
    @NonNull
    public final CustomTextView yesterdayAmountText;
    /**
     * Created on the first bind that has a non-null activity and reused afterwards, so later
     * rebinds do not allocate new listeners.
     */
    private ActivityClickHandler clickHandler;
    /**
     * Bit 0x1 means the activity changed and 0x2 means invalidate all. The initial -1 makes
     * hasPendingBindings true before the constructor finishes.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(2131363239, 6);
        sViewsWithIds.put(R.id.txt_buttom, 7);
        sViewsWithIds.put(R.id.refreshLayout, 8);
        sViewsWithIds.put(R.id.bar, 9);
        sViewsWithIds.put(R.id.chick_img, 10);
        sViewsWithIds.put(R.id.nv_img, 11);
        sViewsWithIds.put(R.id.area_txt, 12);
        sViewsWithIds.put(R.id.next_txt, 13);
        sViewsWithIds.put(R.id.price_hint, 14);
        sViewsWithIds.put(R.id.stocknumber_txt, 15);
        sViewsWithIds.put(R.id.yesterday_amount_txt, 16);
        sViewsWithIds.put(R.id.province_txt, 17);
        sViewsWithIds.put(R.id.prise_txt, 18);
        sViewsWithIds.put(R.id.price_img, 19);
        sViewsWithIds.put(R.id.amount_txt, 20);
        sViewsWithIds.put(R.id.amount_img, 21);
        sViewsWithIds.put(R.id.scrollview, 22);
        sViewsWithIds.put(R.id.exchange_rcv, 23);
    }

    public GuExchangeActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only the six tagged views (root, header, bottom, price, sell and stock layouts) get
        // setTag(null). Views found through the id table keep their tags.
        Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        amountImage = (ImageView)bindings[21];
        stockLayout = (RelativeLayout)bindings[5];
        stockLayout.setTag(null);
        amountText = (TextView)bindings[20];
        priceLayout = (RelativeLayout)bindings[3];
        priceLayout.setTag(null);
        areaText = (TextView)bindings[12];
        appBar = (AppBarLayout)bindings[9];
        chickImage = (ImageView)bindings[10];
        exchangeList = (RecyclerView)bindings[23];
        rootLayout = (RelativeLayout)bindings[0];
        rootLayout.setTag(null);
        nextText = (ImageView)bindings[13];
        nvImage = (ImageView)bindings[11];
        priceHintText = (TextView)bindings[14];
        priceImage = (ImageView)bindings[19];
        sellLayout = (RelativeLayout)bindings[4];
        sellLayout.setTag(null);
        priseText = (TextView)bindings[18];
        provinceText = (TextView)bindings[17];
        refreshLayout = (SmartRefreshLayout)bindings[8];
        bottomLayout = (LinearLayout)bindings[2];
        bottomLayout.setTag(null);
        scrollView = (CustomerNestedScrollView)bindings[22];
        bottomDivider = (View)bindings[6];
        stockNumberText = (CustomTextView)bindings[15];
        headerLayout = (RelativeLayout)bindings[1];
        headerLayout.setTag(null);
        bottomText = (TextView)bindings[7];
        yesterdayAmountText = (CustomTextView)bindings[16];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask in executeBindings, so the listeners are applied
                // again even when the activity has not changed.
                mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (52 == variableId) {
            setActivity((GuExchangeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable GuExchangeActivity activity) {
        this.activity = activity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the lock, so a setActivity call made during
        // this pass schedules a further pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        GuExchangeActivity activity = this.activity;
        ActivityClickHandler activityClickHandler = null;
        if ((dirtyFlags & 0x3L) != 0) {
                // With a null activity, activityClickHandler stays null, and the layouts below
                // lose their click listeners.
                if (activity != null) {
                    if (clickHandler == null) {
                        clickHandler = new ActivityClickHandler();
                    }
                    // The same handler instance is repointed at the new activity rather than
                    // replaced. setActivity returns it because the argument is non-null here.
                    activityClickHandler = clickHandler.setActivity(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // All four layouts share one listener, so the activity's click method has to tell them
            // apart by the View it receives.
            this.stockLayout.setOnClickListener(activityClickHandler);
            this.priceLayout.setOnClickListener(activityClickHandler);
            this.sellLayout.setOnClickListener(activityClickHandler);
            this.bottomLayout.setOnClickListener(activityClickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Forwards clicks to the stored activity without a null check. executeBindings installs it
     * only after setActivity has received a non-null activity.
     */
    public static class ActivityClickHandler implements android.view.View.OnClickListener{
        private GuExchangeActivity activity;

        public ActivityClickHandler setActivity(GuExchangeActivity activity) {
            this.activity = activity;
            // Returns null for a null activity and this otherwise, so the result can be handed
            // directly to setOnClickListener.
            return (activity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.activity.click(arg0);
        }
    }
}
