/*
 * Binds each language string to an item_menu_list row and passes taps to the ItemClick callback
 * given at construction.
 */
package com.telnero.tajheezotakfeen.adapters;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.interfaces.ItemClick;

import java.util.List;

/**
 * Lists the language names of LanguageDialog. A tap reports the row's index as text, "0" for the
 * first row, which is the key the dialog switches on.
 */
public class LanguageSelectAdapter extends RecyclerView.Adapter<LanguageSelectAdapter.MyViewHolder> {

    private List<String> languages;
    private Context context;
    private ItemClick click;

    public LanguageSelectAdapter(List<String> languages, Context context, ItemClick click) {
        this.languages = languages;
        this.context = context;
        this.click = click;
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public TextView txtView;

        public MyViewHolder(View view) {
            super(view);
            // The inflated row itself must be a TextView, or this cast throws ClassCastException.
            txtView = (TextView) view;
        }
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params and leaves attaching it to the RecyclerView.
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_menu_list, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder holder, int position) {
        holder.txtView.setText(languages.get(position));
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getAdapterPosition is read at tap time, not at bind time, so a row that has
                // moved since binding still reports its current index. A row that is being removed
                // gives -1, which is sent as "-1".
                click.OnClick(String.valueOf(holder.getAdapterPosition()));
            }
        });
    }

    @Override
    public int getItemCount() {
        return languages.size();
    }
}
