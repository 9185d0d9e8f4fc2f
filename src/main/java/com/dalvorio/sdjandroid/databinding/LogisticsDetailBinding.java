/*
 * Binds a logistics detail screen. It looks up eleven views from the inflated layout, holds one
 * nullable data object and turns that object's delivery-address fields into two lines of text.
 * Setting the data or invalidating sets bits in a shared dirty mask under the object's lock and
 * asks for a rebind. executeBindings later snapshots and clears that mask, rebuilds both lines
 * from the address, and writes them to the consignee and address views. The bound data reaches
 * only those two text views; the remaining public view fields are left for outside code to drive.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.responbean.LogisticsResponseBean;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class LogisticsDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids to slots in the array that mapBindings returns. Slots 0 to 2 are not listed
     * here; the constructor reads those views from the array and then resets their tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final TextView copyText;
    @Nullable
    private LogisticsResponseBean.DataBean data;
    @NonNull
    public final LinearLayout dataNullLayout;
    /**
     * Bit value 1 marks a newly set data object and bit value 2 marks a full invalidation. The
     * initial -1 sets every bit, but the constructor's call to invalidateAll replaces it with 2.
     */
    private long dirtyFlags = -1L;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView tipsText;
    @NonNull
    public final RelativeLayout titleLayout;
    @NonNull
    private final TextView addressText;
    @NonNull
    private final TextView consigneeText;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final View divider;
    @NonNull
    public final CenteredTitleBar titleBar;

    static {
        sViewsWithIds = new SparseIntArray();
        LogisticsDetailBinding.sViewsWithIds.put(R.id.title_re, 3);
        LogisticsDetailBinding.sViewsWithIds.put(R.id.divider, 4);
        LogisticsDetailBinding.sViewsWithIds.put(R.id.titleBar, 5);
        LogisticsDetailBinding.sViewsWithIds.put(R.id.scrollview, 6);
        LogisticsDetailBinding.sViewsWithIds.put(R.id.tips_txt, 7);
        LogisticsDetailBinding.sViewsWithIds.put(R.id.copy_txt, 8);
        LogisticsDetailBinding.sViewsWithIds.put(R.id.recyclerView, 9);
        LogisticsDetailBinding.sViewsWithIds.put(R.id.data_null_lin, 10);
    }

    public LogisticsDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills an array of 11 slots, one for each view. Each cast below depends on its slot index
        // matching either the id table above or the layout's tagged views.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, LogisticsDetailBinding.sIncludes, LogisticsDetailBinding.sViewsWithIds);
        this.copyText = (TextView) bindings[8];
        this.dataNullLayout = (LinearLayout) bindings[10];
        this.rootLayout = (RelativeLayout) bindings[0];
        // Each tagged view has its tag reset to null once it has been found; the root view then
        // gets this binding's own tag through setRootTag.
        this.rootLayout.setTag(null);
        this.consigneeText = (TextView) bindings[1];
        this.consigneeText.setTag(null);
        this.addressText = (TextView) bindings[2];
        this.addressText.setTag(null);
        this.recyclerView = (RecyclerView) bindings[9];
        this.scrollView = (NestedScrollView) bindings[6];
        this.divider = (View) bindings[4];
        this.tipsText = (TextView) bindings[7];
        this.titleLayout = (RelativeLayout) bindings[3];
        this.titleBar = (CenteredTitleBar) bindings[5];
        this.setRootTag(root);
        // Schedules the first pass so the two text views are filled even if setData is never
        // called. With no data, the address line is only its prefix and the consignee line is its
        // prefix followed by two spaces.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns the mask rather than ORing into it. Value 2 on its own is enough, because
            // executeBindings tests the mask against 3.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from the moment a setter or invalidateAll runs until the next executeBindings
            // clears the mask.
            if (this.dirtyFlags != 0L) {
                return true;
            }

            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only variable id 30 is handled, and it is the same id that setData passes to
        // notifyPropertyChanged. Any other id is left unset and the method returns false.
        if (30 == variableId) {
            this.setData((LogisticsResponseBean.DataBean) variable);
            return true;
        }

        return false;
    }

    public void setData(@Nullable LogisticsResponseBean.DataBean data) {
        // The field is written outside the lock; the flag bit set next is what makes the next
        // executeBindings read it.
        this.data = data;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(30);
        // Only schedules executeBindings; the views change when that pass runs, not here.
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Takes a snapshot and clears the mask under the lock. A setter that runs after this
            // point sets its bit again and requests another pass, so its change is picked up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        LogisticsResponseBean.DataBean data = this.data;
        // Nonzero when a new data object was set (1), when everything was invalidated (2), or
        // both.
        long dataDirty = dirtyFlags & 3L;
        boolean cityNull = false;
        boolean mobileNull;
        boolean provinceNull;
        boolean addressNull;
        boolean districtNull;
        boolean consigneeNull;
        String consignee;
        String mobile;
        String city;
        String province;
        String address;
        String district;
        if (dataDirty != 0L) {
            LogisticsResponseBean.DataBean.DeliverAddress deliverAddress;
            // A null data object and a null deliver_address both leave all six parts null, and the
            // text lines are still built and written.
            if (data != null) {
                deliverAddress = data.deliver_address;
            } else {
                deliverAddress = null;
            }
            if (deliverAddress != null) {
                mobile = deliverAddress.mobile;
                province = deliverAddress.province;
                address = deliverAddress.address;
                district = deliverAddress.district;
                consignee = deliverAddress.consignee;
                city = deliverAddress.city;
            } else {
                consignee = null;
                mobile = null;
                city = null;
                province = null;
                address = null;
                district = null;
            }
            mobileNull = mobile == null;
            provinceNull = province == null;
            addressNull = address == null;
            districtNull = district == null;
            consigneeNull = consignee == null;
            if (city == null) {
                cityNull = true;
            }
            // Branch flags for the null checks; only the low two bits are read afterwards.
            if (dataDirty != 0L) {
                if (mobileNull) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (provinceNull) {
                    dirtyFlags |= 0x800L;
                } else {
                    dirtyFlags |= 0x400L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (addressNull) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (districtNull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (consigneeNull) {
                    dirtyFlags |= 0x2000L;
                } else {
                    dirtyFlags |= 0x1000L;
                }
            }
            if ((dirtyFlags & 3L) != 0L) {
                if (cityNull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
        } else {
            // Nothing changed, so these defaults go unread: textDirty below is also zero and the
            // text step is skipped.
            mobileNull = false;
            provinceNull = false;
            addressNull = false;
            districtNull = false;
            consigneeNull = false;
            consignee = null;
            mobile = null;
            city = null;
            province = null;
            address = null;
            district = null;
        }
        long textDirty = dirtyFlags & 3L;
        String addressLine;
        String consigneeLine;
        if (textDirty != 0L) {
            String mobileValue = mobileNull ? "" : mobile;
            String districtValue = districtNull ? "" : district;
            String cityValue = cityNull ? "" : city;
            String streetValue = addressNull ? "" : address;
            String consigneeValue = consigneeNull ? "" : consignee;
            String provinceValue = provinceNull ? "" : province;
            // Example: consignee "X" with mobile null gives the prefix, then X, then two spaces
            // with nothing after them.
            consigneeLine = "\u6536\u8d27\u4eba\uff1a" + consigneeValue + "  " + mobileValue;
            // Parts are joined with no separator in the order province, city, district, street.
            // For example, province "P", city "C", district null and address "S" give the prefix
            // followed by "PCS".
            addressLine = "\u6536\u8d27\u5730\u5740\uff1a" + provinceValue + cityValue + districtValue + streetValue;
        } else {
            addressLine = null;
            consigneeLine = null;
        }
        if (textDirty != 0L) {
            // Runs only when bit 1 or bit 2 was set, so a pass with nothing pending leaves the
            // current text alone.
            TextViewBindingAdapter.setText(this.consigneeText, consigneeLine);
            TextViewBindingAdapter.setText(this.addressText, addressLine);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call registered a count of zero observed fields, so there is never a field
        // change to react to.
        return false;
    }
}
