/*
 * List item whose stable id is its position; converList wraps strings into items numbered 0 to n-1
 * in list order.
 */
package com.dalvorio.sdjandroid.model;

import com.gallavik.btmandroid.core.widget.recyclerview.item.Identifiable;

import java.util.ArrayList;

public class ImageBean implements Identifiable {
    public int position;
    public String image;

    @Override
    public long toStableId() {
        return position;
    }
    /**
     * An empty input gives an empty list. Positions restart at 0 on each call, so ids are unique
     * only within one converted list.
     */
    public static ArrayList<ImageBean> converList(ArrayList<String> imgs){
        ArrayList<ImageBean> imageBeans = new ArrayList<>();
        for (int i = 0; i < imgs.size(); i++) {
            ImageBean imageBean = new ImageBean();
            imageBean.position=i;
            imageBean.image=imgs.get(i);
            imageBeans.add(imageBean);
        }
        return imageBeans;
    }
}
