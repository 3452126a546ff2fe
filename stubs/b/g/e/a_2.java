// Stand-in for the support library's permission check (shrunk name b.g.e.a_2): the platform's own check.
package b.g.e;

import android.content.Context;

public final class a_2 {

    public static int a(Context context, String permission) {
        // No null check here; ContextCompat throws IllegalArgumentException for a null permission.
        return context.checkSelfPermission(permission);
    }
}
