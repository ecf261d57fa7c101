/*
 * Keeps an answer string with a correctness flag and encodes two shapes in it: "answerId:promptId"
 * pairs and substep records prefixed "SS:". The companion factories build each shape, and
 * parseSubstepProgress reads only the substep shape back.
 */
package app.progress6

import answerformat.MissingSubstepException
import answerformat.SubstepAnswerFormat
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.galneno.gaia.progress.domain.model.ProgressAnswerModel")
data class ProgressAnswerModel(
    val correct: Boolean,
    val answer: String
) {
    // Substep answers are stored as "SS:<substepId>:<score>:<isSkipped>".
    fun parseSubstepProgress(): Pair<String, SubstepAnswerFormat> {

        if (!answer.startsWith("SS:")) {
            throw MissingSubstepException("Progress answer does not contain substep progress $answer")
        }

        try {
            val resultDataString = answer.substring(3)
            // limit = 3 keeps any further colons in the third part, so "SS:a:0.5:true" yields "a",
            // 0.5 and true.
            val splittedResultData = resultDataString.split(':', limit = 3)
            val substepId = splittedResultData[0]
            return Pair(
                substepId,
                SubstepAnswerFormat(
                    splittedResultData[1].toFloat(),
                    splittedResultData[2].toBoolean()
                )
            )
        } catch (e: Exception) {
            // A split with fewer than three parts or an unparsable score also ends here and is
            // reported like a missing prefix.
            throw MissingSubstepException("Progress answer does not contain substep progress $answer")
        }
    }

    companion object {
        fun createFromIds(correct: Boolean, answerId: String, promptId: String): ProgressAnswerModel =
            ProgressAnswerModel(
                correct = correct,
                answer = "$answerId:$promptId"
            )

        fun createSubstep(substepId: String, score: Float, isSkipped: Boolean): ProgressAnswerModel =
            ProgressAnswerModel(
                correct = score == 1f,
                answer = "SS:$substepId:$score:$isSkipped"
            )
    }
}
