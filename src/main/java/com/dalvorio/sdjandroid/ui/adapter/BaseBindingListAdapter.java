/*
 * Generic data-binding list adapter for a header/footer RecyclerView wrapper; each row is inflated
 * from the layout id res. populateViewHolder recovers the binding and, when type matches
 * TaskActivity.type, adjusts two views by row position. When isgoods or issearch is set, it builds
 * a labelled title from fields read by reflection, then sets the item and a shared click listener.
 * Callbacks are attached through the chainable bind methods, and subclasses extend each row
 * through childOperation, which runs after pending bindings execute.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import com.dalvorio.sdjandroid.BR;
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
import android.widget.RelativeLayout;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.ui.TaskActivity;
import com.gallavik.btmandroid.core.widget.CenterAlignImageSpan;
import com.gallavik.btmandroid.core.widget.RoundedBackgroundSpan;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.RecyclerViewHeaderFooterAdapter;

import java.lang.reflect.Field;
import java.util.List;

public class BaseBindingListAdapter<T> implements IRecyclerViewIntermediary {

    Context context;
    public List<T> list;
    int res;
    OnclickBind<T> listener;
    OnclickBindView<T> onclickBindView;
   /**
    * These public flags are read on every populateViewHolder call, so a change affects only rows
    * bound afterwards.
    */
   public boolean isgoods=false;
    public boolean issearch=false;
    OnItemBind itemBind;
    /**
     * Defaults to the empty string, so the equals call in populateViewHolder sees null only if a
     * caller passes null to the four-argument constructor.
     */
    public String type="";
    public BaseBindingListAdapter(Context context, int res, List<T> list) {
        this.context=context;
        this.res=res;
        this.list=list;
    }

    public BaseBindingListAdapter(Context context, int res, List<T> list,String type) {
        this.context=context;
        this.res=res;
        this.list=list;
        this.type=type;
    }
    @Override
    public int getItemCount() {
        // A null list reports zero rows, so the wrapper requests no binds for it.
        return list==null?0:list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup parent, int viewType) {
        // Inflated through DataBindingUtil and not attached, which lets populateViewHolder fetch
        // the binding back from itemView.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(context), res,parent, false);
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        StudioViewHolderOne viewHolder = new StudioViewHolderOne(binding);
        return viewHolder;
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder holder, int position) {
        ViewDataBinding binding= DataBindingUtil.getBinding(holder.itemView);
        if (type.equals(TaskActivity.type)){
            View top_lin=   binding.getRoot().findViewById(R.id.top_lin);
            View line=   binding.getRoot().findViewById(R.id.line);
            // Only row 0 hides top_lin; the explicit VISIBLE branch is needed because a holder
            // recycled from row 0 would otherwise keep it hidden.
            if(position==0){
                top_lin.setVisibility(View.GONE);
            }else {
                top_lin.setVisibility(View.VISIBLE);
            }
            // The last row gets a line height of d10dp and every other row d25dp, so with 4 items
            // position 3 is short and positions 0 to 2 are tall. Both branches assign a height so
            // recycled holders keep no stale value, and the cast requires line to sit in a
            // RelativeLayout.
            if (position==(getItemCount()-1)){
                RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) line.getLayoutParams();
                linearParams.height = (int) context.getResources().getDimension(R.dimen.d10dp);

                line.setLayoutParams(linearParams);
            }else {
                RelativeLayout.LayoutParams linearParams =(RelativeLayout.LayoutParams) line.getLayoutParams();
                linearParams.height = (int) context.getResources().getDimension(R.dimen.d25dp);

                line.setLayoutParams(linearParams);

            }
        }
        if (isgoods){
            T object = this.list.get(position);
            Class cls;
            String name="";
            String order_type="";
            int is_light=0;
            // The public fields goods_name, order_type and is_light are read from the item. All
            // three getField calls come before any read, so one missing field leaves all three at
            // their defaults: empty name, empty order type and is_light 0.
            try {
                cls = object.getClass();
                Field filed = cls.getField("goods_name");
                Field order_type_f = cls.getField("order_type");
                Field is_light_f = cls.getField("is_light");
                try {
                    name=  (String) filed .get(object);
                    order_type=  (String)  order_type_f.get(object);
                    is_light=  (int)  is_light_f.get(object);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }

            // When is_light is 0, the title gets four leading spaces and a rounded label whose
            // text is order_type. Any other value instead puts an image span over a leading
            // "[icon]" placeholder.
            if (is_light==0){
                SpannableString spanString = new SpannableString("    "+name);
                RoundedBackgroundSpan span;
                // One fixed order_type string selects color cff2a2b; every other value, including
                // the empty default, uses cff5f00.
                if (order_type.equals("天猫")){
                    span = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.cff2a2b,order_type, R.color.white);
                }else {
                    span = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.cff5f00,order_type, R.color.white);
                }
                // The span covers characters 0 and 1, both spaces, so it never overlaps name,
                // which starts at index 4.
                spanString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                binding.setVariable(49, spanString);
            }else {
                String atitle="[icon] "+name;
                SpannableString spannableString = new SpannableString(atitle);
                Drawable drawable = context.getResources().getDrawable(R.mipmap.ysdbiaoqian);
                drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
                CenterAlignImageSpan span = new CenterAlignImageSpan(drawable, 1);
                // The range 0 to 6 covers exactly the six characters of "[icon]"; the space at
                // index 6 keeps the image apart from name.
                spannableString.setSpan(span, 0, 6, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
                binding.setVariable(49, spannableString);
            }


        }

        // Search rows read the public fields title and user_type instead, with the same
        // all-or-nothing defaults on a missing field. If both flags are set, this block runs
        // second, and its span is the value left in the fixed variable id.
        if(issearch){
            T object = this.list.get(position);
            Class cls;
            String name="";
            int order_type=0;
            try {
                cls = object.getClass();
                Field filed = cls.getField("title");
                Field order_type_f = cls.getField("user_type");
                try {
                    name=  (String) filed .get(object);
                    order_type=  (int)  order_type_f.get(object);
                } catch (IllegalAccessException e) {
                    e.printStackTrace();
                }

            } catch (NoSuchFieldException e) {
                e.printStackTrace();
            }
            SpannableString spanString = new SpannableString("    "+name);
            RoundedBackgroundSpan span ;
            // user_type 0 picks the cff5f00 label and any other value picks the cff2a2b label,
            // each with its own fixed text.
            if (order_type==0){
                span = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.cff5f00, "淘宝", R.color.white);
            }else {
                span = new RoundedBackgroundSpan(context.getApplicationContext(), R.color.cff2a2b, "天猫", R.color.white);
            }
            spanString.setSpan(span, 0, 2, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.setVariable(49, spanString);
        }
        // The item and listener are set on every bind, replacing whatever a recycled binding held
        // before.
        binding.setVariable(BR.item, list.get(position));
        // The lambda captures this bind's position; the guard below drops clicks whose position
        // lies past the end of a list that has shrunk without a rebind.
        binding.setVariable(BR.clickListener, (View.OnClickListener) v -> {
            if (position > list.size() - 1) {
                return;
            }
            // When both callbacks are bound, both fire, listener first; it receives the view id,
            // and onclickBindView receives the view itself.
            if (listener != null) {
                listener.onClick(list.get(position), position, v.getId());
            }
            if (onclickBindView!=null){
                onclickBindView.onClick(list.get(position), position,v );
            }

        });
        // itemBind runs before executePendingBindings, so any variables it sets are applied in the
        // same pass.
        if (itemBind!=null){
            itemBind.onBind(binding);
        }
        binding.executePendingBindings();
        // childOperation runs last, after bindings execute, so view changes made in a subclass are
        // not overwritten by the layout's binding expressions on this bind.
        childOperation(binding,position);
    }

    public void childOperation(ViewDataBinding viewDataBinding,int position){

    }

    /**
     * Replaces the list reference and refreshes the whole wrapper; with a null adapter the data is
     * swapped but nothing redraws.
     */
    public void changeList(List<T> list, RecyclerViewHeaderFooterAdapter adapter) {
        this.list = list;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Inserts into the held list, which must be mutable, at a position from 0 to size; the whole
     * wrapper is refreshed, not just the inserted row.
     */
    public void listAdd(T data, int position, RecyclerViewHeaderFooterAdapter adapter) {
        list.add(position, data);
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns this typed as the raw BaseBindingListAdapter, so chained calls lose the type
     * argument.
     */
    public BaseBindingListAdapter bindOnclick(OnclickBind<T> listener) {
        this.listener = listener;
        return this;
    }

    public BaseBindingListAdapter bindOnclickView(OnclickBindView<T> onclickBindView) {
        this.onclickBindView = onclickBindView;
        return this;
    }

    public BaseBindingListAdapter bindItem(OnItemBind onItemBind) {
        this.itemBind = onItemBind;
        return this;
    }

    public interface OnclickBind<T> {
        public void onClick(T data, int position, int id);
    }
    public interface OnItemBind {
        public void onBind(ViewDataBinding binding);
    }
    public interface OnclickBindView<T> {
        public void onClick(T data, int position, View view);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    /**
     * Keeps the binding as a field, but populateViewHolder looks bindings up through
     * DataBindingUtil.getBinding on itemView.
     */
    public class StudioViewHolderOne extends RecyclerView.ViewHolder {

        ViewDataBinding binding;

        public StudioViewHolderOne(ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
