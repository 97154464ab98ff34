/*
 * Robolectric tests of the start screen. They check the start image, opening GamesActivity on tap
 * when online, a toast and no launch when offline, and the banner once Unity Ads reports ready.
 * The last test checks that a destroyed screen gets no later ad callbacks. The @Before hook resets
 * Unity Ads' static state so each test sees it uninitialized. goOffline is package-visible and is
 * also used by GamesActivityTest.
 */
package com.ralbefen.furiousdrivinggold;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.ralbefen.furiousdrivinggold.activities.GamesActivity;
import com.ralbefen.furiousdrivinggold.activities.MainActivity;
import com.unity3d.ads.UnityAds;
import com.unity3d.services.banners.BannerView;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /** Unity Ads keeps its state in statics; each test starts with it not yet initialized. */
    @Before
    public void resetUnityAds() throws Exception {
        // The field is static, so setBoolean takes null as its target.
        Field initialized = UnityAds.class.getDeclaredField("initialized");
        initialized.setAccessible(true);
        initialized.setBoolean(null, false);
    }

    static void goOffline(Context context) {
        // With a null active network, every isConnected check in the app returns false.
        shadowOf((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
    }

    private MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    @Test
    public void startScreenShowsStartImage() {
        ImageView imageStart = start().findViewById(R.id.imageStart);
        assertTrue(imageStart.isShown());
        assertNotNull(imageStart.getDrawable());
    }

    @Test
    public void tappingStartWhileConnectedOpensGames() {
        MainActivity activity = start();
        activity.findViewById(R.id.imageStart).performClick();
        assertEquals(GamesActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void tappingStartOfflineShowsToastAndStartsNothing() {
        MainActivity activity = start();
        goOffline(activity);
        activity.findViewById(R.id.imageStart).performClick();
        assertEquals("Please check internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerShowsOnceUnityAdsReportsReady() {
        LinearLayout layoutAd = start().findViewById(R.id.layout_ad);
        // The test relies on the ready callback posted by initialize having run by the time
        // setup() returns.
        assertTrue(UnityAds.isInitialized());
        assertEquals(1, layoutAd.getChildCount());
        assertTrue(layoutAd.getChildAt(0) instanceof BannerView);
    }

    @Test
    public void destroyedScreenGetsNoLaterAdCallbacks() throws Exception {
        ActivityController<MainActivity> first =
                Robolectric.buildActivity(MainActivity.class).setup();
        LinearLayout layoutAd = first.get().findViewById(R.id.layout_ad);
        first.pause().stop().destroy();
        // Resetting makes the next start initialize again, which posts a new ready callback to
        // every listener still registered.
        resetUnityAds();
        start();
        // A second banner would show up here if the destroyed activity had stayed registered as a
        // listener.
        assertEquals(1, layoutAd.getChildCount());
    }
}
