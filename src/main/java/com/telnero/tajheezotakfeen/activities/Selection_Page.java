/*
 * Builds the app's main selection screen. It shows a right-to-left list of headings loaded from
 * the database, a localized subtitle, and a side drawer with navigation, share, rating and
 * language actions. onCreate wires views, dividers and permission checks. Each onResume rebuilds
 * the heading list and the drawer, and picking a language in the dialog saves the code and
 * rebuilds the list in place. Tapping a heading opens a screen chosen by the heading's database
 * id, not by its list position.
 */
package com.telnero.tajheezotakfeen.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.RequiresApi;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.adapters.HomeRecyclerViewAdapter;
import com.telnero.tajheezotakfeen.customize.LanguageDialog;
import com.telnero.tajheezotakfeen.interfaces.Constants;
import com.telnero.tajheezotakfeen.interfaces.ItemClick;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

import static android.Manifest.permission.ACCESS_NETWORK_STATE;
import static android.Manifest.permission.CALL_PHONE;
import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

/**
 * Registers itself as the heading adapter's click listener, so each tap on a heading arrives at
 * onItemClick with the tapped row's position.
 */
public class Selection_Page extends Activity implements
        HomeRecyclerViewAdapter.ItemClickListener {

    /**
     * Obtained through getInstance in onCreate and used by populateList to read the headings again
     * on every refresh.
     */
    private DatabaseHelper db;

    /**
     * Holds the headings in the same order the adapter shows them, so a row position from
     * onItemClick indexes straight into this list. It is replaced on every populateList call.
     */
    private List<ContentHeading> homeList;

    RecyclerView recyclerView;

    TextView header_txt;

    TextView text;

    /**
     * Loaded once in onCreate from a bundled asset and reused for the header and English subtitle.
     * It must exist before onResume calls populateList.
     */
    Typeface heading_font;

    /**
     * Stays null until the first populateList call, which uses it as a marker so this decoration
     * is added only once.
     */
    DividerItemDecoration listDivider;

    ImageView menu;

    ImageView backActivity;

    ListView lstMenu;

    DrawerLayout drawerLayout;

    /**
     * Recreated with the fresh heading list on each populateList call and set on the RecyclerView,
     * replacing the previous adapter.
     */
    private HomeRecyclerViewAdapter adapter;

    /**
     * setLayoutDirection, called in this method, needs API 17, hence the API level on this
     * annotation.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        db = DatabaseHelper.getInstance(this);
        header_txt = (TextView) findViewById(R.id.header_txt);
        menu = (ImageView) findViewById(R.id.menu);
        backActivity = (ImageView) findViewById(R.id.backActivity);


        // The same drawable is then loaded again through Glide into the same view.
        backActivity.setImageResource(R.drawable.language);

        Glide.with(getApplicationContext()).load(R.drawable.language).into(backActivity);

        // The top-left icon opens the language dialog here, rather than closing the screen as the
        // same view does on the settings screen.
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                languagePopup();
            }
        });


        recyclerView = (RecyclerView) findViewById(R.id.rcyList);

        recyclerView.setLayoutManager(new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false));

        // Mirrors the list so rows run right to left, which suits the Urdu and Arabic content.
        recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        heading_font = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");

        // These two decorations are added once per creation with custom drawables. A third,
        // default decoration is added later by populateList behind a null check.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.HORIZONTAL);

        itemDecorator.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.vertical_divider));

        recyclerView.addItemDecoration(itemDecorator);


        DividerItemDecoration itemDecoratorhorizontal = new DividerItemDecoration(recyclerView.getContext(),
                DividerItemDecoration.VERTICAL);
        itemDecoratorhorizontal.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(itemDecoratorhorizontal);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        lstMenu = (ListView) findViewById(R.id.listMenu);


        // Toggles the end-side drawer, which is the right edge in left-to-right layouts and the
        // left edge in right-to-left layouts.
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

        text = (TextView) findViewById(R.id.text);


        // Below API 23 permissions are granted at install time, so only a log line is written.
        // From API 23 on, all four are requested if any one is missing.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Log.d("PERMISSION", "BELOW MARSHMELLOW");

        } else {
            if (checkPermission()) {

                Log.d("PERMISSION", "ABOVE MARSHMELLOW");
            } else {

                requestPermission();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Rebuilding here means returning from another screen picks up any language saved there.
        populateList();
        populateDrawerMenu();

        // Sets a new listener on every resume, which replaces the previous one rather than adding
        // another. Each slide step reloads the layout animation so the menu items animate when the
        // list lays out again.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation);
                lstMenu.setLayoutAnimation(controller);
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
     * Reloads headings and sets the localized subtitle for the saved language code. It then
     * attaches a fresh adapter, so it is also safe to call after a language change. A code outside
     * the eight handled branches leaves the subtitle text and typeface as they were.
     */
    private void populateList() {

        // initialize data sources
        homeList = new ArrayList<>();

        // The header text stays in English whatever language is chosen; only the subtitle below it
        // is localized.
        header_txt.setText("Muslim's Funeral");

        header_txt.setTypeface(heading_font);

        // getting home headings from database
        homeList = db.getHomeHeading(getApplicationContext());

        // Each branch pairs a subtitle with a font file able to render that script. Hindi and
        // Gujarati share the same font file.
        if (Utils.getLanguage(getApplicationContext()).equals("hi")) {

            text.setText("\u0924\u091c\u0939\u0940\u091c\u093c\u094b \u0924\u0915\u094d\u092b\u093c\u0940\u0928 ");

            text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("en")) {

            text.setText("Islamic funeral rites");

            text.setTypeface(heading_font);
        } else if (Utils.getLanguage(getApplicationContext()).equals("ur")) {

            text.setText("\u062a\u062c\u06c1\u06cc\u0632 \u0648 \u062a\u06a9\u0641\u06cc\u0646");
            text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("ar")) {

            text.setText("\u062a\u062c\u0647\u064a\u0632 \u0627\u0644\u0645\u064a\u062a \u0648\u062a\u0643\u0641\u064a\u0646\u0647");
            text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/tradbdo.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("bn")) {

            text.setText("\u0995\u09be\u09ab\u09a8 \u0993 \u09a6\u09be\u09ab\u09a8");
            text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("si")) {

            text.setText("\u062a\u062c\u0647\u064a\u0632 \u06fd \u062a\u06aa\u0641\u064a\u0646");
            text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/MBLateefi.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("ps")) {

            text.setText("\u0643\u064e\u0640\u0641\u064e\u0646 \u062f\u064e\u0641\u064e\u0640\u0646");
            text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/IHSAN_LIKDOOD.TTF"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("gu")) {

            text.setText("\u0aa4\u0a9c\u0ab9\u0ac0\u0a9d\u0acb \u0aa4\u0a95\u0acd\u0aab\u0ac0\u0aa8");
            text.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
        }

        // Only the first call adds the divider, so resumes and language changes do not stack it.
        if (listDivider == null) {
            listDivider = new DividerItemDecoration(getApplicationContext(), LinearLayoutManager.HORIZONTAL);
            recyclerView.addItemDecoration(listDivider);
        }

        // The "selection" tag is handed to the adapter along with the list. A new adapter is
        // created each time because homeList is a new object after every reload.
        adapter = new HomeRecyclerViewAdapter(this, homeList, "selection");
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }

    /**
     * Drawer positions are hard-coded: the order of menu_list must match the switch cases below,
     * so inserting or reordering an item means renumbering the cases. This screen has nine items,
     * including Language at position 5.
     */
    private void populateDrawerMenu() {

        // menu sources
        List<String> menu_list = new ArrayList<>();
        menu_list.add("Related Website");
        menu_list.add("Animation / Video");
        menu_list.add("Madani Channel Radio");
        menu_list.add("About Us");
        menu_list.add("Feedback");
        menu_list.add("Language");
        menu_list.add("Share App");
        menu_list.add("Rate us");
        menu_list.add("More App");

        // set arraylist adapter to list view
        lstMenu.setAdapter(new ArrayAdapter<>(getApplicationContext(), R.layout.item_menu_list, menu_list));
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the drawer first so it is not still open when the user comes back to this
                // screen.
                drawerLayout.closeDrawer(Gravity.END);
                switch (position) {
                    case 0:
                        // Only the website entry checks connectivity. The other entries open local
                        // screens or hand off to other apps.
                        if (Utils.isInternetConnect(getApplicationContext())) {
                            startActivity(new Intent(getApplicationContext(), WebActivity.class)
                                    .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            Toast.makeText(getApplicationContext(), "Internet not found..", Toast.LENGTH_SHORT)
                                    .show();
                        }
                        break;
                    case 1:
                        startActivity(new Intent(getApplicationContext(),
                                TopicListActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(),
                                RadioActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 3:
                        startActivity(new Intent(getApplicationContext(),
                                AboutActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 4:
                        startActivity(new Intent(getApplicationContext(),
                                FeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 5:
                        languagePopup();
                        break;
                    case 6:
                        startShareActivity();
                        break;
                    case 7:
                        startReviewActivity();
                        break;
                    case 8:
                        startMoreApplicationsActivity();
                        break;
                }
            }
        });
    }

    /**
     * The dialog's callback saves the chosen code and then calls populateList directly, so the
     * subtitle and headings change without leaving the screen.
     */
    private void languagePopup() {

        showLanguageDialog(new LanguageDialog(this, new ItemClick() {

            @Override

            public void OnClick(String languageCode) {

                Utils.saveLanguage(getApplicationContext(), languageCode);

                populateList();
            }
        }));

    }

    // from this method language dialog popup will display
    private void showLanguageDialog(LanguageDialog languageDialog) {
        // Full width, content height and a 0.7 dim behind the dialog, with a transparent window
        // background so only the dialog layout's own shape shows. The attributes are set on the
        // window after show().
        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
        params.dimAmount = 0.7f;
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        languageDialog.show();
        languageDialog.getWindow().setAttributes(params);
        languageDialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        languageDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * If no app can handle the store link, the ActivityNotFoundException is caught and a toast is
     * shown instead.
     */
    private void startMoreApplicationsActivity() {
        Uri uri = Uri
                .parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
        Intent i = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(i);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(),
                    " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends plain text made of a recommendation line and a store link built from this package
     * name. The chooser lets the user pick the target app, and any exception during this is
     * swallowed without feedback.
     */
    private void startShareActivity() {
        String appPackageName = getPackageName();
        String strAppName = getResources().getString(R.string.app_name);
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, strAppName);
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage
                    + "https://play.google.com/store/apps/details?id="
                    + appPackageName + " \n\n";
            shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            startActivity(Intent.createChooser(shareIntent,
                    "Share Application"));
        } catch (Exception ignored) {
        }

    }

    /**
     * Tries the market: scheme first so a store app opens directly. If no app handles it, it falls
     * back to the https store page, and that second launch is outside the try block.
     */
    private void startReviewActivity() {
        final String appPackageName = this.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("market://details?id="
                            + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri
                    .parse("https://play.google.com/store/apps/details?id="
                            + appPackageName)));
        }
    }


    /**
     * Maps the tapped heading's database id to a target screen: 1 HomeActivity, 2
     * Kafan_aur_rasail_taqseem, 4 Book_Page, and 3 SearchActivity with extra "contact"=1. For
     * example, a heading row whose id is 4 opens Book_Page wherever it sits in the list.
     */
    @Override
    public void onItemClick(View view, int position) {


        Intent intent = null;

        if (homeList.get(position).getId() == 1) {

            intent = new Intent(Selection_Page.this, HomeActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

        } else if (homeList.get(position).getId() == 2) {

            intent = new Intent(Selection_Page.this, Kafan_aur_rasail_taqseem.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else if (homeList.get(position).getId() == 4) {
            intent = new Intent(Selection_Page.this, Book_Page.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        } else if (homeList.get(position).getId() == 3) {
            intent = new Intent(Selection_Page.this, ContactActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            // contacts are shown through the search screen
            intent = new Intent(getApplicationContext(), SearchActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            intent.putExtra("contact", 1);
        }


        startActivity(intent);

    }

    /**
     * finishAffinity needs API 16. It finishes this screen and the activities below it in the task
     * that share its affinity, so back from here leaves the app's stack.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            finishAffinity();
        }
    }

    /**
     * The order of this array fixes the grantResults indices in onRequestPermissionsResult: 0 read,
     * 1 write, 2 network state, 3 call.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this,
                new String[]{READ_EXTERNAL_STORAGE,
                        WRITE_EXTERNAL_STORAGE, ACCESS_NETWORK_STATE, CALL_PHONE}, Constants.REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode,
                                           @NonNull String[] permissions,
                                           @NonNull int[] grantResults) {


        // Results are read by index in request order, assuming all four entries are present
        // whenever the array is non-empty.
        if (requestCode == Constants.REQUEST_PERMISSION_CODE) {

            if (grantResults.length > 0) {

                boolean ReadExternalsd = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                boolean WriteExternalsd = grantResults[1] == PackageManager.PERMISSION_GRANTED;

                boolean NetworkState = grantResults[2] == PackageManager.PERMISSION_GRANTED;

                boolean CallState = grantResults[3] == PackageManager.PERMISSION_GRANTED;
            }
        }
    }

    /**
     * Returns true only when all four permissions are granted. One denied permission is enough for
     * onCreate to request the whole set again.
     */
    public boolean checkPermission() {

        int ReadExternalstorage = ContextCompat.checkSelfPermission(getApplicationContext(), READ_EXTERNAL_STORAGE);

        int WriteExternalstorage = ContextCompat.checkSelfPermission(getApplicationContext(), WRITE_EXTERNAL_STORAGE);

        int NetworkStatus = ContextCompat.checkSelfPermission(getApplicationContext(), ACCESS_NETWORK_STATE);

        int CallPermission = ContextCompat.checkSelfPermission(getApplicationContext(), CALL_PHONE);

        return ReadExternalstorage == PackageManager.PERMISSION_GRANTED &&

                WriteExternalstorage == PackageManager.PERMISSION_GRANTED &&

                NetworkStatus == PackageManager.PERMISSION_GRANTED &&

                CallPermission == PackageManager.PERMISSION_GRANTED;

    }


    private void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

}
