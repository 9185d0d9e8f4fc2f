/*
 * Binds a purchase-detail layout of 24 mapped views to one nullable
 * BuyDetailsResponseBean.DataBean. The constructor pulls views out of the inflated tree by index
 * through mapBindings, keeps typed references, and calls invalidateAll so the first frame gets
 * bound. setDataBean stores the bean, raises a dirty bit and requests a rebind. executeBindings
 * later snapshots and clears the dirty bits under the object lock, derives display strings from
 * the bean fields and pushes them into eleven views. The dirty-flag state is shared between the
 * setters and executeBindings and is only touched inside synchronized blocks.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.BuyDetailsResponseBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class BuyDetailsBinding extends ViewDataBinding {

    /**
     * There are no included sub-layouts, so mapBindings gets null for that argument.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps layout ids to fixed slots 12 to 23 in the bindings array, so views with no data
     * expression are found by id after the tagged bound views, which fill slots 0 to 11.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.title_bar, 12);
        sViewsWithIds.put(R.id.empty_view, 13);
        sViewsWithIds.put(R.id.title_re, 14);
        sViewsWithIds.put(R.id.ta_txt, 15);
        sViewsWithIds.put(R.id.baobie_txt, 16);
        sViewsWithIds.put(R.id.details_re, 17);
        sViewsWithIds.put(R.id.detailsRe, 18);
        sViewsWithIds.put(R.id.goodsname_txt, 19);
        sViewsWithIds.put(R.id.line, 20);
        sViewsWithIds.put(R.id.ge_txt, 21);
        sViewsWithIds.put(R.id.gu_txt, 22);
        sViewsWithIds.put(R.id.gobuy_txt, 23);
    }

    // views
    @NonNull

    public final TextView baobieText;
    // variables
    @Nullable
    private BuyDetailsResponseBean.DataBean mDataBean;

    @NonNull

    public final RelativeLayout detailsLayout;
    @NonNull

    public final RelativeLayout detailsContainer;
    @NonNull

    public final TextView geText;
    @NonNull

    public final CustomTextView stockValue;
    @NonNull

    public final TextView goBuyText;
    @NonNull

    public final TextView goodsName;
    @NonNull

    public final TextView guText;
    @NonNull

    public final CustomTextView price;
    @NonNull

    public final RoundImageView goodsImage;
    @NonNull

    public final View line;
    @NonNull

    public final TextView shopTitle;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull

    private final CustomTextView totalStockNumber;
    @NonNull

    private final CustomTextView totalStockPrice;
    @NonNull

    public final TextView nickname;
    @NonNull

    public final TextView originalPrice;
    @NonNull

    public final CustomTextView quantity;
    @NonNull

    public final TextView district;
    @NonNull

    public final View divider;
    @NonNull

    public final CustomTextView orderNumber;
    @NonNull

    public final TextView taText;
    @NonNull

    public final RelativeLayout titleLayout;
    @NonNull

    public final CenteredTitleBar titleBar;

    /**
     * Bit 0x1 marks a new bean and 0x2 a full invalidation; executeBindings acts when either bit
     * in mask 0x3 is set. The -1 start value is overwritten with 0x2 when the constructor calls
     * invalidateAll.
     */
    private long mDirtyFlags = -1;

    public BuyDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 24 has to cover the highest index read below, 23, which the ids table assigns
        // to the last id-only view.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.baobieText = (TextView) bindings[16];
        this.detailsLayout = (RelativeLayout) bindings[17];
        this.detailsContainer = (RelativeLayout) bindings[18];
        this.geText = (TextView) bindings[21];
        this.stockValue = (CustomTextView) bindings[11];
        // setTag(null) is only called on the views at slots 0 to 11, the ones bound to
        // expressions, clearing the binding marker that mapBindings used to find them.
        this.stockValue.setTag(null);
        this.goBuyText = (TextView) bindings[23];
        this.goodsName = (TextView) bindings[19];
        this.guText = (TextView) bindings[22];
        this.price = (CustomTextView) bindings[10];
        this.price.setTag(null);
        this.goodsImage = (RoundImageView) bindings[7];
        this.goodsImage.setTag(null);
        this.line = (View) bindings[20];
        this.shopTitle = (TextView) bindings[8];
        this.shopTitle.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.totalStockNumber = (CustomTextView) bindings[4];
        this.totalStockNumber.setTag(null);
        this.totalStockPrice = (CustomTextView) bindings[5];
        this.totalStockPrice.setTag(null);
        this.nickname = (TextView) bindings[1];
        this.nickname.setTag(null);
        this.originalPrice = (TextView) bindings[9];
        this.originalPrice.setTag(null);
        this.quantity = (CustomTextView) bindings[6];
        this.quantity.setTag(null);
        this.district = (TextView) bindings[2];
        this.district.setTag(null);
        // divider takes slot 12, the plain View with id title_bar above the title, and titleBar
        // slot 13, the CenteredTitleBar with id empty_view.
        this.divider = (View) bindings[12];
        this.orderNumber = (CustomTextView) bindings[3];
        this.orderNumber.setTag(null);
        this.taText = (TextView) bindings[15];
        this.titleLayout = (RelativeLayout) bindings[14];
        this.titleBar = (CenteredTitleBar) bindings[13];
        // Ties this binding to its root view so the data binding library can look it up from that
        // view later.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes every bound view even if
        // setDataBean is never called; with a null bean the views get null, empty or zero-derived
        // text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment rather than an OR, because a full invalidation covers any bits
            // already pending.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only the variable id that setDataBean also notifies is accepted; any other id leaves the
        // binding unchanged and returns false.
        if (33 == variableId) {
            // A value of another type throws ClassCastException here, while null is allowed and
            // clears the bean.
            setDataBean((BuyDetailsResponseBean.DataBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setDataBean(@Nullable BuyDetailsResponseBean.DataBean DataBean) {
        // The field is written outside the lock; only the dirty bit is set under it.
        mDataBean = DataBean;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Property listeners are notified first, then requestRebind schedules executeBindings
        // instead of binding synchronously.
        notifyPropertyChanged(33);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the constructor passed 0 as
        // the local field count.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means a setter running during binding sets fresh
            // bits that cause another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every field below comes from the same bean even if setDataBean
        // runs meanwhile.
        final com.dalvorio.sdjandroid.model.responbean.BuyDetailsResponseBean.DataBean dataBean = mDataBean;
        // read dataBean.quantity
        int dataBeanQuantityJavaLangString = ((((dirtyFlags & 0x3L) != 0
                && (dataBean != null)) ? dataBean.quantity
                : 0));
        // read String.valueOf(dataBean.quantity)
        String dataBeanQuantityJavaLangStringString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanQuantityJavaLangStringString = String.valueOf(dataBeanQuantityJavaLangString);
        }
        // read dataBean.stock_value
        String dataBeanStockValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Plain string fields are passed through as they are, so a null stock_value sets null
            // text; the null-to-empty fallback is applied only to total_stock_value,
            // goods_original_price and goods_price.
            dataBeanStockValue = ((dataBean != null)
                    ? dataBean.stock_value : null);
        }
        // read dataBean.total_stock_value
        String dataBeanTotalStockValue = null;
        boolean dataBeanTotalStockValueJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanTotalStockValue = ((dataBean != null)
                    ? dataBean.total_stock_value : null);
            dataBeanTotalStockValueJavaLangObjectNull = (dataBeanTotalStockValue) == (null);
        }
        // read dataBean.nickname
        String dataBeanNickname = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanNickname = ((dataBean != null)
                    ? dataBean.nickname : null);
        }
        // read dataBean.total_stock_number
        String dataBeanTotalStockNumber = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanTotalStockNumber = ((dataBean != null)
                    ? dataBean.total_stock_number : null);
        }
        // read dataBean.district
        String dataBeanDistrict = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanDistrict = ((dataBean != null)
                    ? dataBean.district : null);
        }
        // read dataBean.shop_title
        String dataBeanShopTitle = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanShopTitle = ((dataBean != null)
                    ? dataBean.shop_title : null);
        }
        // read dataBean.goods_image
        String dataBeanGoodsImage = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanGoodsImage = ((dataBean != null)
                    ? dataBean.goods_image : null);
        }
        // read dataBean.goods_original_price
        String dataBeanGoodsOriginalPrice = null;
        boolean dataBeanGoodsOriginalPriceJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanGoodsOriginalPrice = ((dataBean != null)
                    ? dataBean.goods_original_price : null);
            dataBeanGoodsOriginalPriceJavaLangObjectNull = (dataBeanGoodsOriginalPrice) == (null);
        }
        // read dataBean.order_number
        int dataBeanOrderNumber = ((((dirtyFlags & 0x3L) != 0
                && (dataBean != null)) ? dataBean.order_number
                : 0));
        // read String.valueOf(dataBean.order_number)
        String dataBeanOrderNumberJavaLangStringString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanOrderNumberJavaLangStringString = String.valueOf(dataBeanOrderNumber);
        }
        // read dataBean.goods_price
        String dataBeanGoodsPrice = null;
        boolean dataBeanGoodsPriceJavaLangObjectNull = false;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanGoodsPrice = ((dataBean != null)
                    ? dataBean.goods_price : null);
            dataBeanGoodsPriceJavaLangObjectNull = (dataBeanGoodsPrice) == (null);
        }
        // read (dataBeanTotalStockValue) == (null) ? "" : dataBean.total_stock_value
        String dataBeanTotalStockValueJavaLangObjectNullDataBeanTotalStockValueDataBeanTotalStockValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanTotalStockValueJavaLangObjectNullDataBeanTotalStockValueDataBeanTotalStockValue = ((dataBeanTotalStockValueJavaLangObjectNull) ? ("") : (dataBeanTotalStockValue));
        }
        // read "原价：" + ((dataBeanGoodsOriginalPrice) == (null) ? "" : dataBean.goods_original_price)
        String originalPriceJavaLangStringDataBeanGoodsOriginalPriceDataBeanGoodsOriginalPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // A null original price leaves only the fixed label prefix in the text.
            originalPriceJavaLangStringDataBeanGoodsOriginalPriceDataBeanGoodsOriginalPrice = "原价：" + (((dataBeanGoodsOriginalPriceJavaLangObjectNull) ? ("") : (dataBeanGoodsOriginalPrice)));
        }
        // read "￥" + ((dataBeanTotalStockValueJavaLangObjectNullDataBeanTotalStockValueDataBeanTotalStockValue))
        String totalStockPriceJavaLangStringDataBeanTotalStockValueJavaLangObjectNullDataBeanTotalStockValueDataBeanTotalStockValue = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: total_stock_value "250" gives "￥250", and a null value gives just the
            // currency sign.
            totalStockPriceJavaLangStringDataBeanTotalStockValueJavaLangObjectNullDataBeanTotalStockValueDataBeanTotalStockValue = "￥" + ((dataBeanTotalStockValueJavaLangObjectNullDataBeanTotalStockValueDataBeanTotalStockValue));
        }
        // read (dataBeanGoodsPrice) == (null) ? "" : dataBean.goods_price
        String dataBeanGoodsPriceJavaLangObjectNullDataBeanGoodsPriceDataBeanGoodsPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            dataBeanGoodsPriceJavaLangObjectNullDataBeanGoodsPriceDataBeanGoodsPrice = ((dataBeanGoodsPriceJavaLangObjectNull) ? ("") : (dataBeanGoodsPrice));
        }
        // read "￥" + ((dataBeanGoodsPriceJavaLangObjectNullDataBeanGoodsPriceDataBeanGoodsPrice))
        String priceJavaLangStringDataBeanGoodsPriceJavaLangObjectNullDataBeanGoodsPriceDataBeanGoodsPrice = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: goods_price "12.50" gives "￥12.50", and a null value or null bean gives
            // just the currency sign.
            priceJavaLangStringDataBeanGoodsPriceJavaLangObjectNullDataBeanGoodsPriceDataBeanGoodsPrice = "￥" + ((dataBeanGoodsPriceJavaLangObjectNullDataBeanGoodsPriceDataBeanGoodsPrice));
        }
        // All eleven writes share one condition, so any change of bean rewrites every bound view,
        // including those whose value did not change.
        if ((dirtyFlags & 0x3L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.stockValue, dataBeanStockValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.price, priceJavaLangStringDataBeanGoodsPriceJavaLangObjectNullDataBeanGoodsPriceDataBeanGoodsPrice);
            // goodsImage is handed the raw goods_image string, which may be null, through the
            // app's ImageBindingAdapter.loadImage.
            com.dalvorio.sdjandroid.common.util.ImageBindingAdapter.loadImage(this.goodsImage, dataBeanGoodsImage);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.shopTitle, dataBeanShopTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalStockNumber, dataBeanTotalStockNumber);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.totalStockPrice, totalStockPriceJavaLangStringDataBeanTotalStockValueJavaLangObjectNullDataBeanTotalStockValueDataBeanTotalStockValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.nickname, dataBeanNickname);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.originalPrice, originalPriceJavaLangStringDataBeanGoodsOriginalPriceDataBeanGoodsOriginalPrice);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.quantity, dataBeanQuantityJavaLangStringString);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.district, dataBeanDistrict);
            // order_number goes through String.valueOf like quantity, so a null bean shows "0".
            android.databinding.adapters.TextViewBindingAdapter.setText(this.orderNumber, dataBeanOrderNumberJavaLangStringString);
        }
    }
}
