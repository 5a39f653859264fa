/*
 * Shows a three-row menu of headings in the user's chosen language, and links each row to a detail
 * or search screen. It also fills a right-hand navigation drawer with app-wide links. onCreate
 * binds the views and wires the back button and the row clicks. onResume rebuilds the heading
 * list, the adapter, the drawer menu and the drawer listener each time the activity comes to the
 * foreground. The row-click switch depends on createList adding its headings in a fixed order, so
 * the two must be changed together.
 */
package com.telnero.tajheezotakfeen.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.adapters.SubTopicAdapter;
import com.telnero.tajheezotakfeen.enums.ContactType;
import com.telnero.tajheezotakfeen.models.ContentDetail;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity behind the headings list. It builds its rows in code from hard-coded strings picked by
 * the saved language, rather than loading them from resources.
 */
public class Kafan_aur_rasail_taqseem extends AppCompatActivity {

    TextView header_txt, txtTopicName;
    ListView listParent;
    ImageView menu;
    ListView lstMenu;
    DrawerLayout drawerLayout;
    DatabaseHelper databaseHelper;
    /**
     * contentHeadings is recreated and refilled by createList on every onResume; it is the list
     * the SubTopicAdapter shows, so its index order is the position order seen by the row-click
     * listener.
     */
    List<ContentDetail> contentDetails, contentHeadings;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reuses the shared contact layout, so every id looked up below must exist in that layout
        // or findViewById returns null and the later calls throw.
        setContentView(R.layout.activity_contact);

        header_txt = (TextView) findViewById(R.id.header_txt);
        txtTopicName = (TextView) findViewById(R.id.txtTopicName);
        listParent = (ListView) findViewById(R.id.list_subTopic);
        menu = (ImageView) findViewById(R.id.menu);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        // The on-screen back arrow goes through onBackPressed, so it closes an open drawer first,
        // just like the hardware back key.
        final ImageView backActivity = (ImageView) findViewById(R.id.backActivity);
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });


        // Row positions are fixed: 0, 1 and 2 match the first, second and third heading that
        // createList adds, in every language branch. A position outside 0..2 matches no case and
        // does nothing.
        listParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                switch (position) {
                    case 0:
                        Intent startIntent = new Intent(getApplicationContext(), Html_Pdf.class);
                        // Rows 0 and 2 open the same Html_Pdf screen and differ only in the "type"
                        // extra, "2" here and "1" below, which that screen reads to pick its
                        // content.
                        startIntent.putExtra("type", "2");
                        // With REORDER_TO_FRONT, an Html_Pdf instance already in the task is
                        // brought to the front instead of being created again, so its existing
                        // state is kept.
                        startIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(startIntent);
                        break;
                    case 1:
                        Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        // Passes the MAKTAB contact value so SearchActivity knows which contact
                        // category to search.
                        intent.putExtra("contact",ContactType.MAKTAB.getValue());
                        startActivity(intent);
                        break;
                    case 2:
                        Intent nextIntent = new Intent(getApplicationContext(), Html_Pdf.class);
                        nextIntent.putExtra("type", "1");
                        nextIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(nextIntent);
                        break;
                }
            }
        });
    }

    /**
     * The drawer is attached at Gravity.END, so back first closes it if open, and only leaves the
     * activity when it is already closed.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Runs on every return to the foreground, so the list, adapter and listeners here are rebuilt
     * each time rather than once in onCreate.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // lstMenu is looked up here, before populateDrawerMenu and the drawer listener use it;
        // moving those calls above this line would leave lstMenu null on the first resume.
        lstMenu = (ListView) findViewById(R.id.listMenu);
        // A fresh list is needed because createList only appends; reusing the old list would add
        // three more duplicate rows on each resume.
        contentHeadings = new ArrayList<>();
        Typeface type;
        // Loads the font file from the assets folder by its exact file name; renaming or removing
        // that asset makes createFromAsset throw at runtime.
        type = Typeface.createFromAsset(this.getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        header_txt.setTypeface(type);
        // The header text is a fixed Latin string and does not follow the language chosen for the
        // headings.
        header_txt.setText("Maktaba tul Madina");

        // The menu icon toggles the END drawer: it closes it when open and opens it otherwise.
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });

        // createList must run before the adapter is built, so the adapter receives the filled
        // list. If no language branch matches, the list stays empty and the ListView shows no
        // rows.
        createList();
        SubTopicAdapter subTopicAdapter = new SubTopicAdapter(getApplicationContext(), contentHeadings);
        listParent.setAdapter(subTopicAdapter);

        // Must follow the lstMenu lookup above, because it sets the adapter and click listener on
        // lstMenu.
        populateDrawerMenu();

        // setDrawerListener replaces any earlier listener, so calling this on each resume leaves
        // exactly one listener attached.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Called for every slide step while the drawer moves. It reloads the layout
                // animation and attaches it to the drawer menu list, so the menu rows animate when
                // the list is next laid out.
                LayoutAnimationController anim = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation);
                lstMenu.setLayoutAnimation(anim);
            }

            @Override
            public void onDrawerOpened(View drawerView) {

            }

            @Override
            public void onDrawerClosed(View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Adds exactly three headings for the first language code that matches, testing ur, si, ar,
     * gu, hi, en, ps and bn in that order. Every branch keeps the same order of meaning, because
     * the row-click switch maps positions 0, 1 and 2 to fixed targets.
     */
    private void createList() {

        // Utils.getLanguage is called again for each else-if, so each test reads the stored
        // language afresh.
        if (Utils.getLanguage(getApplicationContext()).equals("ur")) {

            // Each heading gets the same language code as its branch; the adapter receives these
            // ContentDetail objects and may use the code when it shows the text.
            ContentDetail heading = new ContentDetail();
            heading.setTextHeading("\u0645\u062e\u0635\u0648\u0635 \u0634\u06c1\u0631\u0648\u06ba \u0645\u06cc\u06ba\u060c \u0645\u062e\u0635\u0648\u0635 \u0627\u0648\u0642\u0627\u062a \u0645\u06cc\u06ba \u06af\u06be\u0631 \u067e\u0631 \u06a9\u0641\u0646 \u0627\u0648\u0631 \u0645\u062a\u0639\u0644\u0642\u06c1 \u0633\u0627\u0645\u0627\u0646 \u0642\u06cc\u0645\u06c3\u064b \u0644\u06cc\u06ba");
            heading.setLangCode("ur");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0645\u062e\u0635\u0648\u0635 \u0634\u06c1\u0631\u0648\u06ba \u0645\u06cc\u06ba \u0645\u06a9\u062a\u0628\u06c3 \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u0633\u06d2 \u0645\u062e\u0635\u0648\u0635 \u0627\u0648\u0642\u0627\u062a \u0645\u06cc\u06ba \u06a9\u0641\u0646 \u0627\u0648\u0631 \u0645\u062a\u0639\u0644\u0642\u06c1 \u0633\u0627\u0645\u0627\u0646 \u0642\u06cc\u0645\u06c3\u064b \u062d\u0627\u0635\u0644 \u06a9\u06cc\u062c\u06cc\u0626\u06d2");
            heading.setLangCode("ur");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0622\u067e \u06a9\u06d2 \u0639\u0644\u0627\u0642\u06d2 \u0645\u06cc\u06ba \u06a9\u0641\u0646 \u0627\u0648\u0631 \u0645\u062a\u0639\u0644\u0642\u06c1 \u0633\u0627\u0645\u0627\u0646 \u06a9\u06cc\u0633\u06d2 \u0645\u0644 \u0633\u06a9\u062a\u0627 \u06c1\u06d2\u061f");
            heading.setLangCode("ur");
            contentHeadings.add(heading);

        } else if (Utils.getLanguage(getApplicationContext()).equals("si")) {

            ContentDetail heading = new ContentDetail();
            heading.setTextHeading("\u0645\u062e\u0635\u0648\u0635 \u0634\u0647\u0631\u0646 \u06fe\u060c \u0645\u062e\u0635\u0648\u0635 \u0648\u0642\u062a\u0646 \u06fe \u06af\u0647\u0631 \u0648\u067a\u064a \u06aa\u0641\u0646 \u06fd \u0645\u062a\u0639\u0644\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u0642\u064a\u0645\u062a \u068f\u0626\u064a \u062d\u0627\u0635\u0644 \u06aa\u064a\u0648");
            heading.setLangCode("si");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0645\u062e\u0635\u0648\u0635 \u0634\u0647\u0631\u0646 \u06fe\u060c \u0645\u06aa\u062a\u0628\u0629 \u0627\u0644\u0645\u062f\u064a\u0646\u0647 \u06a9\u0627\u0646 \u0645\u062e\u0635\u0648\u0635 \u0648\u0642\u062a\u0646 \u06fe \u06aa\u0641\u0646 \u06fd \u0645\u062a\u0639\u0644\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u0642\u064a\u0645\u062a \u068f\u0626\u064a \u062d\u0627\u0635\u0644 \u06aa\u064a\u0648");
            heading.setLangCode("si");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0627\u0648\u0647\u0627\u0646 \u062c\u064a \u0639\u0644\u0627\u0626\u0642\u064a \u06fe \u06aa\u0641\u0646 \u06fd \u0645\u062a\u0639\u0644\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u06aa\u064a\u0626\u0646 \u0645\u0644\u064a \u0633\u06af\u0647\u064a \u067f\u0648\u061f");
            heading.setLangCode("si");
            contentHeadings.add(heading);

        } else if (Utils.getLanguage(getApplicationContext()).equals("ar")) {

            // The ar branch uses the same heading strings as the si branch and differs only in the
            // language code it stores.
            ContentDetail heading = new ContentDetail();
            heading.setTextHeading("\u0645\u062e\u0635\u0648\u0635 \u0634\u0647\u0631\u0646 \u06fe\u060c \u0645\u062e\u0635\u0648\u0635 \u0648\u0642\u062a\u0646 \u06fe \u06af\u0647\u0631 \u0648\u067a\u064a \u06aa\u0641\u0646 \u06fd \u0645\u062a\u0639\u0644\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u0642\u064a\u0645\u062a \u068f\u0626\u064a \u062d\u0627\u0635\u0644 \u06aa\u064a\u0648");
            heading.setLangCode("ar");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0645\u062e\u0635\u0648\u0635 \u0634\u0647\u0631\u0646 \u06fe\u060c \u0645\u06aa\u062a\u0628\u0629 \u0627\u0644\u0645\u062f\u064a\u0646\u0647 \u06a9\u0627\u0646 \u0645\u062e\u0635\u0648\u0635 \u0648\u0642\u062a\u0646 \u06fe \u06aa\u0641\u0646 \u06fd \u0645\u062a\u0639\u0644\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u0642\u064a\u0645\u062a \u068f\u0626\u064a \u062d\u0627\u0635\u0644 \u06aa\u064a\u0648");
            heading.setLangCode("ar");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0627\u0648\u0647\u0627\u0646 \u062c\u064a \u0639\u0644\u0627\u0626\u0642\u064a \u06fe \u06aa\u0641\u0646 \u06fd \u0645\u062a\u0639\u0644\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u06aa\u064a\u0626\u0646 \u0645\u0644\u064a \u0633\u06af\u0647\u064a \u067f\u0648\u061f");
            heading.setLangCode("ar");
            contentHeadings.add(heading);

        }
        else if (Utils.getLanguage(getApplicationContext()).equals("gu")) {

            ContentDetail heading = new ContentDetail();
            heading.setTextHeading("\u0aae\u0a96\u0acd\u0ab8\u0ac2\u0ab8 \u0ab6\u0ab9\u0ab0\u0acb\u0a82 \u0aae\u0ac7\u0a82, \u0aae\u0a96\u0acd\u0ab8\u0ac2\u0ab8 \u0a85\u0ab5\u0a95\u0abe\u0aa4 \u0aae\u0ac7\u0a82 \u0a98\u0ab0 \u0aaa\u0ab0 \u0a95\u0aab\u0aa8 \u0a94\u0ab0 \u0aae\u0ac1\u0aa4\u0a85\u0ab2\u0acd\u0ab2\u0abf\u0a95\u0abe \u0ab8\u0abe\u0aae\u0abe\u0aa8 \u0a95\u0ac0\u0aae\u0aa4\u0aa8 \u0ab2\u0ac7\u0a82");
            heading.setLangCode("gu");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0aae\u0a96\u0acd\u0ab8\u0ac2\u0ab8 \u0ab6\u0ab9\u0ab0\u0acb\u0a82 \u0aae\u0ac7\u0a82 \u0aae\u0a95\u0acd\u0aa4\u0aac\u0aa4\u0ac1\u0ab2 \u0aae\u0aa6\u0ac0\u0aa8\u0abe \u0ab8\u0ac7 \u0aae\u0a96\u0acd\u0ab8\u0ac2\u0ab8 \u0a85\u0ab5\u0a95\u0abe\u0aa4 \u0aae\u0ac7\u0a82 \u0a95\u0aab\u0aa8 \u0a94\u0ab0 \u0aae\u0ac1\u0aa4\u0a85\u0ab2\u0acd\u0ab2\u0abf\u0a95\u0abe \u0ab8\u0abe\u0aae\u0abe\u0aa8 \u0a95\u0ac0\u0aae\u0aa4\u0aa8 \u0ab9\u0abe\u0ab8\u0abf\u0ab2 \u0a95\u0ac0\u0a9c\u0abf\u0aaf\u0ac7");
            heading.setLangCode("gu");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0a86\u0aaa \u0a95\u0ac7 \u0a85\u0ab2\u0abe\u0a95\u0ac7 \u0aae\u0ac7\u0a82 \u0a95\u0aab\u0aa8 \u0a94\u0ab0 \u0aae\u0ac1\u0aa4\u0a85\u0ab2\u0acd\u0ab2\u0abf\u0a95\u0abe \u0ab8\u0abe\u0aae\u0abe\u0aa8 \u0a95\u0ac8\u0ab8\u0ac7 \u0aae\u0abf\u0ab2 \u0ab8\u0a95\u0aa4\u0abe \u0ab9\u0ac8 ?");
            heading.setLangCode("gu");
            contentHeadings.add(heading);

        }else if (Utils.getLanguage(getApplicationContext()).equals("hi")) {

            ContentDetail heading = new ContentDetail();
            heading.setTextHeading("\u092e\u0916\u093c\u094d\u0938\u0942\u0938 \u0936\u0939\u0930\u094b\u0902 \u092e\u0947\u0902, \u092e\u0916\u093c\u094d\u0938\u0942\u0938 \u0905\u0935\u0915\u093c\u093e\u0924 \u092e\u0947\u0902 \u0918\u0930 \u092a\u0930 \u0915\u092b\u093c\u0928 \u0914\u0930 \u092e\u0941\u0924\u0905\u0932\u094d\u0932\u093f\u0915\u093c\u093e \u0938\u093e\u092e\u093e\u0928 \u0915\u093c\u0940\u092e\u0924\u0928 \u0932\u0947\u0902");
            heading.setLangCode("hi");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u092e\u0916\u093c\u094d\u0938\u0942\u0938 \u0936\u0939\u0930\u094b\u0902 \u092e\u0947\u0902 \u092e\u0915\u094d\u0924\u092c\u0924\u0941\u0932 \u092e\u0926\u0940\u0928\u093e \u0938\u0947 \u092e\u0916\u093c\u094d\u0938\u0942\u0938 \u0905\u0935\u0915\u093c\u093e\u0924 \u092e\u0947\u0902 \u0915\u092b\u093c\u0928 \u0914\u0930 \u092e\u0941\u0924\u0905\u0932\u094d\u0932\u093f\u0915\u093c\u093e \u0938\u093e\u092e\u093e\u0928 \u0915\u093c\u0940\u092e\u0924\u0928 \u0939\u093c\u093e\u0938\u093f\u0932 \u0915\u0940\u091c\u093f\u092f\u0947");
            heading.setLangCode("hi");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0906\u092a \u0915\u0947 \u0905\u0932\u093e\u0915\u093c\u0947 \u092e\u0947\u0902 \u0915\u092b\u093c\u0928 \u0914\u0930 \u092e\u0941\u0924\u0905\u0932\u094d\u0932\u093f\u0915\u093c\u093e \u0938\u093e\u092e\u093e\u0928 \u0915\u0948\u0938\u0947 \u092e\u093f\u0932 \u0938\u0915\u0924\u093e \u0939\u0948 ?");
            heading.setLangCode("hi");
            contentHeadings.add(heading);

        }
        else if (Utils.getLanguage(getApplicationContext()).equals("en")) {

            // The English texts show what the three fixed positions mean: position 0 is buying at
            // home, position 1 is buying from the store, and position 2 asks how to get the items
            // locally.
            ContentDetail heading = new ContentDetail();
            heading.setTextHeading("Buy shroud and other related items at home in the specific time and specific cities");
            heading.setLangCode("en");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("Buy shroud and other related items in specific time and specific cities from Maktaba-tul-Madinah");
            heading.setLangCode("en");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("How can you get shroud and related items in your area? ");
            heading.setLangCode("en");
            contentHeadings.add(heading);

        }
        else if (Utils.getLanguage(getApplicationContext()).equals("ps")) {

            ContentDetail heading = new ContentDetail();
            heading.setTextHeading("\u0645\u062e\u0635\u0648\u0635 \u069a\u0627\u0631\u0648\u0646\u0648 \u0643\u069a\u06d2\u060c \u0645\u062e\u0635\u0648\u0635 \u0648\u062e\u062a\u0648\u0646\u0648 \u0643\u069a\u06d2 \u0643\u0648\u0631 \u062a\u0647 \u0631\u0633\u064a\u062f\u0644\u0648 \u067e\u0648\u0631\u06d2 \u0643\u0641\u0646 \u0627\u0648 \u0645\u062a\u0639\u0644\u0650\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u0642\u064a\u0645\u062a\u0627\u064b \u0648\u0627\u062e\u0644\u0626.");
            heading.setLangCode("ps");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0645\u062e\u0635\u0648\u0635 \u069a\u0627\u0631\u0648\u0646\u0648 \u0643\u069a\u06d2 \u0645\u064e\u0643\u0652\u062a\u064e\u0628\u064e\u0629\u064f \u0627\u0644\u0652\u0645\u064e\u062f\u0650\u064a\u0646\u0647 \u0646\u0647 \u0645\u062e\u0635\u0648\u0635 \u0648\u062e\u062a\u0648\u0646\u0648 \u0643\u069a\u06d2 \u0643\u0641\u0646 \u0627\u0648 \u0645\u062a\u0639\u0644\u0650\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u0642\u064a\u0645\u062a\u0627\u064b \u0648\u0627\u062e\u0644\u0626.");
            heading.setLangCode("ps");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("\u0633\u062a\u0627\u0633\u0648 \u0639\u0644\u0627\u0642\u0647 \u0643\u069a\u06d2 \u0643\u0641\u0646 \u0627\u0648 \u0645\u062a\u0639\u0644\u0650\u0642\u0647 \u0633\u0627\u0645\u0627\u0646 \u0685\u0646\u06ab\u0647 \u0645\u0644\u0627\u0648\u064a\u062f\u06d2 \u0634\u064a\u061f");
            heading.setLangCode("ps");
            contentHeadings.add(heading);

        }
        else if (Utils.getLanguage(getApplicationContext()).equals("bn")) {

            ContentDetail heading = new ContentDetail();
            heading.setTextHeading("A");
            heading.setLangCode("ur");
            contentHeadings.add(heading);


            heading = new ContentDetail();
            heading.setTextHeading("B");
            heading.setLangCode("ur");
            contentHeadings.add(heading);

            heading = new ContentDetail();
            heading.setTextHeading("C");
            heading.setLangCode("ur");
            contentHeadings.add(heading);

        }


    }

    /**
     * Fills the drawer with eight fixed labels. The click switch below maps positions 0 to 7 to
     * these labels in the same order, so adding, removing or reordering a label also means
     * changing the switch.
     */
    private void populateDrawerMenu() {
        List<String> list = new ArrayList<>();
        list.add("Related Website");
        list.add("Animation / Video");
        list.add("Madani Channel Radio");
        list.add("About Us");
        list.add("Feedback");
        list.add("Share App");
        list.add("Rate us");
        list.add("More App");
        // Each label is shown with the item_menu_list row layout. ArrayAdapter needs that layout
        // to be a TextView, or to contain one, for the label text.
        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.item_menu_list, list);
        lstMenu.setAdapter(adapter);
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // Closes the drawer before acting, so it is already shut when the user returns
                // from the target screen or from the external app.
                drawerLayout.closeDrawer(Gravity.END);

                switch (position) {
                    case 0:
                        // Opens the website screen only when Utils reports a connection. Otherwise
                        // it shows a short toast and stays on this screen.
                        if (Utils.isInternetConnect(getApplicationContext())) {
                            Intent webIntent = new Intent(getApplicationContext(), WebActivity.class);
                            startActivity(webIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            Toast.makeText(getApplicationContext(), "Internet not found..", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:


                        // Position 1, labelled "Animation / Video", opens TopicListActivity. Like
                        // the other internal targets, it reuses an existing instance in the task
                        // through REORDER_TO_FRONT.
                        Intent nextIntent = new Intent(getApplicationContext(), TopicListActivity.class);
                        startActivity(nextIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 2:
                        Intent radioIntent = new Intent(getApplicationContext(), RadioActivity.class);
                        startActivity(radioIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 3:
                        Intent aboutIntent = new Intent(getApplicationContext(), AboutActivity.class);
                        startActivity(aboutIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 4:
                        Intent feedIntent = new Intent(getApplicationContext(), FeedbackActivity.class);
                        startActivity(feedIntent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;

                    case 5:

                        // Positions 5, 6 and 7 leave the app through implicit intents; each helper
                        // below deals with a device that cannot handle its intent in its own way.
                        startShareActivity();

                        break;

                    case 6:

                        startReviewActivity();

                        break;
                    case 7:

                        startMoreApplicationsActivity();
                        break;
                }
            }
        });
    }

    /**
     * Opens the developer page of the app store as an ACTION_VIEW intent on an https URL. The
     * system picks the handler, such as the store app or a browser.
     */
    private void startMoreApplicationsActivity() {

        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);

        // If no installed app can handle the view intent, startActivity throws
        // ActivityNotFoundException. The catch turns that into a long toast instead of a crash.
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), " unable to find market app",
                    Toast.LENGTH_LONG).show();
        }

    }

    /**
     * Builds a plain-text share message that holds the app's own store link, then lets the user
     * pick the target app from a chooser.
     */
    private void startShareActivity() {

        String appPackageName = getPackageName();
        String message = "\nLet me recommend you this application\n\n";
        // The subject is the app_name string resource, so it follows the device locale rather than
        // the language used for the headings.
        String subject = getResources().getString(R.string.app_name);

        try {

            Intent sendIntent = new Intent();
            sendIntent.setAction(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, subject);
            // The message starts with a newline and ends with spaces and newlines, so the link
            // stands on its own line in most targets.
            sendIntent.putExtra(Intent.EXTRA_TEXT, message + "https://play.google.com/store/apps/details?id=" + appPackageName + " \n\n");
            // createChooser shows the picker every time, titled "Share Application", even when the
            // user has set a default app for text sharing.
            startActivity(Intent.createChooser(sendIntent, "Share Application"));

        } catch (Exception e) {

        }

    }

    /**
     * Tries the store app first through the market: scheme. If nothing handles it, it opens the
     * same app page over https, which a browser can handle.
     */
    private void startReviewActivity() {

        String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            // The fallback is not wrapped in its own try, so if no app can open an https link
            // either, this second startActivity throws to the click listener.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }

    }
}
