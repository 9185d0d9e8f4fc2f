/*
 * Binds five nullable values onto the master page layout: the profile, profit, team and require
 * parts of a ShifuResponseBean.DataBean, plus a role link. It also exposes the scroll view,
 * buttons, recyclers and bars for the caller to handle. Each setter ORs its own bit, 0x1 through
 * 0x10, into mDirtyFlags and requests a rebind, while invalidateAll sets 0x20. executeBindings
 * takes and clears the flags under the lock and updates only the view groups whose own bit or the
 * 0x20 bit is set, so changing one value leaves the other groups' views alone. Entry is through
 * the static inflate and bind methods, and bind checks the root tag first.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.adapter.ViewAdapter;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.model.responbean.ShifuResponseBean;
import com.gallavik.btmandroid.core.widget.CustomerNestedScrollView;

/**
 * Master page: profile, profit and team figures, the requirement title and the task and rank
 * lists in a scroll view under a title bar that the activity tints on scroll.
 */
public class ExceedShifuActivityBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The thirteen views found by id take slots 11 to 23, after the root and the ten bound
        // views.
        sViewsWithIds.put(R.id.scroll_view, 11);
        sViewsWithIds.put(R.id.copy_code_btn, 12);
        sViewsWithIds.put(R.id.share_btn, 13);
        sViewsWithIds.put(R.id.earnings_btn, 14);
        sViewsWithIds.put(R.id.estimate_income_btn, 15);
        sViewsWithIds.put(R.id.first_level_students_btn, 16);
        sViewsWithIds.put(R.id.second_level_students_btn, 17);
        sViewsWithIds.put(R.id.tudi_info_btn, 18);
        sViewsWithIds.put(R.id.employ_tip_txt, 19);
        sViewsWithIds.put(R.id.task_recycler, 20);
        sViewsWithIds.put(R.id.rank_recycler, 21);
        sViewsWithIds.put(R.id.status_bar, 22);
        sViewsWithIds.put(R.id.title_bar, 23);
    }

    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    public final CustomerNestedScrollView scrollView;
    @NonNull
    private final ImageView ivAvatar;
    @NonNull
    private final TextView tvNickname;
    @NonNull
    private final TextView tvRole;
    @NonNull
    private final TextView tvIdentifyCode;
    @NonNull
    public final TextView copyCodeBtn;
    @NonNull
    public final TextView shareBtn;
    @NonNull
    public final LinearLayout earningsBtn;
    @NonNull
    private final TextView tvBalance;
    @NonNull
    private final TextView tvProfit;
    @NonNull
    public final TextView estimateIncomeBtn;
    @NonNull
    public final LinearLayout firstLevelStudentsBtn;
    @NonNull
    private final TextView tvPersonQty;
    @NonNull
    public final LinearLayout secondLevelStudentsBtn;
    @NonNull
    private final TextView tvTuSunQty;
    @NonNull
    public final LinearLayout tudiInfoBtn;
    @NonNull
    private final TextView tvApplyQty;
    @NonNull
    private final TextView tvRequireTitle;
    @NonNull
    public final TextView employTipTxt;
    @NonNull
    public final RecyclerView taskRecycler;
    @NonNull
    public final RecyclerView rankRecycler;
    @NonNull
    public final View statusBar;
    @NonNull
    public final RelativeLayout titleBar;
    @Nullable
    private ShifuResponseBean.DataBean.Profile mProfile;
    @Nullable
    private ShifuResponseBean.DataBean.Profit mProfit;
    @Nullable
    private ShifuResponseBean.DataBean.Team mTeam;
    @Nullable
    private ShifuResponseBean.DataBean.Require mRequire;
    @Nullable
    private String mRoleUrl;
    // one bit a variable, then one for a full rebind
    private long mDirtyFlags = -1L;

    public ExceedShifuActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 24 slots: the root at 0, the bound views at 1 to 10, and the id-only views at 11 to 23;
        // the casts below must match the layout's view types.
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // Only bound views have their tags cleared; views taken by id keep theirs.
        this.mboundView0.setTag(null);
        this.scrollView = (CustomerNestedScrollView) bindings[11];
        this.ivAvatar = (ImageView) bindings[1];
        this.ivAvatar.setTag(null);
        this.tvNickname = (TextView) bindings[2];
        this.tvNickname.setTag(null);
        this.tvRole = (TextView) bindings[3];
        this.tvRole.setTag(null);
        this.tvIdentifyCode = (TextView) bindings[4];
        this.tvIdentifyCode.setTag(null);
        this.copyCodeBtn = (TextView) bindings[12];
        this.shareBtn = (TextView) bindings[13];
        this.earningsBtn = (LinearLayout) bindings[14];
        this.tvBalance = (TextView) bindings[5];
        this.tvBalance.setTag(null);
        this.tvProfit = (TextView) bindings[6];
        this.tvProfit.setTag(null);
        this.estimateIncomeBtn = (TextView) bindings[15];
        this.firstLevelStudentsBtn = (LinearLayout) bindings[16];
        this.tvPersonQty = (TextView) bindings[7];
        this.tvPersonQty.setTag(null);
        this.secondLevelStudentsBtn = (LinearLayout) bindings[17];
        this.tvTuSunQty = (TextView) bindings[8];
        this.tvTuSunQty.setTag(null);
        this.tudiInfoBtn = (LinearLayout) bindings[18];
        this.tvApplyQty = (TextView) bindings[9];
        this.tvApplyQty.setTag(null);
        this.tvRequireTitle = (TextView) bindings[10];
        this.tvRequireTitle.setTag(null);
        this.employTipTxt = (TextView) bindings[19];
        this.taskRecycler = (RecyclerView) bindings[20];
        this.rankRecycler = (RecyclerView) bindings[21];
        this.statusBar = (View) bindings[22];
        this.titleBar = (RelativeLayout) bindings[23];
        setRootTag(root);
        // Schedules the first pass with every group dirty, so each view gets a value, null where
        // its variable is unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x20 is the bit just past the five variable bits, and every mask in executeBindings
            // includes it, so this one bit refreshes all five groups.
            mDirtyFlags = 0x20L;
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
        // Each id routes to one setter. An unknown id returns false, and a value of the wrong type
        // throws ClassCastException.
        if (30 == variableId) {
            setProfile((ShifuResponseBean.DataBean.Profile) variable);
        } else if (181 == variableId) {
            setProfit((ShifuResponseBean.DataBean.Profit) variable);
        } else if (182 == variableId) {
            setTeam((ShifuResponseBean.DataBean.Team) variable);
        } else if (183 == variableId) {
            setRequire((ShifuResponseBean.DataBean.Require) variable);
        } else if (184 == variableId) {
            setRoleUrl((String) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setProfile(@Nullable ShifuResponseBean.DataBean.Profile profile) {
        // The field write happens outside the lock; only the flag update is locked.
        this.mProfile = profile;
        synchronized (this) {
            // 0x1 is the profile bit, and the other setters use 0x2, 0x4, 0x8 and 0x10 in that
            // order. A new variable would need the next free bit, and the full-rebind bit and
            // masks would have to move up.
            mDirtyFlags |= 0x1L;
        }
        // Listeners are notified before the rebind is requested, and the views change only when
        // executeBindings runs.
        notifyPropertyChanged(30);
        super.requestRebind();
    }

    @Nullable
    public ShifuResponseBean.DataBean.Profile getProfile() {
        return mProfile;
    }

    public void setProfit(@Nullable ShifuResponseBean.DataBean.Profit profit) {
        this.mProfit = profit;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(181);
        super.requestRebind();
    }

    @Nullable
    public ShifuResponseBean.DataBean.Profit getProfit() {
        return mProfit;
    }

    public void setTeam(@Nullable ShifuResponseBean.DataBean.Team team) {
        this.mTeam = team;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(182);
        super.requestRebind();
    }

    @Nullable
    public ShifuResponseBean.DataBean.Team getTeam() {
        return mTeam;
    }

    public void setRequire(@Nullable ShifuResponseBean.DataBean.Require require) {
        this.mRequire = require;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(183);
        super.requestRebind();
    }

    @Nullable
    public ShifuResponseBean.DataBean.Require getRequire() {
        return mRequire;
    }

    public void setRoleUrl(@Nullable String roleUrl) {
        this.mRoleUrl = roleUrl;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(184);
        super.requestRebind();
    }

    @Nullable
    public String getRoleUrl() {
        return mRoleUrl;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // None of the variables is observed, so field-change callbacks never dirty anything.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Reading and zeroing together means a setter called during this pass leaves a new bit
            // and a new rebind request.
            mDirtyFlags = 0;
        }
        // Local copies let each group work from one value for the whole pass.
        final ShifuResponseBean.DataBean.Profile profile = mProfile;
        final ShifuResponseBean.DataBean.Profit profit = mProfit;
        final ShifuResponseBean.DataBean.Team team = mTeam;
        final ShifuResponseBean.DataBean.Require require = mRequire;
        final String roleUrl = mRoleUrl;
        // 0x21 is the profile bit plus the full-rebind bit. For example, after setProfit alone the
        // flags are 0x2, 0x2 & 0x21 is 0, and the avatar and the three profile texts are left as
        // they are.
        if ((dirtyFlags & 0x21L) != 0) {
            String avatar = null;
            String nickname = null;
            String roleName = null;
            String code = null;
            if (profile != null) {
                avatar = profile.avatar;
                nickname = profile.nickname;
                roleName = profile.role_name;
                // A fixed label goes before the code; a null identify_code shows as "null" after
                // it.
                code = "拜师码：" + profile.identify_code;
            }
            // When no profile is set, loadCircleAvatar gets null, and so do the three texts.
            ImageBindingAdapters.loadCircleAvatar(this.ivAvatar, avatar);
            TextViewBindingAdapter.setText(this.tvNickname, nickname);
            TextViewBindingAdapter.setText(this.tvRole, roleName);
            TextViewBindingAdapter.setText(this.tvIdentifyCode, code);
        }
        // 0x22 is the profit bit plus the full-rebind bit.
        if ((dirtyFlags & 0x22L) != 0) {
            String balance = null;
            String figures = null;
            if (profit != null) {
                balance = "余额 " + profit.balance;
                // Three fixed labels each go before their figure, with two spaces between pairs;
                // the string is built only when profit is present and is null otherwise.
                figures = "今日 " + profit.today + "  本月 " + profit.current_month + "  累计 " + profit.total;
            }
            TextViewBindingAdapter.setText(this.tvBalance, balance);
            TextViewBindingAdapter.setText(this.tvProfit, figures);
        }
        // 0x24 is the team bit plus the full-rebind bit. Each count gets its own fixed label in
        // front, and all three texts are null when team is null.
        if ((dirtyFlags & 0x24L) != 0) {
            TextViewBindingAdapter.setText(this.tvPersonQty, team == null ? null : "徒弟 " + team.person_qty);
            TextViewBindingAdapter.setText(this.tvTuSunQty, team == null ? null : "徒孙 " + team.tu_sun_qty);
            TextViewBindingAdapter.setText(this.tvApplyQty, team == null ? null : "申请 " + team.apply_qty);
        }
        // 0x28 is the require bit plus the full-rebind bit, and the title is set as is.
        if ((dirtyFlags & 0x28L) != 0) {
            TextViewBindingAdapter.setText(this.tvRequireTitle, require == null ? null : require.title);
        }
        // 0x30 is the role-link bit plus the full-rebind bit. The link goes onto tvRole, the same
        // view whose text the profile group sets, so two groups write different things to one
        // view.
        if ((dirtyFlags & 0x30L) != 0) {
            // roleUrl is passed exactly as set, including null.
            ViewAdapter.adatperLinkRouter(this.tvRole, roleUrl);
        }
    }

    @NonNull
    public static ExceedShifuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExceedShifuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_exceedshifu and creates this binding, attaching it to
        // root only when attachToRoot is true.
        return DataBindingUtil.<ExceedShifuActivityBinding>inflate(inflater, R.layout.activity_exceedshifu, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ExceedShifuActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExceedShifuActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check applies here too.
        return bind(inflater.inflate(R.layout.activity_exceedshifu, null, false), bindingComponent);
    }

    @NonNull
    public static ExceedShifuActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ExceedShifuActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout fails here with a RuntimeException that shows its actual
        // tag.
        if (!"layout/activity_exceedshifu_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ExceedShifuActivityBinding(bindingComponent, view);
    }
}
