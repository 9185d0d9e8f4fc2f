/*
 * A bottom sheet for choosing a product variant. It shows the title, the first SKU's price, the
 * item image and one tag group per attribute. maps tracks the selected value id for each attribute
 * id. Each tag tap updates maps, then scans sku_list for SKUs whose sku_attr contains every
 * selected value id. It sums their stock, and when exactly one SKU matches it updates the price
 * and image. finalSkuId and finalStock are written on the way. getUid repeats the same match
 * later, and showDialog sets up the window before showing.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.flyco.dialog.widget.base.BottomBaseDialog;
import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.SpecificationTagGroup.GoodsDetailsResponseBean;
import com.gallavik.btmandroid.core.widget.SpecificationTagGroup.SpecificationTagGroup;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class chooseSpecificationDialog extends BottomBaseDialog<chooseSpecificationDialog> {
    Context mContext;
    TextView title_txt;
    TextView prise_txt;
    LinearLayout arrt_lin;
    /**
     * Cleared at each tag tap, then set to the id of the last SKU that matches. It stays null when
     * nothing matches.
     */
    public String finalSkuId;
    /**
     * The summed stock of the SKUs that match the current selection; it is 0 until the first tag
     * tap.
     */
    public int finalStock = 0;
    TextView confirmwithdraw_txt;
    View root_re;
    GoodsDetailsResponseBean bean;
    TextView sku_stock_txt;
    ImageView img;

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    View.OnClickListener onClickListener;

    public chooseSpecificationDialog(Context context, GoodsDetailsResponseBean bean) {
        super(context);
        this.mContext = context;
        this.bean = bean;
    }

    @Override
    public View onCreateView() {
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.view_dialog_choose_specification, null);
        confirmwithdraw_txt = (TextView) rootView.findViewById(R.id.confirmwithdraw_txt);
        // The listener is read once here, so setOnClickListener must be called before the view is
        // created.
        confirmwithdraw_txt.setOnClickListener(onClickListener);
        prise_txt = (TextView) rootView.findViewById(R.id.price_txt);
        title_txt = (TextView) rootView.findViewById(R.id.title_txt);
        root_re = rootView.findViewById(R.id.dimis_view);
        arrt_lin = (LinearLayout) rootView.findViewById(R.id.arrt_lin);
        sku_stock_txt = (TextView) rootView.findViewById(R.id.sku_stock_txt);
        img = (ImageView) rootView.findViewById(R.id.img);
        rootView.findViewById(R.id.dimen_re).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        root_re.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        setData();
        return rootView;
    }

    private void setData() {
        title_txt.setText(bean.data.item.item_title);
        // The price shown first comes from the first SKU, so sku_list must not be empty.
        prise_txt.setText(bean.data.sku_list.get(0).price);
        Glide.with(mContext).load(bean.data.item.imgUrl).into(img);
        for (int i = 0; i < bean.data.attr.size(); i++) {
            GoodsDetailsResponseBean.DataBean.Attr arr = bean.data.attr.get(i);
            View specification = LayoutInflater.from(mContext).inflate(R.layout.item_arrt, null);
            TextView name_txt = (TextView) specification.findViewById(R.id.name_txt);
            name_txt.setText(arr.attr_name.name);

            SpecificationTagGroup spe = (SpecificationTagGroup) specification.findViewById(R.id.spe);
            spe.setSelectBgId(mContext.getResources().getDrawable(R.drawable.bg_tag_select));
            // The attribute's name value, as a string, becomes the id handed back on each tap and
            // is used as the key in maps.
            spe.setTags(bean.data.attr.get(i).attr_value, bean.data.attr.get(i).attr_name.value + "");

            spe.setOnTagItemClickListener(new SpecificationTagGroup.OnTagItemClickListener() {
                @Override
                public void onClick(GoodsDetailsResponseBean.DataBean.Attr.AttrValue attrValueBean, String id) {
                    finalSkuId = null;
                    // Tapping the value already chosen for an attribute deselects it; a different
                    // value replaces it.
                    if (maps.containsKey(id)) {
                        if (maps.get(id).equals(attrValueBean.value + "")) {
                            maps.remove(id);
                        } else {
                            maps.put(id, attrValueBean.value + "");
                        }
                    } else {
                        maps.put(id, attrValueBean.value + "");
                    }

                    // Only the selected value ids are collected. The order of the HashMap does not
                    // matter, because matching only counts hits.
                    List<String> l = new ArrayList<>();
                    for (Map.Entry entrys : maps.entrySet()) {
                        l.add(entrys.getValue() + "");
                    }
                    int count = 0;
                    String price = "";
                    String img = null;
                    int stock = 0;
                    for (GoodsDetailsResponseBean.DataBean.SkuList attrValuess : bean.data.sku_list) {
                        // sku_attr is split into "x:y" pairs, and only the part after the colon is
                        // compared. A pair without a colon would throw. Example: SKU "1:10,2:21"
                        // with selections {10, 21} gives count_ss = 2 = l.size, so it matches.
                        // With only {10}, both "1:10,2:21" and "1:10,2:22" match, so count is 2,
                        // their stocks add up, and the price stays as it was.
                        String[] sss = attrValuess.sku_attr.split(",");

                        int count_ss = 0;
                        for (String str : l) {

                            for (String sk : sss) {
                                String id_ = sk.split(":")[1];
                                if (str.equals(id_)) {
                                    count_ss++;
                                }
                            }


                        }
                        // With every attribute deselected, l is empty and count_ss is 0, so every
                        // SKU matches. Stock then becomes the total of all SKUs, and finalSkuId
                        // becomes the last SKU's id.
                        if (count_ss == l.size()) {
                            stock += attrValuess.sku_stock;
                            count++;
                            price = attrValuess.price;
                            finalSkuId = attrValuess.id + "";
                            img = attrValuess.picture;
                        }
                    }
                    // The price and image change only when the selection narrows to a single SKU;
                    // otherwise the previous ones stay.
                    if (count == 1) {
                        prise_txt.setText(price);
                        if (img != null) {
                            Glide.with(mContext).load(img).into(chooseSpecificationDialog.this.img);
                        }
                    }

                    finalStock = stock;
                    // The stock line is refreshed on every tap, including taps that deselect.
                    sku_stock_txt.setText("库存： " + stock + "  件");
                }
            });
            // An attribute with a single value in stock is chosen automatically. The simulated
            // click runs the listener above, so maps, finalStock and the stock text are filled
            // before the user acts.
            if (bean.data.attr.get(i).attr_value.size() == 1 && bean.data.attr.get(i).attr_value.get(0).stock > 0) {
                spe.getChildAt(0).performClick();
            }
            arrt_lin.addView(specification);
        }
    }

    /**
     * Public and shared between the tag listeners and getUid; it holds attribute id to value id,
     * both as strings.
     */
    public Map<String, String> maps = new HashMap<>();

    /**
     * Uses the same matching as the tag listener but returns the id of the last matching SKU, or 0
     * when none match. It does not require a unique match, and an empty selection returns the last
     * SKU's id.
     */
    public int getUid() {
        List<String> l = new ArrayList<>();

        for (Map.Entry entrys : maps.entrySet()) {
            l.add(entrys.getValue() + "");
        }
        int id = 0;

        for (GoodsDetailsResponseBean.DataBean.SkuList attrValuess : bean.data.sku_list) {
            String[] sss = attrValuess.sku_attr.split(",");

            int count_ss = 0;
            for (String str : l) {
                for (String sk : sss) {
                    String id_ = sk.split(":")[1];
                    if (str.equals(id_)) {
                        count_ss++;
                    }
                }
            }
            if (count_ss == l.size()) {
                id = attrValuess.id;
            }
        }
        return id;
    }

    @Override
    public void setUiBeforShow() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * Places the window at the bottom with full width and wrapped height, then shows it. A plain
     * call to show() skips these window settings.
     */
    public void showDialog() {
        Window window = getWindow();
        window.setDimAmount(0.8f);
        window.setWindowAnimations(R.style.picker_view_slide_anim);

        WindowManager.LayoutParams lp = window.getAttributes();
        lp.y = 0;
        lp.gravity = Gravity.BOTTOM;
        lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        lp.width = LinearLayout.LayoutParams.MATCH_PARENT;
        window.setAttributes(lp);
        super.show();
    }
}
