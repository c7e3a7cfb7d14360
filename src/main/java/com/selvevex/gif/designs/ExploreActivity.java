package com.selvevex.gif.designs;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import com.selvevex.gif.designs.adapters.ListAdapter;
import com.selvevex.gif.designs.model.WallModel;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * Opened with a category in the "tag" extra: shows the GIFs under assets/&lt;category&gt;/ in a grid.
 */
public class ExploreActivity extends AppCompatActivity {

    private static final String TAG = "ExploreActivity";
    /** The cell layout ListAdapter inflates and the column count; StatusActivity sets its own. */
    protected int cell = R.layout.item_explore;
    protected int columns = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_explore);
        String tag = getIntent().getStringExtra("tag");
        setTitle(tag);

        List<WallModel> items = new ArrayList<>();
        try {
            for (String file : getAssets().list(tag)) {
                items.add(new WallModel("file:///android_asset/" + tag + "/" + file));
            }
        } catch (IOException e) {
            Log.e(TAG, "list(" + tag + "): " + e);
        }

        RecyclerView list = findViewById(R.id.list);
        list.setLayoutManager(new GridLayoutManager(this, columns));
        list.setAdapter(new ListAdapter(this, items, cell));
    }
}
