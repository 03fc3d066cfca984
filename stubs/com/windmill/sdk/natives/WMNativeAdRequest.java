// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.natives;

import com.windmill.sdk.WMAdRequest;

import java.util.Map;

public class WMNativeAdRequest extends WMAdRequest {
    final int count;

    // userId and options (may be null) are accepted and not used by the stand-in.
    public WMNativeAdRequest(String placementId, String userId, int count, Map<String, Object> options) {
        super(placementId);
        this.count = count;
    }
}
