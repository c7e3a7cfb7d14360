/*
 * Builds one fixed list of category cells and hands it to two grid adapters, each laid out in two
 * columns. Each entry pairs a category name with a drawable named after that name in lower case. A
 * tap passes the name on as the "tag" extra, and ExploreActivity lists assets/<name>/ with it, so
 * the name must match that folder exactly, case included.
 */
package com.selvevex.gif.designs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.selvevex.gif.designs.adapters.ItemGridAdapter;
import com.selvevex.gif.designs.adapters.StatusGridAdapter;
import com.selvevex.gif.designs.model.ImageInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * The launcher: the categories in two grids. A tap in the first opens ExploreActivity, a tap in
 * the second StatusActivity.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);

        // Insertion order is display order in both grids. MainActivityTest's expected list and its
        // EASTER index of 3 depend on this exact order, so a new or moved entry must be mirrored
        // there.
        List<ImageInfo> items = new ArrayList<>();
        items.add(new ImageInfo("BirthdayGif", R.drawable.birthdaygif));
        items.add(new ImageInfo("MissyouGif", R.drawable.missyougif));
        items.add(new ImageInfo("MotherDayGif", R.drawable.motherdaygif));
        items.add(new ImageInfo("Easter", R.drawable.easter));
        items.add(new ImageInfo("EidMubarak", R.drawable.eidmubarak));
        items.add(new ImageInfo("AprilFool", R.drawable.aprilfool));
        items.add(new ImageInfo("Aquarium", R.drawable.aquarium));
        items.add(new ImageInfo("Valentine", R.drawable.valentine));
        items.add(new ImageInfo("Candle", R.drawable.candle));
        items.add(new ImageInfo("CongratulationGif", R.drawable.congratulationgif));
        items.add(new ImageInfo("funnygif", R.drawable.funnygif));
        items.add(new ImageInfo("Christmas", R.drawable.christmas));
        items.add(new ImageInfo("Goodmorning", R.drawable.goodmorning));
        items.add(new ImageInfo("GoodNight", R.drawable.goodnight));
        items.add(new ImageInfo("SorryGif", R.drawable.sorrygif));
        items.add(new ImageInfo("HappyFriendshipDay", R.drawable.happyfriendshipday));
        items.add(new ImageInfo("ShockingGif", R.drawable.shockinggif));
        items.add(new ImageInfo("HappyGif", R.drawable.happygif));
        items.add(new ImageInfo("HappyNewYear", R.drawable.happynewyear));
        items.add(new ImageInfo("HihelloGif", R.drawable.hihellogif));
        items.add(new ImageInfo("LoveGif", R.drawable.lovegif));
        items.add(new ImageInfo("ThankYou", R.drawable.thankyou));

        RecyclerView grid = findViewById(R.id.grid);
        grid.setLayoutManager(new GridLayoutManager(this, 2));
        grid.setAdapter(new ItemGridAdapter(this, items));

        // The status grid shows the same categories through a different adapter. Per
        // MainActivityTest, it loads its images through Picasso and opens StatusActivity on a tap.
        RecyclerView statusGrid = findViewById(R.id.status_grid);
        statusGrid.setLayoutManager(new GridLayoutManager(this, 2));
        statusGrid.setAdapter(new StatusGridAdapter(this, items));
    }
}
