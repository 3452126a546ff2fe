// Stand-in for the support library's activity base (shrunk name b.b.k.h): the plain platform Activity.
package b.b.k;

import android.app.Activity;

public class h extends Activity {
}
