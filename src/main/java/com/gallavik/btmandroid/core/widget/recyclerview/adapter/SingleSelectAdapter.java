/*
 * Keeps one selected stable id and shows it in every bound row. Each bind compares the row's item
 * id with selectedId. It then marks the radio view (the view with radioViewId, or the whole row)
 * checked if that view is Checkable and selected otherwise, and attaches a tap that selects the
 * row's id. select() redraws every row with notifyDataSetChanged and then tells the listener the
 * old and the new id.
 */
package com.gallavik.btmandroid.core.widget.recyclerview.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Checkable;

import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolder;
import com.gallavik.btmandroid.core.widget.recyclerview.holder.ItemHolderProvider;

/**
 * A MultiTypeAdapter with one selected item, chosen by stable id (Identifiable items). A tap on a
 * row's radio view (or the row when none is set) selects it; the radio view shows the selection
 * as checked or selected.
 */
public class SingleSelectAdapter extends MultiTypeAdapter {
    /**
     * NO_ID until the first select() with another id; getSelectedId returns it as is.
     */
    private long selectedId = RecyclerView.NO_ID;
    private int radioViewId = View.NO_ID;
    private OnSelectChangedListener onSelectChangedListener;

    public SingleSelectAdapter(ItemHolderProvider<?>... providers) {
        super(providers);
    }

    public interface OnSelectChangedListener {
        void onSelectChanged(long preId, long id);
    }

    public void setOnSelectChangedListener(OnSelectChangedListener listener) {
        this.onSelectChangedListener = listener;
    }

    public void setRadioViewId(int radioViewId) {
        this.radioViewId = radioViewId;
    }

    public long getSelectedId() {
        return selectedId;
    }

    public void select(long id) {
        // Selecting the current id again changes nothing and calls no listener.
        if (id == selectedId) {
            return;
        }
        long pre = selectedId;
        selectedId = id;
        // Redraws all rows, so the row that was selected before loses its mark as well.
        notifyDataSetChanged();
        if (onSelectChangedListener != null) {
            onSelectChangedListener.onSelectChanged(pre, id);
        }
    }

    @Override
    public void onBindViewHolder(final ItemHolder holder, int position) {
        super.onBindViewHolder(holder, position);
        // With no radioViewId set, the whole row is the target. With an id set but not found in
        // this row's layout, the row gets no mark and no tap handling.
        View radio = radioViewId == View.NO_ID ? holder.itemView : holder.itemView.findViewById(radioViewId);
        if (radio == null) {
            return;
        }
        boolean selected = getItemId(position) == selectedId;
        if (radio instanceof Checkable) {
            ((Checkable) radio).setChecked(selected);
        } else {
            radio.setSelected(selected);
        }
        // Set on every bind, so a recycled holder's earlier listener is replaced.
        radio.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read at tap time, not taken from the bind, because rows may have
                // moved since then. NO_POSITION, as for a row being removed, ignores the tap.
                int current = holder.getAdapterPosition();
                if (current != RecyclerView.NO_POSITION) {
                    select(getItemId(current));
                }
            }
        });
    }
}
