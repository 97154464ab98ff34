/*
 * Two static helpers: a connectivity check and a loader that reads a bundled asset into a
 * JSONObject.
 */
package com.ralbefen.furiousdrivinggold.utilities;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtil {

    /** Whether Android reports an active network that is connected. */
    public static boolean isNetworkAvailable(Context context) {
        // getSystemService can return null, so a null manager counts as offline instead of
        // throwing.
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm == null ? null : cm.getActiveNetworkInfo();
        return activeNetwork != null && activeNetwork.isConnected();
    }

    /** Reads the named asset as UTF-8 and parses it as a JSON object. */
    public static JSONObject loadJSONFromAsset(Context context, String fileName) throws IOException, JSONException {
        // try-with-resources closes the stream even when reading or parsing throws.
        try (InputStream is = context.getAssets().open(fileName)) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            // read returns -1 only at end of stream, and each pass copies just the n bytes it got.
            for (int n; (n = is.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            // A JSONException propagates when the text is not a JSON object.
            return new JSONObject(out.toString("UTF-8"));
        }
    }
}
