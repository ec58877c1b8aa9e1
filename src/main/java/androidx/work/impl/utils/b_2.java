/*
 * Runs one of two unrelated deferred actions over four captured values, chosen by the kind fixed
 * at construction. Kind 0 checks that a work spec exists and is not finished, passes its
 * foreground info to the updater and sends SystemForegroundService an ACTION_NOTIFY intent. Any
 * other kind hands the values to AccountScreenKt.onRemovePinClick$lambda$44. The four Object
 * fields carry no types of their own, so each branch casts them, and arguments that don't match
 * the kind fail with ClassCastException.
 */
package androidx.work.impl.utils;

import android.content.Context;
import android.content.Intent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.State;
import androidx.work.ForegroundInfo;
import androidx.work.impl.foreground.SystemForegroundService;
import androidx.work.impl.model.WorkGenerationalId;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecKt;

import com.torritro.dixmax.android.components.authenticated.bottomnav.PremiumDevicesViewModel;
import com.torritro.dixmax.android.components.authenticated.explore.AccountScreenKt;

import java.util.UUID;

import kotlin.jvm.functions.Function0;

public final class b_2 implements Function0 {
    public final int c;
    public final Object d;
    public final Object f;
    public final Object g;
    public final Object p;

    /**
     * Arguments are stored in order as d, f, g and p, and kind goes into c; callers must pass them
     * in the order the chosen branch casts them.
     */
    public b_2(Object first, Object second, Object third, Object fourth, int kind) {
        this.c = kind;
        this.d = first;
        this.f = second;
        this.g = third;
        this.p = fourth;
    }

    @Override
    public final Object invoke() {
        int kind = this.c;
        Object fourth = this.p;
        Object third = this.g;
        Object second = this.f;
        Object first = this.d;
        // The kind picks which of the merged actions runs.
        switch (kind) {
            case 0:
                WorkForegroundUpdater workForegroundUpdater = (WorkForegroundUpdater) first;
                UUID uuid = (UUID) second;
                ForegroundInfo foregroundInfo = (ForegroundInfo) third;
                Context context = (Context) fourth;
                String workSpecId = uuid.toString();
                WorkSpec workSpec = workForegroundUpdater.c.t(workSpecId);
                // A spec that is missing or already in a finished state is rejected with an
                // exception before anything is sent, so no notification is posted for that work.
                if (workSpec == null || workSpec.state.isFinished()) {
                    throw new IllegalStateException("Calls to setForegroundAsync() must complete before a ListenableWorker signals completion of work by returning an instance of Result.");
                }
                workForegroundUpdater.b.a(workSpecId, foregroundInfo);
                // The id and generation extras both come from the spec's generational id, not from
                // the UUID string.
                WorkGenerationalId generationalId = WorkSpecKt.a(workSpec);
                Intent intent = new Intent(context, SystemForegroundService.class);
                intent.setAction("ACTION_NOTIFY");
                intent.putExtra("KEY_NOTIFICATION_ID", foregroundInfo.a);
                intent.putExtra("KEY_FOREGROUND_SERVICE_TYPE", foregroundInfo.b);
                intent.putExtra("KEY_NOTIFICATION", foregroundInfo.c);
                intent.putExtra("KEY_WORKSPEC_ID", generationalId.a);
                intent.putExtra("KEY_GENERATION", generationalId.b);
                context.startService(intent);
                return null;
            default:
                return AccountScreenKt.onRemovePinClick$lambda$44((MutableState) first, (MutableState) second, (PremiumDevicesViewModel) third, (State) fourth);
        }
    }
}
