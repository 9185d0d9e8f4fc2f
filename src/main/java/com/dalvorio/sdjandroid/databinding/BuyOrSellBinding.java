/*
 * Fills a buy-or-sell order screen from a ListData entry plus two separate texts, a plain subtitle
 * and a styled span title. The listData type picks one of two label sets for the confirm button,
 * the all-quantity text and the title bar: type 1 gives the buy labels and every other type the
 * sell labels. Each setter raises its own dirty bit, and executeBindings pairs each bit with the
 * full-rebind bit 0x8. Changing the subtitle therefore rewrites only remarkText, while changing
 * listData rewrites the price, quantity and label views. divider and editText are only located by
 * id and are never written here.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.SpannableString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.allen.library.SuperTextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.adapter.SuperTextAdapter;

public class BuyOrSellBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // These ids fill slots 8 and 9 of the mapped array. The root and the views written by the
        // bindings take slots 0 to 7 through their layout tags.
        sViewsWithIds.put(R.id.gradida_text, 8);
        sViewsWithIds.put(R.id.editTv, 9);
    }
    // views
    @NonNull
    public final TextView confirmText;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final SuperTextView priceText;
    @NonNull
    private final TextView spanText;
    @NonNull
    public final TextView allText;
    @NonNull
    private final TextView unitText;
    @NonNull
    public final View divider;
    @NonNull
    private final TextView remarkText;
    @NonNull
    public final EditText editText;
    @NonNull
    public final CenteredTitleBar titleBar;
    // variables
    @Nullable
    private BuyOrSellResponseBean2.ListData mListData;

    // bit 0: listData, bit 1: subtitle, bit 2: spanTitle, bit 3: rebind everything
    private long mDirtyFlags = -1L;

    @Nullable
    private String mSubtitle;

    @Nullable
    private SpannableString mSpanTitle;

    public BuyOrSellBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 10 has to cover every slot index read below, 0 through 9.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.confirmText = (TextView) bindings[7];
        this.confirmText.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);

        this.priceText = (SuperTextView) bindings[2];
        this.priceText.setTag(null);

        this.spanText = (TextView) bindings[3];
        this.spanText.setTag(null);

        this.unitText = (TextView) bindings[4];
        this.unitText.setTag(null);

        this.remarkText = (TextView) bindings[5];
        this.remarkText.setTag(null);

        this.allText = (TextView) bindings[6];
        this.allText.setTag(null);

        // Found by resource id through sViewsWithIds, so there is no tag to clear, and
        // executeBindings never writes to it.
        this.divider = (View) bindings[8];

        this.editText = (EditText) bindings[9];

        this.titleBar = (CenteredTitleBar) bindings[1];
        this.titleBar.setTag(null);

        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x8 is set. Every mask in executeBindings includes that bit, so one
                // call refreshes all three groups of views.
                mDirtyFlags = 0x8L;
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids 63, 26 and 146 route to listData, subtitle and spanTitle. A non-null object of the
        // wrong type for a matched id fails at the cast with ClassCastException, and any other id
        // returns false.
        if (63 == variableId) {
            setListData((BuyOrSellResponseBean2.ListData) variable);
        }
        else if (26 == variableId) {
            setSubtitle((String) variable);
        }
        else if (146 == variableId) {
            setSpanTitle((SpannableString) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setListData(@Nullable BuyOrSellResponseBean2.ListData listData) {
        this.mListData = listData;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }
    public void setSubtitle(@Nullable String subtitle) {
        this.mSubtitle = subtitle;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }
    public void setSpanTitle(@Nullable SpannableString spanTitle) {
        this.mSpanTitle = spanTitle;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(146);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String price = null;

        boolean isBuy = false;
        java.lang.String listDataUnit_qty = null;
        java.lang.String listDataUnitPrice = null;
        java.lang.String subtitle = mSubtitle;
        int listDataType = 0;
        java.lang.String listDataPriceJavaLangString = null;
        android.text.SpannableString spanTitle = mSpanTitle;
        java.lang.String listDataRemaining_qty = null;
        com.dalvorio.sdjandroid.model.responbean.BuyOrSellResponseBean2.ListData listData = mListData;

        java.lang.String confirmTextJavaLangStringConfirmKjzAllKzcBuySetData = null;
        java.lang.String remarkTextAndroidDatabindingCollectionsEmpty1 = null;
        java.lang.String titleBarAndroidDatabindingCollectionsEmpty1BuyTitleSellTitle1 = null;
        java.lang.String allEmptyStringJavaLangStringAllKzcBuySetData = null;
        java.lang.String priceText = null;

        // 0x9 is the listData bit 0x1 plus the full-rebind bit 0x8.
        if ((dirtyFlags & 0x9L) != 0) {


                if (listData != null) {
                    // read listData.unit_qty
                    listDataUnit_qty = listData.unit_qty;
                    // read listData.type
                    listDataType = listData.type;
                    // read listData.price
                    price = listData.price;
                    // String concatenation writes a null operand as the text null. So a null price
                    // becomes "null" here, while a null listData skips this line and leaves the
                    // local null.
                    listDataPriceJavaLangString = "" + price;
                    // read listData.remaining_qty
                    listDataRemaining_qty = listData.remaining_qty;
                    // read listData.unit_price
                    listDataUnitPrice = listData.unit_price;
                }

                // read listData.type == 1
                isBuy = (listDataType) == (1);
                // For example, price "12.5" and unit_price "/kg" give "12.5/kg", which is shown at
                // the top right of priceText.
                priceText = listDataPriceJavaLangString + listDataUnitPrice;
                // read listData.remaining_qty + listData.unit_qty
                allEmptyStringJavaLangStringAllKzcBuySetData = listDataRemaining_qty + listDataUnit_qty;

            if ((dirtyFlags & 0x9L) != 0) {
                if(isBuy) {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x10L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }

            // A null listData leaves type at 0, so isBuy is false and all three sell labels are
            // chosen.
            remarkTextAndroidDatabindingCollectionsEmpty1 = ((isBuy) ? ("全部买入") : ("全部卖出"));
            confirmTextJavaLangStringConfirmKjzAllKzcBuySetData = ((isBuy) ? ("确认买入") : ("确认卖出"));
            titleBarAndroidDatabindingCollectionsEmpty1BuyTitleSellTitle1 = ((isBuy) ? ("买饭团") : ("卖饭团"));
    }

        // spanText and remarkText are not written here, so a listData change cannot overwrite the
        // two separately set texts.
        if ((dirtyFlags & 0x9L) != 0) {

                TextViewBindingAdapter.setText(this.confirmText, confirmTextJavaLangStringConfirmKjzAllKzcBuySetData);
                SuperTextAdapter.adapterRightBotom(this.priceText , allEmptyStringJavaLangStringAllKzcBuySetData);
                SuperTextAdapter.adapterRightTop(this.priceText , priceText);
                TextViewBindingAdapter.setText(this.unitText, listDataUnit_qty);
                TextViewBindingAdapter.setText(this.allText, remarkTextAndroidDatabindingCollectionsEmpty1);
                this.titleBar.setTitle(titleBarAndroidDatabindingCollectionsEmpty1BuyTitleSellTitle1);
        }
        // 0xc is the spanTitle bit 0x4 plus 0x8, so setting spanTitle alone reaches only this
        // view.
        if ((dirtyFlags & 0xcL) != 0) {

            TextViewBindingAdapter.setText(this.spanText, spanTitle);
        }
        // 0xa is the subtitle bit 0x2 plus 0x8. The subtitle lands in remarkText, while the buy or
        // sell all-quantity label went to allText above.
        if ((dirtyFlags & 0xaL) != 0) {

            TextViewBindingAdapter.setText(this.remarkText, subtitle);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero observable fields were registered, so edits inside ListData show only after
        // setListData is called again.
        return false;
    }
}
