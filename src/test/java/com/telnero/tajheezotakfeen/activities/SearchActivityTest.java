/*
 * Exercises the contact search screen, which reads an int "contact" extra to pick its list: 1 and
 * 2 give person rows, 4 gives shop rows in these tests. A search writes text into etSearch and
 * presses btnSearch, or sends the Done editor action. rows then lays out the RecyclerView so every
 * bound row's texts can be gathered. Row buttons share an ACTION_SEND text, or dial once
 * CALL_PHONE is granted. One test switches to Urdu and builds a fresh activity to check the
 * no-result message.
 */
package com.telnero.tajheezotakfeen.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Screen;
import com.telnero.tajheezotakfeen.ViewHolder.ContactViewHolder;
import com.telnero.tajheezotakfeen.adapters.PersonContactAdapter;
import com.telnero.tajheezotakfeen.models.PersonContact;
import com.telnero.tajheezotakfeen.utilities.Utils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {

    @Before
    public void english() {
        // Each test starts in English, so header, row and message texts match the English strings
        // asserted below.
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), "en");
    }

    /** Started as ContactActivity and Kafan_aur_rasail_taqseem start it. */
    private static SearchActivity open(int contact) {
        // The activity reads both the reorder flag and the "contact" int. In these tests 1 opens
        // the person list headed "Contacts Us" and 4 the shop list.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SearchActivity.class)
                .setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT).putExtra("contact", contact);
        return Robolectric.buildActivity(SearchActivity.class, intent).setup().get();
    }

    private static List<String> rows(SearchActivity activity) {
        // Idling first lets posted adapter updates land. Measuring and laying out in a 1000 by
        // 5000 box then makes the RecyclerView bind and attach its rows; without a layout pass it
        // has no child views for Screen.texts to read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = activity.findViewById(R.id.listSearchContact);
        list.measure(0, 0);
        list.layout(0, 0, 1000, 5000);
        return Screen.texts(list);
    }

    private static void search(SearchActivity activity, String text) {
        ((TextView) activity.findViewById(R.id.etSearch)).setText(text);
        activity.findViewById(R.id.btnSearch).performClick();
    }

    @Test
    public void contactOneListsItsPersonRows() {
        SearchActivity activity = open(1);

        assertEquals("Contacts Us", ((TextView) activity.findViewById(R.id.header_txt)).getText().toString());
        assertEquals("Contact", ((TextView) activity.findViewById(R.id.heading)).getText().toString());
        // Each person row yields three texts: country and city joined by a newline, the area, then
        // the number with a plus sign and dashes. For example "Pakistan\nKarachi", "Saddar",
        // "+92-300-0000101".
        assertEquals(Arrays.asList("Pakistan\nKarachi", "Saddar", "+92-300-0000101",
                "Pakistan\nLahore", "Gulberg", "+92-300-0000102",
                "United Kingdom\nBirmingham", "Small Heath", "+44-7000-000103"), rows(activity));
    }

    @Test
    public void searchTextThatMatchesListsRowsAndOneThatDoesNotShowsNoFound() {
        SearchActivity activity = open(1);
        TextView noFound = activity.findViewById(R.id.no_found);

        // "Pakistan" matches the country of the first two contacts, so the Birmingham row drops
        // out and the no-result text stays hidden.
        search(activity, "Pakistan");
        assertEquals(View.GONE, noFound.getVisibility());
        assertEquals(Arrays.asList("Pakistan\nKarachi", "Saddar", "+92-300-0000101",
                "Pakistan\nLahore", "Gulberg", "+92-300-0000102"), rows(activity));

        TextView text = activity.findViewById(R.id.etSearch);
        text.setText("Durban");
        // The Done action runs the same search as the button. With nothing matching, the list is
        // hidden and no_found is shown in its place.
        text.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertEquals(View.VISIBLE, noFound.getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.listSearchContact).getVisibility());
        assertTrue(noFound.getText().toString().startsWith("We are extremely sorry"));

        // The message follows the saved language, so a new activity is built after switching to
        // Urdu. Only the opening of its no-result text is compared.
        Utils.saveLanguage(RuntimeEnvironment.getApplication(), "ur");
        SearchActivity urdu = open(1);
        search(urdu, "zzz");
        assertTrue(((TextView) urdu.findViewById(R.id.no_found)).getText().toString().startsWith("معذرت خواہ"));
    }

    @Test
    public void personTypeFilterKeepsTheRowsOfTheContactsType() {
        // Contacts 1 and 2, with radio1 and radio2 clicked, keep separate person lists. "Karachi"
        // gives the Saddar row under contact 1 and the Gulshan row under contact 2, while
        // "Birmingham" finds nothing under contact 2.
        SearchActivity male = open(1);
        male.findViewById(R.id.radio1).performClick();
        search(male, "Karachi");
        assertEquals(Arrays.asList("Pakistan\nKarachi", "Saddar", "+92-300-0000101"), rows(male));

        SearchActivity female = open(2);
        female.findViewById(R.id.radio2).performClick();
        search(female, "Karachi");
        assertEquals(Arrays.asList("Pakistan\nKarachi", "Gulshan", "+92-300-0000201"), rows(female));
        search(female, "Birmingham");
        assertEquals(View.VISIBLE, female.findViewById(R.id.no_found).getVisibility());
    }

    @Test
    public void contactFourListsMaktabaRowsAndSaysWhenNoneMatch() {
        SearchActivity activity = open(4);
        assertEquals("Maktaba tul Madina", ((TextView) activity.findViewById(R.id.header_txt)).getText().toString());
        // Each shop row also gives three texts, so positions 0, 3 and 6 hold the three shop names.
        List<String> rows = rows(activity);
        assertEquals(Arrays.asList("City Bookshop Karachi", "City Bookshop Lahore", "City Bookshop Birmingham"),
                Arrays.asList(rows.get(0), rows.get(3), rows.get(6)));

        // "road" matches two of the three shops, giving 6 texts. The shop list's no-result message
        // differs from the person list's apology.
        search(activity, "road");
        assertEquals(6, rows(activity).size());
        search(activity, "zzz");
        TextView noFound = activity.findViewById(R.id.no_found);
        assertEquals(View.VISIBLE, noFound.getVisibility());
        assertEquals("No Record matched your search text", noFound.getText().toString());
    }

    @Test
    public void aRowReusedAfterAContactWithoutAreaShowsTheNextArea() {
        SearchActivity activity = open(1);
        // Builds an adapter directly, with the activity as context and an empty final argument, so
        // one holder can be bound twice without scrolling.
        PersonContactAdapter adapter = new PersonContactAdapter(Arrays.asList(
                new PersonContact().setCountryName("Pakistan").setCityContactNumber("92-300-0000104"),
                new PersonContact().setCountryName("Pakistan").setAreaRomanName("Saddar").setCityContactNumber("92-300-0000101")),
                activity, "");
        ContactViewHolder holder = adapter.createViewHolder(activity.findViewById(R.id.listSearchContact), 0);
        // The first contact has no area name, so tvRoman is hidden. Binding the second contact
        // into the same holder must show it again, so each bind has to set the visibility both
        // ways.
        adapter.bindViewHolder(holder, 0);
        assertEquals(View.GONE, holder.getTvRoman().getVisibility());
        adapter.bindViewHolder(holder, 1); // the list reuses the row on scrolling
        assertEquals(View.VISIBLE, holder.getTvRoman().getVisibility());
    }

    @Test
    public void rowSharesAndCallsAfterAskingForCallPhone() {
        SearchActivity activity = open(1);
        rows(activity);
        RecyclerView list = activity.findViewById(R.id.listSearchContact);
        // The layout done by rows(activity) is what lets findViewHolderForAdapterPosition return a
        // holder here.
        View row = list.findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.imgShare).performClick();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text runs country, area, city, then the number as stored, without the plus
        // sign shown on screen.
        assertEquals("Pakistan\nSaddar\nKarachi\n92-300-0000101", share.getStringExtra(Intent.EXTRA_TEXT));

        row.findViewById(R.id.imgPhone).performClick();
        assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
        assertEquals("android.content.pm.action.REQUEST_PERMISSIONS", shadowOf(activity).getNextStartedActivity().getAction());
        assertNull(shadowOf(activity).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        row.findViewById(R.id.imgPhone).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        // The dialled URI drops the dashes and adds a plus sign: stored "92-300-0000101" becomes
        // "tel:+923000000101".
        assertEquals("tel:+923000000101", call.getDataString());
    }

    @Test
    public void maktabaRowSharesTheShopAndDialsItsNumberAsStored() {
        // Permission is granted before opening, so the phone click below dials at once without a
        // request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        SearchActivity activity = open(4);
        rows(activity);
        View row = ((RecyclerView) activity.findViewById(R.id.listSearchContact)).findViewHolderForAdapterPosition(0).itemView;

        row.findViewById(R.id.imgShare).performClick();
        // Shop share text joins name, address (which keeps a leading space), e-mail, hours and
        // number with newlines. Unlike person rows, the dial URI keeps the stored number with its
        // dashes and no plus sign.
        assertEquals("City Bookshop Karachi\n Shop 1, Main Road, Karachi\nkarachi.shop@org-portal.example\n9:00 am to 9:00 pm\n92-21-0000301",
                shadowOf(activity).getNextStartedActivity().getStringExtra(Intent.EXTRA_TEXT));
        row.findViewById(R.id.imgPhone).performClick();
        assertEquals("tel:92-21-0000301", shadowOf(activity).getNextStartedActivity().getDataString());
    }
}
