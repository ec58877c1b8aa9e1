/*
 * Defers delivering a RolloutsState to a RolloutsStateSubscriber behind the Runnable interface.
 * Run calls onRolloutsStateChanged once with the stored state.
 */
package remote.rollouts;

import com.google.firebase.remoteconfig.interop.rollouts.RolloutsState;
import com.google.firebase.remoteconfig.interop.rollouts.RolloutsStateSubscriber;

public final class RolloutsNotifyTask implements Runnable {
    // selects which lambda body runs
    public final int kind;
    public final RolloutsStateSubscriber subscriber;
    public final RolloutsState state;

    public RolloutsNotifyTask(RolloutsStateSubscriber subscriber, RolloutsState state, int kind) {
        this.kind = kind;
        this.subscriber = subscriber;
        this.state = state;
    }

    @Override
    public final void run() {
        // Both branches make the same call, so every kind value, negative ones included, gives the
        // same result.
        switch (this.kind) {
            case 0:
            this.subscriber.onRolloutsStateChanged(this.state);
            break;
            default:
        this.subscriber.onRolloutsStateChanged(this.state);
        }

    }

}
