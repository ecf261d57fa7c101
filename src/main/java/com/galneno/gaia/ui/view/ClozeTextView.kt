/*
 * Renders a fill-in-the-blank exercise as rich text in an IndexedSpannableTextView. Each run of
 * segments joined without spaces is drawn as one combined bitmap behind a clickable image span.
 * setContent stores the segments, the correct answers and the mode, and resets the answer list.
 * Every later change to mode, selection or answers goes through rebuildText, which clears the
 * spans and builds the whole text again. In write mode with normal display, an EditText is laid
 * over each blank, placed from span rectangles reported by the text view's listener, and its edits
 * flow back through ClozeListener; selectionLocked blocks selection changes and answer reports.
 */
package com.galneno.gaia.ui.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.text.Editable
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.FrameLayout
import androidx.core.view.children
import answer.render.AnswerRenderer
import answer.render.BitmapInfo
import answer.render.ClickableImageSpan2
import answer.render.LinkTouchMovementMethod
import app.activity.DisplayMode
import app.di3.AppProvider
import app.resources2.LayoutIds
import app.resources2.WidgetIds
import app.ui.TextFormatter
import com.galneno.data.util.resource.ResourceUtils
import com.galneno.domain.model.activity.FillInTheBlankActivityStepModel
import component.ViewComponent
import javax.inject.Inject
import kotlin.math.roundToInt
import ui.binding.PresenterFactory

class ClozeTextView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attributeSet, defStyleAttr) {

    /**
     * Callbacks to the owner: positions are slot indices, and onAnswerChanged receives the field
     * text trimmed of surrounding whitespace.
     */
    interface ClozeListener {
        fun onSegmentSelected(position: Int)

        fun onSelectionCleared()

        fun onAnswerChanged(position: Int, text: String?)
    }

    companion object {
        /**
         * Matches any single character except line breaks, so every character of a word can be
         * masked to the same glyph when measuring widths.
         */
        private val wordSeparator = Regex(".")
    }

    @Inject
    lateinit var resourceUtils: ResourceUtils

    @Inject
    lateinit var htmlUtils: TextFormatter

    // While locked, taps and typing leave the selection and the answers untouched.
    var selectionLocked = false

    /**
     * Setting the mode redraws at once; any mode other than normal also removes every input field
     * and its watcher during that rebuild.
     */
    var displayMode = DisplayMode.DISPLAY_MODE_NORMAL
        set(value) {
            field = value
            rebuildText()
        }

    var clozeListener: ClozeListener? = null

    /**
     * Lazy because it needs the injected helpers and the inflated text view, and both are ready
     * only once init has run; it measures with the text view's paint, so bitmaps match the text's
     * font.
     */
    private val segmentBitmapFactory: AnswerRenderer by lazy {
        val tv = findViewById<IndexedSpannableTextView>(WidgetIds.indexedTextView)!!
        AnswerRenderer(this@ClozeTextView.resourceUtils, this@ClozeTextView.htmlUtils, tv.paint)
    }

    /**
     * Built on first use in init to inject resourceUtils and htmlUtils into this view.
     */
    private val viewComponent: ViewComponent by lazy {
        PresenterFactory.createProgressPresenter(
            (context.applicationContext as AppProvider).provideApp()
        )
    }

    private var fillInTheBlankMode: FillInTheBlankActivityStepModel.FillInTheBlankMode =
        FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_SELECT
    /**
     * One list of accepted strings per slot index; a user answer counts as correct only when it
     * exactly matches one of them.
     */
    private var correctAnswers: List<List<String?>> = emptyList()
    /**
     * One entry per SlotSegment, read by the slot's index; entries start as empty strings.
     */
    private var answers: MutableList<String?> = mutableListOf()
    /**
     * Each inner list is drawn as one unit, with no spaces between its members.
     */
    private var segmentGroups: List<List<FillInTheBlankActivityStepModel.FillInTheBlankSegment>> =
        emptyList()
    /**
     * Slot index currently selected, or -1 for none.
     */
    private var selectedIndex = -1
    /**
     * Input fields and their watchers are both keyed by the slot index as a string, which is also
     * the span id registered with the text view.
     */
    private val editTexts = HashMap<String, EditText>()
    private val textWatchers = HashMap<String, TextWatcher>()

    init {
        // Inflation must come first so that the view lookups below and in the lazy properties find
        // the text view.
        inflate(context, LayoutIds.viewClozeText, this)
        // Injection must precede any rendering, because segmentBitmapFactory reads the injected
        // fields.
        viewComponent.inject(this)
        setupIndexedTextView()
    }

    /**
     * Marks the slot as selected without redrawing and focuses its field; returns null when no
     * field exists for that index, as in select mode or a non-normal display.
     */
    fun focusBlank(index: Int): EditText? {
        selectedIndex = index
        return editTexts.get(index.toString())?.apply {
            requestFocus()
        }
    }

    fun setAnswer(index: Int, answer: String) {
        // Replaces the entry in place, so index must be below the number of slots.
        answers.removeAt(index);
        answers.add(index, answer)
        // Even when the redraw is skipped the answer stays stored, so the next rebuild draws it.
        if (fillInTheBlankMode.equals(FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_WRITE)) {
            // Skip rebuilding while one of the blanks is being edited.
            val blankHasFocus = editTexts.keys.any {
                editTexts[it]?.hasFocus() == true
            }
            if(blankHasFocus){
                return
            }
        }
        rebuildText()
    }

    fun setContent(
        fillInTheBlankMode: FillInTheBlankActivityStepModel.FillInTheBlankMode,
        correctAnswers: List<List<String?>>,
        segments: List<FillInTheBlankActivityStepModel.FillInTheBlankSegment>
    ) {
        this.fillInTheBlankMode = fillInTheBlankMode
        this.correctAnswers = correctAnswers
        segmentGroups = groupSegments(segments)
        // One empty answer per slot in segment order, e.g. segments given, slot, given, slot give
        // two empty strings.
        answers = segments
            .filterIsInstance<FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment>()
            .map { "" }
            .toMutableList()
        selectedIndex = -1
        // Removes the attached field views and their watchers, then clears the lookup maps.
        resetBlanks(true)
        rebuildText()
    }

    /**
     * Only write mode clears the stored answers, rebuilding them as empty strings from the grouped
     * segments; nothing is redrawn here, and text already typed into the fields stays.
     */
    fun resetAnswers() {
        if (fillInTheBlankMode.equals(FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_WRITE)) {
            answers = segmentGroups.flatten()
                .filterIsInstance<FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment>().map { "" }.toMutableList()
        }
    }

    fun setSelectedIndex(index: Int) {
        selectedIndex = index
        rebuildText()
    }

    /**
     * Always drops the text view's registered spans. With shouldClear it also removes every field
     * view, detaches each watcher and empties both maps, so the next normal rebuild creates fresh
     * fields.
     */
    fun resetBlanks(shouldClear: Boolean) {
        findViewById<IndexedSpannableTextView>(WidgetIds.indexedTextView)!!.clearSpans()
        // remove touch span views
        if (shouldClear) {
            removeBlankViews()
            // remove kb watcher
            editTexts.keys.forEach { index ->
                val editText = editTexts[index] ?: return@forEach
                val textWatcher = textWatchers[index]
                if (textWatcher != null) {
                    editText.removeTextChangedListener(textWatcher)
                }
            }
            editTexts.clear()
            textWatchers.clear()
            removeBlankViews()
        }
    }

    /**
     * Synchronized on the view so that two rebuilds cannot interleave their clearing and span
     * building.
     */
    private fun rebuildText() = synchronized(this) {
        // In normal display the fields survive and only the spans are cleared, which keeps typed
        // text and focus; the other modes show answers inside bitmaps and drop the fields.
        resetBlanks(displayMode != DisplayMode.DISPLAY_MODE_NORMAL)
        val sb = buildSpannableText()
        findViewById<IndexedSpannableTextView>(WidgetIds.indexedTextView)!!.setSpannableString(sb)
    }

    private fun buildSpannableText(): SpannableStringBuilder {
        val sb = SpannableStringBuilder()
        for (segments in segmentGroups) {
            // A lone non-slot segment is written as plain text: a given segment as formatted HTML,
            // an empty segment as a paragraph break.
            if (segments.size == 1) {
                val segment = segments.first()
                if (segment !is FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment) {
                    when (segment) {
                        is FillInTheBlankActivityStepModel.FillInTheBlankSegment.GivenSegment -> appendTextSegment(
                            sb,
                            segment
                        )

                        is FillInTheBlankActivityStepModel.FillInTheBlankSegment.EmptySegment -> sb.append(
                            "\n\n"
                        )

                        else -> {}
                    }
                    continue
                }
            } else if (segments.size <= 1) {
                continue
            }
            // Lone slots and every multi-segment group become one image span.
            appendImageSegments(sb, segments)
        }
        return sb
    }

    private fun appendTextSegment(
        sb: SpannableStringBuilder,
        segment: FillInTheBlankActivityStepModel.FillInTheBlankSegment.GivenSegment
    ) {
        val text = segment.prompt.text
        val htmlSpannableText = htmlUtils.formatHtml(text)
        sb.append(htmlSpannableText)
        // The trailing space is left out when the segment must join the one after it.
        if (!segment.isExcludeSpaceAfter) {
            sb.append(" ")
        }
    }

    private fun appendImageSegments(
        sb: SpannableStringBuilder, segments: List<FillInTheBlankActivityStepModel.FillInTheBlankSegment>
    ) {
        val writeMode = fillInTheBlankMode ==
                FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_WRITE
        // Each slot gets its blank bitmap and a span part keyed by its index. Given text gets a
        // bitmap and a part with no id, so only slots act as blanks. Empty segments are dropped.
        val blanks = segments.mapNotNull {
            when (it) {
                is FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment -> {
                    val blank = createBlankBitmap(it)
                    blank to ClickableImageSpan2.NestedSpan(
                        it.index.toString(), it.index, blank.bitmap.getWidth(), blank.answer, blank.highlightColor
                    )
                }

                is FillInTheBlankActivityStepModel.FillInTheBlankSegment.GivenSegment -> {
                    val blank = createTextBitmap(it)
                    blank to ClickableImageSpan2.NestedSpan(
                        null, null, blank.bitmap.getWidth(), blank.answer, blank.highlightColor
                    )
                }

                // EmptySegment
                else -> null
            }
        }
        // The bitmaps are joined left to right in the same order as the parts, and each part
        // carries its own bitmap's width; taps are handed to selectSegmentDelayed with the
        // reported position.
        val imageSpan = ClickableImageSpan2(
            context,
            combineBitmaps(blanks.map { it.first.bitmap }),
            blanks.map { it.second }
        ) { selectSegmentDelayed(it) }

        // Fields exist only for slots in write mode with normal display; in every other case the
        // answer is drawn inside the bitmap.
        if (displayMode == DisplayMode.DISPLAY_MODE_NORMAL && writeMode) {
            blanks.forEach { blank ->
                blank.second.run {
                    if (index != null && spanId != null) {
                        addBlankInput(
                            span = imageSpan,
                            position = index,
                            spanId = spanId,
                            text = blank.first.answer,
                            maxLength = blank.first.maxLength
                        )
                    }
                }
            }
        }
        // A one-character placeholder that the image span then covers, followed by a space that
        // separates it from the next group.
        sb.append("y")
        sb.setSpan(
            imageSpan,
            sb.length - 1,
            sb.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        sb.append(" ")
    }

    private fun addBlankInput(span: ClickableImageSpan2, position: Int, spanId: String, text: String?, maxLength:Int) {
        // A field is created once per span id and reused across rebuilds. setText runs before the
        // watcher is attached, so restoring the text does not report an answer change.
        if (editTexts.get(spanId) == null) {
            val editText = createBlankEditText(context, span, position).also { editText ->
                editText.setText(text)
                //Add length filter
                val filterArrays: Array<InputFilter> = arrayOf(InputFilter.LengthFilter(maxLength))
                editText.setFilters(filterArrays)
            }
            val textWatcher = object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    if(!selectionLocked){
                        // Span ids come from slot indices, so they parse back to the position the
                        // listener expects.
                        clozeListener?.run {spanId.toIntOrNull()?.let {
                            onAnswerChanged(it, s?.toString()?.trim())
                        }}
                    }
                }

                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                }

            }
            editText.addTextChangedListener(textWatcher)
            textWatchers.set(spanId, textWatcher)
            editTexts.set(spanId, editText)
            addView(editText)
        }
        // The span is registered again on every call because each rebuild clears the text view's
        // spans, and the layout listener looks up rectangles by this id.
        findViewById<IndexedSpannableTextView>(WidgetIds.indexedTextView)!!.addSpan(
            span,
            spanId
        )
    }

    /**
     * Closes a group after each segment that keeps its trailing space, so segments flagged to
     * exclude the space chain onto the next one. Example: given "re" (excluded), slot 0, given
     * "it" yield two groups: given "re" with slot 0, then given "it".
     */
    private fun groupSegments(
        segments: List<FillInTheBlankActivityStepModel.FillInTheBlankSegment>
    ): List<List<FillInTheBlankActivityStepModel.FillInTheBlankSegment>> {
        val result = ArrayList<List<FillInTheBlankActivityStepModel.FillInTheBlankSegment>>()
        var currentSegment =
            ArrayList<FillInTheBlankActivityStepModel.FillInTheBlankSegment>()
        for ((index, segment) in segments.withIndex()) {
            val isLast = index == segments.size - 1
            val isExcludeSpaceAfter = when (segment) {
                is FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment -> segment.isExcludeSpaceAfter
                is FillInTheBlankActivityStepModel.FillInTheBlankSegment.GivenSegment -> segment.isExcludeSpaceAfter
                else -> false
            }
            currentSegment.add(segment)
            if (!isExcludeSpaceAfter) {
                result.add(currentSegment)
                currentSegment = ArrayList()
            }
            // A run still open at the end, which happens when the last segment excludes its space,
            // is kept as its own group.
            if (isLast && currentSegment.isNotEmpty()) {
                result.add(currentSegment)
            }
        }
        return result
    }

    private fun createTextBitmap(
        segment: FillInTheBlankActivityStepModel.FillInTheBlankSegment.GivenSegment
    ): BitmapInfo {
        // Given text is its own width reference and is always drawn with its text shown and
        // without highlight.
        val text = segment.prompt.text
        // renderAnswer(displayMode, text, widest text, show text, highlighted, selected, correct, height offset)
        return segmentBitmapFactory.renderAnswer(displayMode, text, text ?: "", true, false, true, false, 0f)
    }

    private fun createBlankBitmap(
        segment: FillInTheBlankActivityStepModel.FillInTheBlankSegment.SlotSegment,
    ): BitmapInfo {
        val isWriteMode =
            fillInTheBlankMode == FillInTheBlankActivityStepModel.FillInTheBlankMode.FILL_IN_THE_BLANK_MODE_WRITE
        // correctAnswers must hold an entry for every slot index.
        val correctAnswer = correctAnswers[segment.index]
        val correctAnswerText = findWidestString(correctAnswer, false)
        // The sizing text decides the blank's width. In write mode every option is masked and a
        // seven-character masked word is added, so the blank is at least that wide; otherwise the
        // widest option sets the width.
        val answerText =
            findWidestString(
                if (isWriteMode) {
                    segment.answers.map(FillInTheBlankActivityStepModel.FillInTheBlankAnswer::getText) + "WWWWWWW"
                } else {
                    segment.answers.map(FillInTheBlankActivityStepModel.FillInTheBlankAnswer::getText)
                }, isWriteMode)

        var userAnswer = answers.getOrNull(segment.index)
        val isCorrect = correctAnswers[segment.index].contains(userAnswer)
        val isSelected = selectedIndex == segment.index
        // Example: in showing-answers mode, a wrong "cat" where only "dog" is accepted is replaced
        // by the widest accepted answer and drawn as incorrect, while a correct answer is drawn as
        // typed.
        return when (displayMode) {
            DisplayMode.DISPLAY_MODE_SHOWING_ANSWERS -> {
                if (!isCorrect) {
                    userAnswer = null
                }
                val shownAnswer = userAnswer ?: correctAnswerText
                segmentBitmapFactory.renderAnswer(displayMode, shownAnswer, answerText, true, true, false, isCorrect, 0f)
            }

            // In normal mode the answer is drawn only when it is non-empty and the mode is not
            // write mode, since in write mode the overlaid field shows it.
            DisplayMode.DISPLAY_MODE_NORMAL -> {
                segmentBitmapFactory.renderAnswer(
                    displayMode, userAnswer, answerText, !userAnswer.isNullOrEmpty() && !isWriteMode, true,
                    isSelected, isCorrect, 0f
                )
            }

            // Results show the user's own answer along with its correctness.
            DisplayMode.DISPLAY_MODE_RESULT -> {
                segmentBitmapFactory.renderAnswer(displayMode, userAnswer, answerText, true, true, false, isCorrect, 0f)
            }
        }
    }

    /**
     * Joins bitmaps side by side, aligned at the top. Widths 40 and 60 with heights 20 and 30 give
     * a 100 by 30 bitmap, with the second bitmap drawn at x 40. The list must not be empty.
     */
    private fun combineBitmaps(list: List<Bitmap>): Bitmap {
        val width = list.sumOf { it.getWidth() }
        var height = list.first().getHeight()
        list.forEach { bitmap ->
            if (height < bitmap.getHeight()) {
                height = bitmap.getHeight()
            }
        }
        val combinedBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(combinedBitmap)
        var currentWidth = 0.0f
        list.forEach { bitmap ->
            canvas.drawBitmap(bitmap, currentWidth, 0.0f, null)
            currentWidth += bitmap.getWidth()
        }
        return combinedBitmap
    }

    private fun findWidestString(list: List<String?>, maskWriteAnswer: Boolean): String {
        // Masking replaces every character with W, so the width depends on length rather than on
        // which letters are used.
        val list = if (maskWriteAnswer) {
            list.toPlaceholderWords()
        } else {
            list
        }

        // Null entries measure as one space, and the first of several equally wide strings wins
        // because the comparison is strict; an empty list gives an empty string.
        var maxStr = list.firstOrNull()
        if (list.size > 1) {
            val tv = findViewById<IndexedSpannableTextView>(WidgetIds.indexedTextView)!!
            val textPaint = tv.paint
            var maxWidth = textPaint.measureText(maxStr ?: " ")
            list.drop(1).forEach { str ->
                val width = textPaint.measureText(str ?: " ")
                if (maxWidth < width) {
                    maxWidth = width
                    maxStr = str
                }
            }
        }
        return maxStr ?: ""
    }

    /**
     * The field matches the text view's typeface and pixel size so typed text lines up with the
     * bitmaps, and its transparent background lets the blank drawing show through.
     */
    private fun createBlankEditText(
        context: Context,
        span: ClickableImageSpan2,
        position: Int
    ): BlankEditText = BlankEditText(context, span, position).apply {
        maxLines = 1
        setTextColor(Color.BLACK)
        val tv = this@ClozeTextView.findViewById<IndexedSpannableTextView>(WidgetIds.indexedTextView)!!
        setTypeface(tv.typeface)
        setTextSize(TypedValue.COMPLEX_UNIT_PX, tv.paint.textSize)
        setBackgroundColor(Color.TRANSPARENT)
        // Together these flags keep the keyboard from offering suggestions.
        inputType = InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS or InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
        imeOptions = EditorInfo.IME_ACTION_DONE
        gravity = Gravity.START or Gravity.TOP
    }

    /**
     * Passed to the text view's movement method as its callback. It does nothing while locked;
     * otherwise it notifies the listener, then clears the selection and redraws.
     */
    private fun clearSelection() {
        if (selectionLocked) return
        clozeListener?.onSelectionCleared()

        selectedIndex = -1
        rebuildText()
    }

    /**
     * Focus is first cleared from this view and all its children so an open field gives it up; the
     * selection is then applied 20 ms later.
     */
    private fun selectSegmentDelayed(position: Int) {
        clearFocus()
        handler.postDelayed({
            applySelectionDelayed(position)
        }, 20L)
    }

    private fun applySelectionDelayed(position: Int) {
        // The lock is checked again when the posted call runs, because it may have changed during
        // the delay.
        if (selectionLocked) return
        selectedIndex = position
        rebuildText()
        clozeListener?.onSegmentSelected(position)
    }

    private fun setupIndexedTextView(): IndexedSpannableTextView {
        val tv = findViewById<IndexedSpannableTextView>(WidgetIds.indexedTextView)!!
        tv.movementMethod = LinkTouchMovementMethod { clearSelection() }
        // Each time the text view reports span positions, every field is resized and moved onto
        // its span's rectangle. It also gets the renderer's horizontal padding, so its text starts
        // where the bitmap's would. Spans without a rectangle are skipped.
        tv.setIndexedSpannableListener {
            editTexts.keys.forEach { spanId ->
                val rect = tv.getSpanRect(spanId) ?: return@forEach
                val editText = editTexts.get(spanId) ?: return@setIndexedSpannableListener
                val params = LayoutParams(rect.width(), rect.height()).apply {
                    setMargins(rect.left, rect.top, 0, 0)
                }
                editText.layoutParams = params
                editText.setPadding(
                    segmentBitmapFactory.horizontalPadding.roundToInt(),
                    0,
                    segmentBitmapFactory.horizontalPadding.roundToInt(),
                    0
                )
                editText.invalidate()
            }
            invalidate()
        }
        return tv
    }

    private fun removeBlankViews() {
        // The matches are collected into a list before removal, so the child sequence is not
        // changed while it is being iterated.
        for (child in children.filter(EditTextPredicate).toList()) {
            child.invalidate()
            removeView(child)
        }
    }

    /**
     * For example "cat" becomes "WWW"; null entries stay null.
     */
    private fun List<String?>.toPlaceholderWords(): List<String?> =
        this.map { it?.replace(wordSeparator, "W") }

    /**
     * Also clears focus from every direct child, which includes the blank fields.
     */
    override fun clearFocus() {
        super.clearFocus()
        children.forEach { child -> child.clearFocus() }
    }
}
