/*
 * Drives the main calculator screen as a user would, through Launcher's key taps and touches, and
 * reads back the upper display (bdisplay, the expression) and the lower one (sdisplay, the live
 * result). Every test builds a fresh activity after the static expression is emptied, so tests do
 * not depend on each other's order. The tests cover precedence, number formatting, DEL, swipes on
 * 0 and 5, edits at the cursor, the menu, the about screen, and the colour the settings picker
 * stores and later starts reuse.
 */
package com.dalmelio.sharkcalculator;

import static com.dalmelio.sharkcalculator.Launcher.tap;
import static com.dalmelio.sharkcalculator.Launcher.text;
import static com.dalmelio.sharkcalculator.Launcher.touch;
import static com.dalmelio.sharkcalculator.Launcher.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.EditText;
import android.widget.PopupWindow;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CalculatorMainActivityTest {
    private CalculatorMainActivity activity;

    @Before
    public void start() {
        // The expression is static and would otherwise carry over from the test before.
        ReflectionHelpers.setStaticField(CalculatorMainActivity.class, "temp", "");
        activity = Robolectric.buildActivity(CalculatorMainActivity.class).setup().get();
    }

    private void assertDisplays(String upper, String lower) {
        assertEquals(upper, text(activity, R.id.bdisplay));
        assertEquals(lower, text(activity, R.id.sdisplay));
    }

    /** linearcolor, 0, DEL and point all show the colour. */
    private void assertKeypadTinted(int color) {
        // Each of these views must have a plain ColorDrawable background, or the cast below throws
        // ClassCastException.
        for (int id : new int[] {R.id.linearcolor, R.id.zero, R.id.del, R.id.point}) {
            assertEquals(color, ((ColorDrawable) activity.findViewById(id).getBackground()).getColor());
        }
    }

    @Test
    public void opensOnTheKeypad() {
        assertTrue(activity.findViewById(R.id.linearcolor).isShown());
        assertDisplays("", "");
    }

    @Test
    public void keysBuildTheExpressionAndItsLiveResult() {
        type(activity, "1");
        // A lone number is echoed as typed, without the .0 that computed results carry.
        assertDisplays("1", "1");
        type(activity, "2+3*4");
        // Multiplication binds first: 12+3*4 is 12+12, shown as 24.0.
        assertDisplays("12+3*4", "24.0");
        type(activity, "+");
        assertDisplays("12+3*4+", "24.0");
    }

    @Test
    public void liveResultFollowsTheRules() {
        type(activity, "7/2");
        // Unlike Calci's whole-number division in CalciTest, the live result keeps the fraction.
        assertEquals("3.5", text(activity, R.id.sdisplay));
        type(activity, "-1*-2");
        // 7/2-1*-2 is 3.5 plus 2, so a minus typed right after * negates the next number.
        assertEquals("5.5", text(activity, R.id.sdisplay));
        type(activity, "/0");
        // Dividing by zero here yields Infinity instead of an ArithmeticException.
        assertEquals("Infinity", text(activity, R.id.sdisplay));
    }

    @Test
    public void resultsBelowOneThousandthKeepTheirExponent() {
        type(activity, "2*1/1024");
        assertEquals("0.001953125", text(activity, R.id.sdisplay));
        type(activity, "/2");
        // 0.001953125/2 is 0.0009765625, below 10^-3, where Double.toString switches to E
        // notation; times 4 it becomes 0.00390625 and prints plainly again.
        assertEquals("9.765625E-4", text(activity, R.id.sdisplay));
        type(activity, "*4");
        assertEquals("0.00390625", text(activity, R.id.sdisplay));
    }

    @Test
    public void equalMakesTheResultTheExpression() {
        type(activity, "2*3=");
        // = moves the result into the upper display and empties the lower one, so later keys
        // extend 6.0.
        assertDisplays("6.0", "");
        type(activity, "+1");
        assertDisplays("6.0+1", "7.0");
    }

    @Test
    public void delRemovesTheLastCharacterAndLongPressClears() {
        type(activity, "12+3");
        View del = activity.findViewById(R.id.del);
        tap(del);
        assertEquals("12+", text(activity, R.id.bdisplay));
        long time = SystemClock.uptimeMillis();
        del.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1, 1, 0));
        // Holding the press past the long-press timeout, with 100 ms to spare, lets the paused
        // main looper run the long-press callback.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ViewConfiguration.getLongPressTimeout() + 100));
        del.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1, 1, 0));
        shadowOf(Looper.getMainLooper()).idle();
        assertDisplays("", "");
    }

    @Test
    public void zeroAndFiveAnswerSwipes() {
        // touch(view, 40, 10) starts lower and ends higher, an upward swipe; 10 then 40 is a
        // downward one.
        View zero = activity.findViewById(R.id.zero), five = activity.findViewById(R.id.five);
        type(activity, "1");
        touch(zero, 40, 10);
        touch(zero, 10, 40);
        tap(zero);
        // Starting from 1, the two swipes on 0 and the tap together append six zeros.
        assertEquals("1000000", text(activity, R.id.bdisplay));
        touch(five, 40, 10);
        assertEquals("Top swipe", ShadowToast.getTextOfLatestToast());
        touch(five, 10, 40);
        assertEquals("Bottom swipe", ShadowToast.getTextOfLatestToast());
        tap(five);
        // The swipes on 5 only show toasts; the single tap adds the one 5.
        assertEquals("10000005", text(activity, R.id.bdisplay));
    }

    @Test
    public void keysActAtTheCursorInsideTheText() {
        type(activity, "12+3");
        EditText display = activity.findViewById(R.id.bdisplay);
        display.setSelection(2);
        display.performClick();
        type(activity, "4.");
        // The key taps land at position 2, between 12 and +3, and 124.+3 still evaluates as 124
        // plus 3.
        assertDisplays("124.+3", "127.0");
        tap(activity.findViewById(R.id.del));
        // DEL removes the character before the cursor, here the point, not the last one.
        assertDisplays("124+3", "127.0");
        type(activity, "=+1");
        assertDisplays("127.0+1", "128.0");
    }

    @Test
    public void keysAppendWithTheCursorAtTheEnd() {
        type(activity, "12");
        EditText display = activity.findViewById(R.id.bdisplay);
        display.setSelection(2);
        display.performClick();
        type(activity, "3");
        assertDisplays("123", "123");
    }

    @Test
    public void menuShowsAboutAndSettingsAndHidesTheTitle() {
        Menu menu = ((Toolbar) activity.findViewById(android.support.v7.appcompat.R.id.action_bar)).getMenu();
        assertEquals(activity.getString(R.string.about), menu.findItem(R.id.About).getTitle().toString());
        assertEquals(activity.getString(R.string.settings), menu.findItem(R.id.settings).getTitle().toString());
        // The DISPLAY_SHOW_TITLE bit must be clear, so no app title shows in the bar.
        assertEquals(0, activity.getSupportActionBar().getDisplayOptions() & ActionBar.DISPLAY_SHOW_TITLE);
    }

    @Test
    public void aboutOpensTheAboutScreen() {
        shadowOf(activity).clickMenuItem(R.id.About);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(AboutUs.class.getName(), intent.getComponent().getClassName());
        AboutUs about = Robolectric.buildActivity(AboutUs.class, intent).setup().get();
        assertEquals(about.getString(R.string.about_text), text(about, R.id.about_text));
    }

    @Test
    public void pickedColourTintsTheKeypadAndIsStored() {
        shadowOf(activity).clickMenuItem(R.id.settings);
        // The settings popup only appears once the main looper has run its pending work.
        shadowOf(Looper.getMainLooper()).idle();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        View picker = popup.getContentView().findViewById(R.id.colorpicker);
        // Straight below the centre is hue 90.
        touch(picker, picker.getHeight(), picker.getHeight());
        // The picker hands over hue 90 at full saturation and value, which the keypad and the
        // database must then both hold.
        int picked = Color.HSVToColor(new float[] {90, 1, 1});
        assertKeypadTinted(picked);
        // One pick is stored as exactly one row, with the colour int in column 0.
        Cursor stored = activity.db.getAllData();
        assertEquals(1, stored.getCount());
        stored.moveToFirst();
        assertEquals(picked, stored.getInt(0));
        stored.close();
    }

    @Test
    public void nextStartAppliesTheNewestStoredColour() {
        DBhelper db = new DBhelper(RuntimeEnvironment.getApplication());
        // A second DBhelper on the same application reaches the same database that the activity
        // reads on start.
        db.insertData(Color.GREEN);
        activity = Robolectric.buildActivity(CalculatorMainActivity.class).setup().get();
        assertKeypadTinted(Color.GREEN);
        db.insertData(Color.BLUE);
        activity = Robolectric.buildActivity(CalculatorMainActivity.class).setup().get();
        // With green and blue both stored, the new start uses the later insert.
        assertKeypadTinted(Color.BLUE);
    }
}
