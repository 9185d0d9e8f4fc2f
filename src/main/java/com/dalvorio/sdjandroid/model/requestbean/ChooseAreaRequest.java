/*
 * Area choice request holding a GPS flag, region ids and coordinate strings.
 */
package com.dalvorio.sdjandroid.model.requestbean;

public class ChooseAreaRequest {
    public int is_gps;
    public int province;
    public int city;
    public int district;
    public String lng;
    public String lat;
}
