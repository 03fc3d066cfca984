// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.natives;

import java.util.Map;

public class WMNativeAdRequest {
    private final String placementId;
    final int count;

    // userId and options (may be null) are accepted and not used by the stand-in.
    public WMNativeAdRequest(String placementId, String userId, int count, Map<String, Object> options) {
        this.placementId = placementId;
        this.count = count;
    }

    public String getPlacementId() {
        return placementId;
    }
}
