package app.progress;

import a2.ResponseReader;
import progress.course.ProgressCourseCommon;
import vd.Function1;
import wd.Intrinsics;
import wd.Lambda;

/**
 * Reads the ProgressCourseCommon fragment through that type's shared mapper.
 */
final class ReadProgressCourseCommonLambda extends Lambda<ProgressCourseCommon> implements Function1<ResponseReader, ProgressCourseCommon> {

    /**
     * Stateless, so a single shared instance serves every fragment read.
     */
    public static final ReadProgressCourseCommonLambda INSTANCE = new ReadProgressCourseCommonLambda();

    ReadProgressCourseCommonLambda() {
        super(1);
    }

    @Override
    public final ProgressCourseCommon invoke(ResponseReader reader) {
        Intrinsics.e(reader, "reader");
        return ProgressCourseCommon.mapper.map(reader);
    }
}
