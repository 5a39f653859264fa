/*
 * Shows one topic as a paged list of media and lets the user move between pages of that topic and
 * between neighbouring topics. The topic id, its index in the shared ContentDetail list and an
 * origin type arrive as intent extras. onCreate wires the buttons. onResume sets the heading fonts
 * and, except after a pause, calls populateDataInScreen, which loads one page from DatabaseHelper
 * and then refreshes the page buttons, the topic arrows and the page labels. The click handlers
 * change the fields id, position and currentPage before reloading; the page buttons swap roles for
 * English and the topic arrows swap roles for Urdu. A right-side drawer offers links to other
 * screens and to store actions.
 */
package com.telnero.tajheezotakfeen.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.RequiresApi;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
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
import com.telnero.tajheezotakfeen.adapters.ContentDetailAdapter;
import com.telnero.tajheezotakfeen.models.ContentDetail;
import com.telnero.tajheezotakfeen.models.ContentMedia;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class TopicPageActivity extends AppCompatActivity
{

    /**
     * Obtained once in onCreate as a shared instance; every heading, media and page-count lookup
     * on this screen goes through it.
     */
    DatabaseHelper databaseHelper;
    DrawerLayout drawerLayout;

    ListView lstMenu;

    TextView txtTopicName;
    /**
     * imgNext and imgPrevious page within the current topic; txtPage and txtTotalPage show the
     * 1-based page and the page count that populateDataInScreen last loaded.
     */
    TextView imgNext, imgPrevious, txtPage, txtTotalPage, header_txt;
    private RecyclerView recyclerView;


    /**
     * Ordered topic list used by the arrows; position indexes into it, and id must match one of
     * its entries for an arrow click to move.
     */
    private List<ContentDetail> clist;
    private List<ContentMedia> medias;

    private int minId, maxId, totalPage;
    /**
     * id is the topic on screen and is replaced by the arrow handlers; currentPage is 1-based and
     * is overwritten by populateDataInScreen from its argument.
     */
    private int id, count, currentPage = 1;
    Typeface heading_font;
    /**
     * Set in onPause and cleared by the next onResume, so coming back to this screen keeps the
     * page already shown instead of reloading page 1.
     */
    boolean isPause;
    /**
     * Index of the current topic in clist, starting from the "position" extra; arrowIndicator
     * decides which arrows to show from it.
     */
    int position = 0;
    /**
     * The "type" extra; a non-null value other than "main" hides both topic arrows while the first
     * topic is shown.
     */
    String from = null;


    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_page);
        databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
        header_txt=(TextView)findViewById(R.id.header_txt);
        txtTopicName = (TextView) findViewById(R.id.txtTopicName);
        imgNext = (TextView) findViewById(R.id.imgNext);
        imgPrevious = (TextView) findViewById(R.id.imgPrevious);
        txtPage = (TextView) findViewById(R.id.txtPage);
        txtTotalPage = (TextView) findViewById(R.id.txtTotalPage);
        isPause = false;

        Intent intent = getIntent();
        // Loaded once here and applied to the headings in onResume when the language is English.
        heading_font = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        // Both numeric extras default to 0 when missing, and that id then reaches every database
        // lookup.
        id = intent.getIntExtra("id", 0);
        from = intent.getStringExtra("type");
        position = getIntent().getIntExtra("position", 0);


        // Must be set before any arrow click or arrowIndicator call, since both read its size and
        // entries.
        clist = ContentDetail.getINSTANCE().getCompleteModel();
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        lstMenu = (ListView) findViewById(R.id.listMenu);
        ImageView btnBack = (ImageView) findViewById(R.id.backActivity);
        // The header back button goes through onBackPressed, so it first closes an open drawer.
        btnBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v)
            {
                onBackPressed();
            }
        });
        ImageView menu = (ImageView) findViewById(R.id.menu);
        // Toggles the right-side (END) drawer that holds lstMenu.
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
        findViewById(R.id.left_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view)
            {
                // direction through the topic list follows the reading order of the language
                if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
                    // Urdu: the left arrow moves forward. The loop finds the entry matching id,
                    // does nothing at the last index, and otherwise loads the next topic from page
                    // 1. Example: with 4 topics and the current one at index 2, id becomes entry
                    // 3's id and position becomes 3; at index 3 the click has no effect.
                    for (int i = 0; i < clist.size(); i++) {
                        if (clist.get(i).getId() == id) {
                            if (i + 1 >= clist.size()) return;
                            id = clist.get(i + 1).getId();
                            position = i + 1;
                            populateDataInScreen(clist.get(i + 1).getId(), 1);
                            return;
                        }
                    }

                } else {
                    // Other languages: the left arrow moves to the previous topic, again from page
                    // 1; at index 0 the click returns without change.
                    for (int i = 0; i < clist.size(); i++) {
                        if (clist.get(i).getId() == id) {
                            if (i - 1 < 0) return;
                            id = clist.get(i - 1).getId();
                            position = i - 1;
                            populateDataInScreen(clist.get(i - 1).getId(), 1);
                        }
                    }

                }


            }
        });
        findViewById(R.id.right_arrow).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the left arrow: Urdu goes to the previous topic and other languages to
                // the next, each guarded at its end of the list and reloading page 1.
                if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
                    for (int i = 0; i < clist.size(); i++) {
                        if (clist.get(i).getId() == id) {
                            if (i - 1 < 0) return;
                            id = clist.get(i - 1).getId();
                            position = i - 1;
                            populateDataInScreen(clist.get(i - 1).getId(), 1);
                        }
                    }
                } else {
                    for (int i = 0; i < clist.size(); i++) {
                        if (clist.get(i).getId() == id) {
                            if (i + 1 >= clist.size()) return;
                            id = clist.get(i + 1).getId();
                            position = i + 1;
                            populateDataInScreen(clist.get(i + 1).getId(), 1);
                            return;
                        }
                    }
                }
            }
        });
        // In English setupPageNavigationIcon swaps the labels, so imgNext shows the "previous"
        // text and steps back; in other languages it steps forward.
        imgNext.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (Utils.getLanguage(getApplicationContext()).equals("en"))
                {
                    goPrevious();
                }
                else
                {
                    goNext();
                }
            }
        });

        // Counterpart of imgNext: it steps forward in English and back otherwise.
        imgPrevious.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View view)
            {
                if (Utils.getLanguage(getApplicationContext()).equals("en"))
                {
                    goNext();
                }
                else
                {
                    goPrevious();
                }
            }
        });
    }

    @Override
    protected void onResume()
    {
        super.onResume();
        // Padded with a space on each side. populateDataInScreen overwrites it unpadded whenever
        // the heading it loads is non-empty.
        txtTopicName.setText(" " + databaseHelper.getContentHeading(id,getApplicationContext()) + " ");
        // The section header comes from the heading that the database links to this topic's id.
        header_txt.setText(databaseHelper.getHeading(databaseHelper.getHeadingID(id),getApplicationContext()));

        // Picks the font for the topic name and header by language code. For "si" only the topic
        // name changes, and any unlisted code keeps the layout's fonts.
        if (Utils.getLanguage(getApplicationContext()).equals("ur"))
        {
            txtTopicName.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("ar"))
        {
            txtTopicName.setTypeface(TypeFace.get(getApplicationContext(), "fonts/tradbdo.ttf"));
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/tradbdo.ttf"));
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("en"))
        {
            txtTopicName.setTypeface(heading_font);
            header_txt.setTypeface(heading_font);
        }

        else if(Utils.getLanguage(getApplicationContext()).equals("hi"))
        {
            txtTopicName.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
        }
        else if(Utils.getLanguage(getApplicationContext()).equals("bn"))
        {
            txtTopicName.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));
        }

        else if(Utils.getLanguage(getApplicationContext()).equals("si"))
        {
            txtTopicName.setTypeface(TypeFace.get(getApplicationContext(), "fonts/MBLateefi.ttf"));
        }

        else if(Utils.getLanguage(getApplicationContext()).equals("ps"))
        {
            txtTopicName.setTypeface(TypeFace.get(getApplicationContext(), "fonts/IHSAN_LIKDOOD.TTF"));
            header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/IHSAN_LIKDOOD.TTF"));
        }




        // The first resume after onCreate loads page 1. A resume after onPause only clears the
        // flag, so the topic and page shown before leaving stay.
        if (isPause)
        {
            isPause = false;
        }
        else
        {
            populateDataInScreen(id,1);
        }

            // Runs on every resume, replacing the menu adapter and click listener each time.
            populateDrawerMenu();

        // setDrawerListener keeps a single listener, so each resume replaces the previous one
        // instead of adding another.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener()
        {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset)
            {
                // Reloads the layout animation on each slide callback, so the menu items animate
                // when the list next lays out its children.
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
     * No bounds check here: staying within totalPage relies on setupPageNavigationIcon having
     * disabled and hidden the button that calls this at the last page.
     */
    private void goNext()
    {
        currentPage = currentPage + 1;
        populateDataInScreen(id, currentPage);

    }

    /**
     * Likewise, page 0 is avoided only because the backward button is disabled and hidden on page
     * 1.
     */
    private void goPrevious()
    {
        currentPage = currentPage - 1;
        populateDataInScreen(id, currentPage);
    }

    /**
     * Labels and shows the page buttons from currentPage and totalPage. In English imgPrevious is
     * the forward button. Example with totalPage 3: page 1 shows only imgPrevious ("next"), page 2
     * shows both, and page 3 shows only imgNext ("previous"). A count of 0 hides both.
     */
    private void setupPageNavigationIcon()
    {
        if (Utils.getLanguage(getApplicationContext()).equals("en"))
        {
            imgNext.setText(getResources().getString(R.string.previous));
            imgPrevious.setText(getResources().getString(R.string.next));
            if (totalPage != 0)
            {
                if (currentPage == 1)
                {
                    if (totalPage == 1)
                    {
                        imgNext.setEnabled(false);
                        imgNext.setVisibility(View.INVISIBLE);
                        imgPrevious.setVisibility(View.INVISIBLE);
                        imgPrevious.setEnabled(false);
                    }
                    else
                    {
                        imgNext.setEnabled(false);
                        imgNext.setVisibility(View.INVISIBLE);
                        imgPrevious.setEnabled(true);
                        imgPrevious.setVisibility(View.VISIBLE);
                    }
                }
                else if (currentPage == totalPage)
                {
                    imgNext.setEnabled(true);
                    imgNext.setVisibility(View.VISIBLE);
                    imgPrevious.setEnabled(false);
                    imgPrevious.setVisibility(View.INVISIBLE);
                }
                else if (totalPage < currentPage)
                {
                    imgNext.setEnabled(false);
                    imgNext.setVisibility(View.INVISIBLE);
                    imgPrevious.setEnabled(false);
                    imgPrevious.setVisibility(View.INVISIBLE);

                }
                else if (currentPage < totalPage)
                {
                    imgNext.setEnabled(true);
                    imgNext.setVisibility(View.VISIBLE);
                    imgPrevious.setEnabled(true);
                    imgPrevious.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                imgNext.setEnabled(false);
                imgNext.setVisibility(View.INVISIBLE);
                imgPrevious.setEnabled(false);
                imgPrevious.setVisibility(View.INVISIBLE);
            }
        }
        else
        {
            // Other languages: imgNext is the forward button. With totalPage 3, page 1 shows only
            // imgNext and page 3 only imgPrevious; a page beyond totalPage disables both.
            imgNext.setText(getResources().getString(R.string.next));
            imgPrevious.setText(getResources().getString(R.string.previous));
            if (totalPage != 0)
            {
                if (currentPage == 1)
                {
                    if (totalPage == 1)
                    {
                        imgNext.setEnabled(false);
                        imgNext.setVisibility(View.INVISIBLE);
                        imgPrevious.setEnabled(false);
                        imgPrevious.setVisibility(View.INVISIBLE);

                    }
                    else
                    {
                        imgNext.setEnabled(true);
                        imgNext.setVisibility(View.VISIBLE);
                        imgPrevious.setEnabled(false);
                        imgPrevious.setVisibility(View.INVISIBLE);
                    }
                } else if (currentPage == totalPage)
                {
                    imgNext.setEnabled(false);
                    imgNext.setVisibility(View.INVISIBLE);
                    imgPrevious.setEnabled(true);
                    imgPrevious.setVisibility(View.VISIBLE);
                }
                else if (totalPage < currentPage)
                {
                    imgNext.setEnabled(false);
                    imgNext.setVisibility(View.VISIBLE);
                    imgPrevious.setEnabled(false);
                    imgPrevious.setVisibility(View.INVISIBLE);

                }
                else if (currentPage < totalPage)
                {
                    imgNext.setEnabled(true);
                    imgNext.setVisibility(View.VISIBLE);
                    imgPrevious.setEnabled(true);
                    imgPrevious.setVisibility(View.VISIBLE);
                }
            }
            else
            {
                imgNext.setEnabled(false);
                imgNext.setVisibility(View.INVISIBLE);
                imgPrevious.setEnabled(false);
                imgPrevious.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * The id parameter shadows the field; callers pass either the field or the id they just stored
     * in it. The method loads the topic heading for the current language. When that heading is
     * non-empty it also fills the list with that page's media. It then always refreshes the page
     * count, the buttons, the topic arrows and the page labels.
     */
    private void populateDataInScreen(int id, int currentPage)
    {
         // Must come before setupPageNavigationIcon, which reads the field and not the parameter.
         this.currentPage = currentPage;
         ContentDetail contentDetail = databaseHelper.getHeadingsName(id, Utils.getLanguage(getApplicationContext()));

        // A null or empty heading skips loading media and leaves the previous list on screen, but
        // the page count, buttons and labels below still update.
        if (contentDetail.getTextHeading() != null && !contentDetail.getTextHeading().equals(""))
        {
            if (Utils.getLanguage(getApplicationContext()).equals("ur"))
            {

                txtTopicName.setText(contentDetail.getTextHeading());
                txtTopicName.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));

            }
            else
            {
                txtTopicName.setText(contentDetail.getTextHeading());
            }

                // A new layout manager and adapter are built on every call instead of the existing
                // adapter being updated.
                recyclerView = (RecyclerView) findViewById(R.id.rcy);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
                recyclerView.setLayoutManager(linearLayoutManager);
                // Media for one page of this topic in the current language; the list is added to
                // below, so it must be modifiable.
                medias = databaseHelper.getHeadingsMedia(id, Utils.getLanguage(getApplicationContext()), currentPage);
                // A fixed "images" entry pointing at a bundled asset path is appended after the
                // database items on every page.
                ContentMedia contentMedia=new ContentMedia();
                contentMedia.setContentType("images");
                contentMedia.setContentDataHtml("animations/images/image3.jpg");
                contentMedia.setContentDetailId(11);
                contentMedia.setId(99);
                contentMedia.setShowOrder(1);
                medias.add(contentMedia);
                ContentDetailAdapter contentDetailAdapter = new ContentDetailAdapter(TopicPageActivity.this, medias);
                recyclerView.setAdapter(contentDetailAdapter);


                // Scrolls the list back to its top two seconds after loading, through a Handler
                // created on the main thread.
                new Handler().postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                recyclerView.scrollToPosition(0);
                            }
                        },
                        2000);


        } else
        {
            Log.d("DETAIL", "Non sence people...");
        }

       // Read after the page is loaded, so setupPageNavigationIcon compares currentPage against
       // this topic's page count.
       totalPage = databaseHelper.getTotalPage(id);
        setupPageNavigationIcon();
        arrowIndicator();
        // The labels come from the final values, so txtPage shows the page just requested even
        // when no heading was found.
        txtTotalPage.setText(String.valueOf(totalPage));
        txtPage.setText(String.valueOf(currentPage));
    }

    /**
     * Shows the topic arrows from position in clist, with Urdu mirroring which arrow leads
     * forward. Example, not Urdu, with 5 topics: index 0 shows only the right arrow, indexes 1 to
     * 3 show both, and index 4 shows only the left. At index 0 a non-null "type" other than "main"
     * hides both, and a null type behaves like "main".
     */
    private void arrowIndicator() {
        if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
            // Tested first, so a one-entry list is handled as the first topic.
            if (position == 0) {
                if(from != null && !from.equals("main")) {
                    ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.INVISIBLE);
                    ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.INVISIBLE);
                } else {
                    ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.VISIBLE);
                    ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.INVISIBLE);
                }
            } else if (position > 0 && position < clist.size() - 1) {
                ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.VISIBLE);
            } else if (position == clist.size() - 1) {
                ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.INVISIBLE);
                ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.VISIBLE);
            }
        } else {
            if (position == 0) {
                if(from != null && !from.equals("main")) {
                    ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.INVISIBLE);
                    ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.INVISIBLE);
                }
                else {
                    ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.INVISIBLE);
                    ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.VISIBLE);
                }

            } else if (position > 0 && position < clist.size() - 1) {
                ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.VISIBLE);
            } else if (position == clist.size() - 1) {
                ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.VISIBLE);
                ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Back closes an open drawer first and leaves the activity only when the drawer is already
     * closed.
     */
    @Override
    public void onBackPressed()
    {
        if (drawerLayout.isDrawerOpen(Gravity.END))
        {
            drawerLayout.closeDrawer(Gravity.END);
        }
        else
        {
            super.onBackPressed();
        }
    }
    @Override
    protected void onPause() {
        super.onPause();
        isPause=true;
    }

    /**
     * The labels are fixed English strings, and their order must match the case indexes of the
     * click switch below.
     */
    private void populateDrawerMenu()
    {


            final List<String> items = new ArrayList<>();
            items.add("Related Website");
            items.add("Animation / Video");
            items.add("Madani Channel Radio");
            items.add("About Us");
            items.add("Feedback");
            items.add("Share App");

            items.add("Rate us");
            items.add("More App");

            lstMenu.setAdapter(new ArrayAdapter(this, R.layout.item_menu_list, items));
            lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // The drawer closes before any action, including the share and store actions
                    // that leave this screen showing.
                    drawerLayout.closeDrawer(Gravity.END);
                    switch (position)
                    {
                        case 0:
                            // Only the website entry checks connectivity; without it a toast is
                            // shown and nothing is opened.
                            if (Utils.isInternetConnect(getApplicationContext())) {
                                // REORDER_TO_FRONT brings an existing instance of the target
                                // activity forward in its task instead of stacking a new one.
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
    private void startMoreApplicationsActivity()
    {
        // Opens a web store page through ACTION_VIEW, and shows a long toast when no installed app
        // can handle it.
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
        try
        {
            startActivity(goToMarket);
        }
        catch (ActivityNotFoundException e)
        {
            Toast.makeText(getApplicationContext(), " unable to find market app",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Sends a plain-text message containing the store link for this package through a chooser; any
     * exception is caught and nothing is shown to the user.
     */
    private void startShareActivity()
    {
        String appPackageName = getPackageName();
        String appName = getResources().getString(R.string.app_name);
        try {
            Intent sharingIntent = new Intent(Intent.ACTION_SEND);
            sharingIntent.setType("text/plain");
            sharingIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
            sharingIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + "https://play.google.com/store/apps/details?id=" + appPackageName + " \n\n");
            startActivity(Intent.createChooser(sharingIntent, "Share Application"));
        } catch (Exception e) {
        }
    }

    private void startReviewActivity()
    {
        String appPackageName = getPackageName();
        try {
            // Tries the market: scheme first; when no app handles it, falls back to the web store
            // link, whose own failure is not caught here.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }



}
