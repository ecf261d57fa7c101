/*
 * Drives a sequencing list that the user reorders by dragging. Each row is a SequencingPrompt, and
 * the current order is kept in items, while keys holds the expected order of ids that each
 * position is judged against. setData replaces both lists, rebuilds the derived state (per-key
 * scores, the indexes of fixed items, and the ids in current order) and then redraws everything. A
 * touch-down starts a drag through the DragStarter unless dragLocked is set, and DragSwipeCallback
 * reports moves and releases back here. When a drag is released, the new id order goes to the
 * ItemOrderListener. Partial redraws use two payload markers: one toggles the active-prompt
 * marker, the other ends audio playback in rows.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.IntStream;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.PorterDuff;
import android.util.Pair;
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
import com.galneno.R;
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

public class SequencingVerticalRecyclerAdapter extends RecyclerView.Adapter<SequencingVerticalRecyclerAdapter.ViewHolder> implements DragSwipeCallback.ItemMoveListener {

        /**
         * These are plain Objects, so equals is reference identity and only these exact instances
         * match in dispatchPayload.
         */
        private static final Object REFRESH_PAYLOAD = new Object();
        private static final Object ACTIVE_PAYLOAD = new Object();
        private final int defaultTextColor;
        private final int selectedTextColor;
        /**
         * Maps each key to the state that resultFactory builds from that key's index in keys, and
         * its score tints normal-mode rows while colorize is on.
         */
        private final Map<String, AnswerState> scoreMap = new HashMap<>();
        /**
         * Filled only in setData, so these indexes are not recomputed after a move; onItemMoved
         * skips every swap whose target index is in this list.
         */
        private final List<Integer> lockedPositions = new ArrayList<>();
        private final ResourceUtils resourceUtils;
        private final TextFormatter stringResolver;
        private final ActivityTracker resultFactory;
        private final ItemOrderListener listener;
        private final DragStarter dragHandler;
        /**
         * Holds the current on-screen order. Drag handling swaps entries in place, so the list
         * passed to setData is itself reordered.
         */
        private List<SequencingPrompt> items = new ArrayList<>();
        /**
         * The expected order of ids, compared index by index with displayedTexts.
         */
        private List<String> keys = new ArrayList<>();
        /**
         * Holds the ids in current order. It is refreshed in setData and when a drag is released,
         * not on each individual move.
         */
        private List<String> displayedTexts = new ArrayList<>();
        private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_NORMAL;
        /**
         * Holds -1 when no row has the marker, because no bound position equals -1.
         */
        private int activePosition = -1;
        private boolean colorizeEnabled;
        private boolean dragLocked;

        public SequencingVerticalRecyclerAdapter(ResourceUtils resourceUtils, TextFormatter stringResolver,
                                          ActivityTracker resultFactory, ItemOrderListener listener, DragStarter dragHandler) {
            this.resourceUtils = resourceUtils;
            this.stringResolver = stringResolver;
            this.resultFactory = resultFactory;
            this.listener = listener;
            this.dragHandler = dragHandler;
            defaultTextColor = resourceUtils.getColor(R.color.sequencing_text_default);
            selectedTextColor = resourceUtils.getColor(R.color.sequencing_text_selected);
        }

        public void reset() {

        }

        /**
         * A missing key gets the default from getOrDefault. A key stored with a null value comes
         * back as null, and the second check covers that case.
         */
        private int getScoreValue(String key) {
            AnswerState state = scoreMap.getOrDefault(key, AnswerState.getDefault());
            if (state == null) {
                state = AnswerState.getDefault();
            }
            return state.getScore();
        }

        /**
         * In answer mode, returns a new list of items ordered to match keys, with null for any key
         * that no item has. Otherwise it returns the live items list itself, which drags keep
         * changing.
         */
        public List<SequencingPrompt> getItems() {
            if (displayMode == DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS) {
                return Stream.of(keys)
                        .map(this::findItemByKey)
                        .collect(Collectors.toList());
            } else {
                return items;
            }
        }

        /**
         * Finds the item whose id equals the expected key at this position by scanning items in a
         * line; it returns null if none matches.
         */
        private SequencingPrompt findItemAt(int position) {
            String key = keys.get(position);
            return Stream.of(items).filter(i -> isSameKey(key, i)).findFirst().orElse(null);
        }

        private SequencingPrompt findItemByKey(String key) {
            return Stream.of(items).filter(i -> isSameKeyValue(key, i)).findFirst().orElse(null);
        }

        private static boolean isSameKey(String key, SequencingPrompt i) {
            return i.id.equals(key);
        }

        private static boolean isSameKeyValue(String key, SequencingPrompt i) {
            return i.id.equals(key);
        }

        private static String extractKey(SequencingPrompt i) {
            return i.id;
        }

        private static String keyOf(SequencingPrompt i) {
            return i.id;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public void onBindViewHolder(ViewHolder holder, int position) {
            // Binds without the selected look; onItemSelected rebinds with it when a drag begins.
            holder.bind(items.get(position), position, false);
            // The listener is set again on each bind so that it refers to this holder.
            holder.itemView.setOnTouchListener((v, event) -> onItemTouch(holder, v, event));
        }

        /**
         * Only ACTION_DOWN can start a drag. Returning false leaves the event unconsumed, so the
         * normal touch handling of the row continues.
         */
        private boolean onItemTouch(ViewHolder holder, View v, MotionEvent event) {
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                if (!dragLocked) {
                    dragHandler.startDrag(holder);
                }
            }
            return false;
        }

        @Override
        public void onBindViewHolder(ViewHolder holder, int position, List<Object> payloads) {
            // Each payload is handled on its own. With no payloads, the base class falls back to a
            // full bind through the two-argument onBindViewHolder.
            if (payloads.size() > 0) {
                payloads.forEach(payload -> {
                    dispatchPayload(holder, position, payloads, payload);
                });
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }

        /**
         * ACTIVE_PAYLOAD updates only the marker and REFRESH_PAYLOAD only ends this row's
         * playback, so neither one rebinds text or colors. Any other payload leads to a full bind.
         */
        private void dispatchPayload(ViewHolder holder, int position, List<Object> payloads, Object payload) {
            if (payload.equals(ACTIVE_PAYLOAD)) {
                holder.updatePrompt(position);
            } else if (payload.equals(REFRESH_PAYLOAD)) {
                holder.pauseAudio();
            } else {
                super.onBindViewHolder(holder, position, payloads);
            }
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            Context context = parent.getContext();
            View view = LayoutInflater.from(context).inflate(R.layout.item_sequencing_vertical, parent, false);
            return new ViewHolder(view);
        }

        public void refreshAll() {
            // Sends REFRESH_PAYLOAD to every row, which ends playback in all rows without
            // rebinding their text or colors.
            notifyItemRangeChanged(0, getItemCount(), REFRESH_PAYLOAD);
        }

        /**
         * Every row checks the marker again. For example, going from 2 to 4 hides the marker on
         * row 2 and shows it on row 4, provided colorize is on.
         */
        public void setActivePosition(int position) {
            activePosition = position;
            notifyItemRangeChanged(0, getItemCount(), ACTIVE_PAYLOAD);
        }

        /**
         * Binding indexes keys, displayedTexts and scoreMap by row position, so keys needs at
         * least items.size() entries. All three rebuilds must finish before notifyDataSetChanged
         * triggers binding.
         */
        public void setData(List<SequencingPrompt> items, List<String> keys, boolean colorize) {
            this.items = items;
            this.keys = keys;
            this.colorizeEnabled = colorize;
            rebuildScores();
            rebuildLockedPositions();
            rebuildDisplayedTexts();
            notifyDataSetChanged();
        }

        private void rebuildScores() {
            scoreMap.clear();
            // forEachIndexed passes each key together with its index, so a key's score state comes
            // from its position in the expected order.
            Stream.of(keys).forEachIndexed(this::putScore);
        }

        /**
         * Sends REFRESH_PAYLOAD to every row except the given one. With 5 rows and a value of 2,
         * rows 0–1 and 3–4 are refreshed; a value of 0 skips the first range and 4 skips the
         * second. A value of -1 refreshes all 5 rows, from 0 with a count of 5.
         */
        private void notifyOthersChanged(int activePosition) {
            if (activePosition > 0) {
                notifyItemRangeChanged(0, activePosition, REFRESH_PAYLOAD);
            }
            int afterActiveCount = getItemCount() - activePosition - 1;
            if (afterActiveCount > 0) {
                notifyItemRangeChanged(activePosition + 1, afterActiveCount, REFRESH_PAYLOAD);
            }
        }

        private void rebuildDisplayedTexts() {
            // Stores ids, since keyOf returns the id.
            displayedTexts = Stream.of(items).map(SequencingVerticalRecyclerAdapter::keyOf).collect(Collectors.toList());
        }

        /**
         * Called only from setData, so reordering later keeps the indexes as they first were.
         */
        private void rebuildLockedPositions() {
            lockedPositions.clear();
            for (int position = 0; position < items.size(); position++) {
                if (items.get(position).isFixed) {
                    lockedPositions.add(position);
                }
            }
        }

        /**
         * Every row is rebound because both colors and text depend on the mode. An unchanged mode
         * does nothing.
         */
        public void setDisplayMode(DisplayMode displayMode) {
            if (this.displayMode != displayMode) {
                this.displayMode = displayMode;
                notifyItemRangeChanged(0, this.getItemCount());
            }
        }

        public void setDragLocked(boolean dragLocked) {
            // Read on each touch-down in onItemTouch.
            this.dragLocked = dragLocked;
        }

        @Override
        public void onItemSelected(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                // The index comes from a lookup in items, not from the holder's adapter position.
                int position = items.indexOf(holder.item);
                holder.bind(holder.item, position, true);
            }
        }

        /**
         * Moves the dragged item one step at a time toward toPosition and skips each step whose
         * target is locked, so the displaced neighbour jumps over fixed items. For example, with
         * A,B,C,D and B fixed at index 1, a drag from 0 to 2 skips the step into 1. Then A at 0
         * swaps with C at 2, giving C,B,A,D. The pair (1,0) is recorded because the skip left
         * prevPosition behind the loop index.
         */
        @Override
        public void onItemMoved(int fromPosition, int toPosition) {
            List<Pair<Integer, Integer>> positionsChanged = new ArrayList<>();
            boolean ascending = (fromPosition < toPosition);
            // Ascending covers fromPosition up to toPosition-1, and descending covers toPosition+1
            // up to fromPosition. In both cases each step's target is one index further in the
            // direction of travel, so the targets end at toPosition.
            IntStream rangesBuilder = ascending ? IntStream.range(fromPosition, toPosition) : IntStream.rangeClosed(toPosition + 1, fromPosition);
            List<Integer> indecies = rangesBuilder.boxed().toList();
            // when moving an item up, walk the range from the highest index down
            if (!ascending) Collections.reverse(indecies);
            int prevPosition = fromPosition;
            for (int position : indecies) {
                int targetPosition = ascending ? position + 1 : position - 1;
                // A locked target leaves prevPosition unchanged, so the next swap carries the item
                // past it.
                if (!lockedPositions.contains(targetPosition)) {
                    Collections.swap(items, prevPosition, targetPosition);
                    if (prevPosition != position) {
                        positionsChanged.add(new Pair<>(position, prevPosition));
                    }
                    prevPosition = targetPosition;
                }
            }
            // The adapter hears about the main move first, then about each neighbour that was
            // displaced across a fixed item.
            notifyItemMoved(fromPosition, toPosition);
            Stream.of(positionsChanged).forEach(this::onPairMoved);
        }

        private void onPairMoved(Pair<Integer, Integer> pair) {
            notifyItemMoved(pair.first, pair.second);
        }

        /**
         * Runs when a drag is released. Only here, besides setData, are displayedTexts refreshed,
         * so the correct/incorrect comparison matches the new order only after this runs.
         */
        @Override
        public void onItemCleared(RecyclerView.ViewHolder viewHolder) {
            if (viewHolder instanceof ViewHolder) {
                ViewHolder holder = (ViewHolder) viewHolder;
                int position = items.indexOf(holder.item);
                holder.bind(holder.item, position, false);
            }
            rebuildDisplayedTexts();
            notifyOrderChanged();
        }

        private void putScore(int position, String key) {
            scoreMap.put(key, resultFactory.createState(position));
        }

        /**
         * Sends a new ArrayList of ids in current order, so later swaps in items do not change the
         * list that the listener received.
         */
        private void notifyOrderChanged() {
            if (listener != null) {
                ArrayList<String> newOrder = new ArrayList<>(Stream.of(items)
                        .map(SequencingVerticalRecyclerAdapter::extractKey)
                        .collect(Collectors.toList())
                );
                listener.onOrderChanged(newOrder);
            }
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Receives the id order after each drag, and a call from releaseAudio when a row's audio
         * button is handled.
         */
        interface ItemOrderListener {
            void onOrderChanged(ArrayList<String> newOrder);

            void onAudioStopped();
        }

        @SuppressLint("NonConstantResourceId")
        public final class ViewHolder extends RecyclerView.ViewHolder implements DragSwipeCallback.Swipeable {

            @BindView(2596)
            AudioProgressButton audioProgressButton;
            @BindView(3117)
            View container;
            @BindView(3290)
            TextView textView;
            @BindView(3182)
            ImageView dragIconView;
            @BindView(3115)
            View promptActiveView;
            private SequencingPrompt item;

            public ViewHolder(View itemView) {
                super(itemView);
                ButterKnife.bind(this, itemView);
            }

            /**
             * The marker is visible only when colorize is enabled and this row is the active
             * position.
             */
            public void updatePrompt(int position) {
                promptActiveView.setVisibility(
                        colorizeEnabled && activePosition == position ? View.VISIBLE : View.GONE);
            }

            /**
             * Reads adapter state by position (displayedTexts, keys, items), so position must be a
             * valid index in each of them.
             */
            public void bind(SequencingPrompt item, int position, boolean isSelected) {
                ViewUtils.setDescription(container, String.valueOf(position));
                this.item = item;
                applyColors(position, isSelected);
                bindText(item, position);
            }

            protected void applyColors(int position, boolean isSelected) {
                // Holds the id at this position, which is compared with keys at the same index
                // below.
                String htmlorText = displayedTexts.get(position);
                // The score comes from the id of the item at this position, looked up in scoreMap.
                int score = getScoreValue(items.get(position).id);
                String key = keys.get(position);

                // The selected look applies during a drag in every mode, and only the fixed-item
                // override below still changes it.
                if (isSelected) {
                    container.setBackgroundResource(R.drawable.sequencing_item_selected);
                    textView.setTextColor(selectedTextColor);
                    dragIconView.setColorFilter(resourceUtils.getColor(R.color.sequencing_text_selected));
                } else {
                    textView.setTextColor(defaultTextColor);
                    dragIconView.clearColorFilter();
                    switch (displayMode) {
                        case DISPLAY_MODE_NORMAL:
                            dragIconView.setVisibility(View.VISIBLE);
                            container.setBackgroundResource(R.drawable.sequencing_item_normal);
                            textView.setTextColor(resourceUtils.getColor(R.color.sequencing_text_normal));
                            if (colorizeEnabled) {
                                // The score value is used as the color in a MULTIPLY filter on the
                                // background.
                                container.getBackground().setColorFilter(score, PorterDuff.Mode.MULTIPLY);
                            } else {
                                container.getBackground().clearColorFilter();
                            }
                            break;

                        case DISPLAY_MODE_RESULT:
                            dragIconView.setVisibility(View.INVISIBLE);
                            // A row is correct when its id equals the expected key at the same
                            // index. For example, ids [b,a] against keys [a,b] mark both rows
                            // incorrect.
                            if (htmlorText.equals(key)) {
                                container.setBackgroundResource(R.drawable.sequencing_item_correct);
                                textView.setTextColor(resourceUtils.getColor(R.color.sequencing_text_normal));
                            } else {
                                container.setBackgroundResource(R.drawable.sequencing_item_incorrect);
                                textView.setTextColor(resourceUtils.getColor(R.color.sequencing_text_incorrect));
                            }
                            break;

                        case DISPLAY_MODE_SHOWING_ANSWERS:
                            dragIconView.setVisibility(View.INVISIBLE);
                            textView.setTextColor(resourceUtils.getColor(R.color.sequencing_text_normal));
                            // Rows whose id differs from the expected key get the misplaced
                            // background, while bindText shows the expected item's content.
                            if (htmlorText.equals(key)) {
                                container.setBackgroundResource(R.drawable.sequencing_item_normal);
                            } else {
                                container.setBackgroundResource(R.drawable.sequencing_item_misplaced);
                            }
                            break;
                    }
                }
                // Fixed items override the background and hide the drag icon in every mode,
                // including while selected.
                if (item.isFixed) {
                    container.setBackgroundResource(R.drawable.sequencing_item_fixed);
                    dragIconView.setVisibility(View.GONE);
                }
            }

            protected void bindText(SequencingPrompt item, int position) {
                if (item.jukebox == null) {
                    audioProgressButton.setVisibility(View.GONE);
                    textView.setVisibility(View.VISIBLE);
                } else {
                    audioProgressButton.setJukebox(item.jukebox);
                    audioProgressButton.setVisibility(View.VISIBLE);
                    textView.setVisibility(View.GONE);
                }
                // In answer mode the row shows the item that keys expect at this position instead
                // of its own item, and it switches between text and audio to match that item.
                if (displayMode == DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS) {
                    SequencingPrompt answer = findItemAt(position);
                    if (answer.htmlText != null) {
                        textView.setText(stringResolver.formatHtml(answer.htmlText));
                    } else if (answer.text != null) {
                        textView.setText(answer.text);
                    }
                    audioProgressButton.setVisibility(answer.jukebox != null ? View.VISIBLE : View.GONE);
                    textView.setVisibility(answer.jukebox != null ? View.GONE : View.VISIBLE);
                    if (answer.jukebox != null) {
                        audioProgressButton.release();
                        audioProgressButton.setJukebox(answer.jukebox);
                    }
                } else {
                    if (item.htmlText != null) {
                        textView.setText(stringResolver.formatHtml(item.htmlText));
                    } else if (item.text != null) {
                        textView.setText(item.text);
                    }
                }
            }

            protected void releaseAudio() {
                if ((item != null) && (item.jukebox != null)) {
                    audioProgressButton.finishPlayback();
                    audioProgressButton.startPlayback();
                    listener.onAudioStopped();
                }
            }

            /**
             * Handles REFRESH_PAYLOAD by ending playback and calling rewind on the row's jukebox.
             * Rows without audio, or not yet bound, are skipped.
             */
            protected void pauseAudio() {
                if ((item != null) && (item.jukebox != null)) {
                    audioProgressButton.finishPlayback();
                    item.jukebox.rewind();
                }
            }

            @Override
            public boolean isSwipeable() {
                return !item.isFixed;
            }

            @OnClick(2598)
            void onAudioButtonClicked() {
                notifyOthersChanged(getAdapterPosition());
                releaseAudio();
            }
        }
    }
