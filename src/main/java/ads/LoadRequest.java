package ads;

import android.os.Bundle;

/**
 * An ad request: the data that a load hands on to the ad SDK.
 */
public class LoadRequest {
    private final Bundle requestData;

    public LoadRequest(Bundle requestData) {
        this.requestData = requestData;
    }

    /**
     * Returns the very bundle the constructor got, so callers share it.
     */
    public Bundle getRequestData() {
        return requestData;
    }
}
