/*
 * Shows the answer options of a multiple-choice step as rows with optional text, audio and image.
 * It colours each row from the display mode, the highlighted ids and the correct ids. Callers swap
 * items with setItems, mark picks with setHighlightedAnswers, give the key with setCorrectAnswers,
 * and change mode with setDisplayMode or setDisplayModeAndCorrectness; each of these rebinds every
 * row. Row clicks reach the listener by answer id unless clicks are disabled. Image loads are held
 * in one composite subscription, which release clears along with the image loader.
 */
package com.galneno.gaia.ui.player.fragment;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.activity.DisplayMode;
import app.resources2.ColorIds;
import app.resources2.LayoutIds;
import app.ui.TextFormatter;
import app.ui.ViewUtils;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.view.AudioProgressButton;

import java.util.ArrayList;
import java.util.List;

import ea.Jukebox;

import images.ImageLoader;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

public class MultipleChoiceAnswersRecyclerAdapter extends RecyclerView.Adapter<MultipleChoiceAnswersRecyclerAdapter.ViewHolder> {

    /**
     * Holds the image load of each bound row; a holder swaps out its own entry when rebound.
     */
    private final CompositeSubscription subscriptions = new CompositeSubscription();
    private final ResourceUtils resourceUtils;
    private final TextFormatter textFormatter;
    private final String imageKey;
    private final ImageLoader imageLoader;


    private final AnswerClickListener answerClickListener;
    private final int defaultColor;
    private final int selectedColor;
    private final int correctColor;
    private final int wrongColor;
    private final int showAnswersColor;
    private final LayoutInflater inflater;
    private List<AnswerItem> answerItems = new ArrayList<>();
    private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_NORMAL;
    /**
     * Ids of the right answers; setItems resets this to empty.
     */
    private List<String> correctAnswers = new ArrayList<>();
    /**
     * Read only in result mode; setDisplayMode resets it to false.
     */
    private boolean showCorrectness = false;
    /**
     * Ids the learner picked; null means none, and both setItems and setCorrectAnswers reset it to
     * null.
     */
    private List<String> highlightedAnswers;
    /**
     * Read at click time, so changing it needs no rebind.
     */
    private boolean clicksDisabled;

    public interface AnswerClickListener {
        void onAnswerClicked(String answerId);
    }

    public MultipleChoiceAnswersRecyclerAdapter(Context context, ImageLoader imageLoader, ResourceUtils resourceUtils, AnswerClickListener answerClickListener, String imageKey, TextFormatter textFormatter) {
        this.resourceUtils = resourceUtils;
        this.answerClickListener = answerClickListener;
        this.inflater = LayoutInflater.from(context);
        this.imageLoader = imageLoader;
        this.imageKey = imageKey;
        this.textFormatter = textFormatter;
        this.selectedColor = resourceUtils.getColor(ColorIds.selectedAnswerBackground);
        this.defaultColor = resourceUtils.getColor(ColorIds.defaultAnswerBackground);
        this.wrongColor = resourceUtils.getColor(ColorIds.wrongAnswerBackground);
        this.correctColor = resourceUtils.getColor(ColorIds.correctAnswerBackground);
        this.showAnswersColor = resourceUtils.getColor(ColorIds.shownAnswerBackground);
    }

    /**
     * Image load failures are printed and reported to Crashlytics rather than thrown.
     */
    private void logError(Throwable throwable) {
        throwable.printStackTrace();
        FirebaseCrashlytics.getInstance().recordException(throwable);
    }

    public void setItems(List<AnswerItem> list) {
        this.answerItems = list;
        this.correctAnswers = new ArrayList<>();
        this.highlightedAnswers = null;
        notifyDataSetChanged();
    }

    /**
     * Clears showCorrectness, so result mode then shows picks only in the selected colour.
     */
    public void setDisplayMode(DisplayMode mode) {
        setDisplayModeAndCorrectness(mode, false);
    }

    public void setDisplayModeAndCorrectness(DisplayMode mode, boolean showCorrectness) {
        this.showCorrectness = showCorrectness;
        this.displayMode = mode;
        notifyDataSetChanged();
    }

    public void setClicksDisabled(boolean clicksDisabled) {
        this.clicksDisabled = clicksDisabled;
    }

    public void setHighlightedAnswers(List<String> list) {
        this.highlightedAnswers = list;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.answerItems.size();
    }

    /**
     * Stops every tracked image load and clears the image loader.
     */
    public void release() {
        this.subscriptions.clear();
        this.imageLoader.clear();
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int i) {
        holder.bind(this.answerItems.get(i));
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(this.inflater.inflate(LayoutIds.multipleChoiceAnswerItem, viewGroup, false));
    }

    /**
     * Also clears the highlighted answers, so in normal and result mode every row shows the
     * default colour until picks are set again.
     */
    public void setCorrectAnswers(List<String> list) {
        this.highlightedAnswers = null;
        this.correctAnswers = list;
        notifyDataSetChanged();
    }

    public final class ViewHolder extends RecyclerView.ViewHolder {
        @BindView(2597)
        AudioProgressButton audioProgressButton;
        private AnswerItem item;
        @BindView(2798)
        View container;
        @BindView(2943)
        ImageView imageView;
        /**
         * Starts as an already unsubscribed subscription, so the first bind can remove and
         * unsubscribe it without a null check.
         */
        private Subscription imageSubscription = Subscriptions.unsubscribed();
        @BindView(3294)
        TextView textView;

        public ViewHolder(View view) {
            super(view);
            ButterKnife.bind(this, view);
        }

        private void onItemClick(AnswerItem answerItem, View view) {
            notifyAnswerClicked(answerItem.id);
        }

        private static void onImageLoaded() {}

        private static void onImageError(MultipleChoiceAnswersRecyclerAdapter adapter, Throwable error) {
            adapter.logError(error);
        }

        /**
         * Drops the click when no listener was given or clicks are disabled.
         */
        private void notifyAnswerClicked(String str) {
            if (!(MultipleChoiceAnswersRecyclerAdapter.this.answerClickListener == null || MultipleChoiceAnswersRecyclerAdapter.this.clicksDisabled)) {
                MultipleChoiceAnswersRecyclerAdapter.this.answerClickListener.onAnswerClicked(str);
            }
        }

        /**
         * The previous image load is removed from the shared set and cancelled before rebinding,
         * so an earlier item's image cannot land on this row.
         */
        public void bind(AnswerItem answerItem) {
            MultipleChoiceAnswersRecyclerAdapter.this.subscriptions.remove(this.imageSubscription);
            this.imageSubscription.unsubscribe();
            this.item = answerItem;
            ViewUtils.setDescription(this.container, answerItem.text);
            // Normal mode shows picked ids in the selected colour. Result mode shows unpicked rows
            // in the default colour and picked rows in the selected colour, or, with
            // showCorrectness, in the correct or wrong colour by the key. Showing-answers mode
            // marks right ids whether picked or not. Example in result mode with correctness,
            // picks [a, b] and key [b]: a is wrong, b is correct, c is default.
            switch (MultipleChoiceAnswersRecyclerAdapter.this.displayMode) {
                case DISPLAY_MODE_NORMAL:
                    if (MultipleChoiceAnswersRecyclerAdapter.this.highlightedAnswers == null || !MultipleChoiceAnswersRecyclerAdapter.this.highlightedAnswers.contains(answerItem.id)) {
                        this.container.setBackgroundColor(MultipleChoiceAnswersRecyclerAdapter.this.defaultColor);
                        break;
                    } else {
                        this.container.setBackgroundColor(MultipleChoiceAnswersRecyclerAdapter.this.selectedColor);
                        break;
                    }
                case DISPLAY_MODE_RESULT:
                    if (MultipleChoiceAnswersRecyclerAdapter.this.highlightedAnswers == null || !MultipleChoiceAnswersRecyclerAdapter.this.highlightedAnswers.contains(answerItem.id)) {
                        this.container.setBackgroundColor(MultipleChoiceAnswersRecyclerAdapter.this.defaultColor);
                        break;
                    } else if (MultipleChoiceAnswersRecyclerAdapter.this.showCorrectness) {
                        if (MultipleChoiceAnswersRecyclerAdapter.this.correctAnswers.contains(answerItem.id)) {
                            this.container.setBackgroundColor(MultipleChoiceAnswersRecyclerAdapter.this.correctColor);
                            break;
                        } else {
                            this.container.setBackgroundColor(MultipleChoiceAnswersRecyclerAdapter.this.wrongColor);
                            break;
                        }
                    } else {
                        this.container.setBackgroundColor(MultipleChoiceAnswersRecyclerAdapter.this.selectedColor);
                        break;
                    }
                case DISPLAY_MODE_SHOWING_ANSWERS:
                    if (MultipleChoiceAnswersRecyclerAdapter.this.correctAnswers.contains(answerItem.id)) {
                        this.container.setBackgroundColor(MultipleChoiceAnswersRecyclerAdapter.this.showAnswersColor);
                        break;
                    } else {
                        this.container.setBackgroundColor(MultipleChoiceAnswersRecyclerAdapter.this.defaultColor);
                        break;
                    }
            }
            // Set on each bind so the click reports this row's current item.
            this.container.setOnClickListener(view -> onItemClick(answerItem, view));
            if (answerItem.text != null) {
                this.textView.setVisibility(0);
                // Text goes through the formatter as HTML; null text hides the view instead.
                this.textView.setText(MultipleChoiceAnswersRecyclerAdapter.this.textFormatter.formatHtml(answerItem.text));
            } else {
                this.textView.setVisibility(8);
            }
            Jukebox jukebox = answerItem.jukebox;
            if (jukebox == null) {
                this.audioProgressButton.setVisibility(8);
            } else {
                this.audioProgressButton.setJukebox(jukebox);
                this.audioProgressButton.setVisibility(0);
            }
            // Loads the smallest image of the set under imageKey and adds the load to the shared
            // set so release can stop it; errors go to logError.
            if (answerItem.imageSet != null) {
                this.imageView.setVisibility(0);
                MultipleChoiceAnswersRecyclerAdapter adapter = MultipleChoiceAnswersRecyclerAdapter.this;
                this.imageSubscription = MultipleChoiceAnswersRecyclerAdapter.this.imageLoader.load(MultipleChoiceAnswersRecyclerAdapter.this.resourceUtils.selectSmallestImageResource(answerItem.imageSet), MultipleChoiceAnswersRecyclerAdapter.this.imageKey, this.imageView).subscribe(() -> onImageLoaded(), error -> onImageError(adapter, error));
                MultipleChoiceAnswersRecyclerAdapter.this.subscriptions.add(this.imageSubscription);
                // Returning here skips hiding the image view below.
                return;
            }
            this.imageView.setVisibility(8);
        }
    }
}
