/*
 * Shows a list of ViewCarouselBean items in a RecyclerView, each as a Glide-loaded image plus a
 * text label, and forwards taps on an item's root view to an optional listener. The stored Context
 * is used only for Glide, while inflation uses the parent's context. Items are read from the list
 * by position on each bind, so that list is the adapter's data and its size is the item count.
 */
package com.telnero.tajheezotakfeen.carousel;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.interfaces.RecyclerViewClickListener;

import java.util.List;

public class ViewCarouselAdapter extends RecyclerView.Adapter<ViewCarouselAdapter.ViewHolder> {
    private List<ViewCarouselBean> list;
    Context context;
    private RecyclerViewClickListener listener;


    public ViewCarouselAdapter(Context context, List<ViewCarouselBean> list, RecyclerViewClickListener listener) {
        this.list = list;
        this.context = context;
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.view_carousel_layout, parent, false);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {

        ViewCarouselBean bean = list.get(position);
        // Glide loads asynchronously into the recycled ImageView; the same placeholder drawable
        // shows while loading and on failure, so a failed load looks like an unloaded one.
        Glide.with(context).load(bean.getImgId())
                .placeholder(R.drawable.place_holder_books)
                .error(R.drawable.place_holder_books)
                .into(holder.getImg());
        holder.getLabel().setText(bean.getLabel());


        holder.getParent().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    // Passes the holder's root view rather than v; they are the same view because
                    // the listener is set on the root, and the position is read at click time.
                    listener.onClick(holder.getParent(), holder.getAdapterPosition());

                }
            }
        });

    }


    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Looks up the image and label once per inflated view, so binding does not repeat
     * findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView img;
        private TextView label;
        private View parent;

        public ViewHolder(View itemView) {
            super(itemView);
            this.parent = itemView;
            img = (ImageView) itemView.findViewById(R.id.imageView);
            label = (TextView) itemView.findViewById(R.id.textView);

        }

        public ImageView getImg() {
            return img;
        }

        public TextView getLabel() {
            return label;
        }

        public View getParent() {
            return parent;
        }
    }


}
