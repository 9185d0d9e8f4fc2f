/*
 * Displays a mentor profile passed in the intent's "shifu" extra as a serialized
 * TudiCenterResponseBean.DataBean.Mentor. The profile is bound straight into the layout through
 * setMentor.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.MentorProfileBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.model.responbean.TudiCenterResponseBean;

@Route(path = "/app/TeacherInfoActivity")
public class TeacherInfoActivity extends BaseActivity<MentorProfileBinding> {
    TudiCenterResponseBean.DataBean.Mentor mentor;
    @Override
    public Object getLayout() {
        return R.layout.activity_teacherinfo;
    }
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.statusBarSpace;
        mentor= (TudiCenterResponseBean.DataBean.Mentor)getIntent().getSerializableExtra("shifu");
        // Without the extra, setMentor is never called.
        if (mentor!=null){
            viewDataBinding.setMentor(mentor);
        }
    }
}
