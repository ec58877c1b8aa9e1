/*
 * Calls a remote advertising-ID service over Binder: each method writes the interface token, sends
 * a fixed transaction code through o, reads one value from the reply and recycles it before
 * returning.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class zzd extends zza implements zzf {
    @Override
    public final String b() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        Parcel reply = o(data, 1);
        String result = reply.readString();
        reply.recycle();
        return result;
    }

    @Override
    public final boolean e() throws RemoteException {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken("com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
        int i = zzc.a;
        data.writeInt(1);
        Parcel reply = o(data, 2);
        // Any nonzero int in the reply reads as true, so 1 and -1 both give true.
        boolean z = reply.readInt() != 0;
        reply.recycle();
        return z;
    }

    public zzd(IBinder binder) {
        super(binder);
    }
}
