/*
 * Displays an auto-explore record passed in the launching intent under "auto_explore", showing its
 * time_length split into hours and minutes. The speed-up button opens a share poster through
 * PosterShareLoader.
 */
package com.dalvorio.sdjandroid.ui.Ege;

import android.os.Bundle;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.AutoExploreBinding;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.common.TimeUtils;
import com.dalvorio.sdjandroid.model.responbean.ExploreChickResp;
import com.dalvorio.sdjandroid.present.PosterShareLoader;
import com.gallavik.btmandroid.core.util.RxUtils;

@Route(path = "/app/SpeedUpActivity")
public class SpeedUpActivity extends BaseActivity<AutoExploreBinding> {
    ExploreChickResp.DataBean.AutoExplore autoExplore;

    @Override
    public Object getLayout() {
        return R.layout.activity_speedup;
    }

    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        autoExplore = (ExploreChickResp.DataBean.AutoExplore) getIntent().getSerializableExtra("auto_explore");
        // Without the extra, nothing is bound and rxClick never runs, so the speed-up button gets
        // no click handler.
        if (autoExplore != null) {
            TimeUtils.HourMinute hourMinute = TimeUtils.toHourMinute(autoExplore.time_length);
            viewDataBinding.setUserInfo(hourMinute);
            viewDataBinding.setAutoExplore(autoExplore);
            rxClick();
        }

    }

    /**
     * Created on the first click and reused for every later click, so the loader is built only
     * once per activity.
     */
    PosterShareLoader tanxianQRCodeShare;

    private void rxClick() {
        RxUtils.rxClick(viewDataBinding.speedUpTxt, view -> {
            if (tanxianQRCodeShare == null) {
                tanxianQRCodeShare = new PosterShareLoader(activityContext, 3, R.drawable.tanxian_poster_txt_3x, "派探险鸡去探险可以赚钱！！！");
            }
            tanxianQRCodeShare.load();
        });
    }


}
