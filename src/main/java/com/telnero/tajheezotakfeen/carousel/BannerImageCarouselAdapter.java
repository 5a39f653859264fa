/*
 * Binds a list of drawable resource IDs into a RecyclerView, one image per item, and reports taps
 * on an item's root view to an optional click listener. onCreateViewHolder inflates the banner
 * layout and always returns an ImageViewHolder, which onBindViewHolder relies on when it casts the
 * abstract holder type back.
 */
package com.telnero.tajheezotakfeen.carousel;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.interfaces.RecyclerViewClickListener;

import java.util.List;

public class BannerImageCarouselAdapter extends RecyclerView.Adapter<BannerImageCarouselAdapter.ViewHolder> {
    private List<Integer> list;
    private RecyclerViewClickListener listener;


    public BannerImageCarouselAdapter(List<Integer> list, RecyclerViewClickListener listener) {
        this.list = list;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.banner_image_carousel, parent, false);
        return new ImageViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Each entry is used directly as a drawable resource ID; the cast on the next line holds
        // only because onCreateViewHolder creates no other ViewHolder subclass.
        Integer imageResId = list.get(position);
        ((ImageViewHolder) holder).getImage().setImageResource(imageResId);

        // A new listener is set on every bind, replacing the one left by the holder's previous
        // item.
        holder.getParent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // The position is read at click time rather than captured from the bind, so a
                    // tap after items move reports the current index; it can be NO_POSITION (-1)
                    // while the item is being removed.
                    listener.onClick(v, holder.getAdapterPosition());
                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    abstract static class ViewHolder extends RecyclerView.ViewHolder {
        private View parent;

        private ViewHolder(View itemView) {
            super(itemView);
            parent = itemView;
        }

        public View getParent() {
            return parent;
        }
    }

    private class ImageViewHolder extends ViewHolder {
        private ImageView image;

        ImageViewHolder(View itemView) {
            super(itemView);
            image = (ImageView) itemView.findViewById(R.id.imageView);
        }

        ImageView getImage() {
            return image;
        }
    }



}
