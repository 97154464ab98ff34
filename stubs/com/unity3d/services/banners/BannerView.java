// Stand-in for Unity Ads 3.x's banner view, which no registry serves here: load() shows a plain
// solid placeholder with the word "Ad" instead of an ad.
package com.unity3d.services.banners;

import android.app.Activity;
import android.graphics.Color;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

public class BannerView extends TextView {

    public BannerView(Activity activity, String placementId, UnityBannerSize size) {
        super(activity);
        float density = activity.getResources().getDisplayMetrics().density;
        setLayoutParams(new ViewGroup.LayoutParams((int) (size.width * density), (int) (size.height * density)));
    }

    public void load() {
        setBackgroundColor(Color.rgb(255, 213, 79));
        setTextColor(Color.BLACK);
        setGravity(Gravity.CENTER);
        setText("Ad");
    }
}
