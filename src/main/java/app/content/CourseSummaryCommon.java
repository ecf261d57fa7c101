/*
 * Maps a GraphQL course-summary object from an Apollo ResponseReader into a tree of value objects
 * for images, localized titles, topics, sequences and localized descriptions.
 * CourseSummaryCommonMapper reads the top-level FIELDS in order and hands each list element to a
 * per-type mapper. TopicMapper reads its own localizations and images lists the same way. The
 * wrapper types Image, ImageItem, LocalizedTitle and Localization read __typename and then pass
 * the same reader to a fragments mapper that builds an ImageArrayCommon or LocalizedTitleCommon.
 * Each value class checks its __typename, or its one wrapped fragment, for null in the
 * constructor, compares fields by value, and caches its toString and hashCode in transient
 * volatile fields. The mappers address FIELDS entries by position, so the array order and the read
 * calls must stay aligned.
 */
package app.content;

import com.apollographql.apollo.api.ResponseField;
import com.apollographql.apollo.api.internal.ResponseFieldMapper;
import com.apollographql.apollo.api.internal.ResponseReader;
import com.apollographql.apollo.api.internal.Utils;

import java.util.Collections;
import java.util.List;

import app.telemetry.ValueType;

/**
 * Result for one course summary. Only __typename is required; every other field, including each
 * list, may be null when the response leaves it out.
 */
public class CourseSummaryCommon {

    /**
     * Descriptors that CourseSummaryCommonMapper reads by index: 0 __typename, 1 courseId, 2
     * description, 3 images, 4 localizedTitles, 5 topics, 6 sequences, 7 localizedDescriptions.
     * The fourth argument is Apollo's optional flag, so only __typename is declared required.
     * Inserting or reordering an entry shifts every FIELDS[n] in the mapper.
     */
    static final ResponseField[] FIELDS = {
            ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("courseId", "courseId", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forString("description", "description", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("images", "images", null,true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("localizedTitles", "localizedTitles", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("topics", "topics", null,true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("sequences", "sequences", null, true, Collections.<ResponseField.Condition>emptyList()),
            ResponseField.forList("localizedDescriptions", "localizedDescriptions", null,true, Collections.<ResponseField.Condition>emptyList())
    };

    /**
     * Package-private with no getter, so only code in app.content reads it directly; equals and
     * hashCode use it without a null guard because the constructor rejects null.
     */
    final String typename;
    final String courseId;
    final String description;
    /**
     * Lists are kept by reference. The hash and string are computed once and then cached, so
     * changing a list's contents afterwards leaves those cached values describing the old
     * contents.
     */
    final List<Image> images;
    final List<LocalizedTitle> localizedTitles;
    final List<Topic> topics;
    final List<Sequence> sequences;
    final List<LocalizedDescription> localizedDescriptions;

    /**
     * Filled on the first toString call. It is volatile so that a string built by one thread
     * becomes visible to other threads.
     */
    private transient volatile String cachedToString;

    /**
     * Meaningful only once hashCodeComputed is true. Zero is a legal hash result, so a separate
     * flag marks the value as set rather than a check for zero.
     */
    private transient volatile int cachedHashCode;

    private transient volatile boolean hashCodeComputed;

    /**
     * Only typename is checked: Utils.checkNotNull throws with the given message when it is null.
     * A response without __typename therefore fails here instead of later in equals or hashCode,
     * which both dereference typename directly.
     */
    public CourseSummaryCommon(String typename, String courseId, String description, List<Image> images, List<LocalizedTitle> localizedTitles, List<Topic> topics, List<Sequence> sequences, List<LocalizedDescription> localizedDescriptions) {
        this.typename = Utils.checkNotNull(typename, "__typename == null");
        this.courseId = courseId;
        this.description = description;
        this.images = images;
        this.localizedTitles = localizedTitles;
        this.topics = topics;
        this.sequences = sequences;
        this.localizedDescriptions = localizedDescriptions;
    }

    public String getCourseId() {
        return courseId;
    }

    public String getDescription() {
        return description;
    }

    /**
     * May be null, which is distinct from an empty list; equals and hashCode treat the two
     * differently, so callers must handle both.
     */
    public List<Image> getImages() {
        return images;
    }

    public List<LocalizedDescription> getLocalizedDescriptions() {
        return localizedDescriptions;
    }

    public List<LocalizedTitle> getLocalizedTitles() {
        return localizedTitles;
    }

    public List<Sequence> getSequences() {
        return sequences;
    }

    public List<Topic> getTopics() {
        return topics;
    }

    @Override
    public String toString() {
        // The cache check is not synchronized: two threads may both see null and each build the
        // string, and the later write is kept.
        if (cachedToString == null) {
            // Each list prints through its own toString, which calls the elements' cached toString
            // methods in turn; a null field prints as the text null.
            cachedToString = "CourseSummaryCommon{"
                    + "__typename=" + this.typename + ", "
                    + "courseId=" + this.courseId + ", "
                    + "description=" + this.description + ", "
                    + "images=" + this.images + ", "
                    + "localizedTitles=" + this.localizedTitles + ", "
                    + "topics=" + this.topics + ", "
                    + "sequences=" + this.sequences + ", "
                    + "localizedDescriptions=" + this.localizedDescriptions
                    + "}";
        }
        return this.cachedToString;
    }

    @Override
    public boolean equals(Object o) {
        // The identity shortcut skips comparing all eight fields when an object is compared with
        // itself.
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) falls through to false without a separate
        // check.
        if (o instanceof CourseSummaryCommon) {
            CourseSummaryCommon that = (CourseSummaryCommon) o;
            // typename is never null after construction and is compared directly. Every other
            // field counts as equal when both sides are null or both are equal, so a null list and
            // an empty list do not compare equal.
            return this.typename.equals(that.typename)
                    && (this.courseId == null ? that.courseId == null : this.courseId.equals(that.courseId))
                    && (this.description == null ? that.description == null : this.description.equals(that.description))
                    && (this.images == null ? that.images == null : this.images.equals(that.images))
                    && (this.localizedTitles == null ? that.localizedTitles == null : this.localizedTitles.equals(that.localizedTitles))
                    && (this.topics == null ? that.topics == null : this.topics.equals(that.topics))
                    && (this.sequences == null ? that.sequences == null : this.sequences.equals(that.sequences))
                    && (this.localizedDescriptions == null ? that.localizedDescriptions == null : this.localizedDescriptions.equals(that.localizedDescriptions));
        }
        return false;
    }

    @Override
    public int hashCode() {
        // Computed once. The multiply-then-xor sequence with 1000003 folds in the fields in a
        // fixed order, so swapping two fields' values changes the result. A null field adds 0 to
        // the xor but still goes through the multiply.
        if (!hashCodeComputed) {
            int h = 1;
            // Example: starting from 1, this multiply gives 1000003. A typename of "A" (hash 65)
            // then xors that to 999938. Later multiplies overflow and wrap, as Java int arithmetic
            // always does.
            h *= 1000003;
            h ^= this.typename.hashCode();
            h *= 1000003;
            h ^= (this.courseId == null) ? 0 : this.courseId.hashCode();
            h *= 1000003;
            h ^= (this.description == null) ? 0 : this.description.hashCode();
            h *= 1000003;
            // A null list adds 0, while an empty list adds its List.hashCode of 1, which keeps the
            // hash in line with the null-versus-empty distinction drawn in equals.
            h ^= (this.images == null) ? 0 : this.images.hashCode();
            h *= 1000003;
            h ^= (this.localizedTitles == null) ? 0 : this.localizedTitles.hashCode();
            h *= 1000003;
            h ^= (this.topics == null) ? 0 : this.topics.hashCode();
            h *= 1000003;
            h ^= (this.sequences == null) ? 0 : this.sequences.hashCode();
            h *= 1000003;
            h ^= (this.localizedDescriptions == null) ? 0 : this.localizedDescriptions.hashCode();
            // The hash is stored before the volatile flag is set, so a thread that reads
            // hashCodeComputed as true also sees the stored value. Reversing these two writes
            // could let another thread return 0 early.
            cachedHashCode = h;
            hashCodeComputed = true;
        }
        return cachedHashCode;
    }


    /**
     * Element type of Topic.images: the object's __typename plus an ImageArrayCommon read as a
     * fragment of the same object. Image has the same shape but is a separate class, and the
     * instanceof check in equals keeps an ImageItem from ever equalling an Image.
     */
    public static class ImageItem {

        /**
         * Only index 0 is read, by ImageItemMapper. The fragments mapper declares its own FIELDS,
         * which hides this array inside that class.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Required, because the constructor rejects null; equals, hashCode and toString therefore
         * call into fragments without a null check.
         */
        private final ImageItemFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public ImageItem(String typename, ImageItemFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ImageItemFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The printed label is Image1, not the class name, so log searches for this type
                // must use that label.
                cachedToString = "Image1{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof ImageItem) {
                ImageItem that = (ImageItem) o;
                // Both fields are non-null by construction, so no null guards are needed, unlike
                // in Topic.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Delegates to ImageItemFragments.hashCode, which caches its own value, so the
                // fragment's hash is computed at most once however often the outer hash is
                // rebuilt.
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the single fragment spread of an image item. Its mapper fills it from the same
         * reader the outer ImageItemMapper was given.
         */
        public static class ImageItemFragments {

            final ImageArrayCommon imageArrayCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ImageItemFragments(ImageArrayCommon imageArrayCommon) {
                // A null fragment is rejected here, and this is what lets equals and hashCode
                // below skip null checks.
                this.imageArrayCommon = Utils.checkNotNull(imageArrayCommon, "imageArrayCommon == null");
            }

            public ImageArrayCommon getImageArrayCommon() {
                return this.imageArrayCommon;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "imageArrayCommon=" + this.imageArrayCommon
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ImageItemFragments) {
                    ImageItemFragments that = (ImageItemFragments) o;
                    // Equality rests entirely on ImageArrayCommon.equals, so two fragments holding
                    // equal image data are equal even when they are different instances.
                    return this.imageArrayCommon.equals(that.imageArrayCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Example: the result is 1000003 xor the fragment's hash, so two fragments
                    // with equal ImageArrayCommon values always hash alike.
                    h ^= this.imageArrayCommon.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * One instance is created per ImageItemMapper. Its ImageArrayCommonMapper is built
             * once and reused for every image item in every list it reads.
             */
            public static final class ImageItemFragmentsMapper implements ResponseFieldMapper<ImageItemFragments> {

                /**
                 * Fragment descriptor keyed on __typename; it is passed to readFragment as the
                 * descriptor for this read and is the array's only entry.
                 */
                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final ImageArrayCommon.ImageArrayCommonMapper imageArrayCommonMapper = new ImageArrayCommon.ImageArrayCommonMapper();

                @Override
                public ImageItemFragments map(ResponseReader reader) {
                    // The ObjectReader passes the reader on to ImageArrayCommonMapper. If
                    // readFragment yields null, the constructor below throws rather than building
                    // an empty fragment.
                    ImageArrayCommon imageArrayCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageArrayCommon>() {
                        @Override
                        public ImageArrayCommon read(ResponseReader reader) {
                            return imageArrayCommonMapper.map(reader);
                        }
                    });
                    return new ImageItemFragments(imageArrayCommon);
                }
            }
        }

        /**
         * Reads __typename first, then passes the same reader on to the fragments mapper, so both
         * parts of the result come from one response object.
         */
        public static final class ImageItemMapper implements ResponseFieldMapper<ImageItem> {

            final ImageItemFragments.ImageItemFragmentsMapper fragmentsMapper = new ImageItemFragments.ImageItemFragmentsMapper();

            @Override
            public ImageItem map(ResponseReader reader) {
                // FIELDS here resolves to ImageItem.FIELDS, whose index 0 is the required
                // __typename descriptor.
                String typename = reader.readString(FIELDS[0]);
                ImageItemFragments fragments = fragmentsMapper.map(reader);
                return new ImageItem(typename, fragments);
            }
        }
    }

    /**
     * Element type of Topic.localizations, wrapping a LocalizedTitleCommon fragment.
     * LocalizedTitle has the same shape but is a different class, so the two never compare equal.
     */
    public static class Localization {

        /**
         * Only index 0 is used, by LocalizationMapper; the fragments mapper has its own FIELDS.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Required, because the constructor rejects null; equals and hashCode rely on that.
         */
        private final LocalizationFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Localization(String typename, LocalizationFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public LocalizationFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label printed is Localization, matching the class name.
                cachedToString = "Localization{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Localization) {
                Localization that = (Localization) o;
                // Both fields are non-null by construction, so they are compared directly.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Uses the fragment's own cached hash, so the nested computation runs only once
                // per fragment object.
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the LocalizedTitleCommon fragment for one localization entry, filled from the same
         * reader as the outer Localization.
         */
        public static class LocalizationFragments {

            final LocalizedTitleCommon localizedTitleCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public LocalizationFragments(LocalizedTitleCommon localizedTitleCommon) {
                // A null fragment is rejected here, which lets equals and hashCode dereference it
                // freely.
                this.localizedTitleCommon = Utils.checkNotNull(localizedTitleCommon, "localizedTitleCommon == null");
            }

            public LocalizedTitleCommon getLocalizedTitleCommon() {
                return this.localizedTitleCommon;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "localizedTitleCommon=" + this.localizedTitleCommon
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof LocalizationFragments) {
                    LocalizationFragments that = (LocalizationFragments) o;
                    // Equality depends only on LocalizedTitleCommon.equals.
                    return this.localizedTitleCommon.equals(that.localizedTitleCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Example: the result is 1000003 xor the fragment's hash.
                    h ^= this.localizedTitleCommon.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * One per LocalizationMapper; it holds a single LocalizedTitleCommonMapper, reused for
             * every localization in every Topic that this mapper's chain reads.
             */
            public static final class LocalizationFragmentsMapper implements ResponseFieldMapper<LocalizationFragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename",  Collections.<ResponseField.Condition>emptyList())
                };

                final LocalizedTitleCommon.LocalizedTitleCommonMapper localizedTitleCommonMapper = new LocalizedTitleCommon.LocalizedTitleCommonMapper();

                @Override
                public LocalizationFragments map(ResponseReader reader) {
                    // The ObjectReader hands the reader to LocalizedTitleCommonMapper; a null
                    // result makes the constructor below throw.
                    LocalizedTitleCommon localizedTitleCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LocalizedTitleCommon>() {
                        @Override
                        public LocalizedTitleCommon read(ResponseReader reader) {
                            return localizedTitleCommonMapper.map(reader);
                        }
                    });
                    return new LocalizationFragments(localizedTitleCommon);
                }
            }
        }

        /**
         * Reads __typename, then delegates the rest of the same object to the fragments mapper;
         * TopicMapper calls it once per element of the localizations list.
         */
        public static final class LocalizationMapper implements ResponseFieldMapper<Localization> {

            final LocalizationFragments.LocalizationFragmentsMapper fragmentsMapper = new LocalizationFragments.LocalizationFragmentsMapper();

            @Override
            public Localization map(ResponseReader reader) {
                // FIELDS here is Localization.FIELDS; index 0 is the required __typename.
                String typename = reader.readString(FIELDS[0]);
                LocalizationFragments fragments = fragmentsMapper.map(reader);
                return new Localization(typename, fragments);
            }
        }
    }

    /**
     * Element type of CourseSummaryCommon.localizedTitles, wrapping the same LocalizedTitleCommon
     * fragment type that Localization wraps.
     */
    public static class LocalizedTitle {

        /**
         * Only index 0 is read, by LocalizedTitleMapper.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Required, because the constructor rejects null; equals and hashCode rely on that.
         */
        private final LocalizedTitleFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public LocalizedTitle(String typename, LocalizedTitleFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public LocalizedTitleFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The printed label is LocalizedTitle, matching the class name.
                cachedToString = "LocalizedTitle{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LocalizedTitle) {
                LocalizedTitle that = (LocalizedTitle) o;
                // Both fields are non-null by construction, so they are compared without guards.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the LocalizedTitleCommon fragment for one title entry, read from the same reader
         * as the outer LocalizedTitle.
         */
        public static class LocalizedTitleFragments {

            final LocalizedTitleCommon localizedTitleCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public LocalizedTitleFragments(LocalizedTitleCommon localizedTitleCommon) {
                // A null fragment fails here, so the methods below need no null checks.
                this.localizedTitleCommon = Utils.checkNotNull(localizedTitleCommon, "localizedTitleCommon == null");
            }

            public LocalizedTitleCommon getLocalizedTitleCommon() {
                return this.localizedTitleCommon;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "localizedTitleCommon=" + this.localizedTitleCommon
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof LocalizedTitleFragments) {
                    LocalizedTitleFragments that = (LocalizedTitleFragments) o;
                    // Equality depends only on LocalizedTitleCommon.equals.
                    return this.localizedTitleCommon.equals(that.localizedTitleCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Example: the result is 1000003 xor the fragment's hash.
                    h ^= this.localizedTitleCommon.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * One per LocalizedTitleMapper, reusing a single LocalizedTitleCommonMapper for every
             * title in the list.
             */
            public static final class LocalizedTitleFragmentsMapper implements ResponseFieldMapper<LocalizedTitleFragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final LocalizedTitleCommon.LocalizedTitleCommonMapper localizedTitleCommonMapper = new LocalizedTitleCommon.LocalizedTitleCommonMapper();

                @Override
                public LocalizedTitleFragments map(ResponseReader reader) {
                    // The ObjectReader delegates to LocalizedTitleCommonMapper; a null result
                    // makes the constructor throw.
                    LocalizedTitleCommon localizedTitleCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<LocalizedTitleCommon>() {
                        @Override
                        public LocalizedTitleCommon read(ResponseReader reader) {
                            return localizedTitleCommonMapper.map(reader);
                        }
                    });
                    return new LocalizedTitleFragments(localizedTitleCommon);
                }
            }
        }

        /**
         * Reads __typename, then passes the same reader to the fragments mapper.
         * CourseSummaryCommonMapper calls it once per element of localizedTitles.
         */
        public static final class LocalizedTitleMapper implements ResponseFieldMapper<LocalizedTitle> {

            final LocalizedTitleFragments.LocalizedTitleFragmentsMapper fragmentsMapper = new LocalizedTitleFragments.LocalizedTitleFragmentsMapper();

            @Override
            public LocalizedTitle map(ResponseReader reader) {
                // FIELDS here is LocalizedTitle.FIELDS; index 0 is the required __typename.
                String typename = reader.readString(FIELDS[0]);
                LocalizedTitleFragments fragments = fragmentsMapper.map(reader);
                return new LocalizedTitle(typename, fragments);
            }
        }
    }

    /**
     * A topic attached to the course, with optional id, color and level and two nested lists that
     * TopicMapper reads with their own mappers.
     */
    public static class Topic {

        /**
         * Read by index in TopicMapper: 0 __typename, 1 id, 2 color, 3 level, 4 localizations, 5
         * images. Entry 1 is built with forCustomType and ValueType.ID, and that is what lets
         * TopicMapper cast it to CustomTypeField; a plain forString entry there would make that
         * cast throw ClassCastException.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("color", "color", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forInt("level", "level", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("localizations", "localizations", null,true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forList("images", "images", null,true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final String color;

        /**
         * Boxed so that a missing level stays null instead of turning into 0.
         */
        final Integer level;

        final List<Localization> localizations;

        /**
         * Holds ImageItem elements, not Image elements; the two types are not interchangeable.
         */
        final List<ImageItem> images;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; every other argument may be null.
         */
        public Topic(String typename, String id, String color, Integer level, List<Localization> localizations, List<ImageItem> images) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.color = color;
            this.level = level;
            this.localizations = localizations;
            this.images = images;
        }

        public String getColor() {
            return color;
        }

        public List<ImageItem> getImages() {
            return images;
        }

        public Integer getLevel() {
            return level;
        }

        public List<Localization> getLocalizations() {
            return localizations;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Prints all six fields in declaration order; nested lists print through their
                // elements' cached toString.
                cachedToString = "Topic{"
                        + "__typename=" + this.typename + ", "
                        + "id=" + this.id + ", "
                        + "color=" + this.color + ", "
                        + "level=" + this.level + ", "
                        + "localizations=" + this.localizations + ", "
                        + "images=" + this.images
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Topic) {
                Topic that = (Topic) o;
                // The Integer level is compared with equals, not ==, because boxed values outside
                // the small cached range are distinct objects even when their numbers match. A
                // null list still differs from an empty one.
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.color == null ? that.color == null : this.color.equals(that.color))
                        && (this.level == null ? that.level == null : this.level.equals(that.level))
                        && (this.localizations == null ? that.localizations == null : this.localizations.equals(that.localizations))
                        && (this.images == null ? that.images == null : this.images.equals(that.images));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.color == null) ? 0 : this.color.hashCode();
                h *= 1000003;
                // Integer.hashCode is the int value itself, so a level of 3 xors in 3 at this
                // step.
                h ^= (this.level == null) ? 0 : this.level.hashCode();
                h *= 1000003;
                h ^= (this.localizations == null) ? 0 : this.localizations.hashCode();
                h *= 1000003;
                h ^= (this.images == null) ? 0 : this.images.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Builds a Topic from the reader. Its two nested mappers are created once per TopicMapper
         * and reused for every list element.
         */
        public static final class TopicMapper implements ResponseFieldMapper<Topic> {

            final Localization.LocalizationMapper localizationMapper = new Localization.LocalizationMapper();

            final ImageItem.ImageItemMapper imageMapper = new ImageItem.ImageItemMapper();

            @Override
            public Topic map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The cast to CustomTypeField holds only while FIELDS[1] comes from forCustomType.
                // The String cast assumes the reader returns a String for this custom type.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                String color = reader.readString(FIELDS[2]);
                // Read as a boxed Integer so an absent level stays null.
                Integer level = reader.readInt(FIELDS[3]);
                // readList calls this ListReader once per element; readObject gives each element
                // its own reader, which LocalizationMapper consumes.
                List<Localization> localizations = reader.readList(FIELDS[4], new ResponseReader.ListReader<Localization>() {
                    @Override
                    public Localization read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<Localization>() {
                            @Override
                            public Localization read(ResponseReader reader) {
                                return localizationMapper.map(reader);
                            }
                        });
                    }
                });
                // Elements are mapped by ImageItemMapper, so Topic images become ImageItem values,
                // while the course-level images list becomes Image values.
                List<ImageItem> images = reader.readList(FIELDS[5], new ResponseReader.ListReader<ImageItem>() {
                    @Override
                    public ImageItem read(ResponseReader.ListItemReader listItemReader) {
                        return listItemReader.readObject(new ResponseReader.ObjectReader<ImageItem>() {
                            @Override
                            public ImageItem read(ResponseReader reader) {
                                return imageMapper.map(reader);
                            }
                        });
                    }
                });
                // Arguments are passed by position; color and id are both Strings, so swapping
                // them would compile and store each in the wrong field.
                return new Topic(typename, id, color, level, localizations, images);
            }
        }
    }

    /**
     * Element type of CourseSummaryCommon.images: __typename plus an ImageArrayCommon fragment
     * read from the same object.
     */
    public static class Image {

        /**
         * Only index 0 is read, by ImageMapper; the fragments mapper has its own FIELDS.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        /**
         * Required, because the constructor rejects null; equals and hashCode rely on that.
         */
        private final ImageFragments fragments;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        public Image(String typename, ImageFragments fragments) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.fragments = Utils.checkNotNull(fragments, "fragments == null");
        }

        public ImageFragments getFragments() {
            return this.fragments;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // The label printed is Image; ImageItem prints Image1, which tells the two apart
                // in logs.
                cachedToString = "Image{"
                        + "__typename=" + this.typename + ", "
                        + "fragments=" + this.fragments
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Image) {
                Image that = (Image) o;
                // Both fields are non-null by construction; because of the instanceof check, an
                // ImageItem holding equal data still compares unequal.
                return this.typename.equals(that.typename)
                        && this.fragments.equals(that.fragments);
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                h ^= this.fragments.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds the ImageArrayCommon fragment for one course-level image, read from the same
         * reader as the outer Image.
         */
        public static class ImageFragments {

            final ImageArrayCommon imageArrayCommon;

            private transient volatile String cachedToString;

            private transient volatile int cachedHashCode;

            private transient volatile boolean hashCodeComputed;

            public ImageFragments(ImageArrayCommon imageArrayCommon) {
                // A null fragment fails here, so the methods below need no null checks.
                this.imageArrayCommon = Utils.checkNotNull(imageArrayCommon, "imageArrayCommon == null");
            }

            public ImageArrayCommon getImageArrayCommon() {
                return this.imageArrayCommon;
            }

            @Override
            public String toString() {
                if (cachedToString == null) {
                    cachedToString = "Fragments{"
                            + "imageArrayCommon=" + this.imageArrayCommon
                            + "}";
                }
                return this.cachedToString;
            }

            @Override
            public boolean equals(Object o) {
                if (o == this) {
                    return true;
                }
                if (o instanceof ImageFragments) {
                    ImageFragments that = (ImageFragments) o;
                    // Equality depends only on ImageArrayCommon.equals.
                    return this.imageArrayCommon.equals(that.imageArrayCommon);
                }
                return false;
            }

            @Override
            public int hashCode() {
                if (!hashCodeComputed) {
                    int h = 1;
                    h *= 1000003;
                    // Example: the result is 1000003 xor the fragment's hash.
                    h ^= this.imageArrayCommon.hashCode();
                    cachedHashCode = h;
                    hashCodeComputed = true;
                }
                return cachedHashCode;
            }

            /**
             * One per ImageMapper; it holds one ImageArrayCommonMapper, reused for every image in
             * the course list.
             */
            public static final class ImageFragmentsMapper implements ResponseFieldMapper<ImageFragments> {

                static final ResponseField[] FIELDS = {
                        ResponseField.forFragment("__typename", "__typename", Collections.<ResponseField.Condition>emptyList())
                };

                final ImageArrayCommon.ImageArrayCommonMapper imageArrayCommonMapper = new ImageArrayCommon.ImageArrayCommonMapper();

                @Override
                public ImageFragments map(ResponseReader reader) {
                    // The ObjectReader delegates to ImageArrayCommonMapper; a null result makes
                    // the constructor below throw.
                    ImageArrayCommon imageArrayCommon = reader.readFragment(FIELDS[0], new ResponseReader.ObjectReader<ImageArrayCommon>() {
                        @Override
                        public ImageArrayCommon read(ResponseReader reader) {
                            return imageArrayCommonMapper.map(reader);
                        }
                    });
                    return new ImageFragments(imageArrayCommon);
                }
            }
        }

        /**
         * Reads __typename, then passes the same reader to the fragments mapper;
         * CourseSummaryCommonMapper calls it once per images element.
         */
        public static final class ImageMapper implements ResponseFieldMapper<Image> {

            final ImageFragments.ImageFragmentsMapper imageFragmentsMapper = new ImageFragments.ImageFragmentsMapper();

            @Override
            public Image map(ResponseReader reader) {
                // FIELDS here is Image.FIELDS; index 0 is the required __typename.
                String typename = reader.readString(FIELDS[0]);
                ImageFragments fragments = imageFragmentsMapper.map(reader);
                return new Image(typename, fragments);
            }
        }
    }

    /**
     * A sequence reference in the course summary, with an optional id and title.
     */
    public static class Sequence {

        /**
         * Read by index in SequenceMapper: 0 __typename, 1 id as a custom ID type, 2 title. Entry
         * 1 must stay a forCustomType field for the cast in the mapper to succeed.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forCustomType("id", "id", null, true, ValueType.ID, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("title", "title", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String id;

        final String title;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; id and title may be null.
         */
        public Sequence(String typename, String id, String title) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.id = id;
            this.title = title;
        }

        public String getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                // Same format as the other classes' toString, built as one expression; null id or
                // title prints as null.
                cachedToString = "Sequence{__typename=" + this.typename + ", id=" + this.id + ", title=" + this.title + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof Sequence) {
                Sequence that = (Sequence) o;
                // typename is compared directly; id and title are equal when both are null or both
                // are equal.
                return this.typename.equals(that.typename)
                        && (this.id == null ? that.id == null : this.id.equals(that.id))
                        && (this.title == null ? that.title == null : this.title.equals(that.title));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Example: a null id adds 0, so the hash depends on typename and title alone,
                // though the multiply still runs.
                h ^= (this.id == null) ? 0 : this.id.hashCode();
                h *= 1000003;
                h ^= (this.title == null) ? 0 : this.title.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds no nested mappers and no state, so one instance can serve every element of the
         * sequences list.
         */
        public static final class SequenceMapper implements ResponseFieldMapper<Sequence> {
            @Override
            public Sequence map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                // The cast relies on FIELDS[1] being built with forCustomType; the String cast
                // assumes the reader returns a String for that type.
                String id = (String) reader.readCustomType((ResponseField.CustomTypeField) FIELDS[1]);
                String title = reader.readString(FIELDS[2]);
                return new Sequence(typename, id, title);
            }
        }
    }


    /**
     * One localized form of the course description: locale, plain text and an HTML variant, all
     * optional.
     */
    public static class LocalizedDescription {

        /**
         * Read by index in LocalizedDescriptionMapper: 0 __typename, 1 locale, 2 text, 3 htmlText;
         * only __typename is declared required.
         */
        static final ResponseField[] FIELDS = {
                ResponseField.forString("__typename", "__typename", null, false, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("locale", "locale", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("text", "text", null, true, Collections.<ResponseField.Condition>emptyList()),
                ResponseField.forString("htmlText", "htmlText", null, true, Collections.<ResponseField.Condition>emptyList())
        };

        final String typename;

        final String locale;

        final String text;

        final String htmlText;

        private transient volatile String cachedToString;

        private transient volatile int cachedHashCode;

        private transient volatile boolean hashCodeComputed;

        /**
         * Only typename is checked; any of the three text fields may be null.
         */
        public LocalizedDescription(String typename, String locale, String text, String htmlText) {
            this.typename = Utils.checkNotNull(typename, "__typename == null");
            this.locale = locale;
            this.text = text;
            this.htmlText = htmlText;
        }

        public String getHtmlText() {
            return htmlText;
        }

        public String getLocale() {
            return locale;
        }

        public String getText() {
            return text;
        }

        @Override
        public String toString() {
            if (cachedToString == null) {
                cachedToString = "LocalizedDescription{"
                        + "__typename=" + this.typename + ", "
                        + "locale=" + this.locale + ", "
                        + "text=" + this.text + ", "
                        + "htmlText=" + this.htmlText
                        + "}";
            }
            return this.cachedToString;
        }

        @Override
        public boolean equals(Object o) {
            if (o == this) {
                return true;
            }
            if (o instanceof LocalizedDescription) {
                LocalizedDescription that = (LocalizedDescription) o;
                // Each optional field is equal when both sides are null or both are equal, so a
                // null text and an empty text differ.
                return this.typename.equals(that.typename)
                        && (this.locale == null ? that.locale == null : this.locale.equals(that.locale))
                        && (this.text == null ? that.text == null : this.text.equals(that.text))
                        && (this.htmlText == null ? that.htmlText == null : this.htmlText.equals(that.htmlText));
            }
            return false;
        }

        @Override
        public int hashCode() {
            if (!hashCodeComputed) {
                int h = 1;
                h *= 1000003;
                h ^= this.typename.hashCode();
                h *= 1000003;
                // Example: a null locale adds 0, while an empty locale adds "".hashCode(), which
                // is also 0, so the hash alone cannot tell them apart even though equals does.
                h ^= (this.locale == null) ? 0 : this.locale.hashCode();
                h *= 1000003;
                h ^= (this.text == null) ? 0 : this.text.hashCode();
                h *= 1000003;
                h ^= (this.htmlText == null) ? 0 : this.htmlText.hashCode();
                cachedHashCode = h;
                hashCodeComputed = true;
            }
            return cachedHashCode;
        }

        /**
         * Holds no state and reads the four fields in FIELDS order, then builds the value in one
         * constructor call.
         */
        public static final class LocalizedDescriptionMapper implements ResponseFieldMapper<LocalizedDescription> {
            @Override
            public LocalizedDescription map(ResponseReader reader) {
                String typename = reader.readString(FIELDS[0]);
                String locale = reader.readString(FIELDS[1]);
                String text = reader.readString(FIELDS[2]);
                String htmlText = reader.readString(FIELDS[3]);
                // The three optional Strings are passed by position, so swapping text and htmlText
                // would compile and store them wrongly.
                return new LocalizedDescription(typename, locale, text, htmlText);
            }
        }
    }


    /**
     * Top-level mapper. It holds one mapper per element type, created with this mapper and reused
     * for every element and every map call.
     */
    public static final class CourseSummaryCommonMapper implements ResponseFieldMapper<CourseSummaryCommon> {

        final Image.ImageMapper imageMapper = new Image.ImageMapper();

        final LocalizedTitle.LocalizedTitleMapper localizedTitleMapper = new LocalizedTitle.LocalizedTitleMapper();

        final Topic.TopicMapper topicMapper = new Topic.TopicMapper();

        final Sequence.SequenceMapper sequenceMapper = new Sequence.SequenceMapper();

        final LocalizedDescription.LocalizedDescriptionMapper localizedDescriptionMapper = new LocalizedDescription.LocalizedDescriptionMapper();

        @Override
        public CourseSummaryCommon map(ResponseReader reader) {
            // __typename is read as required; if it comes back null, the constructor at the end
            // throws, and only after all five lists have been read.
            String typename = reader.readString(FIELDS[0]);
            // courseId is read as a plain String, unlike the custom-type id fields of Topic and
            // Sequence.
            String courseId = reader.readString(FIELDS[1]);
            String description = reader.readString(FIELDS[2]);
            // Each images element is read through readObject and mapped by ImageMapper into an
            // Image.
            List<Image> images = reader.readList(FIELDS[3], new ResponseReader.ListReader<Image>() {
                @Override
                public Image read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Image>() {
                        @Override
                        public Image read(ResponseReader reader) {
                            return imageMapper.map(reader);
                        }
                    });
                }
            });
            // Each element becomes a LocalizedTitle via LocalizedTitleMapper, whose fragment read
            // fills a LocalizedTitleCommon.
            List<LocalizedTitle> localizedTitles = reader.readList(FIELDS[4], new ResponseReader.ListReader<LocalizedTitle>() {
                @Override
                public LocalizedTitle read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<LocalizedTitle>() {
                        @Override
                        public LocalizedTitle read(ResponseReader reader) {
                            return localizedTitleMapper.map(reader);
                        }
                    });
                }
            });
            // Topic elements go through TopicMapper, which reads its own two nested lists for each
            // topic.
            List<Topic> topics = reader.readList(FIELDS[5], new ResponseReader.ListReader<Topic>() {
                @Override
                public Topic read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Topic>() {
                        @Override
                        public Topic read(ResponseReader reader) {
                            return topicMapper.map(reader);
                        }
                    });
                }
            });
            // Sequence elements are read by the stateless SequenceMapper.
            List<Sequence> sequences = reader.readList(FIELDS[6], new ResponseReader.ListReader<Sequence>() {
                @Override
                public Sequence read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<Sequence>() {
                        @Override
                        public Sequence read(ResponseReader reader) {
                            return sequenceMapper.map(reader);
                        }
                    });
                }
            });
            // Description elements are read by LocalizedDescriptionMapper; the list may be null
            // when the response omits it.
            List<LocalizedDescription> localizedDescriptions = reader.readList(FIELDS[7], new ResponseReader.ListReader<LocalizedDescription>() {
                @Override
                public LocalizedDescription read(ResponseReader.ListItemReader listItemReader) {
                    return listItemReader.readObject(new ResponseReader.ObjectReader<LocalizedDescription>() {
                        @Override
                        public LocalizedDescription read(ResponseReader reader) {
                            return localizedDescriptionMapper.map(reader);
                        }
                    });
                }
            });
            // The constructor takes its arguments by position. courseId and description are both
            // Strings, so swapping them would compile and store each in the wrong field.
            return new CourseSummaryCommon(typename, courseId, description, images, localizedTitles, topics, sequences, localizedDescriptions);
        }
    }

}
