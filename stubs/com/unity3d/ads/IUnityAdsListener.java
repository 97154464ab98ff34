// Stand-in for Unity Ads 3.x's listener interface, which no registry serves here.
package com.unity3d.ads;

public interface IUnityAdsListener {
    void onUnityAdsReady(String placementId);

    void onUnityAdsStart(String placementId);

    void onUnityAdsError(UnityAds.UnityAdsError error, String message);

    void onUnityAdsFinish(String placementId, UnityAds.FinishState result);
}
