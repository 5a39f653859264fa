/*
 * Binds a list of PersonContact records into RecyclerView rows and wires three actions on each
 * row: share as plain text, place a phone call, and copy text to the clipboard. The type string
 * given at construction picks the mode. An empty type shows country, city, area name and city
 * number; any other type shows shop name, address, email, timing and contact detail. Calls need
 * CALL_PHONE, and when it is missing a tap only requests it, so the user must tap again after
 * granting. The context must be an Activity, because the permission request casts it.
 */
package com.telnero.tajheezotakfeen.adapters;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.ViewHolder.ContactViewHolder;
import com.telnero.tajheezotakfeen.interfaces.Constants;
import com.telnero.tajheezotakfeen.models.PersonContact;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;

import java.util.List;

public class PersonContactAdapter extends RecyclerView.Adapter<ContactViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback{
    /**
     * Mode selector: the empty string selects the location layout, "maktab" makes a call dial the
     * contact detail directly, and any other value uses the shop layout.
     */
    private String type;
    private Context context;
    private DatabaseHelper databaseHandler;
    private List<PersonContact> dataClassList = null;

    public PersonContactAdapter(List<PersonContact> list, Context context, String type) {
        // The caller's list reference is kept as is, so getItemCount and the click handlers read
        // the list as it stands when they run.
        this.dataClassList = list;
        this.context = context;
        databaseHandler = DatabaseHelper.getInstance(context);
        this.type = type;
    }

    @NonNull
    @Override
    public ContactViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_contact_rcy, parent, false);
        return new ContactViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, final int position) {

        final PersonContact result = dataClassList.get(position);
        // Both typefaces are loaded from assets on every bind; the bold one styles the top line
        // and the regular one the bottom line.
        Typeface typefaceenglish = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        Typeface typeBold = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Bold.otf");
        holder.getTvCity().setTypeface(typeBold);
        holder.getTvAddress().setTypeface(typefaceenglish);

        if (type.equals("")) {

            // Example in location mode: country "X" with city "Y" shows "X\nY". A null or empty
            // city shows only the country, and a null country prints "null" through string
            // concatenation.
            if (result.getCityName() != null && !result.getCityName().equals("")) {
                holder.getTvCity().setText(result.getCountryName() + "\n" +
                        result.getCityName());
            } else {
                holder.getTvCity().setText("" + result.getCountryName());
            }

            // A null area name hides the row; a recycled row is shown again for the next name.
            if (result.getAreaRomanName() != null) {
                holder.getTvRoman().setText(result.getAreaRomanName());
                holder.getTvRoman().setVisibility(View.VISIBLE);
            } else {
                holder.getTvRoman().setVisibility(View.GONE);
            }

            // The plus sign is added at display time and again in the city call branch, so the row
            // shows and dials the same prefix.
            holder.getTvAddress().setText("+" + result.getCityContactNumber());
        } else {

            // Shop mode puts address, email and timing into the middle view, separated by blank
            // lines, and the contact detail into the bottom view.
            holder.getTvCity().setText(result.getShop_name());
            holder.getTvRoman().setText(result.getAddress() + "\n\n" + result.getEmail() + "\n\n" + result.getTiming());
            holder.getTvAddress().setText(result.getContact_detail());
        }
        // The share text is built at click time from the list entry at the bound position. It
        // falls back in this order: area name and number, then town name and number, else the city
        // details.
        holder.getImgShare().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                if (type.equals("")) {
                    if (dataClassList.get(position).getAreaRomanName() != null && dataClassList.get(position).getAreaContactNumber() != null) {
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, dataClassList.get(position).getCountryName() + "\n" +
                                dataClassList.get(position).getAreaRomanName() + "\n" +
                                dataClassList.get(position).getAreaContactNumber());
                    } else if (result.getTownRomanName() != null && result.getTownContactNumber() != null) {
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, dataClassList.get(position).getCountryName() + "\n" +
                                dataClassList.get(position).getTownRomanName() + "\n" +
                                dataClassList.get(position).getTownContactNumber());

                    } else {
                        // Reached when neither the area pair nor the town pair is complete, so the
                        // area name here may be null and would print as "null".
                        sharingIntent.putExtra(Intent.EXTRA_TEXT, dataClassList.get(position).getCountryName() + "\n" +
                                dataClassList.get(position).getAreaRomanName() + "\n" +
                                dataClassList.get(position).getCityName() + "\n" +
                                dataClassList.get(position).getCityContactNumber());
                    }
                } else {
                    sharingIntent.putExtra(Intent.EXTRA_TEXT, dataClassList.get(position).getShop_name() +
                            "\n " + dataClassList.get(position).getAddress() + "\n" + dataClassList.get(position).getEmail() + "\n" + dataClassList.get(position).getTiming() + "\n" + dataClassList.get(position).getContact_detail());

                }

                // FLAG_ACTIVITY_NEW_TASK lets startActivity work even when context is not an
                // Activity.
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(sharingIntent);
            }
        });
        holder.getImgPhone().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // ACTION_CALL dials without user confirmation and so needs CALL_PHONE; without it
                // the tap only starts the runtime request and places no call.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    requestPermission();
                } else {
                    // The number is chosen with the same area-then-town priority used for sharing,
                    // with dashes removed; for example "021-123-456" becomes "tel:021123456".
                    if (result.getAreaRomanName() != null && result.getAreaContactNumber() != null) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + result.getAreaContactNumber().replace("-", "")));
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // sets the flag
                        context.startActivity(callIntent);
                    } else if (result.getTownRomanName() != null && result.getTownContactNumber() != null) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + result.getTownContactNumber().replace("-", "")));
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // sets the flag
                        context.startActivity(callIntent);
                    } else if(type.equals("maktab")) {
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + result.getContact_detail()));
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // sets the flag
                        context.startActivity(callIntent);
                    }

                    else {
                        // Fallback for location rows and for shop rows whose type is not "maktab".
                        // It adds a plus and strips dashes, so "92-21-555" dials "tel:+9221555".
                        Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:+" + result.getCityContactNumber().replace("-", "")));
                        callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK); // sets the flag
                        context.startActivity(callIntent);
                    }
                }

            }
        });
        holder.getImgCopy().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (type.equals("")) {
                    // In location mode the copy icon toggles. One tap makes the number selectable
                    // and copies it; the next tap only turns selection off without copying, and
                    // the pattern repeats.
                    if (!holder.getTvAddress().isTextSelectable()) {
                        holder.getTvAddress().setTextIsSelectable(true);
                        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);//getting clipboard manager
                        cm.setText(holder.getTvAddress().getText());
                        Toast.makeText(context, "Text Copy successfully...", Toast.LENGTH_LONG).show();
                    } else {
                        holder.getTvAddress().setTextIsSelectable(false);
                    }
                } else {
                    // Shop mode copies on every tap, joining the bottom, middle and top views in
                    // that order, so the contact detail comes first and the shop name last.
                    holder.getTvAddress().setTextIsSelectable(true);
                    holder.getTvRoman().setTextIsSelectable(true);
                    holder.getTvCity().setTextIsSelectable(true);
                    ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);//getting clipboard manager
                    cm.setText(holder.getTvAddress().getText() + "\n" + holder.getTvRoman().getText() + "\n" + holder.getTvCity().getText());
                    Toast.makeText(context, "Text Copy successfully...", Toast.LENGTH_LONG).show();
                }

            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows rather than failing.
        return dataClassList != null ? dataClassList.size() : 0;
    }

    private void requestPermission() {
        // The cast requires context to be an Activity. The result is delivered to that Activity's
        // callback and is matched by Constants.REQUEST_PERMISSION_CODE.
        ActivityCompat.requestPermissions((Activity) context, new String[]{Manifest.permission.CALL_PHONE}, Constants.REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults)
    {
        switch (requestCode)
        {
            case Constants.REQUEST_PERMISSION_CODE:
            {
                if (grantResults.length > 0) {
                }
            }
        }
    }
}
