/*
 * Binds an EmplayRequestBean to an address form. The constructor pulls the views out of the
 * inflated tree by index. setRequest stores the bean and marks it dirty, and executeBindings later
 * copies its fields into four edit texts and one combined region label. Dirty state is a single
 * long bitmask, read and written while holding the instance lock: bit 0x1 means a new request and
 * bit 0x2 means a full invalidation. Either bit makes the next binding pass refresh every bound
 * view, and the framework runs that pass after requestRebind.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.requestbean.EmplayRequestBean;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

public class AddressFormBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final RelativeLayout chooseAreaRe;
    @NonNull
    public final TextView chooseAreaTxt;
    @NonNull
    public final TextView confirmWithdrawTxt;
    @NonNull
    public final EditText idCardEdit;
    @NonNull
    public final ImageView arrowImg;
    @NonNull
    public final EditText realNameEdit;
    @NonNull
    public final EditText mobileEdit;
    @NonNull
    public final EditText addressEdit;
    @NonNull
    public final TextView regionTxt;
    @NonNull
    public final View divider;
    @NonNull
    public final RelativeLayout titleRe;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    private final LinearLayout root;
    @Nullable
    private EmplayRequestBean request;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until the constructor's
     * invalidateAll narrows the mask to 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(R.id.title_re, 6);
        sViewsWithIds.put(2131363239, 7);
        sViewsWithIds.put(2131363363, 8);
        sViewsWithIds.put(R.id.confirmwithdraw_txt, 9);
        sViewsWithIds.put(R.id.choose_area_re, 10);
        sViewsWithIds.put(R.id.jiantou0_img, 11);
        sViewsWithIds.put(R.id.choosearea_txt, 12);
    }

    public AddressFormBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the array size, covering slot indices 0 to 12 used by the assignments below.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.chooseAreaRe = (RelativeLayout) bindings[10];
        this.chooseAreaTxt = (TextView) bindings[12];
        this.confirmWithdrawTxt = (TextView) bindings[9];
        this.idCardEdit = (EditText) bindings[2];
        // The tag is cleared on each view that executeBindings writes to, and on the root, once it
        // has been located.
        this.idCardEdit.setTag(null);
        this.arrowImg = (ImageView) bindings[11];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.realNameEdit = (EditText) bindings[1];
        this.realNameEdit.setTag(null);
        this.mobileEdit = (EditText) bindings[3];
        this.mobileEdit.setTag(null);
        this.addressEdit = (EditText) bindings[5];
        this.addressEdit.setTag(null);
        this.regionTxt = (TextView) bindings[4];
        this.regionTxt.setTag(null);
        this.divider = (View) bindings[7];
        this.titleRe = (RelativeLayout) bindings[6];
        this.titleBar = (CenteredTitleBar) bindings[8];
        // Stores this binding as the root view's tag so the binding can later be found from the
        // view.
        setRootTag(root);
        // Schedules a first pass with bit 0x2 set, so the fields are filled even if no request is
        // ever set; with a null request every field gets empty text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; that loses nothing because
            // 0x2 alone passes the 0x3 test in executeBindings.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Stays true from any setter or invalidateAll call until executeBindings zeroes the
            // mask.
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only variable id this layout takes; other ids return false and leave the state
        // untouched, and an object of another type throws ClassCastException on the cast.
        if (30 == variableId) {
            setRequest((EmplayRequestBean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRequest(@Nullable EmplayRequestBean Request) {
        // The field is written before the flag is set, and executeBindings reads the field only
        // after taking the flags, so a pass that sees bit 0x1 also sees this bean.
        this.request = Request;
        synchronized (this) {
            this.dirtyFlags |= 0x1;
        }
        // Observers are told about property 30 first, and then a binding pass is scheduled.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setRequest that arrives during this pass
            // sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EmplayRequestBean request = this.request;
        int requestReal_nameJavaLangStringNullJavaLangStringEmpty = 0;
        String requestIddJavaLangStringId_cardJavaLangString = null;
        int requestIddJavaLangStringId_cardJavaLangStringNullJavaLangStringEmpty = 0;
        String requestDistrictJavaLangString = null;
        int requestDistrictJavaLangStringNullJavaLangStringEmpty = 0;
        String requestCityJavaLangString = null;
        String requestAddressJavaLangString = null;
        String requestReal_nameJavaLangString = null;
        String requestMobileJavaLangString = null;
        int requestCityJavaLangStringNullJavaLangStringEmpty = 0;
        int requestProvinceJavaLangStringNullJavaLangStringEmpty = 0;
        int requestMobileJavaLangStringNullJavaLangStringEmpty = 0;
        String requestProvinceJavaLangString = null;
        String regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString = null;
        int requestAddressJavaLangStringNullJavaLangStringEmpty = 0;
        // Either bit starts a refresh; for example, after only invalidateAll the mask is 0x2, and
        // 0x2 & 0x3 = 0x2 is non-zero.
        if ((dirtyFlags & 0x3) != 0) {
            // A null request leaves all seven strings null, which the steps below turn into empty
            // text.
            if (request != null) {
                requestReal_nameJavaLangString = request.real_name;
                requestIddJavaLangStringId_cardJavaLangString = request.id_card;
                requestDistrictJavaLangString = request.district;
                requestMobileJavaLangString = request.mobile;
                requestProvinceJavaLangString = request.province;
                requestCityJavaLangString = request.city;
                requestAddressJavaLangString = request.address;
            }

            // null fields are shown as empty text
            requestReal_nameJavaLangStringNullJavaLangStringEmpty = requestReal_nameJavaLangString == null ? 1 : 0;
            requestIddJavaLangStringId_cardJavaLangStringNullJavaLangStringEmpty = requestIddJavaLangStringId_cardJavaLangString == null ? 1 : 0;
            requestDistrictJavaLangStringNullJavaLangStringEmpty = requestDistrictJavaLangString == null ? 1 : 0;
            requestMobileJavaLangStringNullJavaLangStringEmpty = requestMobileJavaLangString == null ? 1 : 0;
            requestProvinceJavaLangStringNullJavaLangStringEmpty = requestProvinceJavaLangString == null ? 1 : 0;
            requestCityJavaLangStringNullJavaLangStringEmpty = requestCityJavaLangString == null ? 1 : 0;
            requestAddressJavaLangStringNullJavaLangStringEmpty = requestAddressJavaLangString == null ? 1 : 0;

            if ((dirtyFlags & 0x3) != 0) {
                if (requestReal_nameJavaLangStringNullJavaLangStringEmpty != 0) {
                    dirtyFlags |= 0x200;
                } else {
                    dirtyFlags |= 0x100;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (requestIddJavaLangStringId_cardJavaLangStringNullJavaLangStringEmpty != 0) {
                    dirtyFlags |= 0x80;
                } else {
                    dirtyFlags |= 0x40;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (requestDistrictJavaLangStringNullJavaLangStringEmpty != 0) {
                    dirtyFlags |= 0x20;
                } else {
                    dirtyFlags |= 0x10;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (requestMobileJavaLangStringNullJavaLangStringEmpty != 0) {
                    dirtyFlags |= 0x8;
                } else {
                    dirtyFlags |= 0x4;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (requestProvinceJavaLangStringNullJavaLangStringEmpty != 0) {
                    dirtyFlags |= 0x2000;
                } else {
                    dirtyFlags |= 0x1000;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (requestCityJavaLangStringNullJavaLangStringEmpty != 0) {
                    dirtyFlags |= 0x8000;
                } else {
                    dirtyFlags |= 0x4000;
                }
            }
            if ((dirtyFlags & 0x3) != 0) {
                if (requestAddressJavaLangStringNullJavaLangStringEmpty != 0) {
                    dirtyFlags |= 0x800;
                } else {
                    dirtyFlags |= 0x400;
                }
            }
        }
        // The substitution comes after the null tests, so each flag reflects the raw bean value
        // rather than the replaced one.
        if ((dirtyFlags & 0x3) != 0) {
            if (requestMobileJavaLangStringNullJavaLangStringEmpty != 0) {
                requestMobileJavaLangString = "";
            }
            if (requestDistrictJavaLangStringNullJavaLangStringEmpty != 0) {
                requestDistrictJavaLangString = "";
            }
            if (requestIddJavaLangStringId_cardJavaLangStringNullJavaLangStringEmpty != 0) {
                requestIddJavaLangStringId_cardJavaLangString = "";
            }
            if (requestReal_nameJavaLangStringNullJavaLangStringEmpty != 0) {
                requestReal_nameJavaLangString = "";
            }
            if (requestAddressJavaLangStringNullJavaLangStringEmpty != 0) {
                requestAddressJavaLangString = "";
            }
            if (requestCityJavaLangStringNullJavaLangStringEmpty != 0) {
                requestCityJavaLangString = "";
            }
            if (requestProvinceJavaLangStringNullJavaLangStringEmpty != 0) {
                requestProvinceJavaLangString = "";
            }
            // Province, city and district are joined with single spaces. Province "A", a null city
            // and district "C" give "A  C" with two spaces, and an all-null request gives two
            // spaces alone.
            regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString = requestProvinceJavaLangString + " ";
            regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString = regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString + requestCityJavaLangString;
            regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString = regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString + " ";
            regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString = regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString + requestDistrictJavaLangString;
        }
        if ((dirtyFlags & 0x3) != 0) {
            // Every pass with bit 0x1 or 0x2 set rewrites all five views from the bean, so any
            // text the user has typed into the edit texts is replaced with the bean's values.
            TextViewBindingAdapter.setText(this.idCardEdit, requestIddJavaLangStringId_cardJavaLangString);
            TextViewBindingAdapter.setText(this.realNameEdit, requestReal_nameJavaLangString);
            TextViewBindingAdapter.setText(this.mobileEdit, requestMobileJavaLangString);
            TextViewBindingAdapter.setText(this.addressEdit, requestAddressJavaLangString);
            TextViewBindingAdapter.setText(this.regionTxt, regionTxtRequestProvinceJavaLangStringSAreaRequestCityJavaLangStringRequestDistrictJavaLangString);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor passes a local field count of 0, so no observable fields are registered
        // and there is never a change to react to.
        return false;
    }
}
