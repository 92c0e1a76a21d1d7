// Stands in for the Google Mobile Ads SDK's log: debug messages go to Android's log under "Ads".
package b3;

import android.util.Log;

public final class q1_2 {
    private q1_2() {
    }

    public static void k(String message) {
        Log.d("Ads", message);
    }
}
