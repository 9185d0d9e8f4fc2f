/*
 * Binds an order summary screen to a TkOrderRsp. The response's assets value goes to assetsText,
 * and its total_order is formatted into the HTML tip text, with "--" shown when the total is
 * missing. A full refresh also gives headerLayout and titleText their backgrounds through
 * Drawables.setViewBackground, attaches a route string to walletLayout, orderLink and messageIcon,
 * and underlines orderLink. setOrder sets bit 0x2 and requests a rebind, and invalidateAll sets
 * 0x4. executeBindings takes and clears the flags under the object lock, then writes only the
 * views whose bits are set.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.module.card.widget.SmartTextView;
import com.dalvorio.sdjandroid.module.shop.data.TkOrderRsp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import tech.linjiang.android.drawable.Drawables;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class TkOrderBinding extends ViewDataBinding  {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 9 to 17 of the mapBindings array are filled by looking up these ids. Slots 0 to 8 are
     * the views whose tags the constructor clears after lookup.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_orders, 9);
        sViewsWithIds.put(R.id.right_orders, 10);
        sViewsWithIds.put(R.id.home_list, 11);
        sViewsWithIds.put(R.id.scroll, 12);
        sViewsWithIds.put(R.id.iv_taobao, 13);
        sViewsWithIds.put(R.id.recycler_view, 14);
        sViewsWithIds.put(R.id.tv_withdraw, 15);
        sViewsWithIds.put(R.id.secondary_list, 16);
        sViewsWithIds.put(R.id.game_web_view, 17);
    }
    // views
    @NonNull
    public final ImageView taobaoIcon;
    /**
     * Slot 14, looked up by R.id.recycler_view.
     */
    @NonNull
    public final RecyclerView orderList;
    @NonNull
    public final RecyclerView secondaryList;
    /**
     * Slot 2 is both exposed and written by the binding: a full refresh replaces its background.
     */
    @NonNull
    public final LinearLayout headerLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView titleText;
    @NonNull
    private final LinearLayout ordersLayout;
    @NonNull
    private final LinearLayout walletLayout;
    @NonNull
    private final SmartTextView assetsText;
    @NonNull
    private final TextView tipText;
    @NonNull
    private final TextView orderLink;
    /**
     * Slot 1. It is given the message route during a full refresh and is also public, so outside
     * code can change it afterwards.
     */
    @NonNull
    public final ImageView messageIcon;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView totalOrderText;
    @NonNull
    public final TextView withdrawText;
    @NonNull
    public final WebView webView;
    // variables
    @Nullable
    private String title;
    /**
     * Set only through setOrder, which marks bit 0x2. Its total_order and assets are read in every
     * pass whose flags match mask 0x6.
     */
    @Nullable
    private TkOrderRsp order;

    /**
     * Pending-change bits: 0x2 order and 0x4 full refresh. Starting at -1 marks everything pending
     * until the constructor's invalidateAll sets it to 0x4.
     */
    private long dirtyFlags = -1;

    public TkOrderBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);

        // mapBindings returns 18 slots, indices 0 to 17, and slot numbers rather than names decide
        // each field. contentLayout gets left_orders, totalOrderText right_orders, refreshLayout
        // home_list and webView game_web_view. A cast that does not match the view type in its
        // slot throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.taobaoIcon = (ImageView) bindings[13];
        this.orderList = (RecyclerView) bindings[14];
        this.secondaryList = (RecyclerView) bindings[16];
        this.headerLayout = (LinearLayout) bindings[2];
        this.headerLayout.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[3];
        this.titleText.setTag(null);
        this.ordersLayout = (LinearLayout) bindings[4];
        this.ordersLayout.setTag(null);
        this.walletLayout = (LinearLayout) bindings[5];
        this.walletLayout.setTag(null);
        this.assetsText = (SmartTextView) bindings[6];
        this.assetsText.setTag(null);
        this.tipText = (TextView) bindings[7];
        this.tipText.setTag(null);
        this.orderLink = (TextView) bindings[8];
        this.orderLink.setTag(null);
        this.messageIcon = (ImageView) bindings[1];
        this.messageIcon.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[11];
        this.scrollView = (ScrollView) bindings[12];
        this.contentLayout = (LinearLayout) bindings[9];
        this.totalOrderText = (TextView) bindings[10];
        this.withdrawText = (TextView) bindings[15];
        this.webView = (WebView) bindings[17];
        setRootTag(root);
        // Schedules the first pass. Flag 0x4 matches both the 0x4 and the 0x6 masks, so
        // backgrounds, routes, assets and tip text are all written.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x4 alone already selects every group of views.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from setOrder or invalidateAll until the next executeBindings zeroes the flags;
            // setTitle never makes it true.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
            // 149 selects setTitle and 30 selects setOrder, the same id setOrder passes to
            // notifyPropertyChanged. CardListBinding also accepts id 30 but casts it to
            // SingleCardListResp, so each binding needs the value type it expects. An unknown id
            // returns false.
            if (149 == variableId) {

                setTitle((String) variable);
            }
            else if (30 == variableId) {

                setOrder((TkOrderRsp) variable);
            }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTitle(@Nullable String Title) {
        // Stores the title only: no bit is set, no rebind is requested, and executeBindings never
        // reads this field.
        this.title = Title;
    }

    public void setOrder(@Nullable TkOrderRsp Order) {
        this.order = Order;
        synchronized(this) {
            // Bit 0x2 makes the next pass reread assets and total_order, but it skips the
            // backgrounds and routes, which need bit 0x4.
            dirtyFlags |= 0x2L;
        }
        // Listeners registered for id 30 are notified before the rebind is requested.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen in one locked step, so an order set while views are being
            // written is kept for the next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // order
        TkOrderRsp order = this.order;
         // read order.total_order
        String TkOrderRspTotal_order = null;
        // read order.assets
        String TkOrderRspAssets = null;
        // read order.total_order == null
        boolean orderTotalOrderNull = false;
        // read order.total_order == null ? "--" : order.total_order
        String tipTextJavaLangStringDash = null;
        // read tipText.getResources().getString(R.string.num_orange, "你的", orderTotalOrderNull ? "--" : TkOrderRspTotal_order, "笔订单正在为你赚钱")
        String tipTextAndroidStringYourOrangeNumSOrangeFormatBindingOrderTotalOrderNullDashOrderTotal_order = null;

        // Mask 0x6 matches an order change or a full refresh. For example, total_order "12" yields
        // getString(R.string.num_orange, first fixed string, "12", second fixed string). A null
        // total, or a null order, puts "--" in the middle argument instead. The resources come
        // from the tipText view itself.
        if ((dirtyFlags & 0x6L) != 0) {
                // With a null order, both total_order and assets stay null: the tip falls back to
                // "--", and assetsText receives null.
                if (order != null) {
                    // read order.total_order
                    TkOrderRspTotal_order = order.getTotal_order();
                    // read order.assets
                    TkOrderRspAssets = order.getAssets();
                }


                    // read order.total_order == null
                    orderTotalOrderNull = (TkOrderRspTotal_order) == (null);
                if((dirtyFlags & 0x6L) != 0) {
                    if(orderTotalOrderNull) {
                            dirtyFlags |= 0x10L;
                    }
                    else {
                            dirtyFlags |= 0x8L;
                    }
                }


                    // read order.total_order == null ? "--" : order.total_order
                    tipTextJavaLangStringDash = ((orderTotalOrderNull) ? ("--") : (TkOrderRspTotal_order));

                    // read tipText.getResources().getString(R.string.num_orange, "你的", orderTotalOrderNull ? "--" : TkOrderRspTotal_order, "笔订单正在为你赚钱")
                    tipTextAndroidStringYourOrangeNumSOrangeFormatBindingOrderTotalOrderNullDashOrderTotal_order = tipText.getResources().getString(R.string.num_orange, "\u4f60\u7684", tipTextJavaLangStringDash, "\u7b14\u8ba2\u5355\u6b63\u5728\u4e3a\u4f60\u8d5a\u94b1");
        }
        // Bit 0x4 is set only by invalidateAll, never by setOrder or setTitle. The backgrounds,
        // routes and underline are therefore applied once per full refresh and are not reapplied
        // on later order updates. The two Drawables.setViewBackground calls differ in the target
        // view, the colour resource (R.color.white or R.color.color222222) and a few float
        // arguments. getColorFromResource resolves each colour through the view it is applied to,
        // and Integer.valueOf boxes it for the Integer parameter.
        if ((dirtyFlags & 0x4L) != 0) {
            // rounded white background
            Drawables.setViewBackground(this.headerLayout
            , 0
            , Integer.valueOf(getColorFromResource(this.headerLayout, R.color.white))
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 30f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            );
            // dark background with partly rounded corners
            Drawables.setViewBackground(this.titleText
            , 0
            , Integer.valueOf(getColorFromResource(this.titleText, R.color.color222222))
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 10f
            , 0f
            , 10f
            , 10f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , 0
            , (Integer) null
            , 0
            , (Integer) null
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , 0
            , 0
            , (Float) null
            , (Float) null
            , 0f
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Integer) null
            , (Float) null
            , (Integer) null
            , (Float) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            , (Drawable) null
            );
            // Each route is a fixed string literal, so changing a destination means editing it
            // here. orderLink is cast to View so that the call is resolved against the View-typed
            // parameter.
            ViewAdapter.adatperLinkRouter(this.walletLayout
            , "/main/wallet");
            ViewAdapter.adatperLinkRouter((View) this.orderLink
            , "/order_tb/home");
            // Passes true on every full refresh, so the underline is reapplied whenever
            // invalidateAll runs.
            BindingAdapters.setUnderLine(this.orderLink
            , true);
            ViewAdapter.adatperLinkRouter(this.messageIcon
            , "/app/MessageCentreActivity");
        }
        // Runs for bit 0x2 or 0x4, so both setOrder and a full refresh rewrite the assets value
        // and the tip text.
        if ((dirtyFlags & 0x6L) != 0) {
            // Receives the raw assets string, which is null when the order or its assets value is
            // missing.
            this.assetsText.updateValue(TkOrderRspAssets);
            // The formatted string, "--" fallback included, is handed to ViewAdapter.setHtml
            // rather than set as plain text.
            ViewAdapter.setHtml(this.tipText
            , tipTextAndroidStringYourOrangeNumSOrangeFormatBindingOrderTotalOrderNullDashOrderTotal_order);
        }
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered 0 observable fields, so this always reports no change.
        return false;
    }

}
