// Stand-in for the support library's activity permission helper (shrunk name b.g.d.a_2): the platform's call.
package b.g.d;

import android.app.Activity;

public final class a_2 {

    public static boolean a(Activity activity, String permission) {
        // Calls the platform method on every API level; ActivityCompat answers false below 23.
        return activity.shouldShowRequestPermissionRationale(permission);
    }
}
