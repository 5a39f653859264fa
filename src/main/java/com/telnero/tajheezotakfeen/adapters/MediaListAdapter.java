/*
 * Binds Media items in one of two modes picked by select_type. In "Muzakra" mode each row is a
 * downloadable video whose state (downloading, downloaded or absent) comes from Utils and the file
 * named "<video_name>.mp4" under SDCardManager.getMediaPath. In other modes the thumbnail comes
 * from an asset and a tap streams the video in VideoPlayerActivity. The download control checks
 * storage permission, then either confirms deletion of the local file or goes through
 * checkDownload, which starts or cancels a MediaDownloadManager download and records or removes
 * its reference in Utils under the same file name. That shared file name ties the row state,
 * download reference, delete and share paths together.
 */
package com.telnero.tajheezotakfeen.adapters;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.AssetFileDescriptor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.FileProvider;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.activities.VideoPlayerActivity;
import com.telnero.tajheezotakfeen.interfaces.Constants;
import com.telnero.tajheezotakfeen.models.Media;
import com.telnero.tajheezotakfeen.utilities.DatabaseHelper;
import com.telnero.tajheezotakfeen.utilities.MediaDownloadManager;
import com.telnero.tajheezotakfeen.utilities.SDCardManager;
import com.telnero.tajheezotakfeen.utilities.TypeFace;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.io.File;
import java.io.InputStream;
import java.util.List;

import static android.Manifest.permission.READ_EXTERNAL_STORAGE;
import static android.Manifest.permission.WRITE_EXTERNAL_STORAGE;

public class MediaListAdapter extends RecyclerView.Adapter<MediaListAdapter.MenuViewHolder> implements ActivityCompat.OnRequestPermissionsResultCallback {

    String url;
    long downloadReference;
    private String path;
    AssetFileDescriptor descriptor;
    private Context context;
    /**
     * Overwritten on every bind. Click handlers therefore read dataClassList.get(position) rather
     * than this field, which holds whichever row was bound last.
     */
    private Media result;
    private String select_type;
    private List<Media> dataClassList;


    private DatabaseHelper databaseHandler;


    /**
     * select_type is compared with "Muzakra" using equals on every bind and click, so it must not
     * be null.
     */
    public MediaListAdapter(List<Media> dataClassList, Context context, String select_type) {
        this.dataClassList = dataClassList;
        this.context = context;
        this.select_type = select_type;
        databaseHandler = DatabaseHelper.getInstance(context);

    }

    /**
     * One layout holds the controls for both modes. The bind hides the controls the current mode
     * does not use.
     */
    class MenuViewHolder extends RecyclerView.ViewHolder {
        TextView txtTopicName, txtDeatil, txtShare;
        ImageView imgThumbnail, imgPlay, download_icon, sharevideoIcon;
        LinearLayout mediaListItem, btnLayout;
        LinearLayout play, download, share;
        Button detail;
        RelativeLayout playVideo;
        TextView txtVideo, txtlinDownload;


        MenuViewHolder(View itemView) {
            super(itemView);

            mediaListItem = itemView.findViewById(R.id.media_list_item);
            btnLayout = itemView.findViewById(R.id.btnLayout);
            txtTopicName = itemView.findViewById(R.id.txtTopicName);
            txtDeatil = itemView.findViewById(R.id.txtDeatil);
            txtShare = itemView.findViewById(R.id.txtLink);
            imgThumbnail = itemView.findViewById(R.id.imgThumbnail);
            detail = (Button) itemView.findViewById(R.id.detail);

            share = itemView.findViewById(R.id.share);
            play = itemView.findViewById(R.id.play);
            download = itemView.findViewById(R.id.download);
            download_icon = itemView.findViewById(R.id.download_icon);
            sharevideoIcon = itemView.findViewById(R.id.sharevideoIcon);
            txtVideo = itemView.findViewById(R.id.txtVideo);
            txtlinDownload = itemView.findViewById(R.id.txtlinDownload);
            imgPlay = itemView.findViewById(R.id.imgPlay);
            playVideo = (RelativeLayout) itemView.findViewById(R.id.playVideo);
        }
    }


    @Override
    public MenuViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        // Replaces the constructor's context with the RecyclerView's context. Dialogs and
        // requestPermission's cast to Activity depend on this context being an Activity.
        context = parent.getContext();
        View itemView = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_media_rcy, parent, false);

        return new MediaListAdapter.MenuViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(final MediaListAdapter.MenuViewHolder holder, final int position) {


        result = dataClassList.get(position);
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                "Mark Simonson - Proxima Nova Alt Regular.otf");
        // Both text views get the same typeface regardless of language. The other labels use the
        // asset font loaded above.
        holder.txtTopicName.setTypeface(TypeFace.get(context, "fonts/Jameel_Noori_Nastaleeq.ttf"));
        holder.txtDeatil.setTypeface(TypeFace.get(context, "fonts/Jameel_Noori_Nastaleeq.ttf"));
        holder.detail.setTypeface(face);
        holder.txtVideo.setTypeface(face);
        holder.txtShare.setTypeface(face);
        holder.txtlinDownload.setTypeface(face);

        if (select_type.equals("Muzakra")) {
            holder.txtTopicName.setVisibility(View.GONE);
            // The in-progress check comes first, so a row with a running download shows Cancel
            // even when a file of that name already exists. Play stays disabled and the share icon
            // stays grey until the download finishes and the row is rebound.
            if (Utils.isMediaDownloading(context, result.getVideo_name() + ".mp4")) {
                holder.imgPlay.setVisibility(View.GONE);
                holder.download_icon.setImageResource(0);
                holder.download_icon.setImageResource(R.drawable.cancel);
                holder.sharevideoIcon.setImageResource(R.drawable.sharevideo_ic);
                holder.txtVideo.setTextColor(Color.parseColor("#6E7B8C"));
                holder.play.setEnabled(false);
                holder.txtlinDownload.setText("Cancel");
            } else if (Utils.isVideoDownloaded(result.getVideo_name() + ".mp4")) {
                holder.imgPlay.setVisibility(View.VISIBLE);
                holder.download_icon.setImageResource(0);
                holder.download_icon.setImageResource(R.drawable.cancel);
                holder.sharevideoIcon.setImageResource(R.drawable.sharevideogreen_ic);
                holder.txtVideo.setTextColor(Color.parseColor("#ffffff"));
                holder.play.setEnabled(true);
                holder.txtlinDownload.setText("Delete");
            } else {
                holder.imgPlay.setVisibility(View.GONE);
                holder.download_icon.setImageResource(0);
                holder.download_icon.setImageResource(R.drawable.download_ic);
                holder.sharevideoIcon.setImageResource(R.drawable.sharevideo_ic);
                holder.txtVideo.setTextColor(Color.parseColor("#6E7B8C"));
                holder.play.setEnabled(false);
                holder.txtlinDownload.setText("Download");

            }

            holder.txtDeatil.setText(" " + result.getVideo_name() + " ");
            // The thumbnail is loaded from the item's content thumbnail, with the placeholder
            // drawable shown until it arrives.
            Glide.with(context)
                    .load(result.getContent_thumbnail())
                    .placeholder(R.drawable.placeholder_img)
                    .into(holder.imgThumbnail);
            holder.share.setVisibility(View.VISIBLE);

        } else {
            // Asset mode hides the play, download and share controls, so the thumbnail tap is the
            // only action left. The download_icon and label changes are made to views inside the
            // hidden download control.
            holder.play.setVisibility(View.GONE);
            holder.download.setVisibility(View.GONE);
            holder.imgPlay.setVisibility(View.VISIBLE);
            holder.txtDeatil.setTypeface(TypeFace.get(context, "fonts/Jameel_Noori_Nastaleeq.ttf"));
            holder.txtlinDownload.setText("Play");
            holder.download_icon.setImageResource(R.drawable.play);
            holder.txtDeatil.setVisibility(View.VISIBLE);
            holder.txtDeatil.setText(result.getHeadingText());
            holder.share.setVisibility(View.GONE);


            // getContentData is used as an asset path. A missing or undecodable asset yields null,
            // which leaves the thumbnail empty.
            holder.imgThumbnail.setImageBitmap(loadBitmapFromAssets(context, result.getContentData()));


        }

        holder.share.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {

                // Starts the share after a 500 ms delay on the Handler of the thread running the
                // click, which is the main thread. The text is the video name, a fixed tagline and
                // the video URL.
                final Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        Intent waIntent = new Intent(Intent.ACTION_SEND);
                        waIntent.setType("text/plain");
                        waIntent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                        waIntent.putExtra(Intent.EXTRA_TEXT, dataClassList.get(position).getVideo_name() + "\n An Inspiring Video of Tazheez-o-Takfeen \n " + dataClassList.get(position).getContent_video());
                        context.startActivity(waIntent);
                    }
                }, 500);

            }
        });

        // Despite its name, this control sends the downloaded file through shareMedia. It is
        // enabled only in the downloaded state.
        holder.play.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                shareMedia(dataClassList.get(position));
            }
        });

        holder.imgThumbnail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In "Muzakra" mode a tap opens only an already downloaded file; otherwise it does
                // nothing. Other modes pass the video URL to VideoPlayerActivity under the "link"
                // extra.
                if (select_type.equals("Muzakra")) {
                    if (Utils.isVideoDownloaded(dataClassList.get(position).getVideo_name() + ".mp4")) {
                        try {
                            final Intent openVideo = new Intent();
                            openVideo.setAction(Intent.ACTION_VIEW);
                            File file =new File(SDCardManager.getMediaPath(dataClassList.get(position).getVideo_name() + ".mp4"));
                            // The authority must match a FileProvider declared by the app.
                            // getUriForFile throws IllegalArgumentException for a file outside
                            // that provider's configured paths.
                            openVideo.setDataAndType(FileProvider.getUriForFile(context, "com.telnero.tajheezotakfeen.provider", file), "video/*");
                            openVideo.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                            context.startActivity(openVideo);


                        } catch (ActivityNotFoundException e) {
                            Toast.makeText(context, "Install Video Player...", Toast.LENGTH_LONG).show();
                        }

                    }
                } else {
                    Intent intent = new Intent(context, VideoPlayerActivity.class);
                    intent.putExtra("link", dataClassList.get(position).getContent_video());
                    context.startActivity(intent);
                }
            }
        });

        holder.detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });


        holder.download.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without both storage permissions the click only requests them. Nothing resumes
                // after the grant, so the user must tap again.
                if (checkPermission()) {
                    if (Utils.isVideoDownloaded(dataClassList.get(position).getVideo_name() + ".mp4")) {
                        // The dialog is not cancelable, so only its two buttons close it.
                        final Dialog dialog = new Dialog(context);
                        dialog.setCancelable(false);
                        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                        dialog.setContentView(R.layout.custom_download_layout);
                        Typeface face = Typeface.createFromAsset(context.getAssets(),
                                "Mark Simonson - Proxima Nova Alt Regular.otf");

                        ((TextView) dialog.findViewById(R.id.heading)).setText("Delete");
                        ((TextView) dialog.findViewById(R.id.heading)).setTypeface(face);

                        TextView text = ((TextView) dialog.findViewById(R.id.text));
                        text.setTypeface(face);
                        if (!  Utils.getLanguage(context).equals("ur")) {
                            text.setText("Do you want to delete video?”");
                        } else {
                            text.setText("Do you want to delete video?”");
                        }

                        Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
                        dialogButtonOK.setTypeface(face);
                        Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                        dialogButtonOK.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The path is built the same way as the download target in
                                // checkDownload, so deletion removes exactly the file that was
                                // downloaded.
                                boolean deletedDownloaded = DeleteDownloadedFile(SDCardManager.getMediaPath(dataClassList.get(position).getVideo_name() + ".mp4"));
                                if (deletedDownloaded) {
                                    System.out.println("file Deleted :" );
                                    holder.download_icon.setImageResource(R.drawable.download_ic);
                                    holder.txtlinDownload.setText("Download");
                                    // The holder is updated at once, and notifyDataSetChanged
                                    // rebinds every row so its state is derived again from disk
                                    // and Utils.
                                    notifyDataSetChanged();
                                } else {
                                    System.out.println("file not Deleted :" );
                                }
                                dialog.dismiss();
                            }
                        });
                        dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                dialog.dismiss();
                            }
                        });
                        dialog.show();

                    } else {
                        checkDownload(dataClassList.get(position), dataClassList.get(position).getVideo_name() + ".mp4", holder.download_icon, holder.txtlinDownload);
                    }
                } else {
                    requestPermission();
                }

            }


        });

    }


    /**
     * Returns false both when the file does not exist and when File.delete fails, so callers
     * cannot tell the two cases apart.
     */
    private boolean DeleteDownloadedFile(final String filePath) {
        File fileDelete = new File(filePath);

        if (fileDelete.exists()) {
            if (fileDelete.delete()) {
                return true;
            } else {
                return false;
            }
        }
        return false;
    }

    private void requestPermission() {
        // The cast throws ClassCastException unless context is an Activity. The result arrives
        // with Constants.REQUEST_PERMISSION_CODE.
        ActivityCompat.requestPermissions((Activity) context, new String[]{READ_EXTERNAL_STORAGE, WRITE_EXTERNAL_STORAGE}, Constants.REQUEST_PERMISSION_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case Constants.REQUEST_PERMISSION_CODE:
                if (grantResults.length > 0) {
                    boolean readAccepted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    boolean writeAccepted = grantResults[1] == PackageManager.PERMISSION_GRANTED;
                }
                break;
        }
    }

    /**
     * Returns true only when read and write storage permissions are both granted.
     */
    public boolean checkPermission() {
        int read = ContextCompat.checkSelfPermission(context, READ_EXTERNAL_STORAGE);
        int write = ContextCompat.checkSelfPermission(context, WRITE_EXTERNAL_STORAGE);
        return read == PackageManager.PERMISSION_GRANTED && write == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Sends the downloaded file as a content URI with a read grant, limited by setPackage to a
     * single target package.
     */
    private void shareMedia(Media item) {
        // The path is derived the same way as the download target, so it refers to the file
        // written by checkDownload.
        String videoPath = SDCardManager.getMediaPath(item.getVideo_name() + ".mp4");
        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.putExtra(Intent.EXTRA_STREAM, FileProvider.getUriForFile(context, "com.telnero.tajheezotakfeen.provider", new File(videoPath)));
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        shareIntent.setType("video/mp4");
        shareIntent.setPackage("com.whatsapp");
        context.startActivity(Intent.createChooser(shareIntent, "share from \nhttps://play.google.com/store/apps/details?id=" + context.getPackageName()));
    }

    @Override
    public int getItemCount() {
        return dataClassList.size();
    }

    /**
     * Network access is required before either dialog, even for cancelling. A running download
     * leads to the cancel dialog, and an absent file leads to the download dialog. A file that
     * exists with no running download shows no dialog.
     */
    private void checkDownload(final Media video, final String title, final ImageView download_icon, final TextView downloadbuttontext) {
        Typeface face = Typeface.createFromAsset(context.getAssets(),
                "Mark Simonson - Proxima Nova Alt Regular.otf");
        if (Utils.isNetworkAvailable(context)) {
            if (Utils.isMediaDownloading(context, title)) {
                final Dialog dialog = new Dialog(context);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_download_layout);
                ((TextView) dialog.findViewById(R.id.heading)).setText("Cancel");
                ((TextView) dialog.findViewById(R.id.heading)).setTypeface(face);
                TextView text = ((TextView) dialog.findViewById(R.id.text));
                text.setTypeface(face);
                if (!  Utils.getLanguage(context).equals("ur")) {
                    text.setText("Are you sure you want to cancel download?");
                } else {
                    text.setText("Are you sure you want to cancel download?");
                }

                Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);

                dialogButtonOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The running state is checked again when the user confirms. Either way
                        // the stored reference is cancelled and removed, but the icon and label
                        // reset to Download only when the download was still running.
                        if (Utils.isMediaDownloading(context, title)) {
                            MediaDownloadManager.cancelDownload(Utils.getDownloadRef(context, title));
                            Utils.removeDownloadRef(context, title);

                            Toast.makeText(context, "Download cancelled", Toast.LENGTH_SHORT).show();

                            download_icon.setImageResource(R.drawable.download_ic);
                            downloadbuttontext.setText("Download");

                        } else {
                            MediaDownloadManager.cancelDownload(Utils.getDownloadRef(context, title));
                            Utils.removeDownloadRef(context, title);

                        }

                        dialog.dismiss();
                    }
                });


                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });

                dialog.show();
            } else if (!Utils.isVideoDownloaded(title)) {
                final Dialog dialog = new Dialog(context);
                dialog.setCancelable(false);
                dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                dialog.setContentView(R.layout.custom_download_layout);
                ((TextView) dialog.findViewById(R.id.heading)).setText("Download");
                ((TextView) dialog.findViewById(R.id.heading)).setTypeface(face);
                TextView text = ((TextView) dialog.findViewById(R.id.text));
                text.setTypeface(face);
                if (!  Utils.getLanguage(context).equals("ur")) {
                    text.setText("Do you want to download video?");
                } else {
                    text.setText("Do you want to download video?");
                }

                Button dialogButtonOK = (Button) dialog.findViewById(R.id.dialogButtonOK);
                Button dialogButtonCancel = (Button) dialog.findViewById(R.id.dialogButtonCancel);
                dialogButtonOK.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The target path comes from the file title, and the returned reference is
                        // saved under that title. This lets isMediaDownloading and getDownloadRef
                        // find it later and lets bind show Cancel for this row.
                        String content_video = video.getContent_video();

                        path = SDCardManager.getMediaPath(title);

                        downloadReference = MediaDownloadManager.startDownload(title, content_video, path);
                        // Only this holder's views change; no rebind is requested, so other rows
                        // keep their state until they are rebound.
                        download_icon.setImageResource(R.drawable.cancel);
                        downloadbuttontext.setText("Cancel");
                        Utils.saveDownloadRef(context, downloadReference, title);

                        Toast.makeText(context, "Download started", Toast.LENGTH_SHORT).show();
                        dialog.dismiss();

                    }
                });

                dialogButtonCancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        dialog.dismiss();
                    }
                });
                dialog.show();
            }

        } else {
            Toast.makeText(context, "You are not connected to Internet", Toast.LENGTH_SHORT).show();
        }
    }


    /**
     * Returns null for any exception, including a missing asset or a null path. The stream is
     * closed in finally whether decoding succeeded or not, and errors from close are ignored.
     */
    public Bitmap loadBitmapFromAssets(Context context, String path) {
        InputStream stream = null;
        try {
            stream = context.getAssets().open(path);

            return BitmapFactory.decodeStream(stream);
        } catch (Exception e) {
            return null;
        } finally {
            if (stream != null) {
                try {
                    stream.close();
                } catch (Exception e) {
                    // Ignore.
                }
            }
        }
    }

    /**
     * Ids equal adapter positions, so an item's id changes when the list is reordered or items are
     * inserted before it.
     */
    @Override
    public long getItemId(int position) {
        return position;
    }


}
