/*
 * Shows a vertical list of media items read from the database and switches it between two
 * categories with two tab-like buttons. It also refreshes the list whenever the system reports a
 * finished download. onCreate wires the views and loads the "Muzakra" list first; listPopulate
 * replaces both the list and the adapter on each switch and swaps the two buttons' backgrounds to
 * mark the active one. onResume registers the download receiver, sets the header text and typeface
 * from the stored language code, and builds the right-side drawer menu, while onPause unregisters
 * the receiver, so the receiver only listens while the screen is in the foreground.
 */
package com.telnero.tajheezotakfeen.activities;

import android.app.DownloadManager;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.telnero.tajheezotakfeen.adapters.MediaListAdapter;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.models.Media;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class TopicListActivity extends AppCompatActivity {
    RecyclerView recyclerView;
    private DatabaseHelper databaseHelper;
    private List<Media> mediaList;
    MediaListAdapter adapter;
    /**
     * Created once in onCreate and registered again on every onResume; its callback reads the
     * adapter field at broadcast time, so it always notifies whichever adapter listPopulate set
     * last.
     */
    private BroadcastReceiver downloadReceiver;
    ImageView backActivity;
    private List<ContentHeading> headingsArrayList;

    ListView lstMenu;
    /**
     * lstMenu and drawerLayout are only looked up in onResume, so they stay null until the first
     * onResume; the menu button and onBackPressed depend on that lookup having run.
     */
    DrawerLayout drawerLayout;
    TextView header_txt;
    Typeface heading_font;

    private TextView animationbtn, muzakrabtn;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_list);
        header_txt = (TextView) findViewById(R.id.header_txt);
        // Refreshes the list when a download finishes
        downloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                adapter.notifyDataSetChanged();
            }
        };

        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        animationbtn = (TextView) findViewById(R.id.animationbtn);
        muzakrabtn = (TextView) findViewById(R.id.muzakrabtn);
        backActivity = (ImageView) findViewById(R.id.backActivity);
        recyclerView = (RecyclerView) findViewById(R.id.rcyList);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Muzakra is the default category; this call must come after recyclerView and both buttons
        // are found, because listPopulate sets the buttons' backgrounds and the list's adapter.
        listPopulate("Muzakra");

        animationbtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                listPopulate("Animation");
            }
        });
        muzakrabtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listPopulate("Muzakra");
            }
        });
        // Loaded from the asset root rather than the fonts folder, and used only for the English
        // header in onResume.
        heading_font = Typeface.createFromAsset(getAssets(), "Font Designer - Proxima Nova Alt Regular.otf");

        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        ImageView btnMenu = (ImageView) findViewById(R.id.menu);
        btnMenu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (drawerLayout.isDrawerOpen(Gravity.END))
                    drawerLayout.closeDrawer(Gravity.END);
                else
                    drawerLayout.openDrawer(Gravity.END);
            }
        });

        // R.id.backActivity is the same view as backActivity, so this listener replaces the one
        // set above; both only call onBackPressed.
        ImageView btnBack = (ImageView) findViewById(R.id.backActivity);
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }

    /**
     * The comparison is case-sensitive, and any value other than "Muzakra" loads the animation
     * list. For example, listPopulate("Animation") calls getAnimationList("ur") and gives the
     * animation button the rounded background. Both queries always pass "ur", whatever language is
     * selected, and the same value is passed on to the adapter.
     */
    private void listPopulate(String value) {
        if (value.equals("Muzakra")) {
            mediaList = databaseHelper.getMuzakraList("ur");
            muzakrabtn.setBackgroundResource(R.drawable.greenround_edge);
            animationbtn.setBackgroundResource(R.drawable.green_edge2);

        } else {
            mediaList = databaseHelper.getAnimationList("ur");
            muzakrabtn.setBackgroundResource(R.drawable.green_edge2);
            animationbtn.setBackgroundResource(R.drawable.greenround_edge);


        }
        // A new adapter is built on every switch instead of updating the old one, so the previous
        // list and adapter are dropped.
        adapter = new MediaListAdapter(mediaList, getApplicationContext(), value);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Registered here and unregistered in onPause, so each resume is paired with one
        // unregistration.
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        registerReceiver(downloadReceiver, filter);

        // The language is read again for each branch. An unmatched code leaves the header text and
        // typeface as the layout defines them, and "si" sets only the text, so it keeps whatever
        // typeface was already applied.
        if (Utils.getLanguage(getApplicationContext()).equals("hi")) {

            header_txt.setText("\u0924\u091c\u0939\u0940\u091c\u093c\u094b \u0924\u0915\u094d\u092b\u093c\u0940\u0928 ");
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
        } else if (Utils.getLanguage(getApplicationContext()).equals("en")) {
            header_txt.setText("Islamic funeral rites");
            header_txt.setTypeface(heading_font);
        } else if (Utils.getLanguage(getApplicationContext()).equals("ur")) {

            header_txt.setText("تجہیز و تکفین");
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));
        } else if (Utils.getLanguage(getApplicationContext()).equals("ar")) {
            header_txt.setText("تجهيز الميت وتكفينه");
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/tradbdo.ttf"));


        } else if (Utils.getLanguage(getApplicationContext()).equals("bn")) {

            header_txt.setText("কাফন ও দাফন");
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));
        } else if (Utils.getLanguage(getApplicationContext()).equals("si")) {
            header_txt.setText("تجهيز ۽ تڪفين");


        } else if (Utils.getLanguage(getApplicationContext()).equals("ps")) {
            header_txt.setText("\u0643\u064e\u0640\u0641\u064e\u0646 \u062f\u064e\u0641\u064e\u0640\u0646");

            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/IHSAN_LIKDOOD.TTF"));
        }

        // These lookups and populateDrawerMenu run on every resume, so the menu gets a fresh
        // adapter and click listener each time.
        lstMenu = findViewById(R.id.listMenu);
        drawerLayout = findViewById(R.id.drawerLayout);

        populateDrawerMenu();


        // setDrawerListener replaces any earlier listener, so repeated resumes do not stack
        // listeners.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {

                // The layout animation is reloaded on every slide event so that the menu items
                // animate the next time the list lays them out.
                LayoutAnimationController animationController = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation);
                lstMenu.setLayoutAnimation(animationController);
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

    @Override
    public void onBackPressed() {
        // While the drawer is open, back only closes it and leaves the activity and receiver as
        // they are.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
            return;
        }
        super.onBackPressed();
        // The receiver is unregistered right after super.onBackPressed, before onPause runs, so
        // the later call in onPause finds it already removed.
        unregisterReceiver(downloadReceiver);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // unregisterReceiver throws when the receiver is not registered, for example after
        // onBackPressed has already removed it; the catch absorbs that case.
        try {
            unregisterReceiver(downloadReceiver);
        } catch (Exception ignored) {
        }
    }
    private void populateDrawerMenu() {

        // The order of these entries fixes the positions handled by the switch below, so adding or
        // reordering an item needs a matching change to the case numbers.
        List<String> list = new ArrayList<>();
        list.add("Related Website");
        list.add("Madani Channel Radio");
        list.add("About Us");
        list.add("Feedback");
        list.add("Share App");
        list.add("Rate us");
        list.add("More App");

        ArrayAdapter<String> arrayAdapter = new ArrayAdapter<String>(this, R.layout.item_menu_list, list);
        lstMenu.setAdapter(arrayAdapter);
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer closes first for every item, before the chosen action runs.
                drawerLayout.closeDrawer(Gravity.END);

                switch (position) {
                    case 0: {
                        // Only the website entry checks connectivity; without a connection it
                        // shows a toast and opens nothing.
                        if (Utils.isInternetConnect(getApplicationContext())) {
                            Intent intent = new Intent(getApplicationContext(), WebActivity.class);
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the
                            // target activity forward instead of stacking a new one.
                            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                            startActivity(intent);
                        } else {
                            Toast.makeText(getApplicationContext(), "Internet not found..", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                    case 1: {
                        Intent intent = new Intent(getApplicationContext(), RadioActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                    break;
                    case 2: {
                        Intent intent = new Intent(getApplicationContext(), AboutActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                        startActivity(intent);
                    }
                    break;
                    case 3: {
                        Intent intent=new Intent(getApplicationContext(),FeedbackActivity.class);
                        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
                                startActivity(intent);
                    }
                        break;
                    case 4:
                        startShareActivity();
                        break;
                    case 5:
                        startReviewActivity();
                        break;
                    case 6:
                        startMoreApplicationsActivity();
                        break;

                }
            }
        });

    }

    private void startMoreApplicationsActivity() {
        // Opened as a VIEW intent; if no installed app can handle the link, the catch shows a
        // toast instead of crashing.
        String developerPageUrl = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";

        Uri uri = Uri.parse(developerPageUrl);
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {

            Toast.makeText(getApplicationContext(), " " + "unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    private void startShareActivity() {
        String packageName = getPackageName();
        String sharableSubject = getResources().getString(R.string.app_name);
        try {
            // Sends plain text through a chooser so the user picks the app; the body links to this
            // app's store page built from its own package name, and any failure is swallowed
            // silently.
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, sharableSubject);
            String sharableBody = "\nLet me recommend you this application\n\n" +
                    "https://play.google.com/store/apps/details?id=" + packageName + " \n\n";
            sharingIntent.putExtra(Intent.EXTRA_TEXT, sharableBody);
            startActivity(Intent.createChooser(sharingIntent, "Share Application"));

        } catch (Exception e) {
        }
    }

    private void startReviewActivity() {
        String packageName = getPackageName();
        try {
            // The market scheme is handled by an installed store app; if none exists, the same
            // page is opened over https in a browser, and that second call has no catch of its
            // own.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + packageName)));
        } catch (ActivityNotFoundException e) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + packageName)));
        }
    }

}
