/*
 * Binds the henhouse screen: clicks on two views are sent to a HenhouseActivity, and a route link
 * is attached to one text view. setActivity stores the activity, sets dirty bit 0x1 and requests a
 * rebind, while invalidateAll sets bit 0x4. executeBindings takes and clears the bits. Under mask
 * 0x5 it points one reused ClickHandler at the current activity and sets it on backImage and
 * helpText. Under 0x4 alone it calls ViewAdapter.adatperLinkRouter. The presenter is only stored.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.constants.Placeholder;
import com.dalvorio.sdjandroid.ui.HenhouseActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class HenhouseActivityBinding extends ViewDataBinding{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 have no entry here, so mapBindings fills them from tagged views (backImage,
        // richTransactionText, helpText) rather than by id. The constructor clears those tags
        // afterwards.
        sViewsWithIds.put(R.id.refreshLayout, 4);
        // Slots 5 and 6 are keyed by numeric literals instead of R constants; they become
        // statusView and titleBar.
        sViewsWithIds.put(2131363239, 5);
        sViewsWithIds.put(2131363363, 6);
        sViewsWithIds.put(R.id.right_txt, 7);
        sViewsWithIds.put(R.id.scrollview, 8);
        sViewsWithIds.put(R.id.title_re1, 9);
        sViewsWithIds.put(R.id.velua_re, 10);
        sViewsWithIds.put(R.id.jiazhihint_txt, 11);
        sViewsWithIds.put(R.id.velua_re0, 12);
        sViewsWithIds.put(R.id.velua_txt, 13);
        sViewsWithIds.put(R.id.feed_re, 14);
        sViewsWithIds.put(R.id.rice_hint_txt, 15);
        sViewsWithIds.put(R.id.rice_txt, 16);
        sViewsWithIds.put(R.id.gram_txt, 17);
        sViewsWithIds.put(R.id.line, 18);
        sViewsWithIds.put(R.id.operate_re, 19);
        sViewsWithIds.put(R.id.rmb_img, 20);
        sViewsWithIds.put(R.id.line1, 21);
        sViewsWithIds.put(R.id.exchange_img, 22);
        sViewsWithIds.put(R.id.exchange_re, 23);
        sViewsWithIds.put(R.id.explain_hint_txt, 24);
        sViewsWithIds.put(R.id.ask_recyclerview, 25);
        sViewsWithIds.put(R.id.jiwo_lottie, 26);
        sViewsWithIds.put(R.id.feed_lottie, 27);
    }

    @NonNull
    public final RecyclerView askRecycler;
    @NonNull
    public final ImageView backImage;
    @NonNull
    public final RelativeLayout exchangeLayout;
    @NonNull
    public final TextView explainHintText;
    @NonNull
    public final LottieAnimationView feedLottie;
    @NonNull
    public final RelativeLayout feedLayout;
    @NonNull
    public final TextView gramText;
    @NonNull
    public final ImageView exchangeImage;
    @NonNull
    public final TextView jiazhihintText;
    @NonNull
    public final LottieAnimationView jiwoLottie;
    @NonNull
    public final TextView helpText;
    @NonNull
    public final TextView riceHintText;
    @NonNull
    public final CustomTextView riceText;
    @NonNull
    public final TextView richTransactionText;
    @NonNull
    public final TextView rightText;
    @NonNull
    public final View line;
    @NonNull
    public final View line1;
    @NonNull
    public final RelativeLayout operateLayout;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final ImageView rmbImage;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout veluaLayout;
    @NonNull
    public final RelativeLayout veluaSecondLayout;
    @NonNull
    public final CustomTextView veluaText;
    @NonNull
    public final View statusView;
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Bit 0x1 marks a changed activity and bit 0x4 a full invalidation. The starting value -1
     * keeps every bit set until the constructor's invalidateAll replaces it with 0x4.
     */
    private long dirtyFlags = -1;

    @Nullable
    private HenhouseActivity activity;
    /**
     * Created on the first pass that has an activity and reused after that, so each later pass
     * points the same listener at the current activity instead of allocating a new one.
     */
    private ClickHandler clickHandler;

    @Nullable
    private Placeholder presenter;

    public HenhouseActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 28 is one above the highest slot, 27, in the id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.askRecycler = (RecyclerView) bindings[25];
        this.exchangeImage = (ImageView) bindings[22];
        this.exchangeLayout = (RelativeLayout) bindings[23];
        this.explainHintText = (TextView) bindings[24];
        this.backImage = (ImageView) bindings[1];
        this.backImage.setTag(null);
        this.feedLottie = (LottieAnimationView) bindings[27];
        this.feedLayout = (RelativeLayout) bindings[14];
        this.gramText = (TextView) bindings[17];
        this.jiazhihintText = (TextView) bindings[11];
        this.jiwoLottie = (LottieAnimationView) bindings[26];
        this.line = (View) bindings[18];
        this.line1 = (View) bindings[21];
        this.operateLayout = (RelativeLayout) bindings[19];
        this.scrollView = (CustomerNestedScrollView) bindings[8];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.helpText = (TextView) bindings[3];
        this.helpText.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.riceHintText = (TextView) bindings[15];
        this.riceText = (CustomTextView) bindings[16];
        this.richTransactionText = (TextView) bindings[2];
        this.richTransactionText.setTag(null);
        this.rightText = (TextView) bindings[7];
        this.rmbImage = (ImageView) bindings[20];
        this.statusView = (View) bindings[5];
        this.titleBar = (CenteredTitleBar) bindings[6];
        this.titleLayout = (RelativeLayout) bindings[9];
        this.veluaLayout = (RelativeLayout) bindings[10];
        this.veluaSecondLayout = (RelativeLayout) bindings[12];
        this.veluaText = (CustomTextView) bindings[13];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only 0x4, but executeBindings tests both 0x5 and 0x4, so a full invalidation
            // redoes the click listeners as well as the link setup.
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
        // Ids 50 and 118 are routed to setActivity and setPresenter; any other id returns false,
        // telling the caller it was not handled.
        switch (variableId) {
        case 50: {
            setActivity((HenhouseActivity) variable);
            return true;
        }
        case 118: {
            setPresenter((Placeholder)variable);
            return true;
        }
        }
        return false;
    }

    /**
     * Example: once the first pass has run, setActivity leaves the flags at 0x1. Then 0x1 & 0x5 is
     * nonzero, so the listeners are refreshed, while 0x1 & 0x4 is zero, so the link router is not
     * called again.
     */
    public void setActivity(@Nullable HenhouseActivity Activity) {
        this.activity = Activity;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Raises a change event for id 50, the same id that setVariable routes to this method.
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    /**
     * Only stores the value: no dirty bit is set, no rebind is requested, and executeBindings
     * never reads presenter.
     */
    public void setPresenter(@Nullable Placeholder Presenter) {
        this.presenter = Presenter;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        HenhouseActivity activity = this.activity;
        // Stays null when the activity is null, so the two setters below then remove any listener
        // left from an earlier activity.
        HenhouseActivityBinding.ClickHandler activityOnClickAndroidViewViewOnClickListener = null;
        if ((dirtyFlags & 0x5L) != 0) {
            if (activity != null) {
                if (clickHandler == null) {
                clickHandler = new ClickHandler();
                }
                clickHandler.setActivity(activity);
                activityOnClickAndroidViewViewOnClickListener = clickHandler ;
            }
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.backImage.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
            this.helpText.setOnClickListener(activityOnClickAndroidViewViewOnClickListener);
        }
        // Runs only on passes that follow invalidateAll, which the constructor calls, so the link
        // is set up at start and not on every activity change.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewAdapter.adatperLinkRouter(richTransactionText,"/app/RichTransactionActivity");
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Forwards each click to HenhouseActivity.Onclick and keeps only the latest activity passed to
     * setActivity.
     */
    public static class ClickHandler implements View.OnClickListener{
        private HenhouseActivity activity;

        public ClickHandler setActivity(HenhouseActivity activity){
            this.activity = activity;
            // Returns null when given null, so a caller chaining on the result gets no listener.
            // executeBindings ignores the return value and only calls this with a non-null
            // activity.
            return this.activity == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            activity.Onclick(view);
        }
    }


}
