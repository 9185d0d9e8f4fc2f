/*
 * Lists mentees from /api/v2/mentor/menteeList for the relation level given in the "level"
 * argument, with two tabs that switch between finished and unfinished entries. onBindView bolds
 * the finished tab, reads level, wires the tab clicks and builds the adapter. It then creates
 * BaseLoadMoreLogic with requestBean, and each raw response with code 0 is bound to the layout's
 * item variable. Tab clicks change only is_finish on the same requestBean and call onRefresh, so
 * relation_level stays as first set.
 */
package com.dalvorio.sdjandroid.ui.mentoring.fragment;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.StudentItemBinding;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.fragmtn.Basev4Fragment;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.requestbean.StudentListRequestBean;
import com.dalvorio.sdjandroid.model.responbean.StudentListResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

public class StudentListFragment extends Basev4Fragment<StudentItemBinding> {
    BaseBindingListAdapter adapter;
    int level;
    private BaseLoadMoreLogic baseLoadMoreLogic;
    /**
     * One bean is reused for the first load and every refresh, so fields set earlier carry over.
     */
    StudentListRequestBean requestBean = new StudentListRequestBean();
    List<StudentListResponseBean.DataBean.ListData> list = new ArrayList<>();

    @Override
    public Object setLayout() {
        return R.layout.fragment_student_list;
    }

    @Override
    public void onBindView(@Nullable Bundle savedInstanceState, @NonNull View view) {
        // Bold on the finished tab matches is_finish = 1 set in initLoad; both must change
        // together.
        setView(1);
        level = getArguments().getInt("level");
        // The handlers use baseLoadMoreLogic only when clicked, and it is assigned later in this
        // method by initLoad.
        rxClick();
        initRecyclerview();
        initLoad();

    }

    public void initRecyclerview() {
        // Built over the list field with the item_student_list layout before initLoad passes it
        // on.
        adapter = new BaseBindingListAdapter<StudentListResponseBean.DataBean.ListData>(getActivity(), R.layout.item_student_list, list);
    }

    public void initLoad() {
        requestBean.relation_level = level;
        // The first load shows finished entries, matching the default tab.
        requestBean.is_finish = 1;

        // Thin 0.5dp dividers between rows only, none before the first or after the last, inset by
        // marginbuttom20 on each side.
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(getActivity(), .5f))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        baseLoadMoreLogic = new BaseLoadMoreLogic(
                getActivity(),
                viewDataBinding.recyclerView,
                adapter,
                StudentListResponseBean.DataBean.ListData.class)
                .setStatusView(viewDataBinding.nullView)
                .loadData("/api/v2/mentor/menteeList", requestBean)
                .getDataBean(s -> {
                    try {
                        StudentListResponseBean responseBeanNew = JsonUtils.fromJson(s, StudentListResponseBean.class);
                        // Only code 0 updates the binding; any other code leaves the previous item
                        // bound.
                        if (responseBeanNew.code == 0) {
                            viewDataBinding.setItem(responseBeanNew.data);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
    }

    public void rxClick() {
        RxUtils.rxClick(viewDataBinding.finishedText, o -> {
            // Bold the finished tab, request is_finish = 1, and reload from the first page through
            // onRefresh.
            setView(1);
            requestBean.is_finish = 1;
            baseLoadMoreLogic.onRefresh(requestBean);
        });
        RxUtils.rxClick(viewDataBinding.unfinishedText, o -> {
            // Same as above for the unfinished tab with is_finish = 0.
            setView(2);
            requestBean.is_finish = 0;
            baseLoadMoreLogic.onRefresh(requestBean);
        });
    }

    /**
     * Flag 1 bolds the finished tab; any other value, such as the 2 used by rxClick, bolds the
     * unfinished one.
     */
    private void setView(int flag) {
        if (flag == 1) {
            viewDataBinding.finishedText.getPaint().setFakeBoldText(true);
            viewDataBinding.unfinishedText.getPaint().setFakeBoldText(false);
        } else {

            viewDataBinding.finishedText.getPaint().setFakeBoldText(false);
            viewDataBinding.unfinishedText.getPaint().setFakeBoldText(true);
        }
        // setFakeBoldText changes only the Paint, so the views must be invalidated to redraw with
        // the new weight.
        viewDataBinding.finishedText.invalidate();
        viewDataBinding.unfinishedText.invalidate();

    }
}
