package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Both methods throw NoSuchMethodError, so neither asBinder nor onTransact can be called on an
 * instance.
 */
public class zzb extends Binder implements IInterface {
    private static a zzc = null;

    @Override
    public IBinder asBinder() {

        throw new NoSuchMethodError();
    }

    @Override
    public boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {

        throw new NoSuchMethodError();
    }

}
