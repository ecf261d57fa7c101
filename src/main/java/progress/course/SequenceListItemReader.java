/*
 * Begins the list-reading chain: ProgressCourseCommon's mapper passes this singleton to readList
 * for the sequences field, and each element is opened as an object through SequenceReader.
 */
package progress.course;

import com.apollographql.apollo.api.internal.ResponseReader;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

// Reads one element of the course's "sequences" list.
final class SequenceListItemReader extends Lambda<ProgressCourseCommon.Sequence> implements Function1<ResponseReader.ListItemReader, ProgressCourseCommon.Sequence> {
    public static final SequenceListItemReader INSTANCE = new SequenceListItemReader();

    SequenceListItemReader() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon.Sequence invoke(ResponseReader.ListItemReader reader) {
        Intrinsics.checkNotNullParameter(reader, "reader");
        // Each sequence element gets its own object-scoped reader.
        return reader.readObject(SequenceReader.INSTANCE);
    }
}
