/*
 * Drives MainActivity under Robolectric as a probe that asserts nothing. It builds and resumes the
 * activity, gives it window focus, and replays taps looked up by id name. It then walks the
 * content view to print each button, and prints any popup still showing and any intent started.
 * Last, it draws the decor view into a bitmap and writes it out as a PNG.
 */
package com.solnotra.vcss;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Starts the app as its host would, taps the views named in -Dtaps (id names, comma separated)
 * and prints the screen; the screen is saved as target/screen.png.
 * Run with: mvn -q test -Dtest=Launch -Dtaps=painValueButton,painTextButton
 */
@RunWith(RobolectricTestRunner.class)
public class Launch {

    @Test
    public void start() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Focus comes before printing, because MainActivityTest's focus test shows focus is what
        // gives the buttons their shared fitted text size.
        controller.windowFocusChanged(true);
        MainActivity activity = controller.get();
        // An unset property yields one empty name, and stray commas yield more; the isEmpty check
        // skips both.
        for (String name : System.getProperty("taps", "").split(",")) {
            if (!name.isEmpty()) {
                // A name with no matching id makes getIdentifier return 0.
                activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName())).performClick();
            }
        }
        print(activity.findViewById(android.R.id.content));
        // This is the newest popup in the whole application and may already be dismissed, so
        // isShowing is checked as well as null.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        if (popup != null && popup.isShowing()) {
            System.out.println("popup: " + ((TextView) popup.getContentView()).getText());
        }
        // This consumes the next started intent and gives null when the taps started none.
        Intent started = shadowOf(activity).getNextStartedActivity();
        if (started != null) {
            System.out.println("started: " + started.getAction() + " " + started.getData());
        }
        View screen = activity.getWindow().getDecorView();
        // The bitmap takes the decor view's laid-out size, and createBitmap throws if either side
        // is zero.
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }

    /**
     * Walks the tree depth first and prints only Buttons; each one reached needs a resource id for
     * getResourceEntryName.
     */
    private static void print(View view) {
        if (view instanceof Button) {
            Button button = (Button) view;
            System.out.println(view.getResources().getResourceEntryName(view.getId()) + ": " + button.getText()
                    + " (" + button.getTextSize() + "px)");
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i));
            }
        }
    }
}
