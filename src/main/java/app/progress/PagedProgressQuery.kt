/*
 * Fetches one page of step-attempt progress records over GraphQL and turns the JSON reply into
 * immutable Kotlin objects. The outer query object holds the two variables, writes them into the
 * request through its variables marshaller, and hands the reply to the response parser, which
 * calls DataFieldMapper. The mapper then descends Data, ActivityStepAttemptExpandedConnection,
 * Node2 and Answer, plus PageInfo, with each fromReader reading its own fields array by index. The
 * query text in QUERY_DOCUMENT, the argument maps in Data.fields and every nested fields array
 * must name the same fields for the readers to find their values.
 */
package app.progress

import app.telemetry.ValueType as CustomType
import com.apollographql.apollo.api.Input
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Query
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import okio.Buffer
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.InputFieldWriter
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import okio.BufferedSource
import okio.ByteString

/**
 * bookmark is an Input so a caller can leave it undefined, which omits the variable from the
 * request, while pageSize is a plain Int because the document declares it Int!.
 */
class PagedProgressQuery(
        val bookmark: Input<String>,
        val pageSize: Int
) : Query<PagedProgressQuery.Data, PagedProgressQuery.Data, Operation.Variables>  {
    override fun name(): OperationName = OPERATION_NAME

    override fun operationId(): String = "bf78b9d575a88b56cadceb4f2a49b356aea733cd282e1971edb51539871f0cc2"

    override fun queryDocument(): String = QUERY_DOCUMENT

    override fun wrapData(data: Data?): Data? = data

    override fun responseFieldMapper(): ResponseFieldMapper<Data> = DataFieldMapper()

    /**
     * Passes autoPersistQueries false and withQueryDocument true, so the body carries the full
     * minified document rather than relying on the operation id alone.
     */
    override fun composeRequestBody(): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)
    }

    override fun variables(): Operation.Variables = variables

    /**
     * Same as the no-argument form but with caller-supplied scalar adapters, which decide how
     * custom scalars such as endTimestamp are encoded and decoded.
     */
    override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters): ByteString {
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)
    }

    override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> {
        return SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)
    }

    /**
     * The only overload that lets the caller choose persisted-query mode and whether the document
     * text is sent; the other two fix these to false and true.
     */
    override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters): ByteString =
        OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

    /**
     * All parse overloads funnel into the two-argument BufferedSource form; the ByteString ones
     * wrap the bytes in an okio Buffer first, and the one-argument ones use
     * ScalarTypeAdapters.DEFAULT.
     */
    override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

    override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

    override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

    /**
     * Two queries are equal when their variables match, which is what makes them interchangeable
     * as request keys; Input equality decides whether an absent bookmark and an explicit null one
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PagedProgressQuery) return false

        return this.bookmark == other.bookmark
            && this.pageSize == other.pageSize
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier combine, e.g. a bookmark hash of 2 and pageSize 20 give 2 * 31 +
        // 20 = 82.
        return this.bookmark.hashCode() * 31 + this.pageSize.hashCode()
    }

    override fun toString(): String {
        return "PagedProgressQuery(bookmark=$bookmark, pageSize=$pageSize)"
    }

    @Transient
    private val variables: Operation.Variables = object : Operation.Variables() {
        override fun marshaller(): InputFieldMarshaller = object : InputFieldMarshaller {
            override fun marshal(writer: InputFieldWriter) {
                // An undefined bookmark leaves the key out entirely, whereas a defined one is
                // written even when its value is null, so the server can tell "not given" from
                // "given as null".
                if(this@PagedProgressQuery.bookmark.defined) {
                    writer.writeString("bookmark", this@PagedProgressQuery.bookmark.value)
                }
                // Always written, since the document requires pageSize.
                writer.writeInt("pageSize", this@PagedProgressQuery.pageSize)
            }
        }

        // Must stay in step with marshal above: same keys under the same conditions, so both views
        // of the variables agree.
        override fun valueMap(): Map<String, Any?> {
            val valueMap = mutableMapOf<String, Any?>()
            if(this@PagedProgressQuery.bookmark.defined) {
                valueMap["bookmark"] = this@PagedProgressQuery.bookmark.value
            }
            valueMap["pageSize"] = this@PagedProgressQuery.pageSize
            return valueMap
        }
    }

    /**
     * The connection is nullable because its response field is declared optional in fields below,
     * so a null reply yields Data with a null connection rather than an error.
     */
    class Data(
        val activityStepAttemptExpandedConnection: ActivityStepAttemptExpandedConnection?
    ) : Operation.Data {
        /**
         * Response data here can only be read; any call that tries to marshal it back out throws.
         */
        override fun marshaller(): ResponseFieldMarshaller = throw UnsupportedOperationException("response data is read only")

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Data) return false

            return this.activityStepAttemptExpandedConnection == other.activityStepAttemptExpandedConnection
        }

        override fun hashCode(): Int {
            // Uses Kotlin's nullable hashCode extension, so a null connection hashes to 0.
            return this.activityStepAttemptExpandedConnection.hashCode()
        }

        override fun toString(): String {
            return "Data(activityStepAttemptExpandedConnection=$activityStepAttemptExpandedConnection)"
        }

        companion object {
            /**
             * The argument maps tie the field's after argument to the bookmark variable and first
             * to pageSize, matching the arguments written in QUERY_DOCUMENT.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forObject("activityStepAttemptExpandedConnection", "activityStepAttemptExpandedConnection",
                    mapOf(
                        "after" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "bookmark"
                        ),
                        "first" to mapOf(
                                "kind" to "Variable",
                                "variableName" to "pageSize"
                        )
                    ), true, null)
            )

            fun fromReader(reader: ResponseReader): Data {
                // readObject yields null when the field is null in the reply, which the nullable
                // constructor parameter accepts.
                return Data(reader.readObject(fields[0]) { reader -> ActivityStepAttemptExpandedConnection.fromReader(reader) })
            }
        }
    }

    class ActivityStepAttemptExpandedConnection(
        val __typename: String,
        val pageInfo: PageInfo,
        val nodes: List<Node2?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActivityStepAttemptExpandedConnection) return false

            return this.__typename == other.__typename
                && this.pageInfo == other.pageInfo
                && this.nodes == other.nodes
        }

        override fun hashCode(): Int {
            // Folds three parts with 31, using 0 for a null node list, e.g. parts 1, 2 and null
            // give (1 * 31 + 2) * 31 + 0 = 1023.
            return (__typename.hashCode() * 31 + pageInfo.hashCode()) * 31 + (nodes?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "ActivityStepAttemptExpandedConnection(__typename=$__typename, pageInfo=$pageInfo, nodes=$nodes)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forObject("pageInfo", "pageInfo", null, false, null),
                ResponseField.forList("nodes", "nodes", null, true, null)
            )

            /**
             * Reads fields in array order; the !! on __typename and pageInfo throw if the reply
             * omits them. A null nodes list stays null, but the map with it!! throws on any null
             * element, so a returned list never actually contains nulls despite its element type.
             */
            fun fromReader(reader: ResponseReader): ActivityStepAttemptExpandedConnection {
                return ActivityStepAttemptExpandedConnection(
                        reader.readString(fields[0])!!,
                        reader.readObject(fields[1]) { reader -> PageInfo.fromReader(reader) }!!,
                        reader.readList(fields[2]) { listItemReader ->
                            listItemReader.readObject { reader ->
                                Node2.fromReader(reader)
                            }
                        }?.map { it!! }
                )
            }
        }
    }

    /**
     * One step attempt; only score and answers may be null, and endTimestamp is typed Any because
     * its runtime class depends on the adapter registered for the DATETIME custom type.
     */
    class Node2(
        val __typename: String,
        val courseId: String,
        val sequenceId: String,
        val version: Int,
        val activityId: String,
        val activityAttemptId: String,
        val activityStepId: String,
        val activityStepAttemptId: String,
        val score: Double?,
        val skipped: Boolean,
        val durationMs: Int,
        val endTimestamp: Any,
        val answers: List<Answer?>?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Node2) return false

            // score is compared as Any? so equality goes through Double.equals, matching
            // score.hashCode below: NaN equals NaN and 0.0 differs from -0.0, which plain Double?
            // == would treat the other way.
            return this.__typename == other.__typename
                && this.courseId == other.courseId
                && this.sequenceId == other.sequenceId
                && this.version == other.version
                && this.activityId == other.activityId
                && this.activityAttemptId == other.activityAttemptId
                && this.activityStepId == other.activityStepId
                && this.activityStepAttemptId == other.activityStepAttemptId
                && (this.score as Any?) == (other.score as Any?)
                && this.skipped == other.skipped
                && this.durationMs == other.durationMs
                && this.endTimestamp == other.endTimestamp
                && this.answers == other.answers
        }

        override fun hashCode(): Int {
            // Each line multiplies the running value by 31 and adds the next part's hash; Int
            // overflow just wraps, and null score or answers add 0.
            var result = __typename.hashCode()
            result = result * 31 + courseId.hashCode()
            result = result * 31 + sequenceId.hashCode()
            result = result * 31 + version.hashCode()
            result = result * 31 + activityId.hashCode()
            result = result * 31 + activityAttemptId.hashCode()
            result = result * 31 + activityStepId.hashCode()
            result = result * 31 + activityStepAttemptId.hashCode()
            result = result * 31 + (score?.hashCode() ?: 0)
            // Booleans add 1 for true and 0 for false.
            result = result * 31 + (if (skipped) 1 else 0)
            result = result * 31 + durationMs.hashCode()
            result = result * 31 + endTimestamp.hashCode()
            result = result * 31 + (answers?.hashCode() ?: 0)
            return result
        }

        override fun toString(): String {
            return "Node(__typename=$__typename, courseId=$courseId, sequenceId=$sequenceId, version=$version, activityId=$activityId, activityAttemptId=$activityAttemptId, activityStepId=$activityStepId, activityStepAttemptId=$activityStepAttemptId, score=$score, skipped=$skipped, durationMs=$durationMs, endTimestamp=$endTimestamp, answers=$answers)"
        }

        companion object {
            /**
             * Indices here are what fromReader uses positionally, so inserting or reordering an
             * entry means updating every fields[n] read below; endTimestamp is decoded through the
             * ScalarTypeAdapters via CustomType.DATETIME.
             */
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("courseId", "courseId", null, false, null),
                ResponseField.forString("sequenceId", "sequenceId", null, false, null),
                ResponseField.forInt("version", "version", null, false, null),
                ResponseField.forString("activityId", "activityId", null, false, null),
                ResponseField.forString("activityAttemptId", "activityAttemptId", null, false, null),
                ResponseField.forString("activityStepId", "activityStepId", null, false, null),
                ResponseField.forString("activityStepAttemptId", "activityStepAttemptId", null, false, null),
                ResponseField.forDouble("score", "score", null, true, null),
                ResponseField.forBoolean("skipped", "skipped", null, false, null),
                ResponseField.forInt("durationMs", "durationMs", null, false, null),
                ResponseField.forCustomType("endTimestamp", "endTimestamp", null, false, CustomType.DATETIME, null),
                ResponseField.forList("answers", "answers", null, true, null)
            )

            /**
             * Reads each field by index in the same order as the constructor parameters; every !!
             * throws on a missing required value, and the answers list throws on a null element
             * just as nodes does in the connection.
             */
            fun fromReader(reader: ResponseReader): Node2 {
                return Node2(
                        reader.readString(fields[0])!!,
                        reader.readString(fields[1])!!,
                        reader.readString(fields[2])!!,
                        reader.readInt(fields[3])!!,
                        reader.readString(fields[4])!!,
                        reader.readString(fields[5])!!,
                        reader.readString(fields[6])!!,
                        reader.readString(fields[7])!!,
                        reader.readDouble(fields[8]),
                        reader.readBoolean(fields[9])!!,
                        reader.readInt(fields[10])!!,
                        reader.readCustomType<Any>(fields[11]  as ResponseField.CustomTypeField)!!,
                        reader.readList(fields[12]) { listItemReader ->
                            listItemReader.readObject { reader ->
                                Answer.fromReader(reader)
                            }
                        }?.map { it!! }
                )
            }
        }
    }

    /**
     * A single answer on a step attempt; both answer and correct may be absent in the reply.
     */
    class Answer(
        val __typename: String,
        val answer: String?,
        val correct: Boolean?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Answer) return false

            return this.__typename == other.__typename
                && this.answer == other.answer
                && this.correct == other.correct
        }

        override fun hashCode(): Int {
            // Same 31-multiplier fold as the other types, with 0 standing in for a null answer or
            // correct.
            return (__typename.hashCode() * 31 + (answer?.hashCode() ?: 0)) * 31 + (correct?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "Answer(__typename=$__typename, answer=$answer, correct=$correct)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forString("answer", "answer", null, true, null),
                ResponseField.forBoolean("correct", "correct", null, true, null)
            )

            /**
             * Only __typename is forced non-null; answer and correct pass through as read, null
             * included.
             */
            fun fromReader(reader: ResponseReader): Answer {
                return Answer(
                        reader.readString(fields[0])!!,
                        reader.readString(fields[1]),
                        reader.readBoolean(fields[2])
                )
            }
        }
    }

    /**
     * Paging state for the connection: since the query's after argument takes the bookmark
     * variable, an endCursor from one page is the value to wrap in an Input for the next query,
     * and hasNextPage false means there is nothing further.
     */
    class PageInfo(
        val __typename: String,
        val hasNextPage: Boolean,
        val endCursor: String?
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is PageInfo) return false

            return this.__typename == other.__typename
                && this.hasNextPage == other.hasNextPage
                && this.endCursor == other.endCursor
        }

        override fun hashCode(): Int {
            // hasNextPage contributes 1 or 0 and a null endCursor contributes 0, e.g. parts 5,
            // true and null give (5 * 31 + 1) * 31 + 0 = 4836.
            return (__typename.hashCode() * 31 + (if (hasNextPage) 1 else 0)) * 31 + (endCursor?.hashCode() ?: 0)
        }

        override fun toString(): String {
            return "PageInfo(__typename=$__typename, hasNextPage=$hasNextPage, endCursor=$endCursor)"
        }

        companion object {
            private val fields: Array<ResponseField> = arrayOf(
                ResponseField.forString("__typename", "__typename", null, false, null),
                ResponseField.forBoolean("hasNextPage", "hasNextPage", null, false, null),
                ResponseField.forString("endCursor", "endCursor", null, true, null)
            )

            /**
             * endCursor is nullable, while __typename and hasNextPage throw if missing.
             */
            fun fromReader(reader: ResponseReader): PageInfo {
                return PageInfo(
                        reader.readString(fields[0])!!,
                        reader.readBoolean(fields[1])!!,
                        reader.readString(fields[2])
                )
            }
        }
    }

    /**
     * The entry point responseFieldMapper returns; the parser calls map with a reader at the top
     * of the data object.
     */
    class DataFieldMapper : ResponseFieldMapper<Data> {
        override fun map(responseReader: ResponseReader): Data {
            return Data.fromReader(responseReader);
        }
    }

    companion object {
        /**
         * Must match the operation name written in QUERY_DOCUMENT.
         */
        val OPERATION_NAME: OperationName = object : OperationName {
            override fun name(): String = "PagedProgress"
        }

        /**
         * Minified once when the companion loads; ${'$'} yields a literal dollar sign so Kotlin
         * does not read $bookmark as a string template, and the selection set must list the same
         * fields the fields arrays read.
         */
        val QUERY_DOCUMENT: String = QueryDocumentMinifier.minify("query PagedProgress(${'$'}bookmark: String, ${'$'}pageSize: Int!) {\n" +
                "  activityStepAttemptExpandedConnection(after: ${'$'}bookmark, first: ${'$'}pageSize) {\n" +
                "    __typename\n" +
                "    pageInfo {\n" +
                "      __typename\n" +
                "      hasNextPage\n" +
                "      endCursor\n" +
                "    }\n" +
                "    nodes {\n" +
                "      __typename\n" +
                "      courseId\n" +
                "      sequenceId\n" +
                "      version\n" +
                "      activityId\n" +
                "      activityAttemptId\n" +
                "      activityStepId\n" +
                "      activityStepAttemptId\n" +
                "      score\n" +
                "      skipped\n" +
                "      durationMs\n" +
                "      endTimestamp\n" +
                "      answers {\n" +
                "        __typename\n" +
                "        answer\n" +
                "        correct\n" +
                "      }\n" +
                "    }\n" +
                "  }\n" +
                "}")
    }
}
