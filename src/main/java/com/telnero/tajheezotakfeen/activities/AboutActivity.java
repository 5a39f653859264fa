/*
 * Shows a fixed right-to-left HTML text in a WebView under a header title, with an end-side drawer
 * menu whose entries open other screens, share a store link for the app or open store pages.
 * onCreate binds the WebView, the header views and the menu and back icons. onResume then looks up
 * the drawer and its list, fills the menu, loads the HTML and sets the header font and the drawer
 * listener. The drawer and list fields are assigned only in onResume, so the icon handlers and
 * onBackPressed rely on onResume having run first. Back closes an open drawer before it leaves the
 * screen.
 */
package com.telnero.tajheezotakfeen.activities;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.view.GravityCompat;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Screen with one WebView page and a drawer menu. Its view fields are filled in two steps: the
 * WebView and header views in onCreate, the drawer and its list in onResume.
 */
public class AboutActivity extends AppCompatActivity {
    /**
     * Renders the HTML string built in onResume. It is found in onCreate, so it is already bound
     * when onResume loads content into it.
     */
    WebView abouttxt;
    TextView txtTopicName;
    TextView header_txt;
    DatabaseHelper databaseHelper;
    /**
     * Looked up in onResume, not onCreate, so it stays null until the first onResume. The menu
     * icon handler, onBackPressed and the menu item handler all read it.
     */
    DrawerLayout drawerLayout;
    /**
     * The list inside the drawer. populateDrawerMenu gives it a new adapter and a new item handler
     * on every onResume, and onDrawerSlide sets its layout animation.
     */
    ListView lstMenu;
    /**
     * Binds the views that do not depend on the drawer and attaches the two icon handlers. It does
     * not touch drawerLayout directly; only the handlers use it, and they run after onResume has
     * assigned it.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
        // The WebView gets a white background with alpha 0x0D, which is 13 of 255 or about 5
        // percent opacity.
        abouttxt = findViewById(R.id.abouttxt);
        // nearly transparent white so the layout background shows through
        abouttxt.setBackgroundColor(0x0DFFFFFF);
        txtTopicName = findViewById(R.id.txtTopicName);
        header_txt = findViewById(R.id.header_txt);

        // The menu icon toggles the drawer on the END edge, which is the right side in a
        // left-to-right layout and the left side in a right-to-left layout.
        ImageView menu = findViewById(R.id.menu);
        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The open-or-close choice uses the drawer's current state. Tapping while the
                // drawer is open closes it, and tapping while it is closed opens it.
                if(drawerLayout.isDrawerOpen(GravityCompat.END)){
                    drawerLayout.closeDrawer(GravityCompat.END);
                }else {
                    drawerLayout.openDrawer(GravityCompat.END);
                }
            }
        });
        // The back icon does not finish the activity itself. It calls onBackPressed, so an open
        // drawer is closed first and the screen is left only on a second press.
        ImageView backActivity = findViewById(R.id.backActivity);
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

    }
    /**
     * Back closes an open END drawer instead of leaving. Only when the drawer is closed does the
     * press go to the default behaviour, which finishes this activity.
     */
    @Override
    public void onBackPressed() {
        if (drawerLayout.isDrawerOpen(GravityCompat.END)) {
            drawerLayout.closeDrawer(GravityCompat.END);
        } else {
            super.onBackPressed();
        }
    }
    /**
     * Runs each time the screen comes to the foreground, so the menu, the WebView content, the
     * header and the drawer listener are rebuilt every time. Each of these setters replaces what
     * the previous call set, so repeated resumes do not stack adapters or listeners.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // The drawer list and the drawer are looked up here and not in onCreate. Anything that
        // uses them before the first onResume would see null.
        lstMenu = (ListView) findViewById(R.id.listMenu);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        // Must stay after the two lookups above, because populateDrawerMenu sets the adapter on
        // lstMenu and its click handler closes drawerLayout.
        populateDrawerMenu();

        // The string runs from <body> to </body> with inline styles for right-to-left direction,
        // alignment, sizes and font families. It is sent to the WebView between the two Utils
        // strings below, so anything needed before <body>, such as a head or styles, can only come
        // from that prefix.
        String abouttext = "<body lang=EN-US>\n" +
                "\n" +
                "<div class=WordSection1>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:17.0pt;font-family:Aslam'>\u0646\u0645\u0648\u0646\u06c1 \u062a\u0646\u0638\u06cc\u0645</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u00a0 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2\n" +
                "\u0627\u0633\u0644\u0627\u0645\u06cc \u0628\u06be\u0627\u0626\u06cc\u0648!</span><span lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\n" +
                "\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e\n" +
                "\u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                "dir=LTR style='font-size:18.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0646\u06d2 \u0627\u0645\u0651\u062a\u0650 \u0645\u062d\u0628\u0648\u0628 \u0639\u0638\u06cc\u0645 </span><span lang=ER style='font-size:\n" +
                "9.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0644\u0670\u06cc \u0635\u064e\u0627\u062d\u0650\u0628\u0650\u06c1\u064e\u0627 \u0627\u0644\u0635\u0651\u064e\u0644\u0670\u0648\u06c3\u064f \u0648\u064e\u0627\u0644\u0633\u0651\u064e\u0644\u064e\u0627\u0645 </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=ER dir=LTR style='font-size:\n" +
                "9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0648\u06c1\u0631\u062f\u0648\u0631 \u0645\u06cc\u06ba\n" +
                "\u0627\u06cc\u0633\u06cc \u0646\u0627\u0628\u0650\u063a\u064e\u06c1\u0654 \u0631\u064f\u0648\u0632\u06af\u0627\u0631 \u06c1\u0633\u062a\u06cc\u0627\u06ba \u0639\u0637\u0627 \u0641\u0631\u0645\u0627\u0626\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u0646\u06c1 \u0635\u0631\u0641 \u062e\u064f\u0648\u062f</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'> \u0627\u064e\u0645\u0652\u0631\u064c\n" +
                "\u0628\u0650\u0627\u0644\u0652\u0645\u064e\u0639\u0652\u0631\u064f\u0648\u0652\u0641\u0650 \u0648\u064e\u0646\u064e\u06c1\u0652\u06cc\u064c \u0639\u064e\u0646\u0650 \u0627\u0644\u0652\u0645\u064f\u0646\u0652\u06a9\u064e\u0631 </span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span dir=RTL></span><span\n" +
                "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=RTL></span><span dir=RTL></span>(\u06cc\u0639\u0646\u06cc \u0646\u06cc\u06a9\u06cc \u06a9\u0627 \u062d\u06a9\u0645</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=ER style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u0631\u0646\u06d2 </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631 \u0628\u0631\u0627\u0626\u06cc \u0633\u06d2\n" +
                "\u0645\u0646\u0639 \u06a9\u0631\u0646\u06d2)\u06a9\u0627 \u0645\u0642\u062f\u0651\u064e\u0633 \u0641\u0631\u06cc\u0636\u06c1 \u0628\u0637\u0631\u06cc\u0642\u0650 \u0627\u064e\u062d\u0633\u0646 \u0627\u0646\u062c\u0627\u0645 \u062f\u06cc\u0627 \u0628\u0644\u06a9\u06c1 \u0645\u0633\u0644\u0645\u0627\u0646\u0648\u06ba \u06a9\u0648 \u0627\u067e\u0646\u06cc \u0627\u0648\u0631 \u0633\u0627\u0631\u06cc\n" +
                "\u062f\u0646\u06cc\u0627 \u06a9\u06d2 \u0644\u0648\u06af\u0648\u06ba \u06a9\u06cc \u0627\u0635\u0644\u0627\u062d \u06a9\u06cc \u06a9\u0648\u0634\u0634 \u06a9\u0631\u0646\u06d2 \u06a9\u0627 \u0630\u06c1\u0646 \u062f\u06cc\u0627\u06d4 \u0627\u064f\u0646\u06c1\u06cc \u0645\u06cc\u06ba \u0627\u06cc\u06a9 \u06c1\u0633\u062a\u06cc \u0634\u06cc\u062e\u0650\n" +
                "\u0637\u0631\u06cc\u0642\u062a\u060c\u0627\u0645\u06cc\u0631\u0650 \u0627\u064e\u06c1\u0644\u0633\u0646\u0651\u062a \u062d\u0636\u0631\u062a \u0639\u0644\u0627\u0645\u06c1 \u0645\u0648\u0644\u0627\u0646\u0627 \u0627\u0628\u0648\u0628\u0644\u0627\u0644 \u0645\u062d\u0645\u062f \u0627\u0644\u06cc\u0627\u0633 \u0639\u0637\u0651\u0627\u0614\u0631\u0642\u0627\u062f\u0650\u0631\u06cc \u0631\u064e\u0636\u064e\u0648\u06cc </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f\n" +
                "\u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span dir=LTR></span><span lang=AR-SA\n" +
                "dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0628\u06be\u06cc \u06c1\u06cc\u06ba \u062c\u0646\u06c1\u0648\u06ba \u0646\u06d2 \u00a0\u00a0</span><span lang=FA style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f0\u06f1</span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0601\u06be \u0628\u0645\u0637\u0627\u0628\u06421981\u0621 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f\n" +
                "\u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0645\u06cc\u06ba \u062a\u0628\u0644\u06cc\u063a\u0650 \u0642\u0631\u0622\u0646 \u0648\u0633\u0646\u0651\u062a \u06a9\u06cc \u0639\u0627\u0644\u0645\u06af\u06cc\u0631 \u063a\u06cc\u0631\u0633\u06cc\u0627\u0633\u06cc \u062a\u062d\u0631\u06cc\u06a9\u2019\u2019\u0646\u0645\u0648\u0646\u06c1 \u062a\u0646\u0638\u06cc\u0645\u2018\u2018\n" +
                "\u06a9\u06d2 \u0645\u064e\u062f\u064e\u0646\u06cc \u06a9\u0627\u0645 \u06a9\u0627 \u0622\u063a\u0627\u0632\u0627\u067e\u0646\u06d2 \u0686\u0646\u062f \u0631\u064f\u0641\u064e\u0642\u0627 \u06a9\u06d2 \u0633\u0627\u062a\u06be \u06a9\u06cc\u0627 \u06d4</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>\u0646\u0645\u0648\u0646\u06c1 \u062a\u0646\u0638\u06cc\u0645 </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "dir=LTR style='font-size:17.0pt;font-family:Aslam'><span dir=LTR></span><span\n" +
                "dir=LTR></span>195</span><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0631\u062d\u0645\u062a\u0648\u06ba\u060c\n" +
                "\u0645\u06cc\u0679\u06be\u06d2 \u0645\u06cc\u0679\u06be\u06d2 \u0645\u0635\u0637\u0641\u06cc</span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=LTR></span><span dir=LTR></span> </span><span dir=RTL></span><span dir=RTL></span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span\n" +
                "dir=RTL></span>\u00a0</span><span lang=AR-SA style='font-size:12.0pt;font-family:\n" +
                "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:8.0pt;\n" +
                "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0639\u0646\u0627\u06cc\u062a\u0648\u06ba \u060c\n" +
                "\u0635\u062d\u0627\u0628\u06c1\u0654\u00a0 \u06a9\u0631\u0627\u0645</span><span lang=AR-SA style='font-size:9.0pt;font-family:Al_Mushaf'>\n" +
                "\u0631\u064e\u0636\u0650\u06cc\u064e \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0646\u0652\u06c1\u064f\u0645 </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span\n" +
                "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0628\u0631\u06a9\u062a\u0648\u06ba \u060c \u0627\u0648\u0644\u06cc\u0627\u0626\u06d2 \u0639\u0638\u0627\u0645 </span><span lang=AR-SA\n" +
                "style='font-size:9.0pt;font-family:Al_Mushaf;position:relative;top:-2.0pt;\n" +
                "letter-spacing:-.3pt'>\u0631\u064e\u062d\u0652\u0645\u064e\u06c3\u064f \u0627\u0644\u0644\u06c1\u0650 \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650\u0645</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf;position:relative;top:-2.0pt;letter-spacing:-.3pt'><span dir=LTR></span><span\n" +
                "dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0646\u0633\u0628\u062a\u0648\u06ba \u060c\u0639\u0644\u0645\u0627 \u0648\u0645\u0634\u0627\u0626\u062e\u0650 \u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:Al_Mushaf'>\u062f\u0627\u0645\u062a \u0641\u064f\u06cc\u0648\u0636\u064f\u06c1\u0645</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'> </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u064e\u0641\u0642\u062a\u0648\u06ba\n" +
                "\u0627\u0648\u0631\u0627\u0645\u06cc\u0631\u0650\u0627\u06c1\u0644\u0633\u0646\u0651\u062a </span><span lang=AR-SA style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf'>\u062f\u064e\u0627\u0645\u064e\u062a \u0628\u064e\u0631\u064e\u06a9\u0627\u062a\u064f\u06c1\u064f\u0645\u064f \u0627\u0644\u0652\u0639\u064e\u0627\u0644\u0650\u06cc\u064e\u06c1</span><span dir=LTR></span><span\n" +
                "dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:9.0pt;font-family:\n" +
                "Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span lang=AR-SA\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06a9\u06cc \u0634\u0628 \u0648 \u0631\u0648\u0632 \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06d2\n" +
                "\u0646\u062a\u06cc\u062c\u06d2 \u0645\u06cc\u06ba \u0628\u0627\u0628\u064f \u0627\u0644\u0645\u062f\u06cc\u0646\u06c1 \u06a9\u0631\u0627\u0686\u06cc \u0633\u06d2 \u0627\u064f\u0679\u06be\u0646\u06d2 \u0648\u0627\u0644\u06cc \u0645\u062f\u0646\u06cc \u062a\u062d\u0631\u06cc\u06a9 \u0646\u0645\u0648\u0646\u06c1 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u0627 \u0645\u064e\u062f\u064e\u0646\u06cc\n" +
                "\u067e\u06cc\u063a\u0627\u0645 \u062f\u064f\u0646\u06cc\u0627 \u06a9\u06d2 \u062a\u0642\u0631\u06cc\u0628\u0627\u064b </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "dir=LTR style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                "dir=LTR></span>195</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0645\u0645\u0627\u0644\u06a9 \u0645\u06cc\u06ba \u067e\u06c1\u0646\u0686 \u06af\u06cc\u0627 \u0627\u0648\u0631 \u0622\u06af\u06d2 \u06a9\u064f\u0648\u0686 \u062c\u0627\u0631\u06cc \u06c1\u06d2\u06d4 </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f \u0644\u0650\u0644\u0651\u0670\u06c1\u0650\n" +
                "\u0639\u064e\u0644\u0670\u06cc \u0627\u0650\u062d\u0652\u0633\u064e\u0627\u0646\u0650\u06c1\u0656</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Nafees Web Naskh\"'>\u06d4</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:17.0pt;font-family:\n" +
                "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc \u0646\u0645\u0648\u0646\u06c1 \u062a\u0646\u0638\u06cc\u0645</span></p>\n" +
                "\n" +
                "<p class=MsoNormal dir=RTL style='margin-bottom:0in;margin-bottom:.0001pt;\n" +
                "text-align:justify;line-height:normal;direction:rtl;unicode-bidi:embed'><span\n" +
                "lang=AR-SA style='font-size:18.0pt;font-family:Al_Mushaf'>\u0627\u064e\u0644\u0652\u062d\u064e\u0645\u0652\u062f\u064f\u0644\u0650\u0644\u0651\u0670\u06c1</span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'> </span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span>\u00a0</span><span\n" +
                "lang=AR-SA style='font-size:12.0pt;font-family:Al_Mushaf'>\u0639\u064e\u0632\u0651\u064e \u0648\u064e\u062c\u064e\u0644\u0651\u064e</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'><span dir=LTR></span><span dir=LTR></span> </span><span\n" +
                "dir=RTL></span><span dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;\n" +
                "font-family:\"Alvi Nastaleeq\"'><span dir=RTL></span><span dir=RTL></span>!\u0622\u062c(\u06cc\u0639\u0646\u06cc</span><span\n" +
                "lang=FA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06f1\u06f4\u06f3\u06f8</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u06be \u0645\u06cc\u06ba) \u0646\u0645\u0648\u0646\u06c1\n" +
                "\u062a\u0646\u0638\u06cc\u0645 </span><span dir=LTR></span><span dir=LTR></span><span dir=LTR\n" +
                "style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span\n" +
                "dir=LTR></span>103</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0633\u06d2 \u0632\u0627\u0626\u062f \u0634\u0639\u0628\u0648\u06ba \u0645\u06cc\u06ba \u0633\u0646\u0651\u062a\u0648\u06ba \u06a9\u06cc \u062e\u062f\u0645\u062a\u0648\u06ba \u0645\u06cc\u06ba \u0645\u0634\u063a\u0648\u0644 \u06c1\u06d2 \u06d4\u0627\u0646\u06c1\u06cc \u0634\u0639\u0628\u0648\u06ba\n" +
                "\u0645\u06cc\u06ba \u0633\u06d2 \u0627\u06cc\u06a9 \u0634\u0639\u0628\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Aslam'>\u0645\u062c\u0644\u0633 \u0622\u0626\u06cc \u0679\u06cc</span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'> \u0628\u06be\u06cc\u00a0 \u06c1\u06d2 \u062c\u0648 \u0646\u0645\u0648\u0646\u06c1 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u06cc \u0622\u0641\u06cc\u0634\u0646\u0644 \u0648\u06cc\u0628 \u0633\u0627\u0626\u0679</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR><span dir=LTR></span><span\n" +
                "dir=LTR></span> </span><span dir=LTR></span><span dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'>www.org-portal.example</span><span dir=RTL></span><span\n" +
                "dir=RTL></span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'><span\n" +
                "dir=RTL></span><span dir=RTL></span> \u06a9\u06d2 \u0630\u0631\u06cc\u0639\u06d2 \u062f\u06cc\u0646 \u06a9\u0627 \u067e\u06cc\u063a\u0627\u0645 \u0639\u0627\u0645 \u06a9\u0631\u0631\u06c1\u06cc \u06c1\u06d2 \u06d4\u0641\u0631\u0636\n" +
                "\u0639\u0644\u0648\u0645 \u060c \u0634\u0631\u0639\u06cc \u0645\u0633\u0627\u0626\u0644 \u060c \u062a\u0639\u0644\u06cc\u0645\u0650 \u0642\u0631\u0622\u0646\u060c \u0639\u0627\u0632\u0645\u06cc\u0646\u0650 \u062d\u062c \u0648\u0639\u0645\u0631\u06c1 \u06a9\u06d2 \u0644\u06cc\u06d2 \u0645\u0648\u0628\u0627\u0626\u0644 \u0627\u067e\u06cc\u0644\u06cc\n" +
                "\u06a9\u06cc\u0634\u0646\u0632\u060c\u062a\u0627\u0631\u06cc\u062e\u0650 \u0627\u0633\u0644\u0627\u0645\u06cc \u0627\u0648\u0631 \u0633\u06cc\u0631\u062a \u0631\u0633\u0648\u0644 \u0639\u0631\u0628\u06cc</span><span lang=AR-SA style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'> </span><span dir=LTR></span><span dir=LTR></span><span\n" +
                "lang=AR-SA dir=LTR style='font-size:12.0pt;font-family:Al_Mushaf'><span\n" +
                "dir=LTR></span><span dir=LTR></span>\u00a0</span><span lang=AR-SA style='font-size:\n" +
                "12.0pt;font-family:Al_Mushaf'>\u0635\u064e\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u064e\u0639\u064e\u0627\u0644\u0670\u06cc \u0639\u064e\u0644\u064e\u06cc\u0652\u06c1\u0650 \u0648\u064e\u0627\u0670\u0644\u0650\u06c1\u0656 \u0648\u064e\u0633\u064e\u0644\u0651\u064e\u0645\u064e</span><span\n" +
                "lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u060c</span><span\n" +
                "dir=LTR></span><span dir=LTR></span><span lang=AR-SA dir=LTR style='font-size:\n" +
                "14.0pt;font-family:\"Alvi Nastaleeq\"'><span dir=LTR></span><span dir=LTR></span>\n" +
                "</span><span lang=AR-SA style='font-size:14.0pt;font-family:\"Alvi Nastaleeq\"'>\u0627\u0648\u0631\u06a9\u0626\u06cc\n" +
                "\u062f\u06be\u0627\u0626\u06cc\u0648\u06ba \u067e\u0631 \u0645\u0634\u062a\u0645\u0644 \u0641\u0642\u06c1\u0627\u0626\u06d2 \u0627\u0633\u0644\u0627\u0645\u06cc \u06a9\u06cc \u0639\u0644\u0645\u06cc \u06a9\u0648\u0634\u0634\u0648\u06ba \u06a9\u06cc \u0627\u0634\u0627\u0639\u062a \u06a9\u06d2\u0644\u06cc\u06d2 \u0688\u06cc\u06a9\u0633 \u0679\u0627\u067e \u0627\u067e\u06cc\u0644\u06cc\n" +
                "\u06a9\u06cc\u0634\u0646\u00a0 \u0645\u062a\u0639\u0627\u0631\u0641 \u06a9\u0631\u06a9\u06d2 \u0646\u0645\u0648\u0646\u06c1 \u062a\u0646\u0638\u06cc\u0645 \u06a9\u06d2 \u0645\u062f\u0646\u06cc \u06a9\u0648\u0645\u0648\u06ba \u0645\u06cc\u06ba \u0627\u067e\u0646\u0627 \u062d\u0635\u06c1 \u0688\u0627\u0644 \u0631\u06c1\u06cc \u06c1\u06d2\u06d4</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:18.0pt;font-family:\n" +
                "Al_Mushaf'>\u0627\u0644\u0644\u06c1 </span><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u06a9\u0631\u0645 \u0627\u06cc\u0633\u0627 \u06a9\u0631\u06d2 \u062a\u062c\u06be \u067e\u06c1 \u062c\u06c1\u0627\u06ba \u0645\u06cc\u06ba</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>\u0627\u06d2 \u0646\u0645\u0648\u0646\u06c1 \u062a\u0646\u0638\u06cc\u0645 \u062a\u0631\u06cc \u062f\u06be\u0648\u0645 \u0645\u0686\u06cc \u06c1\u0648</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:5.0pt;font-family:\n" +
                "\"Alvi Nastaleeq\"'>&nbsp;</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'>\u0635\u064e\u0644\u0651\u064f\u0648\u0627 \u0639\u064e\u0644\u064e\u06cc \u0627\u0644\u0652\u062d\u064e\u0628\u0650\u06cc\u0628 !</span></p>\n" +
                "\n" +
                "<p class=MsoNormal align=center dir=RTL style='margin-bottom:0in;margin-bottom:\n" +
                ".0001pt;text-align:center;line-height:normal;text-autospace:none;direction:\n" +
                "rtl;unicode-bidi:embed'><span lang=AR-SA style='font-size:14.0pt;font-family:\n" +
                "Al_Mushaf'>\u0635\u0644\u0651\u064e\u06cc \u0627\u0644\u0644\u06c1\u064f \u062a\u0639\u0627\u0644\u0670\u06cc \u0639\u0644\u0670\u06cc \u0645\u062d\u0645\u0651\u064e\u062f</span></p>\n" +
                "\n" +
                "<p class=MsoNormal>&nbsp;</p>\n" +
                "\n" +
                "</div>\n" +
                "\n" +
                "</body>";

        // Wraps the body in the prefix and suffix that Utils returns for the application context.
        // A null base URL makes the WebView use about:blank as the base, so relative links or
        // resources in the HTML do not resolve against any host. The MIME type text/html and the
        // encoding UTF-8 tell the WebView how to read the string. The null history URL leaves no
        // real address in history.
        abouttxt.loadDataWithBaseURL(null,Utils.getExplanationStart(getApplicationContext())+abouttext+
                Utils.getEnd(getApplicationContext()),"text/html","UTF-8",null);
        // The header text is set in code on every resume rather than taken from the layout.
        header_txt.setText("ہمارے بارے میں");
        // Loads the typeface through TypeFace.get from the given asset path and applies it to the
        // header. The path must match a font file under the app's assets, or the lookup fails.
        header_txt.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));
        // setDrawerListener keeps a single listener, so the one set on each resume replaces the
        // previous one instead of adding another.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // onDrawerSlide is called many times while the drawer moves. Each call loads the
                // layout animation again and assigns it to the list. A layout animation set on a
                // ViewGroup plays on its next layout pass, so the menu rows animate when the list
                // lays them out.
                LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(
                        getApplicationContext(), R.anim.layout_animation);
                lstMenu.setLayoutAnimation(controller);
            }

            // This callback and the two below are required by DrawerLayout.DrawerListener and do
            // nothing here. Only the slide callback has an effect.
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
     * Fills the drawer list with seven fixed labels and attaches one click handler. The handler's
     * switch selects by position, not by label, so the order of the add calls must match cases 0
     * to 6. Inserting or reordering a label without changing the switch runs the wrong action.
     */
    private void populateDrawerMenu() {
        List<String> menuList = new ArrayList<>();
        menuList.add("Related Website");
        menuList.add("Animation / Video");
        menuList.add("Madani Channel Radio");
        menuList.add("Feedback");
        menuList.add("Share App");
        menuList.add("Rate us");
        menuList.add("More App");
        // The three-argument ArrayAdapter constructor expects the root of item_menu_list to be a
        // TextView, and shows each label with its toString() value.
        lstMenu.setAdapter(new ArrayAdapter<String>(this,R.layout.item_menu_list,menuList));
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The drawer is closed before any action runs, so it is already shut when the user
                // comes back from the started screen or chooser.
                drawerLayout.closeDrawer(GravityCompat.END);
                // The position is the row index in menuList. For example, tapping the fourth row
                // gives position 3, which opens FeedbackActivity. Positions outside 0 to 6 match
                // no case and do nothing.
                switch (position){
                    case 0:
                        // Only the website entry checks connectivity first, through
                        // Utils.isInternetConnect. When the check fails, a short toast is shown
                        // and no activity is started.
                        if (Utils.isInternetConnect(getApplicationContext())) {
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an instance of the target
                            // activity that is already in the task to the front instead of
                            // creating a new one. setFlags replaces all flags, so this is the only
                            // flag on the intent.
                            startActivity(new Intent(getApplicationContext(), WebActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        } else {
                            Toast.makeText(getApplicationContext(), "Internet not found..", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    // The second label opens TopicListActivity with the same reorder flag. Cases 1
                    // to 3 start their screens without any connectivity check.
                    case 1:
                        startActivity(new Intent(getApplicationContext(), TopicListActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 2:
                        startActivity(new Intent(getApplicationContext(), RadioActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    case 3:
                        startActivity(new Intent(getApplicationContext(), FeedbackActivity.class).setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                        break;
                    // Cases 4 to 6 leave the app's own screens and go to the helper methods below,
                    // which start activities outside this app.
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
    /**
     * Opens a store developer page by sending its https URL as an ACTION_VIEW intent. The system
     * picks an app that can view the URL.
     */
    private void startMoreApplicationsActivity() {
        String url = "https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID";
        Uri uri = Uri.parse(url);
        Intent goMarket = new Intent(Intent.ACTION_VIEW, uri);
        // If no installed activity can handle the intent, startActivity throws
        // ActivityNotFoundException. That case shows a long toast instead of leaving the screen.
        try {
            startActivity(goMarket);
        } catch (ActivityNotFoundException e) {
            Toast.makeText(getApplicationContext(), " unable to find market app",
                    Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Builds a plain-text share message with the app name as its subject and a store link as its
     * body, then lets the user choose the target app.
     */
    private void startShareActivity() {
        // The link is built from the running app's package name, so it follows whatever package
        // the installed build reports.
        final String appPackageName =  getPackageName();
        // The subject is read from the app_name string resource, so it follows the app's localized
        // name.
        String strAppName = (getResources().getString(R.string.app_name));
        try
        {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, strAppName);
            // For a package name p, the body is a newline, the recommendation line, two newlines,
            // then the details link ending in id=p, followed by a space and two newlines.
            sendIntent.putExtra(Intent.EXTRA_TEXT, "\nLet me recommend you this application\n\n"+ "https://play.google.com/store/apps/details?id=" + appPackageName+ " \n\n");
            // createChooser shows the picker with the title "Share Application" every time, even
            // if the user has a default app for ACTION_SEND.
            startActivity(Intent.createChooser(sendIntent,"Share Application"));
        }
        catch(Exception e) { }
    }


    /**
     * Opens the app's own store listing. It tries the market scheme first and falls back to the
     * https page when nothing handles that scheme.
     */
    private void startReviewActivity()
    {
        final String appPackageName =  getPackageName();
        Intent intent;
        try
        {
            intent = new Intent(Intent.ACTION_VIEW,Uri.parse("market://details?id=" + appPackageName));
            startActivity(intent);
        }
        catch(ActivityNotFoundException e)
        {
            // The fallback uses the same package name on the https details page, which a browser
            // can open. This second startActivity is outside any try, so an
            // ActivityNotFoundException from it propagates to the click handler.
            intent = new Intent(Intent.ACTION_VIEW,Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName));
            startActivity(intent);
        }
    }

}
