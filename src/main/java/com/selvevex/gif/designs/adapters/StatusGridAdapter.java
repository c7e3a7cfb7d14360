/*
 * Shows a grid of categories, each cell with the category name and an image, and opens
 * StatusActivity with the tapped category as the "tag" extra. RecyclerView calls
 * onCreateViewHolder to inflate item_grid with the theme's selectable background, then
 * onBindViewHolder to fill the cell, attach its click listener and run the slide-in animation. The
 * fields item and lastPosition are shared by every bind, so each bind overwrites them. The item
 * list is the caller's own, held by reference.
 */
package com.selvevex.gif.designs.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvevex.gif.designs.R;
import com.selvevex.gif.designs.StatusActivity;
import com.selvevex.gif.designs.model.ImageInfo;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class StatusGridAdapter extends RecyclerView.Adapter<StatusGridAdapter.ViewHolder> {

    private static final String TAG = "StatusGridAdapter";
    ImageInfo item;


    private List<ImageInfo> original_items = new ArrayList<>();
    private final TypedValue mTypedValue = new TypedValue();
    private final int mBackground;
    /**
     * Highest position animated so far; -1 lets position 0 animate on its first bind.
     */
    private int lastPosition = -1;
    private Context ctx;

    public class ViewHolder extends RecyclerView.ViewHolder {
        public TextView title;
        public TextView like;
        public TextView total;
        public GifImageView image;
        public RelativeLayout lyt_parent;

        public ViewHolder(View v) {
            super(v);
            title = v.findViewById(R.id.title);
            like = v.findViewById(R.id.like);
            total = v.findViewById(R.id.total);
            image = v.findViewById(R.id.image);
            lyt_parent = v.findViewById(R.id.lyt_parent);

        }
    }

    public StatusGridAdapter(Context ctx, List<ImageInfo> items) {
        this.ctx = ctx;
        original_items= items;
        // resolveRefs true makes resourceId the final drawable, later set as each cell's
        // touch-feedback background.
        ctx.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        mBackground = mTypedValue.resourceId;
    }

    @Override
    public StatusGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false);
        v.setBackgroundResource(mBackground);
        return new StatusGridAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final StatusGridAdapter.ViewHolder holder, final int position) {
        // The shared item field is reassigned by every bind and only holds the current item until
        // the next one.
        item = original_items.get(position);
        holder.title.setText(item.getCategory());
        // matches() compares the whole string as a regex, and these names contain no
        // metacharacters, so each test is exact and case-sensitive. This set holds 15 names;
        // categories such as "Valentine" or "Easter" are not listed here and fall through to
        // Picasso.
        if(item.getCategory().matches("BirthdayGif")){
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("Aquarium")) {
            holder.image.setImageResource(item.getImageRes());
        }

        else if (item.getCategory().matches("Candle")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("CongratulationGif")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("funnygif")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("Christmas")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("Goodmorning")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("GoodNight")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("SorryGif")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("ShockingGif")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("HappyGif")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("HappyNewYear")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("HihelloGif")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("LoveGif")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("ThankYou")) {
            holder.image.setImageResource(item.getImageRes());
        }

        else {
            // Unlisted categories are decoded by Picasso and scaled to 200 by 200 pixels.
            Picasso.with(ctx).load(item.getImageRes()).resize(200, 200).into(holder.image);
        }


        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position captured at bind time is used because the shared item field may by
                // now belong to another cell.
                item = original_items.get(position);
                Intent intent = new Intent();
                intent.putExtra("tag",item.getCategory());
                Log.d(TAG,"Status Activity");
                intent.setClass(ctx, StatusActivity.class);
                ctx.startActivity(intent);


            }
        });
        setAnimation(holder.itemView, position);
    }
    /**
     * Animates only positions beyond the highest seen: with lastPosition at 7, binding 8 animates
     * and raises it to 8, while scrolling back to 2 plays nothing.
     */
    private void setAnimation(View viewToAnimate, int position) {
        if (position > lastPosition) {
            Animation animation = AnimationUtils.loadAnimation(ctx, R.anim.slide_in_bottom);
            viewToAnimate.startAnimation(animation);
            lastPosition = position;
        }
    }

    @Override
    public int getItemCount() {
        return original_items.size();
    }

    @Override
    public long getItemId(int position) {
        // The position serves as the id, so ids shift when items before a cell are added or
        // removed.
        return position;
    }
}
