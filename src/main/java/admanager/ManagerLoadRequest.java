package admanager;

import android.os.Bundle;

import ads.LoadRequest;

/**
 * An ad request for ad manager units.
 */
public class ManagerLoadRequest extends LoadRequest {
    /**
     * The bundle goes unchanged to LoadRequest; this subclass adds no fields.
     */
    public ManagerLoadRequest(Bundle requestData) {
        super(requestData);
    }
}
