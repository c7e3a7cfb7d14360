/*
 * Binds a list of WallModel items to thumbnails, loading each image URL with Picasso into a cell
 * layout the caller chooses. Each cell's progress bar is hidden once the load succeeds or fails,
 * and a failed or rejected load shows the no_thumbnail drawable instead. The adapter works
 * directly on the list passed to its constructor, which addItem, clearData and setData change in
 * place.
 */
package com.selvevex.gif.designs.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import com.selvevex.gif.designs.R;
import com.selvevex.gif.designs.model.WallModel;
import com.balysv.materialripple.MaterialRippleLayout;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import java.util.List;

public class ListAdapter extends RecyclerView.Adapter<ListAdapter.ViewHolder>  {
    private List<WallModel> infoList;
    public static final String TAG = ListAdapter.class.getSimpleName();
    public static int id;



    public static class ViewHolder extends RecyclerView.ViewHolder {

        View list_item_view;
        MaterialRippleLayout lyt_parent;
        ImageView thumb;
        ProgressBar progressBar;


        public ViewHolder(View view) {
            super(view);
            list_item_view = view;

            lyt_parent = view.findViewById(R.id.lyt_parent);
            thumb = view.findViewById(R.id.image);
            progressBar = view.findViewById(R.id.prgressbar);



            }

    }

    private Context context;

    /**
     * layout is inflated for every cell; the holder looks up the image and prgressbar ids in it,
     * and binding uses both.
     */
    public ListAdapter(Context context, List<WallModel> items, int layout) {
        this.infoList = items;
        this.context = context;
        this.layout = layout;

    }

    /**
     * Shared across binds, so it only ever holds the item of the most recent bind.
     */
    WallModel info;
int layout;
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(layout, parent, false);

        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        info = infoList.get(position);
        // Picasso throws IllegalArgumentException for a load it cannot start, such as an empty
        // URL. That is handled like a failed load.
        try {

            // fit() scales the image to the ImageView's measured size and noFade() drops the
            // fade-in; the callback is what hides the progress bar in both outcomes.
            Picasso.with(context).load(info.getImageUrl()).noFade().fit().
                    into(holder.thumb, new Callback() {
                        @Override
                        public void onSuccess() {
                            holder.progressBar.setVisibility(View.GONE);
                        }
                        @Override
                        public void onError() {
                            holder.progressBar.setVisibility(View.GONE);
                            // Replaces the failed thumbnail with the bundled placeholder.
                            Picasso.with(context)
                                    .load(R.drawable.no_thumbnail)
                                    .into(holder.thumb);
                        }
                    });


        } catch (IllegalArgumentException e) {
            Log.e(TAG, "onBindViewHolder(): " + e);
            holder.progressBar.setVisibility(View.GONE);
            Picasso.with(context).load(R.drawable.no_thumbnail).into(holder.thumb);
        }


    }

    /**
     * Appends without notifying, so the RecyclerView shows the new row only after a later notify
     * call, such as the one in setData.
     */
    public void addItem(WallModel item) {
        infoList.add(item);

    }


    /**
     * Removes from the head size times, then sends one range-removed notice; with 4 items that is
     * four remove(0) calls and notifyItemRangeRemoved(0, 4). An empty list sends no notice.
     */
    public void clearData() {
        // clear the data
        int size = this.infoList.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                this.infoList.remove(0);
            }

            this.notifyItemRangeRemoved(0, size);
        }
    }


    /**
     * Copies appInfos into the existing list and redraws every row; passing the adapter's own list
     * would clear it before the copy and leave it empty.
     */
    public void setData(List<WallModel> appInfos) {

        infoList.clear();
        infoList.addAll(appInfos);

        this.notifyDataSetChanged();

    }



    @Override
    public int getItemCount() {
        return infoList.size();
    }
}
