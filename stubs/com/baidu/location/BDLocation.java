// Stand-in for the Baidu location SDK, not its code.
package com.baidu.location;

public class BDLocation {
    public static final int TypeGpsLocation = 61;
    public static final int TypeCriteriaException = 62;

    double latitude;
    double longitude;
    float radius;
    String coorType;
    int locType;

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    public String getCoorType() {
        return coorType;
    }

    public int getLocType() {
        return locType;
    }
}
