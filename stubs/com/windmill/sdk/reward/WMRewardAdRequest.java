// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.reward;

import com.windmill.sdk.WMAdRequest;

import java.util.Map;

public class WMRewardAdRequest extends WMAdRequest {

    // userId and options are accepted and not used by the stand-in.
    public WMRewardAdRequest(String placementId, String userId, Map<String, Object> options) {
        super(placementId);
    }
}
