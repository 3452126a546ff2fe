/*
 * Runs the advertising-ID clients against an in-process AdvertisingIdBinder under Robolectric, so
 * each transaction reaches the binder's onTransact directly.
 */
package app.ads.identifier;

import static org.junit.Assert.*;

import android.os.Parcel;

import app.ipc.client.RemoteProxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdvertisingIdTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets its own binder and the
     * flag starts false.
     */
    private final AdvertisingIdBinder service = new AdvertisingIdBinder("ad-id-1");

    @Test
    public void proxyReadsIdAndSetsTheFlagBothWays() throws Exception {
        AdvertisingIdProxy proxy = new AdvertisingIdProxy(service);
        assertEquals("ad-id-1", proxy.getId());
        assertFalse(proxy.isLimitAdTrackingEnabled());
        // Each write is checked by its return value and again by reading the flag back.
        assertTrue(proxy.setOptOutFlag(true));
        assertTrue(proxy.isLimitAdTrackingEnabled());
        assertFalse(proxy.setOptOutFlag(false));
        assertFalse(proxy.isLimitAdTrackingEnabled());
    }

    @Test
    public void remoteProxyWritesItsDescriptorAsToken() throws Exception {
        RemoteProxy proxy = new RemoteProxy(service, AdvertisingIdBinder.DESCRIPTOR);
        Parcel reply = proxy.transactAndRead(1, proxy.createInterfaceParcel());
        assertEquals("ad-id-1", reply.readString());
        reply.recycle();

        RemoteProxy stranger = new RemoteProxy(service, "some.other.Interface");
        // A token other than DESCRIPTOR fails the binder's enforceInterface, which throws
        // SecurityException.
        assertThrows(SecurityException.class, () -> stranger.transactAndRead(1, stranger.createInterfaceParcel()));
    }
}
