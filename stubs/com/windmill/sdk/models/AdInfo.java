// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.models;

public class AdInfo {
    private final String placementId;

    public AdInfo(String placementId) {
        this.placementId = placementId;
    }

    // The stand-in reports a fixed eCPM.
    public String geteCPM() {
        return "10.00";
    }

    public String getNetworkName() {
        return "stand-in";
    }

    public String getPlacementId() {
        return placementId;
    }

    @Override
    public String toString() {
        return "AdInfo{placementId='" + placementId + "', eCPM=" + geteCPM() + ", network=" + getNetworkName() + "}";
    }
}
