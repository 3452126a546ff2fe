/*
 * Operations of the advertising-ID binder service; each call can throw RemoteException when the
 * transaction fails.
 */
package app.ads.identifier;

import android.os.IInterface;
import android.os.RemoteException;

public interface AdvertisingIdService extends IInterface {

	boolean isLimitAdTrackingEnabled() throws RemoteException;

	String getId() throws RemoteException;
	
	boolean setOptOutFlag(boolean flag) throws RemoteException;
}
