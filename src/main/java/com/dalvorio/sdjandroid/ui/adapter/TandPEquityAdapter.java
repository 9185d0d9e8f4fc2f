/*
 * Shows a list of titled sections, each holding a variable number of detail rows, through
 * IRecyclerViewIntermediary. getViewHolder inflates the section layout item_tandq_equity_title
 * through data binding. populateViewHolder then sets the title and rebuilds the questionLayout
 * container by inflating one item_tandq_equity view per detail, with its icon loaded by Glide and
 * its subject and body text set. Sections after the first get extra top spacing on their title.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.QuestionItemBinding;
import com.dalvorio.sdjandroid.model.responbean.EquityResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;

import java.util.List;

public class TandPEquityAdapter implements IRecyclerViewIntermediary {

    List<EquityResponseBean.DataBean.ListData> askList;
    Context context;
    public TandPEquityAdapter(List<EquityResponseBean.DataBean.ListData> askList,Context context){
        this.askList = askList;
        this.context = context;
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
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding mitemBinding;

        mitemBinding =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_tandq_equity_title,
                parent, false);

        View view = mitemBinding.getRoot();
        // Inflated with attachToRoot false, so the root is given full width and content height
        // explicitly.
        view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));

        StudioViewHolderOne vh = new StudioViewHolderOne(mitemBinding.getRoot());
        return vh;
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
        EquityResponseBean.DataBean.ListData item = askList.get(position);
        // Retrieves the binding DataBindingUtil attached during getViewHolder and treats it as
        // QuestionItemBinding to reach titleText, questionLayout and titleLayout.
        QuestionItemBinding itemBinding = DataBindingUtil.getBinding(holder.itemView);
        itemBinding.titleText.setText(item.title);
        // Holders are reused, so the container is emptied first; without this, detail rows from an
        // earlier section would pile up in front of the new ones.
        itemBinding.questionLayout.removeAllViews();
        for (EquityResponseBean.DataBean.ListData.Detail detail : item.detail) {
            // Inflated with no parent, so the view has no layout params until it is added to the
            // container.
            View view = LayoutInflater.from(context).inflate(R.layout.item_tandq_equity, null);
            ImageView iconImg = view.findViewById(R.id.img);
            TextView titleTxt = view.findViewById(R.id.title_txt);
            TextView extraTxt = view.findViewById(R.id.desc_txt);
            Glide.with(context).load(detail.icon).into(iconImg);
            titleTxt.setText(detail.subject);
            extraTxt.setText(detail.body);
            itemBinding.questionLayout.addView(view);
            // Read only after addView, because that call is what gives the view the LinearLayout's
            // default params; before it they would be null.
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) view.getLayoutParams();
            // Each detail row gets a d4dp top gap from the one above it.
            layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.d4dp), 0, 0);
            view.setLayoutParams(layoutParams);

        }
        // Only non-first sections have their title margin set to d28d3dp.
        if (position != 0) {
            LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) itemBinding.titleLayout.getLayoutParams();
            layoutParams.setMargins(0, (int) context.getResources().getDimension(R.dimen.d28d3dp), 0, 0);
            itemBinding.titleLayout.setLayoutParams(layoutParams);
        }

    }

    public class  StudioViewHolderOne extends RecyclerView.ViewHolder {

        public StudioViewHolderOne(View itemView) {
            super(itemView);
        }
    }
}
