/*
 * Shows one book at a time from the locally stored book list, chosen from a carousel, and lets the
 * user share it, download its PDF and audio, and open them. onCreate fills the page from the
 * SQLServerHelper database first, then a Volley request syncs new books into that database and
 * refills the page if it was still empty. Selecting a book sets pdftitle, refreshes the PDF label
 * and fetches the book's audio record, which sets urltitle and refreshes the audio label. Those
 * two titles are the keys under which Utils stores each DownloadManager reference. A completion
 * broadcast receiver refreshes both labels whenever any download finishes.
 */
package com.telnero.tajheezotakfeen.activities;

import android.Manifest;
import android.app.Dialog;
import android.app.DownloadManager;
import android.app.ProgressDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.JsonObjectRequest;
import com.bumptech.glide.Glide;
import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.Service.AppController;
import com.telnero.tajheezotakfeen.carousel.ViewCarouselBean;
import com.telnero.tajheezotakfeen.database.SQLServerHelper;
import com.telnero.tajheezotakfeen.interfaces.Constants;
import com.telnero.tajheezotakfeen.interfaces.RecyclerViewClickListener;
import com.telnero.tajheezotakfeen.models.Book;
import com.telnero.tajheezotakfeen.models.BookletsMedia;
import com.telnero.tajheezotakfeen.models.BookletsResponse;
import com.telnero.tajheezotakfeen.models.Bookmodel;
import com.telnero.tajheezotakfeen.utilities.MediaDownloadManager;
import com.telnero.tajheezotakfeen.utilities.SDCardManager;
import com.telnero.tajheezotakfeen.utilities.Utils;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * Each of the two download buttons works as a three-state toggle driven by Utils lookups keyed by
 * title. If a download is running, the button offers to cancel it. If the file already exists, it
 * opens the file. Otherwise it asks for confirmation and then starts the download.
 */
public class Book_Page extends AppCompatActivity {

    /**
     * Log tag shared by both network callbacks.
     */
    private static final String TAG = "HSN";
    ImageView bookthumb, backActivity, menu;
    TextView bookname, author, publisher, pageno, pdf_downlaod, audio_download, header_txt;
    /**
     * pdftitle is the base name of the PDF file and the key for its saved download reference.
     * urltitle is the audio file name, the audio id plus ".mp3", and keys the audio download the
     * same way.
     */
    public String pdftitle, urltitle;
    LinearLayout pdf_layout, audio_layout;
    FrameLayout sharebook;
    /**
     * Books of the current language, in carousel order, so a carousel position indexes straight
     * into this list.
     */
    private List<Bookmodel> booklist;
    private SQLServerHelper sqlHelper;
    JSONObject bookurl_json;
    String type = "", url = null;
    private Gson gson;
    /**
     * The book currently on screen; set only by displayBook, so it stays null while the list is
     * empty.
     */
    Bookmodel bookmodel;
    private String path;
    /**
     * DownloadManager id of the last started download, handed to Utils.saveDownloadRef under the
     * matching title.
     */
    long downloadReference;
    /**
     * Progress dialog closed by checkDownloadAudio and by the error branch of getBookUrl.
     */
    ProgressDialog pd;
    int id;
    boolean isavailable;
    List<Book> allbook;
    boolean downloading;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.book_page);

        // Shared database helper; every book, URL and audio lookup on this page goes through it.
        sqlHelper = SQLServerHelper.getInstance(this);
        header_txt = (TextView) findViewById(R.id.header_txt);
        header_txt.setText("Books and Audios");
        gson = new Gson();
        sharebook = (FrameLayout) findViewById(R.id.sharebook);
        bookthumb = (ImageView) findViewById(R.id.bookthumb);
        bookname = (TextView) findViewById(R.id.bookname);
        author = (TextView) findViewById(R.id.author);
        publisher = (TextView) findViewById(R.id.publisher);
        pageno = (TextView) findViewById(R.id.pageno);
        pdf_downlaod = (TextView) findViewById(R.id.pdf_downlaod);
        audio_download = (TextView) findViewById(R.id.audio_download);
        menu = (ImageView) findViewById(R.id.menu);
        // The header menu icon is hidden but keeps its space in the layout, because INVISIBLE
        // still reserves room unlike GONE.
        menu.setVisibility(View.INVISIBLE);
        audio_layout = (LinearLayout) findViewById(R.id.audio_layout);
        pdf_layout = (LinearLayout) findViewById(R.id.pdf_layout);

        pd = new ProgressDialog(this);
        pd.setMessage("loading");
        pd.setCanceledOnTouchOutside(false);

        backActivity = (ImageView) findViewById(R.id.backActivity);
        backActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });

        // Local data is shown first so the page is usable offline. The sync below only rebuilds
        // the page if nothing was shown.
        populateBook();

        requestForWeeklyBooklets();

        // Sharing needs a selected book, so an empty list makes the tap do nothing.
        sharebook.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (booklist.size() != 0) {
                    // The link shared is the same PDF download URL the PDF button uses, looked up
                    // by book id and current language.
                    url = sqlHelper.getUrlBookDownload(Integer.parseInt(bookmodel.getBookid()), Utils.getLanguage(getApplicationContext()));
                    startShareActivity(url);
                }
            }
        });

        // The audio button is not guarded by booklist size. It relies on urltitle having been set
        // by getBookUrl for the current book.
        audio_download.setOnClickListener(v -> {

            // The font is loaded from assets on every tap and applied to the dialog's heading and
            // message.
            Typeface typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
            // Every branch, including playing an already downloaded file, requires a network
            // connection; offline taps only show a toast.
            if (Utils.isNetworkAvailable(getApplicationContext())) {
                // A saved reference that is still active means the tap offers to cancel rather
                // than download again.
                if (Utils.isMediaDownloading(getApplicationContext(), urltitle)) {

                    Dialog dialog = new Dialog(Book_Page.this);
                    dialog.setCancelable(false);
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                    dialog.setContentView(R.layout.custom_download_layout);
                    ((TextView) dialog.findViewById(R.id.heading)).setText("Cancel");
                    ((TextView) dialog.findViewById(R.id.heading)).setTypeface(typeface);
                    TextView text = (TextView) dialog.findViewById(R.id.text);
                    text.setTypeface(typeface);
                    if (!Utils.getLanguage(getApplicationContext()).equals("ur")) {

                        text.setText("Are you sure you want to cancel download?");
                    } else {
                        text.setText("Are you sure you want to cancel download?");
                    }
                    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                    Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                    dialogButton.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {

                            // The state is checked again because the download may have finished
                            // while the dialog was open. Either way the reference is cancelled and
                            // removed, but the label is reset and a toast shown only if it was
                            // still running.
                            if (Utils.isMediaDownloading(getApplicationContext(), urltitle)) {
                                MediaDownloadManager.cancelDownload(Utils.getDownloadRef(getApplicationContext(), urltitle));
                                Utils.removeDownloadRef(getApplicationContext(), urltitle);
                                Toast.makeText(getApplicationContext(), "Download cancelled", Toast.LENGTH_SHORT).show();
                                audio_download.setText("AUDIO DOWNLOAD");
                                audio_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.download, 0, 0, 0);
                            } else {
                                MediaDownloadManager.cancelDownload(Utils.getDownloadRef(getApplicationContext(), urltitle));
                                Utils.removeDownloadRef(getApplicationContext(), urltitle);
                            }

                            dialog.dismiss();
                        }
                    });

                    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            dialog.dismiss();
                        }
                    });
                    dialog.show();
                } else {
                    // A finished file is handed to an external player instead of being downloaded
                    // again.
                    if (Utils.isAudioMediaDownloaded(urltitle)) {
                        Intent intent = new Intent();
                        intent.setAction(Intent.ACTION_VIEW);
                        File file = new File(Constants.MEDIA_PATH + "/" + urltitle);

                        // The file is exposed through the app's FileProvider authority, and the
                        // read-grant flag below lets the receiving player open the content URI.
                        Uri audioUri = FileProvider.getUriForFile(getApplicationContext(), "com.telnero.tajheezotakfeen.provider", file);
                        intent.setDataAndType(audioUri, "audio/*");
                        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        intent.resolveActivity(getPackageManager());
                        startActivity(intent);
                    } else {
                        // Write access to external storage is needed before DownloadManager can
                        // save into the media path.
                        if (checkPermission()) {

                            Dialog dialog = new Dialog(Book_Page.this);
                            dialog.setCancelable(false);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.custom_download_layout);
                            ((TextView) dialog.findViewById(R.id.heading)).setText("Download");
                            ((TextView) dialog.findViewById(R.id.heading)).setTypeface(typeface);
                            TextView text = (TextView) dialog.findViewById(R.id.text);
                            text.setTypeface(typeface);
                            if (!Utils.getLanguage(getApplicationContext()).equals("ur")) {
                                text.setText("Do you want to download Audio?");
                            } else {
                                text.setText("Do you want to download Audio?");
                            }
                            Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                            Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                            dialogButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    // The audio URL was stored by getBookUrl through
                                    // bookletAudioResala, under the same bookmodel.getId() used
                                    // here. This is not getBookid, which the PDF lookup uses.
                                    String audioUrl = sqlHelper.getAudioBooklet(getApplicationContext(), Integer.parseInt(bookmodel.getId()));

                                    path = SDCardManager.getMediaPath(urltitle);
                                    // The returned reference is stored below under urltitle, and
                                    // that stored reference is what later isMediaDownloading
                                    // checks and cancel taps find.
                                    downloadReference = MediaDownloadManager.startDownload(urltitle, audioUrl, path);

                                    // The label switches to CANCEL at once, without waiting for
                                    // the next checkDownloadAudio.
                                    audio_download.setText("CANCEL");
                                    audio_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancel, 0, 0, 0);
                                    Utils.saveDownloadRef(getApplicationContext(), downloadReference, urltitle);

                                    Toast.makeText(getApplicationContext(), "Download started", Toast.LENGTH_SHORT).show();
                                    dialog.dismiss();
                                }
                            });

                            dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            // The permission answer arrives in onRequestPermissionsResult.
                            requestPermission();

                        }
                    }
                }
            } else {
                Toast.makeText(getApplicationContext(), "You are not connected to Internet", Toast.LENGTH_SHORT).show();
            }
        });

        // The PDF button repeats the audio flow, keyed by pdftitle, with an extra guard for an
        // empty book list.
        pdf_downlaod.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (booklist.size() != 0) {
                    Typeface typeface = Typeface.createFromAsset(getAssets(), "Mark Simonson - Proxima Nova Alt Regular.otf");
                    if (Utils.isNetworkAvailable(getApplicationContext())) {
                        // A running PDF download turns this tap into a cancel prompt.
                        if (Utils.isMediaDownloading(getApplicationContext(), pdftitle)) {

                            Dialog dialog = new Dialog(Book_Page.this);
                            dialog.setCancelable(false);
                            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                            dialog.setContentView(R.layout.custom_download_layout);
                            ((TextView) dialog.findViewById(R.id.heading)).setText("Cancel");
                            ((TextView) dialog.findViewById(R.id.heading)).setTypeface(typeface);
                            TextView text = (TextView) dialog.findViewById(R.id.text);
                            text.setTypeface(typeface);
                            if (!Utils.getLanguage(getApplicationContext()).equals("ur")) {
                                text.setText("Are you sure you want to cancel download?");
                            } else {
                                text.setText("Are you sure you want to cancel download?");
                            }
                            Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                            Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                            dialogButton.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {

                                    // As with audio, the state is checked again when confirming.
                                    // The label is reset only if the download was still in
                                    // progress, and the reference is dropped in both cases.
                                    if (Utils.isMediaDownloading(getApplicationContext(), pdftitle)) {
                                        MediaDownloadManager.cancelDownload(Utils.getDownloadRef(getApplicationContext(), pdftitle));
                                        Utils.removeDownloadRef(getApplicationContext(), pdftitle);
                                        Toast.makeText(getApplicationContext(), "Download cancelled", Toast.LENGTH_SHORT).show();
                                        pdf_downlaod.setText("PDF DOWNLOAD");
                                        pdf_downlaod.setCompoundDrawablesWithIntrinsicBounds(R.drawable.download, 0, 0, 0);
                                    } else {
                                        MediaDownloadManager.cancelDownload(Utils.getDownloadRef(getApplicationContext(), pdftitle));
                                        Utils.removeDownloadRef(getApplicationContext(), pdftitle);
                                    }
                                    dialog.dismiss();
                                }
                            });

                            dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    dialog.dismiss();
                                }
                            });
                            dialog.show();
                        } else {
                            // A finished PDF opens straight from BOOK_DATA_PATH under pdftitle
                            // plus ".pdf".
                            if (Utils.isMediaDownloaded(pdftitle)) {

                                openPDF(Constants.BOOK_DATA_PATH + "/" + pdftitle + ".pdf");
                            } else {
                                // Without storage permission no dialog is shown; the permission
                                // request is made instead.
                                if (checkPermission()) {

                                    Dialog dialog = new Dialog(Book_Page.this);
                                    dialog.setCancelable(false);
                                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                                    dialog.setContentView(R.layout.custom_download_layout);
                                    ((TextView) dialog.findViewById(R.id.heading)).setText("Download");
                                    ((TextView) dialog.findViewById(R.id.heading)).setTypeface(typeface);
                                    TextView text = (TextView) dialog.findViewById(R.id.text);
                                    text.setTypeface(typeface);
                                    if (!Utils.getLanguage(getApplicationContext()).equals("ur")) {

                                        text.setText("Do you want to download PDF?");
                                    } else {
                                        text.setText("Do you want to download PDF?");
                                    }
                                    Button dialogButton = (Button) dialog.findViewById(R.id.dialogButtonOK);
                                    Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                                    dialogButton.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {

                                            // The PDF URL is looked up by book id and current
                                            // language, and the file is saved under pdftitle,
                                            // where READ looks for it.
                                            url = sqlHelper.getUrlBookDownload(Integer.parseInt(bookmodel.getBookid()), Utils.getLanguage(getApplicationContext()));
                                            path = SDCardManager.getBookPathFileName(pdftitle + ".pdf");
                                            // The download is registered under pdftitle, so
                                            // checkDownload and the cancel branch above can find
                                            // it through Utils.
                                            downloadReference = MediaDownloadManager.startDownload(pdftitle, url, path);

                                            pdf_downlaod.setText("CANCEL");
                                            pdf_downlaod.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancel, 0, 0, 0);
                                            // The reference must be saved before the next label
                                            // refresh, or checkDownload would show PDF DOWNLOAD
                                            // again while the file is still arriving.
                                            Utils.saveDownloadRef(getApplicationContext(), downloadReference, pdftitle);

                                            Toast.makeText(getApplicationContext(), "Download started", Toast.LENGTH_SHORT).show();

                                            dialog.dismiss();
                                        }
                                    });

                                    dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View view) {
                                            dialog.dismiss();
                                        }
                                    });
                                    dialog.show();

                                } else {
                                    requestPermission();

                                }
                            }
                        }
                    } else {
                        Toast.makeText(getApplicationContext(), "You are not connected to Internet", Toast.LENGTH_SHORT).show();
                    }
                }


            }

        });

    }


    /**
     * Builds a plain-text share with the app name as subject and the book name, language and link
     * as body, then lets the user pick a target app.
     */
    private void startShareActivity(String bookUrl) {
        try {
            String packageName = getPackageName();
            String appname = getResources().getString(R.string.app_name);
            Intent intent = new Intent(Intent.ACTION_SEND);
            intent.setType("text/plain");
            intent.putExtra(Intent.EXTRA_SUBJECT, appname);
            // The language code is appended directly after the name. For example, "Fiqh" with "en"
            // gives "Fiqhen", followed by a blank line and the URL.
            String send = bookmodel.getName() + Utils.getLanguage(getApplicationContext()) + "\n\n" + bookUrl;
            intent.putExtra(Intent.EXTRA_TEXT, send);
            // Any exception while building or starting the chooser is swallowed, so a failed share
            // gives no feedback.
            startActivity(Intent.createChooser(intent, "Share Book"));
        } catch (Exception e) {

        }
    }

    /**
     * Opens a local PDF in an external viewer, showing a toast if the file is absent or no
     * activity could be started.
     */
    private void openPDF(String pathPdf) {
        File file = new File(pathPdf);
        if (file.exists()) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // Above API 23 the file is passed as a FileProvider content URI with a read grant. On
            // 23 and below it is passed as a plain file URI with the PDF MIME type.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                Uri pdfUri = FileProvider.getUriForFile(getApplicationContext(), "com.telnero.tajheezotakfeen.provider", file);
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    // On this path only the URI is set, with no explicit MIME type, so the viewer
                    // is resolved from the content URI alone.
                    intent.setData(pdfUri);
                    intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                } else {
                    intent.setDataAndType(pdfUri, "application/pdf");
                    intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
                }
            } else {
                intent.setDataAndType(Uri.fromFile(file), "application/pdf");
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }

            // startActivity throws if no installed app handles the intent, and that case ends in
            // the toast below.
            try {
                startActivity(intent);

            } catch (Exception e) {
                showToast("File Not Started From SdCard ");

                Log.e("error", "" + e);

            }
        } else {
            showToast("File Not Found In SdCard ");

        }
    }


    /**
     * Sets the PDF label to one of three states: CANCEL while its download runs, READ once the
     * file exists, and PDF DOWNLOAD otherwise. The running check comes first, so a partly written
     * file still reads as CANCEL.
     */
    private void checkDownload() {
        if (Utils.isMediaDownloading(getApplicationContext(), pdftitle)) {
            pdf_downlaod.setText("CANCEL");
            pdf_downlaod.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancel, 0, 0, 0);
        } else {
            if (Utils.isMediaDownloaded(pdftitle)) {
                pdf_downlaod.setText("READ");
                pdf_downlaod.setCompoundDrawablesWithIntrinsicBounds(R.drawable.book, 0, 0, 0);

            } else {
                pdf_downlaod.setText("PDF DOWNLOAD");
                pdf_downlaod.setCompoundDrawablesWithIntrinsicBounds(R.drawable.download, 0, 0, 0);
            }
        }
    }

    /**
     * Same three-state refresh for the audio label (CANCEL, Listen, AUDIO DOWNLOAD), keyed by
     * urltitle. It also closes the progress dialog, so every getBookUrl success ends with the
     * dialog dismissed.
     */
    private void checkDownloadAudio() {

        if (Utils.isAudioMediaDownloading(getApplicationContext(), urltitle)) {
            audio_download.setText("CANCEL");
            audio_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.cancel, 0, 0, 0);
        } else {
            if (Utils.isAudioMediaDownloaded(urltitle)) {
                audio_download.setText("Listen");
                audio_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.lisiten, 0, 0, 0);

            } else {
                audio_download.setText("AUDIO DOWNLOAD");
                audio_download.setCompoundDrawablesWithIntrinsicBounds(R.drawable.download, 0, 0, 0);

            }
        }
        pd.dismiss();
    }

    /**
     * Fetches the full book list from the server, sending the stored sync time so the server can
     * limit the reply. Each returned book is written into the local database.
     */
    private void requestForWeeklyBooklets() {
        String url = "https://library.example/wsbookslibrary/allbooks?app_id=YOUR_APP_ID&sync_datatime="
                + sqlHelper.getSyncDateAllBooks();
        JsonObjectRequest request = new JsonObjectRequest(url, null,
                response -> {
                    Log.d(TAG, "Project MasterResponse: " + response.toString());
                    try {
                        // The whole JSON reply is mapped onto BookletsResponse by Gson, and its
                        // books list drives the loop below.
                        BookletsResponse bookletsResponse = gson.fromJson(response.toString(), BookletsResponse.class);
                        allbook = bookletsResponse.getBooks();
                        // Books are stored one at a time. An exception on any of them skips the
                        // rest, closeDB and the refill, and is only printed.
                        for (int k = 0; k < allbook.size(); k++) {
                            sqlHelper.bookRespons(allbook.get(k));
                        }
                        sqlHelper.closeDB();
                        // The page is rebuilt only when it showed nothing, so a book the user
                        // already selected is not reset to position 0 by the sync.
                        if (booklist.size() == 0) {
                            populateBook();
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }, error -> {
            Log.e(TAG, "Project Error: " + error.getMessage());
        });
        // Shares the retry policy and global request queue used by getBookUrl.
        requestParamToVolley(request);

    }

    /**
     * Fetches the current book's related media by bookmodel.getId(), stores its audio record, and
     * sets urltitle for the audio button.
     */
    private void getBookUrl() {
        JsonObjectRequest request = new JsonObjectRequest("https://library.example/wsbookslibrary/booksrelateddata/" + bookmodel.getId(), null,
                response -> {
                    Log.d(TAG, "Project MasterResponse: " + response.toString());
                    try {
                        BookletsMedia booklet = gson.fromJson(response.toString(), BookletsMedia.class);
                        // urltitle is set before the null check, so a reply without an audio part
                        // throws here and goes straight to the catch block.
                        urltitle = booklet.getAudioResponse().getId() + ".mp3";
                        if (booklet.getAudioResponse() != null) {
                            audio_layout.setVisibility(View.VISIBLE);
                            // The audio record is saved against the book id, so the download
                            // dialog can later read its URL with getAudioBooklet.
                            sqlHelper.bookletAudioResala(Integer.parseInt(bookmodel.getId()), booklet.getAudioResponse());
                            pd.dismiss();
                        }

                        sqlHelper.closeDB();

                    } catch (Exception e) {
                        // Any parse or storage failure, including a book with no audio, hides the
                        // audio section for this book.
                        audio_layout.setVisibility(View.GONE);
                        e.printStackTrace();

                    }
                    // Runs after both success and failure, so the audio label and progress dialog
                    // are always settled once a reply arrives.
                    checkDownloadAudio();

                }, error -> {
            // On a network error only the dialog is closed. The audio section and label keep
            // whatever the previous book left.
            Log.e(TAG, "Project Error: " + error.getMessage());
            pd.dismiss();
        });
        requestParamToVolley(request);

    }

    /**
     * Rebuilds the list from the database for the current language, feeds the carousel with each
     * book's image and name, and selects the first book.
     */
    private void populateBook() {
        List<ViewCarouselBean> carouselBeans = new ArrayList<>();
        booklist = new ArrayList<Bookmodel>();

        // Only books of type "bt" in the current language are listed. The result replaces the list
        // created on the line above.
        booklist = sqlHelper.getAllBook("bt", Utils.getLanguage(getApplicationContext()));
        for (int i = 0; i < booklist.size(); i++) {
            ViewCarouselBean carouselBean = new ViewCarouselBean(booklist.get(i).getImage(), booklist.get(i).getName());
            carouselBeans.add(carouselBean);

        }
        // Carousel taps pass the position straight to displayBook, which indexes booklist.
        // Carousel order must therefore match the list order built above.
        RecyclerViewClickListener clickListener = new RecyclerViewClickListener() {
            @Override
            public void onClick(View view, int position) {
                displayBook(position);
            }
        };

        new ActivityViewCarousel(this, carouselBeans, clickListener).initializeView();
        // Position 0 is safe on an empty list because displayBook checks the size first.
        displayBook(0);


    }

    /**
     * Fills the detail views for the chosen book, derives pdftitle, refreshes the PDF label and
     * then requests the audio data.
     */
    private void displayBook(int position) {
        if (booklist.size() != 0) {
            bookmodel = booklist.get(position);
            bookname.setText("Name: " + bookmodel.getName());
            Glide.with(getApplicationContext()).load(bookmodel.getImage()).placeholder(R.drawable.place_holder_books).error(R.drawable.place_holder_books).into(bookthumb);
            publisher.setText(booklist.get(position).getPublisher());
            author.setText(booklist.get(position).getAuthor());
            pageno.setText("Total pages: " + booklist.get(position).getPages());

            // File name of the downloaded PDF: book name plus language, without spaces or tabs
            pdftitle = bookmodel.getName() + Utils.getLanguage(getApplicationContext()).trim();
            // Spaces and tabs are stripped from the whole title. For example, name "Fiqh Book"
            // with language "en" becomes "Fiqh Booken" and then "FiqhBooken".
            pdftitle = pdftitle.replace(" ", "");
            pdftitle = pdftitle.replace("\t", "");


            // The PDF label can be refreshed at once because pdftitle is known locally. The audio
            // label waits for getBookUrl, since urltitle comes from the server.
            checkDownload();

            getBookUrl();

        }
    }


    /**
     * Attaches a custom retry policy and queues the request on the app-wide Volley queue.
     */
    private void requestParamToVolley(JsonObjectRequest request) {
        request.setRetryPolicy(new RetryPolicy() {
            @Override
            public int getCurrentTimeout() {
                // Each attempt waits up to 50000 ms, that is 50 seconds, before timing out.
                return 50000;
            }

            @Override
            public int getCurrentRetryCount() {
                // Volley checks the retry count only through retry below, and since that always
                // throws, a failed attempt is never repeated.
                return 50000;
            }

            @Override
            public void retry(VolleyError error) throws VolleyError {
                // Volley calls this off the main thread; throwing ends the request with this error.
                runOnUiThread(() -> showToast(error.toString()));
                throw error;
            }
        });
        // Queued on the singleton from AppController so requests share one queue for the whole
        // app.
        AppController.getInstance().addToRequestQueue(request);
    }

    /**
     * Long toast from the activity context, used for load and open failures.
     */
    private void showToast(String state) {
        Toast toast = Toast.makeText(this, state, Toast.LENGTH_LONG);
        toast.show();
    }

    /**
     * The result comes back through onRequestPermissionsResult with REQUEST_PERMISSION_CODE.
     */
    private void requestPermission() {
        ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, Constants.REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {

        switch (requestCode) {
            case Constants.REQUEST_PERMISSION_CODE:
                // An empty result array, which arrives when the request is interrupted, is
                // ignored. Only the first entry is read, because a single permission is requested.
                if (grantResults.length > 0) {
                    boolean storageAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;

                    if (storageAccepted) {
                        CheckDownload();
                    } else {
                        Toast.makeText(getApplicationContext(), "Permission Denied...", Toast.LENGTH_SHORT).show();

                    }
                }
        }

    }

    @Override
    protected void onResume() {
        super.onResume();
        // DownloadManager sends ACTION_DOWNLOAD_COMPLETE for each finished download, and the
        // receiver refreshes the labels from it. It is registered on the first resume only and
        // stays until onDestroy, so a download that ends while paused still refreshes them.
        if (!receiverRegistered) {
            registerReceiver(downloadReceiver, new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
            receiverRegistered = true;
        }
    }

    /**
     * Returns whether WRITE_EXTERNAL_STORAGE is currently granted; both download buttons check it
     * before showing the download dialog.
     */
    public boolean checkPermission() {
        int result = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE
        );
        if (result == PackageManager.PERMISSION_GRANTED) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Pairs with the one-time registration in onResume.
        unregisterReceiver(downloadReceiver);
    }

    private void CheckDownload() {
        if (!downloading) {
            if (isavailable) {

            } else {
            }

        }
    }

    /**
     * Guards against registering the receiver again on every resume.
     */
    boolean receiverRegistered;
    BroadcastReceiver downloadReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
            // -1 is the fallback when the broadcast carries no download id, and such broadcasts
            // are ignored.
            long downloadId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
            if (-1 != downloadId) {

                // Both labels are re-read from Utils for any finished download, not only this
                // page's, because the broadcast id is not compared with the saved references.
                checkDownloadAudio();
                checkDownload();


            }


        }

    };

}
