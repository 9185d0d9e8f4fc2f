/*
 * Wraps an IRecyclerViewIntermediary so a RecyclerView shows header views, then its rows, then
 * footer views, moving positions by the header count. Headers and footers get view types from two
 * reserved ranges, starting at Integer.MIN_VALUE and MIN_VALUE / 2; onCreateViewHolder decodes
 * them to the stored View and passes any other type to the intermediary. For a GridLayoutManager
 * the constructor replaces the span lookup; for a StaggeredGridLayoutManager full span is set at
 * bind time.
 */
package com.gallavik.btmandroid.core.widget.headfootrecycleview;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * Header views, then the intermediary's rows, then footer views. In a grid, headers and footers
 * take the whole row.
 */
public class RecyclerViewHeaderFooterAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Header types count up from MIN_VALUE and footer types from MIN_VALUE / 2, about -1.07
     * billion, so the intermediary's own types must stay out of both ranges.
     */
    private static final int TYPE_HEADER = Integer.MIN_VALUE;
    private static final int TYPE_FOOTER = Integer.MIN_VALUE / 2;

    private final RecyclerView.LayoutManager layoutManager;
    private final IRecyclerViewIntermediary intermediary;
    private final List<View> headers = new ArrayList<>();
    private final List<View> footers = new ArrayList<>();

    public RecyclerViewHeaderFooterAdapter(RecyclerView.LayoutManager layoutManager, IRecyclerViewIntermediary intermediary) {
        this.layoutManager = layoutManager;
        this.intermediary = intermediary;
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            // The grid's earlier lookup is kept and asked only about content rows, with the header
            // offset removed: position 5 with 2 headers asks about row 3.
            final GridLayoutManager.SpanSizeLookup contentLookup = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    if (isHeader(position) || isFooter(position)) {
                        // Headers and footers take every span, so they fill the row.
                        return grid.getSpanCount();
                    }
                    return contentLookup.getSpanSize(position - headers.size());
                }
            });
        }
    }

    public void addHeader(View view) {
        // A view already present is ignored, since one View can sit in only one slot; adding one
        // refreshes the whole list.
        if (!headers.contains(view)) {
            headers.add(view);
            notifyDataSetChanged();
        }
    }

    public void addFooter(View view) {
        if (!footers.contains(view)) {
            footers.add(view);
            notifyDataSetChanged();
        }
    }

    public void removeFooter(View view) {
        // Notifies only when the view was actually present.
        if (footers.remove(view)) {
            notifyDataSetChanged();
        }
    }

    private boolean isHeader(int position) {
        return position < headers.size();
    }

    private boolean isFooter(int position) {
        // Positions at or after headers plus rows are footers: with 2 headers and 10 rows,
        // position 12 is the first footer.
        return position >= headers.size() + intermediary.getItemCount();
    }

    @Override
    public int getItemCount() {
        return headers.size() + intermediary.getItemCount() + footers.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            // Each header gets its own type, so each view gets its own holder: header 1 is
            // MIN_VALUE + 1.
            return TYPE_HEADER + position;
        }
        if (isFooter(position)) {
            // The footer's index becomes its type offset: with 2 headers and 10 rows, position 13
            // is footer 1, type MIN_VALUE / 2 + 1.
            return TYPE_FOOTER + position - headers.size() - intermediary.getItemCount();
        }
        return intermediary.getItemViewType(position - headers.size());
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Reverses the encoding from getItemViewType to find which stored view the type stands
        // for.
        if (viewType >= TYPE_HEADER && viewType < TYPE_HEADER + headers.size()) {
            return wrap(headers.get(viewType - TYPE_HEADER));
        }
        if (viewType >= TYPE_FOOTER && viewType < TYPE_FOOTER + footers.size()) {
            return wrap(footers.get(viewType - TYPE_FOOTER));
        }
        return intermediary.getViewHolder(parent, viewType);
    }

    private RecyclerView.ViewHolder wrap(View view) {
        // Detaches the view from any earlier parent first, because Android throws when adding a
        // view that already has one.
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        // Replaces the view's params with the RecyclerView params type its layout expects.
        view.setLayoutParams(headerFooterLayoutParams());
        // ViewHolder is abstract, so an empty anonymous subclass wraps the view.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    /** Headers and footers fill the list's width. */
    protected RecyclerView.LayoutParams headerFooterLayoutParams() {
        return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position) || isFooter(position)) {
            // Staggered grids have no span lookup, so full span goes on the view's params here,
            // copying its current width and height.
            if (layoutManager instanceof StaggeredGridLayoutManager) {
                StaggeredGridLayoutManager.LayoutParams params = new StaggeredGridLayoutManager.LayoutParams(
                        holder.itemView.getLayoutParams());
                params.setFullSpan(true);
                holder.itemView.setLayoutParams(params);
            }
            // Headers and footers are fixed views with nothing to bind.
            return;
        }
        intermediary.populateViewHolder(holder, position - headers.size());
    }
}
