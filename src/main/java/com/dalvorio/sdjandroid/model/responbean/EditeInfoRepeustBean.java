/*
 * Holds a mobile number and a wx_id, and extends no response base class.
 */
package com.dalvorio.sdjandroid.model.responbean;

public class EditeInfoRepeustBean {
    public String mobile;
    public String wx_id;
}
