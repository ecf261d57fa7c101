/*
 * Card for a grammar explanation that can show a strip of content images, a video and formatted
 * HTML text. populate stores the app info, then shows each part whose input is non-null and hides
 * the others. The video path becomes a FileProvider content URI built with the authority from that
 * app info. The image strip adapter is created in init, right after the base class binds the views
 * and runs injectComponent.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.FileProvider;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.resource.AppInfo;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;
import com.galneno.gaia.ui.player.fragment.ExampleItem;

import app.ui.TextFormatter;

import java.io.File;
import java.util.List;

import app.resources2.LayoutIds;

import app.activity.ImageStripAdapter;

import component.ViewComponent;

public final class ExplanationGrammarCardView extends ExplanationCardView {

    @BindView(2946)
    RecyclerView recyclerView;
    @BindView(2928)
    TextView htmlTextView;
    @BindView(3351)
    RSVideoView videoView;

    TextFormatter htmlFormatter;

    /**
     * Assigned inside init, which runs from the super constructor. The field has no initializer,
     * so nothing resets it afterward.
     */
    private ImageStripAdapter examplesAdapter;
    private AppInfo appInfo;

    public ExplanationGrammarCardView(Context context) {
        super(context);
    }

    public ExplanationGrammarCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExplanationGrammarCardView(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Points the video view at a content URI for the file, built with the FileProvider authority
     * from appInfo, so populate must set appInfo first.
     */
    private void showVideo(String videoPath) {
        final File videoFile = new File(videoPath);
        final Uri fileProviderUri = FileProvider.getUriForFile(getContext(),
                appInfo.getFileProviderAuthority(),
                videoFile);
        videoView.setVideoURI(fileProviderUri);
        videoView.setVisibility(View.VISIBLE);

        // The retriever is opened on the raw path and released in finally. Any failure is only
        // printed, so a bad file does not stop the card from populating.
        MediaMetadataRetriever metaRetriever = null;
        try {
            metaRetriever = new MediaMetadataRetriever();
            metaRetriever.setDataSource(videoPath);
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (metaRetriever != null) {
                try {
                    metaRetriever.release();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.explanationGrammarCard;
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        examplesAdapter = new ImageStripAdapter(LayoutInflater.from(context));
        recyclerView.setAdapter(examplesAdapter);
    }

    @Override
    protected void injectComponent(ViewComponent viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void populate(AppInfo appInfo, ExplanationActivityStepModel step, int position,
                         List<Bitmap> contentImages, String contentAudioPath,
                         String contentVideoPath,
                         String contentHtml, List<ExampleItem> examples) {
        this.appInfo = appInfo;

        // A null list hides the strip, but an empty non-null list still shows it with no items.
        if (contentImages != null) {
            recyclerView.setVisibility(View.VISIBLE);
            examplesAdapter.submitList(contentImages);
        } else {
            recyclerView.setVisibility(View.GONE);
        }

        if (contentVideoPath != null) {
            videoView.setVisibility(View.VISIBLE);
            showVideo(contentVideoPath);
        } else {
            videoView.setVisibility(View.GONE);
        }

        if (contentHtml != null) {
            htmlTextView.setText(htmlFormatter.formatHtml(contentHtml));
            htmlTextView.setVisibility(View.VISIBLE);
        } else {
            htmlTextView.setVisibility(View.GONE);
        }
    }
}
