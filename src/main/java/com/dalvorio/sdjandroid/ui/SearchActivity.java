/*
 * Drives a search-entry screen: it loads search history and hot terms, suggests keywords as the
 * user types, and sends any chosen keyword to the search result screen through the router under
 * the "keywordStr" extra. Each network call posts to a fixed path with this activity as its
 * success callback, and onSuccess tells the responses apart by comparing that path string. The
 * edit field carries two text watchers: one requests suggestions and toggles the clear icon, the
 * other passes the typed text to the suggestion adapter and shows or hides its list. Both watchers
 * use fields set during OnBindingView, and the initial text is set before either watcher is
 * attached.
 */
package com.dalvorio.sdjandroid.ui;

import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.TabLayout;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.arjinmc.recyclerviewdecoration.RecyclerViewItemDecoration;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.SearchBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.JsonUtils;
import com.dalvorio.sdjandroid.common.util.StringUtils;
import com.dalvorio.sdjandroid.common.util.CommandHelper;
import com.dalvorio.sdjandroid.common.recyc.BaseLoadMoreLogic;
import com.dalvorio.sdjandroid.common.recyc.RecyclerLoadMoreBuilder;
import com.dalvorio.sdjandroid.model.requestbean.SearchRequestBean;
import com.dalvorio.sdjandroid.model.responbean.AutoTipListResp;
import com.dalvorio.sdjandroid.model.responbean.BaseResponseBean;
import com.dalvorio.sdjandroid.model.responbean.HotSearchResponseBean;
import com.dalvorio.sdjandroid.model.responbean.SearchResponseBean;
import com.dalvorio.sdjandroid.present.RouterHelper;
import com.dalvorio.sdjandroid.ui.adapter.AssociateAdapter;
import com.dalvorio.sdjandroid.ui.adapter.BaseBindingListAdapter;
import com.dalvorio.sdjandroid.ui.dialog.FiltrateDialog;
import com.gallavik.btmandroid.core.Common.CommonUtil;
import com.gallavik.btmandroid.core.net.RequestClient;
import com.gallavik.btmandroid.core.net.callback.ISuccess;
import com.gallavik.btmandroid.core.widget.TagGroup;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;

/**
 * Registered with ARouter under this path so other screens can open it by path.
 */
@Route(path = "/app/SearchActivity")
public class SearchActivity  extends BaseActivity<SearchBinding> implements View.OnClickListener, ISuccess {
    private List<String> keywrods = new ArrayList<>();
    private List<String> mRecommend = new ArrayList<>();
    private List<View> itemViews = new ArrayList<>();
    /**
     * Its field and order values are reset to empty strings at bind time.
     */
    private SearchRequestBean searchRequestBean = new SearchRequestBean();
    BaseBindingListAdapter<SearchResponseBean.DataBean.ListData> logAdapter ;
    List<SearchResponseBean.DataBean.ListData> list = new ArrayList<>();
    /**
     * While true, typing never shows the clear icon; it starts false.
     */
    boolean isSearchResult = false;
    TabLayout.Tab selectedTap;

    TabLayout.Tab unselectedTap;
    /**
     * Keyword passed in by whoever opened or re-launched this screen.
     */
    String keywordStr;
    RecyclerLoadMoreBuilder baseNoMorelogic;
    AssociateAdapter associateListAdapter;
    FiltrateDialog dialog;
    BaseLoadMoreLogic baseLoadMoreLogic;

    /**
     * Backing list shared with associateListAdapter; onSuccess replaces its contents in place and
     * the adapter is refreshed through baseNoMorelogic.
     */
    List<String> associateList= new ArrayList<>();
    @Override
    public Object getLayout() {
        return R.layout.activity_search;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        // The field is filled before any text watcher is attached, so this initial keyword posts
        // no suggestion request and leaves the suggestion list hidden.
        keywordStr = getIntent().getStringExtra("keywordStr");
        if (!StringUtils.isEmpty(keywordStr)){
            viewDataBinding.etSearch.setText(keywordStr);
        }
        viewDataBinding.setClickListener(this);
        statusbar = viewDataBinding.viewDivider;
        searchRequestBean.field = "";
        searchRequestBean.order = "";
        // Order matters: initEvent must register its watcher before initassociate creates the
        // adapter and builder that the second watcher calls. Both watchers only run on later text
        // changes.
        intTag();
        loadHot();

        initEvent();

        search();

        viewDataBinding.tagHistory.setOnTagItemClickListener(new TagGroup.OnTagItemClickListener() {
            @Override
            public void onClick(String keywords) {
                // setText fires both watchers, so a suggestion request is posted while the result
                // screen opens. The cursor is then moved to the end of the tag text.
                viewDataBinding.etSearch.setText(keywords);
                Bundle bundle = new Bundle();
                bundle.putString("keywordStr", keywords);
                RouterHelper.navigateWithBundle("/app/SearchresultActivity", activityContext, bundle);
                viewDataBinding.etSearch.setSelection(keywords.length());
            }
        });

        viewDataBinding.tagRecommend.setOnTagItemClickListener(new TagGroup.OnTagItemClickListener() {
            @Override
            public void onClick(String keywords) {
                viewDataBinding.etSearch.setText(keywords);
                Bundle bundle = new Bundle();
                bundle.putString("keywordStr", keywords);
                RouterHelper.navigateWithBundle("/app/SearchresultActivity", activityContext, bundle);
                viewDataBinding.etSearch.setSelection(keywords.length());
            }
        });
        initassociate();
    }

    /**
     * Builds the suggestion list and attaches the watcher that feeds it. The watcher is added
     * before associateListAdapter and baseNoMorelogic are assigned, which works because it only
     * fires on a later edit.
     */
    public void initassociate(){

        viewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {

                  // Hands the current text to the adapter and refreshes the list. The list is
                  // shown for any non-empty text, even before suggestions arrive, and hidden when
                  // the field is cleared.
                  associateListAdapter.setKeyword(editable.toString());
                baseNoMorelogic.notifyDataSetAll();
                if (editable.toString().length()>0){
                    viewDataBinding.associateRecView.setVisibility(View.VISIBLE);
                }else {
                    viewDataBinding.associateRecView.setVisibility(View.GONE);
                }
            }
        });
        // Draws a 0.3dp divider with start and end padding, above the first row but not below the
        // last.
        viewDataBinding.associateRecView.addItemDecoration(new RecyclerViewItemDecoration.Builder(activity)
                .color(getResources().getColor(R.color.cE1E1E1))
                .thickness(CommonUtil.dp2px(activityContext,0.3f))
                .lastLineVisible(false)
                .firstLineVisible(true)
                 .paddingStart((int)getResources().getDimension(R.dimen.marginbuttom20))
                .paddingEnd((int)getResources().getDimension(R.dimen.marginbuttom20))
                .create());
        associateListAdapter = new AssociateAdapter(activityContext,R.layout.item_associate,associateList);
        associateListAdapter.bindOnclick(new BaseBindingListAdapter.OnclickBind() {
            @Override
            public void onClick(Object data, final int position, int type) {
                // Only a click on the keyword_re view of a row counts. The row's text is sent to
                // the result screen and then copied into the field, which fires both watchers
                // again.
                if (type ==R.id.keyword_re) {
                    Bundle bundle = new Bundle();
                    bundle.putString("keywordStr", associateList.get(position));
                    RouterHelper.navigateWithBundle("/app/SearchresultActivity", activityContext, bundle);
                    viewDataBinding.etSearch.setText(associateList.get(position));
                    viewDataBinding.etSearch.setSelection(viewDataBinding.etSearch.getText().toString().length());
                }
            }
        });
        // The builder wraps the recycler and adapter; notifyDataSetAll is the single refresh path
        // used after every change to associateList.
        baseNoMorelogic = new RecyclerLoadMoreBuilder(activityContext,viewDataBinding.associateRecView,associateListAdapter);
        baseNoMorelogic.notifyDataSetAll();
    }
    private void search() {

        viewDataBinding.etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    // The keyboard is hidden before validation, so it closes even when the input
                    // is rejected.
                    InputMethodManager manager = ((InputMethodManager)
                            viewDataBinding.etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE));
                    manager.hideSoftInputFromWindow(
                            activity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    // Blank check: "  a b " becomes "ab" and passes, while "   " becomes "" and
                    // shows the prompt instead of navigating.
                    if (viewDataBinding.etSearch.getText().toString().trim().replace(" ", "").equals("")) {
                        show("请输入关键字");
                        return true;
                    }
                    Bundle bundle = new Bundle();
                    // The untrimmed text is passed on as typed.
                    bundle.putString("keywordStr", viewDataBinding.etSearch.getText().toString());
                    RouterHelper.navigateWithBundle("/app/SearchresultActivity", activityContext, bundle);
                    return true;
                }
                // Other editor actions return false so the default handling still runs.
                return false;
            }
        });
    }
    public void loadHot(){
        // Posts with no parameters; the reply reaches onSuccess, where history and hot tags are
        // filled.
        addCall(RequestClient.builder()
                .url("/api/v2/search/history")
                .loader(activity,false)
                .success(this)
                .build()
                .post());
    }

    public void delect(){
        // Clears history on the server; only after a successful reply does onSuccess hide the
        // history section.
        addCall(RequestClient.builder()
                .url("/api/v2/search/delHistory")
                .loader(activity,false)
                .success(this)
                .build()
                .post());
    }

    public void autoTipList(String keyword){
        // Empty text posts nothing; clearing the field leaves hiding the list to the other
        // watcher.
        if(StringUtils.isEmpty(keyword)){
         return;
        }
        addCall(RequestClient.builder()
                .url("/api/v2/search/autoTipList")
                .params("keywords",keyword)
                .loader(activity,false)
                .success(this)
                .build()
                .post());
    }
    @Override
    public void onSuccess(String response, String url, long requestId) {
        super.onSuccess(response, url, requestId);
        // Responses are matched on the exact path string passed to url(), so any path change must
        // be made in both places.
        if (url.equals("/api/v2/search/history")){
            try {
                HotSearchResponseBean responseBean = JsonUtils.fromJson(response,HotSearchResponseBean.class);
                // A non-zero code leaves both sections as they are.
                if (responseBean.code!=0)return;
                // An empty list hides only its section. The tag view is still given the empty list
                // below.
                if (responseBean.data.history.size()==0){
                    viewDataBinding.reSearch.setVisibility(View.GONE);
                }
                if (responseBean.data.hot.size()==0){
                    viewDataBinding.llRecommend.setVisibility(View.GONE);
                }
                viewDataBinding.tagHistory.setTag(responseBean.data.history);
                viewDataBinding.tagRecommend.setTag(responseBean.data.hot);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }else if(url.equals("/api/v2/search/delHistory")){
            try {
                BaseResponseBean responseBean = JsonUtils.fromJson(response,BaseResponseBean.class);
                if (responseBean.code!=0)return;
                // Hides the section and removes the tag views locally without reloading history.
                viewDataBinding.reSearch.setVisibility(View.GONE);
                viewDataBinding.tagHistory.removeAllViews();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if(url.equals("/api/v2/search/autoTipList")){
            try {
                // Cleared before parsing so each reply replaces earlier suggestions instead of
                // appending. Typing "ab" one character at a time posts for "a" and then "ab", and
                // each reply overwrites the list.
                associateList.clear();
                AutoTipListResp responseBean = JsonUtils.fromJson(response,AutoTipListResp.class);
                associateList.addAll(responseBean.data.list);
                baseNoMorelogic.notifyDataSetAll();
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void intTag() {

        // Adds ten copies of the same fixed string to both keywrods and mRecommend.
        for (int i = 0; i < 10; i++) {
            keywrods.add("手机壳");
            mRecommend.add("手机壳");
        }
    }
    private void initEvent(){
        viewDataBinding.etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}
            @Override
            public void afterTextChanged(Editable s) {
                String keywords = s.toString();
                // Runs on every edit, so each keystroke with non-empty text posts one suggestion
                // request.
                autoTipList(keywords);
                if (TextUtils.isEmpty(keywords)) {
                    viewDataBinding.imgClear.setVisibility(View.GONE);
                } else {
                    if(!isSearchResult) {
                        viewDataBinding.imgClear.setVisibility(View.VISIBLE);
                    }
                }

            }
        });
    }
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            // Closes this screen.
            case R.id.return_img:
                finish();
                break;
            case R.id.search_txt:
                // Same blank check as the keyboard search action, with the same untrimmed keyword
                // passed on.
                if (viewDataBinding.etSearch.getText().toString().trim().replace(" ","").equals("")){
                    show("请输入关键字");
                    return;
                }
                Bundle bundle = new Bundle();
                bundle.putString("keywordStr",viewDataBinding.etSearch.getText().toString());
                RouterHelper.navigateWithBundle("/app/SearchresultActivity", activityContext,bundle);
                break;
            case R.id.delect_img:
                // Clearing the text fires both watchers, which hide the clear icon and the
                // suggestion list and post no request.
                viewDataBinding.etSearch.setText("");
                viewDataBinding.etSearch.setFocusable(true);
                break;
            case R.id.btn_clean_history:
                delect();
                break;
       }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Puts the cursor at the end whenever the screen returns to the foreground.
        viewDataBinding.etSearch.setSelection(viewDataBinding.etSearch.getText().toString().length());
        // Passes this activity to CommandHelper's clipboard check on every resume.
        CommandHelper.INSTANCE.checkClipboard(this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // On a re-launch with a new intent, a non-empty keyword replaces the text and, through the
        // watchers, posts a suggestion request. An empty or missing one keeps the current text.
        keywordStr = intent.getStringExtra("keywordStr");
        if (!StringUtils.isEmpty(keywordStr)){
            viewDataBinding.etSearch.setText(keywordStr);
        }
    }
}
