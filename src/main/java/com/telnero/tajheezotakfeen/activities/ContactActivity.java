/*
 * Shows a two-row list of contact headings in the language returned by Utils.getLanguage, plus an
 * end-side drawer menu of app links. onCreate binds the views and the handlers that do not depend
 * on content. onResume rebuilds the headings, the adapter and the drawer menu each time the screen
 * becomes visible. Tapping a heading opens SearchActivity with an integer "contact" extra chosen
 * by row position. Drawer rows open other activities or hand off to share and store intents, and
 * both the back button and the menu icon close an open drawer first.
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

public class ContactActivity extends AppCompatActivity {
    TextView header_txt;
    TextView txtTopicName;
    ListView listParent;
    /**
     * Drawer menu list; it is assigned only in onResume, so it stays null until the first resume.
     */
    ListView lstMenu;
    List<ContentDetail> contentDetails;
    /**
     * Rows shown by listParent. onResume replaces it with a new list each time, so repeated
     * resumes never append duplicate headings.
     */
    List<ContentDetail> contentHeadings;
    DatabaseHelper databaseHelper;
    DrawerLayout drawerLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_contact);

        header_txt = (TextView) findViewById(R.id.header_txt);
        txtTopicName = (TextView) findViewById(R.id.txtTopicName);
        listParent = (ListView) findViewById(R.id.list_subTopic);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);

        ImageView back = (ImageView) findViewById(R.id.backActivity);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The on-screen back icon goes through onBackPressed, so it also closes an open
                // drawer before leaving.
                onBackPressed();
            }
        });

        // The row position, not the heading text, picks the extra, so the order in which
        // createList adds headings decides what each row sends: row 0 sends 1 and row 1 sends 2.
        listParent.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                Intent intent = new Intent(getApplicationContext(), SearchActivity.class);
                // With REORDER_TO_FRONT, an already running SearchActivity is brought forward
                // instead of a new one being stacked, and it receives this intent through
                // onNewIntent.
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                switch (position) {
                    case 0:
                        intent.putExtra("contact", 1);
                        startActivity(intent);
                        break;
                    case 1:
                        intent.putExtra("contact", 2);
                        startActivity(intent);
                        break;
                    case 2:
                        // This case is reached only if createList adds a third heading; the value
                        // sent then comes from the ContactType enum.
                        intent.putExtra("contact", ContactType.PERSON.getValue());
                        startActivity(intent);
                        break;
                }
            }
        });
    }



    /**
     * Back closes an open end-side drawer instead of leaving the screen; only with the drawer
     * closed does the default back handling run.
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
     * Everything here runs again on each resume: the font is reloaded, the menu listener is
     * replaced, and a fresh heading list and adapter are built. As a result, the rows follow a
     * language that changed while another activity was in front.
     */
    @Override
    protected void onResume() {
        super.onResume();
        lstMenu = (ListView) findViewById(R.id.listMenu);
        contentHeadings = new ArrayList<>();
        // The font is loaded from the app's assets by exact file name, and createFromAsset throws
        // if no asset matches that name.
        Typeface typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        header_txt.setTypeface(typeface);
        // The header stays fixed English text whichever language createList picks.
        header_txt.setText("Person Contacts ");
        ImageView menu = (ImageView) findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The menu icon toggles the drawer on the end side, the same side that
                // onBackPressed checks.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });
        // createList must run before the adapter is built, because SubTopicAdapter receives
        // contentHeadings as it is filled at this point.
        createList();
        SubTopicAdapter subTopicAdapter = new SubTopicAdapter(getApplicationContext(), contentHeadings);
        listParent.setAdapter(subTopicAdapter);
        // populateDrawerMenu relies on lstMenu, which is looked up at the start of this method.
        populateDrawerMenu();
        // setDrawerListener keeps a single listener, so the one set on an earlier resume is
        // replaced rather than stacked.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View arg0, float arg1) {
                // The animation is loaded and reassigned on every slide callback, which arrives
                // many times during one drag; it plays when the menu list next lays out its rows.
                LayoutAnimationController animation = AnimationUtils.loadLayoutAnimation(getApplicationContext(),
                        R.anim.layout_animation);
                lstMenu.setLayoutAnimation(animation);
            }

            @Override
            public void onDrawerOpened(View arg0) {
            }

            @Override
            public void onDrawerClosed(View arg0) {
            }

            @Override
            public void onDrawerStateChanged(int arg0) {
            }
        });
    }

    /**
     * Appends exactly two headings for a recognised language code and none otherwise, which leaves
     * an empty list. The "ur" test is a separate if ahead of the else-if chain that starts at
     * "ar", and for "ur" that chain matches nothing, so the list still ends with two entries.
     * Example: with "hi", both the "ur" and "ar" tests fail, the chain reaches "hi", and rows 0
     * and 1 get its two headings.
     */
    private void createList() {
        if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
            ContentDetail contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0645\u0631\u062f \u0645\u06cc\u062a \u06a9\u06d2 \u0644\u06cc\u06d2 \u0631\u0627\u0628\u0637\u06c1");
            contentDetail.setLangCode("ur");
            contentHeadings.add(contentDetail);
            contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0639\u0648\u0631\u062a \u0645\u06cc\u062a \u06a9\u06d2 \u0644\u06cc\u06d2 \u0631\u0627\u0628\u0637\u06c1\n \u0646\u0648\u0679: \u0631\u0627\u0628\u0637\u06c1 \u0645\u0631\u062f \u06c1\u06cc \u06a9\u0631\u06cc\u06ba \u06a9\u06cc\u0648\u0646\u06a9\u06c1 \u06cc\u06c1 \u0645\u062d\u0627\u0631\u0645 \u0645\u0631\u062f\u0648\u06ba \u06a9\u06d2 \u0646\u0645\u0628\u0631 \u06c1\u06cc\u06ba");
            contentDetail.setLangCode("ur");
            contentHeadings.add(contentDetail);


        }
        if (Utils.getLanguage(getApplicationContext()).equals("ar")) {
            ContentDetail contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0645\u0631\u062f \u0645\u06cc\u062a \u06a9\u06d2 \u0644\u06cc\u06d2 \u0631\u0627\u0628\u0637\u06c1");
            contentDetail.setLangCode("ar");
            contentHeadings.add(contentDetail);
            contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0639\u0648\u0631\u062a \u0645\u06cc\u062a \u06a9\u06d2 \u0644\u06cc\u06d2 \u0631\u0627\u0628\u0637\u06c1\n \u0646\u0648\u0679: \u0631\u0627\u0628\u0637\u06c1 \u0645\u0631\u062f \u06c1\u06cc \u06a9\u0631\u06cc\u06ba \u06a9\u06cc\u0648\u0646\u06a9\u06c1 \u06cc\u06c1 \u0645\u062d\u0627\u0631\u0645 \u0645\u0631\u062f\u0648\u06ba \u06a9\u06d2 \u0646\u0645\u0628\u0631 \u06c1\u06cc\u06ba");
            contentDetail.setLangCode("ar");
            contentHeadings.add(contentDetail);

        } else if (Utils.getLanguage(getApplicationContext()).equals("si")) {
            ContentDetail contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0645\u0631\u062f \u0645\u064a\u062a \u062c\u064a \u0644\u0627\u0621\u0650 \u0631\u0627\u0628\u0637\u0648");
            contentDetail.setLangCode("si");
            contentHeadings.add(contentDetail);
            contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0639\u0648\u0631\u062a \u0645\u064a\u062a \u062c\u064a \u0644\u0627\u0621\u0650 \u0631\u0627\u0628\u0637\u0648 \n(\u0646\u0648\u067d: \u0631\u0627\u0628\u0637\u0648 \u0645\u0631\u062f \u0626\u064a \u06aa\u0646 \u0687\u0648 \u062a\u0647 \u0647\u064a \u0645\u062d\u0627\u0631\u0645 \u0645\u0631\u062f\u0646 \u062c\u0627 \u0646\u0645\u0628\u0631 \u0622\u0647\u0646)");
            contentDetail.setLangCode("si");
            contentHeadings.add(contentDetail);


        } else if (Utils.getLanguage(getApplicationContext()).equals("gu")) {
            ContentDetail contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0aae\u0ab0\u0acd\u0aa6 \u0aae\u0aaf\u0acd\u0aaf\u0abf\u0aa4 \u0a95\u0ac7 \u0ab2\u0abf\u0aaf\u0ac7 \u0ab0\u0abe\u0aac\u0abf\u0aa4\u0abe");
            contentDetail.setLangCode("gu");
            contentHeadings.add(contentDetail);
            contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0a94\u0ab0\u0aa4 \u0aae\u0aaf\u0acd\u0aaf\u0abf\u0aa4 \u0a95\u0ac7 \u0ab2\u0abf\u0aaf\u0ac7 \u0ab0\u0abe\u0aac\u0abf\u0aa4\u0abe \n (\u0aa8\u0acb\u0a9f : \u0ab0\u0abe\u0aac\u0abf\u0aa4\u0abe \u0aae\u0ab0\u0acd\u0aa6 \u0ab9\u0ac0 \u0a95\u0ab0\u0ac7\u0a82 \u0a95\u0acd\u0aaf\u0acb\u0a82\u0a95\u0ac7 \u0aaf\u0ac7\u0ab9 \u0aae\u0ab9\u0abe\u0ab0\u0abf\u0aae \u0aae\u0ab0\u0acd\u0aa6\u0acb\u0a82 \u0a95\u0ac7 \u0aa8\u0aae\u0acd\u0aac\u0ab0 \u0ab9\u0ac8\u0a82)");
            contentDetail.setLangCode("gu");
            contentHeadings.add(contentDetail);

        } else if (Utils.getLanguage(getApplicationContext()).equals("hi")) {
            ContentDetail contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u092e\u0930\u094d\u0926 \u092e\u092f\u094d\u092f\u093f\u0924 \u0915\u0947 \u0932\u093f\u092f\u0947 \u0930\u093e\u092c\u093f\u0924\u093c\u093e");
            contentDetail.setLangCode("hi");
            contentHeadings.add(contentDetail);
            contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0914\u0930\u0924 \u092e\u092f\u094d\u092f\u093f\u0924 \u0915\u0947 \u0932\u093f\u092f\u0947 \u0930\u093e\u092c\u093f\u0924\u093c\u093e\n(\u0928\u094b\u091f : \u0930\u093e\u092c\u093f\u0924\u093c\u093e \u092e\u0930\u094d\u0926 \u0939\u0940 \u0915\u0930\u0947\u0902 \u0915\u094d\u092f\u0942\u0902\u0915\u093f \u092f\u0947\u0939 \u092e\u0939\u093c\u093e\u0930\u093f\u092e \u092e\u0930\u094d\u0926\u094b\u0902 \u0915\u0947 \u0928\u092e\u094d\u092c\u0930 \u0939\u0948\u0902)");
            contentDetail.setLangCode("hi");
            contentHeadings.add(contentDetail);

        } else if (Utils.getLanguage(getApplicationContext()).equals("en")) {
            ContentDetail contentDetail = new ContentDetail();
            contentDetail.setTextHeading("For a male deceased, please contact");
            contentDetail.setLangCode("en");
            contentHeadings.add(contentDetail);
            contentDetail = new ContentDetail();
            contentDetail.setTextHeading("For a female deceased, please contact\n(Note: Only men are requested to contact because these are the numbers of Maharim men)");
            contentDetail.setLangCode("en");
            contentHeadings.add(contentDetail);

        }else if (Utils.getLanguage(getApplicationContext()).equals("ps")) {
            ContentDetail contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0646\u0627\u0631\u064a\u0646\u0647 \u0645\u0693\u064a \u062f \u067e\u0627\u0631\u0647 \u0631\u0627\u0628\u0637\u0647");
            contentDetail.setLangCode("ps");
            contentHeadings.add(contentDetail);
            contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0632\u0646\u0627\u0646\u0647 \u0645\u0693\u064a \u062f \u067e\u0627\u0631\u0647 \u0631\u0627\u0628\u0637\u0647\n (\u0646\u0648\u067c: \u0631\u0627\u0628\u0637\u0647 \u062f\u0650 \u0635\u0631\u0641 \u0646\u0627\u0631\u0650\u064a\u0646\u0647 \u0643\u0648\u064a \u0681\u0643\u0647 \u0686\u0647 \u062f\u0627 \u062f \u0646\u0627\u0631\u064a\u0646\u0647 \u0645\u062d\u0627\u0631\u0645\u0648 \u0646\u0645\u0628\u0631\u06d2 \u062f\u064a)");
            contentDetail.setLangCode("ps");
            contentHeadings.add(contentDetail);

        }else if (Utils.getLanguage(getApplicationContext()).equals("bn")) {
            ContentDetail contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0986\u0997\u09a4 \u09ae\u09be\u09b8\u09be\u09df\u09c7\u09b2\u09c7\u09b0 \u09a6\u09cd\u09b0\u09c1\u09a4 \u09b8\u09ae\u09be\u09a7\u09be\u09a8\u09c7\u09b0 \u099c\u09a8\u09cd\u09af \u09a6\u09be\u09b0\u09c1\u09b2 \u0987\u09ab\u09a4\u09be \u0986\u09b9\u09b2\u09c7 \u09b8\u09c1\u09a8\u09cd\u09a8\u09be\u09a4\u09c7\u09b0 \u09ab\u09c7\u09be\u09a8 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0");
            contentDetail.setLangCode("ur");
            contentHeadings.add(contentDetail);
            contentDetail = new ContentDetail();
            contentDetail.setTextHeading("\u0997\u09cb\u09b8\u09b2 \u09aa\u09cd\u09b0\u09a6\u09be\u09a8\u0995\u09be\u09b0\u09c0 \u0987\u09b8\u09b2\u09be\u09ae\u09c0 \u09ad\u09be\u0987 \u0993 \u0987\u09b8\u09b2\u09be\u09ae\u09c0 \u09ac\u09cb\u09a8\u09c7\u09b0 \u09a8\u09be\u09ae\u09cd\u09ac\u09be\u09b0");
            contentDetail.setLangCode("ur");
            contentHeadings.add(contentDetail);

        }
    }

    /**
     * The order of these labels is the contract with the switch below. A drawer row's position,
     * not its label, selects the action, so inserting or moving a label needs the matching case
     * moved too.
     */
    private void populateDrawerMenu() {
        ArrayList<String> listMenu = new ArrayList<>();

        listMenu.add("Related Website");
        listMenu.add("Animation / Video");
        listMenu.add("Madani Channel Radio");
        listMenu.add("About Us");
        listMenu.add("Feedback");
        listMenu.add("Share App");
        listMenu.add("Rate us");
        listMenu.add("More App");

        // No text view id is passed, so R.layout.item_menu_list must be a layout whose root is
        // itself a TextView.
        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(ContactActivity.this, R.layout.item_menu_list, listMenu);
        lstMenu.setAdapter(arrayAdapter);
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                // The drawer is closed before any action, so it is not still open when the user
                // returns to this screen.
                drawerLayout.closeDrawer(Gravity.END);
                switch (position) {
                    case 0:
                        // Only the website entry checks connectivity first; without a connection
                        // it shows a toast and stays on this screen.
                        if (Utils.isInternetConnect(getApplicationContext())) {
                            startActivity(new Intent(getApplicationContext(), WebActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            Toast.makeText(getApplicationContext(), "Internet not found..", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case 1:
                        startActivity(new Intent(getApplicationContext(), TopicListActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(), RadioActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 3:
                        startActivity(new Intent(getApplicationContext(), AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 4:
                        startActivity(new Intent(getApplicationContext(), FeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 5:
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
     * Opens a store web page as a VIEW intent. If no installed app can handle it, startActivity
     * throws ActivityNotFoundException and a long toast is shown instead.
     */
    private void startMoreApplicationsActivity() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
        Intent intent = new Intent(
                Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(
                    getApplicationContext(),
                    " unable to find market app",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a plain-text SEND intent with the app name as subject and a store link ending in this
     * package name. For package a.b, the text carries a details link ending in id=a.b. Any
     * exception while starting it is caught and ignored, so nothing is shown on failure.
     */
    private void startShareActivity() {
        String packageName = getPackageName();
        String appName = getResources().getString(R.string.app_name);

        try {
            Intent sendIntent = new Intent(
                    Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
            String shareOn = "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id="
                    + packageName + " \n\n";

            sendIntent.putExtra(Intent.EXTRA_TEXT, shareOn);
            // The chooser makes the user pick a target each time, even if a default app for
            // sharing text is set.
            startActivity(Intent.createChooser(sendIntent, "Share Application"));
        } catch (Exception ex) {

        }
    }



    /**
     * Tries the market: scheme first so an installed store app opens the listing directly. Only
     * when no app handles that scheme does it fall back to the https page for the same package
     * name.
     */
    private void startReviewActivity() {
        String packageName = this.getPackageName();

        try {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=" + packageName));
            startActivity(marketIntent);
        } catch (ActivityNotFoundException anfe) {

            // No market app installed: open the store page in a browser instead
            Intent webintent = new Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id="
                            + packageName));
            startActivity(webintent);
        }
    }
}
