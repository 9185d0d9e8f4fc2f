/*
 * Binds one row of a ranked profit list to a ProceedsItemBean.ListData. setItem stores the item
 * and marks it dirty. executeBindings later reads the nickname, avatar URL, total profit and
 * serial, and writes them into eight views. The serial picks the rank display: 2 or 3 shows a
 * matching icon, above 3 shows the number as text, and 1 hides both the rank container and the row
 * root. The item setter and invalidateAll feed one dirty mask, and views are written only inside
 * executeBindings.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ImageAdapter;
import com.dalvorio.sdjandroid.sdd.ProceedsItemBean;
import com.gallavik.btmandroid.core.widget.CustomTextView;

public class SddProceedsItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    private final ImageView avatarView;
    @NonNull
    private final TextView nicknameText;
    @NonNull
    private final CustomTextView profitText;
    @NonNull
    private final LinearLayout rankContainer;
    @NonNull
    private final ImageView rank2Icon;
    @NonNull
    private final ImageView rank3Icon;
    @NonNull
    private final CustomTextView serialText;
    @NonNull
    private final RelativeLayout rootLayout;

	/**
	 * The bound row data. Null is allowed and leaves the nickname and avatar URL null and the
	 * serial at 0.
	 */
	@Nullable
	private ProceedsItemBean.ListData Item;
    /**
     * 0x1 means the item changed and 0x2 means a full invalidation. The starting value of -1 marks
     * every bit until the constructor's invalidateAll replaces it.
     */
    private long dirtyFlags = -1L;

    static {
        // There are no includes and no id-only views; all eight slots come from binding-tagged
        // views.
        includes = null;
        viewsWithIds = null;
    }

    public SddProceedsItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Eight slots in layout order, from the root at 0 to the profit text at 7. Each view's
        // binding tag is cleared after its cast.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, includes, viewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.rankContainer = (LinearLayout) bindings[1];
        this.rankContainer.setTag(null);
        this.rank2Icon = (ImageView) bindings[2];
        this.rank2Icon.setTag(null);
        this.rank3Icon = (ImageView) bindings[3];
        this.rank3Icon.setTag(null);
        this.serialText = (CustomTextView) bindings[4];
        this.serialText.setTag(null);
        this.avatarView = (ImageView) bindings[5];
        this.avatarView.setTag(null);
        this.nicknameText = (TextView) bindings[6];
        this.nicknameText.setTag(null);
        this.profitText = (CustomTextView) bindings[7];
        this.profitText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any partial flags with the full-invalidation bit. Both bits fall inside the
            // 0x3 mask that executeBindings tests.
            dirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // 20 is the generated id of the item variable. Any other id is reported as not handled by
        // returning false.
        if (20 == variableId) {
            setItem((ProceedsItemBean.ListData) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItem(@Nullable ProceedsItemBean.ListData Item) {
        // The field is written before the flag is set, so the next executeBindings reads this
        // item.
        this.Item = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies property listeners with the same id that setVariable checks, then schedules a
        // rebind.
        notifyPropertyChanged(20);
        super.requestRebind();
    }

    @Nullable
    public ProceedsItemBean.ListData getItem() {
        return Item;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock, so a setItem during this pass triggers
        // another rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Works on a local copy, so a concurrent setItem cannot swap the item partway through.
        ProceedsItemBean.ListData Item = this.Item;
        String profitTextItemTotalProfitS = null;
        String serialTextItemSerialS = null;
        String nicknameTextItemNickname = null;
        String profitTextItemTotalProfit = null;
        // Stays 0 when the item is null, which makes every serial comparison below false.
        int serialTextItemSerial = 0;
        String AvatarViewItemAvatar_url = null;
        int rankContainerRank2IconVISIBLEVISIBLEGONE = 0;
        int rank2IconVISIBLEVISIBLEGONE = 0;
        int rank3IconVISIBLEVISIBLEGONE = 0;
        int serialTextItemSerialVISIBLEVISIBLEGONE = 0;

        // Either bit recomputes every value. With serial 2, rank2Icon is VISIBLE, rank3Icon GONE,
        // serialText GONE and the container VISIBLE. With serial 5 only the text "5" shows. With
        // serial 0 the container is visible but holds no icon or number.
        if ((dirtyFlags & 0x3L) != 0) {
            if (Item != null) {
                // read Item.nickname
                nicknameTextItemNickname = Item.nickname;
                // read Item.avatar_url
                AvatarViewItemAvatar_url = Item.avatar_url;
                // read Item.total_profit
                profitTextItemTotalProfit = Item.total_profit;
                // read Item.serial
                serialTextItemSerial = Item.serial;
            }


            // read Item.total_profit + "... 股"
            profitTextItemTotalProfitS = profitTextItemTotalProfit + "... 股";
            // read "" + Item.serial
            serialTextItemSerialS = "" + serialTextItemSerial;

            // read Item.serial == 2
            boolean itemSerial2 = (serialTextItemSerial) == (0x2);
            // read Item.serial == 1
            boolean itemSerial1 = (serialTextItemSerial) == (0x1);
            // read Item.serial > 3
            boolean itemSerialGt3 = (serialTextItemSerial) > (0x3);
            // read Item.serial == 3
            boolean itemSerial3 = (serialTextItemSerial) == (0x3);
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSerial2) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSerial1) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSerialGt3) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (itemSerial3) {
                    dirtyFlags |= 0x200L;
                } else {
                    dirtyFlags |= 0x100L;
                }
            }



            // read Item.serial == 2 ? View.VISIBLE : View.GONE
            rank2IconVISIBLEVISIBLEGONE = ((itemSerial2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read Item.serial > 3 ? View.VISIBLE: View.GONE
            serialTextItemSerialVISIBLEVISIBLEGONE = ((itemSerialGt3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read Item.serial == 3 ? View.VISIBLE : View.GONE
            rank3IconVISIBLEVISIBLEGONE = ((itemSerial3) ? (android.view.View.VISIBLE) : (android.view.View.GONE));

            // read Item.serial == 1 ? View.GONE : View.VISIBLE
            rankContainerRank2IconVISIBLEVISIBLEGONE = ((itemSerial1) ? (android.view.View.GONE) : android.view.View.VISIBLE);
            
        }
        // All views are written together whenever the item changed or a full invalidation
        // happened.
        if ((dirtyFlags & 0x3L) != 0) { 

            // The root reuses the container's visibility, so a serial of 1 hides the whole row,
            // not only the rank area.
            this.rootLayout.setVisibility(rankContainerRank2IconVISIBLEVISIBLEGONE);
            this.rankContainer.setVisibility(rankContainerRank2IconVISIBLEVISIBLEGONE);
            this.rank2Icon.setVisibility(rank2IconVISIBLEVISIBLEGONE);
            this.rank3Icon.setVisibility(rank3IconVISIBLEVISIBLEGONE);
            // The serial text is always set, even when the visibility below hides it for serials
            // of 3 or less.
            TextViewBindingAdapter.setText(this.serialText, serialTextItemSerialS);
            this.serialText.setVisibility(serialTextItemSerialVISIBLEVISIBLEGONE);

            // Avatar loading is delegated to the app's ImageAdapter, which receives the URL even
            // when it is null.
            ImageAdapter.adapt_circleAvatar(this.avatarView, AvatarViewItemAvatar_url);
            TextViewBindingAdapter.setText(this.nicknameText, nicknameTextItemNickname);

            TextViewBindingAdapter.setText(this.profitText, profitTextItemTotalProfitS);
        }
    }

    @NonNull
    public static SddProceedsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SddProceedsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (SddProceedsItemBinding) DataBindingUtil.<SddProceedsItemBinding>inflate(inflater, R.layout.sdd_proceeds_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static SddProceedsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SddProceedsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.sdd_proceeds_item, null, false), bindingComponent);
    }

    @NonNull
    public static SddProceedsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static SddProceedsItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying the processed layout's tag is accepted. Any other view throws
        // before any cast.
        if (!"layout/sdd_proceeds_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SddProceedsItemBinding(bindingComponent, view);
    }
}
