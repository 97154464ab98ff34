/*
 * Starts whichever activity the manifest marks as launcher, under native graphics. It then prints
 * the tree of shown views and draws the window's decor view into target/screen.png. The activity
 * class is looked up by name from the launch intent, so changing the launcher needs no edit here.
 */
package com.ralbefen.furiousdrivinggold;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * The host's part, not a test: starts the manifest's MAIN/LAUNCHER activity as Android does,
 * prints the views that show and writes the screen to target/screen.png.
 * Run by the README's start command; surefire's default pattern leaves it out.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {

    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // asSubclass throws ClassCastException if the named class is not an Activity.
        Class<? extends Activity> launcher =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        // Idling runs work posted during startup, such as ad-ready callbacks, before the screen is
        // captured.
        shadowOf(getMainLooper()).idle();

        View decor = activity.getWindow().getDecorView();
        print(decor, "");
        // createBitmap throws if the decor view was laid out with zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(decor.getWidth(), decor.getHeight(), Bitmap.Config.ARGB_8888);
        decor.draw(new Canvas(bitmap));
        // FileOutputStream throws if the target directory does not exist.
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Wrote target/screen.png");
    }

    private static void print(View view, String indent) {
        // isShown is false for a view inside a hidden parent too, so a whole hidden subtree is
        // skipped.
        if (!view.isShown()) {
            return;
        }
        // A view without an id prints an empty name.
        String id = view.getId() == View.NO_ID ? "" : view.getResources().getResourceEntryName(view.getId());
        System.out.println(indent + view.getClass().getSimpleName() + " " + id + " visible");
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i), indent + "  ");
            }
        }
    }
}
