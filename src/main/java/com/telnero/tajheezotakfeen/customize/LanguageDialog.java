/*
 * Shows a dialog listing eight languages; picking a row writes a language code under the key
 * "language" in the "My Pref" preferences, passes a code to the caller's ItemClick and dismisses.
 * Two extra buttons for English and Urdu do the same but pass their displayed text instead. All
 * views and the editor are created in onCreate, so these fields stay null until the dialog is
 * first shown. Touches outside don't close it and the close icon is hidden.
 */
package com.telnero.tajheezotakfeen.customize;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.adapters.LanguageSelectAdapter;
import com.telnero.tajheezotakfeen.interfaces.ItemClick;

import java.util.ArrayList;
import java.util.List;

public class LanguageDialog extends Dialog {

    public SharedPreferences.Editor editor;
    public SharedPreferences pref;
    List<String> list;
    LanguageSelectAdapter adapter;
    ItemClick click;
    Context context;
    TextView eng_btn, urdu_btn;
    RecyclerView language_list;
    ImageView cross;


    public LanguageDialog(@NonNull Context context, ItemClick click) {
        super(context);
        this.context = context;
        this.click = click;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both title requests must come before setContentView, after which window features can no
        // longer be requested.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        // The branches below match index strings "0" to "7" against this order, so reordering or
        // adding entries needs matching changes there.
        list = new ArrayList<>();
        list.add("English");
        list.add("Sindhi");
        list.add("Pashto");
        list.add("Hindi");
        list.add("Bangla");
        list.add("Urdu ");
        list.add("Gujrati ");
        list.add("Arabic ");

        pref = getContext().getApplicationContext().getSharedPreferences("My Pref", Context.MODE_PRIVATE); // 0 - for private mode
        editor = pref.edit();
        setContentView(R.layout.language_popup);

        language_list = findViewById(R.id.language_list);
        LinearLayoutManager manager = new LinearLayoutManager(context);
        language_list.setLayoutManager(manager);
        adapter = new LanguageSelectAdapter(list, context, new ItemClick() {
            @Override
            public void OnClick(String index) {
                // English is stored as "eng" but passed to the listener as "en"; every other row
                // stores and passes the same code. An index outside "0"–"7" does nothing and
                // leaves the dialog open.
                if (index.equals("0")) {
                    editor.putString("language", "eng");
                    // commit writes synchronously before the listener runs, so the listener can
                    // already read the new value.
                    editor.commit();
                    click.OnClick("en");
                    dismiss();
                } else if (index.equals("1")) {
                    editor.putString("language", "si");
                    editor.commit();
                    click.OnClick("si");
                    dismiss();
                } else if (index.equals("2")) {
                    editor.putString("language", "ps");
                    editor.commit();
                    click.OnClick("ps");
                    dismiss();
                } else if (index.equals("3")) {
                    editor.putString("language", "hi");
                    editor.commit();
                    click.OnClick("hi");
                    dismiss();
                } else if (index.equals("4")) {
                    editor.putString("language", "bn");
                    editor.commit();
                    click.OnClick("bn");
                    dismiss();
                } else if (index.equals("5")) {
                    editor.putString("language", "ur");
                    editor.commit();
                    click.OnClick("ur");
                    dismiss();
                } else if (index.equals("6")) {
                    editor.putString("language", "gu");
                    editor.commit();
                    click.OnClick("gu");
                    dismiss();
                } else if (index.equals("7")) {
                    editor.putString("language", "ar");
                    editor.commit();
                    click.OnClick("ar");
                    dismiss();
                }
            }
        });
        language_list.setAdapter(adapter);
        eng_btn = findViewById(R.id.eng_btn);
        urdu_btn = findViewById(R.id.urdu_btn);
        cross = findViewById(R.id.cross);
        // Hidden, so its click listener below only runs if something makes the icon visible again.
        cross.setVisibility(View.GONE);
        setCanceledOnTouchOutside(false);
        cross.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        eng_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("language", "eng");
                editor.commit();
                // Unlike the list rows, this passes the button's displayed text rather than a
                // code, while still storing "eng".
                click.OnClick(eng_btn.getText().toString());
                dismiss();
            }
        });
        urdu_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                editor.putString("language", "ur");
                editor.commit();
                click.OnClick(urdu_btn.getText().toString());
                dismiss();
            }
        });


    }
}
