/*
 * Holds dialog text: a title, plain and styled content, and left and right strings.
 */
package com.dalvorio.sdjandroid.model;

public  class CommonDialogBean {

    public  String title;
    public  String content;
    public CharSequence spanContent;

    public  String leftStr;
    public String rightStr;

}
