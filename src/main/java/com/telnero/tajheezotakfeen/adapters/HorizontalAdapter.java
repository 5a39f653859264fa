/*
 * Shows a horizontal strip of content headings where the heading matching the saved content id is
 * underlined. Each row's text gets a font chosen by the app language from Utils.getLanguage.
 * Tapping a row stores that heading's id and position through Utils.saveContentId, asks for every
 * row to be rebound so the underline moves, and then tells the OnClick listener. The selection
 * lives only in Utils storage, so the underline survives rebinding and recreation of the adapter.
 */
package com.telnero.tajheezotakfeen.adapters;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Typeface;
import android.preference.PreferenceManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.interfaces.OnClick;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.List;

public class HorizontalAdapter extends RecyclerView.Adapter<HorizontalAdapter.MyViewHolder> {

    private List<ContentHeading> horizontalList;
    private Context context;
    String locale = "en";
    SharedPreferences prf;
    SharedPreferences.Editor editor;
    OnClick onClick;
    private TextView tvlang;

    /**
     * The list is held as given, not copied, so the caller's later changes show up on the next
     * bind. The context is used on every bind for font assets and Utils lookups.
     */
    public HorizontalAdapter(List<ContentHeading> horizontalList, Context context,OnClick onClick) {
        this.horizontalList = horizontalList;
        this.context = context;
        prf = PreferenceManager.getDefaultSharedPreferences(context);
        editor = prf.edit();
        this.onClick = onClick;


    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtView;
        public View underline;

        public MyViewHolder(View view) {
            super(view);
            txtView = (TextView) view.findViewById(R.id.txtView);
            underline = view.findViewById(R.id.underline);
        }


    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.horizontal_item_view, parent, false);

        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, final int position) {

        // A new Typeface is created from the asset font on every bind. It is applied only when the
        // language is "en".
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                "Mark Simonson - Proxima Nova Alt Regular.otf");

        holder.txtView.setText(horizontalList.get(position).getHeadingText());
        // Each branch calls Utils.getLanguage again. For a language code not listed here no
        // typeface is set, so a recycled row keeps the font from its earlier bind.
        if (Utils.getLanguage(context).equals("en")) {
            holder.txtView.setTypeface(face);

        }
        else if ( Utils.getLanguage(context).equals("ar")) {
            holder.txtView.setTypeface(TypeFace.get(context, "fonts/Jameel_Noori_Nastaleeq.ttf"));

        } else if ( Utils.getLanguage(context).equals("ur")) {
            holder.txtView.setTypeface(TypeFace.get(context, "fonts/Jameel_Noori_Nastaleeq.ttf"));

        } else if ( Utils.getLanguage(context).equals("ps")) {
            holder.txtView.setTypeface(TypeFace.get(context, "fonts/IHSAN_LIKDOOD.TTF"));

        } else if ( Utils.getLanguage(context).equals("si")) {
            holder.txtView.setTypeface(TypeFace.get(context, "fonts/MBLateefi.ttf"));


        } else if ( Utils.getLanguage(context).equals("hi") || Utils.getLanguage(context).equals("hi")) {
            holder.txtView.setTypeface(TypeFace.get(context, "fonts/kokila.ttf"));


        } else if ( Utils.getLanguage(context).equals("bn") ) {
            holder.txtView.setTypeface(TypeFace.get(context, "fonts/SolaimanLipi.ttf"));


        }

        // The underline shows only when this heading's id equals the stored content id. If two
        // headings share an id, both are underlined.
        if(horizontalList.get(position).getId() == Utils.getContentId(context)){
            holder.underline.setVisibility(View.VISIBLE);
        }else {
            holder.underline.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // notifyDataSetChanged makes every row rebind against the stored id, so the
                // previously selected row loses its underline. The underline is also set on this
                // holder right away.
                notifyDataSetChanged();
                holder.underline.setVisibility(View.VISIBLE);
                Utils.saveContentId(context,horizontalList.get(position).getId(),position);
                // The listener runs after the id is saved, so code it triggers reads the new
                // selection through Utils.
                onClick.onItemClick();
            }
        });

    }

    @Override
    public int getItemCount() {
        return horizontalList.size();
    }


}
