/*
 * Shows two paged lists of StudentListFragment under tabs named from titles. The first page is
 * built with level 1 in its arguments and the second with level 2. The intent's "level" extra,
 * defaulting to 1, chooses which tab is selected when the screen opens.
 */
package com.dalvorio.sdjandroid.ui.mentoring;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.databinding.TabLayoutBinding;
import com.dalvorio.sdjandroid.common.V4FragmentManager;
import com.dalvorio.sdjandroid.common.activity.BaseActivity;
import com.dalvorio.sdjandroid.ui.mentoring.fragment.StudentListFragment;

@Route(path = "/app/StudentListActivity")
public class StudentListActivity  extends BaseActivity<TabLayoutBinding> {
    int level;
    String []  titles = {"徒弟", "徒孙"};
    StudentListFragment tudiFragment ;
    StudentListFragment tusunFragment ;
    @Override
    public Object getLayout() {
        return R.layout.activity_student_list;
    }
    @Override
    public void OnBindingView(Bundle savedInstanceState) {
        statusbar=viewDataBinding.divider;
        // level must be 1 or 2, because the tab selected below is at index level-1 and there are
        // exactly two tabs.
        level = getIntent().getIntExtra("level",1);
        FragmentManager fm=getSupportFragmentManager();
        viewDataBinding.viewPager.setAdapter(new FragmentPagerAdapter(fm) {
            //创建对应的Fragment
            @Override
            public Fragment getItem(int position) {
                // Each page's fragment is created once and kept in a field, so later calls for the
                // same position return the same instance. Positions other than 0 and 1 return
                // null, but getCount of 2 keeps them from being asked for.
                Fragment fragment=null;
                switch (position){
                    case 0:
                        if (tudiFragment == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("level", 1);
                            // Both pages come from the same V4FragmentManager id and differ only
                            // in their "level" argument.
                            tudiFragment = (StudentListFragment) V4FragmentManager.getInstance(1010,bundle);
                        }
                        fragment=tudiFragment;
                        break;
                    case 1:
                        if (tusunFragment == null) {
                            Bundle bundle = new Bundle();
                            bundle.putInt("level", 2);
                            tusunFragment = (StudentListFragment) V4FragmentManager.getInstance(1010, bundle);
                        }
                        fragment=tusunFragment;
                        break;
                }
                return  fragment;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return  titles[position];
            }

            @Override
            public int getCount() {
                return  2;
            }
        });
        // Tabs are built from the adapter's page titles, so titles must stay in position order.
        viewDataBinding.tabLayout. setupWithViewPager(viewDataBinding.viewPager);
        viewDataBinding. tabLayout.getTabAt(level-1).select();
    }
}
