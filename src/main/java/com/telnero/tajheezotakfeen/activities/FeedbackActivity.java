/*
 * Collects a name, a phone number and a message and passes them to an email app through a chooser.
 * It also offers a drawer menu on the end side that links to other screens and to store, share and
 * review actions. onCreate binds the views and click handlers once. onResume clears the three
 * inputs, sets labels and fonts, rebuilds the drawer menu and attaches the drawer listener again,
 * so each return to the screen shows an empty form. The submit button runs setMail, which checks
 * the lengths before it builds the mail intent.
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
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.ArrayList;
import java.util.List;

public class FeedbackActivity extends AppCompatActivity {

    TextView txtTopicName;
    /**
     * etPhone is bound to the view with id etEmail, but it is read and validated as a phone
     * number, and onResume gives its label the phone text.
     */
    TextView etMeesage,etPhone,etName;
    Button btn_submit;
    ImageView backActivity, menu;
    TextView header_txt;
    DrawerLayout drawerLayout;
    ListView lstMenu;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // drawerLayout is looked up here and again in onResume, so the menu toggle and the back
        // key always act on the current layout's drawer.
        drawerLayout = (DrawerLayout) findViewById(R.id.drawerLayout);
        etName = findViewById(R.id.etName);
        etPhone = findViewById(R.id.etEmail);
        etMeesage = findViewById(R.id.etMeesage);
        btn_submit = findViewById(R.id.btn_submit);
        menu = (ImageView) findViewById(R.id.menu);
        backActivity = (ImageView) findViewById(R.id.backActivity);
        header_txt = (TextView) findViewById(R.id.header_txt);
        txtTopicName = (TextView) findViewById(R.id.txtTopicName);

        // The back icon finishes the activity directly instead of going through onBackPressed, so
        // an open drawer is not closed first.
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FeedbackActivity.this.finish();
            }
        });

        menu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //click event for right side menu
                InputMethodManager imm = (InputMethodManager)getSystemService(Context.INPUT_METHOD_SERVICE);
                // Hides the soft keyboard first, so a keyboard left open by one of the text fields
                // does not stay over the screen while the drawer opens.
                imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
                // Gravity.END selects the drawer on the end side, the same one that onBackPressed
                // and the menu item handler close.
                if (drawerLayout.isDrawerOpen(Gravity.END)) {
                    drawerLayout.closeDrawer(Gravity.END);
                } else {
                    drawerLayout.openDrawer(Gravity.END);
                }
            }
        });



        etName.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
        // Every tap runs the full validation again, so a failed attempt can be retried after the
        // fields are edited.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                setMail();

            }
        });
    }


    /**
     * Sends only when the name is 4..100 characters and etPhone is 1..16 characters, both
     * inclusive. For example, "Ali" (3) is rejected and "Alia" (4) passes. The message is not
     * checked and may be empty.
     */
    public void setMail() {

        // Logs the raw name text at debug level under that tag. The log has no effect on the
        // checks below.
        Log.d("Lenght",String.valueOf(etName.getText()));
        // length() counts every character, spaces included, so "  Al" (two spaces plus two
        // letters, length 4) passes this check. If both fields are invalid, only the name toast
        // appears, because the name is checked first. When both checks pass, the mailto URI makes
        // the chooser offer only apps that handle mail.
        if(etName.getText().length() >=4 && etName.getText().length()<=100) {
            // An empty etPhone also lands in the else branch and gets the phone-length toast. The
            // mail body joins name, phone and message with line breaks in that order.
            if(etPhone.getText().length()<=16 && etPhone.getText().length()>0) {
                // Create the Intent
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO,
                        Uri.fromParts("mailto", "support@feedback.example", null));

                // Pre-populate
                emailIntent.putExtra(Intent.EXTRA_TEXT, "USER NAME = "+etName.getText().toString()+"\nUSER PHONE NUMBER = "+etPhone.getText().toString()+"\n USER MESSAGE  = "+ etMeesage.getText().toString());

                // Launch e-mail app
                startActivity(Intent.createChooser(emailIntent, "Send email..."));
            }else {
                // This short toast is the only feedback for a phone value that is empty or longer
                // than 16 characters. No field is cleared or focused.
                Toast.makeText(getApplicationContext(),"Phone Number must be less than or equal to 16",Toast.LENGTH_SHORT).show();
            }
        }else {
            // Because the name check comes first, a valid phone is never looked at while the name
            // is out of range.
            Toast.makeText(getApplicationContext(),"Name length must be greter than or equal to 4 and less than or equal to 100",Toast.LENGTH_SHORT).show();
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // lstMenu is first assigned here, so populateDrawerMenu must run after this lookup or it
        // would have no list to fill.
        lstMenu = (ListView) findViewById(R.id.listMenu);
        drawerLayout =(DrawerLayout) findViewById(R.id.drawerLayout);

        //populate menu with clicked events link
        populateDrawerMenu();

        // Both typefaces load the same asset file, and they are created again on every resume.
        Typeface text_font = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
        Typeface heading_font = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");

        // Clearing the fields on each resume discards any typed text whenever the activity comes
        // back to the foreground, for example after the email chooser returns.
        etName.setText("");
        etPhone.setText("");
        etMeesage.setText("");
        etName.setTypeface(text_font);
        etPhone.setTypeface(text_font);
        etMeesage.setTypeface(text_font);
        ((TextView) findViewById(R.id.txtName)).setText("Full Name");
        ((TextView) findViewById(R.id.txtName)).setTypeface(text_font);
        ((TextView) findViewById(R.id.txtEmail)).setTypeface(text_font);
        ((TextView) findViewById(R.id.txtEmail)).setText("Phone Number");
        ((TextView) findViewById(R.id.txtMessage)).setTypeface(text_font);
        ((TextView) findViewById(R.id.txtMessage)).setText("Message");
        // The header and the three labels get fixed English text, whatever language the app has
        // saved.
        header_txt.setText("Feedback");
        header_txt.setTypeface(heading_font);

        // drawer layout listener for drawer sliding event
        drawerLayout.setDrawerListener(new DrawerLayout.DrawerListener() {
            // setDrawerListener replaces any earlier listener, so attaching one on every resume
            // does not stack them. Each slide callback loads the layout animation again and gives
            // it to lstMenu, so the items animate when the list next lays out its children.
            @Override
            public void onDrawerSlide(View drawerView, float slideOffset) {
                //load animation to drawer menu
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

    /**
     * The back key first closes an open drawer. Only when the drawer is closed does it leave the
     * activity.
     */
    @Override
    public void onBackPressed() {
        //close right menu on back pressed
        if (drawerLayout.isDrawerOpen(Gravity.END)) {
            drawerLayout.closeDrawer(Gravity.END);
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Fills the drawer with seven fixed entries, whose list positions 0 to 6 are the switch cases
     * below. Adding or reordering an entry means the cases must be shifted to match.
     */
    private void populateDrawerMenu() {

        List<String> list = new ArrayList<>();

        list.add("Related Website");
        list.add("Animation / Video");
        list.add("Madani Channel Radio");
        list.add("About Us");
        list.add("Share App");
        list.add("Rate us");
        list.add("More App");

        // This ArrayAdapter constructor expects item_menu_list to be a layout whose root is a
        // TextView, and it fills that view with each string.
        ArrayAdapter itemsAdapter = new ArrayAdapter(FeedbackActivity.this, R.layout.item_menu_list, list);
        lstMenu.setAdapter(itemsAdapter);
        lstMenu.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Closes the drawer before acting, so it is already shut when the user returns to
                // this screen.
                drawerLayout.closeDrawer(Gravity.END);

                switch (position) {
                    case 0:
                        // Only the website entry checks connectivity first. Without a connection
                        // it shows a toast and starts nothing.
                        if(Utils.isInternetConnect(getApplicationContext()))
                            startActivity(new Intent(getApplicationContext(), WebActivity.class).setFlags(
                                    Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
                            ));
                        else Toast.makeText(getApplicationContext(), "Internet not found..", Toast.LENGTH_SHORT).show();
                        break;
                    case 1:
                        // FLAG_ACTIVITY_REORDER_TO_FRONT brings an existing instance of the target
                        // activity forward instead of stacking a second one.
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
                        //sharing activity event click share link
                        startShareActivity();
                        break;

                    case 5:
                        //rate our app event click rate link
                        startReviewActivity();
                        break;

                    case 6:
                        //go to more applications
                        startMoreApplicationsActivity();
                        break;
                }
            }
        });

    }
    /**
     * Opens the store developer page with ACTION_VIEW. If no app can handle the URI,
     * ActivityNotFoundException is caught and a long toast is shown.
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
     * Builds a plain-text share intent with the app name as subject and a store link as body, and
     * shows it in a chooser. Any exception while doing so is caught and ignored, so the user sees
     * no message.
     */
    private void startShareActivity() {

        // The package name comes from the running app, so the link follows whatever package is
        // installed.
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
     * Tries the market: scheme first, which a store app handles. If no activity accepts it, the
     * same details page is opened as an https URL instead.
     */
    private void startReviewActivity() {

        final String appPackageName = getPackageName();
        try {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + appPackageName)));
        } catch (ActivityNotFoundException anfe) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + appPackageName)));
        }
    }
}
