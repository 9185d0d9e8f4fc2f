// Stand-in for the Baidu location SDK, not its code.
package com.baidu.location;

public class LocationClientOption {
    String coorType = "gcj02";

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }
}
