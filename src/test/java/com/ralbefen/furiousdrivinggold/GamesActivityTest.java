/*
 * Robolectric tests of GamesActivity and its hand-off to PlayVideoActivity. The @Before hook keeps
 * the activity's AsyncTask work in a list instead of running it. loadList then runs that work and
 * idles the main looper, so its main-thread results reach the list and the progress dialog. The
 * tests check the loading dialog, the first category's items, the offline start, the toolbar home
 * button, the link passed on tap, the offline tap and the banner. goOffline comes from
 * MainActivityTest.
 */
package com.ralbefen.furiousdrivinggold;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.ralbefen.furiousdrivinggold.activities.GamesActivity;
import com.ralbefen.furiousdrivinggold.activities.PlayVideoActivity;
import com.unity3d.services.banners.BannerView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class GamesActivityTest {

    /** GetGames' background work waits here until a test runs it. */
    private final List<Runnable> background = new ArrayList<>();

    @Before
    public void holdBackgroundWork() {
        // This must run before start(), or the task would be handed to the normal executor before
        // the list could catch it.
        ShadowPausedAsyncTask.overrideExecutor(background::add);
    }

    private GamesActivity start() {
        // setup() drives the activity through create, start and resume, so anything onCreate
        // queues is already in background.
        return Robolectric.buildActivity(GamesActivity.class).setup().get();
    }

    private RecyclerView loadList(GamesActivity activity) {
        for (Runnable work : background) {
            work.run();
        }
        // Idling runs the main-thread steps that the background work posted, such as filling the
        // adapter and dismissing the dialog.
        shadowOf(getMainLooper()).idle();
        return activity.findViewById(R.id.recyclerviewGames);
    }

    @Test
    public void listShowsFirstCategoryWhileDialogShowsUntilLoaded() {
        GamesActivity activity = start();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ProgressDialog && dialog.isShowing());

        RecyclerView list = loadList(activity);
        // The bundled JSON's first category is expected to hold 3 items.
        assertEquals(3, list.getAdapter().getItemCount());
        assertTrue(list.getChildAt(0).isShown());
        assertFalse(dialog.isShowing());
    }

    @Test
    public void offlineNothingLoads() {
        // Going offline before start means the check made during startup already sees no network,
        // so no task is queued and no adapter is set.
        MainActivityTest.goOffline(RuntimeEnvironment.getApplication());
        GamesActivity activity = start();
        assertTrue(background.isEmpty());
        assertNull(((RecyclerView) activity.findViewById(R.id.recyclerviewGames)).getAdapter());
    }

    @Test
    public void toolbarHomeFinishes() {
        GamesActivity activity = start();
        shadowOf(activity).clickMenuItem(android.R.id.home);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tappingThumbnailWhileConnectedPlaysItsLink() {
        GamesActivity activity = start();
        loadList(activity).getChildAt(0).performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(PlayVideoActivity.class.getName(), next.getComponent().getClassName());
        String link = "https://example.com/games/1/";
        assertEquals(link, next.getStringExtra("link"));

        // Starting PlayVideoActivity with the captured intent checks that the extra really reaches
        // the WebView.
        WebView webView = Robolectric.buildActivity(PlayVideoActivity.class, next).setup().get().findViewById(R.id.webView);
        assertEquals(link, shadowOf(webView).getLastLoadedUrl());
        assertTrue(webView.getSettings().getJavaScriptEnabled());
    }

    @Test
    public void tappingThumbnailOfflineShowsToast() {
        GamesActivity activity = start();
        RecyclerView list = loadList(activity);
        // Going offline only after loading leaves rows to tap, so only the check made at tap time
        // can block the launch.
        MainActivityTest.goOffline(activity);
        list.getChildAt(0).performClick();
        assertEquals("Please check internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void bannerShows() {
        // The banner is checked without running background work, so it does not wait for the list
        // to load.
        LinearLayout layoutAd = start().findViewById(R.id.layout_ad);
        assertTrue(layoutAd.getChildAt(0) instanceof BannerView);
    }
}
