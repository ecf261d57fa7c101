/*
 * Runs a matching exercise. setAnswers puts one EmptyAnswerBoxLayout target per answer in
 * answersRoot, and one DragAndDropContainer holding a draggable AnswerBoxView per prompt in
 * initialAnswersRoot. This view is the ViewEventListener for every container, so drops arrive in
 * onTransition, which moves or swaps boxes. Once no starting container holds a box, the populated
 * listener gets a map from each target's id to the prompt id dropped on it. Results are then
 * marked by position in answersRoot through showCorrectAnswers and setIncorrectAnswers.
 */
package com.galneno.gaia.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import app.activity.MatchingPromptViewData
import app.resources2.DimenIds
import app.resources2.LayoutIds
import app.resources2.WidgetIds
import app.view.ViewGroupUtils
import app.view.ViewRectUtils

class MatchingView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0)
    : LinearLayout(context, attrs, defStyleAttr), ViewEventListener {

    private val answersRoot: LinearLayout
    private val initialAnswersRoot: LinearLayout
    private val answerSize = resources.getDimension(DimenIds.answerBoxSize).toInt()
    private val promptMargin = resources.getDimension(DimenIds.promptMargin).toInt()
    private val answerMargin = resources.getDimension(DimenIds.answerMargin).toInt()
    /**
     * Stays null until setAnswersPopulatedListener is called; until then, completion is not
     * reported to anyone.
     */
    private var answersPopulatedListener: StringMapCallback? = null

    init {
        LayoutInflater.from(context).inflate(LayoutIds.matchingView, this, true)
        gravity = Gravity.CENTER
        orientation = LinearLayout.VERTICAL
        answersRoot = findViewById(WidgetIds.populateAnswersRoot)!!
        initialAnswersRoot = findViewById(WidgetIds.initialAnswersRoot)!!
    }

    /**
     * Builds a starting slot: a container whose only content is a box carrying the prompt's text
     * and id, with drag events routed back to this view.
     */
    private fun createAnswerView(prompt: MatchingPromptViewData): View {
        val container = DragAndDropContainer(context).apply {
            layoutParams = createMarginParams(promptMargin)
        }

        val answerBox = AnswerBoxView(container.context).apply {
            layoutParams = LinearLayout.LayoutParams(answerSize, answerSize)
            text = prompt.text
            promptId = prompt.id
        }

        container.setContentWithListener(answerBox, this)
        return container
    }

    /**
     * Each target adds one entry keyed by its id. A target with nothing dropped on it maps to "",
     * and two targets with the same id keep only the later one. For example, targets "a" and "b"
     * with "p2" dropped on "a" give {a=p2, b=""}.
     */
    private fun collectAnswers(): HashMap<String, String> {
        val map = HashMap<String, String>()
        for (child in ViewGroupUtils.getChildViews(answersRoot)) {
            val answerBoxLayout = (child as EmptyAnswerBoxLayout)
            map[answerBoxLayout.audioId] = answerBoxLayout.getPopulatedAnswer()
        }
        return map
    }

    /**
     * The item's id becomes the layout's audioId, which later keys collectAnswers.
     */
    private fun createPromptView(prompt: MatchingPromptViewData): EmptyAnswerBoxLayout {
        return EmptyAnswerBoxLayout(context).apply {
            layoutParams = createMarginParams(answerMargin)
            setupAnswerBox(this@MatchingView, prompt.jukebox, prompt.id)
        }
    }

    private fun createMarginParams(margin: Int): LayoutParams {
        return LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            setMargins(margin, margin, margin, margin)
        }
    }

    private fun highlightAnswers() {
        for (child in ViewGroupUtils.getChildViews(answersRoot)) {
            (child as EmptyAnswerBoxLayout).setEmptyState(HighlightStyle.HIGHLIGHTED)
        }
    }

    /**
     * Decides by screen overlap between the given view and any target layout, not by which parent
     * the view belongs to.
     */
    private fun isOverAnswerBox(initialView: View): Boolean {
        return ViewGroupUtils.getChildViews(answersRoot).any { ViewRectUtils.viewsOverlap(initialView, it) }
    }

    /**
     * Also true when initialAnswersRoot has no children at all.
     */
    private fun areAllContainersEmpty(): Boolean {
        return ViewGroupUtils.getChildViews(initialAnswersRoot).none { !(it as DragAndDropContainer).isEmpty() }
    }

    /**
     * Expects the view's parent to be a DragAndDropContainer. The completion check runs only after
     * a plain move, not after a swap.
     */
    private fun placeView(view: View, landingView: DragAndDropContainer) {
        (view.parent as DragAndDropContainer).removeContent(view)
        landingView.setContent(view)
        if (areAllContainersEmpty()) {
            answersPopulatedListener?.accept(collectAnswers())
        }
    }

    private fun resetAnswerStates() {
        for (view in ViewGroupUtils.getChildViews(answersRoot)) {
            (view as EmptyAnswerBoxLayout).setEmptyState(HighlightStyle.DEFAULT)
        }
    }

    /**
     * Each child's position is looked up in the list, so positions outside the child range are
     * simply never matched.
     */
    private fun applyAnswerState(indexes: List<Int>, answerState: AnswerState) {
        ViewGroupUtils.getChildViews(answersRoot).forEachIndexed { index, child ->
            if (index in indexes) {
                (child as EmptyAnswerBoxLayout).setAnswerState(answerState)
            }
        }
    }

    /**
     * Returns with nothing changed when the landing container is empty. Otherwise box A from slot
     * X and box B on target Y trade places: B goes to X and A goes to Y.
     */
    private fun swapViews(initialView: View, landingView: DragAndDropContainer) {
        val originalContainer = initialView.parent as DragAndDropContainer
        // Both views are detached before either is added back, so neither container ever holds
        // more than two children.
        val replacedView = landingView.getContent() ?: return

        landingView.removeView(replacedView)
        originalContainer.removeView(initialView)

        originalContainer.setContent(replacedView)
        landingView.setContent(initialView)
    }

    override fun onPrimaryAction() {
        resetAnswerStates()
    }

    /**
     * A drop onto the box's own container is ignored.
     */
    override fun onTransition(initialView: View, landingView: View) {
        if (initialView.parent == landingView) {
            return
        }

        // Whenever the dragged box comes from a starting container, that container's margins are
        // set to zero, even if the drop then does not land on a target.
        if (ViewGroupUtils.getChildViews(initialAnswersRoot).contains(initialView.parent as View)) {
            (initialView.parent as DragAndDropContainer).layoutParams = createMarginParams(0)
        }

        // Dropping onto an occupied box swaps the two answers
        if (isOverAnswerBox(landingView) && landingView is DragAndDropContainer) {
            if (landingView.hasAnswerBox()) {
                swapViews(initialView, landingView)
            } else {
                // An empty target just receives the box, and this move may complete the exercise.
                placeView(initialView, landingView)
            }
        }
    }

    override fun onSecondaryAction() {
        highlightAnswers()
    }

    /**
     * Loops over answers.size, so prompts needs at least that many entries, or prompts[i] throws;
     * any extra prompts are left out. Answers become drop targets and prompts become draggable
     * boxes.
     */
    fun setAnswers(prompts: List<MatchingPromptViewData>, answers: List<MatchingPromptViewData>) {
        answersRoot.removeAllViews()
        initialAnswersRoot.removeAllViews()

        for (i in 0 until answers.size) {
            answersRoot.addView(createPromptView(answers[i]))
            initialAnswersRoot.addView(createAnswerView(prompts[i]))
        }
    }

    fun clearAnswers() {
        answersRoot.removeAllViews()
        initialAnswersRoot.removeAllViews()
    }

    /**
     * correctAnswers needs one entry per target. Text is written only on targets that currently
     * hold an AnswerBoxView, and then the listed positions are marked correct.
     */
    fun showCorrectAnswers(correctAnswers: List<String>, correctAnswerIndexes: MutableList<Int>) {
        ViewGroupUtils.getChildViews(answersRoot).forEachIndexed { index, child ->
            (child as EmptyAnswerBoxLayout).setAnswer(correctAnswers[index])
        }
        applyAnswerState(correctAnswerIndexes, AnswerState.CORRECT)
    }

    /**
     * Also true when there are no starting containers, or when every box has left them.
     */
    fun hasNoAnswers(): Boolean {
        return ViewGroupUtils.getChildViews(initialAnswersRoot).all { !(it as DragAndDropContainer).hasAnswerBox() }
    }

    fun setAnswersPopulatedListener(answersPopulatedListener: StringMapCallback) {
        this.answersPopulatedListener = answersPopulatedListener
    }

    fun setIncorrectAnswers(incorrectAnswersIndexes: List<Int>) {
        applyAnswerState(incorrectAnswersIndexes, AnswerState.INCORRECT)
    }
}
