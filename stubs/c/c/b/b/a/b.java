// Stand-in for the ad SDK's ad listener (shrunk package c.c.b.b.a): the callbacks the app's listeners override.
package c.c.b.b.a;

/**
 * Three callbacks only; the SDK's AdListener also has opened and clicked ones.
 */
public class b {

    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(int errorCode) {
    }

    public void onAdClosed() {
    }
}
