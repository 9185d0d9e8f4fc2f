/*
 * Binds one list row made of a goods image and a conversion label. setListData and
 * setClickListener each store a value, set a dirty bit and request a rebind. executeBindings later
 * snapshots the bits and pushes only the affected values into the views. Bit 0x1 marks the list
 * data, 0x2 the click listener and 0x4 a full refresh. Mask 0x5 drives the image, background and
 * text, and mask 0x6 drives the listener. Every read or write of the bits is synchronized on the
 * binding.
 */
package com.dalvorio.sdjandroid.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.binding2.ImageBindingAdapters;
import com.dalvorio.sdjandroid.model.responbean.ConvertListResponsBean;

public class ConvertItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final TextView convertText;
    @NonNull
    private final ImageView goodsImage;
    @Nullable
    private View.OnClickListener mClickListener;
    @Nullable
    private ConvertListResponsBean.ListData mListData;
    /**
     * Starts with every bit set; the constructor's call to invalidateAll replaces this with the
     * full-refresh bit.
     */
    private long mDirtyFlags = -1L;

    public ConvertItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, all located through binding tags because no id map is given; each located
        // view then has its tag cleared.
        final Object[] objects = mapBindings(bindingComponent, root, 3,
                sIncludes, sViewsWithIds);
        this.rootLayout = (android.widget.RelativeLayout) objects[0];
        this.rootLayout.setTag(null);
        this.goodsImage = (android.widget.ImageView) objects[1];
        this.goodsImage.setTag(null);
        this.convertText = (android.widget.TextView) objects[2];
        this.convertText.setTag(null);
        setRootTag(root);
        // invalidate any pending expressions
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 lies inside both masks tested in executeBindings, so a full refresh rewrites the
            // image, background, text and listener.
            mDirtyFlags = 0x4L;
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
        // Returns true only for the two variable ids this layout declares, so a caller can tell
        // that any other id was not taken.
        switch (variableId) {
            case 63:
                setListData((ConvertListResponsBean.ListData) variable);
                return true;
            case 97:
                setClickListener((View.OnClickListener) variable);
                return true;
        }
        return false;
    }

    /**
     * The value is stored before the bit is set, so the pass that requestRebind schedules reads
     * the new data.
     */
    public void setListData(@Nullable ConvertListResponsBean.ListData ListData) {
        this.mListData = ListData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(63);
        super.requestRebind();
    }

    public void setClickListener(@Nullable View.OnClickListener ClickListener) {
        this.mClickListener = ClickListener;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(97);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the lock means a setter that runs after this snapshot
            // leaves its own bit and causes another pass, so no change is lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String javaLangStringGetPimageuri = null;
        ConvertListResponsBean.ListData listData = mListData;
        Drawable convertTextDrawableId = null;
        int dataListDataItIsConvert = 0;
        View.OnClickListener clickListener = mClickListener;
        String convertTextAndroidStringText = null;
        boolean convertTextAndroidStringTextJavaLangStringText2702Convert = false;

        if ((dirtyFlags & 0x5L) != 0) {

            // With null list data the status stays 0 and the image URI stays null, which selects
            // the not-equal-to-2 branch below.
            if (listData != null) {
                // read listData.is_convert
                dataListDataItIsConvert = listData.is_convert;
                // read listData.goods_image
                javaLangStringGetPimageuri = listData.goods_image;
            }
            // read (listData.is_convert) == (2)
            convertTextAndroidStringTextJavaLangStringText2702Convert = (dataListDataItIsConvert) == (2);
            if ((dirtyFlags & 0x5L) != 0) {
                if (convertTextAndroidStringTextJavaLangStringText2702Convert) {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x8L;
                    dirtyFlags |= 0x20L;
                }
            }
            // Example: is_convert 2 gives the selector_convert_tv background and the first label;
            // 0, 1 or any other value gives shape_e1_radiu and the second label.
            if (convertTextAndroidStringTextJavaLangStringText2702Convert) {
                // read R.drawable.selector_convert_tv
                convertTextDrawableId = getDrawableFromResource(convertText, R.drawable.selector_convert_tv);
            } else {
                // read R.drawable.shape_e1_radiu
                convertTextDrawableId = getDrawableFromResource(convertText, R.drawable.shape_e1_radiu);
            }
            if (convertTextAndroidStringTextJavaLangStringText2702Convert) {
                convertTextAndroidStringText = "转换";
            } else {
                convertTextAndroidStringText = "已转换";
            }
        }
        // Image, background and text are rewritten together whenever the list data changed or
        // everything was invalidated.
        if ((dirtyFlags & 0x5L) != 0) {
            ImageBindingAdapters.loadRoundAvatar(this.goodsImage, javaLangStringGetPimageuri);
            ViewBindingAdapter.setBackground(this.convertText, convertTextDrawableId);
            TextViewBindingAdapter.setText(this.convertText, convertTextAndroidStringText);
        }
        // The listener is applied only on a listener change or a full refresh, so replacing the
        // list data alone keeps the current listener.
        if ((dirtyFlags & 0x6L) != 0) {
            this.convertText.setOnClickListener(clickListener);
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
