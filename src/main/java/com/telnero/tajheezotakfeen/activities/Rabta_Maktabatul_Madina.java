/*
 * Shows a contact screen for buying a shroud and related items. onCreate inflates the layout,
 * finds the header, text and icon views, loads one typeface from assets, hides the menu icon and
 * wires the back, copy, share and call icons, and then calls populateData. populateData picks a
 * font and a message from the language code that Utils.getLanguage returns, and sets the same
 * number string in each matched branch. The copy and share handlers read contact_text and
 * contact_number when they are tapped, so they send whatever populateData last set. The call
 * handler dials only when CALL_PHONE is already granted; otherwise it goes through
 * requestPermission.
 */
package com.telnero.tajheezotakfeen.activities;

import android.Manifest;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.interfaces.Constants;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

/**
 * A single screen with no state beyond its views and the font loaded in onCreate.
 */
public class Rabta_Maktabatul_Madina extends AppCompatActivity {
    /**
     * contact_text and contact_number are the two views that copy, share and call read from.
     */
    TextView header_txt,contact_number,contact_text,heading;
    ImageView menu,call,copy,share,backActivity;
    /**
     * Loaded once in onCreate and reused for header_txt and for the English branch in
     * populateData.
     */
    Typeface heading_font;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rabta_maktabatul_madina);
        header_txt=(TextView)findViewById(R.id.header_txt);
        menu=(ImageView)findViewById(R.id.menu);
        contact_text=(TextView)findViewById(R.id.contact_text);
        contact_number=(TextView)findViewById(R.id.contact_number);
        backActivity=(ImageView)findViewById(R.id.backActivity);
        copy=(ImageView)findViewById(R.id.copy);
        share=(ImageView)findViewById(R.id.share);
        call=(ImageView)findViewById(R.id.call);
        heading=(TextView)findViewById(R.id.heading);
        // Must run before populateData, which passes heading_font to setTypeface for the header
        // and for the "en" case.
        heading_font=Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        // INVISIBLE rather than GONE, so the hidden icon still keeps its space in the header
        // layout.
        menu.setVisibility(View.INVISIBLE);
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The back icon takes the same path as the system back key.
                onBackPressed();
            }
        });
        copy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                // Joins the message and the number with a newline; for example, message "Call us"
                // and number 03000000000 give "Call us\n03000000000".
                clipboard.setText(contact_text.getText() + "\n" + contact_number.getText());
                // Shown after every tap; the handler does not check the clipboard result.
                Toast.makeText(getApplicationContext(),"Text Copy successfully...",Toast.LENGTH_LONG).show();
            }
        });
        share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Builds a plain-text ACTION_SEND, so any installed app that accepts text/plain
                // can take the same message-plus-number text the copy handler uses.
                Intent sendIntent = new Intent();
                sendIntent.setAction(Intent.ACTION_SEND);
                sendIntent.putExtra(Intent.EXTRA_TEXT,contact_text.getText() + "\n" + contact_number.getText());
                sendIntent.setType("text/plain");
                // Sets NEW_TASK, the same flag the call intent sets.
                sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(sendIntent);
            }
        });
        call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks the permission again on each tap, because the user can revoke it while
                // the screen is open.
                if (ActivityCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) !=
                        PackageManager.PERMISSION_GRANTED) {
                    // When permission is missing, the handler only asks for it and returns; no
                    // call is placed on this tap, so the user has to tap again after granting.
                    requestPermission();
                    return;
                }else{
                    // Builds a tel: URI from the number text on screen, for example
                    // "tel:03000000000". ACTION_CALL places the call directly, which is why the
                    // permission check above has to pass first.
                    Intent callIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + contact_number.getText()));
                    callIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    startActivity(callIntent);
                }
            }
        });
        // Runs after the listeners are set; this order is harmless because the handlers read the
        // text views only when tapped.
        populateData();
    }
    /**
     * Uses Constants.REQUEST_PERMISSION_CODE so the result callback below can recognise its own
     * request.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,new String[] {Manifest.permission.CALL_PHONE}, Constants.REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,String permissions[], int[] grantResults) {
        // Only the request code sent by requestPermission is handled; any other code leaves the
        // switch without action.
        switch (requestCode) {
            case Constants.REQUEST_PERMISSION_CODE:
                // Android delivers an empty grantResults array when the request is interrupted, so
                // the length is checked before index 0 is read.
                if (grantResults.length > 0)
                {
                    int CallPermission = grantResults[0];
                }
                break;
        }
    }
    /**
     * Returns true only when CALL_PHONE is granted; this is the same test the call handler makes
     * inline through ActivityCompat.
     */
    public boolean checkPermission() {
        return (ContextCompat.checkSelfPermission(getApplicationContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED);
    }
    /**
     * Fills the header, heading, message and number, and sets their fonts, from the current
     * language code.
     */
    private void populateData() {
        // The header text and font are the same for every language; only the views set below vary.
        header_txt.setText("Maktaba tul Madina");
        header_txt.setTypeface(heading_font);
        // getLanguage is called again for each else-if, and the first matching code wins. If no
        // code matches, heading, contact_text and contact_number keep their layout values, while
        // the header is still set.
        if (Utils.getLanguage(getApplicationContext()).equals("hi")) {
            // Each matched branch clears the heading text.
            heading.setText("");
            // Hindi and Gujarati load the same asset path through TypeFace.get for both heading
            // and message.
            heading.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
            contact_text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
            // Every branch sets the same number string, so call, copy and share use one number
            // whatever the language.
            contact_number.setText("03000000000");
            contact_text.setText("\u092e\u0915\u094d\u0924\u092c\u0924\u0941\u0932 \u092e\u0926\u0940\u0928\u093e \u0938\u0947 \u0915\u0930\u093e\u091a\u0940, \u0939\u093c\u0948\u0926\u0930\u093e\u092c\u093e\u0926, \u092e\u0941\u0932\u094d\u0924\u093e\u0928, \u092b\u093c\u0948\u0938\u0932\u093e\u092c\u093e\u0926, \u0932\u093e\u0939\u094b\u0930 \u0914\u0930 \u0907\u0938\u094d\u0932\u093e\u092e\u093e\u092c\u093e\u0926 \u092e\u0947\u0902 \u0913\u0928 \u0932\u093e\u0907\u0928 \u0915\u092b\u093c\u0928 \u0935 \u0926\u0940\u0917\u0930 \u0938\u093e\u092e\u093e\u0928 \u0939\u093c\u093e\u0938\u093f\u0932 \u0915\u0930\u0928\u0947 \u0915\u0947 \u0932\u093f\u092f\u0947 \u0907\u0928 \u0905\u0935\u0915\u093c\u093e\u0924 \u092e\u0947\u0902 (\u0938\u0941\u092c\u094d\u0939\u093c 10 \u0938\u0947 \u0936\u093e\u092e 6 \u092c\u091c\u0947) \u0924\u0915 \u0907\u0938 \u0928\u092e\u094d\u092c\u0930 \u092a\u0930 \u0930\u093e\u092c\u093f\u0924\u093c\u093e \u092b\u093c\u0930\u092e\u093e\u090f\u0902");
        } else if (Utils.getLanguage(getApplicationContext()).equals("en")) {
            heading.setText("");
            // English reuses the asset font loaded in onCreate instead of calling TypeFace.get.
            heading.setTypeface(heading_font);
            contact_text.setTypeface(heading_font);
            contact_number.setText("03000000000");
            contact_text.setText("For buying a shroud and other related items online from the branches of Maktaba tul Madinah situated in Karachi, Hyderabad, Multan, Faisalabad, Lahore and Islamabad, please call at: (from 10 am to 6 pm)");
        } else if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
            heading.setText("");
            // Urdu, Arabic, Bengali, Sindhi and Pashto each name their own font file under fonts/.
            heading.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));
            contact_text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));
            contact_number.setText("03000000000");
            // The message is stored as a Unicode-escaped literal for this branch.
            contact_text.setText("\u0645\u06a9\u062a\u0628\u06c1 \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u0633\u06d2 \u06a9\u0631\u0627\u0686\u06cc\u060c \u062d\u06cc\u062f\u0631\u0622\u0628\u0627\u062f\u060c\u0645\u0644\u062a\u0627\u0646\u060c\u0641\u06cc\u0635\u0644 \u0622\u0628\u0627\u062f\u060c\u0644\u0627\u06c1\u0648\u0631\u0627\u0648\u0631 \u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f \u0645\u06cc\u06ba \u0622\u0646 \u0644\u0627\u0626\u0646 \u06a9\u0641\u0646 \u0648 \u062f\u06cc\u06af\u0631 \u0633\u0627\u0645\u0627\u0646 \u062d\u0627\u0635\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u0626\u06d2\u0627\u0646 \u0627\u0648\u0642\u0627\u062a \u0645\u06cc\u06ba (\u0635\u0628\u062d10 \u0633\u06d2\u0634\u0627\u0645 6\u0628\u062c\u06d2) \u062a\u06a9 \u0627\u0633 \u0646\u0645\u0628\u0631 \u067e\u0631 \u0631\u0627\u0628\u0637\u06c1 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba:");
        } else if (Utils.getLanguage(getApplicationContext()).equals("ar")) {
            heading.setText("");
            // This branch loads its own font file; its message text is written out separately
            // below.
            heading.setTypeface(TypeFace.get(getApplicationContext(), "fonts/tradbdo.ttf"));
            contact_text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/tradbdo.ttf"));
            contact_number.setText("03000000000");
            contact_text.setText("\u0645\u06a9\u062a\u0628\u06c1 \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u0633\u06d2 \u06a9\u0631\u0627\u0686\u06cc\u060c \u062d\u06cc\u062f\u0631\u0622\u0628\u0627\u062f\u060c\u0645\u0644\u062a\u0627\u0646\u060c\u0641\u06cc\u0635\u0644 \u0622\u0628\u0627\u062f\u060c\u0644\u0627\u06c1\u0648\u0631\u0627\u0648\u0631 \u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f \u0645\u06cc\u06ba \u0622\u0646 \u0644\u0627\u0626\u0646 \u06a9\u0641\u0646 \u0648 \u062f\u06cc\u06af\u0631 \u0633\u0627\u0645\u0627\u0646 \u062d\u0627\u0635\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u0626\u06d2\u0627\u0646 \u0627\u0648\u0642\u0627\u062a \u0645\u06cc\u06ba (\u0635\u0628\u062d10 \u0633\u06d2\u0634\u0627\u0645 6\u0628\u062c\u06d2) \u062a\u06a9 \u0627\u0633 \u0646\u0645\u0628\u0631 \u067e\u0631 \u0631\u0627\u0628\u0637\u06c1 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba:");

        } else if (Utils.getLanguage(getApplicationContext()).equals("bn")) {
            heading.setText("");
            // The Bengali branch loads its own font, while its message is a separate escaped
            // literal.
            heading.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));
            contact_text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));
            contact_number.setText("03000000000");
            contact_text.setText("\u0645\u06a9\u062a\u0628\u06c1 \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u0633\u06d2 \u06a9\u0631\u0627\u0686\u06cc\u060c \u062d\u06cc\u062f\u0631\u0622\u0628\u0627\u062f\u060c\u0645\u0644\u062a\u0627\u0646\u060c\u0641\u06cc\u0635\u0644 \u0622\u0628\u0627\u062f\u060c\u0644\u0627\u06c1\u0648\u0631\u0627\u0648\u0631 \u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f \u0645\u06cc\u06ba \u0622\u0646 \u0644\u0627\u0626\u0646 \u06a9\u0641\u0646 \u0648 \u062f\u06cc\u06af\u0631 \u0633\u0627\u0645\u0627\u0646 \u062d\u0627\u0635\u0644 \u06a9\u0631\u0646\u06d2 \u06a9\u06d2 \u0644\u0626\u06d2\u0627\u0646 \u0627\u0648\u0642\u0627\u062a \u0645\u06cc\u06ba (\u0635\u0628\u062d10 \u0633\u06d2\u0634\u0627\u0645 6\u0628\u062c\u06d2) \u062a\u06a9 \u0627\u0633 \u0646\u0645\u0628\u0631 \u067e\u0631 \u0631\u0627\u0628\u0637\u06c1 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba:");

        } else if (Utils.getLanguage(getApplicationContext()).equals("si")) {
            // Unlike the other branches, this one sets no heading typeface, so the heading keeps
            // whatever font it had before.
            heading.setText("");
            contact_text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/MBLateefi.ttf"));
            contact_number.setText("03000000000");
            contact_text.setText("\u0645\u06aa\u062a\u0628\u0629 \u0627\u0644\u0645\u062f\u064a\u0646\u0647 \u06a9\u0627\u0646 \u06aa\u0631\u0627\u0686\u064a\u060c \u062d\u064a\u062f\u0631\u0622\u0628\u0627\u062f\u060c \u0645\u0644\u062a\u0627\u0646\u060c \u0641\u064a\u0635\u0644 \u0622\u0628\u0627\u062f\u060c \u0644\u0627\u0647\u0648\u0631 \u06fd \u0627\u0633\u0644\u0627\u0645 \u0622\u0628\u0627\u062f \u06fe \u0622\u0646 \u0644\u0627\u0626\u0646 \u06aa\u0641\u0646 \u06fd \u067b\u064a\u0627 \u0633\u0627\u0645\u0627\u0646 \u062d\u0627\u0635\u0644 \u06aa\u0631\u06bb \u062c\u064a \u0644\u0627\u0621\u0650 \u0647\u0646\u0646 \u0648\u0642\u062a\u0646 \u06fe(\u0635\u0628\u062d 10 \u06a9\u0627\u0646 \u0634\u0627\u0645 6 \u0648\u06b3\u064a) \u062a\u0627\u0626\u064a\u0646 \u0647\u0646 \u0646\u0645\u0628\u0631 \u062a\u064a \u0631\u0627\u0628\u0637\u0648 \u0641\u0631\u0645\u0627\u064a\u0648");

        } else if (Utils.getLanguage(getApplicationContext()).equals("ps")) {
            heading.setText("");
            // The font file name here is in upper case; asset lookups match case exactly, so it
            // has to match the file as stored.
            heading.setTypeface(TypeFace.get(getApplicationContext(), "fonts/IHSAN_LIKDOOD.TTF"));
            contact_text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/IHSAN_LIKDOOD.TTF"));
            contact_number.setText("03000000000");
            contact_text.setText("\u0645\u064e\u0643\u0652\u062a\u064e\u0628\u064e\u0629\u064f \u0627\u0644\u0652\u0645\u064e\u062f\u0650\u064a\u0646\u0647 \u0643\u0631\u0627\u0686\u064a\u060c \u062d\u064a\u062f\u0631 \u0627\u0653\u0628\u0627\u062f\u060c \u0645\u064f\u0644\u062a\u0627\u0646\u060c \u0641\u064a\u0635\u0644 \u0627\u0653\u0628\u0627\u062f\u060c \u0644\u0627\u0647\u0648\u0631 \u0627\u0648 \u0627\u0633\u0644\u0627\u0645 \u0627\u0653\u0628\u0627\u062f \u0643\u069a\u06d0 \u0627\u0653\u0646 \u0644\u0627\u0626\u0646 \u0643\u0641\u0646 \u0627\u0648 \u0646\u0648\u0631 \u0633\u0627\u0645\u0627\u0646 \u062d\u0627\u0635\u0644\u0648\u0644\u0648 \u062f \u067e\u0627\u0631\u0647(\u0633\u062d\u0631 10 \u0628\u062c\u06d2 \u0646\u0647 \u0648\u0627 \u062e\u0644\u0647 \u0645\u0627\u069a\u0627\u0645 6 \u0628\u062c\u06d2 \u067e\u0648\u0631\u06d2)\u067e\u0647 \u062f\u06d2 \u0646\u0645\u0628\u0631 \u0631\u0627\u0628\u0637\u0647 \u0627\u0648\u0643\u0693\u0626: ");

        } else if (Utils.getLanguage(getApplicationContext()).equals("gu")) {
            heading.setText("");
            // Gujarati shares the Hindi font path, so changing that file affects both languages.
            heading.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
            contact_text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
            contact_number.setText("03000000000");
            // Last branch in the chain; any code after "gu" that is not listed falls through with
            // no change.
            contact_text.setText("\u0aae\u0a95\u0acd\u0aa4\u0aac\u0aa4\u0ac1\u0ab2 \u0aae\u0aa6\u0ac0\u0aa8\u0abe \u0ab8\u0ac7 \u0a95\u0ab0\u0abe\u0a9a\u0ac0, \u0ab9\u0ac8\u0aa6\u0ab0\u0abe\u0aac\u0abe\u0aa6, \u0aae\u0ac1\u0ab2\u0acd\u0aa4\u0abe\u0aa8, \u0aab\u0ac8\u0ab8\u0ab2\u0abe\u0aac\u0abe\u0aa6, \u0ab2\u0abe\u0ab9\u0acb\u0ab0 \u0a94\u0ab0 \u0a87\u0ab8\u0acd\u0ab2\u0abe\u0aae\u0abe\u0aac\u0abe\u0aa6 \u0aae\u0ac7\u0a82 \u0a93\u0aa8 \u0ab2\u0abe\u0a87\u0aa8 \u0a95\u0aab\u0aa8 \u0ab5 \u0aa6\u0ac0\u0a97\u0ab0 \u0ab8\u0abe\u0aae\u0abe\u0aa8 \u0ab9\u0abe\u0ab8\u0abf\u0ab2 \u0a95\u0ab0\u0aa8\u0ac7 \u0a95\u0ac7 \u0ab2\u0abf\u0aaf\u0ac7 \u0a87\u0aa8 \u0a85\u0ab5\u0a95\u0abe\u0aa4 \u0aae\u0ac7\u0a82 (\u0ab8\u0ac1\u0aac\u0acd\u0ab9 10 \u0ab8\u0ac7 \u0ab6\u0abe\u0aae 6 \u0aac\u0a9c\u0ac7) \u0aa4\u0a95 \u0a87\u0ab8 \u0aa8\u0aae\u0acd\u0aac\u0ab0 \u0aaa\u0ab0 \u0ab0\u0abe\u0aac\u0abf\u0aa4\u0abe \u0aab\u0ab0\u0aae\u0abe\u0a8f\u0a82");
        }
    }
}
