/*
 * Shows a bundled HTML page in a WebView under a fixed header, picking the page from the "type"
 * string extra: "1" loads 3rd.htm and any other value loads 1st.htm. The menu icon is hidden, and
 * the back icon calls onBackPressed.
 */
package com.telnero.tajheezotakfeen.activities;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;

public class Html_Pdf  extends AppCompatActivity {
    WebView web;
    ImageView backActivity,menu;
    TextView header_txt;
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.html_pdf);
        web=findViewById(R.id.web);
        header_txt = findViewById(R.id.header_txt);
        backActivity = findViewById(R.id.backActivity);
        menu = (ImageView) findViewById(R.id.menu);
        // INVISIBLE hides the icon but keeps its space, so the header layout does not shift.
        menu.setVisibility(View.INVISIBLE);
        header_txt.setText("Maktaba tul Madina");
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        // The extra is read as a String and compared by value, so callers must put "type" as a
        // String for this branch to match.
        if(getIntent().getStringExtra("type").equals("1")){
            web.loadUrl("file:///android_asset/3rd.htm");
        }
        else web.loadUrl("file:///android_asset/1st.htm");

    }
}
