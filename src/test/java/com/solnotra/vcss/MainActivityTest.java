/*
 * Exercises MainActivity under Robolectric through its buttons alone, reading back texts, text
 * sizes, the latest popup and the next started intent. Value buttons step an item's level and the
 * total follows. Label buttons open, switch and close an explanation popup, and window focus sets
 * one shared text size.
 */
package com.solnotra.vcss;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.Rect;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Item names in screen order; appending TextButton or ValueButton gives each view's id name.
     */
    private static final String[] ITEMS = {"pain", "varicose", "edema", "skin", "inflammation",
            "induration", "ulcers", "ulceration", "ulcerdiameter", "therapy"};

    private ActivityController<MainActivity> controller;
    private MainActivity activity;

    @Before
    public void start() {
        // setup runs create, start and resume, so each test starts from the starting levels; only
        // the focus test signals focus.
        controller = Robolectric.buildActivity(MainActivity.class).setup();
        activity = controller.get();
    }

    /**
     * The result is inferred as Button, so every id read here, scoreText and titleText included,
     * must name a Button.
     */
    private Button button(String idName) {
        return activity.findViewById(activity.getResources().getIdentifier(idName, "id", activity.getPackageName()));
    }

    private String text(String idName) {
        return button(idName).getText().toString();
    }

    private void tap(String idName, int times) {
        for (int i = 0; i < times; i++) {
            button(idName).performClick();
        }
    }

    /**
     * This returns null before any popup has shown, which is why the first check allows null.
     */
    private PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    @Test
    public void startShowsTheTitleTheStartingLevelsAndAZeroTotal() {
        assertEquals("Venous Clinical Severity Score", text("titleText"));
        // Index 6 is ulcers, whose lowest level reads 0.
        String[] levels = {"None", "None", "None", "None", "None", "None", "0", "None", "None", "Not used"};
        for (int i = 0; i < ITEMS.length; i++) {
            assertEquals(ITEMS[i], levels[i], text(ITEMS[i] + "ValueButton"));
        }
        assertEquals("VCSS: 0", text("scoreText"));
        assertNotNull(activity.findViewById(R.id.adView));
    }

    @Test
    public void valueTapsStepTheLevelAndTheTotalFollows() {
        // Weights equal levels: pain 2 + ulcers 3 + induration 3 + therapy 1 = 9.
        tap("painValueButton", 2);
        tap("ulcersValueButton", 3);
        tap("indurationValueButton", 3);
        tap("therapyValueButton", 1);
        assertEquals("Daily moderate", text("painValueButton"));
        assertEquals(">2", text("ulcersValueButton"));
        assertEquals("Entire \u2153 of leg", text("indurationValueButton"));
        assertEquals("Intermittent", text("therapyValueButton"));
        assertEquals("VCSS: 9", text("scoreText"));

        // A fourth tap wraps ulcers from 3 to 0, so the total goes from 9 to 6.
        tap("ulcersValueButton", 1);
        assertEquals("0", text("ulcersValueButton"));
        assertEquals("VCSS: 6", text("scoreText"));
    }

    @Test
    public void everyItemWeighsThreeAtItsTopLevelAndCyclesBackToZero() {
        for (String item : ITEMS) {
            // Ten items at level 3 give 30; one more tap each wraps every item back to 0.
            tap(item + "ValueButton", 3);
        }
        assertEquals("VCSS: 30", text("scoreText"));
        for (String item : ITEMS) {
            tap(item + "ValueButton", 1);
        }
        assertEquals("VCSS: 0", text("scoreText"));
    }

    @Test
    public void labelTapsOpenSwitchAndCloseTheExplanation() {
        tap("painValueButton", 1);
        assertTrue(popup() == null || !popup().isShowing());

        tap("painTextButton", 1);
        assertTrue(popup().isShowing());
        assertTrue(((TextView) popup().getContentView()).getText().toString().startsWith("Pain"));

        // A different label swaps the popup's text instead of closing it.
        tap("edemaTextButton", 1);
        assertTrue(popup().isShowing());
        assertTrue(((TextView) popup().getContentView()).getText().toString().startsWith("Venous edema"));

        tap("edemaTextButton", 1);
        assertFalse(popup().isShowing());

        tap("therapyTextButton", 1);
        assertTrue(popup().isShowing());
        // A value tap while the popup shows both closes it and steps the level.
        tap("skinValueButton", 1);
        assertFalse(popup().isShowing());
        assertEquals("Diffuse limited", text("skinValueButton"));
    }

    @Test
    public void focusFitsTheTextToTheButtons() {
        controller.windowFocusChanged(true);
        float shared = button("therapyTextButton").getTextSize();
        assertTrue(shared > 1);
        for (String item : ITEMS) {
            assertEquals(shared, button(item + "TextButton").getTextSize(), 0);
            assertEquals(shared, button(item + "ValueButton").getTextSize(), 0);
        }
        assertEquals(shared, button("scoreText").getTextSize(), 0);
        assertEquals(shared, button("linkToReferencePublication").getTextSize(), 0);

        Paint paint = new Paint();
        Rect bounds = new Rect();
        paint.setTextSize(shared);
        // 19 is the length of the therapy label, so the whole label must fit its button at the
        // shared size.
        paint.getTextBounds("Compression therapy", 0, 19, bounds);
        assertTrue(bounds.width() <= button("therapyTextButton").getWidth());

        Button title = button("titleText");
        // The title is sized on its own, yet it must still fit its width.
        assertNotEquals(shared, title.getTextSize(), 0);
        paint.setTextSize(title.getTextSize());
        paint.getTextBounds(text("titleText"), 0, text("titleText").length(), bounds);
        assertTrue(bounds.width() <= title.getWidth());
    }

    @Test
    public void theLinkOpensTheReferencePublication() {
        tap("linkToReferencePublication", 1);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("https://www.sciencedirect.com/science/article/pii/S0741521412019982", started.getDataString());
    }
}
