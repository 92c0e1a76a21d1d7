// Stands in for the Google Mobile Ads SDK's main thread handler.
package b3;

import android.os.Handler;
import android.os.Looper;

public final class g2_2 {
    public static final Handler i = new Handler(Looper.getMainLooper());

    private g2_2() {
    }
}
