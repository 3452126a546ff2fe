/*
 * Client side of a Binder interface for reading the advertising ID and the limit-ad-tracking flag.
 * Each call builds a request parcel stamped with the descriptor and sends it through
 * transactAndRead with its own transaction code: 1 for getId, 2 for setOptOutFlag, 6 for
 * isLimitAdTrackingEnabled. It then reads one value and recycles the reply.
 */
package app.ads.identifier;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public final class AdvertisingIdProxy implements AdvertisingIdService, IInterface {

	public final IBinder binder;
	public final String desc;

	public AdvertisingIdProxy(IBinder iBinder) {
		this.binder = iBinder;
		// createInterfaceParcel writes this first into every request, so the remote side can check
		// which interface the call targets.
		this.desc = "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService";
	}

	@Override
	public IBinder asBinder() {
		return this.binder;
	}

	@Override
	public final boolean setOptOutFlag(boolean flag) throws RemoteException {
		Parcel data = createInterfaceParcel();
		ParcelCodec.writeFlag(data, flag);
		Parcel reply = transactAndRead(2, data);
		boolean result = reply.readInt() != 0;
		reply.recycle();
		return result;
	}

	public final Parcel createInterfaceParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(this.desc);
		return parcel;
	}

	@Override
	public final boolean isLimitAdTrackingEnabled() throws RemoteException {
		Parcel reply = transactAndRead(6, createInterfaceParcel());
		boolean result = ParcelCodec.readFlag(reply);
		reply.recycle();
		return result;
	}

	/**
	 * The request parcel is recycled on every path. On success the caller owns the returned reply
	 * and must recycle it.
	 */
	public final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			this.binder.transact(code, parcel, reply, 0);
			reply.readException();
		} catch(RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			parcel.recycle();
		}
		return reply;
	}

	@Override
	public final String getId() throws RemoteException {
		Parcel reply = transactAndRead(1, createInterfaceParcel());
		String id = reply.readString();
		reply.recycle();
		return id;
	}
}
