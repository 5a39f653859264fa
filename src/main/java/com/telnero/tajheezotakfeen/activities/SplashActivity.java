/*
 * Shows the splash layout and decides where the app goes next. onCreate opens two preference
 * stores, warms the font cache and prepares the download manager. Each onResume registers a
 * receiver for finished downloads, which onStop unregisters. If no language has been saved yet,
 * onResume shows a language dialog whose callback saves the choice and then starts the timed wait.
 * Otherwise onResume starts that wait directly, and when it ends the wait opens Selection_Page and
 * closes this screen. Helpers also request or check four permissions and fetch and unpack an
 * animations archive, recording a first-run flag.
 */
package com.telnero.tajheezotakfeen.activities;

import android.Manifest;
import android.app.Activity;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.WindowManager;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.customize.LanguageDialog;
import com.telnero.tajheezotakfeen.interfaces.Constants;
import com.telnero.tajheezotakfeen.interfaces.ItemClick;
import com.telnero.tajheezotakfeen.utilities.DecompressFast;
import com.telnero.tajheezotakfeen.utilities.MediaDownloadManager;
import com.telnero.tajheezotakfeen.utilities.SDCardManager;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

public class SplashActivity extends Activity {
  /**
   * Stays null until initializeView runs. onResume treats a non-null value as "wait already
   * started", and onBackPressed interrupts it.
   */
  Thread splashThread;
  LanguageDialog languageDialog;
  /**
   * Counts elapsed milliseconds in 100 ms steps, up to 1000.
   */
  int waited = 0;
  boolean isFirstRun;
  public SharedPreferences pref;
  public static final int RequestPermissionCode = 1;
  SharedPreferences wmbPreference;

  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_splash);

    // Two stores are used: "My Pref" is where onResume looks for the "language" key, while the
    // default preferences hold the FIRSTRUN flag.
    pref = getApplicationContext().getSharedPreferences("My Pref", MODE_PRIVATE);
    TypeFace.initializeFontCache(getApplicationContext());
    // Runs here, before animationDownload can call MediaDownloadManager.startDownload.
    MediaDownloadManager.init(this);
    wmbPreference = PreferenceManager.getDefaultSharedPreferences(this);
    // An absent key reads as true. Only animationDownload writes false, and only after the archive
    // has been unpacked.
    isFirstRun = wmbPreference.getBoolean("FIRSTRUN", true);
  }

  protected void onResume() {
    super.onResume();
    IntentFilter intentFilter = new IntentFilter(
        DownloadManager.ACTION_DOWNLOAD_COMPLETE);
    // Registered on every resume and paired with the unregister in onStop.
    registerReceiver(zipReceiver, intentFilter);


    // Only whether the key exists is checked, not its value. A resume while the dialog is still
    // showing or the wait has started opens neither a second time.
    if (!pref.contains("language")) {
      if (languageDialog == null || !languageDialog.isShowing()) {
        popUp();
      }
    } else if (splashThread == null) {
      initializeView();
    }


  }

  // Waits about a second, then opens the selection page and closes the splash
  private void initializeView() {

    // The loop runs 10 times at 100 ms each, so about 1000 ms pass before the next page starts. An
    // interrupt during the loop jumps to finally, which skips startActivity but still closes the
    // splash.
    splashThread = new Thread() {
      @Override
      public void run() {
        try {
          while (waited < 1000) {
            sleep(100);
            waited += 100;
          }
          startActivity(new Intent(SplashActivity.this,Selection_Page.class));
          // Keeps the splash alive for another second after the selection page is started, then
          // closes it.
          Thread.sleep(1000);
        } catch (InterruptedException e) {
          // do nothing
        } finally {
          // Placed in finally so the splash closes on both paths, after a normal wait or after an
          // interrupt.
          finish();
        }
      }
    };
    splashThread.start();
  }

  private void popUp() {
    // The dialog is kept in the field so onResume can test isShowing. Once a language is picked,
    // the callback saves it and then starts the same wait a returning user gets.
    showLanguageDialog(languageDialog = new LanguageDialog(this, new ItemClick() {
      @Override
      public void OnClick(String languageCode) {
        Utils.saveLanguage(getApplicationContext(), languageCode);
        initializeView();
      }
    }));

  }

  private void showLanguageDialog(LanguageDialog dialog) {
    // Applied to the dialog's window after show(): full width, height fitted to content, the
    // screen behind dimmed to 0.7, and a transparent window background so only the dialog's own
    // layout draws.
    WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();
    wlp.dimAmount = 0.7f;
    wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
    wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
    dialog.show();
    dialog.getWindow().setAttributes(wlp);
    dialog.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
    dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
  }

  @Override
  public void onBackPressed() {
    // Stops the wait, so the selection page does not open after the user has left.
    if (splashThread != null) {
      splashThread.interrupt();
    }
    super.onBackPressed();
  }

  /**
   * Receives DownloadManager.ACTION_DOWNLOAD_COMPLETE broadcasts while the activity is between
   * onResume and onStop.
   */
  private BroadcastReceiver zipReceiver = new BroadcastReceiver() {

    @Override
    public void onReceive(Context context, Intent intent) {

    }
  };
  // Unregister broacast receiver
  @Override
  protected void onStop()
  {
    unregisterReceiver(zipReceiver);
    super.onStop();
  }

  /**
   * Does nothing without a network. If the archive is neither on storage nor downloading, it
   * starts the download and saves the download id under the file name. If a download is in
   * progress, it does nothing. If the archive is present, it unpacks it into Constants.MEDIA_PATH
   * and clears FIRSTRUN.
   */
  private void animationDownload() {

    if (Utils.isNetworkAvailable(this)) {

      if (!Utils.isMediaDownloaded("tajheez-o-takfeen-app-animations.zip")) {
        if (!Utils.isMediaDownloading(this, "tajheez-o-takfeen-app-animations.zip")) {
          long downloadId = MediaDownloadManager.startDownload("tajheez-o-takfeen-app-animations.zip", "https://media.example/download/special/static/zip/tajheez-o-takfeen-app-animations.zip", SDCardManager.getMediaPath("tajheez-o-takfeen-app-animations.zip"));
          Utils.saveDownloadRef(this, downloadId, "tajheez-o-takfeen-app-animations.zip");
        }
      } else {
        String topicsFileToDecompress = SDCardManager.getMediaPath("tajheez-o-takfeen-app-animations.zip");
        String toPath = Constants.MEDIA_PATH + "/";
        DecompressFast d = new DecompressFast(topicsFileToDecompress, toPath);
        d.unzip();
        // Storing the key in shared setting as boolean file is first running
        SharedPreferences.Editor edit =  wmbPreference.edit();
        edit.putBoolean("FIRSTRUN", false);
        // commit writes synchronously, so the flag is stored before this method returns.
        edit.commit();
      }

    }

  }

  private void requestPermission() {
    // Request code 1 routes the answer to the RequestPermissionCode case in
    // onRequestPermissionsResult.
    ActivityCompat.requestPermissions(SplashActivity.this, new String[]{
        Manifest.permission.READ_EXTERNAL_STORAGE,
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.ACCESS_NETWORK_STATE,
        Manifest.permission.CALL_PHONE,


    }, RequestPermissionCode);


  }

  // Handles the result of the permission request
  public void onRequestPermissionsResult(int RC, String per[], int[] PResult) {


    switch (RC) {

      case RequestPermissionCode:
        if (PResult.length > 0) {

          // Results follow the order of the requested array: 0 read storage, 1 write storage, 2
          // ACCESS_NETWORK_STATE, 3 CALL_PHONE.
          boolean ReadPermission = PResult[0] == PackageManager.PERMISSION_GRANTED;
          boolean WritePermission = PResult[1] == PackageManager.PERMISSION_GRANTED;
          boolean InternetPermission = PResult[2] == PackageManager.PERMISSION_GRANTED;
          boolean phonePermission = PResult[3] == PackageManager.PERMISSION_GRANTED;


          if (ReadPermission == true && WritePermission == true && InternetPermission == true && phonePermission == true) {
          }

        }
        break;
    }
  }

  /**
   * Returns true only when every one of the four checks reports PERMISSION_GRANTED. A single
   * denial makes it false.
   */
  public boolean checkPermission() {
    int FirstPermissionResult1 = ContextCompat.checkSelfPermission(getApplicationContext(),
        Manifest.permission.READ_EXTERNAL_STORAGE);

    int FirstPermissionResult2 = ContextCompat.checkSelfPermission(getApplicationContext(),
        Manifest.permission.WRITE_EXTERNAL_STORAGE);

    int FirstPermissionResult3 = ContextCompat.checkSelfPermission(getApplicationContext(),
        Manifest.permission.ACCESS_NETWORK_STATE);

    int FirstPermissionResult4 = ContextCompat.checkSelfPermission(getApplicationContext(),
        Manifest.permission.ACCESS_NETWORK_STATE);


    return FirstPermissionResult1 == PackageManager.PERMISSION_GRANTED &&
        FirstPermissionResult2 == PackageManager.PERMISSION_GRANTED &&
        FirstPermissionResult3 == PackageManager.PERMISSION_GRANTED &&
        FirstPermissionResult4 == PackageManager.PERMISSION_GRANTED;
  }


}
