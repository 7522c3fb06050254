/*
 * Supplies the touch helpers that the activity tests import statically, plus a runnable test that
 * draws the screen after scripted key taps. Every helper goes through real dispatchTouchEvent
 * calls and then idles the main looper, so views react as to a finger and posted work is done
 * before anything is read back.
 */
package com.dalmelio.sharkcalculator;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * The start: Android is the host, and here Robolectric is. Starts the keypad screen as Android
 * does, taps the keys given in -Dkeys one after another, prints both displays and draws the screen
 * to target/screen.png. Run it with mvn -q test -Dtest=Launcher -Dkeys=12+3*4=
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Launcher {
    static final String KEYS = "0123456789+-*/.=";
    /**
     * IDS[i] is the button for KEYS.charAt(i), so both must keep the same order; '+' is index 10,
     * R.id.add.
     */
    static final int[] IDS = {R.id.zero, R.id.one, R.id.two, R.id.three, R.id.four, R.id.five,
            R.id.six, R.id.seven, R.id.eight, R.id.nine, R.id.add, R.id.sub, R.id.multiply,
            R.id.divide, R.id.point, R.id.equal};

    /** A touch down at downY, then up at upY, on the middle of the view; then the main looper idles. */
    static void touch(View view, float downY, float upY) {
        long time = SystemClock.uptimeMillis();
        // Touches always hit the horizontal middle and vary only in y, so every swipe is vertical.
        float x = view.getWidth() / 2f;
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, x, downY, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, x, upY, 0));
        // Clicks and toasts are posted to the main looper, so without this idle the displays would
        // not yet show the key.
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void tap(View view) {
        touch(view, view.getHeight() / 2f, view.getHeight() / 2f);
    }

    /** Taps the key of each character of keys, as a person would. */
    static void type(Activity activity, String keys) {
        for (char key : keys.toCharArray()) {
            // A character missing from KEYS gives indexOf -1 and an
            // ArrayIndexOutOfBoundsException.
            tap(activity.findViewById(IDS[KEYS.indexOf(key)]));
        }
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void start() throws IOException {
        Activity activity = Robolectric.buildActivity(CalculatorMainActivity.class).setup().get();
        // Without -Dkeys nothing is typed and the empty screen is drawn.
        type(activity, System.getProperty("keys", ""));
        System.out.println("upper display: " + text(activity, R.id.bdisplay));
        System.out.println("lower display: " + text(activity, R.id.sdisplay));
        View screen = activity.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        // The target folder must already exist or FileOutputStream throws; try-with-resources
        // closes the stream either way.
        try (OutputStream out = new FileOutputStream("target/screen.png")) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screen: target/screen.png");
    }
}
