/*
 * Lays two lists end to end: positions 0 to items.size()-1 are backgrounds shown as ImageViews,
 * and every later position is a native ad shown as a TextView of its headline. A tap on a
 * background cell hands its drawable id and id to the listener set by setOnItemClickListener. The
 * items list is stored as passed, so its size also follows the caller's list.
 */
package com.PeldaTro.butterfly.photoframes;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.nativead.NativeAd;

import java.util.List;

/**
 * Grid adapter of a gallery: a cell per background, then a cell per native ad. The ads list is
 * read live, so ads added later show after a redraw.
 */
public class bgs_ofline_applovin extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int ITEM = 0;
    private static final int AD = 1;

    private final Activity activity;
    private final List<Object> items;
    private final List<NativeAd> ads;
    private OnRecyclerViewItemClickListener listener;

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View v, int resId, int ids);
    }

    public bgs_ofline_applovin(Activity activity, List<Object> items, List<NativeAd> ads) {
        this.activity = activity;
        this.items = items;
        this.ads = ads;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        // With 20 items and 1 ad this gives 21: positions 0 to 19 are backgrounds and 20 is the
        // ad.
        return items.size() + ads.size();
    }

    @Override
    public int getItemViewType(int position) {
        return position < items.size() ? ITEM : AD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        if (viewType == ITEM) {
            ImageView image = new ImageView(activity);
            image.setAdjustViewBounds(true);
            view = image;
        } else {
            view = new TextView(activity);
        }
        // The view is not inflated against the parent, so RecyclerView.LayoutParams are set here;
        // cells span the width and wrap their height.
        view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The empty anonymous subclass is needed because RecyclerView.ViewHolder is abstract.
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder.getItemViewType() == AD) {
            ((TextView) holder.itemView).setText(ads.get(position - items.size()).getHeadline());
            return;
        }
        // Items must be newMovie instances; any other type fails this cast.
        final newMovie item = (newMovie) items.get(position);
        ((ImageView) holder.itemView).setImageResource(item.image);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // The listener is read at tap time, so one set after binding still hears taps, and
                // none set means taps are ignored.
                if (listener != null) {
                    listener.onItemClick(v, item.image, item.id);
                }
            }
        });
    }
}
