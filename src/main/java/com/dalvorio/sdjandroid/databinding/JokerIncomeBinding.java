/*
 * Writes eight text values from a JokerIncomeInfo object into eight text views, showing "--" for
 * any null value. It also exposes the coordinator, indicator, pager, title bar, record text and
 * tips layout as public fields. The constructor looks up all 16 slots through mapBindings and
 * queues a full bind. setInfo stores the object, sets bit 0 and schedules a rebind.
 * executeBindings snapshots and clears the bits under the lock, then writes all eight texts when
 * either bit was set, and adds the underline on the tips link only on a full rebind.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.BindingAdapters;
import com.dalvorio.sdjandroid.module.card.data.JokerIncomeInfo;
import com.gallavik.btmandroid.core.widget.title.CenteredTitleBar;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class JokerIncomeBinding extends ViewDataBinding {
    /**
     * No included layouts, so null is passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views read only by id take slots 9 to 15, after the bound views in slots 0 to 8.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 9);
        sViewsWithIds.put(R.id.title_bar, 10);
        sViewsWithIds.put(R.id.tv_record, 11);
        sViewsWithIds.put(R.id.container, 12);
        sViewsWithIds.put(R.id.lyt_tips, 13);
        sViewsWithIds.put(R.id.magic_indicator, 14);
        sViewsWithIds.put(R.id.viewpager, 15);
    }
    @NonNull
    public final CoordinatorLayout coordinator;
    @NonNull
    public final View divider;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final CenteredTitleBar titleBar;
    @NonNull
    public final TextView recordText;
    @NonNull
    public final ViewPager viewPager;
    @NonNull
    public final LinearLayout tipsLayout;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView incomeTitle;
    @NonNull
    private final TextView incomePoker;
    @NonNull
    private final TextView expendTitle;
    @NonNull
    private final TextView pokerExpend;
    @NonNull
    private final TextView todayIncomeTitle;
    @NonNull
    private final TextView todayIncome;
    @NonNull
    private final TextView tips;
    @NonNull
    private final TextView tipsLink;
    // bit 0: info changed, bit 1: full rebind requested
    private long dirtyFlags = -1L;
    /**
     * Last value given to setInfo; when it is null, all eight views show the placeholder on the
     * next rebind.
     */
    @Nullable
    private JokerIncomeInfo info;

    /**
     * Only slots 0 to 8, the views that receive values, have their lookup tag cleared. The closing
     * invalidateAll makes the first pass write every text and the underline.
     */
    public JokerIncomeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        super(bindingComponent, view, 0);
        Object[] objects = mapBindings(bindingComponent, view, 16, sIncludes, sViewsWithIds);
        this.coordinator = (CoordinatorLayout)objects[12];
        this.tipsLayout = (LinearLayout)objects[13];
        this.rootLayout = (LinearLayout)objects[0];
        this.rootLayout.setTag(null);
        this.incomeTitle = (TextView)objects[1];
        this.incomeTitle.setTag(null);
        this.incomePoker = (TextView)objects[2];
        this.incomePoker.setTag(null);
        this.expendTitle = (TextView)objects[3];
        this.expendTitle.setTag(null);
        this.pokerExpend = (TextView)objects[4];
        this.pokerExpend.setTag(null);
        this.todayIncomeTitle = (TextView)objects[5];
        this.todayIncomeTitle.setTag(null);
        this.todayIncome = (TextView)objects[6];
        this.todayIncome.setTag(null);
        this.tips = (TextView)objects[7];
        this.tips.setTag(null);
        this.tipsLink = (TextView)objects[8];
        this.tipsLink.setTag(null);
        this.divider = (View)objects[9];
        this.magicIndicator = (MagicIndicator)objects[14];
        this.titleBar = (CenteredTitleBar)objects[10];
        this.recordText = (TextView)objects[11];
        this.viewPager = (ViewPager)objects[15];
        this.setRootTag(view);
        this.invalidateAll();
    }

    /**
     * Replaces any pending bits with bit 1 alone; nothing from setInfo is lost, because bit 1 also
     * triggers every text write.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2;
        }
        this.requestRebind();
    }

    /**
     * True while any bit is set; there are no child bindings to consult.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return this.dirtyFlags != 0;
        }
    }

    /**
     * Only variable id 30 is handled, and its value is cast to JokerIncomeInfo. Any other id
     * returns false and leaves the binding unchanged.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean handled = true;
        if(30 == variableId) {
            this.setInfo((JokerIncomeInfo)variable);
        } else {
            handled = false;
        }

        return handled;
    }

    /**
     * Accepts null. Sets bit 0 under the lock after storing the reference, notifies observers of
     * id 30 and requests a rebind. Repeated calls before the next frame end in one pass that reads
     * the latest object.
     */
    public void setInfo(@Nullable JokerIncomeInfo Info) {
        this.info = Info;
        synchronized(this) {
            this.dirtyFlags |= 1;
        }

        this.notifyPropertyChanged(30);
        super.requestRebind();
    }

    /**
     * Clearing the bits inside the lock means an update arriving while texts are written schedules
     * a fresh pass.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        JokerIncomeInfo info = this.info;
        // Non-zero when the object changed or a full rebind was requested; either case rewrites
        // all eight texts.
        long changed = dirtyFlags & 3L;
        String todayIncomeTitleStr = null;
        String incomePokerStr = null;
        String expendTitleStr = null;
        String tipsStr = null;
        String todayIncomeStr = null;
        String pokerExpendStr = null;
        String incomeTitleS = null;
        String tipsLinkStr = null;
        boolean todayIncomeTitleEmpty = false;
        boolean pokerEmpty = false;
        boolean expendTitleEmpty = false;
        boolean tipsEmpty = false;
        boolean todayIncomeEmpty = false;
        boolean pokerExpendEmpty = false;
        boolean incomeTitleEmpty = false;
        boolean tipsLinkEmpty = false;
        if(changed != 0L) {
            // With info null, all eight strings stay null and every view gets the placeholder.
            if(info != null) {
                todayIncomeTitleStr = info.getToday_income_title();
                incomePokerStr = info.getIncome_poker();
                expendTitleStr = info.getExpend_title();
                tipsStr = info.getTips();
                todayIncomeStr = info.getToday_income();
                pokerExpendStr = info.getPoker_expend();
                incomeTitleS = info.getIncome_title();
                tipsLinkStr = info.getTips_link();
            }

            // Only null counts as missing. An empty string passes through and blanks the view
            // instead of showing "--".
            todayIncomeTitleEmpty = todayIncomeTitleStr == null;
            pokerEmpty = incomePokerStr == null;
            expendTitleEmpty = expendTitleStr == null;
            tipsEmpty = tipsStr == null;
            todayIncomeEmpty = todayIncomeStr == null;
            pokerExpendEmpty = pokerExpendStr == null;
            incomeTitleEmpty = incomeTitleS == null;
            tipsLinkEmpty = tipsLinkStr == null;
            if(changed != 0L) {
                if(todayIncomeTitleEmpty) {
                    dirtyFlags |= 2048L;
                } else {
                    dirtyFlags |= 1024L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(pokerEmpty) {
                    dirtyFlags |= 512L;
                } else {
                    dirtyFlags |= 256L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(expendTitleEmpty) {
                    dirtyFlags |= 32768L;
                } else {
                    dirtyFlags |= 16384L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(tipsEmpty) {
                    dirtyFlags |= 8192L;
                } else {
                    dirtyFlags |= 4096L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(todayIncomeEmpty) {
                    dirtyFlags |= 128L;
                } else {
                    dirtyFlags |= 64L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(pokerExpendEmpty) {
                    dirtyFlags |= 32L;
                } else {
                    dirtyFlags |= 16L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(incomeTitleEmpty) {
                    dirtyFlags |= 131072L;
                } else {
                    dirtyFlags |= 65536L;
                }
            }

            if((dirtyFlags & 3L) != 0L) {
                if(tipsLinkEmpty) {
                    dirtyFlags |= 8L;
                } else {
                    dirtyFlags |= 4L;
                }
            }
        }

        // missing values are shown as "--"
        String todayIncomeTitleDis = changed != 0L?(todayIncomeTitleEmpty?"--":todayIncomeTitleStr):null;
        // Each display value is null only when nothing changed, and then the block that uses it is
        // skipped. Example: getIncome_poker() returning "12" shows 12, and returning null shows
        // --.
        String incomePokerDis = changed != 0L?(pokerEmpty?"--":incomePokerStr):null;
        String expendTitleDis = changed != 0L?(expendTitleEmpty?"--":expendTitleStr):null;
        String tipsDis = changed != 0L?(tipsEmpty?"--":tipsStr):null;
        String todayIncomeDis = changed != 0L?(todayIncomeEmpty?"--":todayIncomeStr):null;
        String pokerExpendDis = changed != 0L?(pokerExpendEmpty?"--":pokerExpendStr):null;
        String incomeTitleDis = changed != 0L?(incomeTitleEmpty?"--":incomeTitleS):null;
        String tipsLinkDis = changed != 0L?(tipsLinkEmpty?"--":tipsLinkStr):null;
        // Writes go through the data binding TextView adapter, which leaves a view alone when its
        // text already matches.
        if(changed != 0L) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomeTitle, incomeTitleDis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.incomePoker, incomePokerDis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.expendTitle, expendTitleDis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.pokerExpend, pokerExpendDis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayIncomeTitle, todayIncomeTitleDis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.todayIncome, todayIncomeDis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tips, tipsDis);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tipsLink, tipsLinkDis);
        }

        // Bit 1 comes only from invalidateAll, including the one in the constructor, so the
        // underline is applied per full rebind and not on every setInfo.
        if((dirtyFlags & 2L) != 0L) {
            BindingAdapters.setUnderLine(this.tipsLink, true);
        }

    }

    /**
     * The constructor registers zero observable fields, so this never reports a change.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
