// Stand-in for the WindMill ad SDK, written for this project: the placement id that every request carries.
package com.windmill.sdk;

public class WMAdRequest {
    private final String placementId;

    protected WMAdRequest(String placementId) {
        this.placementId = placementId;
    }

    public String getPlacementId() {
        return placementId;
    }
}
