/*
 * Detaches one listener from the shared network callback: under the SharedNetworkCallback.b lock
 * it removes the b_2 key from the shared map. Only when that removal leaves the map empty does it
 * unregister SharedNetworkCallback.a from the ConnectivityManager, reset SharedNetworkCallback.d
 * to null and set e to false.
 */
package androidx.work.impl.constraints;

import android.net.ConnectivityManager;

import androidx.work.Logger;

import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class d implements Function0 {
    public final b_2 c;
    public final ConnectivityManager d;

    public d(b_2 listener, ConnectivityManager connectivityManager) {
        this.c = listener;
        this.d = connectivityManager;
    }

    @Override
    public final Object invoke() {
        b_2 listener = this.c;
        ConnectivityManager connectivityManager = this.d;
        synchronized (SharedNetworkCallback.b) {
            Map map = SharedNetworkCallback.c;
            map.remove(listener);
            if (map.isEmpty()) {
                Logger.get().a(WorkConstraintsTrackerKt.a, "NetworkRequestConstraintController unregister shared callback");
                connectivityManager.unregisterNetworkCallback(SharedNetworkCallback.a);
                SharedNetworkCallback.d = null;
                SharedNetworkCallback.e = false;
            }
        }
        return Unit.INSTANCE;
    }
}
