/*
 * Starts ExploreActivity and its one-column subclass with the "Candle" category and checks the
 * title, the column count and that every cell's image loads.
 */
package com.selvevex.gif.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ExploreActivityTest {

    @Test
    public void exploreShowsTheTaggedCategorysGifsInAGrid() throws Exception {
        check(ExploreActivity.class, 2);
    }

    @Test
    public void statusShowsTheSameGifsOneToARow() throws Exception {
        check(StatusActivity.class, 1);
    }

    /**
     * The activity is built through setup() with a real intent because onCreate reads the "tag"
     * extra from it. The item count of 2 assumes assets/Candle holds exactly two files.
     */
    private static void check(Class<? extends ExploreActivity> opened, int columns) throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), opened).putExtra("tag", "Candle");
        ExploreActivity activity = Robolectric.buildActivity(opened, intent).setup().get();
        assertEquals("Candle", activity.getTitle());

        RecyclerView list = activity.findViewById(R.id.list);
        assertEquals(columns, ((GridLayoutManager) list.getLayoutManager()).getSpanCount());
        assertEquals(2, list.getAdapter().getItemCount());
        for (int i = 0; i < 2; i++) {
            // Cells.loaded waits up to five seconds per cell and also needs the bitmap to be sized
            // to the image view.
            assertTrue(Cells.loaded(Cells.at(list, i)));
        }
    }
}
