/*
 * Binds the views of an earnings page layout to typed public fields and attaches a route path to
 * three of them. The constructor has mapBindings fill a 48-slot array, using the static id table
 * for views that have ids. It casts each slot into a final field, clears the tags on the tagged
 * views and calls invalidateAll. invalidateAll sets the single dirty bit 0x1 and requests a
 * rebind. executeBindings then takes and clears the flags under the object's lock and, when 0x1
 * was set, calls ViewAdapter.adatperLinkRouter with a fixed path for the recycler view, the task
 * layout and the order text. No variables or observable fields are tracked, so after construction
 * the flags hold either 0x1 or nothing.
 */
package com.dalvorio.sdjandroid.databinding;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class EarningsPageBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Each value must equal the index the constructor reads for that view. For example,
        // spacer_view at 4 becomes bindings[4], which is cast to View and stored in spacerView; a
        // mismatch gives a wrong view or a ClassCastException.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.spacer_view, 4);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.titlebar, 5);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.right_txt, 6);
        // The view with id refreshLayout sits in slot 7 and is cast to SmartRefreshLayout in the
        // constructor.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.refreshLayout, 7);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.scrollview, 8);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.title_re1, 9);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.velua_re, 10);
        // Slot 11 from jiazhihint_txt is read into the field valueHintText.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.jiazhihint_txt, 11);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.analysis_img, 12);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.velua_re0, 13);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.velua_txt, 14);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.withdraw_txt, 15);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.stockvelua_re, 16);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.flash_re, 17);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.flash_img, 18);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.stock_nuber_velua, 19);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.stocknumber_re, 20);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.taday_stock_re, 21);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.taday_stock_img, 22);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.price_txt, 23);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.price_re, 24);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.price_hint_txt, 25);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.amount_txt, 26);
        // Slot 27 from tixian_lottie is read into withdrawAnimation as a LottieAnimationView.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tixian_lottie, 27);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.task_time_txt, 28);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.add_flash_txt, 29);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.residue_txt, 30);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.next_img, 31);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.new_add_txt, 32);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.progressbar, 33);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.desc_txt, 34);
        // The view with id tv_order_empty is slot 35, stored in orderEmptyText; orderText is a
        // different view at slot 2.
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.tv_order_empty, 35);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.balance_re, 36);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.rmb_img, 37);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.next_img6, 38);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.balance_txt, 39);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.chart, 40);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.linechart_img, 41);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.hint_img, 42);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.note_txt, 43);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.hint0_txt, 44);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.ask_recyclerview, 45);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.warning_txt, 46);
        sViewsWithIds.put(com.dalvorio.sdjandroid.R.id.shitu_img, 47);
    }
    // views
    @NonNull
    public final android.widget.TextView addFlashText;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView amountText;
    @NonNull
    public final android.widget.ImageView analysisImage;
    @NonNull
    public final android.support.v7.widget.RecyclerView askRecyclerView;
    @NonNull
    public final android.widget.RelativeLayout balanceLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView balanceText;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.chart.core.LineChart chart;
    @NonNull
    public final android.widget.TextView descText;
    @NonNull
    public final android.widget.ImageView flashImage;
    @NonNull
    public final android.widget.RelativeLayout flashLayout;
    @NonNull
    public final android.widget.TextView hint0Text;
    @NonNull
    public final android.widget.ImageView hintImage;
    /**
     * Read from slot 11, which the id table fills from jiazhihint_txt.
     */
    @NonNull
    public final android.widget.TextView valueHintText;
    @NonNull
    public final android.widget.ImageView lineChartImage;
    /**
     * The layout root at slot 0; it is private, so callers reach it through the binding's root
     * rather than this field.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView newAddText;
    @NonNull
    public final android.widget.ImageView nextImage;
    @NonNull
    public final android.widget.ImageView nextImage6;
    @NonNull
    public final android.widget.TextView noteText;
    /**
     * Slot 3, one of the three views that executeBindings gives a route path; it is not in the id
     * table, so mapBindings finds it by its tag.
     */
    @NonNull
    public final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.TextView priceHintText;
    @NonNull
    public final android.widget.RelativeLayout priceLayout;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView priceText;
    @NonNull
    public final android.widget.ProgressBar progressBar;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.TextView residueText;
    @NonNull
    public final android.widget.TextView rightText;
    @NonNull
    public final android.widget.ImageView rmbImage;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomerNestedScrollView scrollView;
    @NonNull
    public final android.widget.ImageView shituImage;
    @NonNull
    public final android.view.View spacerView;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView stockNumberValueText;
    @NonNull
    public final android.widget.RelativeLayout stockNumberLayout;
    @NonNull
    public final android.widget.RelativeLayout stockValueLayout;
    @NonNull
    public final android.widget.ImageView todayStockImage;
    @NonNull
    public final android.widget.RelativeLayout todayStockLayout;
    /**
     * Slot 1; executeBindings gives it the task route path.
     */
    @NonNull
    public final android.widget.LinearLayout taskLayout;
    @NonNull
    public final android.widget.TextView taskTimeText;
    @NonNull
    public final android.widget.RelativeLayout titleLayout;
    /**
     * Slot 27, filled from the view with id tixian_lottie.
     */
    @NonNull
    public final com.airbnb.lottie.LottieAnimationView withdrawAnimation;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.title.CenteredTitleBar titleBar;
    /**
     * Slot 2; it gets the same route path as recyclerView.
     */
    @NonNull
    public final android.widget.TextView orderText;
    /**
     * Slot 35, filled from the view with id tv_order_empty.
     */
    @NonNull
    public final android.widget.TextView orderEmptyText;
    @NonNull
    public final android.widget.RelativeLayout valueLayout;
    @NonNull
    public final android.widget.RelativeLayout valueLayout0;
    @NonNull
    public final com.gallavik.btmandroid.core.widget.CustomTextView valueText;
    @NonNull
    public final android.widget.TextView warningText;
    @NonNull
    public final android.widget.TextView withdrawText;

    /**
     * Passes 0 to super as the count of observed local fields, because this layout watches no
     * observable objects.
     */
    public EarningsPageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 48 is the array size, so slots run from 0 to 47. Every index read below must stay under
        // it, and each slot holds the view mapped to that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 48, includes, sViewsWithIds);
        this.addFlashText = (android.widget.TextView) bindings[29];
        this.amountText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[26];
        this.analysisImage = (android.widget.ImageView) bindings[12];
        this.askRecyclerView = (android.support.v7.widget.RecyclerView) bindings[45];
        this.balanceLayout = (android.widget.RelativeLayout) bindings[36];
        this.balanceText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[39];
        this.chart = (com.gallavik.btmandroid.core.widget.chart.core.LineChart) bindings[40];
        this.descText = (android.widget.TextView) bindings[34];
        this.flashImage = (android.widget.ImageView) bindings[18];
        this.flashLayout = (android.widget.RelativeLayout) bindings[17];
        this.hint0Text = (android.widget.TextView) bindings[44];
        this.hintImage = (android.widget.ImageView) bindings[42];
        this.valueHintText = (android.widget.TextView) bindings[11];
        this.lineChartImage = (android.widget.ImageView) bindings[41];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to find this view. The same is done below for the
        // other tagged views at slots 1 to 3.
        this.rootLayout.setTag(null);
        this.newAddText = (android.widget.TextView) bindings[32];
        this.nextImage = (android.widget.ImageView) bindings[31];
        this.nextImage6 = (android.widget.ImageView) bindings[38];
        this.noteText = (android.widget.TextView) bindings[43];
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.priceHintText = (android.widget.TextView) bindings[25];
        this.priceLayout = (android.widget.RelativeLayout) bindings[24];
        this.priceText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[23];
        this.progressBar = (android.widget.ProgressBar) bindings[33];
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[7];
        this.residueText = (android.widget.TextView) bindings[30];
        this.rightText = (android.widget.TextView) bindings[6];
        this.rmbImage = (android.widget.ImageView) bindings[37];
        this.scrollView = (com.gallavik.btmandroid.core.widget.CustomerNestedScrollView) bindings[8];
        this.shituImage = (android.widget.ImageView) bindings[47];
        this.spacerView = (android.view.View) bindings[4];
        this.stockNumberValueText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[19];
        this.stockNumberLayout = (android.widget.RelativeLayout) bindings[20];
        this.stockValueLayout = (android.widget.RelativeLayout) bindings[16];
        this.todayStockImage = (android.widget.ImageView) bindings[22];
        this.todayStockLayout = (android.widget.RelativeLayout) bindings[21];
        this.taskLayout = (android.widget.LinearLayout) bindings[1];
        this.taskLayout.setTag(null);
        this.taskTimeText = (android.widget.TextView) bindings[28];
        this.titleLayout = (android.widget.RelativeLayout) bindings[9];
        this.withdrawAnimation = (com.airbnb.lottie.LottieAnimationView) bindings[27];
        this.titleBar = (com.gallavik.btmandroid.core.widget.title.CenteredTitleBar) bindings[5];
        this.orderText = (android.widget.TextView) bindings[2];
        this.orderText.setTag(null);
        this.orderEmptyText = (android.widget.TextView) bindings[35];
        this.valueLayout = (android.widget.RelativeLayout) bindings[10];
        this.valueLayout0 = (android.widget.RelativeLayout) bindings[13];
        this.valueText = (com.gallavik.btmandroid.core.widget.CustomTextView) bindings[14];
        this.warningText = (android.widget.TextView) bindings[46];
        this.withdrawText = (android.widget.TextView) bindings[15];
        // Stores this binding on the root view so that it can later be looked up from that view.
        setRootTag(root);
        // Sets bit 0x1 so that the first executeBindings pass applies the three route paths.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flags are read and cleared under the same lock in executeBindings, so a request made
        // on another thread is not lost between the two.
        synchronized(this) {
                // Plain assignment replaces the all-ones start value with the only bit this class
                // checks.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports true between an invalidateAll and the next executeBindings, while bit 0x1 is
            // still set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable ids are handled here; the method returns true for any id and stores nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change ever asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying the flags and then zeroing them inside the lock means a bit set while the
            // views are being updated stays for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets 0x1, so the paths are applied on the first bind and again after
        // each later invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The recycler view and the order text below receive the same path string.
            ViewAdapter.adatperLinkRouter(this.recyclerView, "/order_tb/home");
            ViewAdapter.adatperLinkRouter(this.taskLayout, "/app/TaskActivity");
            ViewAdapter.adatperLinkRouter((android.view.View) this.orderText, "/order_tb/home");
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
