/*
 * Shows the user's estimated income: a header total with a breakdown dialog, and a paged detail
 * list below it. load posts to /api/v2/mentor/profitDetails without a body, and onSuccess fills
 * velua, incomeText and strAll from the profit summary. Separately, initLoad sets requestBean.type
 * to 0 and hands the same endpoint to BaseLoadMoreLogic, which fills list through adapter and
 * toggles nullView. initRecyclerview must run before initLoad because it creates the adapter that
 * initLoad passes on.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.IncomeBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.model.responbean.IncomRequestBean;
import com.dalvorio.sdjandroid.model.responbean.IncomeResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.IncomeAdaoter;
import com.dalvorio.sdjandroid.ui.dialog.HatchFailDialog;
import com.dalvorio.sdjandroid.ui.mentoring.fragment.ListFragment;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/TeacherEstimateIncomeActivity")
public class TeacherEstimateIncomeActivity extends BaseActivity<IncomeBinding> implements ISuccess {
    ListFragment tudiFragment ;
    ListFragment tusunFragment ;
    String strAll="";
    /**
     * Holds the training allowance and the commission in titles order. Both stay null until
     * onSuccess fills them.
     */
    String [] velua=new String[2];
    String[] titles = {"培训津贴", "佣金奖励"};
    private  BaseLoadMoreLogic baseLoadMoreLogic;
    List<IncomeResponseBean.DataBean.ListData> list=new ArrayList<>();
    IncomeAdaoter adapter;

    IncomRequestBean requestBean=new IncomRequestBean();
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.statusBarSpace;
        Bundle bundle1=new Bundle();
        bundle1.putInt("type",1);
        // The dialog shows whatever strAll holds at click time, so it opens with empty content if
        // the summary reply has not arrived yet.
        viewDataBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HatchFailDialog cashFailDialog=new HatchFailDialog(activityContext);
                cashFailDialog.setConfirm("知道了");
                cashFailDialog.setTitle("累计预估收入");
                cashFailDialog.setContent(strAll);
                cashFailDialog.show();
            }
        });
        load();
        initRecyclerview();
        initLoad();
    }

    public void initRecyclerview() {
        // Adds transparent 15dp gaps inset on both sides, drawn after the last item but not before
        // the first.
        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.trans)) //颜色
                .thickness(CommonUtil.dp2px(activityContext, 15)) //wh
                .lastLineVisible(true) //drawLast
                .firstLineVisible(false) //drawFirst
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        adapter=new IncomeAdaoter(activityContext,R.layout.item_income,list);
    }

    public void initLoad(){
        requestBean.type=0;
        baseLoadMoreLogic=new BaseLoadMoreLogic(activityContext,viewDataBinding.recyclerView,adapter, IncomeResponseBean.DataBean.ListData.class)
                .setStatusView(viewDataBinding.nullView).loadData("/api/v2/mentor/profitDetails", requestBean)
                .getDataBean(s -> {
                    try {
                        IncomeResponseBean responseBean = JsonUtils.fromJson(s, IncomeResponseBean.class);
                        int code = responseBean.code;
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                });
    }
    public void load(){
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/profitDetails")
                .loader(activity,true)
                .success(this)
                .build()
                .post());
    }
    @Override
    public void onSuccess(String response,String url,long time) {
        super.onSuccess(response,url,time);
        IncomeResponseBean responseBean=null;
        try {
            responseBean=JsonUtils.fromJson(response,IncomeResponseBean.class);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        if (responseBean!=null&&responseBean.code==0){
            velua[0]=responseBean.data.profit.train_amount;
            velua[1]=responseBean.data.profit.commission;
            viewDataBinding.incomeText.setText(responseBean.data.profit.total);
            // strAll is rebuilt on each reply, and every content line is followed by a blank line,
            // so the lines a and b give a, blank, b, blank.
            strAll="";
            for (String vv:responseBean.data.content){
                strAll +=vv+"\n\n";
            }
        }
    }

    /**
     * Builds one custom tab view, with the title from titles and the value from velua at the same
     * position, so position must be 0 or 1.
     */
    public View getTabView(int position) {
        View view = LayoutInflater.from(activityContext).inflate(R.layout.tab_incom_itemj, null);
        TextView tv = (TextView) view.findViewById(R.id.velua_txt);
        TextView tits = (TextView) view.findViewById(R.id.title_txt);
        tits.setText(titles[position]);
        if (velua.length>=2){
            tv.setText(velua[position]);
        }
        return view;
    }

    @Override
    public Object getLayout() {
        return R.layout.activity_teacher_estimateincome;
    }
}
