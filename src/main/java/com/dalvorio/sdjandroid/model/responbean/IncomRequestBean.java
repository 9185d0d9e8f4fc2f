/*
 * Adds an int type to the paging fields inherited from BaseListRequestBean.
 */
package com.dalvorio.sdjandroid.model.responbean;

import com.dalvorio.sdjandroid.model.requestbean.BaseListRequestBean;

public class IncomRequestBean extends BaseListRequestBean {




    public int type;
}
