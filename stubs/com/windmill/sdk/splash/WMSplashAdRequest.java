// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.splash;

import java.util.Map;

public class WMSplashAdRequest {
    private final String placementId;

    // userId and options are accepted and not used by the stand-in.
    public WMSplashAdRequest(String placementId, String userId, Map<String, Object> options) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
