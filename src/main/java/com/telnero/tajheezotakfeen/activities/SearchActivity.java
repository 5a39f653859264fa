/*
 * Searches one list of contacts, chosen by the "contact" int extra, and shows the matches in a
 * vertical RecyclerView, or a message when nothing comes back. onCreate wires up the views and
 * calls populateDataInList once while the search field is still empty. After that, the search
 * button and the keyboard's Enter or Done action run it again with the current text and the person
 * type last set by getPrsonType. onResume then applies fonts for the current language and rebuilds
 * the drawer menu on the end side. Each position in that menu maps to another screen, a share
 * chooser or a store page. The contacts field is replaced on every query and handed to a new
 * PersonContactAdapter.
 */
package com.telnero.tajheezotakfeen.activities;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.adapters.PersonContactAdapter;
import com.telnero.tajheezotakfeen.enums.ContactType;
import com.telnero.tajheezotakfeen.models.Contact;
import com.telnero.tajheezotakfeen.models.PersonContact;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class SearchActivity extends AppCompatActivity {

    /**
     * Holds the intent extra that picks the list. Values 1 and 2 query person services, the
     * ContactType.MAKTAB value runs a maktab search on the typed text, and any other value shows
     * the unfiltered maktab list.
     */
    private int contactId;
    private List<PersonContact> contacts;
    private List<Contact> contactsMaktab;
    private List<Contact> contactsDarulifta;
    AutoCompleteTextView searchText;
    TextView heading;
    TextView header_txt;
    DrawerLayout drawerLayout;
    private RecyclerView recyclerView;
    private LinearLayout filterGussal;
    LinearLayout editSearch;
    TextView no_found;
    /**
     * Person type filter passed to getPersonService for lists 1 and 2. It stays 0 until a radio
     * click changes it, and it is only read when the next search runs.
     */
    private int type_person=0;
    ListView lstMenu;
    private DatabaseHelper databaseHelper;
    Typeface custom_font;
    InputMethodManager imm;



    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);

        // A missing extra gives 0. That matches neither 1 nor 2, so it reaches the MAKTAB test and
        // otherwise the final fallback branch of populateDataInList.
        contactId = getIntent().getIntExtra("contact", 0);

        databaseHelper= DatabaseHelper.getInstance(getApplicationContext());

       no_found=(TextView) findViewById(R.id.no_found);
        contacts = new ArrayList<>();
        header_txt=(TextView) findViewById(R.id.header_txt);
        heading=(TextView) findViewById(R.id.heading);
        heading.setText(databaseHelper.getContactText(getApplicationContext()));
        custom_font = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");

        drawerLayout= (DrawerLayout)findViewById(R.id.drawerLayout);
        filterGussal=(LinearLayout)findViewById(R.id.filter);
        editSearch=(LinearLayout)findViewById(R.id.editSearch);
        searchText = (AutoCompleteTextView)findViewById(R.id.etSearch);
        imm=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);






        // Keeps the soft keyboard hidden when the window gains focus, so the screen opens on the
        // results rather than on the keyboard.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);

        searchText.setTypeface(custom_font);



        recyclerView = (RecyclerView) findViewById(R.id.listSearchContact);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext(), LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // The field is still empty here, so the first fill runs the unfiltered query for the
        // chosen list. For lists 1 and 2 it also uses type_person 0, because no radio has been
        // clicked yet.
        populateDataInList();


        ((ImageView) findViewById(R.id.backActivity)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick (View view) {
                finish();
            }
        });

        ((ImageView) findViewById(R.id.menu)).setVisibility(View.INVISIBLE);

        ((ImageView) findViewById(R.id.btnSearch)).setOnClickListener(new View.OnClickListener()
        {


            @Override
            public void onClick (View view) {

                populateDataInList();
                // Uses the search field's window token to close the keyboard once the results are
                // in place.
                imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);

            }
        });

        searchText.setOnEditorActionListener(new TextView.OnEditorActionListener() {


            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event)
            {
                // && binds tighter than ||, so this reads as (a non-null Enter key event) or (the
                // Done action). Done with a null event still searches. Returning false leaves the
                // default editor handling in place.
                if (event != null&& (event.getKeyCode() == KeyEvent.KEYCODE_ENTER)|| (actionId == EditorInfo.IME_ACTION_DONE))
                {
                    populateDataInList();
                    imm.hideSoftInputFromWindow(searchText.getWindowToken(), 0);
                }
                return false;
            }
        });



    }


    public void  populateDataInList() {


            // Makes sure the search bar is shown on every refresh, whichever list is displayed.
            editSearch.setVisibility(View.VISIBLE);



        // The not-found message and its font are reset on every call from the saved language, so a
        // language change is picked up at the next search. A language with no branch here, such as
        // "ur" or "bn", leaves the view's earlier text unchanged. The MAKTAB and fallback branches
        // below overwrite the text whenever their result is empty.
        if (Utils.getLanguage(getApplicationContext()).equals("en")) {
            no_found.setText("We are extremely sorry that we do not have the facility of Ghusl-e-Mayyit " +
                    "(giving ritual bath to the deceased).\n" +
                    "(Contact any devotee of Rasool Ghassal " +
                    "(one who gives bath to a deceased. May Allah\u0639\u064e\u0632\u0651\u064e\u0648\u064e\u062c\u064e\u0644\u0651\u064e grant forgiveness to the Muslim deceased)");
            no_found.setTypeface(custom_font);

        } else if (Utils.getLanguage(getApplicationContext()).equals("ps")) {
            no_found.setText("\u0628\u062e\u069a\u0646\u0647 \u063a\u0648\u0627\u0693\u0648: \u0645\u0648\u0646\u0696 \u0633\u0631\u0647 \u062f\u0644\u062a\u0647 \u062f \u0645\u0693\u064a \u062f \u063a\u064f\u0633\u0644 \u0633\u0647\u0648\u0644\u062a \u0646\u0634\u062a\u0647. " +
                    "\n" +
                    "(\u062a\u0627\u0633\u0648 \u0643\u0648\u0645 \u0646\u0632\u062f\u06d2 \u0639\u0627\u0634\u0642\u0650 \u0631\u064e\u0633\u064f\u0648\u0644 \u063a\u0633\u0651\u0627\u0644 [\u064a\u0639\u0646\u064a \u063a\u064f\u0633\u0644 \u0648\u0631\u0643\u0648\u0648\u0646\u0643\u064a] \u0633\u0631\u0647 \u0631\u0627\u0628\u0637\u0647 \u0627\u0648\u0643\u0693\u0626. " +
                    "\u0627\u0644\u0644\u0647 \u067e\u0627\u0643 \u062f\u0650 \u062f \u0645\u0631\u062d\u0648\u0645 \u0628\u062e\u069a\u0646\u0647 \u0627\u0648\u0643\u0693\u064a)");
            no_found.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/IHSAN_LIKDOOD.TTF"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("ar")) {
            no_found.setText("We are extremely sorry that we do not have the facility of Ghusl-e-Mayyit " + "(giving ritual bath to the deceased).\n" +
                    "(Contact any devotee of Rasool Ghassal " +
                    "(one who gives bath to a deceased. May Allah\u0639\u064e\u0632\u0651\u064e\u0648\u064e\u062c\u064e\u0644\u0651\u064e grant forgiveness to the Muslim deceased)");
            no_found.setTypeface(custom_font);

        } else if (Utils.getLanguage(getApplicationContext()).equals("si")) {
            no_found.setText("\u0627\u0641\u0633\u0648\u0633: \u0627\u0633\u0627\u0646 \u062c\u0648 \u0645\u0626\u0644 \u062c\u0633\u0645 \u0647\u062a\u064a \u0645\u0648\u062c\u0648\u062f \u0646\u0627\u0647\u064a\n" +
                    "(\u0627\u0648\u0647\u0627\u0646 \u0642\u0631\u064a\u0628\u064a \u06aa\u0646\u0647\u0646 \u0639\u0627\u0634\u0642\u0650 \u0631\u0633\u0648\u0644 \u063a\u0633\u0644 \u068f\u064a\u06bb \u0648\u0627\u0631\u064a \u0633\u0627\u0646 \u0631\u0627\u0628\u0637\u0648 \u06aa\u064a\u0648. \u0627\u0644\u0644\u0647 \u067e\u0627\u06aa \u0645\u0633\u0644\u0645\u0627\u0646 \u0645\u0631\u062d\u0648\u0645 \u062c\u064a \u0645\u063a\u0641\u0631\u062a \u0641\u0631\u0645\u0627\u0626\u064a)");
            no_found.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/MBLateefi.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("hi")) {
            no_found.setText("\u092e\u093e\u091c\u093c\u093f\u0930\u0924 \u0916\u094d\u0935\u093e\u0902 : \u0939\u092e\u093e\u0930\u0947 \u092a\u093e\u0938 \u092f\u0939\u093e\u0902 \u092a\u0930 \u0917\u093c\u0941\u0938\u094d\u0932\u0947 \u092e\u092f\u094d\u092f\u093f\u0924 \u0915\u0940 \u0938\u0939\u0942\u0932\u0924 \u092e\u094c\u091c\u0942\u0926 \u0928\u0939\u0940\u0902 \u0939\u0948\n" +
                    "(\u0906\u092a \u0915\u093c\u0930\u0940\u092c\u0940 \u0915\u093f\u0938\u0940 \u0906\u0936\u093f\u0915\u093c\u0947 \u0930\u0938\u0942\u0932 \u0917\u093c\u0938\u094d\u0938\u093e\u0932 \u0938\u0947 \u0930\u093e\u092c\u093f\u0924\u093c\u093e \u092b\u093c\u0930\u092e\u093e \u0932\u0947\u0902 \u0964 \u0905\u0932\u094d\u0932\u093e\u0939 \u092a\u093e\u0915 \u092e\u0941\u0938\u0932\u092e\u093e\u0928 \u092e\u0930\u094d\u0939\u093c\u0942\u092e \u0915\u0940 \u092e\u0917\u093c\u092b\u093c\u093f\u0930\u0924 \u092b\u093c\u0930\u092e\u093e\u090f)");
            no_found.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kokila.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("gu")) {
            no_found.setText("\u0aae\u0abe\u0a9d\u0abf\u0ab0\u0aa4 \u0a96\u0acd\u0ab5\u0abe\u0a82 : \u0ab9\u0aae\u0abe\u0ab0\u0ac7 \u0aaa\u0abe\u0ab8 \u0aaf\u0ab9\u0abe\u0a82 \u0aaa\u0ab0 \u0a97\u0ac1\u0ab8\u0acd\u0ab2\u0ac7 \u0aae\u0aaf\u0acd\u0aaf\u0abf\u0aa4 \u0a95\u0ac0 \u0ab8\u0ab9\u0ac2\u0ab2\u0aa4 \u0aae\u0acc\u0a9c\u0ac2\u0aa6 \u0aa8\u0ab9\u0ac0\u0a82 \u0ab9\u0ac8\n(\u0a86\u0aaa \u0a95\u0ab0\u0ac0\u0aac\u0ac0 \u0a95\u0abf\u0ab8\u0ac0 \u0a86\u0ab6\u0abf\u0a95\u0ac7 \u0ab0\u0ab8\u0ac2\u0ab2 \u0a97\u0ab8\u0acd\u0ab8\u0abe\u0ab2 \u0ab8\u0ac7 \u0ab0\u0abe\u0aac\u0abf\u0aa4\u0abe \u0aab\u0ab0\u0aae\u0abe \u0ab2\u0ac7\u0a82. \u0a85\u0ab2\u0acd\u0ab2\u0abe\u0ab9 \u0aaa\u0abe\u0a95 \u0aae\u0ac1\u0ab8\u0ab2\u0aae\u0abe\u0aa8 \u0aae\u0ab0\u0acd\u0ab9\u0ac2\u0aae \u0a95\u0ac0 \u0aae\u0a97\u0aab\u0abf\u0ab0\u0aa4 \u0aab\u0ab0\u0aae\u0abe\u0a8f)");
            no_found.setTypeface(Typeface.createFromAsset(getAssets(), "fonts/kokila.ttf"));
        }




        // Branches 1 and 2 differ only in the header and the list id passed to getPersonService.
        // An empty field passes "" and anything else passes the trimmed text, so "  ali " queries
        // "ali". A field holding only spaces is not equal to "" but trims to "", so it runs the
        // same query as an empty field.
        if (contactId == 1) {
            header_txt.setText("Contacts Us");
            if(searchText.getText().toString().equals(""))
            {
                contacts = databaseHelper.getPersonService("",type_person,1);
                // An empty result hides the list and shows the language message; otherwise the
                // reverse. The adapter is replaced in both cases, so rows from an earlier search
                // never stay on screen.
                if(contacts.size() == 0)
                {
                    recyclerView.setVisibility(View.GONE);
                    no_found.setVisibility(View.VISIBLE);
                }
                else{
                    recyclerView.setVisibility(View.VISIBLE);
                    no_found.setVisibility(View.GONE);
                }
                // The adapter's third argument is "" for the person lists and "maktab" for the two
                // maktab branches below.
                PersonContactAdapter adapter = new PersonContactAdapter(contacts, this,"");
                recyclerView.setAdapter(adapter);

            }
            else{
                contacts = databaseHelper.getPersonService(searchText.getText().toString().trim(),type_person,1);
                if(contacts.size() == 0)
                {
                    recyclerView.setVisibility(View.GONE);
                    no_found.setVisibility(View.VISIBLE);
                }
                else{
                    recyclerView.setVisibility(View.VISIBLE);
                    no_found.setVisibility(View.GONE);
                }
                PersonContactAdapter adapter = new PersonContactAdapter(contacts, this,"");
                recyclerView.setAdapter(adapter);
            }


        }
       else if (contactId ==2) {
            header_txt.setText("Person Contacts");
            if(searchText.getText().toString().equals(""))
            {
                contacts = databaseHelper.getPersonService("",type_person,2);
                if(contacts.size() == 0)
                {
                    recyclerView.setVisibility(View.GONE);
                    no_found.setVisibility(View.VISIBLE);
                }
                else{
                    recyclerView.setVisibility(View.VISIBLE);
                    no_found.setVisibility(View.GONE);
                }
                PersonContactAdapter adapter = new PersonContactAdapter(contacts, this,"");
                recyclerView.setAdapter(adapter);

            }
            else{
                contacts = databaseHelper.getPersonService(searchText.getText().toString().trim(),type_person,2);
                if(contacts.size() == 0)
                {
                    recyclerView.setVisibility(View.GONE);
                    no_found.setVisibility(View.VISIBLE);
                }
                else{
                    recyclerView.setVisibility(View.VISIBLE);
                    no_found.setVisibility(View.GONE);
                }
                PersonContactAdapter adapter = new PersonContactAdapter(contacts, this,"");
                recyclerView.setAdapter(adapter);
            }

        }

        else if (contactId == ContactType.MAKTAB.getValue()) {
            header_txt.setText("Maktaba tul Madina");
            // The trimmed text is passed even when it is empty. Unlike lists 1 and 2, there is no
            // separate empty-text call here.
            contacts = databaseHelper.getContactMaktab(searchText.getText().toString().trim());

            if(contacts.size() == 0)
            {
                recyclerView.setVisibility(View.GONE);
                // Replaces the language message with fixed English text for maktab results. The
                // next call puts the language text back only when the saved language matches one
                // of the branches above.
                no_found.setText("No Record matched your search text");
                no_found.setVisibility(View.VISIBLE);
            }
            else{
                recyclerView.setVisibility(View.VISIBLE);
                no_found.setVisibility(View.GONE);
            }
            PersonContactAdapter adapter = new PersonContactAdapter(contacts, this,"maktab");
            recyclerView.setAdapter(adapter);

        }
        else {
            // Ignores the search field and always asks for the unfiltered maktab list, so typing
            // and searching give the same rows for any id that reaches this branch.
            contacts = databaseHelper.getContactMaktab("");

            if(contacts.size() == 0)
            {
                recyclerView.setVisibility(View.GONE);
                no_found.setText("No Record matched your search text");
                no_found.setVisibility(View.VISIBLE);
            }
            else{
                recyclerView.setVisibility(View.VISIBLE);
                no_found.setVisibility(View.GONE);
            }
            PersonContactAdapter adapter = new PersonContactAdapter(contacts, this,"maktab");
            recyclerView.setAdapter(adapter);

        }


    }


    // Click handler for the person type radio buttons
    public void getPrsonType(View v)
    {
        // Any view other than radio1 sets 0, so every other button wired to this handler means
        // type 0. The list is not re-queried here; the new value takes effect at the next search.
        if(v.getId()==R.id.radio1)
            type_person=1;
        else
            type_person=0;
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The menu list is looked up here rather than in onCreate. The drawer listener and
        // populateDrawerMenu below both use lstMenu, so they must run after this line.
        lstMenu = (ListView) findViewById(R.id.listMenu);
        // Runs after the first search in onCreate, so for these languages it overrides the
        // not-found font chosen in populateDataInList. "ar" and "gu" have no branch here and keep
        // that earlier font. For "ur" and "bn" this is the only place the heading and message
        // fonts are set.
        if (Utils.getLanguage(getApplicationContext()).equals("ur")) {
            heading.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));
            no_found.setTypeface(TypeFace.get(getApplicationContext(), "fonts/Jameel_Noori_Nastaleeq.ttf"));

        }
        else  if (Utils.getLanguage(getApplicationContext()).equals("en")) {
            heading.setTypeface(custom_font);
            no_found.setTypeface(custom_font);

        }
        else if (Utils.getLanguage(getApplicationContext()).equals("ps")) {
            heading.setTypeface(TypeFace.get(getApplicationContext(),"fonts/IHSAN_LIKDOOD.TTF"));
            no_found.setTypeface(TypeFace.get(getApplicationContext(),"fonts/IHSAN_LIKDOOD.TTF"));

        }
        else if (Utils.getLanguage(getApplicationContext()).equals("si")) {
            heading.setTypeface(TypeFace.get(getApplicationContext(),"fonts/MBLateefi.ttf"));
            no_found.setTypeface(TypeFace.get(getApplicationContext(),"fonts/MBLateefi.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("hi")) {
            heading.setTypeface(TypeFace.get(getApplicationContext(),"fonts/kokila.ttf"));
            no_found.setTypeface(TypeFace.get(getApplicationContext(),"fonts/kokila.ttf"));

        } else if (Utils.getLanguage(getApplicationContext()).equals("bn")) {
            heading.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));
            no_found.setTypeface(TypeFace.get(getApplicationContext(), "fonts/SolaimanLipi.ttf"));

        }



        // setDrawerListener replaces any earlier listener, so registering it again on every resume
        // still leaves exactly one.
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                // Reloads the layout animation on every slide callback, so the menu items animate
                // again each time the drawer is dragged.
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


        // The adapter and click listener are rebuilt on each resume. Each build is a fresh list of
        // the same eight entries.
        populateDrawerMenu();
    }

    private void populateDrawerMenu() {

        // The order of these entries must match the switch in the click listener: position 0 is
        // the website and position 7 is the more-apps page. Inserting or moving an entry without
        // changing the cases sends clicks to the wrong action.
        List<String> menus = new ArrayList<>();
        menus.add("Related Website");
        menus.add("Animation / Video");
        menus.add("Madani Channel Radio");
        menus.add("About Us");
        menus.add("Feedback");
        menus.add("Share App");
        menus.add("Rate us");
        menus.add("More App");


        lstMenu.setAdapter(new ArrayAdapter<>(this, R.layout.item_menu_list, menus));
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // The drawer is closed first for every item, so it is already shut when the user
                // returns from the opened screen or chooser.
                drawerLayout.closeDrawer(Gravity.END);
                switch (position) {
                    case 0:
                        // The website opens only when Utils reports a connection; otherwise a
                        // short toast is shown and nothing starts.
                        if (Utils.isInternetConnect(getApplicationContext())) {
                            // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the
                            // target activity in this task to the front instead of stacking a
                            // second copy. The same flag is used for each screen in this switch.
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
    private void startMoreApplicationsActivity () {
        // Opens the developer's app listing with ACTION_VIEW. When no installed app can handle the
        // URL, startActivity throws ActivityNotFoundException and a long toast is shown instead.
        Uri uri = Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(), " unable to find market app", Toast.LENGTH_LONG).show();
        }
    }
    private void startShareActivity () {
        // The shared text is built from this app's package name. For example, package
        // com.telnero.tajheezotakfeen gives a details link ending in
        // id=com.telnero.tajheezotakfeen.
        final String appPackageName = this.getPackageName();
        String appName = getResources().getString(R.string.app_name);
        try {
            Intent sendIntent = new Intent(Intent.ACTION_SEND);
            sendIntent.setType("text/plain");
            sendIntent.putExtra(Intent.EXTRA_SUBJECT, appName);
            String shareMessage = "\nLet me recommend you this application\n\n";
            shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + appPackageName + " \n\n";
            sendIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
            // Wrapping the send intent in a chooser makes the system ask for a target app on every
            // share rather than reusing a default.
            startActivity(Intent.createChooser(sendIntent, "Share Application"));
        } catch (Exception e) {
        }

    }
    private void startReviewActivity () {
        final String appPackageName = this.getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }


    @Override
    public void onBackPressed() {
        // Back first closes an open end-side drawer. Only when the drawer is already closed does
        // it fall through to the default back handling.
        if(drawerLayout.isDrawerOpen(Gravity.END))
            drawerLayout.closeDrawer(Gravity.END);
        else
            super.onBackPressed();
    }
}
