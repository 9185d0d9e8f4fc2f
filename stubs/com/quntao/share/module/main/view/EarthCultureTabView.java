// Stand-in for the quntao share module's tab view, not its code: a pager tab showing its title.
package com.quntao.share.module.main.view;

import android.content.Context;
import android.view.Gravity;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class EarthCultureTabView extends ColorTransitionPagerTitleView {

    public EarthCultureTabView(Context context, String title, int index) {
        super(context);
        setGravity(Gravity.CENTER);
        setText(title);
    }
}
