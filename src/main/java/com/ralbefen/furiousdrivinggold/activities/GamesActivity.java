/*
 * Shows the games of the first category from a bundled JSON asset as a scrollable list, with a
 * banner ad slot under it. onCreate hides the status bar, sets up a toolbar whose up arrow closes
 * the screen, and then starts the loading path only when a network connection is available.
 * GetGames shows a progress dialog, reads the asset on a worker thread and, back on the UI thread,
 * fills categoryArrayList and attaches a GameAdapter built from the first category's content. The
 * banner is requested right after loading starts, so it does not wait for the list.
 */
package com.ralbefen.furiousdrivinggold.activities;

import android.app.ProgressDialog;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.ralbefen.furiousdrivinggold.R;
import com.ralbefen.furiousdrivinggold.adapters.GameAdapter;
import com.ralbefen.furiousdrivinggold.models.Category;
import com.ralbefen.furiousdrivinggold.models.Content;
import com.ralbefen.furiousdrivinggold.utilities.AppUtil;
import com.ralbefen.furiousdrivinggold.utilities.UnityAdsUtils;
import com.generalflow.bridge.GeneralSDK;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class GamesActivity extends AppCompatActivity {

    GameAdapter gameAdapter;
    RecyclerView recyclerViewGames;

    /**
     * Class simple name, kept as a tag string.
     */
    public static final String tag = GamesActivity.class.getSimpleName();

    // Categories loaded from the games asset.
    ArrayList<Category> categoryArrayList = new ArrayList<>();
    // Creating RecyclerView.LayoutManager.
    RecyclerView.LayoutManager RecyclerViewGameLayoutManager;

    // Creating LinearLayoutManager for RecyclerView.
    LinearLayoutManager HorizontalLayout, VerticalGameLayout;

    /**
     * Asset read by GetGames.doInBackground through AppUtil.loadJSONFromAsset.
     */
    String assetFileName = "games.json";
    LinearLayout layout_ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_games);
        // The window's insets controller needs the decor view, which setContentView installs.
        // The insets controller exists only from API 30; older releases fall back to the
        // fullscreen window flag to hide the status bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R){
            final WindowInsetsController insetsController = getWindow().getInsetsController();
            if (insetsController != null) {
                insetsController.hide(WindowInsets.Type.statusBars());
            }
        }else {
            getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        }
        Toolbar toolbar = findViewById(R.id.toolbar_top);
        setSupportActionBar(toolbar);
        // setSupportActionBar just installed the toolbar, so getSupportActionBar is expected to be
        // non-null for these calls.
        getSupportActionBar().setElevation(0);
        getSupportActionBar().setTitle("");
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.drawable.ic_back_arrow);

        initGetData();
        layout_ad = findViewById(R.id.layout_ad);
        // Any exception from the ads check or banner load is printed and dropped, so the screen
        // still opens, just without a banner.
        try {
            if (GeneralSDK.getInstance().shouldShowAds()) {
                UnityAdsUtils.loadBanner(GamesActivity.this, layout_ad);
            }

        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    private void initGetData() {
        // Assign Id to RecyclerView.
        recyclerViewGames = findViewById(R.id.recyclerviewGames);

        // Creating RecyclerView layout manager.
        RecyclerViewGameLayoutManager = new LinearLayoutManager(getApplicationContext());

        // Setting RecyclerView layout manager.
        recyclerViewGames.setLayoutManager(RecyclerViewGameLayoutManager);


        // Loading the games to fill up the RecyclerView.
        AddItemsToRecyclerViewArrayList();

    }


    // Starts loading the games when a network connection is available.
    private void AddItemsToRecyclerViewArrayList() {
        // With no network, no task runs and the list stays empty, with no message shown on this
        // screen.
        if (AppUtil.isNetworkAvailable(GamesActivity.this))
            new GetGames().execute();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                // The home button is the back arrow set in onCreate; finishing returns to the
                // previous activity.
                finish();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    /**
     * onPreExecute and onPostExecute run on the UI thread and doInBackground on a worker thread;
     * as an inner class, it reads and writes the activity's fields.
     */
    public class GetGames extends AsyncTask<String, Integer, JSONObject> {
        ProgressDialog pd;

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // If the dialog cannot be shown, pd may stay null; the null check in onPostExecute
            // covers that.
            try {
                pd = new ProgressDialog(GamesActivity.this);
                pd.show();
            } catch (Exception e) {

            }
        }

        @Override
        protected JSONObject doInBackground(String... strings) {
            try {
                // Any failure yields null, which onPostExecute handles like a file with no
                // Category key.
                return AppUtil.loadJSONFromAsset(GamesActivity.this, assetFileName);
            } catch (Exception e) {
                return null;
            }

        }

        @Override
        protected void onPostExecute(JSONObject jsonObject) {
            super.onPostExecute(jsonObject);
            try {
                // The key must be present and not JSON null; otherwise categoryArrayList is left
                // unchanged.
                if (jsonObject != null && jsonObject.has("Category") && !jsonObject.isNull("Category")) {

                    JSONArray jsonArray = jsonObject.getJSONArray("Category");
                    categoryArrayList.addAll(Category.getCategoryList(jsonArray));

                }
                HorizontalLayout = new LinearLayoutManager(GamesActivity.this, LinearLayoutManager.HORIZONTAL, false);

                // Only the first category is displayed. If no category was loaded, get(0) throws
                // IndexOutOfBoundsException, the catch below swallows it, and no adapter is set,
                // so the list stays blank.
                gameAdapter = new GameAdapter(GamesActivity.this, categoryArrayList.get(0).getContentArrayList());

                VerticalGameLayout = new LinearLayoutManager(GamesActivity.this, LinearLayoutManager.VERTICAL, false);
                // Replaces the manager set in initGetData with a new vertical one built on the
                // activity context.
                recyclerViewGames.setLayoutManager(VerticalGameLayout);

                recyclerViewGames.setAdapter(gameAdapter);
            } catch (Exception e) {
            }
            // Hiding the progress dialog after all task complete.
            try {
                // This runs in its own try, after the list step, so the dialog is dismissed even
                // when parsing or the adapter setup failed.
                if (pd != null && pd.isShowing()) {
                    pd.dismiss();

                }
            } catch (Exception e) {

            }


        }

    }

}
