package com.dalvorio.sdjandroid.ui;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.databinding.ActivityMessagecenterBinding;

/**
 * 消息中心. No request for the messages is named in the app, so it shows its layout only.
 */
@Route(path = "/app/MessageCentreActivity")
public class MessageCentreActivity extends BaseActivity<ActivityMessagecenterBinding> {
    @BindView(R.id.status_view)
    View status_view;
    @BindView(R.id.title_txt)
    TextView title_txt;
    @BindView(R.id.recyclerview)
    RecyclerView recyclerview;

    @Override
    public Object getLayout() {
        return R.layout.activity_messagecenter;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar = status_view;
        title_txt.setText("消息中心");
    }
}
