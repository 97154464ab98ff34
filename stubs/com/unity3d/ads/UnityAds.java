// Stand-in for Unity Ads 3.x, which no registry serves here. An ad service is not rebuilt:
// this one serves a single placement, "banner", which is ready once initialized.
package com.unity3d.ads;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public final class UnityAds {
    public enum UnityAdsError {}

    public enum FinishState {}

    private static final String BANNER = "banner";
    private static final List<IUnityAdsListener> listeners = new ArrayList<>();
    private static boolean initialized;

    public static void addListener(IUnityAdsListener listener) {
        listeners.add(listener);
    }

    public static void removeListener(IUnityAdsListener listener) {
        listeners.remove(listener);
    }

    public static boolean isInitialized() {
        return initialized;
    }

    /** Marks it initialized, then tells every listener on the main thread that "banner" is ready. */
    public static void initialize(Context context, String gameId, boolean testMode) {
        initialized = true;
        new Handler(Looper.getMainLooper()).post(() -> {
            for (IUnityAdsListener listener : new ArrayList<>(listeners)) {
                listener.onUnityAdsReady(BANNER);
            }
        });
    }

    public static boolean isReady(String placementId) {
        return initialized && BANNER.equals(placementId);
    }
}
