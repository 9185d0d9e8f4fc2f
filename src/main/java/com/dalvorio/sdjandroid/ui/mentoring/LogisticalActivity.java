/*
 * Shows shipment tracking for the order whose "id" came in the intent. A single post to the trace
 * detail endpoint fills the data binding. It then shows either the courier and tracking number
 * with a copy button, or a tips text with the button hidden. When trace steps exist, it builds the
 * adapter and list builder and fills the step list. These are created only at that point because
 * the adapter needs the response's `is_sign` flag at construction.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.LogisticsDetailBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.model.responbean.LogisticsResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.LogisticalAdapter;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/LogisticalActivity")
public class LogisticalActivity extends BaseActivity<LogisticsDetailBinding> {
    /**
     * Stays null until a response with at least one trace step arrives.
     */
    private RecyclerLoadMoreBuilder mLoadLogic;
    List<LogisticsResponseBean.DataBean.TraceDtail> list=new ArrayList<>();
    LogisticalAdapter logisticalAdapter;
    /**
     * Filled from each successful response; copy taps before that are ignored.
     */
    String trace_no;
    String id;

    @Override
    public Object getLayout() {
        return R.layout.activity_logistacal;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        id=getIntent().getStringExtra("id");

        statusbar=viewDataBinding.divider;
        laod();
        rxClick();
    }

    public void initBaseBindingListAdapter(boolean is_sign) {

        // `is_sign` is fixed when the adapter is built, so each response with steps builds a new
        // adapter over the same `list`.
        logisticalAdapter = new LogisticalAdapter(activityContext,R.layout.item_logistacal,list,is_sign);

    }
    public void intBaseLoadMoreLogic() {

        mLoadLogic=new RecyclerLoadMoreBuilder(activityContext,viewDataBinding.recyclerView,logisticalAdapter);

    }

    public void rxClick() {

        RxUtils.rxClick(viewDataBinding.copyText, o ->{
             if(trace_no==null)return;
            StringUtils.copyToClipboard(trace_no,activityContext);
            show("复制成功");


        });

    }
    public void laod() {
        // With no id no request is sent and the page keeps its empty binding.
        if(id==null)return;
        addCall(RequestClient.builder()
                .url("/api/v2/order/traceDetail")
                .loader(activity, true)
                .params("id",id)
                .success(this)
                .build()
                .post());

    }



    @Override
    public void onSuccess(String response, String url, long id) {
        super.onSuccess(response, url, id);
     if(url.equals("/api/v2/order/traceDetail")){
       // Stays null if parsing throws, which makes the check below skip every UI update.
       LogisticsResponseBean responseBean=null;
         try {
             responseBean= JsonUtils.fromJson(response,LogisticsResponseBean.class);
         } catch (JSONException e) {
             e.printStackTrace();
         }
         if (responseBean!=null&&responseBean.code==0){
                     // Read before the tips branch, so the tracking number is kept even when the
                     // copy button ends up hidden.
                     trace_no=responseBean.data.express.trace_no;
                     viewDataBinding.setData(responseBean.data);
                     if(StringUtils.isEmpty(responseBean.data.tips)){
                         // The company and number are joined by five backspace escape characters.
                         viewDataBinding.tipsText.setText(responseBean.data.express.express_company+"\b\b\b\b\b"+responseBean.data.express.trace_no);
                         viewDataBinding.copyText.setVisibility(View.VISIBLE);
                     }else{
                         viewDataBinding.tipsText.setText(responseBean.data.tips);
                         viewDataBinding.copyText.setVisibility(View.GONE);
                     }
                     if(responseBean.data.trace_detail!=null&&responseBean.data.trace_detail.size()>0){
                         viewDataBinding.dataNullLayout.setVisibility(View.GONE);
                         // Builds the adapter and builder first, and only then refills the shared
                         // list and redraws through the new builder.
                         initBaseBindingListAdapter(responseBean.data.is_sign==1);
                         intBaseLoadMoreLogic();
                         list.clear();
                         list.addAll(responseBean.data.trace_detail);
                         mLoadLogic.notifyDataSetAll();

                     }else{
                         // With no steps only the empty layout is shown. Any previous adapter and
                         // list are left as they were.
                         viewDataBinding.dataNullLayout.setVisibility(View.VISIBLE);
                     }

         }
     }
    }


}
