package app.ipc.client;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Generic Binder client: the descriptor passed in becomes the interface token of every request.
 */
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

	/**
	 * Flag 0 makes the call block until the reply arrives; the caller must recycle the returned
	 * reply.
	 */
	public final Parcel transactAndRead(int code, Parcel parcel) throws RemoteException {
		Parcel obtain = Parcel.obtain();
		try {
			this.binder.transact(code, parcel, obtain, 0);
			obtain.readException();
		} catch(RuntimeException e) {
			obtain.recycle();
			throw e;
		} finally {
			parcel.recycle();
		}
		return obtain;
	}

	public final Parcel createInterfaceParcel() {
		Parcel obtain = Parcel.obtain();
		obtain.writeInterfaceToken(this.descriptor);
		return obtain;
	}
}
