/*
 * Supplies a head/foot RecyclerView with question-and-answer rows taken from a list of
 * PetHomeResponseBean descriptions. getViewHolder inflates item_feed_ask through data binding.
 * populateViewHolder binds the row view as a WalletAskItemBinding, sets the question text and
 * rebuilds the answer area with one inflated item_henhouse_anwser view for each answer string.
 * getItemViewType always returns 0, so every row is built the same way.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.WalletAskItemBinding;
import com.dalvorio.sdjandroid.model.responbean.PetHomeResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;

import java.util.List;

public class HenhouseExplainAdapter implements IRecyclerViewIntermediary {

    /**
     * Stored by reference, so getItemCount and getItem read the caller's list directly, and any
     * change to it shows on the next refresh.
     */
    List<PetHomeResponseBean.DataBean.Description> askList;
    Context context;

    public HenhouseExplainAdapter(List<PetHomeResponseBean.DataBean.Description> askList, Context context) {
        this.askList = askList;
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
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.item_feed_ask, parent, false);
        // Replaces the inflated params with MATCH_PARENT width and WRAP_CONTENT height, so each
        // row spans the full width of the list.
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StudioViewHolderOne(binding.getRoot());
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        PetHomeResponseBean.DataBean.Description dataBean = askList.get(position);
        WalletAskItemBinding walletAskItemBinding = DataBindingUtil.bind(viewHolder.itemView);
        walletAskItemBinding.hintText.setText(dataBean.question);
        // Clearing first is needed because row views are recycled; without it, answers from a
        // previously shown question would pile up under the new one.
        walletAskItemBinding.questionLayout.removeAllViews();
        for (String answer:dataBean.answer) {
            // Inflated with a null parent, so the answer layout's root params are not applied;
            // addView then gives the view questionLayout's default params.
            View item = LayoutInflater.from(context).inflate(R.layout.item_henhouse_anwser, null);
            TextView item_txt = (TextView) item.findViewById(R.id.answer_txt);
            item_txt.setText(answer);
            walletAskItemBinding.questionLayout.addView(item);
        }
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class StudioViewHolderOne extends RecyclerView.ViewHolder {

        public StudioViewHolderOne(View itemView) {
            super(itemView);
        }
    }
}
