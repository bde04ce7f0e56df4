/*
 * Robolectric tests of DrawActivity, reached the way a user reaches it. The open helper clicks a
 * category button and a grid cell in a new MainActivity, so the launcher sets CategoryName, then
 * starts DrawActivity from the intent the launcher produced. Other helpers read the shown
 * drawable's resource id, the toolbar title, and messages logged under the tag "Ads". The tests
 * check the opening picture and title, Next and Previous bounds, the back button, positions with
 * no case, and when ads are shown online and offline.
 */
package com.melnoria.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DrawActivityTest {

    /** Opens the drawing screen as the launcher does: a category button, then a grid cell. */
    static DrawActivity open(int categoryButton, int position) {
        // CategoryName is static, so the button clicked here decides the category for the
        // DrawActivity built below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(categoryButton).performClick();
        ((GridView) main.findViewById(R.id.gridView)).performItemClick(null, position, 0);
        // The next started activity is the intent from the grid click, which carries the
        // "position" extra.
        return Robolectric.buildActivity(DrawActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    static Integer shown(DrawActivity draw) {
        ImageView image = draw.findViewById(R.id.ImgDraw);
        // Returns null when no image has been set; otherwise the resource id the drawable was
        // created from, so it can be compared with R.drawable values.
        return image.getDrawable() == null ? null : shadowOf(image.getDrawable()).getCreatedFromResId();
    }

    static String title(DrawActivity draw) {
        return ((TextView) draw.findViewById(R.id.Dtoolbar)).getText().toString();
    }

    static void tap(DrawActivity draw, int id, int times) {
        for (int i = 0; i < times; i++) {
            draw.findViewById(id).performClick();
        }
    }

    static List<String> adEvents() {
        List<String> events = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Ads")) {
            events.add(item.msg);
        }
        return events;
    }

    @Test
    public void opensFullscreenOnLastStepWithItsTitle() {
        // Position 7 of MainActivity's animals array is fish8, which is the fish's last step.
        DrawActivity fish = open(R.id.btnAnimal, 7);
        assertEquals("Fish", title(fish));
        assertEquals(Integer.valueOf(R.drawable.fish8), shown(fish));
        assertTrue((fish.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);

        assertEquals("Car", title(open(R.id.btnCar, 4)));
        DrawActivity tree = open(R.id.btnOther, 3);
        assertEquals("Christmas Tree", title(tree));
        assertEquals(Integer.valueOf(R.drawable.ct_6), shown(tree));
    }

    @Test
    public void playShowsFirstStepAndRevealsPreviousAndNext() {
        DrawActivity cat = open(R.id.btnAnimal, 0);
        // Before Play is tapped, Previous and Next are hidden.
        assertEquals(View.INVISIBLE, cat.btnPrivious.getVisibility());
        assertEquals(View.INVISIBLE, cat.btnNext.getVisibility());
        tap(cat, R.id.btnPlay, 1);
        assertEquals(Integer.valueOf(R.drawable.cat1), shown(cat));
        assertEquals(View.INVISIBLE, cat.btnPlay.getVisibility());
        assertEquals(View.VISIBLE, cat.btnPrivious.getVisibility());
        assertEquals(View.VISIBLE, cat.btnNext.getVisibility());

        DrawActivity doremon = open(R.id.btnCartoon, 0);
        tap(doremon, R.id.btnPlay, 1);
        assertEquals(Integer.valueOf(R.drawable.doremon1), shown(doremon));
    }

    @Test
    public void nextAndPreviousStepAndStopAtLastAndFirstStepInEveryCategory() {
        int[] buttons = {R.id.btnAnimal, R.id.btnCartoon, R.id.btnCar, R.id.btnOther};
        // These positions select the dog, doremon_fly, car10 and ct subjects, matching the step
        // arrays read from DrawActivity on the next lines.
        int[] positions = {2, 1, 9, 3};
        for (int c = 0; c < buttons.length; c++) {
            DrawActivity draw = open(buttons[c], positions[c]);
            Integer[] steps = new Integer[][]{draw.animals_dog, draw.cartoon_doremon_fly, draw.vehicles_car10, draw.things_ct}[c];
            tap(draw, R.id.btnPlay, 1);
            // After Play shows steps[0], there are n Next taps for n steps, each expecting
            // steps[min(step, n-1)]. With n = 6, taps 1 to 5 reach steps[5], and the sixth tap
            // must stay on steps[5].
            for (int step = 1; step <= steps.length; step++) {
                tap(draw, R.id.btnNext, 1);
                assertEquals(steps[Math.min(step, steps.length - 1)], shown(draw));
            }
            // Starting from steps[n-1], there are n Previous taps expecting steps[max(step, 0)].
            // The second-to-last tap reaches steps[0], and the last tap must stay on it.
            for (int step = steps.length - 2; step >= -1; step--) {
                tap(draw, R.id.btnPrivious, 1);
                assertEquals(steps[Math.max(step, 0)], shown(draw));
            }
        }
    }

    @Test
    public void backClosesTheDrawingScreen() {
        DrawActivity draw = open(R.id.btnCartoon, 5);
        tap(draw, R.id.imgBack, 1);
        // Tapping imgBack must finish the activity.
        assertTrue(draw.isFinishing());
    }

    @Test
    public void positionWithNoCaseKeepsTheLayoutAndButtonsChangeNothing() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnCar).performClick();
        // The intent is built by hand because position 10 lies past the ten vehicles (0 to 9), so
        // no cell can produce it.
        Intent intent = new Intent(main, DrawActivity.class).putExtra("position", 10);
        DrawActivity draw = Robolectric.buildActivity(DrawActivity.class, intent).setup().get();
        assertEquals("Car", title(draw));
        tap(draw, R.id.btnPlay, 1);
        tap(draw, R.id.btnNext, 2);
        tap(draw, R.id.btnPrivious, 1);
        // No drawable is ever set, even after Play, Next and Previous are tapped.
        assertNull(shown(draw));

        main.findViewById(R.id.btnAnimal).performClick();
        // Reuses the same intent with the position overwritten. Animals cover 0 to 12, so 13 has
        // no case, and the test expects an empty title.
        DrawActivity none = Robolectric.buildActivity(DrawActivity.class, intent.putExtra("position", 13)).setup().get();
        assertEquals("", title(none));
        assertNull(shown(none));
    }

    @Test
    public void adIsRequestedAndShownWhenOpenedOnline() {
        // The default Robolectric connectivity reports a network, so the ad is loaded and shown on
        // open. Its show() fires onAdOpened and then onAdClosed.
        open(R.id.btnAnimal, 1);
        List<String> events = adEvents();
        assertTrue(events.contains("onAdOpened"));
        assertTrue(events.contains("onAdClosed"));
    }

    @Test
    public void noAdOnOpeningOfflineButOneOnEveryThirdNext() {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null active network makes the device look offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        DrawActivity draw = open(R.id.btnOther, 0);
        assertTrue(adEvents().isEmpty());
        tap(draw, R.id.btnPlay, 1);
        tap(draw, R.id.btnNext, 2);
        // loadAd posts onAdLoaded to the main looper, so the looper must be idled before a loaded
        // ad can be shown.
        shadowOf(draw.getMainLooper()).idle();
        assertTrue(adEvents().isEmpty());
        // The third Next tap brings the first ad, and three more taps bring the second: one ad for
        // every third Next while offline.
        tap(draw, R.id.btnNext, 1);
        shadowOf(draw.getMainLooper()).idle();
        assertEquals(1, adEvents().stream().filter("onAdOpened"::equals).count());
        tap(draw, R.id.btnNext, 3);
        shadowOf(draw.getMainLooper()).idle();
        assertEquals(2, adEvents().stream().filter("onAdOpened"::equals).count());
    }
}
