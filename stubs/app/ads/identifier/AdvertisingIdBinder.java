// Stand-in for the device's advertising-ID service (in Play services), the other end of AdvertisingIdProxy:
// a local Binder that enforces the interface token, keeps an id and a limit-ad-tracking flag, and answers
// code 1 with the id, code 6 with the flag, and code 2 by setting the flag and answering it.
package app.ads.identifier;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdBinder extends Binder {

    public static final String DESCRIPTOR = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";

    public final String id;
    public boolean limitAdTracking;

    public AdvertisingIdBinder(String id) {
        this.id = id;
    }

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        if (code != 1 && code != 2 && code != 6) {
            return super.onTransact(code, data, reply, flags);
        }
        data.enforceInterface(DESCRIPTOR);
        if (code == 2) {
            limitAdTracking = ParcelCodec.readFlag(data);
        }
        reply.writeNoException();
        if (code == 1) {
            reply.writeString(id);
        } else {
            ParcelCodec.writeFlag(reply, limitAdTracking);
        }
        return true;
    }
}
