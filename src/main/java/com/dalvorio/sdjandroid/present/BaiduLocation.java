package com.dalvorio.sdjandroid.present;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.gallavik.btmandroid.core.app.BlockChain;

/**
 * Asks the Baidu location client for the device's position and hands each fix to the listener.
 */
public class BaiduLocation {
    private final LocationClient client;

    public BaiduLocation(BDAbstractLocationListener listener) {
        // Built on the application context, so the client holds no activity.
        client = new LocationClient(BlockChain.getApplicationContext());
        client.registerLocationListener(listener);
    }

    /**
     * Call before startLocation so that the fixes already come in bd09ll coordinates.
     */
    public void LocationConfig() {
        LocationClientOption option = new LocationClientOption();
        option.setCoorType("bd09ll");
        client.setLocOption(option);
    }

    public void startLocation() {
        client.start();
    }

    public void stopLocation() {
        client.stop();
    }
}
