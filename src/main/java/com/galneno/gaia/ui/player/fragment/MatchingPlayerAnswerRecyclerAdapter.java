/*
 * Shows the answer choices of a matching prompt in a RecyclerView and reports taps on them as
 * ItemClick events carrying a position and bounds. Each item gets one of five view types depending
 * on whether it has a bitmap, a jukebox, both or neither, and on whether text answers are shown.
 * Text types go to TextViewHolder and the others to AudioViewHolder. Answer states per position,
 * the highlighted position, the selected positions and the display mode live in the adapter, and
 * the holders read them while binding. For that reason the setters that change how rows look call
 * a notify method to rebind them. Two payload tokens let audio-only rows redraw just their
 * highlight or background instead of doing a full bind.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.view.AudioProgressButton;

import app.activity.DisplayMode;
import app.activity.MatchingPromptViewData;
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import app.ui.BoundsProvider;
import app.ui.ViewUtils;

import ea.Jukebox;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import state.AnswerState;

import rx.subjects.PublishSubject;

public final class MatchingPlayerAnswerRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    // Partial-update payloads: highlight change and background (state / display mode) change
    private static final Object PAYLOAD_SELECTION = new Object();
    private static final Object PAYLOAD_BACKGROUND = new Object();
    private final LayoutInflater inflater;
    private final int correctColor;
    private final int defaultColor;
    private final int selectedColor;
    private final BoundsProvider boundsProvider;
    /**
     * Emits one ItemClick per tap on a row while clickable is true. Callers subscribe through
     * getItemClicks.
     */
    private final PublishSubject<ItemClick> itemClicks = PublishSubject.create();
    /**
     * Positions that the result and showing-answers modes draw specially. The list is replaced
     * whole by setSelectedPositions.
     */
    private final List<Integer> selectedPositions = new ArrayList<>();
    private List<MatchingPromptViewData> items = new ArrayList<>();
    /**
     * Answer state per position. A position that was never set reads as AnswerState.initial()
     * through getItemState.
     */
    private Map<Integer, AnswerState> itemStates = new HashMap<>();
    /**
     * At most one row is highlighted. Changing it rebinds both the old row and the new row with
     * PAYLOAD_SELECTION.
     */
    private Optional<Integer> highlightedPosition = Optional.empty();
    private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_NORMAL;
    private boolean clickable = false;
    private boolean showCorrectIndicator = false;
    /**
     * State that a position held before the most recent setItemState call, or null if it had none.
     * clearHighlight restores it.
     */
    private AnswerState previousState = AnswerState.initial();
    /**
     * Chooses between view types 1 and 0 for items with neither a bitmap nor a jukebox. Changing
     * it triggers no rebind.
     */
    private boolean showTextAnswers = false;

    public MatchingPlayerAnswerRecyclerAdapter(Context context,
                                               ResourceUtils resourceUtils,
                                               BoundsProvider boundsProvider) {
        // The three text colors are resolved once here and only read by the holders afterwards.
        this.inflater = LayoutInflater.from(context);
        this.correctColor = resourceUtils.getColor(ColorIds.colorCorrect);
        this.defaultColor = resourceUtils.getColor(ColorIds.colorDefault);
        this.selectedColor = resourceUtils.getColor(ColorIds.colorSelected);
        this.boundsProvider = boundsProvider;
    }

    /**
     * Example: row 2 holds state A, and setItemState(2, B) leaves previousState at A.
     * clearHighlight(2) then writes A back to row 2, and setItemState sets previousState to B, so
     * the next line has to reset it afterwards rather than before.
     */
    private void clearHighlight(final Integer item) {
        setItemState(item, previousState);
        previousState = AnswerState.initial();
        setHighlightedPosition(Optional.empty());
    }

    private void onPreviousHighlightChanged(final Integer item) {
        notifyItemChanged(item, PAYLOAD_SELECTION);
    }

    private void onHighlightChanged(final Integer item) {
        notifyItemChanged(item, PAYLOAD_SELECTION);
    }

    private void resetItemState(final Integer item) {
        setItemState(item, AnswerState.initial());
    }

    /**
     * Payloads are matched by identity against the two tokens. Any other object falls back to a
     * full bind of the row.
     */
    private void bindPayload(final AudioViewHolder holder, final int position, final Object payload) {
        if (payload == PAYLOAD_BACKGROUND) {
            holder.updateBackground();
        } else if (payload == PAYLOAD_SELECTION) {
            holder.bindSelection(getItem(position));
        } else {
            holder.bind(getItem(position), position);
        }
    }

    /**
     * Clears the current highlight and restores that row's earlier state. It does nothing when no
     * row is highlighted.
     */
    public void observeHighlight() {
        getHighlightedPosition().ifPresent(this::clearHighlight);
    }

    public void setShowCorrectIndicator(final boolean showCorrectIndicator) {
        this.showCorrectIndicator = showCorrectIndicator;
    }

    /**
     * The old row is notified before the field changes and the new row after it. Passing the
     * current position again notifies that row twice.
     */
    public void setHighlightedPosition(final Optional<Integer> highlightedPosition) {
        this.highlightedPosition.ifPresent(this::onPreviousHighlightChanged);
        this.highlightedPosition = highlightedPosition;
        highlightedPosition.ifPresent(this::onHighlightChanged);
    }

    public void setClickable(final boolean clickable) {
        this.clickable = clickable;
    }

    /**
     * Stores the caller's list itself rather than a copy, then rebinds every row.
     */
    public void setItems(final List<MatchingPromptViewData> items) {
        this.items = items;
        notifyDataSetChanged();
    }

    /**
     * Every row receives PAYLOAD_BACKGROUND. Audio-only rows redraw only their background, while
     * every other row rebinds fully.
     */
    public void setDisplayMode(final DisplayMode displayMode) {
        this.displayMode = displayMode;
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_BACKGROUND);
    }

    /**
     * Saves the old state into previousState before replacing it, then redraws only that row's
     * background.
     */
    public void setItemState(final int position, final AnswerState state) {
        previousState = itemStates.get(position);
        itemStates.put(position, state);
        notifyItemChanged(position, PAYLOAD_BACKGROUND);
    }

    /**
     * Sends no notify. Rows pick up the new selection only when something else rebinds them, such
     * as setDisplayMode.
     */
    public void setSelectedPositions(final List<Integer> positions) {
        selectedPositions.clear();
        selectedPositions.addAll(positions);
    }

    public void setShowTextAnswers(final boolean showTextAnswers) {
        this.showTextAnswers = showTextAnswers;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(final int position) {
        final MatchingPromptViewData item = items.get(position);
        if (item.bitmap != null && item.jukebox != null) {
            return 4;
        } else if (item.bitmap != null) {
            return 3;
        } else if (item.jukebox != null) {
            return 2;
        } else if (showTextAnswers) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // onCreateViewHolder creates only these two holder classes, so every holder it makes
        // matches one branch.
        if (holder instanceof TextViewHolder) {
            ((TextViewHolder) holder).bind(items.get(position), position);
        } else if (holder instanceof AudioViewHolder) {
            ((AudioViewHolder) holder).bind(items.get(position), position);
        } else {
            throw new IllegalArgumentException("Don't know how to work with viewholder " + holder.toString());
        }
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position, final List<Object> payloads) {
        // Payloads are applied only to audio-only rows of type 2. Image rows of types 3 and 4 and
        // all text rows go to the superclass, which calls the full bind above. For example, a
        // PAYLOAD_SELECTION for a type 3 row redoes its whole bind.
        if (!payloads.isEmpty() && holder instanceof AudioViewHolder && getItemViewType(position) == 2) {
            final AudioViewHolder vh = (AudioViewHolder) holder;
            // RecyclerView may collect several notifications into one list, so each payload is
            // applied in turn.
            payloads.forEach(p -> bindPayload(vh, position, p));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        // Types 0 and 1 share TextViewHolder but use different layouts. Only type 4 builds an
        // AudioViewHolder with touchDisabled set.
        switch (viewType) {
            case 0:
                return new TextViewHolder(inflater.inflate(LayoutIds.layoutTextAnswer, parent, false));
            case 1:
                return new TextViewHolder(inflater.inflate(LayoutIds.layoutShownTextAnswer, parent, false));
            case 2:
                return new AudioViewHolder(inflater.inflate(LayoutIds.layoutAudioAnswer, parent, false), false);
            case 3:
                return new AudioViewHolder(inflater.inflate(LayoutIds.layoutImageAnswer, parent, false), false);
            case 4:
                return new AudioViewHolder(inflater.inflate(LayoutIds.layoutImageAudioAnswer, parent, false), true);
            default:
                throw new NoSuchElementException("No ViewHolder of type " + viewType);
        }
    }

    /**
     * Resets the rows one at a time, and each call rebinds that row's background. Afterwards
     * previousState holds the last row's former state. An empty list does nothing.
     */
    public void resetAllItemStates() {
        Stream.range(0, getItemCount())
                .forEach(this::resetItemState);
    }

    public PublishSubject<ItemClick> getItemClicks() {
        return itemClicks;
    }

    public Optional<Integer> getHighlightedPosition() {
        return highlightedPosition;
    }

    public AnswerState getItemState(final int position) {
        // A position with no entry, or with a null entry, reads as the initial state.
        return Optional.ofNullable(itemStates.get(position))
                .orElse(AnswerState.initial());
    }

    public MatchingPromptViewData getItem(final int position) {
        return items.get(position);
    }

    /**
     * Describes one tap: the row's position, and the Rect that boundsProvider returns for that
     * row's container.
     */
    public final class ItemClick {

        public final int position;
        public final Rect bounds;

        ItemClick(final int position, final Rect bounds) {
            this.position = position;
            this.bounds = bounds;
        }
    }

    /**
     * Serves rows that have a jukebox, a bitmap or both. It reads the highlight, states, display
     * mode and selection straight from the adapter.
     */
    final class AudioViewHolder extends RecyclerView.ViewHolder {

        @BindView(WidgetIds.widgetContainer)
        View container;

        @BindView(WidgetIds.widgetAudioButton)
        AudioProgressButton audioProgressButton;

        @BindView(WidgetIds.widgetBackground)
        ImageView backgroundView;

        @BindView(WidgetIds.widgetImage)
        ImageView imageView;

        /**
         * Starts as EMPTY so the holder has an item to read before its first bind.
         */
        private MatchingPromptViewData item = MatchingPromptViewData.EMPTY;
        private final boolean touchDisabled;

        public AudioViewHolder(final View itemView, boolean touchDisabled) {
            super(itemView);
            this.touchDisabled = touchDisabled;
            ButterKnife.bind(this, itemView);
        }

        /**
         * Play and pause use the same icon. With no jukebox the button is hidden. For type 4 rows,
         * any touch listener on the button is removed.
         */
        private void configureAudioButton() {
            audioProgressButton.setPlayResource(DrawableIds.drawableAudioIcon);
            audioProgressButton.setPauseResource(DrawableIds.drawableAudioIcon);

            final Jukebox jukebox = item.jukebox;
            if (jukebox == null) {
                audioProgressButton.setVisibility(View.GONE);
            } else {
                audioProgressButton.setJukebox(jukebox);
                audioProgressButton.setVisibility(View.VISIBLE);
                if (touchDisabled)
                    audioProgressButton.setOnTouchListener(null);
            }
        }

        /**
         * Shows the selected drawable when the highlight is on this row. Otherwise it shows the
         * default drawable and finishes any playback if the item has audio.
         */
        private void bindSelection(final MatchingPromptViewData item) {
            highlightedPosition
                    .filter(this::isAtAdapterPosition)
                    .ifPresentOrElse(this::showSelectedBackground, () -> showDefaultBackground(item));
        }

        /**
         * Normal mode tints the default drawable with the state's color. Result and
         * showing-answers modes change only selected rows and leave the others as they were last
         * drawn.
         */
        private void updateBackground() {
            final int color = getItemState(getAdapterPosition()).getColor();
            switch (displayMode) {
                case DISPLAY_MODE_NORMAL:
                    backgroundView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    backgroundView.setImageResource(DrawableIds.drawableDefault);
                    break;
                case DISPLAY_MODE_RESULT:
                    if (selectedPositions.contains(getAdapterPosition())) {
                        backgroundView.clearColorFilter();
                        backgroundView.setImageResource(DrawableIds.drawableCorrect);
                    }
                    break;
                case DISPLAY_MODE_SHOWING_ANSWERS:
                    if (selectedPositions.contains(getAdapterPosition())) {
                        backgroundView.setImageResource(DrawableIds.drawableSelected);
                        backgroundView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                    }
                    break;
            }
        }

        private void bindImage() {
            if (item.bitmap == null) {
                imageView.setVisibility(View.GONE);
            } else {
                imageView.setImageBitmap(item.bitmap);
                imageView.setVisibility(View.VISIBLE);
            }
        }

        /**
         * Compares against the holder's current adapter position, whereas TextViewHolder compares
         * against the position from its last bind.
         */
        private boolean isAtAdapterPosition(final Integer i) {
            return i == getAdapterPosition();
        }

        private void showSelectedBackground(final Integer i) {
            backgroundView.setImageResource(DrawableIds.drawableSelected);
        }

        private void showDefaultBackground(final MatchingPromptViewData matchingPromptViewData) {
            backgroundView.setImageResource(DrawableIds.drawableDefault);
            if (matchingPromptViewData.jukebox != null) {
                audioProgressButton.finishPlayback();
            }
        }

        /**
         * Runs on every tap, whether or not the adapter is clickable. For a row with audio it
         * finishes playback and then starts it again.
         */
        private void releaseAudio() {
            if (null != item && item.jukebox != null) {
                audioProgressButton.finishPlayback();
                audioProgressButton.startPlayback();
            }
        }

        /**
         * The item must be stored before configureAudioButton and bindImage read it.
         * updateBackground runs after bindSelection, so in normal mode the default drawable it
         * sets is the one left showing.
         */
        public void bind(final MatchingPromptViewData item, final int position) {
            ViewUtils.setDescription(container, String.valueOf(position));
            this.item = item;
            configureAudioButton();
            bindImage();
            bindSelection(item);
            updateBackground();
        }

        @OnClick(WidgetIds.widgetClickArea)
        void onItemClicked() {
            releaseAudio();
            if (clickable) {
                itemClicks.onNext(new ItemClick(getAdapterPosition(), boundsProvider.getBounds(container)));
            }
        }
    }

    /**
     * Serves rows with neither a bitmap nor a jukebox. It keeps the position passed to bind and
     * uses it for state lookups, highlight checks and clicks.
     */
    public final class TextViewHolder extends RecyclerView.ViewHolder {

        @BindView(WidgetIds.widgetContainer)
        View container;

        @BindView(WidgetIds.widgetImage)
        ImageView imageView;

        @BindView(WidgetIds.widgetText)
        TextView textView;

        /**
         * The last item whose text was set, so rebinding an item with the same id skips setText.
         */
        private MatchingPromptViewData boundItem = MatchingPromptViewData.EMPTY;

        private int position;

        public TextViewHolder(final View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        private boolean isAtPosition(final Integer i) {
            return i == position;
        }

        /**
         * A white state color means no tint: the image is untinted, the correct indicator is shown
         * if enabled, and clickability picks the text color. Any other color tints the image. The
         * tint uses MULTIPLY over the selected drawable when this row is highlighted, and SRC_IN
         * over the default drawable otherwise.
         */
        private void applyDefaultStyle() {
            imageView.setImageResource(DrawableIds.drawableDefault);
            int color = getItemState(position).getColor();
            // -1 is opaque white
            if (color == -1) {
                imageView.clearColorFilter();
                if (showCorrectIndicator) {
                    imageView.setImageResource(DrawableIds.drawableCorrectIndicator);
                }
                textView.setTextColor(clickable ? correctColor : defaultColor);
            } else {
                final PorterDuff.Mode mode;
                if (highlightedPosition.filter(this::isAtPosition).isPresent()) {
                    imageView.setImageResource(DrawableIds.drawableSelected);
                    mode = PorterDuff.Mode.MULTIPLY;
                } else {
                    mode = PorterDuff.Mode.SRC_IN;
                }
                imageView.setColorFilter(color, mode);
                textView.setTextColor(correctColor);
            }
        }

        public void bind(final MatchingPromptViewData item, final int position) {
            ViewUtils.setDescription(container, String.valueOf(position));
            this.position = position;
            // Matched by id, so item.id must not be null, and an item with the same id but new
            // text keeps the text shown before.
            if (!item.id.equals(boundItem.id)) {
                textView.setText(item.text);
                boundItem = item;
            }
            // In result and showing-answers modes, selected rows get their own look with
            // selectedColor text. All other rows, and every row in normal mode, go through
            // applyDefaultStyle.
            switch (displayMode) {
                case DISPLAY_MODE_NORMAL:
                    applyDefaultStyle();
                    break;
                case DISPLAY_MODE_RESULT:
                    if (selectedPositions.contains(position)) {
                        imageView.clearColorFilter();
                        imageView.setImageResource(DrawableIds.drawableCorrect);
                        textView.setTextColor(selectedColor);
                    } else {
                        applyDefaultStyle();
                    }
                    break;
                case DISPLAY_MODE_SHOWING_ANSWERS:
                    if (selectedPositions.contains(position)) {
                        final int color = getItemState(position).getColor();
                        imageView.setImageResource(DrawableIds.drawableSelected);
                        imageView.setColorFilter(color, PorterDuff.Mode.MULTIPLY);
                        textView.setTextColor(selectedColor);
                    } else {
                        applyDefaultStyle();
                    }
                    break;
                default:
            }
        }

        @OnClick(WidgetIds.widgetContainer)
        void onItemClicked() {
            // Uses the position stored at the last bind, not the current adapter position.
            if (clickable) {
                itemClicks.onNext(new ItemClick(position, boundsProvider.getBounds(container)));
            }
        }
    }
}
