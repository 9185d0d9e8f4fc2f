/*
 * Supplies rows for a friends list through IRecyclerViewIntermediary, all with view type 0 and the
 * item_friends layout. populateViewHolder loads the friend's avatar as a Bitmap into a
 * SimpleTarget and rounds it with StringUtils.toRoundBitmap. The rounded bitmap is set on the
 * binding's avatar view only if the holder's avatarToken still matches the bind that started the
 * load. Row clicks report the holder's adapter position to the listener when one is set.
 */
package com.dalvorio.sdjandroid.ui.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.Bitmap;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.databinding.FriendItemBinding;
import com.dalvorio.sdjandroid.model.responbean.FriendsResponseBean;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewIntermediary;
import com.gallavik.btmandroid.core.widget.headfootrecycleview.IRecyclerViewOnItemClickListener;

import java.util.List;

public class FriendsAdapter implements IRecyclerViewIntermediary {
    Context context;
    List<FriendsResponseBean.DataBean.Friend> datas;
    IRecyclerViewOnItemClickListener mListener;

    public FriendsAdapter (Context context, List<FriendsResponseBean.DataBean.Friend> data, IRecyclerViewOnItemClickListener listener){
        this.context=context;
        this.datas=data;
        this.mListener=listener;
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public int getItemViewType(int i) {
        return 0;
    }

    @Override
    public RecyclerView.ViewHolder getViewHolder(ViewGroup viewGroup, int i) {
        FriendItemBinding binding= DataBindingUtil.inflate(LayoutInflater.from(context),R.layout.item_friends,viewGroup,false);
        //重设Item的布局params
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.WRAP_CONTENT));
        return new StudioViewHolder(binding.getRoot());
    }

    @Override
    public void populateViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        FriendsResponseBean.DataBean.Friend friend=datas.get(i);
        FriendItemBinding binding= DataBindingUtil.getBinding(viewHolder.itemView);
        // The bitmap is delivered later into a SimpleTarget; the row's holder keeps a token for
        // this bind so a late load for a recycled row is ignored (the avatar's tag is Glide's).
        final Object token = new Object();
        ((StudioViewHolder) viewHolder).avatarToken = token;
        // Each bind creates a new target, so loads started by earlier binds of this holder still
        // complete. Only the token decides which result is shown.
        Glide.with(context)
                .asBitmap()
                .load(friend.avatar)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                        // Glide calls onResourceReady on the main thread, the same thread that
                        // writes avatarToken in populateViewHolder, so the comparison sees the
                        // latest bind. The check is by identity: a later bind stores a new Object,
                        // and an older target's token no longer matches.
                        if (((StudioViewHolder) viewHolder).avatarToken == token) {
                            binding.avatar.setImageBitmap(StringUtils.toRoundBitmap(bitmap));
                        }
                    }
                });

    }

    public class StudioViewHolder extends RecyclerView.ViewHolder{
             /**
              * Token of the most recent populateViewHolder call for this holder; null until the
              * first bind.
              */
             Object avatarToken;
             public StudioViewHolder(View view){
                 super(view);
                 //设置具体的 item 点击事件
                 view.setOnClickListener(new View.OnClickListener() {
                     @Override
                     public void onClick(View view) {
                         // A null listener makes clicks do nothing. The position is read at click
                         // time and can be RecyclerView.NO_POSITION while the row is being removed
                         // or the data is changing.
                         if(mListener!=null){
                             //将position回传出去
                             mListener.OnItemClick(getAdapterPosition(),view);
                         }
                     }
                 });
             }
    }

}
