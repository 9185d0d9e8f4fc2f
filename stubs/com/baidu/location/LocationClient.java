// Stand-in for the Baidu location SDK, not its code: on start() and requestLocation() it reports,
// on the main thread, the location that the settings stub.location.lat, stub.location.lng and
// stub.location.radius give; without them it reports no fix (latitude and longitude 0).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
        report();
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    /** Returns 0 when a report is on its way, 1 when the client is not started. */
    public int requestLocation() {
        if (!started) return 1;
        report();
        return 0;
    }

    private void report() {
        main.post(() -> {
            if (!started) return;
            BDLocation location = new BDLocation();
            String lat = System.getProperty("stub.location.lat");
            String lng = System.getProperty("stub.location.lng");
            location.coorType = option.coorType;
            if (lat != null && lng != null) {
                location.latitude = Double.parseDouble(lat);
                location.longitude = Double.parseDouble(lng);
                location.radius = Float.parseFloat(System.getProperty("stub.location.radius", "0"));
                location.locType = BDLocation.TypeGpsLocation;
            } else {
                location.locType = BDLocation.TypeCriteriaException;
            }
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        });
    }
}
