/*
 * Binds order entries to RecyclerView rows in one of two layouts. Entries with isOne == 1 get view
 * type TYPE_ONE and the item_order1 layout, and every other entry gets item_order.
 * populateViewHolder tells the layouts apart by holder class and runs parallel steps on each
 * binding: a product name with a leading badge, a hatching-status progress bar, order-status
 * panels, the product image through Glide, and a bottom spacer on the last row. Row taps and
 * delete-text taps both report through the listener given to the constructor, so the caller tells
 * them apart by the View passed in.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.FuhuaDetailBinding;
import com.dalvorio.sdjandroid.databinding.OrderItemBinding2;
import com.dalvorio.sdjandroid.model.responbean.OrderResponseBean;
import com.gallavik.btmandroid.core.util.DimenUtil;
import com.gallavik.btmandroid.core.widget.CenterAlignImageSpan;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

public class OrderAdapter implements IRecyclerViewIntermediary {
    List<OrderResponseBean.DataBean> datas;
    IRecyclerViewOnItemClickListener mItemClickListener;
    Context context;
    /**
     * View-type code for entries whose isOne is 1. getViewHolder compares against it to choose
     * item_order1, and any other type, including 0, gets item_order.
     */
    public static final int TYPE_ONE = 8898;

    public OrderAdapter(Context context, List<OrderResponseBean.DataBean> datas, IRecyclerViewOnItemClickListener listener) {
        this.context = context;
        this.datas = datas;
        mItemClickListener = listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the live entry. A position outside the list throws, as List.get does.
        return datas.get(position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {

        // The view type comes from getItemViewType, so the layout here always matches that entry's
        // isOne value.
        if (viewType == TYPE_ONE) {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order1, parent, false);
            dataBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StudioViewHolderOne(dataBinding.getRoot());
        } else {
            ViewDataBinding dataBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_order, parent, false);
            dataBinding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StudioViewHolder(dataBinding.getRoot());
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only an isOne of exactly 1 selects the alternate layout; 0, 2 or any other value gives
        // type 0.
        if (datas.get(position).isOne == 1) {
            return TYPE_ONE;
        } else {
            return 0;
        }
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
        OrderResponseBean.DataBean data = datas.get(position);
        // getViewHolder picks the holder class from the view type. Each branch can therefore read
        // the binding generated for its own layout: OrderItemBinding2 here, FuhuaDetailBinding in
        // the second branch.
        if (holder instanceof StudioViewHolderOne) {
            OrderItemBinding2 orderBinding = DataBindingUtil.getBinding(holder.itemView);
            // Replaces the listener from any earlier bind of this view. It reports the position
            // captured at bind time together with the delete view, which lets the caller tell a
            // delete tap from a row tap.
            orderBinding.deleteText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.OnItemClick(position, v);
                }
            });
            // These are the views' own params objects, so margin changes below alter them in place
            // without calling setLayoutParams.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderBinding.wrongLayout.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) orderBinding.goodsLayout.getLayoutParams();
            // Resets the goods margin on every bind. Status 0 raises it to d21d6 further down, and
            // this reset stops a recycled row from keeping the larger margin.
            layoutParams2.bottomMargin = (int) context.getResources().getDimension(R.dimen.d0dp);
            // Compared with equals, so stock_hatching must not be null. Only the exact string "0"
            // is replaced by the six-zero text; "00" or "0.0" are shown as given.
            if (data.stock_hatching.equals("0")) {
                orderBinding.willFuhuaValueText.setText("000000");
            } else {
                orderBinding.willFuhuaValueText.setText(data.stock_hatching);
            }
            // is_light 0 puts a rounded label with the order_type text in front of the name, 2
            // does the same with a fixed label, and any other value uses the ysdbiaoqian image.
            // For goods_name "Tea" the text is four spaces plus "Tea", and the span covers indices
            // 0 to 2, the first two spaces, leaving two spaces as a gap before the name.
            if (data.is_light == 0) {
                String name = data.goods_name;
                RoundedBackgroundSpan drawableSpan = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.progress_bg, data.order_type);
                SpannableString sp = new SpannableString("    " + name);
                sp.setSpan(drawableSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                orderBinding.goodsNameText.setText(sp);
            } else if (data.is_light == 2) {
                String name = data.goods_name;
                RoundedBackgroundSpan drawableSpan = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.progress_bg, "出师礼包");
                SpannableString sp = new SpannableString("    " + name);
                sp.setSpan(drawableSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                orderBinding.goodsNameText.setText(sp);
            } else {
                // The placeholder "[icon]" is 6 characters, so the image span covers indices 0 to
                // 6 and draws in place of that text. The following space stays as a gap before the
                // name.
                String four_word = "[icon]";
                String entire_word = "[icon] " + data.goods_name;
                SpannableString mSpannableString = new SpannableString(entire_word);
                Drawable mDrawable = context.getResources().getDrawable(R.mipmap.ysdbiaoqian);
                // Bounds are set to the drawable's own size; a drawable draws inside its bounds,
                // which start empty.
                mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
                CenterAlignImageSpan mSpan = new CenterAlignImageSpan(mDrawable, 1);
                mSpannableString.setSpan(mSpan, 0, four_word.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                orderBinding.goodsNameText.setText(mSpannableString);
            }

            // Only the last row shows the bottom spacer: with 5 entries, position 4 shows it and
            // positions 0 to 3 hide it. Setting both states matters because holders are recycled
            // between positions.
            if (position == datas.size() - 1) {
                orderBinding.bottomView.setVisibility(View.VISIBLE);
            } else {
                orderBinding.bottomView.setVisibility(View.GONE);
            }
            // Hatch statuses 1 to 3 each set the bar height, thumb, label and gradient. Status 1
            // with hatch_progress 40 labels the bar with the in-progress text followed by "40%".
            // Values outside 1 to 3 change nothing here, and status 0 is handled after the shared
            // bar setup.
            if (data.hatch_status == 1) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) orderBinding.rangeSeekbar.getLayoutParams();
                // getDimension returns pixels as a float; the cast drops any fraction.
                linearParams.height = (int) context.getResources().getDimension(R.dimen.d33dp);
                orderBinding.rangeSeekbar.setLayoutParams(linearParams);
                orderBinding.rangeSeekbar.setThumbDrawable(R.mipmap.danfhz);
                // Writes stock_hatching again without the "0" substitution above, so a status-1
                // row with stock_hatching "0" shows "0".
                orderBinding.willFuhuaValueText.setText(data.stock_hatching);
                orderBinding.rangeSeekbar.setText("孵化中" + data.hatch_progress + "%");
                orderBinding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                orderBinding.willFuhuaLayout.setVisibility(View.VISIBLE);
                orderBinding.rangeSeekbar.setBarColor(R.color.cFFE674);
                // The gradient colours are ARGB literals. Statuses 1 and 2 share this pair, and
                // status 3 uses a grey pair.
                orderBinding.rangeSeekbar.setBarGradientStart(0xffffe674)
                        .setBarGradientEnd(0xffffc62d);
                // Statuses 1 and 2 show the wrong-order panel and hide delete; status 3 does the
                // reverse, so only that status offers the delete text here.
                orderBinding.wrongLayout.setVisibility(View.VISIBLE);
                orderBinding.deleteText.setVisibility(View.GONE);
            } else if (data.hatch_status == 2) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) orderBinding.rangeSeekbar.getLayoutParams();
                linearParams.height = (int) context.getResources().getDimension(R.dimen.d43d6dp);
                orderBinding.rangeSeekbar.setLayoutParams(linearParams);
                orderBinding.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                orderBinding.rangeSeekbar.setText("孵化成功");
                orderBinding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                orderBinding.willFuhuaLayout.setVisibility(View.GONE);
                orderBinding.rangeSeekbar.setBarColor(R.color.cFFE674);
                orderBinding.rangeSeekbar.setBarGradientStart(0xffffe674)
                        .setBarGradientEnd(0xffffc62d);
                orderBinding.wrongLayout.setVisibility(View.VISIBLE);
                orderBinding.deleteText.setVisibility(View.GONE);
            } else if (data.hatch_status == 3) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) orderBinding.rangeSeekbar.getLayoutParams();
                linearParams.height = (int) context.getResources().getDimension(R.dimen.d33dp);
                orderBinding.rangeSeekbar.setLayoutParams(linearParams);
                orderBinding.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                orderBinding.rangeSeekbar.setText("孵化失败" + data.hatch_progress + "%");
                orderBinding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                orderBinding.willFuhuaLayout.setVisibility(View.GONE);
                orderBinding.rangeSeekbar.setBarGradientStart(0xffe1e1e1)
                        .setBarGradientEnd(0xffc6c6c6);
                orderBinding.deleteText.setVisibility(View.VISIBLE);
                orderBinding.wrongLayout.setVisibility(View.GONE);
            }


            // Order status 0 shows the verifying-order text and hides the bar, status panel and
            // wrong-order panel. Status 4 shows the bar and status panel, hides the depositing
            // text and fills the wrong-order panel. Any other status hides the wrong-order panel
            // and shows the bar and status panel.
            if (data.status == 0 || data.status == 4) {
                orderBinding.depositingText.setVisibility(View.VISIBLE);
                if (data.status == 0) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) orderBinding.bootLayout.getLayoutParams();
                    layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    orderBinding.rangeSeekbar.setVisibility(View.GONE);
                    orderBinding.fuhuaStatusLayout.setVisibility(View.GONE);
                    orderBinding.depositingText.setText("正在验证订单");
                    orderBinding.wrongLayout.setVisibility(View.GONE);
                    // Status 0 hides most of the row, so the goods block gets the larger d21d6
                    // bottom margin in place of the d0dp set at the top.
                    layoutParams2.bottomMargin = (int) context.getResources().getDimension(R.dimen.d21d6);
                } else if (data.status == 4) {
                    orderBinding.fuhuaStatusLayout.setVisibility(View.VISIBLE);
                    orderBinding.rangeSeekbar.setVisibility(View.VISIBLE);
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) orderBinding.bootLayout.getLayoutParams();
                    layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    orderBinding.depositingText.setVisibility(View.GONE);

                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) orderBinding.deleteText.getLayoutParams();
                    // Aligns the delete text's bottom edge with goodsLayout's. The rule names
                    // goodsLayout by its id, so that view needs an id and must be a sibling in the
                    // same RelativeLayout.
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, orderBinding.goodsLayout.getId());
                    orderBinding.wrongLayout.setVisibility(View.VISIBLE);
                    // Compared with equals, so is_promote must not be null. Only the string "1"
                    // gives the wrong-order-method text. With correct_qty 120, the hint reads the
                    // fixed prefix, then 120, then the fixed suffix.
                    if (data.is_promote.equals("1")) {
                        orderBinding.leftText.setText("下单方式错误");
                        orderBinding.lstockHintText.setText("正确下单预计获得" + data.correct_qty + "闪电");

                    } else {
                        orderBinding.leftText.setText("该商品为非推广商品");
                        orderBinding.lstockHintText.setText("推广商品可获得更多闪电");

                    }
                } else {
                    orderBinding.wrongLayout.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) orderBinding.bootLayout.getLayoutParams();
                    orderBinding.fuhuaStatusLayout.setVisibility(View.VISIBLE);
                    orderBinding.depositingText.setVisibility(View.GONE);
                }
            } else {
                orderBinding.wrongLayout.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) orderBinding.bootLayout.getLayoutParams();
                orderBinding.fuhuaStatusLayout.setVisibility(View.VISIBLE);
                orderBinding.rangeSeekbar.setVisibility(View.VISIBLE);
                orderBinding.depositingText.setVisibility(View.GONE);
            }
            // Shared bar settings run after the status branches, and the chain ends with apply().
            // With range 0 to 100, hatch_progress is taken as a percentage, matching the "%"
            // labels above.
            orderBinding.rangeSeekbar.setCornerRadius(60)
                    .setBarHighlightColorMode(0)
                    .setBarHighlightColor(R.color.cF8F8F8)
                    .setBarColorMode(1).setMinValue(0).setMaxValue(100)
                    .setProgress(data.hatch_progress)
                    .setTextZize(DimenUtil.dp2px(10)).apply();
            // stock_hatched is shown as given, with no substitution for "0".
            orderBinding.yifuhuaguText.setText(data.stock_hatched);
            // Glide ties the request to the context's lifecycle and clears any earlier request on
            // the same ImageView. A recycled row therefore stops loading the previous entry's
            // image.
            Glide.with(context).load(data.goods_image).into(orderBinding.goodsImage);
            // Runs last, so hatch status 0 hides the bar even when the order-status branch above
            // made it visible. It also gives the wrong-order block the larger bottom margin.
            if (data.hatch_status == 0) {
                orderBinding.rangeSeekbar.setVisibility(View.GONE);
                layoutParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.d21d6);
            }
        } else if (holder instanceof StudioViewHolder) {
            // Mirrors the first branch with item_order's view ids. Some differences: status 1
            // neither rewrites the stock text nor sets a bar colour, the hatch branches leave the
            // wrong-order panel alone, and the final chain does not set a highlight colour mode.
            FuhuaDetailBinding orderBinding = DataBindingUtil.getBinding(holder.itemView);
            orderBinding.delectTxt.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.OnItemClick(position, v);
                }
            });
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) orderBinding.wrongRe.getLayoutParams();
            LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) orderBinding.goodsRe.getLayoutParams();
            layoutParams2.bottomMargin = (int) context.getResources().getDimension(R.dimen.d0dp);
            // As in the other layout, stock_hatching must not be null, and only "0" becomes the
            // six-zero text.
            if (data.stock_hatching.equals("0")) {
                orderBinding.willFuhuaVeluaTxt.setText("000000");
            } else {
                orderBinding.willFuhuaVeluaTxt.setText(data.stock_hatching);
            }
            if (data.is_light == 0) {
                String name = data.goods_name;
                RoundedBackgroundSpan drawableSpan = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.progress_bg, data.order_type);
                SpannableString sp = new SpannableString("    " + name);
                sp.setSpan(drawableSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                orderBinding.goodsnameTxt.setText(sp);
            } else if (data.is_light == 2) {
                String name = data.goods_name;
                RoundedBackgroundSpan drawableSpan = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.progress_bg, "出师礼包");
                SpannableString sp = new SpannableString("    " + name);
                sp.setSpan(drawableSpan, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                orderBinding.goodsnameTxt.setText(sp);
            } else {
                String four_word = "[icon]";
                String entire_word = "[icon] " + data.goods_name;
                SpannableString mSpannableString = new SpannableString(entire_word);
                Drawable mDrawable = context.getResources().getDrawable(R.mipmap.ysdbiaoqian);
                mDrawable.setBounds(0, 0, mDrawable.getIntrinsicWidth(), mDrawable.getIntrinsicHeight());
                CenterAlignImageSpan mSpan = new CenterAlignImageSpan(mDrawable, 1);
                mSpannableString.setSpan(mSpan, 0, four_word.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                orderBinding.goodsnameTxt.setText(mSpannableString);
            }

            // Same last-row rule as above, applied to this layout's spacer.
            if (position == datas.size() - 1) {
                orderBinding.buttomView.setVisibility(View.VISIBLE);
            } else {
                orderBinding.buttomView.setVisibility(View.GONE);
            }
            if (data.hatch_status == 1) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) orderBinding.rangeSeekbar.getLayoutParams();
                linearParams.height = (int) context.getResources().getDimension(R.dimen.d33dp);
                orderBinding.rangeSeekbar.setLayoutParams(linearParams);
                orderBinding.rangeSeekbar.setThumbDrawable(R.mipmap.danfhz);
                orderBinding.rangeSeekbar.setText("孵化中" + data.hatch_progress + "%");
                orderBinding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                orderBinding.willFuhuaRe.setVisibility(View.VISIBLE);
                orderBinding.rangeSeekbar.setBarGradientStart(0xffffe674)
                        .setBarGradientEnd(0xffffc62d);
                orderBinding.delectTxt.setVisibility(View.GONE);
            } else if (data.hatch_status == 2) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) orderBinding.rangeSeekbar.getLayoutParams();
                linearParams.height = (int) context.getResources().getDimension(R.dimen.d43d6dp);
                orderBinding.rangeSeekbar.setLayoutParams(linearParams);
                orderBinding.rangeSeekbar.setThumbDrawable(R.mipmap.danchengg);
                orderBinding.rangeSeekbar.setText("孵化成功");
                orderBinding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                orderBinding.willFuhuaRe.setVisibility(View.GONE);
                orderBinding.rangeSeekbar.setBarGradientStart(0xffffe674)
                        .setBarGradientEnd(0xffffc62d);
                orderBinding.delectTxt.setVisibility(View.GONE);
            } else if (data.hatch_status == 3) {
                RelativeLayout.LayoutParams linearParams = (RelativeLayout.LayoutParams) orderBinding.rangeSeekbar.getLayoutParams();
                linearParams.height = (int) context.getResources().getDimension(R.dimen.d33dp);
                orderBinding.rangeSeekbar.setLayoutParams(linearParams);
                orderBinding.rangeSeekbar.setThumbDrawable(R.mipmap.danshibai);
                orderBinding.rangeSeekbar.setText("孵化失败" + data.hatch_progress + "%");
                orderBinding.rangeSeekbar.setTextZize(DimenUtil.dp2px(10));
                orderBinding.willFuhuaRe.setVisibility(View.GONE);
                orderBinding.rangeSeekbar.setBarGradientStart(0xffe1e1e1)
                        .setBarGradientEnd(0xffc6c6c6);
                // Failed hatching is the only hatch status that shows the delete text in this
                // layout.
                orderBinding.delectTxt.setVisibility(View.VISIBLE);
            }
            // Hidden after the hatch branches. The status checks below show it again for status 4
            // and for any status other than 0 and 4, so here it stays hidden for order status 0,
            // and for hatch status 0 through the check at the end.
            orderBinding.rangeSeekbar.setVisibility(View.GONE);

            if (data.status == 0 || data.status == 4) {
                orderBinding.depositingTxt.setVisibility(View.VISIBLE);
                if (data.status == 0) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) orderBinding.bootRe.getLayoutParams();
                    layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    orderBinding.rangeSeekbar.setVisibility(View.GONE);
                    orderBinding.fuhuatsatusRe.setVisibility(View.GONE);
                    orderBinding.depositingTxt.setText("正在验证订单");
                    orderBinding.wrongRe.setVisibility(View.GONE);
                    layoutParams2.bottomMargin = (int) context.getResources().getDimension(R.dimen.d21d6);
                } else if (data.status == 4) {
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) orderBinding.bootRe.getLayoutParams();
                    layoutParams1.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    orderBinding.rangeSeekbar.setVisibility(View.VISIBLE);
                    orderBinding.fuhuatsatusRe.setVisibility(View.VISIBLE);

                    orderBinding.depositingTxt.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) orderBinding.delectTxt.getLayoutParams();
                    // Same bottom alignment as the other layout, this time against goodsRe, which
                    // needs an id and the same RelativeLayout parent.
                    params.addRule(RelativeLayout.ALIGN_BOTTOM, orderBinding.goodsRe.getId());
                    orderBinding.wrongRe.setVisibility(View.VISIBLE);
                    if (data.is_promote.equals("1")) {
                        orderBinding.leftTxt.setText("下单方式错误");
                        orderBinding.lstockHintTxt.setText("正确下单预计获得" + data.correct_qty + "闪电");

                    } else {
                        orderBinding.leftTxt.setText("该商品为非推广商品");
                        orderBinding.lstockHintTxt.setText("推广商品可获得更多闪电");

                    }
                } else {
                    orderBinding.wrongRe.setVisibility(View.GONE);
                    LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) orderBinding.bootRe.getLayoutParams();
                    orderBinding.fuhuatsatusRe.setVisibility(View.VISIBLE);
                    orderBinding.rangeSeekbar.setVisibility(View.VISIBLE);
                    orderBinding.depositingTxt.setVisibility(View.GONE);
                }
            } else {
                orderBinding.wrongRe.setVisibility(View.GONE);
                LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) orderBinding.bootRe.getLayoutParams();
                orderBinding.fuhuatsatusRe.setVisibility(View.VISIBLE);
                orderBinding.rangeSeekbar.setVisibility(View.VISIBLE);
                orderBinding.depositingTxt.setVisibility(View.GONE);
            }
            // Applied after the status branches, as in the first layout, with hatch_progress again
            // read on a 0 to 100 scale.
            orderBinding.rangeSeekbar.setCornerRadius(60)
                    .setBarHighlightColor(R.color.cF8F8F8)
                    .setBarColorMode(1).setMinValue(0).setMaxValue(100)
                    .setProgress(data.hatch_progress)
                    .setTextZize(DimenUtil.dp2px(10)).apply();
            orderBinding.yifuhuaguTxt.setText(data.stock_hatched);
            Glide.with(context).load(data.goods_image).into(orderBinding.img);
            // Runs last, so hatch status 0 hides the bar whatever the order status set and gives
            // the wrong-order block the larger margin.
            if (data.hatch_status == 0) {
                orderBinding.rangeSeekbar.setVisibility(View.GONE);
                layoutParams.bottomMargin = (int) context.getResources().getDimension(R.dimen.d21d6);
            }
        }
    }


    /**
     * Holder for the item_order1 layout. It behaves like StudioViewHolder, but being a separate
     * class lets populateViewHolder pick the binding branch with instanceof.
     */
    public class StudioViewHolderOne extends RecyclerView.ViewHolder {

        public StudioViewHolderOne(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the holder's position at tap time and passes the row view, so the
                    // caller can tell a row tap from a delete-text tap.
                    mItemClickListener.OnItemClick(getPosition(), v);
                }
            });
        }
    }


    /**
     * Holder for the item_order layout. A row tap reports the holder's position at tap time with
     * the row view as the clicked View.
     */
    public class StudioViewHolder extends RecyclerView.ViewHolder {

        public StudioViewHolder(View view) {
            super(view);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mItemClickListener.OnItemClick(getPosition(), v);

                }
            });
        }
    }

}
