/*
 * Supplies ContentDetail headings to a list view, one row per entry, styled according to the
 * current app language. getView reuses a recycled row when it is given one, writes the heading
 * padded with one space on each side, and then sets alignment, typeface and, for some languages,
 * text size. The language comes from Utils.getLanguage: en, hi, bn and ar align to the start,
 * while ur, si and ps align to the end.
 */
package com.telnero.tajheezotakfeen.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.models.ContentDetail;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.List;

public class SubTopicAdapter extends BaseAdapter {

    private Context context;
    private List<ContentDetail> listContent = null;

    public SubTopicAdapter(Context context, List<ContentDetail> content) {
        this.context = context;
        this.listContent = content;
    }


    @Override
    public int getCount() {
        // A null list reports zero rows, so the list requests no entries.
        return listContent != null ? listContent.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return listContent.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so an id refers to the same entry only while the list
        // order stays unchanged.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // A row is inflated only when none is recycled. A recycled convertView keeps the gravity,
        // typeface and size from its last bind unless the branch below overwrites them.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.list_sub_topic_item, parent, false);
        }

        // Loaded on every call, though only the en branch uses it.
        Typeface typeface = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        ((TextView) convertView.findViewById(R.id.lblListHeader)).setText(" " + listContent.get(position).getTextHeading() + " ");
        // Each check calls Utils.getLanguage again. A code matching no branch leaves the row's
        // styling untouched. Only en (20) and ur (25) set a text size, so other languages keep the
        // size from the layout or from a recycled row.
        if (Utils.getLanguage(context).equals("en")) {
            ((LinearLayout) convertView.findViewById(R.id.headingLayout)).setGravity(Gravity.START);
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTypeface(typeface);
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTextSize(20);
        }
        else if (Utils.getLanguage(context).equals("hi")){
            ((LinearLayout) convertView.findViewById(R.id.headingLayout)).setGravity(Gravity.START);
            // Non-English fonts are fetched by path through TypeFace.get rather than created
            // directly from assets like the English one.
            Typeface custom_font = TypeFace.get(context,"fonts/kokila.ttf");
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTypeface(custom_font);
        }
        else if (Utils.getLanguage(context).equals("bn")){
            ((LinearLayout) convertView.findViewById(R.id.headingLayout)).setGravity(Gravity.START);
            Typeface custom_font = TypeFace.get(context,"fonts/SolaimanLipi.ttf");
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTypeface(custom_font);
        }
        else if (Utils.getLanguage(context).equals("ar")){
            ((LinearLayout) convertView.findViewById(R.id.headingLayout)).setGravity(Gravity.START);
            Typeface custom_font = TypeFace.get(context,"fonts/tradbdo.ttf");
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTypeface(custom_font);
        }
        else if (Utils.getLanguage(context).equals("ur")){
            ((LinearLayout) convertView.findViewById(R.id.headingLayout)).setGravity(Gravity.END);
            // Of the end-aligned languages, only this branch also enlarges the text, to 25.
            Typeface custom_font = TypeFace.get(context,"fonts/Jameel_Noori_Nastaleeq.ttf");
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTypeface(custom_font);
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTextSize(25);
        }
        else if (Utils.getLanguage(context).equals("si")){
            ((LinearLayout) convertView.findViewById(R.id.headingLayout)).setGravity(Gravity.END);
            Typeface custom_font = TypeFace.get(context,"fonts/MBLateefi.ttf");
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTypeface(custom_font);
        }
        else if (Utils.getLanguage(context).equals("ps")){
            ((LinearLayout) convertView.findViewById(R.id.headingLayout)).setGravity(Gravity.END);
            Typeface custom_font = TypeFace.get(context,"fonts/IHSAN_LIKDOOD.TTF");
            ((TextView) convertView.findViewById(R.id.lblListHeader)).setTypeface(custom_font);
        }
        // The same view is returned whether it was inflated or recycled, so the list keeps reusing
        // it.
        return convertView;
    }

}
