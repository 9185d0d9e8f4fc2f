/*
 * Keeps the warehouse screen's views in step with two nullable data beans, one for eggs and one
 * for chicks, and holds a third explore bean that no view reads. The constructor gets every view
 * from the inflated root through mapBindings into a 72-slot array and keeps each one in a final
 * field. Each setter stores its bean, sets one bit in mDirtyFlags and asks for a rebind.
 * executeBindings then copies and clears those bits, works out strings and flags from whichever
 * bean changed, and writes to that bean's views only. mDirtyFlags is shared between the setters
 * and the binding pass, so every access to it is guarded by synchronized(this).
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.responbean.ChickWarehouseResp;
import com.dalvorio.sdjandroid.model.responbean.EggsWarehouseResp;
import com.dalvorio.sdjandroid.model.responbean.ExploreHomeRsp;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.gallavik.btmandroid.core.egeview.EgeView;
import com.gallavik.btmandroid.core.egeview.EggView;
import com.gallavik.btmandroid.core.egeview.JumpChookView;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;
import com.dalvorio.sdjandroid.common.binding2.ViewBindingAdapter;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class WarehouseBinding extends android.databinding.ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts includeBindings = null;
    @Nullable
    private static final android.util.SparseIntArray viewIdIndexMap;

    static {
        // Filled once when the class loads; slots 0–33 are not listed, so those views reach the
        // array without this map.
        viewIdIndexMap = new android.util.SparseIntArray();
        viewIdIndexMap.put(2131363239, 34);
        viewIdIndexMap.put(2131363363, 35);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.tv_rank, 36);
        viewIdIndexMap.put(2131363061, 37);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.explorers_num_txt, 38);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.hint_txt, 39);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.noegg_txt, 40);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.egg_img, 41);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.lottieAnimationView, 42);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.order_remid, 43);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.head_img, 44);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.content_txt, 45);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.choock, 46);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.yongyou_txt, 47);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.chook_txt, 48);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.expeditiontips_txt, 49);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.reap_txt, 50);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.add_txt, 51);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.ege_view, 52);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.null_txt, 53);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.home_chook_number, 54);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.shadow_img, 55);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.get_xiaoji_txt, 56);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.add_autotime_txt, 57);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.eggyongliang_txt0, 58);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.eggaddcapacity0_txt, 59);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.eggadd0_txt, 60);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.eggaddcapacity_txt, 61);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.eggadd1_txt, 62);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.eggfull_lin, 63);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.yongliang_txt0, 64);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.addcapacity0_txt, 65);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.add0_txt, 66);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.addcapacity_txt, 67);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.add1_txt, 68);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.full_lin, 69);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.egg_fragment, 70);
        viewIdIndexMap.put(com.dalvorio.sdjandroid.R.id.xiaoji_img, 71);
    }

    @NonNull
    public final ImageView add0Icon;
    @NonNull
    public final ImageView add1Icon;
    @NonNull
    public final TextView addAutotimeText;
    @NonNull
    public final TextView addCapacity0Text;
    @NonNull
    public final TextView addCapacityText;
    @NonNull
    public final ImageView addIcon;
    @NonNull
    public final RelativeLayout addEggWarehouseButton;
    @NonNull
    public final RelativeLayout addEggWarehouseRow;
    @NonNull
    public final TextView chickActionButton;
    @NonNull
    public final LinearLayout chickActionPanel;
    @NonNull
    private final TextView chickActionText;
    @NonNull
    public final TextView chickButtonText;
    @NonNull
    public final TextView chickCountText;
    @NonNull
    public final View chickDivider;
    @NonNull
    private final RelativeLayout chickEmptyRow;
    @NonNull
    public final EgeView chickEgeView;
    @NonNull
    public final TextView chickLoseText;
    @NonNull
    public final RelativeLayout chickNotFullRow;
    @NonNull
    private final CustomTextView chickSummaryLabel;
    @NonNull
    public final TextView chickTipsText;
    @NonNull
    private final RelativeLayout chookExpeditionRow;
    @NonNull
    public final LinearLayout chookSelectPanel;
    @NonNull
    public final CustomTextView chookText;
    @NonNull
    public final TextView contentText;
    @NonNull
    public final JumpChookView egeView;
    @NonNull
    public final TextView eggActionButton;
    @NonNull
    public final LinearLayout eggActionPanel;
    @NonNull
    public final ImageView eggAdd0Icon;
    @NonNull
    public final ImageView eggAdd1Icon;
    @NonNull
    public final TextView eggAddCapacity0Text;
    @NonNull
    public final TextView eggAddCapacityText;
    @NonNull
    public final TextView eggButtonText;
    @NonNull
    public final CustomTextView eggCapacityLabel;
    @NonNull
    public final CustomTextView eggCapacityText;
    @NonNull
    public final CustomTextView eggDetailsText;
    @NonNull
    private final RelativeLayout eggEmptyRow;
    @NonNull
    public final FrameLayout eggFragmentContainer;
    @NonNull
    public final LinearLayout eggFullPanel;
    @NonNull
    public final ImageView eggImage;
    @NonNull
    public final TextView eggLoseText;
    @NonNull
    public final TextView eggQuantityText;
    @NonNull
    private final CustomTextView eggSummaryLabel;
    @NonNull
    private final TextView eggSummaryTips;
    @NonNull
    public final TextView eggTipsText;
    @NonNull
    public final TextView eggYongliang;
    @NonNull
    public final RelativeLayout eggYongliangLabel;
    @NonNull
    public final EggView eggview;
    @NonNull
    public final RelativeLayout expansionWarehouseEntry;
    @NonNull
    public final RelativeLayout expansionWarehouseRow;
    @NonNull
    public final TextView explorersNumText;
    @NonNull
    public final TextView exploringTipsText;
    @NonNull
    public final LinearLayout fullPanel;
    @NonNull
    public final TextView getXiaojiText;
    @NonNull
    public final RoundImageView headImage;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView homeChookNumber;
    @NonNull
    public final LottieAnimationView lottieView;
    @NonNull
    public final TextView noEggText;
    @NonNull
    public final LinearLayout nullText;
    @NonNull
    public final LinearLayout orderRemid;
    @NonNull
    public final TextView reapText;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final ImageView shadowImage;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView tvRank;
    @NonNull
    public final ImageView xiaojiImage;
    @NonNull
    public final TextView yongliangTxt0;
    @NonNull
    public final TextView yongyouText;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final LinearLayout mboundView5;
    @Nullable
    private ChickWarehouseResp.DataBean chickData;
    @Nullable
    private ExploreHomeRsp.DataBean exploreData;
    @Nullable
    private EggsWarehouseResp.DataBean eggsData;
    private long mDirtyFlags = -1L;

    public WarehouseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Passes 0 as the count of observed local fields, which matches onFieldChange never having
        // anything to handle.
        super(bindingComponent, root, 0);
        // Walks the root once and places each view into its slot, using the id map for slots
        // 34–71.
        Object[] bindings = mapBindings(bindingComponent, root, 72, includeBindings, viewIdIndexMap);
        this.add0Icon = (ImageView) bindings[66];
        this.add1Icon = (ImageView) bindings[68];
        this.addAutotimeText = (TextView) bindings[57];
        this.addCapacity0Text = (TextView) bindings[65];
        this.addCapacityText = (TextView) bindings[67];
        this.addIcon = (ImageView) bindings[51];
        this.addEggWarehouseButton = (RelativeLayout) bindings[16];
        // Clearing the tag frees the view's tag slot once the lookup is done; views found only by
        // id are left as they are.
        this.addEggWarehouseButton.setTag(null);
        this.addEggWarehouseRow = (RelativeLayout) bindings[12];
        this.addEggWarehouseRow.setTag(null);
        this.chickActionButton = (TextView) bindings[27];
        this.chickActionButton.setTag(null);
        this.chickActionPanel = (LinearLayout) bindings[21];
        this.chickActionPanel.setTag(null);
        this.chickActionText = (TextView) bindings[31];
        this.chickActionText.setTag(null);
        this.chickButtonText = (TextView) bindings[33];
        this.chickButtonText.setTag(null);
        this.chickCountText = (TextView) bindings[25];
        this.chickCountText.setTag(null);
        this.chickDivider = (View) bindings[34];
        this.chickEmptyRow = (RelativeLayout) bindings[20];
        this.chickEmptyRow.setTag(null);
        this.chickEgeView = (EgeView) bindings[24];
        this.chickEgeView.setTag(null);
        this.chickLoseText = (TextView) bindings[32];
        this.chickLoseText.setTag(null);
        this.chickNotFullRow = (RelativeLayout) bindings[28];
        this.chickNotFullRow.setTag(null);
        this.chickSummaryLabel = (CustomTextView) bindings[29];
        this.chickSummaryLabel.setTag(null);
        this.chickTipsText = (TextView) bindings[23];
        this.chickTipsText.setTag(null);
        this.chookExpeditionRow = (RelativeLayout) bindings[3];
        this.chookExpeditionRow.setTag(null);
        this.chookSelectPanel = (LinearLayout) bindings[46];
        this.chookText = (CustomTextView) bindings[48];
        this.contentText = (TextView) bindings[45];
        this.egeView = (JumpChookView) bindings[52];
        this.eggActionButton = (TextView) bindings[13];
        this.eggActionButton.setTag(null);
        this.eggActionPanel = (LinearLayout) bindings[7];
        this.eggActionPanel.setTag(null);
        this.eggAdd0Icon = (ImageView) bindings[60];
        this.eggAdd1Icon = (ImageView) bindings[62];
        this.eggAddCapacity0Text = (TextView) bindings[59];
        this.eggAddCapacityText = (TextView) bindings[61];
        this.eggButtonText = (TextView) bindings[19];
        this.eggButtonText.setTag(null);
        this.eggCapacityLabel = (CustomTextView) bindings[8];
        this.eggCapacityLabel.setTag(null);
        this.eggCapacityText = (CustomTextView) bindings[22];
        this.eggCapacityText.setTag(null);
        this.eggDetailsText = (CustomTextView) bindings[2];
        this.eggDetailsText.setTag(null);
        this.eggEmptyRow = (RelativeLayout) bindings[6];
        this.eggEmptyRow.setTag(null);
        this.eggFragmentContainer = (FrameLayout) bindings[70];
        this.eggFullPanel = (LinearLayout) bindings[63];
        this.eggImage = (ImageView) bindings[41];
        this.eggLoseText = (TextView) bindings[18];
        this.eggLoseText.setTag(null);
        this.eggQuantityText = (TextView) bindings[11];
        this.eggQuantityText.setTag(null);
        this.eggSummaryLabel = (CustomTextView) bindings[15];
        this.eggSummaryLabel.setTag(null);
        this.eggSummaryTips = (TextView) bindings[17];
        this.eggSummaryTips.setTag(null);
        this.eggTipsText = (TextView) bindings[9];
        this.eggTipsText.setTag(null);
        this.eggYongliang = (TextView) bindings[58];
        this.eggYongliangLabel = (RelativeLayout) bindings[14];
        this.eggYongliangLabel.setTag(null);
        this.eggview = (EggView) bindings[10];
        this.eggview.setTag(null);
        this.expansionWarehouseEntry = (RelativeLayout) bindings[26];
        this.expansionWarehouseEntry.setTag(null);
        this.expansionWarehouseRow = (RelativeLayout) bindings[30];
        this.expansionWarehouseRow.setTag(null);
        this.explorersNumText = (TextView) bindings[38];
        this.exploringTipsText = (TextView) bindings[49];
        this.fullPanel = (LinearLayout) bindings[69];
        this.getXiaojiText = (TextView) bindings[56];
        this.headImage = (RoundImageView) bindings[44];
        this.hintText = (TextView) bindings[39];
        this.homeChookNumber = (TextView) bindings[54];
        this.lottieView = (LottieAnimationView) bindings[42];
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.noEggText = (TextView) bindings[40];
        this.nullText = (LinearLayout) bindings[53];
        this.orderRemid = (LinearLayout) bindings[43];
        this.reapText = (TextView) bindings[50];
        this.refreshLayout = (SmartRefreshLayout) bindings[37];
        this.shadowImage = (ImageView) bindings[55];
        this.titleBar = (CenteredTitleBar) bindings[35];
        this.tvRank = (TextView) bindings[36];
        this.xiaojiImage = (ImageView) bindings[71];
        this.yongliangTxt0 = (TextView) bindings[64];
        this.yongyouText = (TextView) bindings[47];
        // Links the root view to this binding so the binding can be found from the view later.
        setRootTag(root);
        // Schedules the first binding pass, and it is the pass that attaches the navigation
        // routes.
        invalidateAll();
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the bits instead of OR-ing them in, because 0x8 on its own already selects
            // both the egg mask 0x9 and the chick mask 0xa as well as the route block.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left from a setter or from invalidateAll counts as pending; there are no
            // child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Matches the library's variable ids to the setters: 35 to eggs, 17 to chicks, 30 to
        // explore. A value of the wrong type throws ClassCastException, while null passes the cast
        // and clears the bean.
        if (35 == variableId) {
            setEggsData((EggsWarehouseResp.DataBean) variable);
        } else if (17 == variableId) {
            setChickData((ChickWarehouseResp.DataBean) variable);
        } else if (30 == variableId) {
            setExploreData((ExploreHomeRsp.DataBean) variable);
        } else {
            // Returning false tells the caller this binding has no variable with that id.
            variableSet = false;
        }
        return variableSet;
    }

    public void setEggsData(@Nullable EggsWarehouseResp.DataBean EggsData) {
        // The field is written outside the lock; only the flag update is synchronized, and the
        // pass reads the field again after taking its snapshot.
        this.eggsData = EggsData;
        synchronized (this) {
            // OR-ing keeps bits that are already pending, so a chick change that no pass has
            // handled yet is not lost.
            mDirtyFlags |= 0x01L;
        }
        // Tells registered property-change callbacks about the change before the rebind is
        // scheduled.
        notifyPropertyChanged(35);
        super.requestRebind();
    }

    public void setChickData(@Nullable ChickWarehouseResp.DataBean ChickData) {
        this.chickData = ChickData;
        synchronized (this) {
            // Sets the chick bit, which only the 0xa mask selects, so the egg views are not
            // rewritten.
            mDirtyFlags |= 0x02L;
        }
        // Uses id 17, the same id setVariable sends to this setter.
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    @Nullable
    public ChickWarehouseResp.DataBean getChickData(){
        // Returns the stored bean exactly as it was last set, which may be null.
        return  chickData;
    }

    // Only stored; no binding expression reads it, so no rebind is requested.
    public void setExploreData(@Nullable ExploreHomeRsp.DataBean ExploreData) {
        this.exploreData = ExploreData;
    }

    @Override
    protected void executeBindings() {
        // The working copy of the flags for this pass; bits OR-ed into it later affect only this
        // pass.
        long dirtyFlags = 0;
        synchronized (this) {
            // The flags are copied and reset in one locked step, so a setter called during the
            // pass sets fresh bits for the next rebind instead of having them wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals pin both beans for the whole pass even if a setter swaps a field while the pass
        // runs.
        EggsWarehouseResp.DataBean eggsData = this.eggsData;
        ChickWarehouseResp.DataBean chickData = this.chickData;
        boolean eggsDatabtn_txtEmpty;
        boolean eggsDataFull;
        int eggActionPanelAlpha;
        String eggsDataQuantityVolume;
        boolean eggsDataisNotFull;
        boolean eggsDataNoQuantity;
        String eggCapacityString;
        String eggLoseString;
        boolean eggsDataHasQuantity;
        String eggsDatabtn_txt;
        String eggsDatatips;

        // Flags: 0x1 eggsData changed, 0x2 chickData changed, 0x8 everything invalidated
        if ((dirtyFlags & 0x9L) != 0) {
            int eggsDatalose_qty;
            int eggsDatavolume;
            int eggsDataquantity;
            boolean eggsDataisNotFull1;
            // With a null bean every count becomes 0 and every text null, so the views get an
            // empty state instead of a NullPointerException.
            if (eggsData != null) {
                eggsDataquantity = eggsData.quantity;
                eggsDatabtn_txt = eggsData.btn_txt;
                eggsDatavolume = eggsData.volume;
                eggsDatatips = eggsData.tips;
                eggsDatalose_qty = eggsData.lose_qty;
                eggsDataisNotFull1 = eggsData.isNotFull();
                eggsDataisNotFull = eggsData.isNotFull();
            } else {
                eggsDatalose_qty = 0;
                eggsDataisNotFull = false;
                eggsDatavolume = 0;
                eggsDataquantity = 0;
                eggsDataisNotFull1 = false;
                eggsDatatips = null;
                eggsDatabtn_txt = null;
            }
            if ((dirtyFlags & 0x9L) != 0) {
                if (eggsDataisNotFull) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Worked example: quantity 3 and volume 10 give "3/" here and then "3/10" as the
            // summary text.
            String eggsDataquantityString = eggsDataquantity + "/";
            // A quantity of 0 or less counts as empty; only a positive count enables the egg
            // action button.
            eggsDataHasQuantity = eggsDataquantity > 0;
            // TextUtils.isEmpty is true for both null and "", so a null bean also yields true.
            eggsDatabtn_txtEmpty = TextUtils.isEmpty(eggsDatabtn_txt);
            // Fills the egg_capacity format with quantity and then volume; the label's view is
            // used only to reach Resources.
            eggCapacityString = this.eggCapacityLabel.getResources()
                    .getString(com.dalvorio.sdjandroid.R.string.egg_capacity, eggsDataquantity, eggsDatavolume);
            // The lose count is the only argument to egg_lose, and 0 is passed when the bean is
            // null.
            eggLoseString = this.eggLoseText.getResources()
                    .getString(com.dalvorio.sdjandroid.R.string.egg_lose, eggsDatalose_qty);
            eggsDataFull = !eggsDataisNotFull1;
            // Fully opaque while the bean reports not full and fully transparent otherwise; a
            // transparent panel is still laid out and still takes up its space.
            eggActionPanelAlpha = eggsDataisNotFull ? 1 : 0;
            eggsDataQuantityVolume = eggsDataquantityString + eggsDatavolume;
            // Stored as its own flag because setGone takes the negated value for eggview and the
            // plain value for eggQuantityText.
            eggsDataNoQuantity = !eggsDataHasQuantity;
        } else {
            // These defaults are never written to any view, because the block that writes egg
            // views checks the same 0x9 mask.
            eggsDataFull = false;
            eggActionPanelAlpha = 0;
            eggsDataisNotFull = false;
            eggsDataNoQuantity = false;
            eggsDataHasQuantity = false;
            eggsDatabtn_txtEmpty = false;
            eggsDatabtn_txt = null;
            eggsDataQuantityVolume = null;
            eggCapacityString = null;
            eggLoseString = null;
            eggsDatatips = null;
        }

        boolean chickDataNoQuantity;
        boolean chickDataFull;
        boolean chickDataisNotFull;
        boolean chickDataHasQuantity;
        boolean chickDatabtn_txtEmpty;
        String chickCapacityString;
        String chickDataQuantityVolume;
        String chickDatabtn_txt;
        String chickLoseString;
        String chickDatatips;
        int chickActionPanelAlpha;
        // The 0xa mask selects a chick change or a full invalidation, so setting only the egg bean
        // skips this whole block.
        if ((dirtyFlags & 0xaL) != 0) {
            int chickDatavolume;
            int chickDataquantity;
            int chickDatalose_qty;
            // Every field is read only when the bean is present; otherwise the defaults match the
            // egg block's null case.
            if (chickData != null) {
                chickDataquantity = chickData.quantity;
                chickDatatips = chickData.tips;
                chickDataisNotFull = chickData.isNotFull();
                chickDatavolume = chickData.volume;
                chickDatabtn_txt = chickData.btn_txt;
                chickDatalose_qty = chickData.lose_qty;
            } else {
                chickDatavolume = 0;
                chickDataquantity = 0;
                chickDatabtn_txt = null;
                chickDatalose_qty = 0;
                chickDataisNotFull = false;
                chickDatatips = null;
            }
            if ((dirtyFlags & 0xaL) != 0) {
                if (chickDataisNotFull) {
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x40L;
                }
            }
            // For example, quantity 0 makes this false, so the chick action button is disabled and
            // chickDataNoQuantity becomes true.
            chickDataHasQuantity = chickDataquantity > 0;
            String chickDataquantityString = chickDataquantity + "/";
            // isNotFull is read once here, and both the panel's alpha and the full flag come from
            // that single value.
            chickActionPanelAlpha = chickDataisNotFull ? 1 : 0;
            chickDataFull = !chickDataisNotFull;
            // Formats the chick quantity and volume with the same egg_capacity string the egg
            // block uses, and the result goes into eggCapacityText.
            chickCapacityString = this.eggCapacityText.getResources()
                    .getString(com.dalvorio.sdjandroid.R.string.egg_capacity, chickDataquantity, chickDatavolume);
            chickDatabtn_txtEmpty = TextUtils.isEmpty(chickDatabtn_txt);
            // Uses the chick_lose string, with the chick lose count as its only argument.
            chickLoseString = this.chickLoseText.getResources()
                    .getString(com.dalvorio.sdjandroid.R.string.chick_lose, chickDatalose_qty);
            // Worked example: quantity 5 and volume 20 make the chick summary "5/20".
            chickDataQuantityVolume = chickDataquantityString + chickDatavolume;
            chickDataNoQuantity = !chickDataHasQuantity;
        } else {
            // These values are never used, because the chick write block is checked with the same
            // mask.
            chickDataNoQuantity = false;
            chickDataFull = false;
            chickDataisNotFull = false;
            chickDataHasQuantity = false;
            chickActionPanelAlpha = 0;
            chickDatabtn_txtEmpty = false;
            chickCapacityString = null;
            chickDataQuantityVolume = null;
            chickDatabtn_txt = null;
            chickLoseString = null;
            chickDatatips = null;
        }

        // The routes are fixed values, so they are attached only on a full invalidation; bean
        // setters never set 0x8, and only invalidateAll attaches them again.
        if ((dirtyFlags & 0x8L) != 0) {
            // Each call gives a view its fixed path; the two expansion views share one path, and
            // so do the two add-egg-warehouse views.
            ViewAdapter.adatperLinkRouter(this.expansionWarehouseEntry, "/app/ExpansionWarehouseActivity");
            ViewAdapter.adatperLinkRouter(this.expansionWarehouseRow, "/app/ExpansionWarehouseActivity");
            ViewAdapter.adatperLinkRouter((View) this.eggDetailsText, "/app/EggDetailsActivity");
            ViewAdapter.adatperLinkRouter(this.addEggWarehouseRow, "/app/AddEggWarehouseActivity");
            ViewAdapter.adatperLinkRouter(this.addEggWarehouseButton, "/app/AddEggWarehouseActivity");
            ViewAdapter.adatperLinkRouter(this.mboundView1, "/app/ExpeditionActivity");
            ViewAdapter.adatperLinkRouter(this.chookExpeditionRow, "/app/GetExpeditionChookActivity");
            // This view gets the explore page URL constant instead of an app path.
            ViewAdapter.adatperLinkRouter((View) this.mboundView4, H5Urls.EVENT_EXPLORE_URL);
            ViewAdapter.adatperLinkRouter(this.mboundView5, "/app/TanxianLogActivity");
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Passes the chick capacity string through the HTML setter into eggCapacityText, not
            // into a view named for chicks.
            ViewAdapter.setHtml(this.eggCapacityText, chickCapacityString);
            // Hands the visibility helpers flags that point opposite ways: chickEgeView gets the
            // no-quantity flag, and chickCountText further down gets the has-quantity flag.
            ViewBindingAdapter.setGone(this.chickEgeView, chickDataNoQuantity);
            ViewBindingAdapter.setGone(this.chickNotFullRow, chickDataisNotFull);
            ViewBindingAdapter.setGone(this.chickEmptyRow, chickDatabtn_txtEmpty);
            TextViewBindingAdapter.setText(this.chickSummaryLabel, chickDataQuantityVolume);
            TextViewBindingAdapter.setText(this.chickActionText, chickDatatips);
            ViewBindingAdapter.setGone(this.chickCountText, chickDataHasQuantity);
            ViewAdapter.setHtml(this.chickLoseText, chickLoseString);
            // The chick button is enabled only when the quantity is positive, so with a null bean
            // it stays disabled.
            this.chickActionButton.setEnabled(chickDataHasQuantity);
            TextViewBindingAdapter.setText(this.chickActionButton, chickDatabtn_txt);
            // Passes the full flag as the button's gone flag, which is the opposite of the
            // not-full flag given to chickNotFullRow.
            ViewBindingAdapter.setGone(this.chickActionButton, chickDataFull);
            TextViewBindingAdapter.setText(this.chickButtonText, chickDatabtn_txt);
            TextViewBindingAdapter.setText(this.chickTipsText, chickDatatips);
            // View.setAlpha exists only from API 11, so older builds keep the panel's existing
            // alpha.
            if(getBuildSdkInt() >= 11) {
                this.chickActionPanel.setAlpha(chickActionPanelAlpha);
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {
            // The egg group runs in the same order as the chick group, but it sends the
            // "quantity/volume" summary to a label and the tips to two views.
            ViewAdapter.setHtml(this.eggCapacityLabel, eggCapacityString);
            // With quantity 0, eggview gets true and eggQuantityText gets false, and the egg
            // action button is disabled.
            ViewBindingAdapter.setGone(this.eggview, eggsDataNoQuantity);
            ViewBindingAdapter.setGone(this.eggYongliangLabel, eggsDataisNotFull);
            ViewBindingAdapter.setGone(this.eggQuantityText, eggsDataHasQuantity);
            ViewAdapter.setHtml(this.eggLoseText, eggLoseString);
            this.eggActionButton.setEnabled(eggsDataHasQuantity);
            TextViewBindingAdapter.setText(this.eggActionButton, eggsDatabtn_txt);
            ViewBindingAdapter.setGone(this.eggActionButton, eggsDataFull);
            TextViewBindingAdapter.setText(this.eggButtonText, eggsDatabtn_txt);
            TextViewBindingAdapter.setText(this.eggTipsText, eggsDatatips);
            TextViewBindingAdapter.setText(this.eggSummaryLabel, eggsDataQuantityVolume);
            TextViewBindingAdapter.setText(this.eggSummaryTips, eggsDatatips);
            // The empty-text flag is true for a null bean, since btn_txt is null then.
            ViewBindingAdapter.setGone(this.eggEmptyRow, eggsDatabtn_txtEmpty);
            // Same API 11 guard as the chick panel; eggActionPanelAlpha is 0 or 1 here, never in
            // between.
            if(getBuildSdkInt() >= 11) {
                this.eggActionPanel.setAlpha(eggActionPanelAlpha);
            }
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
