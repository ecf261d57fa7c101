package app.progress

import com.apollographql.apollo.api.Mutation
import com.apollographql.apollo.api.Operation
import com.apollographql.apollo.api.OperationName
import com.apollographql.apollo.api.Response
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller
import com.apollographql.apollo.api.ResponseField
import com.apollographql.apollo.api.ScalarTypeAdapters
import com.apollographql.apollo.api.internal.InputFieldMarshaller
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer
import com.apollographql.apollo.api.internal.QueryDocumentMinifier
import com.apollographql.apollo.api.internal.ResponseFieldMapper
import com.apollographql.apollo.api.internal.ResponseReader
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser
import kotlin.jvm.Transient
import okio.BufferedSource
import app.telemetry.ActivityRecord
import app.telemetry.ValueType as CustomType
import okio.Buffer
import okio.ByteString

class AddProgressMutation(val userId: String, val messages: List<ActivityRecord>) : Mutation<AddProgressMutation.Data, AddProgressMutation.Data, Operation.Variables>
{
	override fun operationId() = OPERATION_ID

	override fun queryDocument() = QUERY_DOCUMENT

	override fun name() = OPERATION_NAME

	override fun responseFieldMapper(): ResponseFieldMapper<Data> = ResponseMapper()

	override fun wrapData(data: Data?) = data

	override fun parse(source: BufferedSource, scalarTypeAdapters: ScalarTypeAdapters) = SimpleOperationResponseParser.parse(source, this, scalarTypeAdapters)

	override fun composeRequestBody(scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters)

	override fun composeRequestBody() = OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT)

	override fun composeRequestBody(autoPersistQueries: Boolean, withQueryDocument: Boolean, scalarTypeAdapters: ScalarTypeAdapters) = OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters)

	override fun parse(source: BufferedSource): Response<Data> = parse(source, ScalarTypeAdapters.DEFAULT)

	override fun parse(byteString: ByteString, scalarTypeAdapters: ScalarTypeAdapters): Response<Data> = parse(Buffer().write(byteString), scalarTypeAdapters)

	override fun parse(byteString: ByteString): Response<Data> = parse(byteString, ScalarTypeAdapters.DEFAULT)

	/**
	 * Created once per mutation; the inner Variables reads userId and messages from this instance
	 * whenever it marshals.
	 */
	@Transient
	private val variables = Variables()

	override fun variables() = variables

	override fun toString() = "AddProgressMutation(userId=${userId}, messages=${messages})"

	override fun equals(other: Any?): Boolean
	{
		if (this === other) return true
		if (other !is AddProgressMutation) return false

		if (userId != other.userId) return false
		if (messages != other.messages) return false

		return true
	}

	override fun hashCode(): Int
	{
		var result = userId.hashCode()
		// Uses the same fields as equals, so equal mutations hash alike.
		result = 31 * result + messages.hashCode()
		return result
	}

	class Data(val progress: List<Progress>?) : Operation.Data
	{
		override fun marshaller(): ResponseFieldMarshaller = throw UnsupportedOperationException("response data is read only")

		override fun toString() =
			"Data(progress=${progress})"

		override fun equals(other: Any?): Boolean
		{
			if (this === other) return true
			if (other !is Data) return false

			if (progress != other.progress) return false

			return true
		}

		override fun hashCode() =
			this.progress?.hashCode() ?: 0

		companion object
		{
			// The argument map points at the operation variables by name, so "userId" and
			// "messages" must match both the keys written in Variables and the $-names declared in
			// QUERY_DOCUMENT.
			val RESPONSE_FIELDS =
				arrayOf(ResponseField.forList("progress", "progress", mapOf("userId" to mapOf("kind" to "Variable", "variableName" to "userId"), "messages" to mapOf("kind" to "Variable", "variableName" to "messages")), true, null))

			fun map(reader: ResponseReader) =
				Data(reader.readList(RESPONSE_FIELDS[0]) { it.readObject<Progress> { progress -> Progress.map(progress) } }?.filterNotNull())
		}
	}

	class Progress(val typename: String, val id: String?)
	{
		override fun toString() = "Progress(__typename=${typename}, id=${id})"

		override fun equals(other: Any?): Boolean
		{
			if (this === other) return true
			if (other !is Progress) return false

			if (typename != other.typename) return false
			if (id != other.id) return false

			return true
		}

		override fun hashCode(): Int
		{
			var result = typename.hashCode()
			result = 31 * result + (id?.hashCode() ?: 0)
			return result
		}

		companion object
		{
			val RESPONSE_FIELDS = arrayOf(ResponseField.forString("__typename", "__typename", null, false, null), ResponseField.forCustomType("id", "id", null, true, CustomType.ID, null))

			// __typename is declared non-nullable, so the !! assumes the server always sends it;
			// id is nullable and is read as a String through the CustomType.ID mapping.
			fun map(reader: ResponseReader) = Progress(reader.readString(RESPONSE_FIELDS[0])!!, reader.readCustomType<String>(RESPONSE_FIELDS[1] as ResponseField.CustomTypeField))
		}
	}

	inner class Variables : Operation.Variables()
	{
		override fun marshaller() = InputFieldMarshaller.invoke { writer ->
			writer.writeString("userId", userId)
			// Each ActivityRecord writes itself through its own marshaller; an empty list still
			// writes an empty array, which satisfies the non-null [ProgressMessage!]! type.
			writer.writeList("messages") { listItemWriter -> messages.forEach { listItemWriter.writeObject(it.serialize()) } }
		}

		override fun valueMap() = mutableMapOf<String, Any>("userId" to userId, "messages" to messages)
	}

	private class ResponseMapper : ResponseFieldMapper<Data>
	{
		override fun map(responseReader: ResponseReader) = Data.map(responseReader)
	}

	companion object
	{
		private val OPERATION_ID = "30448511c8951f9e548def4aedeed55632cff585669678d40071b216ba5b7ac5"

		// Whitespace is stripped before sending; the $-variable names here must stay in step with
		// Variables.
		private val QUERY_DOCUMENT = QueryDocumentMinifier.minify("mutation AddProgress(\$userId: String!, \$messages: [ProgressMessage!]!) {\n  progress(userId: \$userId, messages: \$messages) {\n    __typename\n    id\n  }\n}")

		private val OPERATION_NAME = object : OperationName
		{
			override fun name() = "AddProgress"
		}
	}
}
