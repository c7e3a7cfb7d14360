/*
 * Shows a grid of categories, each cell with the category name and an image, and opens
 * ExploreActivity for the tapped category, with an interstitial ad in front when one has loaded.
 * RecyclerView drives the flow: onCreateViewHolder inflates item_grid with the theme's selectable
 * background, and onBindViewHolder fills the cell, wires its click and runs the entry animation.
 * The fields item, mInterstitialAd and lastPosition are shared by every bind, so each bind
 * overwrites what the previous one left there. The item list is held by reference, so changes the
 * caller makes to it show up on the next bind.
 */
package com.selvevex.gif.designs.adapters;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selvevex.gif.designs.ExploreActivity;
import com.selvevex.gif.designs.R;
import com.selvevex.gif.designs.model.ImageInfo;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.List;

import pl.droidsonroids.gif.GifImageView;

public class ItemGridAdapter extends RecyclerView.Adapter<ItemGridAdapter.ViewHolder> {

    private static final String TAG = "ItemGridAdapter";
    ImageInfo item;
     /**
      * Holds the interstitial created by the latest onBindViewHolder call; click listeners read
      * this field at click time, so a tap uses the ad created for whichever cell was bound last,
      * not necessarily its own.
      */
     InterstitialAd mInterstitialAd;


    /**
     * The initial empty ArrayList is replaced in the constructor by the caller's list.
     */
    private List<ImageInfo> original_items = new ArrayList<>();
    private final TypedValue mTypedValue = new TypedValue();
    private final int mBackground;
    /**
     * Highest position animated so far; starting at -1 lets position 0 animate on its first bind.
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

    public ItemGridAdapter(Context ctx, List<ImageInfo> items) {
        this.ctx = ctx;
        original_items= items;
        // With resolveRefs true, resourceId ends up as the final drawable resource, which
        // onCreateViewHolder sets as each cell's touch-feedback background.
        ctx.getTheme().resolveAttribute(R.attr.selectableItemBackground, mTypedValue, true);
        mBackground = mTypedValue.resourceId;
    }

    @Override
    public ItemGridAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_grid, parent, false);
        v.setBackgroundResource(mBackground);
        return new ItemGridAdapter.ViewHolder(v);
    }

    @Override
    public void onBindViewHolder(final ItemGridAdapter.ViewHolder holder, final int position) {
        // A new ad is created and a load requested on every bind, so binding 20 cells issues 20
        // load requests and leaves only the last instance in the field.
        mInterstitialAd = new InterstitialAd(ctx);
        mInterstitialAd.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        mInterstitialAd.loadAd(new AdRequest.Builder().build());
        item = original_items.get(position);
        holder.title.setText(item.getCategory());
        // matches() is a whole-string regex match, and none of these names contains regex
        // metacharacters, so each test is an exact, case-sensitive comparison. Every listed
        // category sets getImageRes() straight onto the GifImageView without resizing.
        if(item.getCategory().matches("BirthdayGif")){
            holder.image.setImageResource(item.getImageRes());
        }
        else if(item.getCategory().matches("MissyouGif")){
            holder.image.setImageResource(item.getImageRes());
        }
        else if(item.getCategory().matches("MotherDayGif")){
            holder.image.setImageResource(item.getImageRes());
        }

        else if(item.getCategory().matches("Easter")){
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("EidMubarak")) {
            holder.image.setImageResource(item.getImageRes());
        }
        else if (item.getCategory().matches("AprilFool")) {
            holder.image.setImageResource(item.getImageRes());
        }

        else if (item.getCategory().matches("Aquarium")) {
            holder.image.setImageResource(item.getImageRes());
        }

        else if (item.getCategory().matches("Valentine")) {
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
        else if (item.getCategory().matches("HappyFriendshipDay")) {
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
            // Any other category, for example a differently cased "birthdaygif", goes through
            // Picasso, which decodes the resource and scales it to 200 by 200 pixels before
            // setting it.
            Picasso.with(ctx).load(item.getImageRes()).resize(200, 200).into(holder.image);
        }


        holder.lyt_parent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Show the interstitial if ready; otherwise open the category right away
                if (mInterstitialAd != null && mInterstitialAd.isLoaded()) {
                    mInterstitialAd.show();
                }
                else{

                    // The item is read again from the position captured at bind time because the
                    // shared item field may since have been overwritten by other binds; the
                    // category travels to ExploreActivity as the "tag" extra.
                    item = original_items.get(position);
                    Intent intent = new Intent();
                    intent.putExtra("tag",item.getCategory());
                    intent.setClass(ctx, ExploreActivity.class);
                    ctx.startActivity(intent);
                }
                // The listener is attached to the same instance after show() has been called, and
                // its onAdClosed opens the category the same way as the branch above. When no ad
                // was loaded, the activity has already been started and this listener only fires
                // if that instance is shown and closed later.
                mInterstitialAd.setAdListener(new AdListener(){

                    @Override
                    public void onAdClosed() {
                        item = original_items.get(position);
                        Intent intent = new Intent();
                        intent.putExtra("tag",item.getCategory());
                        intent.setClass(ctx, ExploreActivity.class);
                        ctx.startActivity(intent);
                    }
                });

            }
        });
        // Runs on every bind, but setAnimation itself decides whether this position still gets the
        // slide-in.
        setAnimation(holder.itemView, position);
    }
    /**
     * Plays slide_in_bottom only for positions beyond the highest one animated so far: with
     * lastPosition at 5, binding 6 animates and raises it to 6, while scrolling back to 3 plays
     * nothing.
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
        // The position doubles as the id, so a cell's id changes whenever items are inserted or
        // removed before it.
        return position;
    }
}
