/*
 * Writes a boolean into a Parcel as one int and reads it back; AdvertisingIdBinder uses both for
 * its flag.
 */
package app.ads.identifier;

import android.os.Parcel;

/**
 * Booleans cross the Binder as ints: non-zero is true.
 */
public final class ParcelCodec {

	public static boolean readFlag(Parcel parcel) {
		return parcel.readInt() != 0;
	}

	public static void writeFlag(Parcel parcel, boolean flag) {
		parcel.writeInt(flag ? 1 : 0);
	}
}
