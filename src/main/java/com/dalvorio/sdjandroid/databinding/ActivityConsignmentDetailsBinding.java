/*
 * Binds one consignment-or-purchase record, a ConsignmentLogDetailsResponseBean.DataBean, onto the
 * views of the activity_consignment_details layout. The static inflate and bind methods create an
 * instance. Its constructor captures the views from a 28-slot array and calls invalidateAll; after
 * that, setDatabean or setVariable marks mDirtyFlags and schedules a rebind. executeBindings takes
 * and clears the dirty bits under the instance lock and reads the bean's fields once. It records
 * in extra high bits which branch each value needs (consignment or purchase, value present or
 * null), builds labels with placeholders, and writes every view in one pass. Views are written
 * only when the bean changed or everything was invalidated.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.model.responbean.ConsignmentLogDetailsResponseBean;
import com.dalvorio.sdjandroid.ui.ConsignmentLogDetailsActivity;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

/**
 * Keeps the captured views as final fields next to the two bound variables. The public views can
 * be reached by callers; the private mboundViewN views are written only by executeBindings.
 */
public class ActivityConsignmentDetailsBinding extends ViewDataBinding {
    /**
     * Null because the layout includes no sub-layouts, so mapBindings has no included bindings to
     * resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // These views are found by resource id rather than by binding tag, and they map to slots
        // 25, 26 and 27 of the bindings array. None of them receives data in executeBindings.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.status_view, 25);
        sViewsWithIds.put(R.id.line, 26);
        sViewsWithIds.put(R.id.line1, 27);
    }
    // views
    @NonNull
    public final TextView consignmentstatusTxt;
    @NonNull
    public final TextView danweiTxt;
    @NonNull
    public final android.view.View line;
    @NonNull
    public final android.view.View line1;
    /**
     * Root LinearLayout of the layout, taken from slot 0.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final TextView mboundView14;
    @NonNull
    private final TextView mboundView16;
    /**
     * Receives databean.progress directly; the same number, followed by a percent sign, goes to
     * mboundView19.
     */
    @NonNull
    private final android.widget.ProgressBar mboundView17;
    /**
     * Receives databean.weight(true) through ViewAdapter.setWeight, while mboundView20 receives
     * weight(false).
     */
    @NonNull
    private final android.view.View mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final android.view.View mboundView20;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final CustomTextView moneyTxt;
    @NonNull
    public final CustomTextView priceTxt;
    @NonNull
    public final CustomTextView quantityTxt;
    @NonNull
    public final CustomTextView residueTxt;
    @NonNull
    public final CustomTextView residueTxt2;
    @NonNull
    public final CustomTextView sellTxt2;
    @NonNull
    public final android.view.View statusView;
    @NonNull
    public final TextView stopTxt;
    /**
     * Its title switches between the consignment and purchase wording, depending on databean.type.
     */
    @NonNull
    public final CenteredTitleBar toolbar;
    // variables
    @Nullable
    private ConsignmentLogDetailsResponseBean.DataBean mDatabean;
    @Nullable
    private ConsignmentLogDetailsActivity mHandler;
    // 0x1: databean changed, 0x4: everything invalidated; higher bits select branches during a rebind
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Passes 0 to the superclass because no observable fields are tracked; that is also why
     * onFieldChange always returns false.
     */
    public ActivityConsignmentDetailsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Resolves all 28 binding slots, either from the views' binding tags or from the id table
        // above. Each index used below must match the slot for that view in the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 28, sIncludes, sViewsWithIds);
        this.consignmentstatusTxt = (TextView) bindings[21];
        // Clears the binding tag once the view has been captured, so that the tag no longer points
        // at layout data.
        this.consignmentstatusTxt.setTag(null);
        this.danweiTxt = (TextView) bindings[11];
        this.danweiTxt.setTag(null);
        // Views located by id carry no binding tag, so none is cleared here or for line1 and
        // statusView.
        this.line = (android.view.View) bindings[26];
        this.line1 = (android.view.View) bindings[27];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (TextView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.ProgressBar) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.view.View) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.view.View) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView22 = (TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView24 = (TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.moneyTxt = (CustomTextView) bindings[7];
        this.moneyTxt.setTag(null);
        this.priceTxt = (CustomTextView) bindings[5];
        this.priceTxt.setTag(null);
        this.quantityTxt = (CustomTextView) bindings[3];
        this.quantityTxt.setTag(null);
        this.residueTxt = (CustomTextView) bindings[13];
        this.residueTxt.setTag(null);
        this.residueTxt2 = (CustomTextView) bindings[15];
        this.residueTxt2.setTag(null);
        this.sellTxt2 = (CustomTextView) bindings[10];
        this.sellTxt2.setTag(null);
        this.statusView = (android.view.View) bindings[25];
        this.stopTxt = (TextView) bindings[23];
        this.stopTxt.setTag(null);
        this.toolbar = (CenteredTitleBar) bindings[1];
        this.toolbar.setTag(null);
        // Links the root view to this binding, so that a later lookup on the root returns this
        // instance.
        setRootTag(root);
        // Schedules the first pass before any bean is set. With a null bean, that pass shows the
        // purchase wording, progress 0, "--" for price, quantity, amount and sold quantity, and a
        // visible stop text because status 0 is below 2. If setDatabean runs before the scheduled
        // pass, one pass handles both bits.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces rather than ORs the flags. Bit 0x4 alone is enough, because every gate
                // in executeBindings tests 0x5 or a mask that contains 0x4.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts. This includes the high branch bits, although executeBindings
            // normally clears them all at the start of a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 12 is routed to setDatabean and id 18 to setHandler, with the value cast to the
        // matching type. A value of the wrong type throws ClassCastException.
        if (12 == variableId) {
            setDatabean((ConsignmentLogDetailsResponseBean.DataBean) variable);
        }
        else if (18 == variableId) {
            setHandler((ConsignmentLogDetailsActivity) variable);
        }
        else {
            // Returning false tells the caller that this layout has no variable with that id.
            variableSet = false;
        }
            return variableSet;
    }

    public void setDatabean(@Nullable ConsignmentLogDetailsResponseBean.DataBean Databean) {
        this.mDatabean = Databean;
        synchronized(this) {
            // Sets bit 0x1 under the lock. executeBindings treats it like 0x4, so any new bean,
            // including null, rebuilds every view.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(12);
        // Only schedules the rebind; the views keep their old text until executeBindings runs or
        // executePendingBindings is called.
        super.requestRebind();
    }
    @Nullable
    public ConsignmentLogDetailsResponseBean.DataBean getDatabean() {
        return mDatabean;
    }
    public void setHandler(@Nullable ConsignmentLogDetailsActivity Handler) {
        // Only stores the reference. Unlike setDatabean, it sets no dirty bit and requests no
        // rebind.
        this.mHandler = Handler;
    }
    @Nullable
    public ConsignmentLogDetailsActivity getHandler() {
        return mHandler;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes made inside an already bound DataBean are not picked
        // up. To refresh the views, call setDatabean again.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies the flags and zeroes them in one locked step. A setDatabean that arrives during
        // this pass then sets a fresh 0x1 and triggers another pass, instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ConsignmentLogDetailsResponseBean.DataBean databean = mDatabean;
        // Nonzero when the bean was replaced (0x1) or everything was invalidated (0x4). In every
        // other case the whole first stage is skipped.
        long databeanChanged = dirtyFlags & 0x5L;
        double weightFalse;
        double weightTrue;
        String tradedLabelPrefix;
        String remainingUnitLabel;
        String statusLabel;
        String progressText;
        String remainingQty;
        String tradedQty;
        String transQty;
        String price;
        String tradedQtyDisplay;
        String createTimeText;
        String titleText;
        String stopText;
        String progressLabel;
        int tradedQtyDisplayVisibility;
        boolean createTimeTextNull;
        boolean isConsignment;
        int progress;
        boolean remainingQtyNull;
        boolean transQtyNull;
        boolean priceNull;
        boolean tradedQtyDisplayNull;
        boolean tradedQtyNull;
        boolean unitQtyNull;
        int stopTxtVisibility;
        String amountLabel;
        String statusName;
        String tips;
        String unitQty;
        if (databeanChanged != 0) {
            int type;
            long createTime;
            int status;
            // Reads each bean field into a local once, so later stages use the same values even if
            // the bean changes during the pass.
            if (databean != null) {
                createTime = databean.create_time;
                status = databean.status;
                statusName = databean.status_name;
                remainingQty = databean.remaining_qty;
                unitQty = databean.unit_qty;
                transQty = databean.trans_qty;
                tradedQtyDisplay = databean.tradedQty();
                tips = databean.tips;
                tradedQty = databean.traded_qty;
                progress = databean.progress;
                weightFalse = databean.weight(false);
                price = databean.price;
                weightTrue = databean.weight(true);
                type = databean.type;
            } else {
                weightFalse = 0.0;
                weightTrue = 0.0;
                price = null;
                unitQty = null;
                transQty = null;
                tradedQtyDisplay = null;
                statusName = null;
                tips = null;
                remainingQty = null;
                tradedQty = null;
                type = 0;
                progress = 0;
                createTime = 0L;
                status = 0;
            }
            // Formats create_time through CommonUtil. A null result is turned into an empty string
            // before display.
            createTimeText = CommonUtil.getDateToSecondString(createTime);
            // Statuses 2 and above hide the stop text. For example, status 1 leaves it VISIBLE and
            // status 3 makes it GONE.
            boolean finished = status >= 2;
            remainingQtyNull = remainingQty == null;
            String remainingUnitPrefix = "剩余 (" + unitQty;
            unitQtyNull = unitQty == null;
            transQtyNull = transQty == null;
            // Emptiness and null are tested separately. Emptiness decides whether mboundView12 is
            // shown, and null decides whether its text becomes an empty string.
            boolean tradedQtyDisplayEmpty = TextUtils.isEmpty(tradedQtyDisplay);
            tradedQtyDisplayNull = tradedQtyDisplay == null;
            tradedQtyNull = tradedQty == null;
            // A progress of 45 becomes "45%" for mboundView19.
            progressText = progress + "%";
            priceNull = price == null;
            // type 1 is a consignment, anything else a purchase
            isConsignment = type == 1;
            // Each block below records the outcome of a test as a high bit in the local copy of
            // dirtyFlags. Later stages test these bits instead of the original value; for example,
            // 0x10 or 0x8 decides which quantity label is built.
            if (databeanChanged != 0) {
                if (finished) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (remainingQtyNull) {
                    dirtyFlags = dirtyFlags | 0x40000L | 0x1000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x20000L | 0x800000000L;
                }
            }
            if ((dirtyFlags & 0x800000201dL) != 0) {
                if (unitQtyNull) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (transQtyNull) {
                    dirtyFlags |= 0x100L;
                } else {
                    dirtyFlags |= 0x80L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (tradedQtyDisplayEmpty) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (tradedQtyDisplayNull) {
                    dirtyFlags |= 0x40000000000L;
                } else {
                    dirtyFlags |= 0x20000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (tradedQtyNull) {
                    dirtyFlags |= 0x1000000000000L;
                } else {
                    dirtyFlags |= 0x800000000000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (priceNull) {
                    dirtyFlags |= 0x10000L;
                } else {
                    dirtyFlags |= 0x8000L;
                }
            }
            // Bit 0x10 marks a consignment and bit 0x8 a purchase. Both decide whether unit_qty is
            // read again and which quantity label is built further down.
            if ((dirtyFlags & 0x25L) != 0) {
                if (isConsignment) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            // Bit 0x400 asks for the consignment price label and bit 0x200 for the purchase one.
            // Either bit also causes unit_price to be read.
            if ((dirtyFlags & 0x200005L) != 0) {
                if (isConsignment) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }
            // One of 0x1000000 and 0x800000 is always set whenever this stage runs, so
            // trans_amount is read in every case when a bean is present.
            if ((dirtyFlags & 0x80000005L) != 0) {
                if (isConsignment) {
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x5L) != 0) {
                if (isConsignment) {
                    dirtyFlags = dirtyFlags | 0x10000000L | 0x4000000000L | 0x400000000000L | 0x4000000000000L
                            | 0x10000000000000L;
                } else {
                    dirtyFlags = dirtyFlags | 0x8000000L | 0x2000000000L | 0x200000000000L | 0x2000000000000L
                            | 0x8000000000000L;
                }
            }
            if ((dirtyFlags & 0x2005L) != 0) {
                if (isConsignment) {
                    dirtyFlags |= 0x40000000L;
                } else {
                    dirtyFlags |= 0x20000000L;
                }
            }
            createTimeTextNull = createTimeText == null;
            // Hides the stop text for finished records; the visibility is applied to stopTxt
            // together with the other view writes.
            stopTxtVisibility = finished ? View.GONE : View.VISIBLE;
            remainingUnitLabel = remainingUnitPrefix + ")";
            // An empty or null tradedQty() hides mboundView12 entirely, instead of leaving an
            // empty line.
            tradedQtyDisplayVisibility = tradedQtyDisplayEmpty ? View.GONE : View.VISIBLE;
            // Each of these labels picks the consignment or purchase wording from the same
            // isConsignment test. A type other than 1, including 0 for a missing bean, always gets
            // the purchase wording.
            stopText = isConsignment ? "停止寄售" : "停止收购";
            tradedLabelPrefix = isConsignment ? "已卖出 (" : "已收购 (";
            progressLabel = isConsignment ? "寄售进度" : "收购进度";
            amountLabel = isConsignment ? "预计收益 (元)" : "预付款 (元)";
            titleText = isConsignment ? "我的寄售" : "我的收购";
            statusLabel = isConsignment ? "寄售状态： " : "收购状态： ";
            if ((dirtyFlags & 0x5L) != 0) {
                if (createTimeTextNull) {
                    dirtyFlags |= 0x100000L;
                } else {
                    dirtyFlags |= 0x80000L;
                }
            }
        } else {
            // Nothing relevant changed, so every value stays empty. The final write is gated on
            // the same bits, so the views keep what they show.
            weightFalse = 0.0;
            weightTrue = 0.0;
            amountLabel = null;
            tradedLabelPrefix = null;
            remainingUnitLabel = null;
            statusName = null;
            statusLabel = null;
            progressText = null;
            tips = null;
            remainingQty = null;
            tradedQty = null;
            unitQty = null;
            transQty = null;
            price = null;
            tradedQtyDisplay = null;
            createTimeText = null;
            titleText = null;
            stopText = null;
            progressLabel = null;
            tradedQtyDisplayVisibility = 0;
            createTimeTextNull = false;
            isConsignment = false;
            progress = 0;
            remainingQtyNull = false;
            transQtyNull = false;
            priceNull = false;
            tradedQtyDisplayNull = false;
            tradedQtyNull = false;
            unitQtyNull = false;
            stopTxtVisibility = 0;
        }
        boolean unitPriceNull;
        String transAmount;
        String unitPrice;
        // Second stage: reads the fields that only some branches need, as selected by the bits set
        // above.
        if ((dirtyFlags & 0x1800618L) != 0) {
            // Reads unit_qty again for the quantity-label branches and repeats the null test, so
            // unitQtyNull is correct when this stage runs.
            if ((dirtyFlags & 0x18L) != 0) {
                if (databean != null) {
                    unitQty = databean.unit_qty;
                }
                unitQtyNull = unitQty == null;
                if ((dirtyFlags & 0x800000201dL) != 0) {
                    if (unitQtyNull) {
                        dirtyFlags |= 0x4000000L;
                    } else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Only the two price-label branches need unit_price, so it is read only when 0x200 or
            // 0x400 is set.
            long unitPriceChanged = dirtyFlags & 0x600L;
            if (unitPriceChanged != 0) {
                if (databean != null) {
                    unitPrice = databean.unit_price;
                } else {
                    unitPrice = null;
                }
                unitPriceNull = unitPrice == null;
                if (unitPriceChanged != 0) {
                    if (unitPriceNull) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
            } else {
                unitPrice = null;
                unitPriceNull = false;
            }
            // Without a bean, transAmount stays null and is shown as "--" further down.
            if ((dirtyFlags & 0x1800000L) != 0 && databean != null) {
                transAmount = databean.trans_amount;
            } else {
                transAmount = null;
            }
        } else {
            unitPrice = null;
            transAmount = null;
            unitPriceNull = false;
        }
        long displayChanged = dirtyFlags & 0x5L;
        String tradedQtyDisplayText;
        String tradedQtyText;
        String remainingQtyText;
        String transQtyText;
        String remainingQtyOrDash;
        String priceText;
        String createTimeDisplay;
        if (displayChanged != 0) {
            // Fills in placeholders for missing values. A null price, traded quantity or
            // transaction quantity shows "--". A null remaining_qty shows "--" in residueTxt but
            // an empty string in residueTxt2.
            priceText = priceNull ? "--" : price;
            remainingQtyText = remainingQtyNull ? "" : remainingQty;
            remainingQtyOrDash = remainingQtyNull ? "--" : remainingQty;
            tradedQtyText = tradedQtyNull ? "--" : tradedQty;
            transQtyText = transQtyNull ? "--" : transQty;
            tradedQtyDisplayText = tradedQtyDisplayNull ? "" : tradedQtyDisplay;
            createTimeDisplay = createTimeTextNull ? "" : createTimeText;
        } else {
            createTimeDisplay = null;
            tradedQtyDisplayText = null;
            priceText = null;
            tradedQtyText = null;
            remainingQtyText = null;
            transQtyText = null;
            remainingQtyOrDash = null;
        }
        boolean transAmountNull;
        if (displayChanged != 0) {
            // Sets 0x100000000 when trans_amount is missing and 0x80000000 when it is present. The
            // actual substitution of "--" happens in the amount step below.
            transAmountNull = transAmount == null;
            if (displayChanged != 0) {
                if (transAmountNull) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
        } else {
            transAmount = null;
            transAmountNull = false;
        }
        // Reads unit_qty again when bit 0x2000000 marks a present unit. This replaces any value
        // left by the null-bean defaults.
        if ((dirtyFlags & 0x2000000L) != 0 && databean != null) {
            unitQty = databean.unit_qty;
        }
        String consignmentPriceLabel;
        String priceLabel;
        // A null unit_price becomes an empty string, so the label reads as the price prefix
        // followed by "()". For example, a unit_price of "kg" gives the prefix followed by "(kg)".
        if ((dirtyFlags & 0x600L) != 0) {
            if (unitPriceNull) {
                unitPrice = "";
            }
            if ((dirtyFlags & 0x200L) != 0) {
                priceLabel = "收购价格 (" + unitPrice + ")";
            } else {
                priceLabel = null;
            }
            if ((dirtyFlags & 0x400L) != 0) {
                consignmentPriceLabel = "寄售价格 (" + unitPrice + ")";
            } else {
                consignmentPriceLabel = null;
            }
        } else {
            consignmentPriceLabel = null;
            priceLabel = null;
        }
        long amountChanged = dirtyFlags & 0x5L;
        if (amountChanged != 0) {
            if (transAmountNull) {
                // A missing trans_amount is shown in moneyTxt as "--".
                transAmount = "--";
            }
        } else {
            transAmount = null;
        }
        boolean priceLabelNull;
        if (amountChanged != 0) {
            // Both price labels were built; consignments take the consignment label, and purchases
            // keep the purchase label already held in priceLabel.
            if (isConsignment) {
                priceLabel = consignmentPriceLabel;
            }
            priceLabelNull = priceLabel == null;
            if (amountChanged != 0) {
                if (priceLabelNull) {
                    dirtyFlags |= 0x400000L;
                } else {
                    dirtyFlags |= 0x200000L;
                }
            }
        } else {
            priceLabel = null;
            priceLabelNull = false;
        }
        String quantityLabel;
        String consignmentQtyLabel;
        String tradedUnitLabel;
        String remainingLabel;
        boolean tradedUnitLabelNull;
        boolean remainingLabelNull;
        // Runs when a quantity branch bit (0x10 or 0x8) or a change bit is set. A null unit_qty is
        // replaced by an empty string in every label built here.
        if ((dirtyFlags & 0x1dL) != 0) {
            String unitQtyText = unitQtyNull ? "" : unitQty;
            long labelsChanged = dirtyFlags & 0x5L;
            if (labelsChanged != 0) {
                // The prefix depends on the type. For a consignment with unit "kg", this gives the
                // sold prefix, "(kg)", and danweiTxt shows the result.
                tradedUnitLabel = tradedLabelPrefix + unitQtyText + ")";
                remainingLabel = "剩余 (" + unitQtyText + ")";
                tradedUnitLabelNull = tradedUnitLabel == null;
                remainingLabelNull = remainingLabel == null;
                if (labelsChanged != 0) {
                    if (tradedUnitLabelNull) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    if (remainingLabelNull) {
                        dirtyFlags |= 0x10000000000L;
                    } else {
                        dirtyFlags |= 0x8000000000L;
                    }
                }
            } else {
                tradedUnitLabel = null;
                remainingLabel = null;
                tradedUnitLabelNull = false;
                remainingLabelNull = false;
            }
            // Only the label for the current type is built; the other one stays null, and the
            // choice below replaces it.
            if ((dirtyFlags & 0x10L) != 0) {
                consignmentQtyLabel = "寄售数量 (" + unitQtyText + ")";
            } else {
                consignmentQtyLabel = null;
            }
            if ((dirtyFlags & 0x8L) != 0) {
                quantityLabel = "收购数量 (" + unitQtyText + ")";
            } else {
                quantityLabel = null;
            }
        } else {
            quantityLabel = null;
            consignmentQtyLabel = null;
            tradedUnitLabel = null;
            remainingLabel = null;
            tradedUnitLabelNull = false;
            remainingLabelNull = false;
        }
        long quantityChanged = dirtyFlags & 0x5L;
        boolean quantityLabelNull;
        if (quantityChanged != 0) {
            // Consignments switch to the consignment quantity label, so mboundView4 shows the
            // label for the record's type.
            if (isConsignment) {
                quantityLabel = consignmentQtyLabel;
            }
            quantityLabelNull = quantityLabel == null;
            if (quantityChanged != 0) {
                if (quantityLabelNull) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
        } else {
            quantityLabel = null;
            quantityLabelNull = false;
        }
        long textChanged = dirtyFlags & 0x5L;
        String tradedUnitText;
        String remainingText;
        String quantityText;
        String priceLabelText;
        if (textChanged != 0) {
            // A null label becomes an empty string before it reaches its TextView.
            tradedUnitText = tradedUnitLabelNull ? "" : tradedUnitLabel;
            remainingText = remainingLabelNull ? "" : remainingLabel;
            quantityText = quantityLabelNull ? "" : quantityLabel;
            priceLabelText = priceLabelNull ? "" : priceLabel;
        } else {
            tradedUnitText = null;
            remainingText = null;
            quantityText = null;
            priceLabelText = null;
        }
        // All view writes happen together here, and only when the bean changed or everything was
        // invalidated; a pass with neither bit leaves the views unchanged.
        if (textChanged != 0) {
            TextViewBindingAdapter.setText(this.consignmentstatusTxt, statusLabel);
            TextViewBindingAdapter.setText(this.danweiTxt, tradedUnitText);
            TextViewBindingAdapter.setText(this.mboundView12, tradedQtyDisplayText);
            // Visibility and text come from the same tradedQty() value. A record with nothing
            // traded therefore hides this row instead of showing an empty string.
            this.mboundView12.setVisibility(tradedQtyDisplayVisibility);
            TextViewBindingAdapter.setText(this.mboundView14, remainingText);
            TextViewBindingAdapter.setText(this.mboundView16, remainingUnitLabel);
            // Sets the bar to the raw progress number. The same number, followed by a percent
            // sign, appears in mboundView19.
            this.mboundView17.setProgress(progress);
            // The two weights come from databean.weight(true) and weight(false), and are applied
            // to the views on either side of the progress area.
            ViewAdapter.setWeight(this.mboundView18, weightTrue);
            TextViewBindingAdapter.setText(this.mboundView19, progressText);
            TextViewBindingAdapter.setText(this.mboundView2, createTimeDisplay);
            ViewAdapter.setWeight(this.mboundView20, weightFalse);
            TextViewBindingAdapter.setText(this.mboundView22, statusName);
            TextViewBindingAdapter.setText(this.mboundView24, tips);
            TextViewBindingAdapter.setText(this.mboundView4, quantityText);
            TextViewBindingAdapter.setText(this.mboundView6, priceLabelText);
            TextViewBindingAdapter.setText(this.mboundView8, amountLabel);
            TextViewBindingAdapter.setText(this.mboundView9, progressLabel);
            TextViewBindingAdapter.setText(this.moneyTxt, transAmount);
            TextViewBindingAdapter.setText(this.priceTxt, priceText);
            TextViewBindingAdapter.setText(this.quantityTxt, transQtyText);
            TextViewBindingAdapter.setText(this.residueTxt, remainingQtyOrDash);
            TextViewBindingAdapter.setText(this.residueTxt2, remainingQtyText);
            TextViewBindingAdapter.setText(this.sellTxt2, tradedQtyText);
            TextViewBindingAdapter.setText(this.stopTxt, stopText);
            // Applies the GONE or VISIBLE value computed from status >= 2.
            this.stopTxt.setVisibility(stopTxtVisibility);
            // Switches the title between the consignment and purchase wording, based on type == 1.
            this.toolbar.setTitle(titleText);
        }
    }

    /**
     * Uses the default DataBindingComponent. attachToRoot decides whether the inflated layout is
     * added to root.
     */
    @NonNull
    public static ActivityConsignmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * DataBindingUtil inflates the layout and builds the binding through the library's mapping,
     * which ends up in this class's constructor.
     */
    @NonNull
    public static ActivityConsignmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConsignmentDetailsBinding)DataBindingUtil.<ActivityConsignmentDetailsBinding>inflate(inflater, com.dalvorio.sdjandroid.R.layout.activity_consignment_details, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the root view has no parent layout parameters until it is
     * added somewhere.
     */
    @NonNull
    public static ActivityConsignmentDetailsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and no attaching, then hands the root view to bind, which checks its
     * layout tag.
     */
    @NonNull
    public static ActivityConsignmentDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalvorio.sdjandroid.R.layout.activity_consignment_details, null, false), bindingComponent);
    }
    /**
     * Binds a view that is already inflated, using the default component.
     */
    @NonNull
    public static ActivityConsignmentDetailsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityConsignmentDetailsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag of this layout. A view from any other layout, or one whose
        // tag was already cleared by an earlier binding, throws here instead of binding the wrong
        // slots.
        if (!"layout/activity_consignment_details_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConsignmentDetailsBinding(bindingComponent, view);
    }
}
