/*
 * Provides a settings screen for the translation language and reading font size, plus the same
 * kind of side drawer used on the selection screen. The spinner saves "en" or "ur" and re-runs
 * onResume so the screen texts and drawer are rebuilt. The seek bar saves the font size with a
 * floor of 12. onCreate restores the saved values and sets listeners, while onResume finds the
 * drawer list and fills it. onResume therefore has to run before any drawer interaction.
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
import android.widget.SeekBar;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class SettingsActivity extends AppCompatActivity {

    /**
     * Its progress is the stored font size. checkFont sets it in onCreate, and user moves write it
     * back through Utils.
     */
    SeekBar progrssSeek;

    Spinner spinner;

    /**
     * Looked up in onResume rather than onCreate, so populateDrawerMenu and the drawer slide
     * animation depend on onResume having run first.
     */
    ListView lstMenu;

    DrawerLayout drawerLayout;

    TextView txtTopicName;

    ImageView backActivity, menu;

    /**
     * Despite its name this is a TextView, the label above the font-size seek bar; onResume sets
     * its text and typeface.
     */
    TextView heading_font;

    TextView header_txt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        spinner = (Spinner) findViewById(R.id.spinner);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        menu = (ImageView) findViewById(R.id.menu);
        backActivity = (ImageView) findViewById(R.id.backActivity);
        heading_font = (TextView) findViewById(R.id.heading_font);
        header_txt = (TextView) findViewById(R.id.header_txt);
        txtTopicName = (TextView) findViewById(R.id.txtTopicName);
        progrssSeek = (SeekBar) findViewById(R.id.progrssSeek);

        // Here the top-left icon simply closes the settings screen.
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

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


        // Called before the seek bar listener is attached, so restoring the saved size here does
        // not trigger a save.
        checkFont();


        // The spinner shows the translation_type array. Position 0 is taken as English and any
        // other position as Urdu.
        String[] options = getResources().getStringArray(R.array.translation_type);

        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this, R.layout.spinner_text, R.id.textView1, options);

        dataAdapter.setDropDownViewResource(R.layout.dropdown_menu);

        spinner.setAdapter(dataAdapter);

        // Only a saved "en" selects the first entry. Every other saved code, including ones such
        // as "ar" set from the selection screen, shows the second entry.
        if (Utils.getLanguage(getApplicationContext()).equals("en")) {

            spinner.setSelection(0);

        } else {

            spinner.setSelection(1);

        }
        spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View v, int position, long id) {
                String language;

                if (position == 0) {
                    language = "en";
                } else {
                    language = "ur";
                }
                // The choice is saved before onResume is called, so the rebuilt texts and drawer
                // read the new language.
                Utils.saveLanguage(getApplicationContext(), language);
                onResume();
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });


        progrssSeek.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {

                // Keeps the size at 12 or more. For example, dragging to 8 saves 12 and moves the
                // thumb back to 12. That setProgress call fires this method again with 12, which
                // saves 12 once more.
                if (progress >= 12) {
                    Utils.saveFontSize(getApplicationContext(), progress);
                } else {
                    Utils.saveFontSize(getApplicationContext(), 12);
                    seekBar.setProgress(12);
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });

    }

    /**
     * A stored size of 0 is treated as never set. The bar is then put at 12 and 12 is saved as the
     * default; any other stored value is shown as-is.
     */
    private void checkFont() {
        int fontSize = Utils.getFontSize(getApplicationContext());

        if (fontSize != 0) {
            progrssSeek.setProgress(fontSize);
        } else {
            progrssSeek.setProgress(12);
            Utils.saveFontSize(getApplicationContext(), 12);
        }
    }

    /**
     * Same mapping scheme as the selection screen but without a Language entry, so Share, Rate and
     * More sit at positions 5 to 7. The case numbers must follow this list's order.
     */
    private void populateDrawerMenu() {
        // menu sources
        List<String> menu_list = new ArrayList<>();
        menu_list.add("Related Website");
        menu_list.add("Animation / Video");
        menu_list.add("Madani Channel Radio");
        menu_list.add("About Us");
        menu_list.add("Feedback");
        menu_list.add("Share App");
        menu_list.add("Rate us");
        menu_list.add("More App");

        // set arraylist adapter to list view
        lstMenu.setAdapter(new ArrayAdapter<String>(this,
                R.layout.item_menu_list, menu_list));
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                drawerLayout.closeDrawer(Gravity.END);
                switch (position) {
                    case 0:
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
     * A first back press closes an open drawer, and only a press with the drawer closed leaves the
     * screen.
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
     * Also called directly by the spinner listener after a language change. Each run re-finds the
     * list, resets the header texts, refills the drawer menu and replaces the drawer listener.
     */
    @Override
    protected void onResume() {
        super.onResume();

        lstMenu = (ListView) findViewById(R.id.listMenu);

        // The same asset is loaded into two separate Typeface objects, one for each text view.
        Typeface heading_font_family = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");

        heading_font.setText("Font Size");

        heading_font.setTypeface(heading_font_family);

        Typeface header_txt_font_family = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");

        header_txt.setText("Settings");

        header_txt.setTypeface(header_txt_font_family);

        populateDrawerMenu();

        // Each slide step reloads the layout animation on the menu list. Because the listener is
        // set rather than added, repeated onResume calls do not pile up listeners.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                LayoutAnimationController controller = AnimationUtils
                        .loadLayoutAnimation(getApplicationContext(),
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

    /**
     * Opens the developer's store page, or shows a toast when no app can handle the link.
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
     * Builds the same share message as the selection screen from the package name. Any failure is
     * caught and ignored.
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
     * Uses the market: scheme first and falls back to the web store page only when no app handles
     * it.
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
}
