/*
 * Address fields, all strings: consignee, mobile, province, city, district and address.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class EditAddressResponseBean {
    public String consignee;
    public String mobile;
    public String province;
    public String city;
    public String district;
    public String address;
}
