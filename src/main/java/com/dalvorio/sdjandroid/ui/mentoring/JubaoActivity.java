/*
 * Shows a selectable list of report reasons passed in through the intent and posts the chosen ones
 * to the mentor report endpoint. `list` holds both the reason texts and each row's `isSelect`
 * flag. The adapter's click handler flips that flag and redraws. The last row stands for a
 * free-text reason, and selecting it reveals `amountEdit`. On confirm, `loading` joins the
 * selected texts with "|" and posts them. A response with code 0 closes the screen.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.WithdrawBinding2;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.util.DebugLog;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.model.JubaoBean;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.ui.adapter.JubaoAdapter;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.util.RxUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

@Route(path = "/app/JubaoActivity")
public class JubaoActivity extends BaseActivity<WithdrawBinding2> implements ISuccess {

    /**
     * Built in OnBindingView after the click handler is attached. Clicks only arrive once the view
     * is shown, so the handler's `notifyDataSetAll` call finds it set.
     */
    private RecyclerLoadMoreBuilder jubaoBaseNoMorelogic;
    List<JubaoBean> list = new ArrayList<>();
    JubaoAdapter jubaoAdapter;

    @Override
    public Object getLayout() {
        return R.layout.activity_jubao;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {

        statusbar=viewDataBinding.statusView;
        rxclick();


        // An absent extra leaves `list` empty, and then the confirm button does nothing because
        // `loading` returns at once.
        List<String> str= (List<String>) getIntent().getSerializableExtra("str");
        if(str!=null){
            for(String item:str){
                JubaoBean jubaoBean=new JubaoBean();
                jubaoBean.content=item;
                list.add(jubaoBean);
            }

        }


        viewDataBinding.recyclerView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.white))
                .thickness(CommonUtil.dp2px(activityContext, 19))
                .lastLineVisible(false)
                .firstLineVisible(false)
                .paddingStart((int) getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int) getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        jubaoAdapter = new JubaoAdapter(activityContext, R.layout.item_jubao, list);
        jubaoAdapter.bindOnclickView((o, position, itemView) -> {
            // Any value other than 1 counts as unselected, so the first tap on a row always sets
            // it to 1.
            if(list.get(position).isSelect==1){
                list.get(position).isSelect=0;
            }else{
                list.get(position).isSelect = 1;
            }
            jubaoBaseNoMorelogic.notifyDataSetAll();
            // the last item is the free-text reason; toggling it shows or hides the input
            if(position==list.size()-1){
                if(list.get(position).isSelect==1){
                    viewDataBinding.amountEdit.setVisibility(View.VISIBLE);
                }else {
                    viewDataBinding.amountEdit.setVisibility(View.GONE);

                }
            }
        });


        // The builder wraps the adapter and owns redrawing the recycler view, which is why
        // selection changes refresh through it rather than the adapter.
        jubaoBaseNoMorelogic = new RecyclerLoadMoreBuilder(activityContext, viewDataBinding.recyclerView, jubaoAdapter);


    }




    public void rxclick() {

        RxUtils.rxClick(viewDataBinding.confirmWithdrawText, o ->{
            loading();

        });

    }

    /**
     * Runs on each confirm tap. It builds the "|"-joined reason string, shows a prompt and returns
     * if that string is empty, and otherwise sends it.
     */
    public void loading() {
        if(list.size()<=0)return;
        String content="";

        // The field's visibility stands in for "last row selected", since the click handler shows
        // it exactly when that row's flag is 1.
        if(viewDataBinding.amountEdit.getVisibility()==View.VISIBLE){
            // Stops before the last index so the free-text row's own label is never sent; its
            // typed text is added instead.
            for(int i=0;i<list.size()-1;i++){
                if(list.get(i).isSelect==1){
                    if(content.equals("")){
                        content=list.get(i).content;
                    }else{
                        content=content+"|"+list.get(i).content;
                    }
                }
            }
            // Example: rows A, B and "other", with A and "other" selected and "late" typed, give
            // "A|late".
            content=content+"|"+viewDataBinding.amountEdit.getText().toString();
        }else{
            for(int i=0;i<list.size()-1;i++){
                if(list.get(i).isSelect==1){
                    if(content.equals("")){
                        content=list.get(i).content;
                    }else{
                        content=content+"|"+list.get(i).content;
                    }
                }
            }
        }
        if(StringUtils.isEmpty(content))
        {
            show("请填写原因");
            return;
        }
        DebugLog.log("content"+content);
        // The request goes through `addCall`, and `success(this)` routes the reply to onSuccess
        // below with this url.
        addCall(RequestClient.builder()
                .url("/api/v2/mentor/reportMentor")
                .loader(activity, true)
                .params("content",content)
                .success(this)
                .build()
                .post());

    }





    @Override
    public void onSuccess(String response, String url, long id) {
        super.onSuccess(response, url, id);
       if("/api/v2/mentor/reportMentor".equals(url)){
           try {
               BaseResponseBean responseBean= JsonUtils.fromJson(response,BaseResponseBean.class);
               // Any other code leaves the screen open with no message. A parse failure is only
               // printed.
               if(responseBean.code==0){
                   show("提交成功");
                   finish();
               }
           } catch (JSONException e) {
               e.printStackTrace();
           }
       }
    }


}
