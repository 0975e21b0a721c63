// Stand-in for the Baidu location SDK's LocationClient (com.baidu.location): no positioning here. start()
// reports one fix, on the main thread, to the registered listeners. The fix comes from the system property
// "baidu.location": "latitude,longitude,province,city,address" (a network fix, type 161).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;

public class LocationClient {
    private static final String DEFAULT_FIX = "39.9042,116.4074,北京市,北京市,北京市东城区东长安街";

    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final ArrayList<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            String[] f = System.getProperty("baidu.location", DEFAULT_FIX).split(",", 5);
            BDLocation location = new BDLocation(161, Double.parseDouble(f[0]), Double.parseDouble(f[1]), f[2], f[3], f[4]);
            for (BDLocationListener listener : new ArrayList<>(listeners)) listener.onReceiveLocation(location);
        }
    };

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerNotifyLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        handler.post(report);
    }

    public void stop() {
        handler.removeCallbacks(report);
    }
}
