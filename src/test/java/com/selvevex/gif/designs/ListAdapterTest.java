/*
 * Drives ListAdapter directly in a bare activity. One test checks what a cell shows for a
 * readable, a missing and an empty URL. The other records the adapter's change notifications and
 * checks how addItem, clearData and setData alter the list handed to it.
 */
package com.selvevex.gif.designs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.selvevex.gif.designs.adapters.ListAdapter;
import com.selvevex.gif.designs.model.WallModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ListAdapterTest {

    /**
     * Setting the list as the content view attaches it to a window, so scrolling lays out and
     * binds its cells. item_explore is the cell layout ExploreActivity uses.
     */
    private static RecyclerView show(List<WallModel> items) {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ListAdapter(activity, items, R.layout.item_explore));
        activity.setContentView(list);
        return list;
    }

    @Test
    public void aUrlShowsItsImageFittedAndAFailedOneNoThumbnail() throws Exception {
        // The second URL names no file in the assets, so its load fails and the cell is expected
        // to fall back to the no_thumbnail drawable.
        RecyclerView list = show(new ArrayList<>(Arrays.asList(
                new WallModel("file:///android_asset/Easter/1.gif"),
                new WallModel("file:///android_asset/Easter/missing.gif"))));
        Bitmap noThumbnail = BitmapFactory.decodeResource(list.getResources(), R.drawable.no_thumbnail);

        assertTrue(Cells.loaded(Cells.at(list, 0)));
        assertTrue(Cells.shown(Cells.at(list, 1)).sameAs(noThumbnail));

        // An empty URL, bound into a cell that showed an image, shows no_thumbnail too.
        View cell = Cells.at(list, 0);
        ((ListAdapter) list.getAdapter()).setData(Arrays.asList(new WallModel("")));
        // Getting the same view back shows that setData rebound the existing holder instead of
        // creating a fresh cell, so an image left over from the earlier bind would be caught.
        assertSame(cell, Cells.at(list, 0));
        assertTrue(Cells.shown(cell).sameAs(noThumbnail));
    }

    @Test
    public void addItemClearDataAndSetDataChangeTheListAsTheirCommentsSay() {
        // The list is mutable because the assertions on items.size() below expect the adapter to
        // change the caller's own list in place.
        List<WallModel> items = new ArrayList<>(Arrays.asList(new WallModel("a"), new WallModel("b")));
        ListAdapter adapter = (ListAdapter) show(items).getAdapter();
        final List<String> events = new ArrayList<>();
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                events.add("changed");
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                events.add("removed " + positionStart + "+" + itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                events.add("inserted");
            }
        });

        adapter.addItem(new WallModel("c"));
        assertEquals(3, adapter.getItemCount());
        adapter.clearData();
        // Clearing an already empty list is expected to notify nothing, so events holds a single
        // removal starting at 0 with a count of 3.
        adapter.clearData();
        assertEquals(0, items.size());
        assertEquals(Arrays.asList("removed 0+3"), events);

        adapter.setData(Arrays.asList(new WallModel("d"), new WallModel("e")));
        assertEquals(2, items.size());
        // Handing the adapter its own backing list is expected to leave it empty while still
        // notifying a change.
        adapter.setData(items);
        assertEquals(0, adapter.getItemCount());
        assertEquals(Arrays.asList("removed 0+3", "changed", "changed"), events);
    }
}
