/*
 * Lists content headings as rows of an icon and a title, with the title's typeface picked from the
 * saved app language. The type string chosen at construction selects the row layout: "selection"
 * inflates the selection layout, and any other value, including the default "list", inflates the
 * standard row. Icons come from a fixed drawable array indexed by row position. Row taps go
 * through the ViewHolder to an optional ItemClickListener registered with setClickListener, which
 * receives the adapter position.
 */
package com.telnero.tajheezotakfeen.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.List;

public class HomeRecyclerViewAdapter extends RecyclerView.Adapter<HomeRecyclerViewAdapter.ViewHolder> {

    private List<ContentHeading> mData;
    private LayoutInflater mInflater;
    private ItemClickListener mClickListener;
    /**
     * Read only in onCreateViewHolder; the two-argument constructor leaves it as "list".
     */
    String type="list";

     Typeface custom_font;
    Context context;
    /**
     * Icon order must follow heading order, because a row's icon is the entry at its position.
     */
    int heading_image []={R.drawable.naza,R.drawable.gusal,R.drawable.kafan,R.drawable.janaza, R.drawable.tadfeen,R.drawable.rabta};

    // data is passed into the constructor
    public HomeRecyclerViewAdapter(Context context, List<ContentHeading> data) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context=context;
    }
    public HomeRecyclerViewAdapter(Context context, List<ContentHeading> data,String type) {
        this.mInflater = LayoutInflater.from(context);
        this.mData = data;
        this.context=context;
        this.type=type;
    }

    // inflates the row layout from xml when needed
    @Override
    public HomeRecyclerViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view;
        // type must not be null, because equals is called on it.
        if(type.equals("selection")){
             view = mInflater.inflate(R.layout.selection_customlist, parent, false);
        }else{
             view = mInflater.inflate(R.layout.item_recycler_view, parent, false);
        }
        return new HomeRecyclerViewAdapter.ViewHolder(view);
    }

    // binds the data to the TextView in each row
    @Override
    public void onBindViewHolder(HomeRecyclerViewAdapter.ViewHolder holder, int position) {
        ContentHeading contentHeading = mData.get(position);
        // The typeface is read from the assets on every bind, even for languages that never use
        // it.
        custom_font = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        // A language outside these branches leaves whatever typeface the view already has, which
        // may come from an earlier binding of the recycled holder.
        if(Utils.getLanguage(context).equals("en")){
            holder.homeTextView.setTypeface(custom_font);
        }else if(Utils.getLanguage(context).equals("ar")){
            holder.homeTextView.setTypeface(TypeFace.get(context, "fonts/tradbdo.ttf"));
        }else if(Utils.getLanguage(context).equals("ur")){
            holder.homeTextView.setTypeface(TypeFace.get(context, "fonts/Jameel_Noori_Nastaleeq.ttf"));
        }else if(Utils.getLanguage(context).equals("ps")){
            holder.homeTextView.setTypeface(TypeFace.get(context, "fonts/IHSAN_LIKDOOD.TTF"));
        }else if(Utils.getLanguage(context).equals("si")){
            holder.homeTextView.setTypeface(TypeFace.get(context, "fonts/MBLateefi.ttf"));
        }else if(Utils.getLanguage(context).equals("hi") || Utils.getLanguage(context).equals("gu")){
            holder.homeTextView.setTypeface(TypeFace.get(context, "fonts/kokila.ttf"));
        }else if(Utils.getLanguage(context).equals("bn")){
            holder.homeTextView.setTypeface(TypeFace.get(context, "fonts/SolaimanLipi.ttf"));
        }
        holder.homeTextView.setText(contentHeading.getHeadingText());

        // Positions index heading_image directly, so more than six headings would throw
        // ArrayIndexOutOfBoundsException at the seventh row.
        holder.homeImageView.setImageResource(heading_image[position]);
    }

    // total number of rows
    @Override
    public int getItemCount() {
        // mData must be non-null; there is no empty fallback.
        return mData.size();
    }


    // stores and recycles views as they are scrolled off screen
    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        ImageView homeImageView;
        TextView homeTextView,catname;

        ViewHolder(View itemView) {
            super(itemView);
            homeImageView = (ImageView) itemView.findViewById(R.id.image);
            homeTextView = (TextView) itemView.findViewById(R.id.catname);
            itemView.setOnClickListener(this);
        }
        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) while the layout is
            // changing, and it is passed on unchanged.
            if (mClickListener != null) mClickListener.onItemClick(view, getAdapterPosition());
        }
    }


    // convenience method for getting data at click position
    ContentHeading getItem(int id) {
        // Throws IndexOutOfBoundsException for an id outside the list.
        return mData.get(id);
    }

    // allows clicks events to be caught
    public void setClickListener(ItemClickListener itemClickListener) {
        // Passing null stops click delivery, because onClick checks for a null listener.
        this.mClickListener = itemClickListener;

    }

    // implemented by the caller to respond to click events
    public interface ItemClickListener {
        void onItemClick(View view, int position);
    }
}
