/*
 * Holds references to one list row's three text views and three icon views. They are looked up
 * once when the row view is created, so an adapter can fill and wire them through the getters on
 * every rebind without searching the view tree again.
 */
package com.telnero.tajheezotakfeen.ViewHolder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;

public class ContactViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{
    private TextView tvRoman,tvCity,tvAddress;
    private ImageView imgPhone,imgShare,imgCopy;


    /**
     * Each id must exist in the inflated row layout. findViewById returns null for an id it cannot
     * find, and the matching getter then hands that null to the adapter.
     */
    public ContactViewHolder(View view) {
        super(view);

        tvRoman=view.findViewById(R.id.tvRoman);
        tvCity=view.findViewById(R.id.tvCityName);
        tvAddress=view.findViewById(R.id.tvAddress);
        imgCopy=view.findViewById(R.id.imgCopy);
        imgShare=view.findViewById(R.id.imgShare);
        imgPhone=view.findViewById(R.id.imgPhone);

    }

    public TextView getTvCity() {
        return tvCity;
    }


    public TextView getTvRoman() {
        return tvRoman;
    }

    public TextView getTvAddress() {
        return tvAddress;
    }


    public ImageView getImgCopy() {
        return imgCopy;
    }

    public ImageView getImgShare() {
        return imgShare;
    }

    public ImageView getImgPhone() {
        return imgPhone;
    }

    @Override
    public void onClick(View view) {

    }
}
