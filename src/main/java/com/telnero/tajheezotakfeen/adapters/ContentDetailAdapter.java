/*
 * Renders ContentMedia entries in a RecyclerView, choosing the row content by content type. Text
 * entries are wrapped in start and end HTML from Utils and loaded into a WebView. Image entries
 * decode a picture from the assets. Animation entries show an asset thumbnail with a play icon and
 * play a bundled raw video inline. Inline playback state is held by the adapter, not by the rows:
 * path holds the loaded video URI and pos holds the row that loaded it, and a row tap uses both to
 * decide between pausing or resuming and loading a new clip. When a clip ends, or the full-screen
 * button is pressed, the row goes back to its thumbnail; full screen also opens
 * VideoPlayerActivity with the entry's link.
 */
package com.telnero.tajheezotakfeen.adapters;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaPlayer;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.MediaController;
import android.widget.RelativeLayout;
import android.widget.VideoView;

import com.telnero.tajheezotakfeen.R;
import com.telnero.tajheezotakfeen.activities.VideoPlayerActivity;
import com.telnero.tajheezotakfeen.models.ContentMedia;
import com.telnero.tajheezotakfeen.utilities.Utils;

import java.io.InputStream;
import java.util.List;

public class ContentDetailAdapter extends RecyclerView.Adapter<ContentDetailAdapter.ContentHolder> {
    /**
     * Kept as an Activity so card views and the MediaController can be created from it and
     * activities started.
     */
    private Activity context;
    private List<ContentMedia> contentList;
    public ContentDetailAdapter(Activity context, List<ContentMedia> contentList) {
        this.context = context;
        this.contentList = contentList;
    }
    /**
     * pos and bitmapDrawable belong to the adapter, not the row. pos is the row that loaded the
     * clip, and bitmapDrawable holds the thumbnail of the last bound animation row.
     */
    int pos;
    BitmapDrawable bitmapDrawable;
    @Override
    public ContentHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // With a null root, the layout_ attributes on the card's root view are not resolved
        // against the RecyclerView.
        View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.cardview_content, null);

        return new ContentHolder(v);
    }

    @Override
    public void onBindViewHolder(final ContentHolder holder, final int position) {
        final ContentMedia contentMedia = contentList.get(position);

        // getContentType must not be null. Each branch sets the visibility of the views it relies
        // on, because a recycled holder keeps whatever the previous binding left.
        if (contentMedia.getContentType().equals("text")) {
            holder.webViewText.setVisibility(View.VISIBLE);
            holder.imgAnimate.setVisibility(View.GONE);
            holder.relativeLayout.setVisibility(View.GONE);
            holder.shadow.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.fullScreen.setVisibility(View.GONE);
            holder.videoAnimation.setVisibility(View.GONE);
            holder.vedioView.setVisibility(View.GONE);
            holder.imgThumbnail.setVisibility(View.GONE);
            Utils.updateSize(holder.webViewText, context);
            // For text rows, contentDataHtml holds an HTML fragment, which is placed between the
            // start and end markup from Utils.
            String html = Utils.getStart(context) + contentMedia.getContentDataHtml() + Utils.getEnd(context);
            holder.webViewText.getSettings().setAppCacheEnabled(true);
            // An empty base URL and UTF-8 are passed, so the page is built only from this string.
            holder.webViewText.loadDataWithBaseURL("", html, "text/html", "UTF-8", null);
        } else if (contentMedia.getContentType().equals("image")) {
            holder.webViewText.setVisibility(View.GONE);
            holder.shadow.setVisibility(View.GONE);
            holder.imgThumbnail.setVisibility(View.GONE);
            holder.imgAnimate.setVisibility(View.VISIBLE);
            holder.relativeLayout.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.GONE);
            holder.fullScreen.setVisibility(View.GONE);
            holder.videoAnimation.setVisibility(View.GONE);
            holder.vedioView.setVisibility(View.GONE);
            // For image and animation rows, contentDataHtml is read as an asset path; a missing or
            // undecodable asset yields null and clears the image.
            Bitmap bitmap = loadBitmapFromAssets(context, contentMedia.getContentDataHtml());
            holder.imgAnimate.setImageBitmap(bitmap);
        } else if (contentMedia.getContentType().equals("animation")) {
            Bitmap bmp = loadBitmapFromAssets(context, contentMedia.getContentDataHtml());
            // The field is overwritten by each animation row bound, so it always holds the most
            // recent thumbnail.
            bitmapDrawable = new BitmapDrawable(bmp);
            holder.imgThumbnail.setBackgroundDrawable(bitmapDrawable);
            holder.webViewText.setVisibility(View.GONE);
            holder.shadow.setVisibility(View.GONE);
            holder.imgAnimate.setVisibility(View.GONE);
            holder.relativeLayout.setVisibility(View.GONE);
            holder.videoAnimation.setVisibility(View.GONE);
            holder.imgThumbnail.setVisibility(View.VISIBLE);
            holder.vedioView.setVisibility(View.VISIBLE);
            holder.playIcon.setVisibility(View.VISIBLE);
            holder.fullScreen.setVisibility(View.GONE);
        } else if (contentMedia.getContentType().equals("images")) {
            holder.imgThumbnail.setVisibility(View.GONE);
            holder.webViewText.setVisibility(View.GONE);
            holder.imgAnimate.setVisibility(View.GONE);
            holder.relativeLayout.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.fullScreen.setVisibility(View.GONE);
            holder.videoAnimation.setVisibility(View.GONE);
            holder.vedioView.setVisibility(View.GONE);
            // INVISIBLE keeps the shadow's space in the card, while the other views collapse.
            holder.shadow.setVisibility(View.INVISIBLE);

        }else{
            holder.imgThumbnail.setVisibility(View.GONE);
            holder.webViewText.setVisibility(View.GONE);
            holder.imgAnimate.setVisibility(View.GONE);
            holder.shadow.setVisibility(View.GONE);
            holder.playIcon.setVisibility(View.GONE);
            holder.relativeLayout.setVisibility(View.GONE);
            holder.fullScreen.setVisibility(View.GONE);
        }

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // position was fixed at bind time and is looked up again in contentList when the
                // click happens.
                if (contentList.get(position).getContentType().equals("animation")) {
                    // path is one field for the whole adapter. When this row loaded the clip, the
                    // tap pauses or resumes it. Otherwise the tap loads this row's clip.
                    if(!path.equals("") && pos == position){

                            // A paused clip resumes here with the video shown and the thumbnail
                            // hidden, from the point where it stopped.
                            if (holder.videoAnimation.isPlaying()==true){
                                holder.videoAnimation.pause();
                            }else{
                                holder.imgThumbnail.setVisibility(View.GONE);
                                holder.videoAnimation.setVisibility(View.VISIBLE);
                                holder.fullScreen.setVisibility(View.VISIBLE);
                                holder.playIcon.setVisibility(View.GONE);
                                holder.videoAnimation.start();
                            }


                    }else{
                        pos=position;
                        holder.playIcon.setVisibility(View.GONE);
                        holder.imgThumbnail.setVisibility(View.GONE);
                        holder.videoAnimation.setVisibility(View.VISIBLE);
                        holder.fullScreen.setVisibility(View.VISIBLE);
                        String s[] = contentList.get(position).getLink().split("\\.");
                        path = "android.resource://" + context.getPackageName() + "/raw/" + s[0];
                        holder.videoAnimation.setVideoPath(path);
                        holder.videoAnimation.requestFocus();
                        holder.videoAnimation.start();
                    }
                }
            }
        });

        // Clearing path makes the next tap on any animation row load its clip again, even on the
        // row that just played; pos is left unchanged.
        holder.videoAnimation.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                path="";
                 holder.imgThumbnail.setVisibility(View.VISIBLE);
                holder.videoAnimation.setVisibility(View.GONE);
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.fullScreen.setVisibility(View.GONE);
                // The thumbnail is decoded from the assets again instead of reusing
                // bitmapDrawable, which may belong to another row.
                holder.imgThumbnail.setBackgroundDrawable(new BitmapDrawable(loadBitmapFromAssets(context, contentList.get(position).getContentDataHtml())));
            }
        });

        holder.fullScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The row returns to its thumbnail state before the full-screen player is started
                // with the same link.
                holder.playIcon.setVisibility(View.VISIBLE);
                holder.fullScreen.setVisibility(View.GONE);
                holder.videoAnimation.setVisibility(View.GONE);
                holder.imgThumbnail.setVisibility(View.VISIBLE);
                holder.imgThumbnail.setBackgroundDrawable(new BitmapDrawable(loadBitmapFromAssets(context, contentList.get(position).getContentDataHtml())));
                Intent i = new Intent(context, VideoPlayerActivity.class);
                i.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                i.putExtra("link", contentList.get(position).getLink());
                context.startActivity(i);
            }
        });
    }

    @Override
    public int getItemCount() {
        // contentList must be non-null; there is no empty fallback.
        return contentList.size();
    }

    /**
     * An empty path means no clip is loaded, so the next tap on an animation row loads one.
     */
    String path = "";

    /**
     * Views are looked up and the text WebView is configured once per holder, so rebinding only
     * changes content and visibility.
     */
    public class ContentHolder extends RecyclerView.ViewHolder {
        public WebView webViewText;
        public ImageView imgAnimate, playIcon,shadow,fullScreen;
        public VideoView videoAnimation,videoPlayer;
        public LinearLayout parent;
        public RelativeLayout vedioView,relativeLayout;
        public String versionName;
        ImageView imgThumbnail;

        public ContentHolder(View v) {
            super(v);
            webViewText = (WebView) v.findViewById(R.id.webForText);
            // A transparent background lets the card show through behind the HTML text.
            webViewText.setBackgroundColor(Color.TRANSPARENT);
            webViewText.setLayerType(WebView.LAYER_TYPE_SOFTWARE, null);
            WebSettings settings = webViewText.getSettings();
            settings.setJavaScriptEnabled(true);
            imgThumbnail = (ImageView)v.findViewById(R.id.imgThumbnail);
            settings.setFixedFontFamily("file:///android_asset/fonts/Jameel_Noori_Nastaleeq.ttf");
            imgAnimate = (ImageView) v.findViewById(R.id.image);
            playIcon = (ImageView)v.findViewById(R.id.playIcon);
            shadow = (ImageView)v.findViewById(R.id.shadow);
            fullScreen = (ImageView)v.findViewById(R.id.fullscreen);
            parent = (LinearLayout)v.findViewById(R.id.parent);
            relativeLayout = (RelativeLayout)v.findViewById(R.id.imageView);
            vedioView = (RelativeLayout)v.findViewById(R.id.vedioView);
            videoAnimation = (VideoView) v.findViewById(R.id.vedioAnimation);
            MediaController mediaController = new MediaController(context);
            // With no controller attached, pausing and resuming happen only through the row tap
            // handler.
            videoAnimation.setMediaController(null);
        }
    }

    /**
     * Returns null when the asset cannot be opened or decoded, since every exception is swallowed;
     * the stream is closed in finally whether or not decoding worked.
     */
    public Bitmap loadBitmapFromAssets(Context ctx, String path) {
        AssetManager assetManager = ctx.getAssets();
        InputStream istr = null;
        Bitmap bitmap = null;
        try {
            istr = assetManager.open(path);
            bitmap = BitmapFactory.decodeStream(istr);
        } catch (Exception e) {
        } finally {
            try {
                if (istr != null)
                    istr.close();
            } catch (Exception e) {
            }
        }
        return bitmap;
    }
}
