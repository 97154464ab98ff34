/*
 * Launch screen: it runs fullscreen, and its start image opens GamesActivity only when the device
 * is online, otherwise it shows a toast. When GeneralSDK allows ads, it registers itself as a
 * Unity Ads listener. It then either initializes the SDK and waits for the banner placement's
 * ready callback, or shows the banner at once if the SDK is already initialized. The listener is
 * removed in onDestroy.
 */
package com.ralbefen.furiousdrivinggold.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.ralbefen.furiousdrivinggold.R;
import com.ralbefen.furiousdrivinggold.utilities.UnityAdsUtils;
import com.generalflow.bridge.GeneralBaseActivity;
import com.generalflow.bridge.GeneralSDK;
import com.generalflow.bridge.Utils;
import com.unity3d.ads.IUnityAdsListener;
import com.unity3d.ads.UnityAds;

public class MainActivity extends GeneralBaseActivity implements IUnityAdsListener {

    ImageView imageStart;
    private TextView txtPortalBtn;
    private LinearLayout layout_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A window feature must be requested before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setContentView(R.layout.activity_main);
        layout_ad = findViewById(R.id.layout_ad);
        txtPortalBtn = findViewById(R.id.txtPortalBtn);
        registerPButton(txtPortalBtn);
        imageStart = findViewById(R.id.imageStart);
        imageStart.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Utils.isConnectedToInternet(MainActivity.this)) {
                    Intent i = new Intent(MainActivity.this, GamesActivity.class);
                    startActivity(i);

                } else {
                    Toast.makeText(MainActivity.this, "Please check internet", Toast.LENGTH_LONG).show();
                }
            }
        });

        if (GeneralSDK.getInstance().shouldShowAds()) {
            // The listener is added before initialize so that the banner placement's ready event
            // reaches onUnityAdsReady.
            UnityAds.addListener(this);
            if (!UnityAds.isInitialized()) {
                UnityAds.initialize(getApplicationContext(), UnityAdsUtils.gameId, false);
            } else {
                // The SDK is already up, so no ready callback may come; the banner is tried
                // directly.
                showBanner();
            }
        }
    }

    public void showBanner() {
        if (GeneralSDK.getInstance().shouldShowAds()) {
            // If the placement is not ready yet, nothing is loaded here; a later onUnityAdsReady
            // call retries.
            if (UnityAds.isReady(UnityAdsUtils.bannerId)) {
                UnityAdsUtils.loadBanner(this, layout_ad);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Unregistering before super stops Unity Ads from calling back into a destroyed activity.
        UnityAds.removeListener(this);
        super.onDestroy();
    }

    @Override
    protected void manageButton() {

    }

    @Override
    public void onUnityAdsReady(String placementId) {
        // Callbacks for any other placement are ignored.
        if (placementId.equals(UnityAdsUtils.bannerId)) {
            showBanner();

        }

    }

    @Override
    public void onUnityAdsStart(String placementId) {

    }

    @Override
    public void onUnityAdsError(UnityAds.UnityAdsError unityAdsError, String message) {

    }

    @Override
    public void onUnityAdsFinish(String placementId, UnityAds.FinishState finishState) {
    }
}
