/*
 * Paged request that adds string group_id and group_type to the defaults.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class GroupMemberListreqs extends BaseListRequestBean {
    public String group_id;
    public String group_type;
}
