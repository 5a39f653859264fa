/*
 * Shows the media list for one content heading. The starting heading comes from the "id", "type"
 * and "position" intent extras, and arrows step through the ordered heading list taken from
 * ContentHeading. id and position are shared state: the arrow handlers move them together,
 * populateDataInScreen loads the heading for id, and arrowIndicator decides arrow visibility from
 * position. The arrows are mirrored for "ur", where the left arrow moves forward. Each onResume
 * sets a language-specific header text and font, reloads the list unless the screen is returning
 * from a pause, and rebuilds the end-side drawer menu that opens other screens or store and share
 * actions.
 */
package com.telnero.tajheezotakfeen.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.adapters.ContentDetailAdapter;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.models.ContentMedia;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class TopicActivity extends AppCompatActivity {
  /**
   * Id of the heading currently shown. It is replaced by the intent extra in onCreate and moved by
   * the arrow handlers.
   */
  private int id = 1;
  private List<ContentMedia> medias;
  private List<ContentHeading> clist;
  private RecyclerView recyclerView;
  TextView txtTopicName;
  /**
   * Index in clist of the current heading. Only arrowIndicator reads it.
   */
  int position = 0;
  DrawerLayout drawerLayout;
  ListView lstMenu;
  TextView header_txt;
  Typeface heading_font;
  /**
   * Set in onPause and consumed by the next onResume. A plain return to the screen therefore keeps
   * the existing adapter instead of building a new one. The first onResume after onCreate sees
   * false and fills the screen.
   */
  boolean isPause;

  /**
   * The "type" extra. When it is non-null and not "main", arrowIndicator hides both arrows at
   * position 0.
   */
  String from = null;
  DatabaseHelper databaseHelper;
  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_topic);

    this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED,
        WindowManager.LayoutParams.FLAG_HARDWARE_ACCELERATED);

    databaseHelper = DatabaseHelper.getInstance(getApplicationContext());
    header_txt = (TextView) findViewById(R.id.header_txt);
    txtTopicName = (TextView) findViewById(R.id.txtTopicName);
    isPause = false;
    Intent intent = getIntent();

    // Loaded from the assets root and used for the title and header in languages other than "ur".
    heading_font = Typeface.createFromAsset(getAssets(),"Mark Simonson - Proxima Nova Alt Regular.otf");

    // A missing "id" extra gives 0. Then no heading matches, and populateDataInScreen only logs.
    id = intent.getIntExtra("id", 0);
    from = intent.getStringExtra("type");
    // Read separately from id and never looked up, so the caller must pass the index of id in
    // clist; arrowIndicator relies on it as given.
    position = getIntent().getIntExtra("position", 0);

    // The order of this list is the order the arrows move through.
    clist = ContentHeading.getINSTANCE().getCompleteModel();

    drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
    lstMenu = (ListView) findViewById(R.id.listMenu);

    ImageView backActivity = (ImageView) findViewById(R.id.backActivity);
    backActivity.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        onBackPressed();
      }
    });
    ImageView menu = (ImageView) findViewById(R.id.menu);
    menu.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {

        // Toggles the drawer anchored at the end edge.
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
          drawerLayout.closeDrawer(Gravity.END);

        } else drawerLayout.openDrawer(Gravity.END);

      }
    });
    ImageView left_arrow = (ImageView) findViewById(R.id.left_arrow);
    left_arrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // In "ur" the left arrow moves forward (i + 1) and returns at once; in other languages it
        // moves back (i - 1). Example: ids [5, 8, 9], current id 8 at i = 1, language "en": id
        // becomes 5 and position 0. The loop then runs on with i = 2, but 9 does not equal 5, so
        // the move happens only once.
        if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
          for (int i = 0; i < clist.size(); i++) {
            if (clist.get(i).getId() == id) {
              id = clist.get(i + 1).getId();
              position = i + 1;
              populateDataInScreen(clist.get(i + 1).getId());
              return;
            }
          }
        } else {
          for (int i = 0; i < clist.size(); i++) {
            if (clist.get(i).getId() == id) {
              id = clist.get(i - 1).getId();
              position = i - 1;
              populateDataInScreen(clist.get(i - 1).getId());
            }
          }
        }
      }
    });

    ImageView right_arrow = (ImageView) findViewById(R.id.right_arrow);
    right_arrow.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        // Mirror of the left arrow: it moves forward outside "ur" and back in "ur", with the same
        // update of id and position.
        if (!Utils.getLanguage(getApplicationContext()).equals("ur")) {
          for (int i = 0; i < clist.size(); i++) {
            if (clist.get(i).getId() == id) {
              id = clist.get(i + 1).getId();
              position = i + 1;
              populateDataInScreen(clist.get(i + 1).getId());
              return;
            }
          }
        } else {
          for (int i = 0; i < clist.size(); i++) {
            if (clist.get(i).getId() == id) {
              id = clist.get(i - 1).getId();
              position = i - 1;
              populateDataInScreen(clist.get(i - 1).getId());
            }
          }
        }
      }


    });


  }

  /**
   * Takes the first heading in clist whose id matches. If that heading has non-empty text, it sets
   * the title in a language-specific font, gives the RecyclerView a vertical LinearLayoutManager,
   * loads the media for this id and the saved language from the database, and sets a new adapter.
   * arrowIndicator runs on both paths.
   */
  private void populateDataInScreen(int id) {

    ContentHeading heading = null;
    // find the heading that belongs to the requested id
    for (ContentHeading contentHeading : clist) {
      if (contentHeading.getId() == id) {
        heading = contentHeading;
        break;
      }
    }
    if (heading != null && heading.getHeadingText() != null && !heading.getHeadingText().equals("")) {

         if(Utils.getLanguage(getApplicationContext()).equals("ur")){
           txtTopicName.setText(heading.getHeadingText());
           // "ur" titles use the aslam font through the TypeFace cache; other languages use
           // heading_font.
           txtTopicName.setTypeface(TypeFace.get(getApplicationContext(),"fonts/aslam.ttf"));
         }else{
           txtTopicName.setText(heading.getHeadingText());
           txtTopicName.setTypeface(heading_font);
         }
      recyclerView = (RecyclerView) findViewById(R.id.rcy);
      LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
      recyclerView.setLayoutManager(layoutManager);


      // getting medias details
      medias = databaseHelper.getHeadingsMedia(id, Utils.getLanguage(getApplicationContext()));

      ContentDetailAdapter contentDetailAdapter = new ContentDetailAdapter(TopicActivity.this, medias);
      recyclerView.setAdapter(contentDetailAdapter);
    } else {
      Log.d("DETAIL", "Non sence people...");
    }
    arrowIndicator();

  }

  /**
   * Splits position into first (0), middle and last (clist.size() - 1). In "ur" the forward arrow
   * is the left one, so the visible sides swap. Example in "en" with 3 headings: position 0 shows
   * only the right arrow, 1 shows both, 2 shows only the left. With a single heading, position 0
   * takes the first branch. A position outside 0..size-1 matches no branch and leaves both arrows
   * as they were.
   */
  private void arrowIndicator() {
    if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
      if (position == 0) {
        if (from != null && !from.equals("main")) {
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
        if (from != null && !from.equals("main")) {
          ((ImageView) findViewById(R.id.left_arrow)).setVisibility(View.INVISIBLE);
          ((ImageView) findViewById(R.id.right_arrow)).setVisibility(View.INVISIBLE);
        } else {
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

  @Override
  protected void onPause() {
    super.onPause();
    isPause = true;
  }

  @Override
  protected void onResume() {
    super.onResume();

    lstMenu = (ListView) findViewById(R.id.listMenu);
    // Each supported language code gets its own header string and font. A code not listed here
    // leaves the header text unchanged.
    if (Utils.getLanguage(getApplicationContext()).equals("hi")) {
      header_txt.setText("\u0924\u091c\u0939\u0940\u091c\u093c\u094b \u0924\u0915\u094d\u092b\u093c\u0940\u0928 ");
      header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/kokila.ttf"));
    } else if (Utils.getLanguage(getApplicationContext()).equals("en")) {
      header_txt.setText("Islamic funeral rites");
      header_txt.setTypeface(heading_font);
    } else if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
      header_txt.setText("\u062a\u062c\u06c1\u06cc\u0632 \u0648 \u062a\u06a9\u0641\u06cc\u0646");
      header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));
    } else if (Utils.getLanguage(getApplicationContext()).equals("bn")) {
      header_txt.setText("\u0995\u09be\u09ab\u09a8 \u0993 \u09a6\u09be\u09ab\u09a8");
      header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));
    } else if (Utils.getLanguage(getApplicationContext()).equals("si")) {
      header_txt.setText("\u062a\u062c\u0647\u064a\u0632 \u06fd \u062a\u06aa\u0641\u064a\u0646");
      header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/MBLateefi.ttf"));
    } else if (Utils.getLanguage(getApplicationContext()).equals("ps")) {
      header_txt.setText("\u0643\u064e\u0640\u0641\u064e\u0646 \u062f\u064e\u0641\u064e\u0640\u0646");
      header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/IHSAN_LIKDOOD.TTF"));
    }

    // Skips the reload once after a pause and resets the flag, so the next resume without a pause
    // reloads again.
    if(isPause){
      isPause = false;
    }else{
      populateDataInScreen(id);
    }



    // Runs on every resume. setDrawerListener replaces the previous listener, so listeners do not
    // pile up.
    populateDrawerMenu();
    drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
      @Override
      public void onDrawerSlide(View drawerView, float slideOffset) {
        // Reloads the list's layout animation on each slide event, so the items animate in as the
        // drawer opens.
        lstMenu.setLayoutAnimation(AnimationUtils.loadLayoutAnimation(getApplicationContext(), R.anim.layout_animation));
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
   * Eight fixed English labels. Their order decides which click case each one triggers.
   */
  private void populateDrawerMenu() {
    List<String> menuItems = new ArrayList<>();
    menuItems.add("Related Website");
    menuItems.add("Animation / Video");
    menuItems.add("Madani Channel Radio");
    menuItems.add("About Us");
    menuItems.add("Feedback");
    menuItems.add("Share App");
    menuItems.add("Rate us");
    menuItems.add("More App");

    ArrayAdapter<String> adapter = new ArrayAdapter<String>(getApplicationContext(), R.layout.item_menu_list, menuItems);
    lstMenu.setAdapter(adapter);
    lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override
      public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        drawerLayout.closeDrawer(Gravity.END);
        // The cases follow the order in which the items are added above. Reordering that list means
        // renumbering these cases.
        switch (position) {
          case 0:
            // Opens the web page only when Utils.isInternetConnect reports a connection; otherwise
            // it shows a short toast.
            if (Utils.isInternetConnect(getApplicationContext())) {
              // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target activity
              // forward instead of stacking a new one. The other menu screens use the same flag.
              startActivity(new Intent(getApplicationContext(), WebActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
            } else {
              Toast.makeText(getApplicationContext(),"Internet not found..",Toast.LENGTH_SHORT).show();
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

  // start more applications
  private void startMoreApplicationsActivity() {
    // Opens the store developer page with ACTION_VIEW. If no app can handle it, a toast is shown
    // instead of crashing.
    Uri marketUri = Uri.parse("https://play.google.com/store/apps/dev?id=DEVELOPER_ID");
    Intent marketSearchIntent = new Intent(Intent.ACTION_VIEW, marketUri);
    try {
      startActivity(marketSearchIntent);
    } catch (ActivityNotFoundException e) {
      Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
    }
  }


  private void startShareActivity() {
    // Builds the store link from this app's package name and sends it as plain text through a
    // chooser. Any exception is swallowed, so a failed share does nothing visible.
    String appLink = "https://play.google.com/store/apps/details?id=" + getPackageName();
    String appName = this.getResources().getString(R.string.app_name);
    try {
      Intent sendIntent = new Intent();
      sendIntent.setAction(Intent.ACTION_SEND);
      sendIntent.setType("text/plain");
      sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
      sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n" + appLink + " \n\n");
      startActivity(Intent.createChooser(sendIntent, "Share Application"));
    } catch (Exception e) {
    }
  }


  private void startReviewActivity() {
    String appPackageName = this.getPackageName();

    // Tries the market: scheme first; if no activity handles it, falls back to the same page over
    // https.
    try {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
    } catch (ActivityNotFoundException anfe) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
    }
  }

  /**
   * Shows a short toast using the activity as its context.
   */
  private void showToast(String toastMessage) {
    Toast.makeText(this, toastMessage, Toast.LENGTH_SHORT).show();
  }
}
