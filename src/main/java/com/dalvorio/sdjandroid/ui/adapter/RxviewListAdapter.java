/*
 * Generic data-binding adapter that binds any list of items to one layout resource for a
 * horizontal header/footer RecyclerView. The layout's binding receives each item and a click
 * listener through the BR.item and BR.clickListener variables. Clicks are forwarded to an
 * OnclickBind set with bindOnclick, together with the item, position, clicked view id and binding.
 * The first position reports view type 1 and so gets a 15dp left margin.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import com.dalvorio.sdjandroid.BR;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.gallavik.btmandroid.core.util.DimenUtil;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapterHorizontal;

import java.util.List;

public class RxviewListAdapter<T> implements IRecyclerViewIntermediary {
    Context context;
    int res;
    public List<T> list;
    public RxviewListAdapter(Context context, int res, List<T> list) {
        this.context = context;
        this.res = res;
        this.list = list;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can exist before data arrives.
        return list == null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), res, parent, false);
        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,ViewGroup.LayoutParams.WRAP_CONTENT);
        // Only the first row is type 1, so only it gets the 15dp leading margin; all other rows
        // are laid out flush.
        if(viewType==1)
            layoutParams.setMargins(DimenUtil.dp2px(15f),DimenUtil.dp2px(0f),DimenUtil.dp2px(0f),DimenUtil.dp2px(0f));
        View view = binding.getRoot();
        // Params are assigned here, with attachToRoot false, so the parent never adds the view
        // itself.
        view.setLayoutParams(layoutParams);

        return new StudioViewHolderOne(binding);
    }



    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        // binding variable ids for the item and its click listener
        binding.setVariable(BR.item,list.get(position));
        // The lambda captures the position at bind time and checks listener on each click, so a
        // listener set after binding still receives clicks.
        binding.setVariable(BR.clickListener,(View.OnClickListener)v -> {
            if (listener != null) {
                listener.onClick(list.get(position),position,v.getId(),binding);
            }
        });
    }
    /**
     * Swaps in the new list but notifies only index i, so the other rows keep their bound content
     * until they are rebound. A null adapter just replaces the data.
     */
    public void changeList(List<T> list,RecyclerViewHeaderFooterAdapterHorizontal adapter,int i) {
        this.list = list;
        if(adapter!=null) {
            adapter.notifyItemChanged(i);
        }
    }
    /**
     * Returns this, so the call can be chained after the constructor.
     */
    public RxviewListAdapter bindOnclick(OnclickBind<T> onclickBind) {
        this.listener = onclickBind;
        return this;
    }

    OnclickBind<T> listener;

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to type 1 and every other position to 0; for example position 3 gives 0.
        return position==0?1:0;
    }

    public interface OnclickBind<T> {
        void onClick(T bean,int position,int id,ViewDataBinding binding);
    }

    public class StudioViewHolderOne extends RecyclerView.ViewHolder {
        ViewDataBinding binding;
        public StudioViewHolderOne(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
