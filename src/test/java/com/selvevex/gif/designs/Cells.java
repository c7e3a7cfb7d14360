package com.selvevex.gif.designs;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;

import java.time.Duration;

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

    /**
     * Lets the cell's image load run, up to five seconds, until its progress bar is gone and its
     * image shows a bitmap; returns that bitmap, or null.
     */
    static Bitmap shown(View cell) throws InterruptedException {
        View bar = cell.findViewById(R.id.prgressbar);
        ImageView image = (ImageView) cell.findViewById(R.id.image);
        for (int i = 0; i < 500 && (bar.getVisibility() != View.GONE || image.getDrawable() == null); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
        }
        return bar.getVisibility() == View.GONE && image.getDrawable() != null
                ? ((BitmapDrawable) image.getDrawable()).getBitmap() : null;
    }

    /** Whether the cell shows an image loaded from its URL, fitted to the cell. */
    static boolean loaded(View cell) throws InterruptedException {
        Bitmap shown = shown(cell);
        View image = cell.findViewById(R.id.image);
        return shown != null && shown.getWidth() == image.getWidth() && shown.getHeight() == image.getHeight();
    }
}
