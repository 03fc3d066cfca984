// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.banner;

import com.windmill.sdk.WMAdRequest;

import java.util.Map;

public class WMBannerAdRequest extends WMAdRequest {

    // userId and options are accepted and not used by the stand-in.
    public WMBannerAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId);
    }
}
