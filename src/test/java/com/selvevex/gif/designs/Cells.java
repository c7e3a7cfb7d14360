package com.selvevex.gif.designs;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/** Reaches a list's cells as a user would: by scrolling to them. */
final class Cells {

    private Cells() {
    }

    /** Scrolls the list to position and returns that cell, bound. */
    static View at(RecyclerView list, int position) {
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The cell's title, in the category grids. */
    static String title(View cell) {
        return ((TextView) cell.findViewById(R.id.title)).getText().toString();
    }

    /** The titles of all the category grid's cells, in order. */
    static List<String> titles(RecyclerView grid) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < grid.getAdapter().getItemCount(); i++) {
            titles.add(title(at(grid, i)));
        }
        return titles;
    }

    /** Taps the category cell and returns the intent it started from the activity, or null. */
    static Intent tap(Activity activity, View cell) {
        cell.findViewById(R.id.lyt_parent).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }

    static ImageView image(View cell) {
        return cell.findViewById(R.id.image);
    }

    /**
     * Lets the cell's image load run, up to five seconds, until its image shows a bitmap and its
     * progress bar, where it has one, is gone; returns that bitmap, or null.
     */
    static Bitmap shown(View cell) throws InterruptedException {
        for (int i = 0; i < 500 && !shows(cell); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return shows(cell) ? ((BitmapDrawable) image(cell).getDrawable()).getBitmap() : null;
    }

    private static boolean shows(View cell) {
        View bar = cell.findViewById(R.id.prgressbar);
        return (bar == null || bar.getVisibility() == View.GONE)
                && image(cell).getDrawable() != null;
    }

    /** Whether the cell shows an image loaded from its URL, fitted to the cell. */
    static boolean loaded(View cell) throws InterruptedException {
        Bitmap shown = shown(cell);
        return shown != null && shown.getWidth() == image(cell).getWidth()
                && shown.getHeight() == image(cell).getHeight();
    }
}
