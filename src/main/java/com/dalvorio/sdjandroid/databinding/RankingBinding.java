/*
 * Binds the current user's ranking entry, a Mine bean, to a ranking screen: its nickname, egg
 * total and avatar. setMine, or setVariable with id 30, stores the bean, sets bit 0x1 and requests
 * a binding pass; invalidateAll sets bit 0x2. executeBindings copies the bean's fields into the
 * views when either bit is set. It attaches the link router to contentView only when 0x2 is set,
 * so the link is set on the first pass and after each full invalidation, but not when only the
 * bean changes.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.ImageBindingAdapter;
import com.dalvorio.sdjandroid.constants.H5Urls;
import com.dalvorio.sdjandroid.model.responbean.EggRankingResp;
import com.gallavik.btmandroid.core.widget.CustomTextView;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;
import com.gallavik.btmandroid.core.widget.RoundImageView;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;

public class RankingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final ImageView closeImg;
    @NonNull
    public final TextView contentView;
    @NonNull
    public final CustomTextView eggTxt;
    @NonNull
    public final TextView geTxt;
    @NonNull
    public final ImageView huangguanImg;
    @NonNull
    public final RoundImageView avatarImg;
    @NonNull
    public final RelativeLayout portraitLin;
    @NonNull
    public final CustomTextView rankingTxt;
    @NonNull
    public final RecyclerView recyclerview;
    @NonNull
    public final RelativeLayout rootRe;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    public final View topView;
    @NonNull
    public final TextView titleTxt;
    @NonNull
    private final LinearLayout root;
    @NonNull
    private final TextView nicknameTxt;
    @Nullable
    private EggRankingResp.DataBean.Mine mine;
    /**
     * Starting at -1 sets every bit, so the binding counts as pending until invalidateAll narrows
     * the mask to 0x2.
     */
    private long dirtyFlags = -1;

    static {
        sViewsWithIds.put(2131363239, 5);
        sViewsWithIds.put(R.id.root_re, 6);
        sViewsWithIds.put(R.id.close_img, 7);
        sViewsWithIds.put(R.id.title_txt, 8);
        sViewsWithIds.put(R.id.scrollview, 9);
        sViewsWithIds.put(R.id.huangguan_img, 10);
        sViewsWithIds.put(R.id.portrait_lin, 11);
        sViewsWithIds.put(R.id.ranking_txt, 12);
        sViewsWithIds.put(R.id.ge_txt, 13);
        sViewsWithIds.put(R.id.recyclerview, 14);
    }

    public RankingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 15 is the array size, covering slot indices 0 to 14.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.closeImg = (ImageView) bindings[7];
        this.geTxt = (TextView) bindings[13];
        this.huangguanImg = (ImageView) bindings[10];
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        this.nicknameTxt = (TextView) bindings[4];
        this.nicknameTxt.setTag(null);
        this.eggTxt = (CustomTextView) bindings[3];
        this.eggTxt.setTag(null);
        this.avatarImg = (RoundImageView) bindings[2];
        this.avatarImg.setTag(null);
        this.portraitLin = (RelativeLayout) bindings[11];
        this.rankingTxt = (CustomTextView) bindings[12];
        this.recyclerview = (RecyclerView) bindings[14];
        this.contentView = (TextView) bindings[1];
        this.contentView.setTag(null);
        this.rootRe = (RelativeLayout) bindings[6];
        this.scrollView = (CustomerNestedScrollView) bindings[9];
        this.topView = (View) bindings[5];
        this.titleTxt = (TextView) bindings[8];
        setRootTag(root);
        // The first pass, driven by bit 0x2, binds the link and fills the fields from whatever
        // bean has been set by then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, which drops a pending 0x1 bit; that loses nothing because
            // 0x2 also passes the 0x3 test.
            this.dirtyFlags = 0x2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 30 is the only id accepted; other ids return false, and an object of another type throws
        // ClassCastException.
        if (30 == variableId) {
            setMine((EggRankingResp.DataBean.Mine) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMine(@Nullable EggRankingResp.DataBean.Mine Mine) {
        this.mine = Mine;
        synchronized (this) {
            // ORing in 0x1 keeps a pending invalidation, so the link binding still runs on the
            // next pass.
            this.dirtyFlags |= 0x1;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a setMine that arrives mid-pass leaves its
            // bit for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        EggRankingResp.DataBean.Mine mine = this.mine;
        String totalEggMine = null;
        String avatarmMine = null;
        String nicknameMine = null;
        if ((dirtyFlags & 0x3) != 0) {
            // A null bean leaves all three strings null.
            if (mine != null) {
                avatarmMine = mine.avatar;
                totalEggMine = mine.total_egg;
                nicknameMine = mine.nickname;
            }
            // Concatenating with an empty string turns a null total, or a null bean, into the
            // four-letter text "null"; a total of "12" stays "12".
            totalEggMine = "" + totalEggMine;
        }
        if ((dirtyFlags & 0x3) != 0) {
            // The nickname is passed through as is, including null, while the egg total has
            // already been turned into a non-null string.
            TextViewBindingAdapter.setText(this.nicknameTxt, nicknameMine);
            TextViewBindingAdapter.setText(this.eggTxt, totalEggMine);
            // The avatar string goes to ImageBindingAdapter.loadImage unchanged, including when it
            // is null.
            ImageBindingAdapter.loadImage(this.avatarImg, avatarmMine);
        }
        // Gated on 0x2 alone, so the link router is attached only on invalidation passes and not
        // when setMine alone triggered the pass.
        if ((dirtyFlags & 0x2) != 0) {
            ViewAdapter.adatperLinkRouter((View) this.contentView, H5Urls.EVENT_EGG_URL);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields, so this never reports a change.
        return false;
    }
}
