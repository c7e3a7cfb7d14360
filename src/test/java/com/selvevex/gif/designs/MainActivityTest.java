/*
 * Starts MainActivity before each test. The tests check both grids' titles against one expected
 * list, check the drawable behind each cell of the first grid, and check where a tap on the Easter
 * cell leads from each grid.
 */
package com.selvevex.gif.designs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Must match MainActivity's insertion order exactly, since assertEquals compares the two lists
     * element by element in order.
     */
    private static final List<String> CATEGORIES = Arrays.asList("BirthdayGif", "MissyouGif",
            "MotherDayGif", "Easter", "EidMubarak", "AprilFool", "Aquarium", "Valentine", "Candle",
            "CongratulationGif", "funnygif", "Christmas", "Goodmorning", "GoodNight", "SorryGif",
            "HappyFriendshipDay", "ShockingGif", "HappyGif", "HappyNewYear", "HihelloGif", "LoveGif",
            "ThankYou");
    private static final int EASTER = 3;

    private MainActivity activity;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    private RecyclerView grid(int id) {
        return activity.findViewById(id);
    }

    @Test
    public void bothGridsShowEveryCategory() {
        for (int id : new int[] {R.id.grid, R.id.status_grid}) {
            assertEquals(CATEGORIES, Cells.titles(grid(id)));
        }
    }

    @Test
    public void gifGridSetsEachImageAndATapOpensExplore() {
        for (int i = 0; i < CATEGORIES.size(); i++) {
            String category = CATEGORIES.get(i);
            // Looks up the drawable whose name is the category in lower case, which is the naming
            // MainActivity's entries follow.
            int drawable = activity.getResources()
                    .getIdentifier(category.toLowerCase(), "drawable", activity.getPackageName());
            View cell = Cells.at(grid(R.id.grid), i);
            // Robolectric's shadow drawable records the resource id it was created from, so this
            // compares ids, not pixels. The category name serves as the failure message.
            assertEquals(category, drawable, shadowOf(Cells.image(cell).getDrawable()).getCreatedFromResId());
        }
        Intent intent = Cells.tap(activity, Cells.at(grid(R.id.grid), EASTER));
        assertEquals(ExploreActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Easter", intent.getStringExtra("tag"));
    }

    @Test
    public void statusGridLoadsEasterThroughPicassoAndATapOpensStatus() throws Exception {
        View cell = Cells.at(grid(R.id.status_grid), EASTER);
        // Waits for the cell's load to finish and expects a bitmap 200 pixels wide. If nothing
        // shows within five seconds, shown returns null and this line fails with a
        // NullPointerException.
        assertEquals(200, Cells.shown(cell).getWidth());

        Intent intent = Cells.tap(activity, cell);
        assertEquals(StatusActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals("Easter", intent.getStringExtra("tag"));
    }
}
