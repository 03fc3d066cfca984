// Stand-in for the WindMill ad SDK, written for this project: only what the project calls.
package com.windmill.sdk.natives;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.windmill.sdk.WindMillError;
import com.windmill.sdk.models.AdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * In this stub, a load yields placeholder items, at least one even for a count of 0; the returned
 * list is the field itself and stays empty until the first successful load.
 */
public class WMNativeAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final WMNativeAdRequest request;
    private List<WMNativeAdData> dataList = new ArrayList<>();

    public interface NativeAdLoadListener {
        void onError(WindMillError error, String placementId);

        void onFeedAdLoad(String placementId);
    }

    public WMNativeAd(Context context, WMNativeAdRequest request) {
        this.context = context;
        this.request = request;
    }

    // Each successful load replaces the list with request count (at least 1) new items.
    public void loadAd(final NativeAdLoadListener listener) {
        final String placementId = request.getPlacementId();
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (TextUtils.isEmpty(placementId)) {
                    listener.onError(new WindMillError(600001, "placement id is empty"), placementId);
                    return;
                }
                List<WMNativeAdData> list = new ArrayList<>();
                for (int i = 0; i < Math.max(1, request.count); i++) {
                    list.add(new WMNativeAdData(context, new AdInfo(placementId)));
                }
                dataList = list;
                listener.onFeedAdLoad(placementId);
            }
        });
    }

    public List<WMNativeAdData> getNativeADDataList() {
        return dataList;
    }
}
