/*
 * Shows sequencing prompts in a RecyclerView, lets the user reorder them by drag, and styles each
 * row by display mode: the user's own order, a right or wrong result, or the correct order. items
 * holds the user's current order and correctAnswers holds the correct id sequence, and rows
 * compare the two by index. colorFilters maps each correct id to a colour picked by its correct
 * position. A touch on a row's prompt starts a drag, onItemMoved reorders items, and onItemCleared
 * reports the new id order to the listener. Two payload markers let active-prompt and audio
 * changes skip a full row rebind.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.IntStream;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.MotionEvent;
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
import app.resources2.ColorIds;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.WidgetIds;
import tracking.ActivityTracker;
import state.AnswerState;
import ui.DragStarter;
import app.ui.DragSwipeCallback;
import app.ui.TextFormatter;
import app.ui.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class SequencingHorizontalRecyclerAdapter
        extends RecyclerView.Adapter<SequencingHorizontalRecyclerAdapter.ViewHolder>
        implements DragSwipeCallback.ItemMoveListener {
    /**
     * Payload markers matched by identity in handlePayload. PROMPT_ACTIVE only toggles the active
     * indicator, and AUDIO_STATE only releases the row's audio.
     */
    private static final Object PAYLOAD_PROMPT_ACTIVE = new Object();
    private static final Object PAYLOAD_AUDIO_STATE = new Object();

    private List<SequencingPrompt> items = new ArrayList<>();
    private final LayoutInflater inflater;
    private final int normalTextColor;
    private final int activeTextColor;
    private final ResourceUtils resourceUtils;
    private final ActivityTracker colorFilterFactory;
    /**
     * Maps a correct-answer id to its answer state. setData rebuilds it, and rows read it only
     * when showScoreColors is on.
     */
    private final Map<String, AnswerState> colorFilters = new HashMap<>();
    private DragStarter dragStarter;
    private SequenceListener listener;
    private final TextFormatter textFormatter;
    private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_NORMAL;
    private List<String> correctAnswers = new ArrayList<>();
    /**
     * Index of the prompt marked active, or -1 for none. updatePromptActive compares it with each
     * row's position.
     */
    private int activePosition = -1;
    private boolean showScoreColors;
    /**
     * Checked only in onPromptTouch, where true stops touches from starting a drag.
     */
    private boolean interactionLocked;

    public SequencingHorizontalRecyclerAdapter(
            Context context,
            ResourceUtils resourceUtils,
            SequenceListener listener,
            DragStarter dragStarter,
            TextFormatter textFormatter,
            ActivityTracker colorFilterFactory) {
        this.resourceUtils = resourceUtils;
        inflater = LayoutInflater.from(context);
        this.listener = listener;
        this.dragStarter = dragStarter;
        this.textFormatter = textFormatter;
        this.colorFilterFactory = colorFilterFactory;

        normalTextColor = resourceUtils.getColor(ColorIds.normalText);
        activeTextColor = resourceUtils.getColor(ColorIds.dragHighlight);
    }

    /**
     * Falls back to AnswerState.none() both for an id with no entry and for an entry stored as
     * null, because getOrDefault returns a stored null as is.
     */
    private int getAnswerColorFilter(final String id) {
        AnswerState answerState = colorFilters.getOrDefault(id, AnswerState.none());
        if (answerState == null) {
            answerState = AnswerState.none();
        }
        return answerState.getColor();
    }

    /**
     * Finds the prompt whose id stands at this index of the correct order. Yields null if no
     * prompt in items has that id.
     */
    private SequencingPrompt getAnswerItem(final int position) {
        return findItem(correctAnswers.get(position));
    }

    /**
     * Linear search that returns the first prompt with a matching id, or null. With duplicate ids,
     * the earliest one in items wins.
     */
    private SequencingPrompt findItem(final String id) {
        return Stream.of(items)
                .filter(i -> matchesId(id, i))
                .findFirst()
                .orElse(null);
    }

    private static String getItemId(SequencingPrompt i) {
        return i.id;
    }

    private static boolean matchesId(String id, SequencingPrompt i) {
        return i.id.equals(id);
    }

    private static String getItemKey(final SequencingPrompt i) {
        return i.id;
    }

    /**
     * Returns false so the touch is not consumed and the view still handles it. Only ACTION_DOWN
     * starts a drag, so one press starts at most one drag.
     */
    private boolean onPromptTouch(ViewHolder holder, View view, MotionEvent event) {
        if (!interactionLocked) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                dragStarter.startDrag(holder);
            }
        }
        return false;
    }

    /**
     * Handles one payload from the list. Any payload other than the two markers falls back to the
     * base adapter, which runs the full onBindViewHolder(holder, position).
     */
    private void handlePayload(ViewHolder holder,
                               int position,
                               List<Object> payloads,
                               Object payload) {
        if (payload.equals(PAYLOAD_PROMPT_ACTIVE)) {
            holder.updatePromptActive(position);
        } else if (payload.equals(PAYLOAD_AUDIO_STATE)) {
            holder.releaseAudio();
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    private void putColorFilter(int order, String id) {
        colorFilters.put(id, colorFilterFactory.getAnswerState(order));
    }

    /**
     * Sends a new list of ids, so the list the listener receives does not change with later moves.
     * Does nothing once reset has cleared the listener.
     */
    private void notifySequenceChanged() {
        if (listener != null) {
            ArrayList<String> res = new ArrayList<>(
                    Stream.of(items)
                            .map(SequencingHorizontalRecyclerAdapter::getItemKey)
                            .collect(Collectors.toList())
            );
            listener.onSequenceChanged(res);
        }
    }

    /**
     * Rebuilt from scratch, so ids no longer in the correct order lose their colour. The factory
     * receives each id's index: for example, correctAnswers [b, a] gives b order 0 and a order 1.
     */
    private void rebuildColorFilters() {
        colorFilters.clear();
        Stream.of(correctAnswers)
                .forEachIndexed(this::putColorFilter);
    }

    /**
     * Marks every row except i for an audio-state refresh, in two ranges. With 5 items and i = 2,
     * this gives rows 0-1 (start 0, count 2) and rows 3-4 (start 3, count 5 - 2 - 1 = 2). The
     * count checks skip an empty range when i is the first or last row.
     */
    private void refreshNeighbors(int i) {
        if (i > 0) {
            notifyItemRangeChanged(0, i, PAYLOAD_AUDIO_STATE);
        }

        int pos = getItemCount() - i - 1;
        if (pos > 0) {
            notifyItemRangeChanged(i + 1, pos, PAYLOAD_AUDIO_STATE);
        }
    }

    /**
     * The position comes from the bound item's index in items, which onItemMoved keeps current
     * while a drag reorders the list.
     */
    private void setHolderDragging(final RecyclerView.ViewHolder holder, final Boolean dragging) {
        if (holder instanceof ViewHolder) {
            final ViewHolder h = (ViewHolder) holder;
            final int position = items.indexOf(h.boundItem);
            h.bind(h.boundItem, position, dragging);
        }
    }

    public List<String> getItemIds() {
        return Stream.of(items)
                .map(SequencingHorizontalRecyclerAdapter::getItemId)
                .collect(Collectors.toList());
    }

    /**
     * In SHOWING_ANSWERS mode, returns a new list in correct order, with null for any correct id
     * not found in items. Otherwise returns the live items list itself, which later moves will
     * change.
     */
    public List<SequencingPrompt> getDisplayedItems() {
        if (displayMode == DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS) {
            return Stream.of(correctAnswers)
                    .map(this::findItem)
                    .collect(Collectors.toList());
        } else {
            return items;
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(ViewHolder holder, int position) {
        // A full bind always draws the row as not dragging. The dragging style comes later through
        // onItemSelected.
        holder.bind(items.get(position), position, false);

        // The listener is set again on every bind so that it captures this holder.
        holder.promptContainer.setOnTouchListener((v, event) -> onPromptTouch(holder, v, event));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
        // Each payload is handled in turn. An empty list asks for a full bind, which the base call
        // routes to the two-argument method.
        if (payloads.size() > 0) {
            payloads.forEach(od -> handlePayload(holder, position, payloads, od));
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        final View view = inflater.inflate(LayoutIds.sequencingHorizontalItem, parent, false);
        return new ViewHolder(view);
    }

    /**
     * Every row gets the audio payload, so each releases its own prompt's audio without a full
     * rebind.
     */
    public void refreshAudioState() {
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_AUDIO_STATE);
    }

    /**
     * A payload-only update in which every row rechecks its own position against activePosition,
     * so both the old and the new active rows redraw.
     */
    public void setActivePosition(final int activePosition) {
        this.activePosition = activePosition;
        notifyItemRangeChanged(0, getItemCount(), PAYLOAD_PROMPT_ACTIVE);
    }

    /**
     * The lists are stored as given. correctAnswers needs at least as many entries as items,
     * because rows index it by their own position. The colour filters are rebuilt before the full
     * refresh so that rows read the new ones.
     */
    public void setData(final List<SequencingPrompt> items,
                        final List<String> correctAnswers,
                        final boolean showScoreColors) {
        this.items = items;
        this.correctAnswers = correctAnswers;
        this.showScoreColors = showScoreColors;
        rebuildColorFilters();
        notifyDataSetChanged();
    }

    /**
     * Resetting activePosition hides the active indicator. The notify carries no payload, so every
     * row goes through a full bind with the new mode.
     */
    public void setDisplayMode(final DisplayMode displayMode) {
        this.displayMode = displayMode;
        this.activePosition = -1;
        notifyItemRangeChanged(0, getItemCount());
    }

    public void setInteractionLocked(final boolean interactionLocked) {
        this.interactionLocked = interactionLocked;
    }

    @Override
    public void onItemSelected(RecyclerView.ViewHolder holder) {
        setHolderDragging(holder, true);
    }

    @Override
    public void onItemMoved(int fromPos, int toPos) {
        // A move that reaches outside items is ignored, leaving the list and the views unchanged.
        if (fromPos < items.size() && toPos < items.size()) {
            final List<Integer> positions;

            boolean forward = fromPos < toPos;

            // The position list only sets how many single steps to take; the swap indexes come
            // from prevPos. Forward 1→3: [1, 2] gives swaps (1,2) then (2,3). Backward 3→1: [3, 2]
            // after reversal gives swaps (3,2) then (2,1).
            if (forward) {
                positions =
                        IntStream.range(fromPos, toPos)
                                .boxed()
                                .toList();
            } else {
                positions =
                        IntStream.rangeClosed(toPos + 1, fromPos)
                                .boxed()
                                .toList();
            }

            if (!forward) {
                Collections.reverse(positions);
            }

            // Move the item one step at a time so every position in between shifts along.
            int prevPos = fromPos;
            for (int pos : positions) {
                int newPos = forward ? pos + 1 : pos - 1;
                Collections.swap(items, prevPos, newPos);
                prevPos = newPos;
            }

            // One move notification covers the whole shift, and RecyclerView moves the rows in
            // between itself.
            notifyItemMoved(fromPos, toPos);
        }
    }

    /**
     * A drop ends the drag: the row is restyled as not dragging, then the final order is reported
     * once rather than after each move.
     */
    @Override
    public void onItemCleared(RecyclerView.ViewHolder holder) {
        setHolderDragging(holder, false);
        notifySequenceChanged();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    /**
     * The item is removed before it is inserted, so pos indexes the list without it, and pos -1
     * appends. For example, moving A to 2 in [A, B, C] gives [B, C, A]. Every row is fully rebound
     * because positions may shift across the list.
     */
    public void moveItemToPosition(final String targetId, final int pos) {
        final SequencingPrompt movedItem = findItem(targetId);

        items.remove(movedItem);
        if (pos == -1) {
            items.add(movedItem);
        } else {
            items.add(pos, movedItem);
        }

        notifyItemRangeChanged(0, getItemCount());
    }

    /**
     * Clears the drag starter and the listener, so sequence changes are no longer reported after
     * this.
     */
    public void reset() {
        dragStarter = null;
        listener = null;
    }

    /**
     * One row: binds a prompt's text or audio button, styles it by drag state and display mode,
     * and finishes or releases its audio. boundItem is the prompt last passed to bind, and the
     * drag and audio paths use it.
     */
    @SuppressLint("NonConstantResourceId")
    public final class ViewHolder
            extends RecyclerView.ViewHolder
            implements DragSwipeCallback.Swipeable {

        @BindView(WidgetIds.container) View container;
        @BindView(WidgetIds.promptContainer) View promptContainer;
        @BindView(WidgetIds.audioProgressButton) AudioProgressButton audioProgressButton;
        @BindView(WidgetIds.textView) TextView textView;
        @BindView(WidgetIds.dragIconView) ImageView dragIconView;
        @BindView(WidgetIds.promptActiveView) View promptActiveView;

        private SequencingPrompt boundItem;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @Override
        public boolean isSwipeable() {
            return true;
        }

        /**
         * The audio payload releases the audio of every other row before this row's own audio is
         * handled.
         */
        @OnClick(WidgetIds.audioButton)
        void onAudioButtonClicked() {
            refreshNeighbors(getAdapterPosition());
            stopAudio();
        }

        /**
         * Compares the prompt at this position with the correct id at the same index. RESULT marks
         * the row correct or incorrect, SHOWING_ANSWERS marks it misplaced, and NORMAL tints it by
         * answer state only when showScoreColors is on. Dragging overrides all mode styling.
         */
        private void updateStyle(final int position, final boolean dragging) {
            final String id = items.get(position).id;
            final String answerId = correctAnswers.get(position);

            if (dragging) {
                promptContainer.setBackgroundResource(DrawableIds.promptDraggingBackground);
                textView.setTextColor(activeTextColor);
                dragIconView.setVisibility(View.VISIBLE);
                dragIconView.setColorFilter(resourceUtils.getColor(ColorIds.dragHighlight));
            } else {
                // This colour is kept only when no mode case below sets its own.
                textView.setTextColor(normalTextColor);
                dragIconView.clearColorFilter();

                switch (displayMode) {
                    case DISPLAY_MODE_NORMAL:
                        dragIconView.setVisibility(View.VISIBLE);

                        promptContainer.setBackgroundResource(DrawableIds.promptBackground);
                        textView.setTextColor(resourceUtils.getColor(ColorIds.promptText));

                        if (showScoreColors) {
                            // MULTIPLY tints the background drawable with the colour of this
                            // prompt id's answer state.
                            promptContainer
                                    .getBackground()
                                    .setColorFilter(getAnswerColorFilter(id), PorterDuff.Mode.MULTIPLY);
                        } else {
                            promptContainer.getBackground().clearColorFilter();
                        }
                        break;

                    case DISPLAY_MODE_RESULT:
                        dragIconView.setVisibility(View.INVISIBLE);
                        if (id.equals(answerId)) {
                            promptContainer.setBackgroundResource(DrawableIds.promptCorrectBackground);
                            textView.setTextColor(resourceUtils.getColor(ColorIds.promptText));
                        } else {
                            promptContainer.setBackgroundResource(DrawableIds.promptIncorrectBackground);
                            textView.setTextColor(resourceUtils.getColor(ColorIds.incorrectText));
                        }
                        break;

                    case DISPLAY_MODE_SHOWING_ANSWERS:
                        dragIconView.setVisibility(View.INVISIBLE);
                        textView.setTextColor(resourceUtils.getColor(ColorIds.promptText));
                        if (id.equals(answerId)) {
                            promptContainer.setBackgroundResource(DrawableIds.promptBackground);
                        } else {
                            promptContainer.setBackgroundResource(DrawableIds.promptMisplacedBackground);
                        }
                        break;
                    default:
                        break;
                }
            }
        }

        /**
         * Shows either the text or the audio button, depending on whether the prompt has a
         * jukebox. In SHOWING_ANSWERS mode the row shows the prompt at this index of the correct
         * order instead, makes the same choice for that prompt, and releases the button before
         * giving it the other jukebox.
         */
        private void bindText(final SequencingPrompt item, final int position) {
            boolean hasAudio = item.jukebox != null;
            if (!hasAudio) {
                audioProgressButton.setVisibility(View.GONE);
                textView.setVisibility(View.VISIBLE);
            } else {
                audioProgressButton.setVisibility(View.VISIBLE);
                audioProgressButton.setJukebox(item.jukebox);
                textView.setVisibility(View.GONE);
            }
            if (displayMode == DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS) {
                final SequencingPrompt answerItem = getAnswerItem(position);

                // htmlText takes precedence over plain text when both are set.
                if (answerItem.htmlText != null) {
                    textView.setText(textFormatter.formatHtml(answerItem.htmlText));
                } else {
                    textView.setText(answerItem.text);
                }

                hasAudio = answerItem.jukebox != null;
                audioProgressButton.setVisibility(hasAudio ? View.VISIBLE : View.GONE);
                textView.setVisibility(hasAudio ? View.GONE : View.VISIBLE);
                if (hasAudio) {
                    audioProgressButton.release();
                    audioProgressButton.setJukebox(answerItem.jukebox);
                }
            } else {
                if (item.htmlText != null) {
                    textView.setText(textFormatter.formatHtml(item.htmlText));
                } else {
                    textView.setText(item.text);
                }
            }
        }

        /**
         * Acts only on prompts with audio: playback is finished, then startPlayback is called, and
         * the listener is told that the audio stopped.
         */
        private void stopAudio() {
            if (boundItem != null && boundItem.jukebox != null) {
                audioProgressButton.finishPlayback();
                audioProgressButton.startPlayback();

                listener.onAudioStopped();
            }
        }

        /**
         * The indicator shows only while showScoreColors is on and this row's position equals
         * activePosition.
         */
        public void updatePromptActive(int position) {
            if (showScoreColors && activePosition == position) {
                promptActiveView.setVisibility(View.VISIBLE);
            } else {
                promptActiveView.setVisibility(View.GONE);
            }
        }

        /**
         * Order matters: the position is written as the container's description, then boundItem is
         * set so later drag and audio calls use this prompt, and only then are the style, content
         * and active indicator applied.
         */
        public void bind(final SequencingPrompt item, final int position, final boolean dragging) {
            ViewUtils.setDescription(container, String.valueOf(position));
            boundItem = item;
            updateStyle(position, dragging);
            bindText(item, position);
            updatePromptActive(position);
        }

        /**
         * Runs for the audio payload. It finishes playback and releases the prompt's jukebox, and
         * skips prompts without audio.
         */
        public void releaseAudio() {
            if (boundItem != null && boundItem.jukebox != null) {
                audioProgressButton.finishPlayback();
                boundItem.jukebox.release();
            }
        }
    }

    /**
     * Callbacks to the host: onSequenceChanged receives the id order after each drop, and
     * onAudioStopped follows a row's stopAudio.
     */
    interface SequenceListener {

        void onSequenceChanged(ArrayList<String> newOrder);

        void onAudioStopped();
    }
}
