// Stand-in for Huawei Location Kit (com.huawei.hms.location, not served by any registry): there is
// no location service. The last location is the one set with setMockLocation (null until then);
// setMockLocation also delivers it to every callback whose updates were requested and not removed.
package com.huawei.hms.location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.huawei.hmf.tasks.Task;
import com.huawei.hmf.tasks.Tasks;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class FusedLocationProviderClient {
    private static final Map<LocationCallback, Looper> CALLBACKS = Collections.synchronizedMap(new LinkedHashMap<>());
    private static volatile Location lastLocation;

    public FusedLocationProviderClient(Context context) {
    }

    public Task<Location> getLastLocation() {
        return Tasks.fromResult(lastLocation);
    }

    public Task<Void> requestLocationUpdates(LocationRequest request, LocationCallback callback, Looper looper) {
        CALLBACKS.put(callback, looper != null ? looper : Looper.getMainLooper());
        return Tasks.fromResult(null);
    }

    public Task<Void> removeLocationUpdates(LocationCallback callback) {
        CALLBACKS.remove(callback);
        return Tasks.fromResult(null);
    }

    public Task<Void> setMockMode(boolean mockMode) {
        // Does nothing: setMockLocation here works whether or not this was called, while Location
        // Kit takes mock locations only after mock mode is switched on.
        return Tasks.fromResult(null);
    }

    public Task<Void> setMockLocation(Location location) {
        lastLocation = location;
        List<Map.Entry<LocationCallback, Looper>> targets;
        synchronized (CALLBACKS) {
            targets = new ArrayList<>(CALLBACKS.entrySet());
        }
        LocationResult result = LocationResult.create(Collections.singletonList(location));
        for (Map.Entry<LocationCallback, Looper> target : targets) {
            new Handler(target.getValue()).post(() -> target.getKey().onLocationResult(result));
        }
        return Tasks.fromResult(null);
    }
}
