// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.splash;

// The stand-in never hands one out: onSplashClosed gets null.
public interface IWMSplashEyeAd {
}
