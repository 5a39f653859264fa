/*
 * Shows the details of one heading, picked by the heading_id extra, under a horizontal strip of
 * every heading in the current language. onCreate loads the headings, finds the index of the
 * picked one, and stores its id and index through Utils. It then builds the strip and the detail
 * list. A tap on the strip reads the choice back from Utils and reloads the details through
 * populateDetails, which also replaces the shared ContentDetail model. A tap on a detail opens
 * TopicPageActivity.
 */
package com.telnero.tajheezotakfeen.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.adapters.HorizontalAdapter;
import com.telnero.tajheezotakfeen.adapters.SubTopicAdapter;
import com.telnero.tajheezotakfeen.interfaces.OnClick;
import com.telnero.tajheezotakfeen.models.ContentDetail;
import com.telnero.tajheezotakfeen.models.ContentHeading;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.util.List;

/**
 * One heading's screen: the strip of all headings on top, the heading's content details below. Both
 * lists are left in ContentHeading and ContentDetail, whose arrows TopicActivity and
 * TopicPageActivity step through.
 */
public class MainActivity extends AppCompatActivity {

    DatabaseHelper db;
    TextView header_txt;
    ListView listSubTopic;
    /**
     * Reassigned by each populateDetails call, and read by the list's click handler when a row is
     * tapped, so a tap always indexes the rows currently shown.
     */
    List<ContentDetail> details;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        db = DatabaseHelper.getInstance(this);
        header_txt = findViewById(R.id.header_txt);
        header_txt.setText(getIntent().getStringExtra("heading_name"));
        findViewById(R.id.backActivity).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // An intent without heading_id gives 0; if no heading has id 0, the loop below leaves
        // position at 0.
        int headingId = getIntent().getIntExtra("heading_id", 0);
        List<ContentHeading> headings = db.getHeadingsData(Utils.getLanguage(getApplicationContext()));
        ContentHeading.getINSTANCE().setCompleteModel(headings);
        // Index of the heading whose id matches. The loop has no break, so with duplicate ids the
        // last match wins, and with no match the first heading is taken. For ids 3, 7, 9 and
        // heading_id 7, position is 1.
        int position = 0;
        for (int i = 0; i < headings.size(); i++) {
            if (headings.get(i).getId() == headingId) position = i;
        }
        // Saved before the strip and populateDetails run, since both read the current heading back
        // from Utils rather than from these locals.
        Utils.saveContentId(getApplicationContext(), headingId, position);

        RecyclerView strip = findViewById(R.id.rcyList);
        strip.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        strip.setAdapter(new HorizontalAdapter(headings, this, new OnClick() {
            @Override
            public void onItemClick() {
                // As in HomeActivity, the sixth heading is the contact entry.
                if (Utils.getPosition(getApplicationContext()) == 5) {
                    // REORDER_TO_FRONT brings a ContactActivity already in the task to the front
                    // instead of stacking a new one, and the shown details stay unchanged.
                    startActivity(new Intent(MainActivity.this, ContactActivity.class).addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT));
                    return;
                }
                header_txt.setText(db.getHeading(Utils.getContentId(getApplicationContext()), getApplicationContext()));
                populateDetails();
            }
        }));
        strip.scrollToPosition(position);

        listSubTopic = findViewById(R.id.list_subTopic);
        listSubTopic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                startActivity(new Intent(MainActivity.this, TopicPageActivity.class)
                        .putExtra("id", details.get(position).getId())
                        .putExtra("position", position)
                        .putExtra("type", "main"));
            }
        });
        // Runs after listSubTopic is assigned, since populateDetails sets that list's adapter.
        populateDetails();
    }

    private void populateDetails() {
        details = db.getContentData(Utils.getLanguage(getApplicationContext()), Utils.getContentId(getApplicationContext()));
        ContentDetail.getINSTANCE().setCompleteModel(details);
        listSubTopic.setAdapter(new SubTopicAdapter(this, details));
    }
}
