/*
 * Shows question entries, each row a data-bound layout with a question text and a container of
 * answer lines. getViewHolder inflates through DataBindingUtil so that populateViewHolder can
 * later recover the binding from the item view. populateViewHolder sets the question, empties the
 * container and appends one inflated answer view per answer string.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.QuestionBinding;
import com.dalvorio.sdjandroid.model.responbean.WalletResponBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;

import java.util.List;

public class AskAdapter implements IRecyclerViewIntermediary{

        /**
         * Held by reference and must be non-null, since getItemCount calls size on it directly.
         */
        List<WalletResponBean.DataBean.Ask> askList;
        Context context;
        public AskAdapter(List<WalletResponBean.DataBean.Ask> tradeResponseBeen,Context context) {

            this.askList=tradeResponseBeen;
            this.context=context;
        }

        @Override
        public int getItemCount() {
            return askList.size();
        }

        @Override
        public Object getItem(int position) {
            return askList.get(position);
        }

        @Override
        public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
            // Inflated with the parent but not attached, because RecyclerView attaches item views
            // itself; layout params are then forced to full width and wrap height.
            ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_walletask, parent, false);
            binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StudioViewHolderOne(binding.getRoot());
        }

        @Override
        public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
            WalletResponBean.DataBean.Ask trades= askList.get(position);
           // Recovering the binding from itemView works only because getViewHolder created the
           // root through DataBindingUtil.inflate; the holder itself stores nothing.
           QuestionBinding binding= (QuestionBinding)DataBindingUtil.getBinding(holder.itemView);
           binding.hintText.setText(trades.question);
            // A recycled row still holds the answer views of its previous item, so the container
            // is emptied first; without this, answers would pile up across binds.
            binding.questionLayout.removeAllViews();
           // Each item's answer collection must be non-null; an empty one leaves the container
           // empty.
           for (String a:trades.answer){
               View view1 = LayoutInflater.from(context).inflate(
                       R.layout.item_anwser, null);
               RelativeLayout rl=(RelativeLayout)view1.findViewById(R.id.round_re);
               ViewGroup.LayoutParams layoutParams= rl.getLayoutParams();
               TextView teViewb=(TextView)view1.findViewById(R.id.answer_txt);
               // round_re is sized to one text line of the answer view, so a 40px line height
               // gives a 40px-tall layout no matter how many lines the answer wraps to.
               layoutParams.height=teViewb.getLineHeight();
               rl.setLayoutParams(layoutParams);

               teViewb.setText(a);
               binding.questionLayout.addView(view1);
           }

        }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class StudioViewHolderOne extends RecyclerView.ViewHolder{



            public StudioViewHolderOne(View itemView) {
                super(itemView);

            }
        }

}
