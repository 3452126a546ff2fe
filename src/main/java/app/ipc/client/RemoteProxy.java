/*
 * Base for Binder client proxies, with the same request and reply handling as AdvertisingIdProxy
 * but with the interface descriptor passed in. A subclass builds a request with
 * createInterfaceParcel, sends it with transactAndRead, and recycles the returned reply.
 */
package app.ipc.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {

	public final IBinder binder;
	public final String descriptor;

	public RemoteProxy(IBinder iBinder, String desc) {
		this.binder = iBinder;
		this.descriptor = desc;
	}

	@Override
	public IBinder asBinder() {
		return this.binder;
	}

	public final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
		Parcel reply = Parcel.obtain();
		try {
			this.binder.transact(code, parcel, reply, 0);
			// Rethrows any exception the remote side wrote into the reply.
			reply.readException();
		} catch(RuntimeException e) {
			reply.recycle();
			throw e;
		} finally {
			parcel.recycle();
		}
		return reply;
	}

	public final Parcel createInterfaceParcel() {
		Parcel parcel = Parcel.obtain();
		parcel.writeInterfaceToken(this.descriptor);
		return parcel;
	}
}
