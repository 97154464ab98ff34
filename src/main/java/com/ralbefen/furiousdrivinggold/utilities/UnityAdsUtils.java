package com.ralbefen.furiousdrivinggold.utilities;

import android.app.Activity;
import android.widget.LinearLayout;

import com.unity3d.services.banners.BannerView;
import com.unity3d.services.banners.UnityBannerSize;

public class UnityAdsUtils {
    // A placeholder game id; the app's own id is set here when it is registered with Unity Ads.
    public static String gameId = "0000000";
    public static String bannerId = "banner";

    /** Puts a 320x50 banner for bannerId into the given layout and loads it. */
    public static void loadBanner(Activity activity, LinearLayout layout) {
        BannerView bannerView = new BannerView(activity, bannerId, new UnityBannerSize(320, 50));
        layout.addView(bannerView);
        bannerView.load();
    }
}
