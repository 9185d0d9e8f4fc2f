package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.recyc.RecyclerViewHelper;
import com.dalvorio.sdjandroid.databinding.ExplainUseBinding;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 兑换说明: the rules and the use of the order conversion (订单兑换饭团), numbered rows of the app's own
 * lines (no request names them).
 */
@Route(path = "/app/ConvertExpalinActivity")
public class ConvertExplainActivity extends BaseActivity<ExplainUseBinding> {

    @Override
    public Object getLayout() {
        return R.layout.explain_use;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        viewDataBinding.titleBar.setTitle("兑换说明");
        // The rules and the use are numbered separately, each from 1.
        show(viewDataBinding.explainRecycler, R.array.convert_explain_rules);
        show(viewDataBinding.useRecycler, R.array.convert_explain_use);
    }

    /** The lines of the array as numbered rows of the list. */
    private void show(RecyclerView recycler, int lines) {
        List<ExplainBean> rows = new ArrayList<>();
        for (String line : getResources().getStringArray(lines)) {
            ExplainBean bean = new ExplainBean();
            // Numbers start at 1 for each list, e.g. its third line gets "3.".
            bean.position = (rows.size() + 1) + ".";
            bean.txt = line;
            rows.add(bean);
        }
        // The rows are built once from resources, so the list never changes after this.
        RecyclerViewHelper.createLinearAdapter(activityContext, recycler, new BaseBindingListAdapter<>(activityContext, R.layout.explain_item, rows));
    }

    /**
     * One numbered rule row: its number and its text.
     */
    public static class ExplainBean {
        /**
         * Already formatted with its dot, e.g. "2.".
         */
        public String position;
        public String txt;
    }
}
