/*
 * Builds a configurable list row from one inflated layout that has left, middle and right slots
 * and a bottom divider, and uses a numeric layout type to choose which child views show. The XML
 * constructor inflates and binds the children, then setAttrs reads the XML attributes, pushes
 * text, colors and images into the children, applies the layout type and input type, and wires the
 * click handlers. Clicks go to three optional listener fields along with the id captured in
 * viewID, so one listener can tell rows apart. init must run before any setter or getter, because
 * each of them uses bound children.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.text.InputType;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.blankj.utilcode.util.SizeUtils;
import com.dobibtm.btmandroid.core.R;
import com.dobibtm.btmandroid.core.R2;

public class CommonItemView extends LinearLayout {

    @BindView(R2.id.common_itemview_container)
    RelativeLayout containerLayout;
    @BindView(R2.id.common_itemview_left_layout)
    RelativeLayout leftLayoutLayout;
    @BindView(R2.id.common_itemview_left_img)
    ImageView       leftImg;
    @BindView(R2.id.common_itemview_left_text)
    TextView        leftTv;
    @BindView(R2.id.common_itemview_left2_img)
    ImageView       leftImg2;
    @BindView(R2.id.common_itemview_middle_layout)
    RelativeLayout  middleLayout;
    @BindView(R2.id.common_itemview_middle_edit)
    EditText        middleEdit;
    @BindView(R2.id.common_itemview_middle_tv)
    TextView        middleTv;
    @BindView(R2.id.common_itemview_right_layout)
    RelativeLayout  rightLayout;
    @BindView(R2.id.common_itemview_right_img)
    ImageView       rightImg;
    @BindView(R2.id.common_itemview_right_img2)
    ImageView       rightImg2;
    @BindView(R2.id.common_itemview_right_tv)
    TextView        rightTv;
    @BindView(R2.id.common_itemview_right_btn)
    Button          rightBtn;
    @BindView(R2.id.common_itemview_right_update)
    UpdateView      rightUpdateView;
    /**
     * The divider line under the row; setBottomLine switches it between VISIBLE and GONE.
     */
    @BindView(R2.id.common_itemview_bottom)
    View            bottomView;

    /**
     * Read once in setAttrs from getId(), and every listener callback reports this value, so a
     * later setId does not change what listeners get; with the one-argument constructor it stays
     * 0.
     */
    protected int viewID;
    /**
     * Holds one of the layout type constants; setRightButtonClick reads it to decide whether the
     * button gets a listener.
     */
    protected int viewType;
    /**
     * Set from the XML attribute and then overwritten by initView's second argument; setAttrs
     * passes 0, so after inflation it holds 0 rather than BUTTON_STYLE_ONE.
     */
    protected int buttonType;
    /**
     * One of the INPUT_TYPE_ values, returned unchanged by getInputType even when it matched no
     * case in setInputType.
     */
    protected int inputType;

    /**
     * The values 0 to 12 each select one case in initView; any other value matches no case and
     * leaves the visibilities as the layout inflated them.
     */
    public final static int LEFT_ICON_MIDDLE_EDIT             = 0; // 左边图片，中间编辑框
    public final static int LEFT_TEXT_MIDDLE_EDIT             = 1; // 左边文字，中间编辑框
    public final static int LEFT_ICON_MIDDLE_TEXT_RIGHT_ICON  = 2; // 左边图片，中间文字，右边图片
    public final static int LEFT_TEXT_MIDDLE_EDIT_RIGHT_ICON  = 3; // 左边文字，中间编辑框，右边图片
    public final static int LEFT_TEXT_MIDDLE_EDIT_RIGHT_BUTTON= 4; // 左边文字，中间编辑框，右边操作按钮
    public final static int LEFT_TEXT_ICON_MIDDLE_EDIT        = 5; // 左边文字图标，中间编辑框
    public final static int LEFT_TEXT_MIDDLE_TEXT             = 6; // 左边文字，中间文字，右边无
    public final static int LEFT_TEXT_RIGHT_TEXT              = 7; // 左边文字，右边文字
    public final static int LEFT_TEXT_MIDDLE_EDIT_RIGHT_TEXT  = 8; // 左边文字，中间编辑框，右边文字
    public final static int LEFT_TEXT_RIGHT_ICON              = 9; // 左边文字，右边图片
    public final static int LEFT_TEXT_RIGHT_TEXT_ICON         = 10;// 左边文字，右边文字，右边第二个图片
    public final static int LEFT_TEXT_MIDDLE_TEXT_RIGHT_ICON  = 11;// 左边文字，中间文字，右边图片
    public final static int LEFT_TEXT_RIGHT_UPDATE            = 12; // 左边文字，右边更新视图

    /**
     * BUTTON_STYLE_ONE is the default when the right-button attribute is absent.
     */
    public final static int BUTTON_STYLE_ONE   = 41;
    public final static int BUTTON_STYLE_TWO   = 42;

    /**
     * setInputType maps these values to Android InputType flags; an unlisted value leaves the
     * EditText's current input type in place.
     */
    public final static int INPUT_TYPE_TEXT    = 0;
    public final static int INPUT_TYPE_NUMBER  = 1;
    public final static int INPUT_TYPE_PHONE   = 2;
    public final static int INPUT_TYPE_TEXT_PWD= 3;
    public final static int INPUT_TYPE_NUMBER_DECIMAL= 4;

    /**
     * Kept for the inflater lookup in init and for the attribute and resource reads in setAttrs.
     */
    protected Context context;

    /**
     * The code-only constructor inflates and binds but does not call setAttrs, so no layout type
     * is applied, no click listeners are attached and viewID stays 0 until the caller sets things
     * up.
     */
    public CommonItemView(Context context) {
        super(context);
        this.context = context;
        init();
    }
    /**
     * init must come before setAttrs, because every setter that setAttrs calls writes into the
     * bound child views.
     */
    public CommonItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        setAttrs(attrs);

    }

    /**
     * Inflating with this as the root attaches the layout's children directly under this
     * LinearLayout, and that is the tree ButterKnife.bind then searches by id.
     */
    private void init() {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.common_itemview_layout, this);
        ButterKnife.bind(this);
    }

    private void setAttrs(AttributeSet attrs){

        viewID = this.getId();
        // The TypedArray is recycled at the end of this method, so any early return added above
        // that point would have to recycle it too.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.CommonItemView);
        viewType = array.getInt(R.styleable.CommonItemView_commonitem_type, LEFT_ICON_MIDDLE_EDIT);
        buttonType = array.getInt(R.styleable.CommonItemView_commonitem_right_button, BUTTON_STYLE_ONE);
        inputType = array.getInt(R.styleable.CommonItemView_commonitem_middle_edit_type, INPUT_TYPE_TEXT);

        // When no image attribute is given, both left images and, further down, both right images
        // fall back to fixed default icons.
        setLeftImg(array.getResourceId(R.styleable.CommonItemView_commonitem_left_img, R.mipmap.icon_dropdown));
        setLeftImg2(array.getResourceId(R.styleable.CommonItemView_commonitem_left_img2, R.mipmap.icon_dropdown));
        setLeftTextColor(array.getColor(R.styleable.CommonItemView_commonitem_left_text_color,
                context.getResources().getColor(R.color.common_text_high)));
        // getString returns null for an absent attribute; the text setters turn null or empty into
        // "".
        setLeftTextStr(array.getString(R.styleable.CommonItemView_commonitem_left_text_string));
        setMiddleTextColor(array.getColor(R.styleable.CommonItemView_commonitem_middle_text_color,
                context.getResources().getColor(R.color.common_text_high)));
        setMiddleTextStr(array.getString(R.styleable.CommonItemView_commonitem_middle_text_string));
        setMiddleEditHintColor(array.getColor(R.styleable.CommonItemView_commonitem_middle_hint_color,
                context.getResources().getColor(R.color.common_text_low)));
        setMiddleEditHintStr(array.getString(R.styleable.CommonItemView_commonitem_middle_hint));
        setMiddleEditTextColor(array.getColor(R.styleable.CommonItemView_commonitem_middle_hint_text_color,
                context.getResources().getColor(R.color.common_text_high)));
        setMiddleEditTextStr(array.getString(R.styleable.CommonItemView_commonitem_middle_edit_string));
        setRightTextColor(array.getColor(R.styleable.CommonItemView_commonitem_right_text_color,
                context.getResources().getColor(R.color.common_text_high)));
        setRightTextStr(array.getString(R.styleable.CommonItemView_commonitem_right_text_string));
        setRightImg(array.getResourceId(R.styleable.CommonItemView_commonitem_right_img, R.mipmap.icon_arrow_right));
        // getLayoutDimension also accepts match_parent and wrap_content as negative constants; the
        // default 0 for both keeps the layout's own image size, because setRightImgSize ignores
        // the 0,0 pair.
        setRightImgSize(array.getLayoutDimension(R.styleable.CommonItemView_commonitem_right_img_width, 0),
                array.getLayoutDimension(R.styleable.CommonItemView_commonitem_right_img_height, 0));
        setButtonStr(array.getString(R.styleable.CommonItemView_commonitem_right_button_string));
        setRight2Img(array.getResourceId(R.styleable.CommonItemView_commonitem_right2_img, R.mipmap.icon_arrow_right));
        setBottomLine(array.getBoolean(R.styleable.CommonItemView_commonitem_bottom_line, true));
        // This runs before any listener is attached; setItemClickable turns off clicking on the
        // children and gives the container its listener.
        setItemClickable(array.getBoolean(R.styleable.CommonItemView_commonitem_clickable, false));

        // Applies the visibility set for viewType; passing 0 as the second argument replaces the
        // buttonType read from the attributes.
        initView(viewType, 0);
        setInputType(inputType);

        setItemLeftClick();

        // Android's setOnClickListener makes a view clickable again, so these two calls undo the
        // setClickable(false) that setItemClickable applied to rightImg and rightTv.
        setRightImageClick();
        setRightTextClick();
        // For a whole-row clickable item, switching rightImg and rightTv back to non-clickable
        // lets their taps fall through to the container's listener instead of going to the right
        // listener.
        if (array.getBoolean(R.styleable.CommonItemView_commonitem_clickable, false)) {
            rightImg.setClickable(false);
            rightTv.setClickable(false);
        }
        // setRightButtonClick tests viewType, so it has to run after initView has stored the type.
        setRightButtonClick();
        setRightUpdateClick();

        array.recycle();
    }

    /**
     * Sets the visibility of each slot's children for the given layout type and stores type and
     * buttonType. Some cases hide rightLayout or middleLayout as a whole, and no case ever sets
     * those two back to VISIBLE. After a call with type 7, a later call with type 2 shows middleTv
     * and rightImg, but both stay hidden inside their GONE containers. For example, type 7
     * (LEFT_TEXT_RIGHT_TEXT) leaves leftTv and rightTv showing and hides the middle container.
     */
    public void initView(int type, int buttonType) {
        viewType = type;
        this.buttonType = buttonType;
        switch (type) {
            case LEFT_ICON_MIDDLE_EDIT:
                leftImg.setVisibility(VISIBLE);
                leftTv.setVisibility(GONE);
                leftImg2.setVisibility(GONE);

                middleEdit.setVisibility(VISIBLE);
                middleTv.setVisibility(GONE);

                // Hiding rightLayout removes the whole right slot, so the individual right
                // children need no settings in this case.
                rightLayout.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_MIDDLE_EDIT:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);

                middleEdit.setVisibility(VISIBLE);
                middleTv.setVisibility(GONE);

                rightLayout.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_ICON_MIDDLE_TEXT_RIGHT_ICON:
                leftImg.setVisibility(VISIBLE);
                leftImg2.setVisibility(GONE);
                leftTv.setVisibility(GONE);

                middleEdit.setVisibility(GONE);
                middleTv.setVisibility(VISIBLE);

                rightImg.setVisibility(VISIBLE);
                rightTv.setVisibility(GONE);
                rightBtn.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_MIDDLE_EDIT_RIGHT_ICON:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);

                middleEdit.setVisibility(VISIBLE);
                middleTv.setVisibility(GONE);

                rightImg.setVisibility(VISIBLE);
                rightTv.setVisibility(GONE);
                rightBtn.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_MIDDLE_EDIT_RIGHT_BUTTON:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);

                middleEdit.setVisibility(VISIBLE);
                middleTv.setVisibility(GONE);

                rightImg.setVisibility(GONE);
                rightTv.setVisibility(GONE);
                rightBtn.setVisibility(VISIBLE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_ICON_MIDDLE_EDIT:
                leftTv.setVisibility(VISIBLE);
                leftImg2.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);

                middleEdit.setVisibility(VISIBLE);
                middleTv.setVisibility(GONE);

                rightLayout.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_MIDDLE_TEXT:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);

                middleEdit.setVisibility(GONE);
                middleTv.setVisibility(VISIBLE);

                rightLayout.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_RIGHT_TEXT:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);

                // Hiding the middle container drops both the edit box and the middle text at once,
                // leaving only the left and right parts.
                middleLayout.setVisibility(GONE);
                rightImg.setVisibility(GONE);
                rightTv.setVisibility(VISIBLE);
                rightBtn.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_MIDDLE_EDIT_RIGHT_TEXT:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);

                middleEdit.setVisibility(VISIBLE);
                middleTv.setVisibility(GONE);

                rightImg.setVisibility(GONE);
                rightTv.setVisibility(VISIBLE);
                rightBtn.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_RIGHT_ICON:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);
                middleLayout.setVisibility(GONE);

                rightImg.setVisibility(VISIBLE);
                rightTv.setVisibility(GONE);
                rightBtn.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_RIGHT_TEXT_ICON:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);
                middleLayout.setVisibility(GONE);

                rightImg.setVisibility(GONE);
                rightTv.setVisibility(VISIBLE);
                rightBtn.setVisibility(GONE);
                rightImg2.setVisibility(VISIBLE);
                rightUpdateView.setVisibility(GONE);
                break;
            case LEFT_TEXT_MIDDLE_TEXT_RIGHT_ICON:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);

                middleEdit.setVisibility(GONE);
                middleTv.setVisibility(VISIBLE);

                rightImg.setVisibility(VISIBLE);
                rightTv.setVisibility(VISIBLE);
                rightBtn.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(GONE);
                break;
            // Only the update view is shown in the right slot, and setRightUpdateClick reports its
            // taps to the right listener.
            case LEFT_TEXT_RIGHT_UPDATE:
                leftTv.setVisibility(VISIBLE);
                leftImg.setVisibility(GONE);
                leftImg2.setVisibility(GONE);
                middleLayout.setVisibility(GONE);

                rightImg.setVisibility(GONE);
                rightTv.setVisibility(GONE);
                rightBtn.setVisibility(GONE);
                rightImg2.setVisibility(GONE);
                rightUpdateView.setVisibility(VISIBLE);
                break;
        }
    }

    /**
     * Password and decimal entry need a class flag combined with a variation or number flag; a
     * class flag on its own gives plain text or whole-number entry.
     */
    public void setInputType(int type){
        inputType = type;
        switch (inputType){
            case INPUT_TYPE_NUMBER:
                middleEdit.setInputType(InputType.TYPE_CLASS_NUMBER);
                break;
            case INPUT_TYPE_PHONE:
                middleEdit.setInputType(InputType.TYPE_CLASS_PHONE);
                break;
            case INPUT_TYPE_TEXT_PWD:
                middleEdit.setInputType(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
                break;
            case INPUT_TYPE_TEXT:
                middleEdit.setInputType(InputType.TYPE_CLASS_TEXT);
                break;
            case INPUT_TYPE_NUMBER_DECIMAL:
                middleEdit.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL);
                break;
        }
    }

    /**
     * Replaces the container's layout params with full width and content height, and the 50dp
     * minimum (converted to pixels by SizeUtils) keeps a short row from collapsing.
     */
    public void setWrapContent(){
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

        containerLayout.setMinimumHeight(SizeUtils.dp2px(50));
        containerLayout.setLayoutParams(layoutParams);
    }

    /**
     * leftWidth is in dp, and 0 selects 145dp, so setFixedWidth(false, 0) sets the left text to
     * dp2px(145) wide and setFixedWidth(true, 100) sets it to dp2px(100). When isRightView is
     * false, the right text also gets a fixed 145dp width and is aligned to the end. The new
     * params carry only vertical centering, so any other positioning rules from the layout are
     * dropped for these views.
     */
    public void setFixedWidth(boolean isRightView, int leftWidth){
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(leftWidth == 0 ? 145 : leftWidth), LinearLayout.LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftTv.setGravity(Gravity.START);
        leftTv.setLayoutParams(leftParams);

        if (! isRightView) {
            RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(SizeUtils.dp2px(145), LinearLayout.LayoutParams.WRAP_CONTENT);
            rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
            rightTv.setGravity(Gravity.END);
            rightTv.setLayoutParams(rightParams);
        }
    }

    public int getInputType(){
        return inputType;
    }

    public Button getRightButton(){
        return rightBtn;
    }

    /**
     * Returns the edit text with leading and trailing whitespace removed; getMiddleEditStr2
     * returns it untrimmed, which matters for passwords or values where spaces count.
     */
    public String getMiddleEditStr(){
        return middleEdit.getText().toString().trim();
    }

    public String getMiddleEditStr2(){
        return middleEdit.getText().toString();
    }

    public TextView getMiddleTv(){
        return middleTv;
    }

    public EditText getMiddleEdit(){
        return middleEdit;
    }

    public ImageView getRightImg(){
        return  rightImg;
    }

    public TextView getLeftTv() {
        return leftTv;
    }

    public UpdateView getRightUpdate(){
        return rightUpdateView;
    }

    public void setLeftImg(int idImg) {
        leftImg.setImageResource(idImg);
    }

    public void setLeftImg2(int idImg) {
        leftImg2.setImageResource(idImg);
    }

    public void setLeftTextColor(int idColor) {
        leftTv.setTextColor(idColor);
    }

    /**
     * Null or empty input becomes "", so passing null clears the text instead of failing.
     */
    public void setLeftTextStr(String str){
        leftTv.setText(TextUtils.isEmpty(str) ? "" : str);
    }

    public void setMiddleTextColor(int idColor) {
        middleTv.setTextColor(idColor);
    }

    public void setMiddleTextStr(String str){
        middleTv.setText(TextUtils.isEmpty(str) ? "" : str);
    }

    public void setMiddleEditHintColor(int idColor) {
        middleEdit.setHintTextColor(idColor);
    }

    public void setMiddleEditHintStr(String str){
        middleEdit.setHint(TextUtils.isEmpty(str) ? "" : str);
    }

    public void setMiddleEditTextColor(int idColor) {
        middleEdit.setTextColor(idColor);
    }

    public void setMiddleEditTextStr(String str){
        middleEdit.setText(TextUtils.isEmpty(str) ? "" : str);
    }

    public void setRightTextColor(int idColor) {
        rightTv.setTextColor(idColor);
    }

    public void setRightTextStr(String str){
        rightTv.setText(TextUtils.isEmpty(str) ? "" : str);
    }

    public void setRightImg(int idImg) {
        rightImg.setImageResource(idImg);
    }

    /**
     * A 0,0 pair keeps the current params; if either value is non-zero, both are applied as pixels
     * or layout constants, so (48, 0) gives a 48-pixel-wide, 0-high image, centered vertically.
     */
    public void setRightImgSize(int width, int height){
        if (width != 0 || height != 0) {
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
            params.addRule(RelativeLayout.CENTER_VERTICAL);
            rightImg.setLayoutParams(params);
        }
    }

    /**
     * Replaces whatever resource image was set on rightImg; the Bitmap is shown as given, with no
     * scaling here.
     */
    public void setRightImgBitmap(Bitmap bitmap) {
        rightImg.setImageBitmap(bitmap);
    }

    public void setRight2Img(int idImg) {
        rightImg2.setImageResource(idImg);
    }

    /**
     * GONE removes the divider's space from the layout, not just its drawing.
     */
    public void setBottomLine(boolean hasBottomLine){
        bottomView.setVisibility(hasBottomLine ? VISIBLE : GONE);
    }

    /**
     * Only true has any effect: every child is made non-clickable so taps reach containerLayout,
     * and its listener reports viewID. Passing false does not restore child clicking or remove the
     * container listener. The listener field is read at click time, so setItemClickListener may be
     * called before or after this method.
     */
    public void setItemClickable(boolean isClickable){
        if (isClickable) {
            leftImg.setClickable(false);
            leftTv.setClickable(false);
            leftImg.setClickable(false);
            leftImg2.setClickable(false);
            middleEdit.setClickable(false);
            middleTv.setClickable(false);
            rightImg.setClickable(false);
            rightImg2.setClickable(false);
            rightTv.setClickable(false);
            rightBtn.setClickable(false);
            rightUpdateView.setViewNoClickable();
            containerLayout.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemClickListener != null) {
                        itemClickListener.onClickItem(viewID);
                    }
                }
            });
        }
    }

    /**
     * The left container is always made clickable, and its taps go only to the left listener; a
     * null listener makes the tap do nothing.
     */
    private void setItemLeftClick(){
        leftLayoutLayout.setClickable(true);
        leftLayoutLayout.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemLeftClickListener != null) {
                    itemLeftClickListener.onClickItemLeft(viewID);
                }
            }
        });
    }

    /**
     * The right image, right text, update view and button all report to the same right listener
     * with the same viewID, so the callback cannot tell which of them was tapped.
     */
    private void setRightImageClick(){
        rightImg.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemRightClickListener != null) {
                    itemRightClickListener.onClickItemRight(viewID);
                }
            }
        });
    }

    private void setRightTextClick(){
        rightTv.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemRightClickListener != null) {
                    itemRightClickListener.onClickItemRight(viewID);
                }
            }
        });
    }

    /**
     * setClickable(true) here comes after setItemClickable's setViewNoClickable, so the update
     * view keeps taking its own taps for the right listener.
     */
    private void setRightUpdateClick(){
        rightUpdateView.setClickable(true);
        rightUpdateView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemRightClickListener != null) {
                    itemRightClickListener.onClickItemRight(viewID);
                }
            }
        });
    }

    /**
     * The listener is attached only if viewType is already LEFT_TEXT_MIDDLE_EDIT_RIGHT_BUTTON at
     * call time; calling initView later with that type does not attach one.
     */
    private void setRightButtonClick(){
        if (viewType == LEFT_TEXT_MIDDLE_EDIT_RIGHT_BUTTON) {
            rightBtn.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (itemRightClickListener != null) {
                        itemRightClickListener.onClickItemRight(viewID);
                    }
                }
            });
        }
    }

    public void setButtonStr(String str){
        rightBtn.setText(TextUtils.isEmpty(str) ? "" : str);
    }

    /**
     * All three listeners start as null, and each click handler checks for null, so taps before a
     * listener is set do nothing.
     */
    private OnItemClickListener itemClickListener;
    private OnItemRightClickListener itemRightClickListener;
    private OnItemLeftClickListener itemLeftClickListener;

    public void setItemClickListener(OnItemClickListener itemClickListener){
        this.itemClickListener = itemClickListener;
    }

    public void setItemRightClickListener(OnItemRightClickListener itemRightClickListener){
        this.itemRightClickListener = itemRightClickListener;
    }

    public void setItemLeftClickListener(OnItemLeftClickListener itemLeftClickListener){
        this.itemLeftClickListener = itemLeftClickListener;
    }

    /**
     * Receives the viewID that setAttrs captured, which is the row's XML id and not the id of the
     * child that was tapped.
     */
    public interface OnItemClickListener {
        void onClickItem(int viewId);
    }

    public interface OnItemRightClickListener {
        void onClickItemRight(int viewId);
    }

    public interface OnItemLeftClickListener {
        void onClickItemLeft(int viewId);
    }
}
