// Stand-in for the ad SDK's initialiser (shrunk name a.a.b.a.a_2). An ad service is not rebuilt: nothing to set up.
package a.a.b.a;

import android.content.Context;

public final class a_2 {

    public static void b(Context context, String appId) {
    }
}
