/*
 * Runs a fill-in-the-blank player screen made of a cloze text with blanks, a list of answer
 * choices and a speaking hint area. User actions such as tapping a choice, typing in a blank,
 * selecting or clearing a blank, or tapping the microphone or its text are forwarded to the
 * injected presenter. The presenter drives the views back through the overridden view methods,
 * which set content, answers, display mode and listening state. Two flags, listening and
 * selectionLocked, decide together whether answer clicks are disabled. onViewReady must run before
 * any call that touches answersAdapter, because the adapter is created there.
 */
package com.galneno.gaia.ui.player.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import butterknife.OnClick
import com.galneno.R
import com.galneno.data.util.resource.ResourceUtils
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankAnswer
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankMode
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel.FillInTheBlankSegment
import com.galneno.gaia.ui.view.AnimatingMicrophoneView
import com.galneno.gaia.ui.view.ClozeTextView
import com.galneno.speech.ListenForPhrasesFinalResult
import app.injection2.FragmentComponent
import images.ImageLoader
import app.activity.ActivityView2
import app.activity.BaseActivityFragment
import app.activity.BaseView
import app.activity.DisplayMode
import app.activity.FillInBlankListener
import app.sequence.model.SequenceIdentifierModel

@SuppressLint("NonConstantResourceId")
class FillInTheBlankPlayerFragment : BaseActivityFragment<FillInTheBlankActivityStepModel, ArrayList<FillInTheBlankAnswer>>(), SpeakingPlayerView,
    ClozeTextView.ClozeListener {

    @BindView(R.id.answersRecyclerView)
    lateinit var answerRecyclerView: RecyclerView

    @BindView(R.id.speakRecorderAnimatingView)
    lateinit var animatingMicrophoneView: AnimatingMicrophoneView

    @BindView(R.id.speakAnswerText)
    lateinit var speakTextView: TextView

    @BindView(R.id.speakContainer)
    lateinit var speakContainerView: View

    @BindView(R.id.clozeTextView)
    lateinit var clozeTextView: ClozeTextView

    @BindView(R.id.inputContainer)
    lateinit var inputContainer: View

    /**
     * True while speech input is active; it is combined with selectionLocked whenever answer
     * clicks are recomputed.
     */
    private var listening: Boolean = false

    /**
     * Mirrors the lock given to the cloze view; while it is true, microphone and answer-text taps
     * are ignored.
     */
    private var selectionLocked: Boolean = false

    /**
     * Declared lateinit, so reading it before injectComponent assigns it throws.
     */
    lateinit var presenter: FillInBlankListener

    lateinit var audioPlayer: ImageLoader

    lateinit var resourceUtils: ResourceUtils

    private lateinit var answersAdapter: FillInTheBlankAnswersRecyclerAdapter

    private val viewCache = mutableMapOf<Int, View>()

    override fun getLayoutId() = R.layout.fragment_fill_in_the_blank_player

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.injectFillInTheBlankPlayer(this)
    }

    override fun getPresenter(): BaseView<out ActivityView2<*>> = presenter

    private fun submitAnswer(answer: String) {
        presenter.onTextSubmitted(answer)
    }

    private fun setupAnswersRecycler() {
        // Tapping a choice sends its text straight to the presenter as the submitted answer.
        answersAdapter = FillInTheBlankAnswersRecyclerAdapter(requireContext(), resourceUtils) { answer: String ->
            submitAnswer(answer)
        }
        val adapter = answersAdapter
        answerRecyclerView.adapter = adapter

        val divider = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // If the divider drawable cannot be loaded, the method returns early and the list shows no
        // dividers; the adapter is already attached by then.
        val drawable = ContextCompat.getDrawable(requireContext(), com.galneno.R.drawable.divider) ?: return
        divider.setDrawable(drawable)
        answerRecyclerView.addItemDecoration(divider)
    }

    override fun onViewReady() {
        setupAnswersRecycler()
        // Registering this fragment routes segment selection, clearing and text edits from the
        // cloze view to the presenter.
        clozeTextView.clozeListener = this
        // Choices stay hidden until showPhrases or showRetry2 makes the container visible.
        inputContainer.visibility = View.GONE
    }

    override fun onSelectionCleared() {
        // -1 tells the presenter that no segment is selected, the same value showListening passes
        // to setSelectedIndex.
        presenter.onSegmentSelected(-1)
    }

    fun clearViewCache() {
        viewCache.clear()
    }

    override fun onComplete() {
        ///nothing
    }

    override fun onAnswerChanged(answerIndex: Int, text: String?) {
        // answerIndex is not forwarded; only the edited text reaches the presenter.
        presenter.onTextChanged(text)
    }

    override fun highlightItem(index: Int) {
        // The keyboard is requested only when focusBlank returns a view for that index; otherwise
        // nothing happens.
        clozeTextView.focusBlank(index)?.let {
            requireActivity().getSystemService(Activity.INPUT_METHOD_SERVICE)
                .let { it as InputMethodManager }
                .showSoftInput(it, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    override fun showAnswerState(answers: ArrayList<FillInTheBlankAnswer>?, isEditable: Boolean) {
        // Answers are applied by position, and a null entry or null text sets that blank to an
        // empty string; a null list leaves the blanks unchanged.
        answers?.forEachIndexed { i, it ->
            clozeTextView.setAnswer(i, it?.text.orEmpty())
        }
    }

    override fun showListening() {
        // Hides the choices and removes focus and selection from the cloze view while speech is
        // being heard.
        inputContainer.visibility = View.GONE
        clozeTextView.clearFocus()
        clozeTextView.setSelectedIndex(-1)
    }

    override fun showResults(mode: FillInTheBlankMode, answers: List<List<String>>, segments: List<FillInTheBlankSegment>) {
        clozeTextView.setContent(mode, answers, segments)
    }

    override fun setAnswerSelectionLocked(locked: Boolean) {
        selectionLocked = locked
        clozeTextView.selectionLocked = selectionLocked
        // Clicks stay disabled if either flag is set; for example, unlocking while listening is
        // true still leaves them disabled.
        answersAdapter.setClicksDisabled(listening || selectionLocked)
    }

    override fun showPhrases(answers: List<FillInTheBlankAnswer>) {
        answersAdapter.setAnswers(answers)
        inputContainer.visibility = View.VISIBLE
    }

    override fun showProgress2() {
        // showFinalResult later returns the animation to its waiting state, whatever the result
        // holds.
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_LISTENING, 0)
    }

    override fun showFinalResult(result: ListenForPhrasesFinalResult) {
        animatingMicrophoneView.applyState(AnimatingMicrophoneView.ListenPhraseState.LISTEN_PHRASE_STATE_WAITING, 0)
    }

    /**
     * Setting listening to false does not re-enable answer clicks. They come back on the next
     * setAnswerSelectionLocked call, which checks both flags.
     */
    override fun setListening(b: Boolean) {
        listening = b
        if (b) {
            answersAdapter.setClicksDisabled(true)
            speakContainerView.visibility = View.VISIBLE
        } else {
            speakContainerView.visibility = View.GONE
        }
    }

    override fun showRetry2() {
        inputContainer.visibility = View.VISIBLE
    }

    override fun showEmpty() {
        // showEmpty, showRetry and hideRetry each give the adapter and the cloze view the same
        // display mode, so the two stay in step.
        val mode = DisplayMode.DISPLAY_MODE_RESULT
        answersAdapter.setDisplayMode(mode)
        clozeTextView.displayMode = mode
    }

    override fun showRetry() {
        val mode = DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS
        answersAdapter.setDisplayMode(mode)
        clozeTextView.displayMode = mode
    }

    override fun hideRetry() {
        // Clearing the selected choice and the blanks before switching to normal mode lets the
        // user answer from scratch.
        answersAdapter.setSelectedAnswer(null)
        val mode = DisplayMode.DISPLAY_MODE_NORMAL
        answersAdapter.setDisplayMode(mode)
        clozeTextView.resetAnswers()
        clozeTextView.displayMode = mode
    }

    override fun onSegmentSelected(segmentIndex: Int) {
        presenter.onSegmentSelected(segmentIndex)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cache is emptied together with the view, so no entry outlives the destroyed view
        // hierarchy.
        clearViewCache()
    }

    @OnClick(R.id.speakRecorderAnimatingView)
    fun onSpeakButtonClicked() {
        // Hint requests are dropped while selection is locked; onSpeakTextClicked applies the same
        // rule to the answer text.
        when (!selectionLocked) {
            true -> presenter.onShowHint()
            false -> {}
        }
    }

    @OnClick(R.id.speakAnswerText)
    fun onSpeakTextClicked() {
        when (!selectionLocked) {
            true -> presenter.onShowHint()
            false -> {}
        }
    }

    companion object {

        private val TAG = FillInTheBlankPlayerFragment::class.java.simpleName

        fun newInstance(sequenceIdModel: SequenceIdentifierModel,
                        lessonTitle: String,
                        averageScore: Int): BasePlayerFragment<*> {
            // Setting arguments on the new instance keeps them in the fragment's argument bundle,
            // which Android restores when it recreates the fragment.
            return FillInTheBlankPlayerFragment().apply {
                arguments = createArguments(sequenceIdModel, lessonTitle, averageScore)
            }
        }
    }

}
