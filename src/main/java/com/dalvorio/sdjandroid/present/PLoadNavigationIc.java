/*
 * Builds the fixed list of five navigation entries, pairing each label with the icon resource at
 * the same index; a new list is returned on each call.
 */
package com.dalvorio.sdjandroid.present;

import com.dalvorio.sdjandroid.R;
import com.dalvorio.sdjandroid.model.NavigationBean;

import java.util.ArrayList;
import java.util.List;

public class PLoadNavigationIc {
    /**
     * str and imgResid must stay the same length and order; the loop runs over str.length, so a
     * shorter icon array throws ArrayIndexOutOfBoundsException.
     */
    public static  List<NavigationBean> load(){
        String[] str = {"淘宝","天猫","聚划算","淘宝订单","淘宝足迹"};
        int[] imgResid = {R.mipmap.taobao,R.mipmap.tmall,R.mipmap.juhuasuan,
                R.mipmap.taobaodingdan,R.mipmap.taobaozzuji};
        List<NavigationBean> navigationBeen = new ArrayList<>();
        for(int i=0;i<str.length;i++){
            NavigationBean bean = new NavigationBean();
            bean.setName(str[i]);
            bean.setIcReId(imgResid[i]);
            navigationBeen.add(bean);
        }
        return navigationBeen;
    }
}
