package com.selvevex.gif.designs;

/**
 * The category's GIFs as ExploreActivity shows them, one to a row in their own cell layout.
 */
public class StatusActivity extends ExploreActivity {
    {
        cell = R.layout.item_status;
        columns = 1;
    }
}
