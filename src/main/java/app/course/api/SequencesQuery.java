/*
 * Builds a GraphQL query that fetches one course's sequences for a given user and maps the JSON
 * reply into value objects. A caller creates the query with both ids, either directly or through
 * the builder. Request composition combines the minified document with the two variables. Every
 * parse overload ends in SimpleOperationResponseParser, which walks the reply with the mapper from
 * responseFieldMapper. Mapping runs top-down: SequencesDataMapper reads "course" through
 * CourseMapper, CourseMapper reads each list item through SequenceMapper, and SequenceMapper reads
 * __typename and then the SequenceSummary fragment from the same reader. Each value class computes
 * its toString and hashCode once and then caches them.
 */
package app.course.api;
import java.io.IOException;
import okio.Buffer;
import okio.ByteString;
import okio.BufferedSource;
import com.apollographql.apollo.api.internal.ResponseFieldMarshaller;

import com.apollographql.apollo.api.Operation;
import com.apollographql.apollo.api.OperationName;
import com.apollographql.apollo.api.Query;
import com.apollographql.apollo.api.Response;
import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.ScalarTypeAdapters;
import com.apollographql.apollo.api.internal.InputFieldMarshaller;
import com.apollographql.apollo.api.internal.InputFieldWriter;
import com.apollographql.apollo.api.internal.OperationRequestBodyComposer;
import com.apollographql.apollo.api.internal.QueryDocumentMinifier;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.SimpleOperationResponseParser;
import com.apollographql.apollo.api.internal.UnmodifiableMapBuilder;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import app.content.SequenceSummary;

/**
 * SequencesData is both the raw data type and the wrapped result type, which is why wrapData can
 * hand back its argument unchanged.
 */
public final class SequencesQuery implements Query<SequencesQuery.SequencesData, SequencesQuery.SequencesData, SequencesQuery.SequencesVariables> {
  @Override
  public Response<SequencesData> parse(ByteString byteString, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
    // Copies the bytes into an okio Buffer so the BufferedSource overload does the parsing; the
    // three convenience overloads all end in parse(BufferedSource, ScalarTypeAdapters).
    return parse(new Buffer().write(byteString), scalarTypeAdapters);
  }

  @Override
  public Response<SequencesData> parse(BufferedSource source) throws IOException {
    return parse(source, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public Response<SequencesData> parse(ByteString byteString) throws IOException {
    return parse(byteString, ScalarTypeAdapters.DEFAULT);
  }

  @Override
  public ByteString composeRequestBody(boolean autoPersistQueries, boolean withQueryDocument, ScalarTypeAdapters scalarTypeAdapters) {
    // Passes both flags through unchanged. The other composeRequestBody overloads instead fix
    // autoPersistQueries to false and withQueryDocument to true.
    return OperationRequestBodyComposer.compose(this, autoPersistQueries, withQueryDocument, scalarTypeAdapters);
  }

    /**
     * Minified once at class load. The fragment definitions after the query must stay. The
     * sequences selection spreads SequenceSummary, and that fragment spreads LocalizedTitleCommon,
     * CategorizedObjectiveCommon, LocalizableTextType, ImageArrayCommon and LocalizedTextCommon,
     * so removing any definition leaves a spread with no definition.
     */
    public static final String queryDocument = QueryDocumentMinifier.minify("query Sequences($userId: String!, $courseId: String!) {\n  course(courseId: $courseId, userId: $userId) {\n    __typename\n    courseId\n    sequences {\n      __typename\n      ...SequenceSummary\n    }\n  }\n}\nfragment SequenceSummary on Sequence {\n  __typename\n  sequenceId\n  version\n  localizedTitles {\n    __typename\n    ...LocalizedTitleCommon\n  }\n  interaction\n  objectivesHeading {\n    __typename\n    text\n    htmlText\n    localizations {\n      __typename\n      ...LocalizedTextCommon\n    }\n  }\n  objectives {\n    __typename\n    id\n    localizations {\n      __typename\n      ...LocalizedTitleCommon\n    }\n  }\n  categorizedObjectives {\n    __typename\n    ...CategorizedObjectiveCommon\n  }\n  targetedSkills\n  lessonTopics {\n    __typename\n    ...LocalizableTextType\n  }\n  images {\n    __typename\n    ...ImageArrayCommon\n  }\n}\nfragment LocalizedTitleCommon on LocalizedTitle {\n  __typename\n  locale\n  text\n  htmlText\n}\nfragment CategorizedObjectiveCommon on CategorizedObjective {\n  __typename\n  id\n  objectiveTexts {\n    __typename\n    ...LocalizableTextType\n  }\n  category {\n    __typename\n    ...LocalizableTextType\n  }\n}\nfragment LocalizableTextType on LocalizableText {\n  __typename\n  text\n  htmlText\n  localizations {\n    __typename\n    locale\n    text\n    htmlText\n  }\n}\nfragment ImageArrayCommon on ImageArray {\n  __typename\n  type\n  images {\n    __typename\n    type\n    media_uri\n  }\n}\nfragment LocalizedTextCommon on LocalizedText {\n  __typename\n  locale\n  text\n  htmlText\n}");
    /**
     * A single shared instance, returned by name() for every query object.
     */
    public static final OperationName operationName = new OperationName() {
        @Override
        public String name() {
            return "Sequences";
        }
    };
    /**
     * Set once in the constructor and never replaced, so variables() always returns the same
     * object.
     */
    private final SequencesVariables variables;

    /**
     * Parameter order is userId then courseId, the same order SequencesVariables takes. Both are
     * Strings, so swapped arguments would compile and silently send each id under the other's
     * name.
     */
    public SequencesQuery(String userId, String courseId) {
        Utils.checkNotNull(userId, "userId == null");
        Utils.checkNotNull(courseId, "courseId == null");
        variables = new SequencesVariables(userId, courseId);
    }

    public static SequencesQueryBuilder builder() {
        return new SequencesQueryBuilder();
    }

    @Override
    public String operationId() {
        // A fixed string returned as is on every call; nothing in this class derives it from
        // queryDocument.
        return "d6cb2bf0dfc473c9b9b8e6b3398fa63ae9f8fd40fe5ba45ec8582b1c6fb9f31e";
    }

    @Override
    public ResponseFieldMapper<SequencesData> responseFieldMapper() {
        // Returns a fresh mapper on each call. Its constructor builds the whole chain of child
        // mappers as fields, from CourseMapper down to the SequenceSummary mapper.
        return new SequencesData.SequencesDataMapper();
    }

    @Override
    public okio.ByteString composeRequestBody() {
        // Identical to g(...) except that it passes the fixed ScalarTypeAdapters.DEFAULT in place of caller-supplied
        // adapters.
        return OperationRequestBodyComposer.compose(this, false, true, ScalarTypeAdapters.DEFAULT);
    }

    @Override
    public String queryDocument() {
        return queryDocument;
    }

    @Override
    public Response<SequencesData> parse(okio.BufferedSource bufferedSource, ScalarTypeAdapters scalarTypeAdapters) throws IOException {
        // Each parse path arrives here. The parser drives responseFieldMapper over the reply and
        // uses the given adapters for scalar values.
        return SimpleOperationResponseParser.parse(bufferedSource, this, scalarTypeAdapters);
    }

    @Override
    public okio.ByteString composeRequestBody(ScalarTypeAdapters scalarTypeAdapters) {
        // Keeps the caller's adapters but always composes without persisted-query mode and with
        // the document included.
        return OperationRequestBodyComposer.compose(this, false, true, scalarTypeAdapters);
    }

    @Override
    public SequencesVariables variables() {
        return this.variables;
    }

    @Override
    public SequencesData wrapData(SequencesData sequencesData) {
        // Identity, because the data and wrapped types are the same class.
        return sequencesData;
    }

    @Override
    public OperationName name() {
        return operationName;
    }

    /**
     * Fields start as null and stay null until their setter runs.
     */
    public static final class SequencesQueryBuilder {
        private String courseId;
        private String userId;

        SequencesQueryBuilder() {
        }

        /**
         * Setters accept null and check nothing. Only build() passes the values to Utils.checkNotNull.
         */
        public SequencesQueryBuilder userId(String userId) {
            this.userId = userId;
            return this;
        }

        public SequencesQueryBuilder courseId(String courseId) {
            this.courseId = courseId;
            return this;
        }

        /**
         * A skipped setter fails here with the matching message. The constructor then repeats the
         * same two checks.
         */
        public SequencesQuery build() {
            Utils.checkNotNull(this.userId, "userId == null");
            Utils.checkNotNull(this.courseId, "courseId == null");
            return new SequencesQuery(this.userId, this.courseId);
        }
    }

    /**
     * Holds the variables twice: a map for valueMap and plain fields for marshaller. The
     * constructor fills both from the same arguments, so the two cannot disagree.
     */
    public static final class SequencesVariables extends Operation.Variables {
        private final transient Map<String, Object> variableValues = new LinkedHashMap<>();
        private final String courseId;
        private final String userId;

        SequencesVariables(String userId, String courseId) {
            this.userId = userId;
            this.courseId = courseId;
            // LinkedHashMap keeps insertion order, so valueMap lists userId before courseId, the
            // same order in which marshaller writes them.
            this.variableValues.put("userId", userId);
            this.variableValues.put("courseId", courseId);
        }

        @Override
        public InputFieldMarshaller marshaller() {
            return new InputFieldMarshaller() {
                @Override
                public void marshal(InputFieldWriter inputFieldWriter) throws IOException {
                    // The keys written here must match the $userId and $courseId variable names
                    // declared in queryDocument, or the server receives values it cannot bind.
                    inputFieldWriter.writeString("userId", SequencesVariables.this.userId);
                    inputFieldWriter.writeString("courseId", SequencesVariables.this.courseId);
                }
            };
        }

        @Override
        public Map<String, Object> valueMap() {
            // A read-only view over the map. Nothing changes the map after the constructor, so the
            // view never changes either.
            return Collections.unmodifiableMap(this.variableValues);
        }
    }

    public static class SequencesData implements Operation.Data {
      /**
       * Writing a response back (an Apollo store) is not done by the app, so there is nothing to
       * write it with.
       */
      @Override
      public ResponseFieldMarshaller marshaller() {
        throw new UnsupportedOperationException("response data is read only");
      }

        /**
         * A single root field, "course". Its argument map binds courseId and userId each to the
         * query variable of the same name, using the {"kind":"Variable","variableName":...} form.
         * The true flag marks the field as optional, so course may come back null.
         */
        static final ResponseField[] responseFields = {ResponseField.forObject("course", "course", new UnmodifiableMapBuilder<String, Object>(2).put("courseId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "courseId").build()).put("userId", new UnmodifiableMapBuilder<String, Object>(2).put("kind", "Variable").put("variableName", "userId").build()).build(), true, Collections.emptyList())};
        /**
         * Lazily filled cache. Two threads may both build the string, but since course is final
         * they store equal results.
         */
        private transient volatile String $toString;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * May be null, because the response field is optional.
         */
        final Course course;

        public SequencesData(Course course) {
            this.course = course;
        }

        public Course getCourse() {
            return this.course;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder appendable = new StringBuilder("Data{");
                appendable.append("course=");
                appendable.append(this.course);
                appendable.append("}");
                this.$toString = appendable.toString();
            }
            return this.$toString;
        }

        /**
         * Returns true for the same instance. Otherwise the other object must be a SequencesData
         * whose course is also null or is equal to this one.
         */
        public boolean equals(Object obj) {
            if (obj != this) {
                if (!(obj instanceof SequencesData)) {
                    return false;
                }
                SequencesData sequencesData = (SequencesData) obj;
                Course course = this.course;
                Course course2 = sequencesData.course;
                if (course == null) {
                    if (course2 != null) {
                        return false;
                    }
                } else if (!course.equals(course2)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            // A separate flag is used because 0 could be a real hash, so hashCode == 0 cannot mean
            // "not yet computed".
            if (!this.hashCodeMemoized) {
                Course course = this.course;
                // Worked case: a null course gives 0 ^ 1000003 = 1000003.
                this.hashCode = (course == null ? 0 : course.hashCode()) ^ 1000003;
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class SequencesDataMapper implements ResponseFieldMapper<SequencesData> {
            /**
             * One CourseMapper is created per SequencesDataMapper and reused on every map call.
             */
            final Course.CourseMapper courseMapper = new Course.CourseMapper();

            @Override
            public SequencesData map(ResponseReader responseReader) {
                // Reads the "course" object described by responseFields[0]. The nested callback
                // hands the inner reader to CourseMapper, which builds the Course passed to the
                // constructor.
                return new SequencesData(responseReader.readObject(SequencesData.responseFields[0], new ResponseReader.ObjectReader<Course>() {
                    @Override
                    public Course read(ResponseReader responseReader2) {
                        return SequencesDataMapper.this.courseMapper.map(responseReader2);
                    }
                }));
            }
        }
    }

    public static class Course {
        /**
         * Three fields are read in array order. Only __typename is required (the false flag);
         * courseId and sequences are optional.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("courseId", "courseId", null, true, Collections.emptyList()), ResponseField.forList("sequences", "sequences", null, true, Collections.emptyList())};
        private transient volatile String $toString;
        final String courseId;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        /**
         * Stored exactly as the mapper or caller passed it, and may be null.
         */
        final List<Sequence> sequences;
        final String typename;

        /**
         * Only typename goes through Utils.checkNotNull. courseId and sequences may be null, and equals,
         * hashCode and toString allow for that. The list is stored as passed in.
         */
        public Course(String typename, String courseId, List<Sequence> sequences) {
            // Throws when __typename is missing. This is why equals and hashCode can call typename
            // methods without a null check.
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.courseId = courseId;
            this.sequences = sequences;
        }

        public String getCourseId() {
            return this.courseId;
        }

        public List<Sequence> getSequences() {
            return this.sequences;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder appendable = new StringBuilder("Course{");
                appendable.append("__typename=");
                appendable.append(this.typename);
                appendable.append(", ");
                appendable.append("courseId=");
                appendable.append(this.courseId);
                appendable.append(", ");
                appendable.append("sequences=");
                appendable.append(this.sequences);
                appendable.append("}");
                this.$toString = appendable.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj != this) {
                if (!(obj instanceof Course)) {
                    return false;
                }
                Course course = (Course) obj;
                // Fields are compared in order: typename, then courseId, then sequences. The first
                // mismatch returns false.
                if (!this.typename.equals(course.typename)) {
                    return false;
                }
                String str = this.courseId;
                String str2 = course.courseId;
                if (str == null) {
                    if (str2 != null) {
                        return false;
                    }
                } else if (!str.equals(str2)) {
                    return false;
                }
                List<Sequence> list = this.sequences;
                List<Sequence> list2 = course.sequences;
                if (list == null) {
                    if (list2 != null) {
                        return false;
                    }
                } else if (!list.equals(list2)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // The hash is built as ((typenameHash ^ 1000003) * 1000003 ^ courseIdHash) *
                // 1000003, and the next line XORs in the list hash. A null courseId or a null list
                // contributes 0. The multiplications can overflow and wrap, as Java int arithmetic
                // does; the hash only needs to be stable.
                int hashCode = (((this.typename.hashCode() ^ 1000003) * 1000003) ^ (this.courseId == null ? 0 : this.courseId.hashCode())) * 1000003;
                List<Sequence> list = this.sequences;
                this.hashCode = hashCode ^ (list != null ? list.hashCode() : 0);
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class CourseMapper implements ResponseFieldMapper<Course> {
            /**
             * A single SequenceMapper is reused for every item in the sequences list.
             */
            final Sequence.SequenceMapper sequenceMapper = new Sequence.SequenceMapper();

            @Override
            public Course map(ResponseReader responseReader) {
                // Reads __typename, courseId and then the sequences list, in responseFields order.
                // Each list element is read as an object and handed to SequenceMapper.
                return new Course(responseReader.readString(Course.responseFields[0]), responseReader.readString(Course.responseFields[1]), responseReader.readList(Course.responseFields[2], new ResponseReader.ListReader<Sequence>() {
                    @Override
                    public Sequence read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Sequence>() {
                            @Override
                            public Sequence read(ResponseReader responseReader2) {
                                return CourseMapper.this.sequenceMapper.map(responseReader2);
                            }
                        });
                    }
                }));
            }
        }
    }

    public static class Sequence {
        /**
         * SequenceMapper only reads index 0, the required __typename.
         */
        static final ResponseField[] responseFields = {ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList()), ResponseField.forString("__typename", "__typename", null, false, Collections.emptyList())};
        private transient volatile String $toString;
        private final SequenceFragments fragments;
        private transient volatile int hashCode;
        private transient volatile boolean hashCodeMemoized;
        final String typename;

        public Sequence(String typename, SequenceFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            // Both values are required, so toString, equals and hashCode use them with no null
            // checks.
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public SequenceFragments getFragments() {
            return this.fragments;
        }

        public String toString() {
            if (this.$toString == null) {
                StringBuilder appendable = new StringBuilder("Sequence{");
                appendable.append("__typename=");
                appendable.append(this.typename);
                appendable.append(", ");
                appendable.append("fragments=");
                appendable.append(this.fragments);
                appendable.append("}");
                this.$toString = appendable.toString();
            }
            return this.$toString;
        }

        public boolean equals(Object obj) {
            if (obj != this) {
                if (!(obj instanceof Sequence)) {
                    return false;
                }
                Sequence sequence = (Sequence) obj;
                if (!this.typename.equals(sequence.typename) || !this.fragments.equals(sequence.fragments)) {
                    return false;
                }
                return true;
            }
            return true;
        }

        public int hashCode() {
            if (!this.hashCodeMemoized) {
                // Follows the same pattern as Course: (typenameHash ^ 1000003) * 1000003, then XOR
                // with the fragments hash. Neither part can be null.
                this.hashCode = ((this.typename.hashCode() ^ 1000003) * 1000003) ^ this.fragments.hashCode();
                this.hashCodeMemoized = true;
            }
            return this.hashCode;
        }

        public static final class SequenceMapper implements ResponseFieldMapper<Sequence> {
            final SequenceFragments.SequenceFragmentsMapper sequenceMapper = new SequenceFragments.SequenceFragmentsMapper();

            @Override
            public Sequence map(ResponseReader responseReader) {
                // The same reader is passed on to the fragments mapper. The SequenceSummary fields
                // are therefore read from the same JSON object as __typename, not from a nested
                // object.
                return new Sequence(responseReader.readString(Sequence.responseFields[0]), this.sequenceMapper.map(responseReader));
            }
        }

        /**
         * Groups the fragment spreads selected on a sequence. Here it holds only SequenceSummary.
         */
        public static class SequenceFragments {
            final SequenceSummary sequenceSummary;
            private transient volatile String $toString;
            private transient volatile int hashCode;
            private transient volatile boolean hashCodeMemoized;

            public SequenceFragments(SequenceSummary sequenceSummary) {
                // Throws if the fragment read produced null, so any Sequence that gets built
                // always carries a summary.
                this.sequenceSummary = Utils.checkNotNull(sequenceSummary, "sequenceSummary == null");
            }

            public SequenceSummary getSequenceSummary() {
                return this.sequenceSummary;
            }

            public String toString() {
                if (this.$toString == null) {
                    StringBuilder appendable = new StringBuilder("Fragments{");
                    appendable.append("sequenceSummary=");
                    appendable.append(this.sequenceSummary);
                    appendable.append("}");
                    this.$toString = appendable.toString();
                }
                return this.$toString;
            }

            public boolean equals(Object obj) {
                if (obj != this) {
                    if (!(obj instanceof SequenceFragments)) {
                        return false;
                    }
                    if (!this.sequenceSummary.equals(((SequenceFragments) obj).sequenceSummary)) {
                        return false;
                    }
                    return true;
                }
                return true;
            }

            public int hashCode() {
                if (!this.hashCodeMemoized) {
                    // Worked case: the result is the summary's hash XOR 1000003. The flag on the
                    // previous line stops it from being recomputed.
                    this.hashCode = this.sequenceSummary.hashCode() ^ 1000003;
                    this.hashCodeMemoized = true;
                }
                return this.hashCode;
            }

            public static final class SequenceFragmentsMapper implements ResponseFieldMapper<SequenceFragments> {
                /**
                 * A fragment field keyed on __typename with an empty condition list. readFragment
                 * uses it as the entry point for reading SequenceSummary.
                 */
                static final ResponseField[] responseFields = {ResponseField.forFragment("__typename", "__typename", Collections.emptyList())};
                final SequenceSummary.Mapper sequenceSummaryMapper = new SequenceSummary.Mapper();

                @Override
                public SequenceFragments map(ResponseReader responseReader) {
                    // Whatever readFragment returns goes straight into the SequenceFragments
                    // constructor, which rejects null.
                    return new SequenceFragments(responseReader.readFragment(responseFields[0], new ResponseReader.ObjectReader<SequenceSummary>() {
                        @Override
                        public SequenceSummary read(ResponseReader responseReader2) {
                            return SequenceFragmentsMapper.this.sequenceSummaryMapper.map(responseReader2);
                        }
                    }));
                }
            }
        }
    }
}
