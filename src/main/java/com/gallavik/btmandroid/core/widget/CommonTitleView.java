/*
 * A title bar that inflates its layout into itself, binds the child views, and then shows one of
 * five arrangements of a left icon, a middle text or image, and a right text or icon. The
 * attribute constructor reads the CommonTitleView styled attributes and applies them through the
 * public setters. From KitKat on, it also grows the bar by the status bar height. The one-argument
 * constructor only inflates and binds, so the layout's own visibility and images remain. Taps on
 * the left and right areas reach clickLeft and clickRight through the binding and are forwarded to
 * the OnTitleListener if one is set.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.blankj.utilcode.util.SizeUtils;
import com.dobibtm.btmandroid.core.R;
import com.dobibtm.btmandroid.core.R2;
import com.gallavik.btmandroid.core.app.BlockChain;
import com.gallavik.btmandroid.core.app.ConfigKeys;

public class CommonTitleView extends LinearLayout{
    @BindView(R2.id.common_titleview_container) LinearLayout containerLayout;
    @BindView(R2.id.common_titleview_main_layout) LinearLayout mainLayout;
    @BindView(R2.id.common_titleview_left_layout) RelativeLayout leftLayout;
    @BindView(R2.id.common_titleview_left_img) ImageView leftImg;
    @BindView(R2.id.common_titleview_middle_img) ImageView middleImg;
    @BindView(R2.id.common_titleview_middle_tv) TextView middleTv;
    @BindView(R2.id.common_titleview_right_layout) RelativeLayout rightLayout;
    @BindView(R2.id.common_titleview_right_img) ImageView rightImg;
    @BindView(R2.id.common_titleview_right_tv) TextView rightTv;
    @BindView(R2.id.common_titleview_bottom) View bottomLine;
    protected Context context;
    protected int viewID;
    protected int viewType;
    private OnTitleListener titleListener;
    /**
     * These are the values of the commontitle_type attribute and of initView's argument; each one
     * picks which of the left, middle and right views are shown.
     */
    public final static int LEFT_ICON_MIDDLE_TITLE = 0;
    public final static int LEFT_ICON_MIDDLE_TITLE_RIGHT_TEXT=1;
    public final static int LEFT_ICON_MIDDLE_TITLE_RIGHT_ICON=2;
    public final static int LEFT_ICON_MIDDLE_ICON_RIGHT_ICON=3;
    public final static int MIDDLE_TITLE = 4;

    public CommonTitleView(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public CommonTitleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        // init must come first, because setAttrs calls setters that use the bound fields, and
        // those stay null until ButterKnife.bind has run.
        setAttrs(attrs);
    }

    private void init() {
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_titleview_layout, this);
        ButterKnife.bind(this);

    }

    private void setAttrs(AttributeSet attrs) {
        // viewID takes the id given in XML, or View.NO_ID when none was given.
        this.viewID = getId();
        TypedArray ta = context.obtainStyledAttributes(attrs,
                R.styleable.CommonTitleView);
        // The type is applied before the images and texts, so the setters below fill views whose
        // visibility is already set. Unset attributes fall back to a left arrow, the home logo and
        // a scanning icon.
        viewType = ta.getInt(R.styleable.CommonTitleView_commontitle_type, LEFT_ICON_MIDDLE_TITLE);
        initView(viewType);
        int res = ta.getResourceId(R.styleable.CommonTitleView_commontitle_left_img, R.mipmap.icon_arrow_left);
        setLeftImg(res);
        int textColor = ta.getColor(R.styleable.CommonTitleView_commontitle_middle_text_color, context.getResources().getColor(R.color.common_text_high));
        setMiddleTextColor(textColor);
        String title = ta.getString(R.styleable.CommonTitleView_commontitle_middle_text_string);
        setMiddleTextStr(title);
        int middleIcon = ta.getResourceId(R.styleable.CommonTitleView_commontitle_middle_img, R.mipmap.home_logo);
        setMiddleImg(middleIcon);
        textColor = ta.getColor(R.styleable.CommonTitleView_commontitle_right_text_color, context.getResources().getColor(R.color.common_text_high));
        setRightTextColor(textColor);
        title = ta.getString(R.styleable.CommonTitleView_commontitle_right_text_string);
        setRightTextStr(title);
        middleIcon = ta.getResourceId(R.styleable.CommonTitleView_commontitle_right_img, R.mipmap.icon_scanning);
        setRightImg(middleIcon);
        boolean trans = ta.getBoolean(R.styleable.CommonTitleView_commontitle_trans, false);
        setBackgroundTrans(trans);
        // recycle is called once every attribute has been read, and ta must not be used after it.
        ta.recycle();

        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
            // The status bar height comes from the app configuration as a Double and is truncated
            // to whole pixels. The container becomes 50dp plus that height, with the height as top
            // padding and 1px of bottom padding. For example, at density 3 with a 24px status bar,
            // the container is 150 + 24 = 174px tall and its content starts below the first 24px.
            Double height = (Double) BlockChain.getConfiguration(ConfigKeys.STATUS_BAR_HEIGHT);
            int statubarHeight = height.intValue();
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, SizeUtils.dp2px(50) + statubarHeight);
            containerLayout.setLayoutParams(lp);
            containerLayout.setPadding(0, statubarHeight, 0, 1);
        }
    }

    public void setBackgroundTrans(boolean trans) {
        // Only true changes anything: the view and the main layout become transparent and the
        // bottom line is removed. False leaves the current background and line as they are.
        if (trans) {
            setBackgroundResource(R.color.common_trans);
            mainLayout.setBackgroundResource(R.color.common_trans);
            bottomLine.setVisibility(GONE);
        }
    }

    public void initView(int viewType){
        this.viewType = viewType;
        // Only MIDDLE_TITLE touches leftLayout, so once it hides the left side, a later call with
        // another type leaves it GONE. An unknown type changes no visibility but is still stored
        // in viewType.
        switch (viewType){
            case LEFT_ICON_MIDDLE_TITLE:
                middleTv.setVisibility(View.VISIBLE);
                middleImg.setVisibility(View.GONE);
                // INVISIBLE, unlike the GONE used for MIDDLE_TITLE, keeps the right area's space
                // in the layout, and a view hidden this way receives no taps.
                rightLayout.setVisibility(View.INVISIBLE);
                break;
            case LEFT_ICON_MIDDLE_TITLE_RIGHT_TEXT:
                middleTv.setVisibility(View.VISIBLE);
                middleImg.setVisibility(View.GONE);
                rightLayout.setVisibility(View.VISIBLE);
                rightImg.setVisibility(View.GONE);
                rightTv.setVisibility(View.VISIBLE);
                break;
            case LEFT_ICON_MIDDLE_TITLE_RIGHT_ICON:
                middleTv.setVisibility(View.VISIBLE);
                middleImg.setVisibility(View.GONE);
                rightLayout.setVisibility(View.VISIBLE);
                rightImg.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
                break;
            case LEFT_ICON_MIDDLE_ICON_RIGHT_ICON:
                middleTv.setVisibility(View.GONE);
                middleImg.setVisibility(View.VISIBLE);
                rightLayout.setVisibility(View.VISIBLE);
                rightImg.setVisibility(View.VISIBLE);
                rightTv.setVisibility(View.GONE);
                break;
            case MIDDLE_TITLE:
                leftLayout.setVisibility(View.GONE);
                middleTv.setVisibility(View.VISIBLE);
                middleImg.setVisibility(View.GONE);
                rightLayout.setVisibility(View.GONE);
                break;
            default:
                break;
        }
    }

    public void setLeftImg(int id){
        leftImg.setImageResource(id);
    }

    public void setMiddleTextColor(int color){
        middleTv.setTextColor(color);
    }
    public void setMiddleTextStr(String str){
        // Null and empty input both give an empty title.
        middleTv.setText(TextUtils.isEmpty(str)?"":str);
    }

    public void setMiddleImg(int res){
        middleImg.setImageResource(res);
    }

    public void setRightTextColor(int color){
        rightTv.setTextColor(color);
    }
    public void setRightTextStr(String str){
        rightTv.setText(TextUtils.isEmpty(str)?"":str);
    }

    public void setRightImg(int res){
        rightImg.setImageResource(res);
    }

    /**
     * This runs through the binding's click listener on leftLayout; with no listener set, the tap
     * is ignored.
     */
    @OnClick(R2.id.common_titleview_left_layout)
    public void clickLeft(){
        if(titleListener!=null){
            titleListener.clickTitleLeft();
        }
    }

    @OnClick(R2.id.common_titleview_right_layout)
    public void clickRight(){
        if(titleListener!=null){
            titleListener.clickTitleRight();
        }
    }

    public void setTitleListener(OnTitleListener l){
        this.titleListener = l;
    }

    public interface OnTitleListener{
        void clickTitleLeft();

        void clickTitleRight();
    }
}
