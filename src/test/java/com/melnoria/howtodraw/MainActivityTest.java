/*
 * Robolectric tests of the launcher. They check that it is the package's launch activity, that it
 * starts on Animal with Picasso filling the first cell, that each button fills the grid with the
 * right count, and that a cell tap starts DrawActivity with that position. One test opens
 * DrawActivity for every cell and checks its image against DrawActivityTest.shown. This ties
 * MainActivity's arrays to DrawActivity's position order.
 */
package com.melnoria.howtodraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    @Test
    public void launcherOpensOnAnimalWithImagesFromPicasso() throws InterruptedException {
        Context app = RuntimeEnvironment.getApplication();
        // Resolves the activity that the manifest marks as the launcher.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, launch).setup().get();

        int[] buttons = {R.id.btnAnimal, R.id.btnCartoon, R.id.btnCar, R.id.btnOther};
        String[] words = {"Animal", "Cartoon", "Car", "Other"};
        for (int i = 0; i < buttons.length; i++) {
            assertEquals(words[i], ((Button) main.findViewById(buttons[i])).getText().toString());
        }
        assertEquals("Animal", MainActivity.CategoryName);
        GridView grid = main.findViewById(R.id.gridView);
        // There are 13 cells because onCreate simulates the Animal click.
        assertEquals(13, grid.getAdapter().getCount());
        ImageView cell = grid.getChildAt(0).findViewById(R.id.ImgGrid);
        // Picasso loads off the main thread. The loop idles the main looper in 100 ms steps and
        // also sleeps real time so background work can finish, giving up after 10 seconds.
        long deadline = System.currentTimeMillis() + 10000;
        while (cell.getDrawable() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertNotNull("Picasso filled the first cell", cell.getDrawable());
    }

    @Test
    public void categoryFillsGridWithSubjectsInDrawingOrder() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        GridView grid = main.findViewById(R.id.gridView);
        // The loop starts away from Animal, so every click has to replace the adapter, and it ends
        // by switching back to Animal.
        int[] buttons = {R.id.btnCartoon, R.id.btnCar, R.id.btnOther, R.id.btnAnimal};
        String[] names = {"Cartoon", "Car", "Other", "Animal"};
        int[] counts = {8, 10, 4, 13};
        for (int c = 0; c < buttons.length; c++) {
            main.findViewById(buttons[c]).performClick();
            assertEquals(names[c], MainActivity.CategoryName);
            assertEquals(counts[c], grid.getAdapter().getCount());
            // Each cell's picture is the step that DrawActivity opens on for that position.
            for (int position = 0; position < counts[c]; position++) {
                grid.performItemClick(null, position, 0);
                DrawActivity draw = Robolectric.buildActivity(DrawActivity.class,
                        shadowOf(main).getNextStartedActivity()).setup().get();
                // getItem returns the cell's Integer resource id, which is the value shown() reads
                // back.
                assertEquals(grid.getAdapter().getItem(position), DrawActivityTest.shown(draw));
            }
        }
    }

    @Test
    public void tappingCellStartsDrawActivityWithPosition() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btnOther).performClick();
        GridView grid = main.findViewById(R.id.gridView);
        // performItemClick returns true only when an item listener is set, so this also proves
        // onCreate attached one.
        assertTrue(grid.performItemClick(grid.getChildAt(2), 2, 0));
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(DrawActivity.class.getName(), started.getComponent().getClassName());
        // The default of -1 would show up here if the extra were missing.
        assertEquals(2, started.getIntExtra("position", -1));
    }
}
