/*
 * Shows a collapsible list in which position 0 is always a header with an answered-of-total count,
 * and positions 1..n are prompt rows that appear only while the header is expanded. setData fills
 * id lookups for prompts and answer prompts and stores the answer map, whose keys are
 * answer-prompt ids and whose values are prompt ids. In showing-answers mode, rows are rebuilt by
 * grouping that map by prompt id and attaching the matching answer prompts. Each prompt row holds
 * its own nested answer adapter, and at most one row, expandedPosition, shows its answers. Every
 * toggle and setter that changes what is shown ends with notifyDataSetChanged.
 */
package com.galneno.gaia.ui.player.fragment;

import com.annimon.stream.Optional;
import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;
import android.content.Context;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.galneno.data.util.resource.ResourceUtils;

import app.activity.DisplayMode;
import app.activity.MatchingPromptViewData;
import state.AnswerState;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;
import app.resources2.WidgetIds;
import app.ui.BoundsProvider;
import app.ui.HtmlUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;


/**
 * {@link RecyclerView.Adapter} for displaying matching prompts.
 */
final class MatchingPlayerSortParagraphAnswerRecyclerAdapter
        extends RecyclerView.Adapter<MatchingPlayerSortParagraphAnswerRecyclerAdapter.BaseViewHolder> {

    private final ResourceUtils resourceUtils;
    private final LayoutInflater inflater;
    private final String itemsRemainingFormat;
    private final BoundsProvider contentProvider;
    /**
     * The rows shown after the header. setData replaces this list and setDisplayMode may rebuild
     * it; index i is adapter position i + 1.
     */
    private List<MatchingPromptViewData> prompts = new ArrayList<>();
    /**
     * One colour per prompt row, read by prompt index, so it needs at least as many entries as
     * prompts.
     */
    private List<AnswerState> colors;
    /**
     * Answer-prompt id to prompt id; its size is the total shown in the header.
     */
    private Map<String, String> answers = new HashMap<>();
    private Map<String, MatchingPromptViewData> promptsById = new HashMap<>();
    private Map<String, MatchingPromptViewData> answerPromptsById = new HashMap<>();

    private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_NORMAL;
    /**
     * Prompt index (not adapter position) of the row whose answer list is visible, or -1 when none
     * is.
     */
    private int expandedPosition = -1;
    private int answeredCount = DEF_ANSWERED_COUNT;
    /**
     * When true, header taps are ignored; prompt rows still toggle.
     */
    private boolean locked;
    /**
     * Whether prompt rows follow the header; getItemCount depends on it.
     */
    private boolean expanded;

    public MatchingPlayerSortParagraphAnswerRecyclerAdapter(final Context context,
            final ResourceUtils resourceUtils,
            final BoundsProvider contentProvider) {
        this.resourceUtils = resourceUtils;
        inflater = LayoutInflater.from(context);
        itemsRemainingFormat = context.getResources().getString(ResourceIdsLarge.itemsRemainingFormat);
        this.contentProvider = contentProvider;
    }

    /**
     * The entry key is a prompt id and its value is the list of answer-map entries grouped under
     * it. The prompt's existing answers are cleared in place, then the answer prompt for each
     * entry's key is added back. For example, {a1→p1, a2→p1} gives p1 the answer prompts a1 and
     * a2.
     */
    private MatchingPromptViewData buildPrompt(final Map.Entry entry) {
        final MatchingPromptViewData prompt = promptsById.get(entry.getKey());
        Optional.ofNullable(prompt)
                .map(MatchingPromptViewData::getAnswers)
                .ifPresent(List::clear);

        Stream.of((Iterable<Map.Entry>) entry.getValue())
                .forEach(answerEntry -> addAnswer(prompt, answerEntry));

        return prompt;
    }

    /**
     * The header occupies position 0, so adapter position 3 maps to prompts index 2.
     */
    private int promptIndex(final int position) {
        return position - 1;
    }

    private void putPrompt(final MatchingPromptViewData prompt) {
        promptsById.put(prompt.id, prompt);
    }

    private void putAnswerPrompt(final MatchingPromptViewData answer) {
        answerPromptsById.put(answer.id, answer);
    }

    private void addAnswer(MatchingPromptViewData prompt, Map.Entry answerEntry) {
        prompt.addAnswer(answerPromptsById.get(answerEntry.getKey()));
    }

    @Override
    public void onBindViewHolder(final BaseViewHolder holder, final int position) {
        // The header gets the answered count and the remainder; with 5 map entries and 2 answered
        // it receives 2 and 3, and formats 2 of 5.
        if (position == 0) {
            final int totalCount = answers.size();
            ((HeaderViewHolder) holder).bind(answeredCount, totalCount - answeredCount, expanded);
        } else {
            final int index = promptIndex(position);
            ((PromptViewHolder) holder).bind(prompts.get(index), index);
        }
    }

    @Override
    public BaseViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        if (viewType == VIEW_TYPE_HEADER) {
            return new HeaderViewHolder(inflater.inflate(LayoutIds.sortParagraphHeaderItem, parent, false));
        } else {
            return new PromptViewHolder(inflater.inflate(LayoutIds.sortParagraphPromptItem, parent, false));
        }
    }

    /**
     * Only the size of the map is used; its contents are ignored.
     */
    public void setAnsweredCount(Map<String, String> selectedAnswerMap) {
        answeredCount = selectedAnswerMap.size();
        notifyDataSetChanged();
    }

    public void setData(final List<MatchingPromptViewData> prompts,
            final List<MatchingPromptViewData> answerPrompts,
            final Map<String, String> answerMap,
            final List<AnswerState> colors) {
        // Resets the answered count and empties both lookups before refilling, so ids from a
        // previous call do not linger; a duplicate id keeps the later item. The lists and map are
        // stored by reference.
        this.answeredCount = DEF_ANSWERED_COUNT;
        this.promptsById.clear();
        this.answerPromptsById.clear();
        this.colors = colors;
        this.prompts = prompts;
        Stream.of(prompts).forEach(this::putPrompt);
        Stream.of(answerPrompts).forEach(this::putAnswerPrompt);
        this.answers = answerMap;
        notifyDataSetChanged();
    }

    public void setDisplayMode(final DisplayMode mode) {
        this.displayMode = mode;
        // Only this mode rebuilds the rows. Prompts with no entry in the answer map drop out, and
        // switching back to another mode keeps the rebuilt list until setData runs again.
        if (mode == DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS) {
            this.prompts = Stream.of(answers.entrySet())
                    .groupBy(Map.Entry::getValue)
                    .map(this::buildPrompt)
                    .toList();
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify; it only affects the next header tap.
     */
    public void setLocked(final boolean locked) {
        this.locked = locked;
    }

    @Override
    public int getItemCount() {
        // Collapsed shows the header alone, so prompts.size() does not matter until expanded.
        return expanded ? 1 + prompts.size() : 1;
    }

    @Override
    public int getItemViewType(final int position) {
        return position == 0 ? VIEW_TYPE_HEADER : VIEW_TYPE_PROMPT;
    }

    public void release() {
        // Nothing to release.
    }

    /**
     * Also hides every prompt row but leaves expandedPosition as it is.
     */
    public void collapse() {
        expanded = false;
        notifyDataSetChanged();
    }

    private static final int DEF_ANSWERED_COUNT = 0;

    private static final int VIEW_TYPE_HEADER = 0;
    private static final int VIEW_TYPE_PROMPT = 1;

    public final class PromptViewHolder extends BaseViewHolder {
        @BindView(WidgetIds.promptText)
        TextView promptTextView;
        @BindView(WidgetIds.promptCount)
        TextView promptCountView;
        @BindView(WidgetIds.promptColor)
        ImageView colorImageView;
        @BindView(WidgetIds.toggleImage)
        ImageView toggleImage;
        @BindView(WidgetIds.promptAnswersList)
        RecyclerView answersRecyclerView;

        /**
         * Created once per holder and reused for every bind, with items and modes reset in bind.
         */
        private MatchingPlayerAnswerRecyclerAdapter answersAdapter;
        private MatchingPromptViewData prompt;
        /**
         * Prompt index of the bound row, which onToggleClicked compares with expandedPosition.
         */
        private int position;

        public PromptViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            final FlexboxLayoutManager layoutManager = new FlexboxLayoutManager(itemView.getContext());
            layoutManager.setFlexDirection(0);
            layoutManager.setJustifyContent(0);
            answersRecyclerView.setLayoutManager(layoutManager);
            answersAdapter = new MatchingPlayerAnswerRecyclerAdapter(
                    itemView.getContext(),
                    resourceUtils, contentProvider);
            answersAdapter.setClickable(true);
            answersRecyclerView.setAdapter(answersAdapter);
        }

        /**
         * Walks every item in the nested adapter and keeps the indices whose answer-map value is
         * missing or names a different prompt. For example, a row for p1 holding [a1, a3] with
         * {a1→p1, a3→p2} returns [1].
         */
        private List<Integer> findIncorrectPositions() {
            return Stream
                    .range(0, answersAdapter.getItemCount())
                    .map(this::pairWithAnswer)
                    .filter(this::isIncorrect)
                    .map(PromptViewHolder::positionOf)
                    .toList();
        }

        private Pair pairWithAnswer(final Integer i) {
            return new Pair(i, answersAdapter.getItem(i));
        }

        private boolean isIncorrect(final Pair<Integer, MatchingPromptViewData> p) {
            final String s = answers.get(p.second.id);
            return s == null || !s.equals(prompt.id);
        }

        private static Integer positionOf(final Pair<Integer, MatchingPromptViewData> p) {
            return p.first;
        }

        public void bind(final MatchingPromptViewData prompt, final int position) {
            this.prompt = prompt;
            this.position = position;
            // Copies the prompt's answers into a new list so the nested adapter is not given the
            // list that buildPrompt clears in place.
            final List<MatchingPromptViewData> answers = Stream.of(prompts.get(position).getAnswers()).collect(Collectors.toList());
            // Only the row whose index equals expandedPosition shows its answer list and the
            // expanded toggle image.
            final boolean animateCollapse = position == expandedPosition;
            toggleImage.setImageResource(animateCollapse ? DrawableIds.toggleExpanded : DrawableIds.toggleCollapsed);
            answersRecyclerView.setVisibility(animateCollapse ? View.VISIBLE : View.GONE);
            answersAdapter.setShowCorrectIndicator(true);
            answersAdapter.setItems(answers);
            // In result mode the wrong answers are marked as selected; in any other mode the
            // selection is cleared.
            if (displayMode == DisplayMode.DISPLAY_MODE_RESULT) {
                answersAdapter.setSelectedPositions(findIncorrectPositions());
            } else {
                answersAdapter.setSelectedPositions(Collections.emptyList());
            }
            answersAdapter.setDisplayMode(displayMode);
            // Uses the localized string when it is non-null and non-empty, and otherwise falls
            // back to the plain text.
            promptTextView.setText(HtmlUtils
                    .fromHtml(prompt.localizedString != null && !prompt.localizedString.isEmpty()
                            ? prompt.localizedString
                            : prompt.text));
            promptCountView.setText(String.format("%d", prompt.getAnswers().size()));
            // Throws if colors has no entry for this index.
            colorImageView.setColorFilter(colors.get(position).getColor());
        }

        @OnClick(WidgetIds.promptToggle)
        public void onToggleClicked() {
            // Tapping the open row closes it (-1), and tapping another row moves the expansion
            // there. For example, with expandedPosition 2, a tap on row 2 gives -1 and a tap on
            // row 0 gives 0.
            expandedPosition = expandedPosition == position ? -1 : position;

            notifyDataSetChanged();
        }
    }

    public final class HeaderViewHolder extends BaseViewHolder {
        @BindView(WidgetIds.headerContainer)
        View container;
        @BindView(WidgetIds.itemsRemaining)
        TextView itemsRemainingTextView;
        @BindView(WidgetIds.toggleImage)
        ImageView toggleImage;

        public HeaderViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(final int answeredCount, final int remainingCount, final boolean showing) {
            // The format receives the answered count and the total, rebuilt as answered plus
            // remaining.
            itemsRemainingTextView.setText(String.format(itemsRemainingFormat,
                    answeredCount,
                    answeredCount + remainingCount));
            toggleImage.setImageResource(showing ? DrawableIds.toggleCollapsed : DrawableIds.toggleExpanded);
        }

        @OnClick(WidgetIds.headerContainer)
        public void onToggleClicked() {
            // While the adapter is locked the header stays in its current state.
            if (!locked) {
                expanded = !expanded;
                notifyDataSetChanged();
            }
        }
    }

    /**
     * A shared base type lets the adapter be parameterised over both header and prompt holders.
     */
    public abstract class BaseViewHolder extends RecyclerView.ViewHolder {

        public BaseViewHolder(View itemView) {
            super(itemView);
        }
    }

}
