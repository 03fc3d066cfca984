// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.banner;

import com.windmill.sdk.WindMillError;

public interface WMBannerAdListener {
    void onAdLoadSuccess(String placementId);

    void onAdLoadError(WindMillError error, String placementId);
}
