/*
 * Binds Contact entries into RecyclerView rows, with the single contactId given to the constructor
 * deciding for every row whether the phone appears under the location and whether the call button
 * is hidden. Each row has three actions. Share sends the location, and the phone when present, as
 * plain text. Call dials the number directly, but only when CALL_PHONE is already granted. Copy
 * toggles text selection on the address and copies its text to the clipboard.
 */
package com.telnero.tajheezotakfeen.adapters;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.ViewHolder.ContactViewHolder;
import com.telnero.tajheezotakfeen.enums.ContactType;
import com.telnero.tajheezotakfeen.models.Contact;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;

import java.util.List;

public class ContactListAdapter extends RecyclerView.Adapter<ContactViewHolder> {

    private List<Contact> dataClassList;
    private int contactId;
    private Context context;
    private DatabaseHelper databaseHandler;

    /**
     * contactId is compared with ContactType values and applies to every row alike; the list is
     * kept by reference, not copied here.
     */
    public ContactListAdapter(List<Contact> datalist, Context context, int contactId) {
        this.dataClassList = datalist;
        this.context = context;
        this.contactId = contactId;
        databaseHandler = DatabaseHelper.getInstance(context);
    }

    @Override
    public ContactViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_contact_rcy, parent, false);
        return new ContactViewHolder(itemView);

    }

    @Override
    public void onBindViewHolder(final ContactViewHolder holder, int position) {
        final Contact result = dataClassList.get(position);
        // Both typefaces are read from the assets again on each bind.
        Typeface custom_font = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        Typeface custom_fontBold = Typeface.createFromAsset(context.getAssets(), "Mark Simonson - Proxima Nova Bold.otf");
        holder.getTvCity().setTypeface(custom_fontBold);
        holder.getTvAddress().setTypeface(custom_font);

        // Darulifta and maktab rows show the phone, when stored, under the location. Madarsa rows
        // hide the call button. Other types show the location only.
        if (contactId == ContactType.DARULIFTA.getValue()) {
            // For example, location "Main Road" and phone "021-555" show as "Main Road\n021-555";
            // a null phone leaves the location alone.
            holder.getTvAddress().setText(result.getLocation() + (result.getPhone() != null ? "\n" + result.getPhone() : ""));
        } else if (contactId == ContactType.MADARSA.getValue()) {
            // contactId is the same for every row, so a recycled holder never needs this button
            // made visible again.
            holder.getImgPhone().setVisibility(View.GONE);
            holder.getTvAddress().setText(result.getLocation());

        } else if (contactId == ContactType.MAKTAB.getValue()) {
            holder.getTvAddress().setText(result.getLocation() + (result.getPhone() != null ? "\n" + result.getPhone() : ""));

        } else{
            holder.getTvAddress().setText(result.getLocation());
        }

        holder.getImgShare().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setType("text/plain");

                // Shared text matches what darulifta and maktab rows display: location, then phone
                // on a new line when one exists.
                if (result.getPhone() != null) {
                    intent.putExtra(Intent.EXTRA_TEXT, result.getLocation() + '\n' + result.getPhone());
                } else {
                    intent.putExtra(Intent.EXTRA_TEXT, result.getLocation());
                }
                // NEW_TASK lets startActivity work when context is not an Activity.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        });
        holder.getImgPhone().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Without the permission the tap returns silently; no permission request is made
                // here.
                if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                    return;
                }
                if (result.getPhone() != null) {
                    // Dashes are stripped before dialing, so "021-555-0100" becomes
                    // "tel:0215550100".
                    Intent phoneCallIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + result.getPhone().replace("-", "")));
                    phoneCallIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(phoneCallIntent);
                }
            }
        });
        holder.getImgCopy().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The first tap makes the address selectable and copies its displayed text,
                // including any phone line. The next tap only turns selection off and copies
                // nothing.
                if (holder.getTvAddress().isTextSelectable() == false) {
                    holder.getTvAddress().setTextIsSelectable(true);

                    ClipboardManager clipboard = (ClipboardManager)
                            context.getSystemService(Context.CLIPBOARD_SERVICE);
                    clipboard.setText(holder.getTvAddress().getText());
                    Toast.makeText(context, "Text Copy successfully...", Toast.LENGTH_LONG).show();
                } else {
                    holder.getTvAddress().setTextIsSelectable(false);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows as zero rows.
        return dataClassList != null ? dataClassList.size() : 0;
    }
}
