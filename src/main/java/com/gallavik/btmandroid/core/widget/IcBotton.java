/*
 * A compound button that inflates an icon-and-label layout into itself, binds the two child views
 * through ButterKnife, and then applies the icon and text from XML attributes. The binding must
 * finish before setAttrs runs, because setIc and setTxt write straight into the bound views.
 */
package com.gallavik.btmandroid.core.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.sdjandroid.R;

public class IcBotton extends RelativeLayout {

    @BindView(R.id.ic_wallet)
    ImageView walletImg;
    @BindView(R.id.wallet_txt)
    TextView walletTxt;
    Context context;

    public IcBotton(Context context) {
        super(context);
        this.context = context;
        init();
    }

    public IcBotton(Context context, final AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        init();
        setAttrs(attrs);
    }

    private void init() {
        LayoutInflater layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        layoutInflater.inflate(com.dobibtm.btmandroid.core.R.layout.buttombutoon, this);
        // Fills walletImg and walletTxt from the views just inflated into this layout.
        ButterKnife.bind(this);
    }

    protected void setAttrs(AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, com.dobibtm.btmandroid.core.R.styleable.tabbuttombutton);
        // The icon falls back to icon_wallet when no image attribute is set; a missing text
        // attribute yields null, which is passed on to setText.
        int imgid = a.getResourceId(com.dobibtm.btmandroid.core.R.styleable.tabbuttombutton_img,
                com.dobibtm.btmandroid.core.R.mipmap.icon_wallet);
        String txtstring = a.getString(com.dobibtm.btmandroid.core.R.styleable.tabbuttombutton_text_string);
        setIc(imgid);
        setTxt(txtstring);
    }


    public void setIc(int img) {
        walletImg.setImageResource(img);
    }

    public void setTxt(String txt) {
        walletTxt.setText(txt);
    }

    /**
     * Replaces the label's layout params with wrap-content and only a top margin, so any
     * RelativeLayout rules the label had from the inflated layout are dropped.
     */
    public void setIcToTxt(int ofsettop) {
        LayoutParams rl = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rl.setMargins(0, ofsettop, 0, 0);
        walletTxt.setLayoutParams(rl);
    }
}
