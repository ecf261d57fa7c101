/*
 * Card for a usage explanation, showing a localized grammar rule rendered as HTML, a list of
 * examples, an optional image and optional audio. populate takes the card model at the given
 * position from the step and fills each part. It wires the audio player so that finishing the
 * audio reports that position to the presenter and starting it refreshes the example list's play
 * state. onShown refreshes and resets both when the card comes into view, and release frees the
 * audio view before the base class unbinds it.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.AppInfo;
import com.galneno.domain.model.activity.ExplanationActivityCardModel;
import com.galneno.domain.model.activity.ExplanationActivityStepModel;
import com.galneno.gaia.ui.player.fragment.ExampleItem;

import app.ui.TextFormatter;

import java.io.File;
import java.util.List;

import app.resources2.LayoutIds;

import app.activity.ExampleAdapter;

import component.ViewComponent;

public class ExplanationUsageCardView extends ExplanationCardView {

    TextFormatter htmlFormatter;
    LocalizationUtils localizationUtils;

    @BindView(2916)
    TextView grammarTextView;
    @BindView(2866)
    RecyclerView examplesRecyclerView;
    @BindView(2942)
    ImageView imageView;
    @BindView(2600)
    AudioControlView audioControlView;

    private ExampleAdapter examplesAdapter;

    public ExplanationUsageCardView(Context context) {
        super(context);
    }

    public ExplanationUsageCardView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ExplanationUsageCardView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * audioControlView is released before super.release because unbinding sets the field to null.
     * The null check covers a card that has already been released once.
     */
    @Override
    public void release() {
        if (audioControlView != null) audioControlView.release();
        super.release();
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.explanationUsageCard;
    }

    /**
     * htmlFormatter is read here only after super.init has bound the views and run
     * injectComponent.
     */
    @Override
    protected void init(Context context) {
        super.init(context);
        examplesAdapter = new ExampleAdapter(LayoutInflater.from(context), htmlFormatter);
        examplesRecyclerView.setAdapter(examplesAdapter);
    }

    @Override
    protected void injectComponent(ViewComponent viewComponent) {
        viewComponent.inject(this);
    }

    @Override
    public void onShown() {
        examplesAdapter.refreshPlayState();
        audioControlView.reset();
    }

    @Override
    public void populate(AppInfo appInfo, ExplanationActivityStepModel step, final int position, List<Bitmap> contentImages, String contentAudioPath, String contentVideoPath, String contentHtml, List<ExampleItem> examples) {

        // position must be a valid index into step.explanationCards.
        ExplanationActivityCardModel explanationCard = step.explanationCards.get(position);

        final String grammarRule = localizationUtils.getTextForInterfaceLanguage(explanationCard.grammarRule);

        grammarTextView.setText(htmlFormatter.formatHtml(grammarRule));
        examplesAdapter.submitList(examples);

        // Only the first bitmap is shown. A null list, an empty list or a null first entry hides
        // the image.
        if (contentImages != null && !contentImages.isEmpty() && contentImages.get(0) != null) {
            imageView.setImageBitmap(contentImages.get(0));
            imageView.setVisibility(VISIBLE);
        } else {
            imageView.setVisibility(GONE);
        }

        if (contentAudioPath != null) {
            audioControlView.setAudioFile(new File(contentAudioPath));
            audioControlView.setVisibility(VISIBLE);
            audioControlView.setAudioPlaybackListener(new AudioControlView.PlaybackListener() {
                @Override
                public void onProgress(AudioControlView audioControlView, int percent, int progress) {

                }

                @Override
                public void onStop(AudioControlView audioControlView) {

                }

                @Override
                public void onCompletion(AudioControlView audioControlView) {
                    // presenter must be set through setPresenter before the audio ends, and after
                    // release it is null.
                    presenter.setScore(position);
                }

                @Override
                public void onPause(AudioControlView audioControlView) {

                }

                @Override
                public void onDurationReady(int durationMs) {

                }

                @Override
                public void onSeek(AudioControlView audioControlView, int percent, int progressMs) {

                }

                @Override
                public void onPlay(AudioControlView audioControlView) {
                    // Uses the same refresh as onShown, so the example list updates its play state
                    // whenever this audio starts.
                    examplesAdapter.refreshPlayState();
                }
            });
        } else {
            audioControlView.setVisibility(GONE);
        }
    }
}
