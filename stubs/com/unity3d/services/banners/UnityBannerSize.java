// Stand-in for Unity Ads 3.x's banner size, which no registry serves here.
package com.unity3d.services.banners;

public class UnityBannerSize {
    final int width;
    final int height;

    public UnityBannerSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
