/*
 * Wraps a Binder as an IInterface and gives subclasses one shared way to send a request parcel as
 * a numbered transaction and get back the reply, which the caller reads and then recycles.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zza implements IInterface {
    public final IBinder k;

    public zza(IBinder binder) {
        this.k = binder;
    }

    @Override
    public final IBinder asBinder() {
        return this.k;
    }

    /** Sends the parcel as transaction i and returns the reply; the request parcel is always recycled. */
    public final Parcel o(Parcel parcel, int i) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            // Flags 0 makes this a blocking call that waits for the remote side's reply.
            this.k.transact(i, parcel, reply, 0);
            reply.readException();
            return reply;
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            parcel.recycle();
        }
    }
}
