/*
 * Binds the exchange details screen's layout, whose only variable is the GuExchangeDetailsActivity
 * instance. The constructor maps 26 view slots once, and the charts, price texts and layouts are
 * exposed as public fields for the screen code. Setting the activity marks bit 0x1 dirty and
 * requests a rebind. executeBindings then installs a reusable ActivityClickHandler on actionText,
 * the only view given a listener here. Each tap is passed on to the activity's onclick method, and
 * a null activity clears that listener.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.GuExchangeDetailsActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.chart.core.LineChart;

public class GuExchangeDetailsActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LineChart amountChart;
    @NonNull
    public final TextView amountHintText;
    @NonNull
    public final ImageView amountImage;
    @NonNull
    public final CustomTextView amountText;
    @NonNull
    public final RelativeLayout areaLayout;
    @NonNull
    public final TextView areaText;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final TextView canChangeText;
    @NonNull
    public final RelativeLayout exchangeLayout;
    @NonNull
    public final CustomTextView exchangeText;
    @Nullable
    private GuExchangeDetailsActivity activity;
    @NonNull
    public final TextView actionText;
    @NonNull
    public final TextView guText;
    @NonNull
    public final ImageView locationImage;
    @NonNull
    public final LineChart priceChart;
    @NonNull
    public final TextView priceHintText;
    @NonNull
    public final ImageView priceImage;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View statusView;
    @NonNull
    public final RelativeLayout wLayout;
    @NonNull
    public final TextView todayGuPrice;
    @NonNull
    public final CustomTextView todayGuPriceText;
    @NonNull
    public final TextView wText;
    @NonNull
    public final TextView yesterdayGuPrice;
    @NonNull
    public final CustomTextView yesterdayGuPriceText;
    /**
     * Created on the first bind with a non-null activity and reused afterwards.
     */
    private ActivityClickHandler clickHandler;
    /**
     * Bit 0x1 means the activity changed and 0x2 means invalidate all. The initial -1 counts as
     * pending until the constructor's invalidateAll sets it to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout rootLayout;

    static {
        sViewsWithIds.put(2131363239, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.scrollview, 5);
        sViewsWithIds.put(R.id.area_re, 6);
        sViewsWithIds.put(R.id.location_img, 7);
        sViewsWithIds.put(R.id.area_txt, 8);
        sViewsWithIds.put(R.id.w, 9);
        sViewsWithIds.put(R.id.amount_txt, 10);
        sViewsWithIds.put(R.id.today_guprice, 11);
        sViewsWithIds.put(R.id.today_guprice_txt, 12);
        sViewsWithIds.put(R.id.yetoday_guprice, 13);
        sViewsWithIds.put(R.id.yetoday_guprice_txt, 14);
        sViewsWithIds.put(R.id.amount_hint_txt, 15);
        sViewsWithIds.put(R.id.price_hint_txt, 16);
        sViewsWithIds.put(R.id.amount_chart, 17);
        sViewsWithIds.put(R.id.amount_img, 18);
        sViewsWithIds.put(R.id.price_img, 19);
        sViewsWithIds.put(R.id.price_chart, 20);
        sViewsWithIds.put(R.id.buttom_lin, 21);
        sViewsWithIds.put(R.id.exchange_re, 22);
        sViewsWithIds.put(R.id.canechange_txt, 23);
        sViewsWithIds.put(R.id.exchange_txt, 24);
        sViewsWithIds.put(R.id.gu_txt, 25);
    }

    public GuExchangeDetailsActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Only rootLayout, wLayout and actionText are tagged and get setTag(null). wLayout is
        // cleared here but receives no binding in executeBindings.
        Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        amountChart = (LineChart)bindings[17];
        amountHintText = (TextView)bindings[15];
        amountImage = (ImageView)bindings[18];
        amountText = (CustomTextView)bindings[10];
        areaLayout = (RelativeLayout)bindings[6];
        areaText = (TextView)bindings[8];
        bottomLayout = (LinearLayout)bindings[21];
        canChangeText = (TextView)bindings[23];
        exchangeLayout = (RelativeLayout)bindings[22];
        exchangeText = (CustomTextView)bindings[24];
        actionText = (TextView)bindings[2];
        actionText.setTag(null);
        guText = (TextView)bindings[25];
        locationImage = (ImageView)bindings[7];
        rootLayout = (RelativeLayout)bindings[0];
        rootLayout.setTag(null);
        priceChart = (LineChart)bindings[20];
        priceHintText = (TextView)bindings[16];
        priceImage = (ImageView)bindings[19];
        refreshLayout = (SmartRefreshLayout)bindings[4];
        scrollView = (CustomerNestedScrollView)bindings[5];
        statusView = (View)bindings[3];
        wLayout = (RelativeLayout)bindings[1];
        wLayout.setTag(null);
        todayGuPrice = (TextView)bindings[11];
        todayGuPriceText = (CustomTextView)bindings[12];
        wText = (TextView)bindings[9];
        yesterdayGuPrice = (TextView)bindings[13];
        yesterdayGuPriceText = (CustomTextView)bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls inside the 0x3 mask, so a full invalidate reapplies the actionText
                // listener whether or not the activity changed.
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
            setActivity((GuExchangeDetailsActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setActivity(@Nullable GuExchangeDetailsActivity activity) {
        // The reference is stored outside the lock. The dirty bit is set inside it, so the
        // read-and-clear in executeBindings cannot lose it.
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
        // The bits are snapshotted and zeroed under the lock, so a change that arrives during the
        // pass triggers another one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ActivityClickHandler activityClickHandler = null;
        GuExchangeDetailsActivity activity = this.activity;
        if ((dirtyFlags & 0x3L) != 0) {
                // When activity is null, activityClickHandler stays null and actionText ends up
                // with no click listener.
                if (activity != null) {
                    if (clickHandler == null) {
                        clickHandler = new ActivityClickHandler();
                    }
                    // The shared handler is repointed rather than replaced, and setActivity
                    // returns the handler itself because activity is non-null here.
                    activityClickHandler = clickHandler.setActivity(activity);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            this.actionText.setOnClickListener(activityClickHandler);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    /**
     * Passes clicks to the activity's onclick method without a null check. It is only installed
     * after setActivity has received a non-null activity.
     */
    public static class ActivityClickHandler implements android.view.View.OnClickListener{
        private GuExchangeDetailsActivity activity;

        public ActivityClickHandler setActivity(GuExchangeDetailsActivity activity) {
            this.activity = activity;
            // Null in gives null out, and any other activity returns this handler.
            return (activity == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onclick(arg0);
        }
    }
}
