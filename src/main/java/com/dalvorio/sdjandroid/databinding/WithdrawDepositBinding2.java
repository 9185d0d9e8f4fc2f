/*
 * Binds a withdraw-deposit screen to its withdrawDepositActivity, which supplies one click
 * listener shared by three text views, while ViewAdapter.adatperLinkRouter attaches a fixed route
 * path to the stock-detail text. setActivity sets bit 0x2 and invalidateAll sets 0x4.
 * executeBindings rebuilds the listener when either bit is set and sets the route only on 0x4. The
 * other views, including the withdraw and success sections, are exposed as fields for the activity
 * to drive directly.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.withdrawDepositActivity;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class WithdrawDepositBinding2 extends android.databinding.ViewDataBinding {
 
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new android.util.SparseIntArray();
        // Slots 5 to 25 come from this table, slots 1 to 4 hold the four bound text views and slot
        // 0 holds the root, which makes the 26-slot array built in the constructor.
        viewsWithIds.put(com.dalvorio.sdjandroid.R.id.divider, 5);
        viewsWithIds.put(R.id.withdrawdeposit_lin, 6);
        viewsWithIds.put(R.id.velua_txt, 7);
        viewsWithIds.put(R.id.ask_img, 8);
        viewsWithIds.put(R.id.rmb_txt, 9);
        viewsWithIds.put(R.id.stocknumber_edt, 10);
        viewsWithIds.put(R.id.mystocknuber_txt, 11);
        viewsWithIds.put(R.id.dialoghint_txt, 12);
        viewsWithIds.put(R.id.freeze_value_txt, 13);
        viewsWithIds.put(R.id.choose_re, 14);
        viewsWithIds.put(R.id.paytype_img, 15);
        viewsWithIds.put(R.id.type_txt, 16);
        viewsWithIds.put(R.id.explain_txt, 17);
        viewsWithIds.put(R.id.lin, 18);
        viewsWithIds.put(R.id.tips_txt, 19);
        viewsWithIds.put(R.id.withdrawdepositsucceed_lin, 20);
        viewsWithIds.put(R.id.result_img, 21);
        viewsWithIds.put(R.id.result_txt, 22);
        viewsWithIds.put(R.id.result_hint_txt, 23);
        viewsWithIds.put(R.id.money_txt, 24);
        viewsWithIds.put(R.id.name_txt, 25);
    }
    // views
    @NonNull
    public final android.widget.ImageView askImg;
    @NonNull
    public final android.widget.TextView stockDetailTxt;
    @NonNull
    public final RelativeLayout chooseLayout;
    @NonNull
    public final android.widget.TextView allTxt;
    @NonNull
    public final android.widget.ImageView dialogImg;
    @NonNull
    public final android.widget.TextView explainTxt;
    @NonNull
    public final android.widget.TextView freezeValueTxt;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView moneyTxt;
    @NonNull
    public final android.widget.TextView myStockNumberTxt;
    @NonNull
    public final android.widget.TextView nameTxt;
    @NonNull
    public final android.widget.TextView withdrawTxt;
    @NonNull
    public final android.widget.ImageView payTypeImg;
    @NonNull
    public final android.widget.TextView resultHintTxt;
    @NonNull
    public final android.widget.ImageView resultImg;
    @NonNull
    public final android.widget.TextView resultTxt;
    @NonNull
    public final android.widget.TextView rmbTxt;
    @NonNull
    public final android.view.View divider;
    @NonNull
    public final android.widget.EditText stockNumberEdt;
    @NonNull
    public final android.widget.TextView tipsTxt;
    @NonNull
    public final android.widget.TextView typeTxt;
    @NonNull
    public final android.widget.TextView valueTxt;
    @NonNull
    public final android.widget.TextView submitTxt;
    @NonNull
    public final LinearLayout withdrawLayout;
    @NonNull
    public final LinearLayout successLayout;
    // variables
    @Nullable
    private String mStringValue;
    @Nullable
    private withdrawDepositActivity mActivity;
    // listeners
    private com.dalvorio.sdjandroid.databinding.WithdrawDepositBinding2.ClickHandler clickHandler;

    public WithdrawDepositBinding2(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable slots are reserved, because the activity is a plain variable and assigning
        // it through setActivity is the only thing that triggers a rebind.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 26, includes, viewsWithIds);
        this.askImg = (android.widget.ImageView) bindings[8];
        this.stockDetailTxt = (android.widget.TextView) bindings[2];
        this.stockDetailTxt.setTag(null);
        this.chooseLayout = (RelativeLayout) bindings[14];
        this.allTxt = (android.widget.TextView) bindings[3];
        this.allTxt.setTag(null);
        this.dialogImg = (android.widget.ImageView) bindings[12];
        this.explainTxt = (android.widget.TextView) bindings[17];
        this.freezeValueTxt = (android.widget.TextView) bindings[13];
        this.contentLayout = (LinearLayout) bindings[18];
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.moneyTxt = (android.widget.TextView) bindings[24];
        this.myStockNumberTxt = (android.widget.TextView) bindings[11];
        this.nameTxt = (android.widget.TextView) bindings[25];
        this.withdrawTxt = (android.widget.TextView) bindings[4];
        this.withdrawTxt.setTag(null);
        this.payTypeImg = (android.widget.ImageView) bindings[15];
        this.resultHintTxt = (android.widget.TextView) bindings[23];
        this.resultImg = (android.widget.ImageView) bindings[21];
        this.resultTxt = (android.widget.TextView) bindings[22];
        this.rmbTxt = (android.widget.TextView) bindings[9];
        this.divider = (android.view.View) bindings[5];
        this.stockNumberEdt = (android.widget.EditText) bindings[10];
        this.tipsTxt = (android.widget.TextView) bindings[19];
        this.typeTxt = (android.widget.TextView) bindings[16];
        this.valueTxt = (android.widget.TextView) bindings[7];
        this.submitTxt = (android.widget.TextView) bindings[1];
        this.submitTxt.setTag(null);
        this.withdrawLayout = (LinearLayout) bindings[6];
        this.successLayout = (LinearLayout) bindings[20];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the only bit that sets the router link, so the link is attached on the
                // first binding and on later invalidateAll calls, but not when only the activity
                // changes.
                mDirtyFlags = 0x4L;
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
        // Ids 140 and 52 are accepted; every other id returns false, and a value of the wrong type
        // fails its cast.
        if (140 == variableId) {
            setStringValue((String) variable);
        }
        else if (52 == variableId) {
            setActivity((withdrawDepositActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setStringValue(@Nullable String StringValue) {
        this.mStringValue = StringValue;
    }

    public void setActivity(@Nullable withdrawDepositActivity Activity) {
        // Bit 0x2 falls inside the 0x6 mask, so a new activity makes executeBindings reattach the
        // listeners of all three views.
        this.mActivity = Activity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        ClickHandler activityviewOnClickAndroidContentViewViewClick = null;
        com.dalvorio.sdjandroid.ui.withdrawDepositActivity activity = mActivity;

        if ((dirtyFlags & 0x6L) != 0) {



                // With a null activity the local listener stays null and the three views end up
                // with no click listener; a non-null activity reuses the single cached
                // ClickHandler instead of allocating one per rebind.
                if (activity != null) {
                    if (clickHandler == null) {
                        clickHandler = new ClickHandler();
                    }
                    activityviewOnClickAndroidContentViewViewClick = clickHandler.setActivity(activity);
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // The route path is a constant string, so setting it once per full invalidate is
            // enough.
            ViewAdapter.adatperLinkRouter(this.stockDetailTxt, "/app/StockDetailListActivity");
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // All three views share one listener, which hands the clicked view to activity.onclick
            // so the activity can tell the views apart.
            this.allTxt.setOnClickListener(activityviewOnClickAndroidContentViewViewClick);
            this.withdrawTxt.setOnClickListener(activityviewOnClickAndroidContentViewViewClick);
            this.submitTxt.setOnClickListener(activityviewOnClickAndroidContentViewViewClick);
        }
    }
    // Listener Stub Implementations
    public static class ClickHandler implements android.view.View.OnClickListener{
        private withdrawDepositActivity activity;
        public ClickHandler setActivity(withdrawDepositActivity activity) {
            this.activity = activity;
            return activity == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.activity.onclick(arg0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
