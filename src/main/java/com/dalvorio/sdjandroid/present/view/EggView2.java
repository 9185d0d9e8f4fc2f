/*
 * View callback that receives an egg's id and URL to add.
 */
package com.dalvorio.sdjandroid.present.view;

public interface EggView2 {

    void addEgg(String id, String url);
}
