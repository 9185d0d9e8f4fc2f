/*
 * Feeds a header/footer RecyclerView wrapper a plain list of strings, with one row per string and
 * a single view type. getViewHolder inflates the row layout and lets the holder bind its two text
 * views through ButterKnife. populateViewHolder then writes the string and its one-based index
 * into them.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dalvorio.sdjandroid.R;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;

import java.util.List;

public class AddtionRuleAdapter  implements IRecyclerViewIntermediary{

        /**
         * The list is held by reference, not copied, so caller changes appear at the next count or
         * bind; it must be non-null because getItemCount calls size directly.
         */
        List<String> askList;
        Context context;
        public AddtionRuleAdapter(List<String> tradeResponseBeen,Context context) {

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
            View root= View.inflate(parent.getContext(),R.layout.item_addtionrule,null );
            // Inflating with a null parent drops the root's XML layout params, so full-width,
            // wrap-height params are set here before the holder is built.
            root.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
            return new StudioViewHolderOne(root);
        }

        @Override
        public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
            String trades= askList.get(position);
            // The cast holds because getViewHolder only ever creates StudioViewHolderOne.
            StudioViewHolderOne holder1= (StudioViewHolderOne) holder;
            holder1.content_txt.setText(trades);
            // The displayed number is position plus one, so row 0 shows 1 and row 2 shows 3.
            holder1.number_txt.setText((position+1)+"");

        }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    public class StudioViewHolderOne extends RecyclerView.ViewHolder{

            @BindView(R.id.number_txt)
            TextView number_txt;
            @BindView(R.id.content_txt)
            TextView content_txt;
            public StudioViewHolderOne(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }
        }

}
