/*
 * Shows the list of headings for the saved language, together with a localized title and a drawer
 * menu on the end side. onCreate sets up the RecyclerView, its dividers and the menu toggle once.
 * onResume reloads the headings from the DatabaseHelper singleton through populateList, rebuilds
 * the drawer menu and attaches the drawer listener again. Choosing Language in the drawer opens
 * LanguageDialog, whose callback saves the chosen code and calls populateList, so the list and
 * title refresh without restarting. Tapping a heading opens ContactActivity at position 5 and
 * MainActivity, with that heading's name and id, at any other position.
 */
package com.telnero.tajheezotakfeen.activities;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.RequiresApi;
import android.support.v4.content.ContextCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.adapters.HomeRecyclerViewAdapter;
import com.telnero.tajheezotakfeen.customize.LanguageDialog;
import com.telnero.tajheezotakfeen.interfaces.ItemClick;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * The adapter calls back into onItemClick below, because populateList registers this activity as
 * the click listener on each new adapter.
 */
public class HomeActivity extends Activity implements HomeRecyclerViewAdapter.ItemClickListener{

    /**
     * Obtained once in onCreate through getInstance and reused for every reload of the headings.
     */
    private DatabaseHelper db;
    /**
     * Replaced on each populateList call. onItemClick indexes into it, so positions always match
     * the adapter that was built from the same list.
     */
    private List<ContentHeading> homeList;
    private HomeRecyclerViewAdapter adapter;
    RecyclerView recyclerView;
    TextView header_txt;
    DrawerLayout drawerLayout;
    ListView lstMenu;
    TextView text;
    Typeface heading_font;
    /**
     * Stays null until the first populateList call, which uses it as a guard so its divider is
     * added only once.
     */
    DividerItemDecoration listDivider;
    /**
     * API 17 is required because setLayoutDirection, used below, exists only from that level.
     */
    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN_MR1)
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
        header_txt = findViewById(R.id.header_txt);
        db = DatabaseHelper.getInstance(this);
        ((ImageView) findViewById(R.id.backActivity)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        recyclerView = findViewById(R.id.rcyList);
        // A vertical, non-reversed linear list. Setting the RTL direction mirrors each item's
        // layout for right-to-left scripts.
        RecyclerView.LayoutManager mLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setLayoutDirection(View.LAYOUT_DIRECTION_RTL);

        heading_font = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        // Two decorations are added, one per orientation, each with its own drawable. populateList
        // later adds a third decoration, with the default divider, once.
        DividerItemDecoration itemDecorator = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.HORIZONTAL);
        itemDecorator.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.vertical_divider));
        recyclerView.addItemDecoration(itemDecorator);
        DividerItemDecoration itemDecorator2 = new DividerItemDecoration(recyclerView.getContext(), DividerItemDecoration.VERTICAL);
        itemDecorator2.setDrawable(ContextCompat.getDrawable(getApplicationContext(), R.drawable.horizontal_divider));
        recyclerView.addItemDecoration(itemDecorator2);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        lstMenu = (ListView) findViewById(R.id.listMenu);
        // This menu button only toggles the drawer. Unlike the feedback screen, it hides no
        // keyboard.
        ImageView menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click event for right side menu
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });
        // text is the localized title view. populateList fills it, which is safe because onResume
        // always runs after onCreate has bound it.
        text = findViewById(R.id.text);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The heading list is refreshed first, then the nine-entry drawer menu is rebuilt. Each
        // resume repeats both steps.
        populateList();
        populateDrawerMenu();
        // setDrawerListener replaces the earlier listener, and each slide callback gives the menu
        // list its layout animation again.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                Context context = getApplicationContext();
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(context,
                        R.anim.layout_animation);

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
    //populate headings list.
    private void populateList() {
        // Headings are read from the database for the saved language code. The same code then
        // selects the title text and font below.
        homeList = db.getHeadingsData(Utils.getLanguage(getApplicationContext()));
        ContentHeading contentHeading = new ContentHeading();
        contentHeading.setId(6);
        contentHeading.setLocale("ur");
        contentHeading.setHeadingText("رابطہ");
        contentHeading.setShowOrder(6);
        // The header always shows fixed English text, whatever the language.
        header_txt.setText("Muslim's Funeral");
        header_txt.setTypeface(heading_font);
        // Each branch sets the title and typeface for one language code. For "bn", for example,
        // the fifth check matches and loads SolaimanLipi. A code with no branch leaves the title
        // as it was. The "si" branch sets only the text, so the title keeps whatever typeface it
        // had before.
        if(Utils.getLanguage(getApplicationContext()).equals("hi")){
            text.setText("तजहीज़ो तक्फ़ीन ");
            text.setTypeface(TypeFace.get(getApplicationContext(),"fonts/kokila.ttf"));
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("ar")){
            text.setText("تجهيز الميت وتكفينه");
            text.setTypeface(TypeFace.get(getApplicationContext(),"fonts/tradbdo.ttf"));
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("en")){
            text.setText("Islamic funeral rites");
            text.setTypeface(heading_font);
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("ur")){
            text.setText("تجہیز و تکفین");
            text.setTypeface(TypeFace.get(getApplicationContext(),"fonts/Jameel_Noori_Nastaleeq.ttf"));
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("bn")){
            text.setText("কাফন ও দাফন");
            text.setTypeface(TypeFace.get(getApplicationContext(),"fonts/SolaimanLipi.ttf"));
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("si")){
            text.setText("تجهيز ۽ تڪفين");
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("ps")){
            text.setText("كَـفَن دَفَن");
            text.setTypeface(TypeFace.get(getApplicationContext(),"fonts/IHSAN_LIKDOOD.TTF"));
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("gu")){
            text.setText("તજહીઝો તકફીન");
            text.setTypeface(TypeFace.get(getApplicationContext(),"fonts/kokila.ttf"));
        }
        // Only the first call adds the divider, so resumes and language changes do not stack it.
        if (listDivider == null) {
            listDivider = new DividerItemDecoration(getApplicationContext(), DividerItemDecoration.HORIZONTAL);
            recyclerView.addItemDecoration(listDivider);
        }
        // A new adapter is built on every call and the click listener is attached again, so a
        // language change shows the new list at once.
        adapter = new HomeRecyclerViewAdapter(this, homeList);
        adapter.setClickListener(this);
        recyclerView.setAdapter(adapter);
    }
    /**
     * Nine fixed English entries, whose positions 0 to 8 are the switch cases below. Feedback and
     * Language sit at 4 and 5, so later items shift to 6 to 8.
     */
    private void populateDrawerMenu() {

        List<String> list = new ArrayList<>();

        list.add("Related Website");
        list.add("Animation / Video");
        list.add("Madani Channel Radio");
        list.add("About Us");
        list.add("Feedback");
        list.add("Language");
        list.add("Share App");
        list.add("Rate us");
        list.add("More App");

        ArrayAdapter itemsAdapter = new ArrayAdapter(getApplicationContext(), R.layout.item_menu_list, list);
        lstMenu.setAdapter(itemsAdapter);
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the drawer before acting, so it is not left open behind the next screen
                // or the dialog.
                drawerLayout.closeDrawer(Gravity.END);

                switch (position) {
                    case 0:
                        // Only the website entry checks connectivity. Without a connection it
                        // shows a toast instead of starting WebActivity.
                        if (Utils.isInternetConnect(getApplicationContext()))
                            startActivity(new Intent(getApplicationContext(), WebActivity.class).setFlags(
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            ));
                        else
                            Toast.makeText(getApplicationContext(), "Internet not found..", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        startActivity(new Intent(getApplicationContext(), TopicListActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(), RadioActivity.class).setFlags(
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        ));
                        break;
                    case 3:
                        startActivity(new Intent(getApplicationContext(), AboutActivity.class).setFlags(
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        ));
                        break;
                    case 4:
                        startActivity(new Intent(getApplicationContext(), FeedbackActivity.class).setFlags(
                                Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                        ));
                        break;
                    case 5:
                        // Opens the language dialog. The drawer labels stay in English, so only
                        // the heading list and the title change afterwards.
                        languagePopup();

                        break;

                    case 6:
                        //sharing activity event click share link
                        startShareActivity();
                        break;

                    case 7:
                        //rate our app event click rate link
                        startReviewActivity();
                        break;

                    case 8:
                        //go to more applications
                        startMoreApplicationsActivity();
                        break;
                }
            }
        });

    }
    /**
     * The callback saves the chosen code through Utils and then calls populateList, which reads
     * the code back, reloads the headings and updates the title and font.
     */
    private void languagePopup() {
        //to call language dialog
        showLanguageDialog(new LanguageDialog(this, new ItemClick() {
            @Override
            public void OnClick(String languageCode) {
                Utils.saveLanguage(getApplicationContext(), languageCode);
                populateList();
            }
        }));

    }
    /**
     * show() runs first, so the dialog is already created. The attributes set afterwards then
     * override the window settings made during creation: full width, content height and a dim
     * behind it.
     */
    private void showLanguageDialog(LanguageDialog dialog) {
        //settting language dialog customization
        WindowManager.LayoutParams lp = new WindowManager.LayoutParams();
        // With FLAG_DIM_BEHIND, a dimAmount of 0.7 darkens whatever is behind the dialog to 70
        // percent of full dimming.
        lp.dimAmount = 0.7f;
        lp.width = FrameLayout.LayoutParams.MATCH_PARENT;
        lp.height = FrameLayout.LayoutParams.WRAP_CONTENT;
        dialog.show();
        dialog.getWindow().setAttributes(lp);
        dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        // A transparent window background leaves only the dialog's own layout visible, without the
        // default frame.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Opens the store developer page. If no app can handle it, a long toast is shown instead of
     * crashing.
     */
    private void startMoreApplicationsActivity() {
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");

        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(goToMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Shares the app name as subject and a store link built from the running package name. Any
     * exception is caught and ignored.
     */
    private void startShareActivity() {

        final String appPackageName = getPackageName();
        String appname = getResources().getString(R.string.app_name);
        try {
            Intent shareIntent = new Intent(Intent.ACTION_SEND);
            shareIntent.setType("text/plain");

            // Add data to the intent, the receiving app will decide what to
            // do with it.
            shareIntent.putExtra(Intent.EXTRA_SUBJECT, appname);
            shareIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\nhttps://play.google.com/store/apps/details?id=" + appPackageName + " \n\n");

            startActivity(Intent.createChooser(shareIntent, "Share Application"));
        } catch (Exception e) {
        }
    }

    /**
     * Tries the market: scheme first. If no activity handles it, the https details page for the
     * same package opens instead.
     */
    private void startReviewActivity() {

        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
    /**
     * Position 5 opens ContactActivity with no extras. Any other position opens MainActivity with
     * the name and id of the heading at that index in homeList. For example, a tap at position 2
     * sends homeList.get(2).
     */
    @Override
    public void onItemClick(View view, int position) {
        //when heading clicked then on click event called
        Intent i;
        if(position==5) {
            i = new Intent(this, ContactActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        else {
            i = new Intent(this, MainActivity.class);
            i.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            i.putExtra("heading_name",homeList.get(position).getHeadingText());
            i.putExtra("heading_id",homeList.get(position).getId());
        }
        startActivity(i);

    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void onBackPressed() {
        //close right menu on back pressed
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            // An open drawer is closed first, and only a second back press leaves the activity.
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }
    private void showToast(String msg) {
        Toast.makeText(this, msg, Toast.LENGTH_SHORT).show();
    }

}
