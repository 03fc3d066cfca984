// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk;

public interface WMNetworkInitListener {
    void onNetworkInitBefore(int channelId, Object initInstance);

    void onNetworkInitSuccess(int channelId);

    void onNetworkInitFailed(int channelId, int errorCode, String errorMsg);
}
