/*
 * Presents a list of categories in a full-width popup and reports the tapped row's position to an
 * IChoose callback. The constructor sets the popup up, inflates its layout and builds the list
 * through initRe, which ties a BaseBindingListAdapter to CategoryNoMorelogic. Tapping a row or
 * either close control dismisses the popup, and refresh redraws the list after the caller changes
 * the categories.
 */
package com.dalvorio.sdjandroid.ui.dialog;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.model.responbean.ClassifyResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.adapter.CategoryNoMorelogic;

import java.util.ArrayList;
import java.util.List;

public class CategoryChoosePopu extends PopupWindow {
    private RecyclerLoadMoreBuilder requirekBaseNoMorelogic;
    Context mContext;
    BaseBindingListAdapter taskAdapter;


    /**
     * Marked for API 24 and above, so callers must check the platform level before building it.
     */
    @RequiresApi(api = Build.VERSION_CODES.N)
    public CategoryChoosePopu(Context context, List<ClassifyResponseBean.DataBean.Cats> cats, IChoose iChoose) {
        super(context);
        this.iChoose = iChoose;
        mContext = context;
        this.mlist = cats;
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setOutsideTouchable(true);
        setFocusable(true);
        setAnimationStyle(R.style.PopupAnimation);
        // A fully transparent background; PopupWindow needs some background for outside touches to
        // dismiss it.
        ColorDrawable dw = new ColorDrawable(0x00000000);
        this.setBackgroundDrawable(dw);
        View view = LayoutInflater.from(context).inflate(R.layout.popu_category_choose, null, false);
        view.findViewById(R.id.close_view).setOnClickListener(new Onclick());
        view.findViewById(R.id.close_img).setOnClickListener(new Onclick());
        recyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);

        setContentView(view);
        // Must run after recyclerView is found, because CategoryNoMorelogic is built around that
        // view.
        initRe();

    }

    public class Onclick implements View.OnClickListener {

        @Override
        public void onClick(View v) {
            if (v.getId() == R.id.close_img || v.getId() == R.id.close_view) {
                dismiss();
            }
        }
    }

    RecyclerView recyclerView;
    /**
     * Replaced by the caller's list in the constructor and handed to the adapter in initRe.
     */
    List<ClassifyResponseBean.DataBean.Cats> mlist = new ArrayList<>();

    public void initRe() {
        taskAdapter = new BaseBindingListAdapter(mContext, R.layout.item_category, mlist);
        // Only taps on the row root count; the popup is closed before the chosen position is
        // reported.
        taskAdapter.bindOnclickView((item, position, view) -> {
            if (view.getId() == R.id.root_lin) {
                this.dismiss();
                iChoose.choose(position);
            }
        });
        requirekBaseNoMorelogic = new CategoryNoMorelogic(mContext, recyclerView, taskAdapter);
    }
    public void refresh() {
        // Redraws through CategoryNoMorelogic, which reads the list handed to the adapter in
        // initRe.
        requirekBaseNoMorelogic.notifyDataSetAll();

    }
    IChoose iChoose;

    /**
     * Receives the index of the tapped row within the list given to the constructor.
     */
    public interface IChoose {
        void choose(int position);
    }
}
