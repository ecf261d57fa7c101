/*
 * Renders answer paragraphs as one run of text in which each gradable answer is a tappable, styled
 * span. Through a popup list, the user attaches a tapped answer to a target paragraph. Tapping a
 * span records its id in selectedKey and shows the popup under it. Choosing a paragraph there
 * moves the answer into that paragraph, removes it from every other one, notifies the delegate and
 * rebuilds the text. Matches live only in the paragraphs' answer lists, which getCurrentAnswers
 * reads back as answer id to paragraph id. displayMode picks one of three span colorings (live
 * matching, graded results or correct answers), and locked stops spans from opening the popup.
 */
package com.galneno.gaia.ui.view;

import android.content.Context;
import android.graphics.Rect;
import android.os.Handler;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.CharacterStyle;
import android.text.style.ClickableSpan;
import android.text.style.RelativeSizeSpan;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.activity.DisplayMode;
import app.activity.MatchingPromptViewData;
import app.resources2.ColorIds;
import app.resources2.DimenIds;
import app.resources2.LayoutIds;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import state.AnswerState;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

public final class MatchingSortParagraphTextView extends FrameLayout implements MatchingSortParagraphSelectionView.ParagraphSelectionDelegate {

    @BindView(3290)
    TextView textView;
    @BindView(3179)
    MatchingSortParagraphSelectionView selectionView;

    private MatchingSortTextViewDelegate delegate;

    private int correctColor;
    private int unmatchedColor;
    private int incorrectColor;
    private int neutralColor;
    private float radius;
    private float paddingHorizontal;
    private float paddingVertical;
    private float strokeWidth;
    private float highlightStrokeWidth;

    /**
     * Target paragraphs, shared with the popup; their answer lists hold the user's current
     * matches.
     */
    private List<MatchingPromptViewData> paragraphs = new ArrayList<>();
    private List<MatchingPromptViewData> answerParagraphs = new ArrayList<>();

    /**
     * Answer id to the id of its correct paragraph; only answers with an entry get a style and a
     * click span.
     */
    private Map<String, String> correctAnswers = new HashMap<>();

    private Map<String, MatchingPromptViewData> paragraphsById = new HashMap<>();
    /**
     * Lets onParagraphSelected turn selectedKey into the answer object.
     */
    private Map<String, MatchingPromptViewData> answerParagraphsById = new HashMap<>();
    /**
     * Ids of correctly placed answers, set by resetDisplayMode; null before its first call.
     */
    private List<String> answerKeys;

    /**
     * Parallel to paragraphs: the color at index i marks paragraph i in both the text and the
     * popup.
     */
    private List<AnswerState> colors;
    /**
     * Id of the answer span whose popup is open, or null when none is.
     */
    private String selectedKey;

    private DisplayMode displayMode = DisplayMode.DISPLAY_MODE_NORMAL;

    private boolean locked;

    public MatchingSortParagraphTextView(Context context, AttributeSet attrs) {
        super(context, attrs);

        init(context);
    }

    @SuppressWarnings("unused")
    public MatchingSortParagraphTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        init(context);
    }

    /**
     * Colors the span by its correct paragraph, found by index in paragraphs. A correct match uses
     * that color twice with 0 as the last width. A wrong one keeps the unmatched fill, takes that
     * color second and uses strokeWidth. id must be answered, since matchingId is dereferenced.
     */
    private CharacterStyle createShowingAnswersStyle(Map<String, String> answers, String id) {
        String matchingId = answers.get(id);
        String correctMatchingId = correctAnswers.get(id);

        int position = Stream.range(0, paragraphs.size())
                .filter(x -> isKeyAt(correctMatchingId, x))
                .findFirst()
                .orElse(-1);
        AnswerState state = colors.get(position);

        if (matchingId.equals(correctMatchingId)) {
            return new RoundedBackgroundSpan(radius, state.getColor(), state.getColor(), correctColor, paddingHorizontal, paddingVertical, 0);
        } else {
            return new RoundedBackgroundSpan(radius, unmatchedColor, state.getColor(), correctColor, paddingHorizontal, paddingVertical, strokeWidth);
        }
    }

    /**
     * start and end are the span's offsets in the built text, captured so a tap can locate where
     * the span is drawn.
     */
    private ClickableSpan createClickableSpan(final String id, final int start, final int end) {
        return new ClickableSpan() {
            public void onClick(View view) {
                if (locked) {
                    return;
                }

                Layout layout = textView.getLayout();

                // getPrimaryHorizontal gives each offset's x in the text layout, so the rectangle
                // covers the answer horizontally. Its top and bottom come from the start line
                // only.
                final double startXCoordinates = layout.getPrimaryHorizontal(start);
                final double endXCoordinates = layout.getPrimaryHorizontal(end);

                int startLine = layout.getLineForOffset(start);
                @SuppressWarnings("unused")
                int endLine = layout.getLineForOffset(end);

                Rect bounds = new Rect();
                layout.getLineBounds(startLine, bounds);
                bounds.left = (int) startXCoordinates;
                bounds.right = (int) endXCoordinates;

                showSelection(bounds, id);
            }
        };
    }

    /**
     * Checked in order: the selected span gets the highlight width, an answered span takes its
     * current paragraph's color, and any other span gets the unmatched style.
     */
    private CharacterStyle createNormalStyle(Map<String, String> answers, String id) {
        if (id.equals(selectedKey)) {
            return new RoundedBackgroundSpan(radius, unmatchedColor, incorrectColor, correctColor, paddingHorizontal, paddingVertical, highlightStrokeWidth);
        }

        if (answers.containsKey(id)) {
            String matchingId = answers.get(id);
            // answers maps answer id to current paragraph id, so this finds that paragraph's slot
            // in colors. Example: an answer attached to the second paragraph gives position 1, so
            // colors.get(1).
            int position = Stream.range(0, paragraphs.size())
                    .filter(x -> isCorrectKeyAt(matchingId, x))
                    .findFirst()
                    .orElse(-1);

            AnswerState state = colors.get(position);

            return new RoundedBackgroundSpan(radius, state.getColor(), state.getColor(), correctColor, paddingHorizontal, paddingVertical, highlightStrokeWidth);
        }

        return new RoundedBackgroundSpan(radius, unmatchedColor, incorrectColor, correctColor, paddingHorizontal, paddingVertical, highlightStrokeWidth);
    }

    /**
     * Linear scan by id; returns null when no paragraph matches.
     */
    private MatchingPromptViewData findParagraph(String key) {
        return Stream.of(paragraphs)
                .filter(x -> matchesKey(key, x))
                .findFirst()
                .orElse(null);
    }

    /**
     * Graded view: a correct match shows its paragraph's color with 0 as the last width; a wrong
     * match shows unmatched over neutral with strokeWidth. Every styled answer must be answered
     * here, since matchingId is dereferenced.
     */
    private CharacterStyle createResultStyle(Map<String, String> answers, String id) {
        String matchingId = answers.get(id);
        String correctMatchingId = correctAnswers.get(id);

        int position;
        if (matchingId.equals(correctMatchingId)) {

            // displaying correct
            position = Stream.range(0, paragraphs.size())
                    .filter(x -> isResultKeyAt(matchingId, x))
                    .findFirst()
                    .orElse(-1);
            AnswerState state = colors.get(position);

            return new RoundedBackgroundSpan(radius, state.getColor(), state.getColor(), correctColor, paddingHorizontal, paddingVertical, 0);
        } else {
            // displaying incorrect
            return new RoundedBackgroundSpan(radius, unmatchedColor, neutralColor, correctColor, paddingHorizontal, paddingVertical, strokeWidth);
        }
    }

    /**
     * The key is set before the delayed refresh, so the rebuilt text draws this span as selected.
     */
    private void showSelection(Rect rect, String id) {
        selectedKey = id;
        selectionView.setVisibility(VISIBLE);
        positionSelectionView(rect);

        // new Handler() posts to this thread's looper, so the text is rebuilt after the current
        // click handling has returned.
        new Handler().postDelayed(this::refreshAfterSelection, 1);
    }

    private void init(Context context) {
        View rootView = inflate(context, LayoutIds.matchingSortParagraphText, null);
        addView(rootView);
        ButterKnife.bind(this, rootView);

        // Plain clicks on the text close the popup; LinkMovementMethod delivers taps to the
        // clickable spans.
        textView.setOnClickListener(this::onTextClick);
        textView.setMovementMethod(LinkMovementMethod.getInstance());

        correctColor = context.getResources().getColor(ColorIds.correct);
        incorrectColor = context.getResources().getColor(ColorIds.incorrect);
        neutralColor = context.getResources().getColor(ColorIds.neutral);
        unmatchedColor = context.getResources().getColor(ColorIds.unmatched);
        radius = context.getResources().getDimension(DimenIds.radius);
        paddingHorizontal = context.getResources().getDimension(DimenIds.paddingHorizontal);
        paddingVertical = context.getResources().getDimension(DimenIds.paddingVertical);
        highlightStrokeWidth = context.getResources().getDimension(DimenIds.highlightStrokeWidth);
        strokeWidth = context.getResources().getDimension(DimenIds.strokeWidth);

        // The popup reports the chosen paragraph back to onParagraphSelected.
        selectionView.setMatchingSortParagraphSelectionDelegate(this);

        rootView.setOnClickListener(this::onRootClick);
    }

    private boolean isOnRightHalf(Rect bounds) {
        // Compares the span's center with the view's center using integer division. Example: left
        // 300 and right 500 give 400, against a width of 600 giving 300, so the result is true.
        return ((bounds.left + bounds.right) / 2) > (getWidth() / 2);
    }

    private static boolean isDifferentParagraph(MatchingPromptViewData selectedParagraph, MatchingPromptViewData currentParagraph) {
        return !currentParagraph.id.equals(selectedParagraph.id);
    }

    /**
     * Removes answer from currentParagraph; used to take a just-placed answer out of every other
     * paragraph.
     */
    private static void attachAnswer(MatchingPromptViewData answer, MatchingPromptViewData currentParagraph) {
        currentParagraph.removeAnswer(answer);
    }

    private static boolean hasKey(String id, MatchingPromptViewData paragraph) {
        return paragraph.id.equals(id);
    }

    private boolean isKeyAt(String matchingId, Integer x) {
        return paragraphs.get(x).id.equals(matchingId);
    }

    /**
     * Keyed by answer id, so an answer held by two paragraphs keeps whichever is visited last.
     */
    private static void putAnswer(Map<String, String> answers, MatchingPromptViewData paragraph, MatchingPromptViewData answer) {
        answers.put(answer.id, paragraph.id);
    }

    private static void collectAnswers(Map<String, String> answers, MatchingPromptViewData paragraph) {
        Stream.of(paragraph.getAnswers())
                .forEach(x -> putAnswer(answers, paragraph, x));
    }

    private boolean isCorrectKeyAt(String key, Integer x) {
        return paragraphs.get(x).id.equals(key);
    }

    private static boolean matchesKey(String matchingId, MatchingPromptViewData paragraph) {
        return paragraph.id.equals(matchingId);
    }

    private boolean isResultKeyAt(String matchingId, Integer x) {
        return paragraphs.get(x).id.equals(matchingId);
    }

    private void refreshAfterSelection() {
        // textView is nulled when the binding is unbound, so a refresh firing after that does
        // nothing.
        if (null != textView) {
            refreshText();
        }
    }

    private void refreshAfterClear() {
        if (null != textView) {
            refreshText();
        }
    }

    private void onTextClick(View v) {
        // A selection start or end other than -1 returns early and keeps the popup open; only
        // clicks with no selection close it.
        if (textView.getSelectionStart() != -1 || textView.getSelectionEnd() != -1) {
            return;
        }
        hideSelection();
    }

    private void onRootClick(View view) {
        hideSelection();
    }

    /**
     * The key must exist in correctAnswers, since its value is dereferenced.
     */
    private boolean isAnswerCorrect(Map.Entry<String, String> x) {
        return correctAnswers.get(x.getKey()).equals(x.getValue());
    }

    private static String entryKey(Map.Entry<String, String> x) {
        return x.getKey();
    }

    private boolean isUnanswered(MatchingPromptViewData x) {
        return !answerKeys.contains(x.id);
    }

    /**
     * Drops every answer not in answerKeys, that is, each one not placed correctly. The answers to
     * drop are collected first, so nothing is removed from the list while it is streamed.
     */
    private void addUnansweredChildren(MatchingPromptViewData paragraph) {
        Stream.of(Stream.of(paragraph.getAnswers())
                .filter(x -> isUnanswered(x))
                .collect(Collectors.toList()))
                .forEach(x -> paragraph.removeAnswer(x));
    }

    private static void addAllChildren(MatchingPromptViewData paragraph) {
        Stream.of(paragraph.getAnswers())
                .forEach(answer -> paragraph.removeAnswer(answer));
    }

    /**
     * The entry maps answer id to paragraph id. Both are found by scanning the lists and come back
     * null for an unknown id.
     */
    private void restoreAnswer(Map.Entry<String, String> x) {
        String paragraphImageId = x.getValue();
        String key = x.getKey();

        MatchingPromptViewData answer = findAnswerParagraph(key);
        MatchingPromptViewData paragraph = findParagraph(paragraphImageId);

        paragraph.addAnswer(answer);
    }

    private void indexParagraph(MatchingPromptViewData x) {
        paragraphsById.put(x.id, x);
    }

    private void indexAnswerParagraph(MatchingPromptViewData x) {
        answerParagraphsById.put(x.id, x);
    }

    /**
     * Appends the text plus a separating space. Only answers with a correct entry get a style span
     * and a click span over exactly the appended text. Example: at builder length 1, appending 4
     * characters gives length 5, so the spans run from 1 to 5.
     */
    private void appendParagraph(SpannableStringBuilder builder, Map<String, String> answers, MatchingPromptViewData answer) {
        int length = answer.text.length();
        builder.append(answer.text);
        if (correctAnswers.containsKey(answer.id)) {
            CharacterStyle style;
            switch (displayMode) {
                case DISPLAY_MODE_NORMAL:
                    style = createNormalStyle(answers, answer.id);
                    builder.setSpan(style, builder.length() - length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case DISPLAY_MODE_RESULT:
                    style = createResultStyle(answers, answer.id);
                    builder.setSpan(style, builder.length() - length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                case DISPLAY_MODE_SHOWING_ANSWERS:
                    style = createShowingAnswersStyle(answers, answer.id);
                    builder.setSpan(style, builder.length() - length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    break;
                // An unlisted mode leaves the span unstyled but still clickable.
                default:
                    break;
            }
            builder.setSpan(createClickableSpan(answer.id, builder.length() - length, builder.length()), builder.length() - length, builder.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        builder.append(" ");
    }

    /**
     * Keeps only correctly placed answers, drops every other one, and redraws the text in normal
     * mode; the delegate is not told.
     */
    public void resetDisplayMode() {
        answerKeys = Stream.of(getCurrentAnswers())
                .filter(x -> isAnswerCorrect(x))
                .map(x -> entryKey(x))
                .collect(Collectors.toList());
        Stream.of(paragraphs).forEach(x -> addUnansweredChildren(x));

        displayMode = DisplayMode.DISPLAY_MODE_NORMAL;

        refreshText();
    }

    /**
     * Clears and refills both indexes and stores the lists by reference, handing the popup the
     * same paragraphs and colors. The text is rebuilt before the popup gets its data.
     */
    public void setParagraphContent(List<MatchingPromptViewData> paragraphs, List<MatchingPromptViewData> answerParagraphs, Map<String, String> answersToCorrectParagraphs, List<AnswerState> colors) {
        paragraphsById.clear();
        answerParagraphsById.clear();

        this.colors = colors;

        this.paragraphs = paragraphs;
        Stream.of(paragraphs).forEach(x -> indexParagraph(x));

        this.answerParagraphs = answerParagraphs;
        Stream.of(answerParagraphs).forEach(x -> indexAnswerParagraph(x));

        this.correctAnswers = answersToCorrectParagraphs;

        refreshText();

        this.selectionView.setData(paragraphs, colors);
    }

    private int getSideMargin() {
        // The popup is selectionWidth wide, so this margin on the far side pins it to one edge.
        // Example: width 1080 with a popup 800 wide gives 280.
        return getWidth() - getResources().getDimensionPixelSize(DimenIds.selectionWidth);
    }

    private void positionSelectionView(Rect bounds) {
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) selectionView.getLayoutParams();

        // Spans on the right half get the left margin, so the popup hugs the right edge, and the
        // reverse on the left. The top margin puts the popup just under the span's line.
        int leftMargin = isOnRightHalf(bounds) ? getSideMargin() : 0;
        int rightMargin = !isOnRightHalf(bounds) ? getSideMargin() : 0;
        int bottomMargin = 10;
        layoutParams.setMargins(leftMargin, bounds.top + bounds.height(), rightMargin, bottomMargin);
        selectionView.setLayoutParams(layoutParams);
        selectionView.refresh();

        int centerX = (bounds.left + bounds.right) / 2;

        // leftMargin is passed as the offset, so the triangle is placed relative to the popup's
        // own left edge.
        selectionView.positionTriangle(centerX, leftMargin);
    }

    private void refreshText() {
        // The leading newline is shrunk to 0.1 of normal size, leaving only a small gap above the
        // first line.
        SpannableStringBuilder builder = new SpannableStringBuilder("\n");

        RelativeSizeSpan relativeSizeSpan = new RelativeSizeSpan(.1f);
        builder.setSpan(relativeSizeSpan, 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        Map<String, String> currentAnswers = getCurrentAnswers();
        Stream.of(answerParagraphs).forEach(x -> appendParagraph(builder, currentAnswers, x));
        builder.append("\n ");
        textView.setText(builder);
    }

    private MatchingPromptViewData findAnswerParagraph(String answerImageId) {
        return Stream.of(answerParagraphs).filter(x -> hasKey(answerImageId, x))
                .findFirst()
                .orElse(null);
    }

    /**
     * Clears the selection and hides the popup, then defers the text refresh as showSelection
     * does.
     */
    public void hideSelection() {
        selectedKey = null;
        selectionView.setVisibility(GONE);

        new Handler().postDelayed(this::refreshAfterClear, 1);
    }

    @Override
    public void onParagraphSelected(MatchingPromptViewData viewData) {
        // With no open selection, a popup tap only closes it.
        if (null != selectedKey) {
            MatchingPromptViewData selectedParagraph = answerParagraphsById.get(selectedKey);
            selectedKey = null;
            // Adding the answer here and removing it from every other paragraph leaves it in
            // viewData only.
            viewData.addAnswer(selectedParagraph);
            Stream.of(paragraphs)
                    .filter(x -> isDifferentParagraph(viewData, x))
                    .forEach(x -> attachAnswer(selectedParagraph, x));

            if (null != delegate) {
                delegate.onAnswersChanged(getCurrentAnswers());
            }
        }
        selectionView.setVisibility(GONE);
        refreshText();
    }

    /**
     * Builds a new map on each call from the paragraphs' answer lists.
     */
    public Map<String, String> getCurrentAnswers() {
        Map<String, String> answers = new HashMap<>();
        Stream.of(paragraphs).forEach(x -> collectAnswers(answers, x));

        return answers;
    }

    /**
     * Clears each paragraph's answers, then restores the given answer id to paragraph id pairs. It
     * neither redraws the text nor notifies the delegate, so callers must refresh afterwards, for
     * example through setDisplayMode.
     */
    public void setAnswers(Map<String, String> answers) {
        Stream.of(paragraphsById.values())
                .forEach(x -> addAllChildren(x));

        Stream.of(answers).forEach(x -> restoreAnswer(x));
    }

    public void setDisplayMode(DisplayMode mode) {
        displayMode = mode;
        refreshText();
    }

    /**
     * Only stops spans from opening the popup; a popup already open still accepts a choice.
     */
    public void setLocked(boolean locked) {
        this.locked = locked;
    }

    public void setMatchingSortTextViewDelegate(MatchingSortTextViewDelegate delegate) {
        this.delegate = delegate;
    }

    public interface MatchingSortTextViewDelegate {
        void onAnswersChanged(Map<String, String> answeredQuestions);
    }
}
