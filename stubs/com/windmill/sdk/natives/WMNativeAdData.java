// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.windmill.sdk.AdPlaceholder;
import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

/**
 * In this stub, every item is an express ad whose view is one gray placeholder. Exposure is
 * reported only on its first attach to a window. A render reports the view's current size, which
 * is 0 by 0 before layout. A click or error is never reported.
 */
public class WMNativeAdData {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final AdInfo adInfo;
    private NativeAdInteractionListener listener;
    private TextView expressView;
    private boolean exposed;

    public interface NativeAdInteractionListener {
        void onADExposed(AdInfo adInfo);

        void onADError(AdInfo adInfo, WindMillError error);

        void onADClicked(AdInfo adInfo);

        void onADRenderSuccess(AdInfo adInfo, View view, float width, float height);
    }

    WMNativeAdData(Context context, AdInfo adInfo) {
        this.context = context;
        this.adInfo = adInfo;
    }

    public boolean isExpressAd() {
        return true;
    }

    public void setInteractionListener(NativeAdInteractionListener listener) {
        this.listener = listener;
    }

    // A placeholder made once; its first attach to a window reports the exposure.
    public View getExpressAdView() {
        if (expressView == null) {
            expressView = AdPlaceholder.create(context);
            expressView.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (exposed) {
                        return;
                    }
                    exposed = true;
                    handler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (listener != null) {
                                listener.onADExposed(adInfo);
                            }
                        }
                    });
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            });
        }
        return expressView;
    }

    // Reports to the listener set when the posted report runs.
    public void render() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                View view = getExpressAdView();
                if (listener != null) {
                    listener.onADRenderSuccess(adInfo, view, view.getWidth(), view.getHeight());
                }
            }
        });
    }
}
