/*
 * Builds MainActivity, prints its title and both grids' titles, and stops there unless the tap
 * property is set. Otherwise it finds the named cell by title and taps it. It then starts whatever
 * activity the returned intent names, passing that same intent, and prints whether each of its
 * cells loaded an image.
 */
package com.selvevex.gif.designs;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * Not a test: the README's start command. Opens the app in Robolectric from its launcher and
 * prints what the screen shows. Given -Dtap=&lt;category&gt; it taps that cell in -Dgrid=gif (the
 * default) or -Dgrid=status and prints the screen that opens.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {

    @Test
    public void run() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("== " + main.getTitle());
        RecyclerView gif = print("gif grid", main.findViewById(R.id.grid));
        RecyclerView status = print("status grid", main.findViewById(R.id.status_grid));

        String tap = System.getProperty("tap");
        if (tap == null) {
            return;
        }
        String grid = System.getProperty("grid", "gif");
        // Any grid value other than "status" falls back to the gif grid.
        RecyclerView tapped = grid.equals("status") ? status : gif;
        // The match is exact and case-sensitive, so "easter" finds no cell.
        int position = Cells.titles(tapped).indexOf(tap);
        if (position < 0) {
            System.out.println("no cell " + tap + " in the " + grid + " grid");
            return;
        }
        System.out.println("tap " + tap + " in the " + grid + " grid");
        Intent intent = Cells.tap(main, Cells.at(tapped, position));
        // asSubclass throws ClassCastException if the named class is not an Activity. If the tap
        // started nothing, intent is null and getComponent fails.
        Class<? extends Activity> opened =
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        Activity screen = Robolectric.buildActivity(opened, intent).setup().get();
        System.out.println("== " + opened.getSimpleName() + ": " + screen.getTitle());
        RecyclerView list = screen.findViewById(R.id.list);
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            View cell = Cells.at(list, i);
            // Each loaded check can wait up to five seconds, so a category with many files prints
            // slowly.
            System.out.println("  cell " + i + ": " + (Cells.loaded(cell) ? "image loaded" : "image not loaded"));
        }
    }

    private static RecyclerView print(String name, RecyclerView grid) {
        System.out.println("-- " + name + ":");
        for (String title : Cells.titles(grid)) {
            System.out.println("  " + title);
        }
        return grid;
    }
}
