/*
 * Request holding a real name, an ID card number, a mobile number and address fields, all as
 * strings.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class EmplayRequestBean {
    public String real_name;
    public String id_card;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String address;
}
