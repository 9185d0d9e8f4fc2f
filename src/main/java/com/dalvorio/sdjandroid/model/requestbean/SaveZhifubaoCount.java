/*
 * Account details to save: a real name and an account string.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class SaveZhifubaoCount {
    public String real_name;
    public String account;
}
