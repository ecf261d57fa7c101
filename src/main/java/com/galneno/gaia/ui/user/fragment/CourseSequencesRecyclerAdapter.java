/*
 * Shows a course as a scrolling list. Row 0 is a cover image with a back button, row 1 is a sticky
 * header with title, level, progress and a collapsible description, and every later row is one
 * lesson with its progress and download state. setCourseData sorts the lessons, rebuilds the row
 * list and redraws everything. After that, updateDownloadStatus and onScrollPositionChanged
 * refresh single rows or the sticky header. Lesson rows map to lessons by subtracting the two
 * header rows, so the lessons list and the rows must be rebuilt together. Lesson taps leave
 * through LessonActionListener, back taps through the navigation event stream, and release cancels
 * pending image loads.
 */
package com.galneno.gaia.ui.user.fragment;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.ui.view.LessonProgressBar;

import activity.progress.CourseProgressRollupModel;
import activity.progress.SequenceProgressRollupModel;
import activity.resource.ImageResourceModel;
import activity.resource.LocalizationModel;

import app.course.list.HeaderItem;
import images.ImageLoader;
import app.course.list.LessonListItem;
import items.CourseData;
import app.lesson.LessonItem;
import app.course4.CourseSingleton;
import app.resources2.DrawableIds;
import app.resources2.LayoutIds;
import app.resources2.StringIds;
import app.resources2.WidgetIds;
import app.sequence.model.CourseSequencesModel;
import app.sequence.model.SequenceDownloadStatusModel;
import app.sequence.model.SequenceDownloadStatusModel.DownloadStatus;
import app.sequence.model.SequenceKind;
import app.sequence.model.SequenceModel;
import com.brandongogetap.stickyheaders.exposed.StickyHeaderHandler;
import app.ui.PluralFormatter;
import app.ui.TextFormatter;
import app.ui.ViewUtils;
import app.view.ImageViewExtensions;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.zhanghai.android.materialprogressbar.MaterialProgressBar;

import rx.Completable;
import rx.Observable;
import rx.Subscription;
import rx.subjects.PublishSubject;
import rx.subscriptions.CompositeSubscription;
import rx.subscriptions.Subscriptions;

import com.annimon.stream.Optional;
import com.annimon.stream.Stream;

public final class CourseSequencesRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
    implements StickyHeaderHandler {

  /**
   * Receives taps from lesson rows. The rows skip these calls when the adapter was built with a
   * null listener.
   */
  public interface LessonActionListener {

    /**
     * Called whenever a lesson is clicked.
     *
     * @param lesson the clicked lesson
     */
    void onLessonClicked(SequenceModel lesson);

    /**
     * Called whenever a lesson is long clicked.
     *
     * @param lesson the long clicked lesson
     */
    void onLessonLongClicked(SequenceModel lesson);
  }

  private final ImageLoader imageLoader;
  private final ResourceUtils resourceUtils;
  private final LessonActionListener listener;
  private final LayoutInflater inflater;
  private final LocalizationUtils localizationUtils;
  private final PluralFormatter pluralFormatter;
  private final TextFormatter textFormatter;

  /**
   * Latest download status per sequence id. A sequence with no entry counts as
   * SequenceDownloadStatusModel.EMPTY.
   */
  private final Map<String, SequenceDownloadStatusModel> downloadStatuses = new HashMap<>();
  /**
   * Holds the header image loads so release can cancel them together.
   */
  private final CompositeSubscription subscriptions = new CompositeSubscription();
  /**
   * Carries back-button taps. As a PublishSubject it delivers each tap only to observers already
   * subscribed when the tap happens.
   */
  private final PublishSubject<CourseSingleton> navigationEvents = PublishSubject.create();

  /**
   * Lessons in display order, as sorted by setCourseData. items holds one entry per header row
   * plus one per lesson, so once data is set, items.size() equals lessons.size() + 2.
   */
  private List<LessonItem> lessons = new ArrayList<>();
  private List<LessonListItem> items = new ArrayList<>();

  private CourseData courseData;
  /**
   * Expansion state lives in the adapter, not the holder, so it survives the sticky header being
   * rebound or recreated.
   */
  private boolean descriptionExpanded = false;
  private boolean descriptionVisible = true;

  /**
   * Stays true until setCourseData finds a non-empty localized or fallback description. It picks
   * the header view type and keeps the description hidden.
   */
  private boolean noCourseName = true;
  /**
   * Last sticky header that was bound. setDescriptionVisible needs it, so scroll callbacks may
   * arrive only after that header has been bound once.
   */
  private StickyHeaderHolderView stickyHeader;
  private String courseName;
  private boolean cefrHidden;

  public CourseSequencesRecyclerAdapter(
      Context context,
      ImageLoader imageLoader,
      ResourceUtils resourceUtils,
      LessonActionListener listener,
      LocalizationUtils localizationUtils,
      PluralFormatter pluralFormatter,
      TextFormatter textFormatter) {
    this.imageLoader = imageLoader;
    this.resourceUtils = resourceUtils;
    this.listener = listener;
    this.inflater = LayoutInflater.from(context);
    this.localizationUtils = localizationUtils;
    this.pluralFormatter = pluralFormatter;
    this.textFormatter = textFormatter;
  }

  /**
   * A missing id yields the EMPTY default. The null check covers an id explicitly mapped to null,
   * which also falls back to EMPTY's status.
   */
  private DownloadStatus getDownloadStatus(String sequenceId) {
    SequenceDownloadStatusModel statusSummary =
        downloadStatuses.getOrDefault(sequenceId, SequenceDownloadStatusModel.EMPTY);
    return statusSummary != null
        ? statusSummary.downloadStatus
        : SequenceDownloadStatusModel.EMPTY.downloadStatus;
  }

  /**
   * Unsubscribes all pending header image loads. CompositeSubscription.clear, unlike unsubscribe,
   * leaves the composite usable, so later binds can still add loads.
   */
  public void release() {
    subscriptions.clear();
    imageLoader.clear();
  }

  /**
   * Stores the new status and redraws every row showing that sequence. A repeat of the stored
   * status returns early so no row redraws for nothing. Every matching index is notified, so a
   * sequence listed twice updates both rows.
   */
  public void updateDownloadStatus(SequenceDownloadStatusModel downloadStatus) {
    SequenceDownloadStatusModel previousValue = downloadStatuses.get(downloadStatus.sequenceId);
    if (previousValue != null
        && previousValue.downloadStatus == downloadStatus.downloadStatus) {
      return; // no changes
    }

    downloadStatuses.put(downloadStatus.sequenceId, downloadStatus);
    Stream.range(0, lessons.size())
        .filter(i -> isLessonAt(downloadStatus, i))
        .forEach(this::notifyLessonChanged);
  }

  private boolean isLessonAt(SequenceDownloadStatusModel downloadStatus, Integer i) {
    return lessons.get(i).getSequence().sequenceId.equals(downloadStatus.sequenceId);
  }

  /**
   * Lesson index 0 sits at adapter position 2, after the image header and the sticky header.
   */
  private void notifyLessonChanged(Integer i) {
    notifyItemChanged(i + 2);
  }

  /**
   * Decides whether a lesson counts as done and belongs in the trailing group. Practice lessons
   * need a high score, and other lessons need a pass without low completion. A missing item or
   * missing progress counts as not done.
   */
  private boolean isRequiresReview(LessonItem lessonItem) {
    if (lessonItem == null || lessonItem.getProgress() == null) {
      return false;
    }

    if (lessonItem.getSequence().isPractice()) {
      return Optional.ofNullable(lessonItem.getProgress())
          .map(CourseSequencesRecyclerAdapter::isHighScore)
          .orElse(Boolean.FALSE);
    } else {
      return lessonItem.getProgress().isPassed() && !lessonItem.getProgress().isPassedWithLowCompletion();
    }
  }

  /**
   * Truncates the completed share to a whole percent before comparing, so 79.9% becomes 79 and
   * fails, while 4 of 5 gives 80 and passes. With a zero total and nothing completed, 0/0 is NaN,
   * which casts to 0 and fails.
   */
  private static Boolean isHighScore(SequenceProgressRollupModel progress) {
    int percentage =
        (int) (((float) progress.getCompletedActivityCount() / progress.getActivityTotalCount())
            * 100F);
    return percentage >= 80.0;
  }

  /**
   * Moves done lessons behind the rest by adding 1000 to their position. For example, positions 0,
   * 1 and 2 with lesson 1 done give keys 0, 1001 and 2, so the order becomes 0, 2, 1. This
   * ordering holds only while positions stay below 1000.
   */
  private Integer getSortOrder(LessonItem lessonItem) {
    return isRequiresReview(lessonItem)
        ? lessonItem.getSequence().position + 1000
        : lessonItem.getSequence().position;
  }

  /**
   * Shows the description only while one of the first three rows is the first visible one and
   * there is a course name to show. The sticky header is touched only when that result changes.
   */
  public void onScrollPositionChanged(int firstVisibleItem) {
    boolean isTopReached = firstVisibleItem <= 2; // there is two items above the lessons list
    boolean descriptionVisible = isTopReached && !noCourseName;

    if (descriptionVisible != this.descriptionVisible) {
      setDescriptionVisible(descriptionVisible);
    }
  }

  /**
   * Stores the flag first because updateDescriptionVisibility reads it from the adapter field.
   */
  private void setDescriptionVisible(boolean descriptionVisible) {
    this.descriptionVisible = descriptionVisible;
    stickyHeader.updateDescriptionVisibility();
  }

  /**
   * Replaces all data. It sorts the lessons, takes the interface-language description or falls
   * back to the course's plain description, and rebuilds the rows as two header entries plus one
   * index entry per lesson. courseData must not be null, since its course model is read at once.
   */
  @SuppressLint("NotifyDataSetChanged")
  public void setCourseData(CourseSequencesModel sequences, CourseData courseData, boolean cefrHidden) {
    this.courseData = courseData;
    this.lessons = Stream.of(sequences.userSequences)
        .sortBy(this::getSortOrder)
        .toList();
    this.cefrHidden = cefrHidden;
    this.courseName = localizationUtils.getTextForInterfaceLanguage(courseData.getCourseModel().localizedDescriptions);
    // An empty localized text counts as missing, the same as null.
    if (courseName == null || courseName.isEmpty()) {
      courseName = courseData.getCourseModel().description;
    }
    noCourseName = courseName == null || courseName.isEmpty();
    this.descriptionVisible = !noCourseName;
    this.items = new ArrayList<>();
    items.add(new LessonListItem(this.courseData));
    items.add(new HeaderItem(this.courseData));
    // Lesson rows hold only their index into lessons, and the lesson itself is read from lessons
    // at bind time.
    Stream.range(0, lessons.size()).forEach(this::addLessonItem);
    notifyDataSetChanged();
  }

  private void addLessonItem(Integer i) {
    LessonListItem lessonItem = new LessonListItem(i);
    items.add(lessonItem);
  }

  /**
   * Logs a failed header image load and records it with Crashlytics without interrupting the list.
   */
  private void reportError(Throwable e) {
    e.printStackTrace();
    FirebaseCrashlytics.getInstance().recordException(e);
  }

  @Override
  public List<?> getAdapterData() {
    return items;
  }

  @Override
  public int getItemCount() {
    return items.size();
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  /**
   * Type 0 is the image header and type 1 the sticky header with description. Type 2 is the same
   * header built with its description container hidden, and type 3 is every lesson row. The value
   * of noCourseName at call time picks type 1 or 2.
   */
  @Override
  public int getItemViewType(int position) {
    if (position == 0) {
      return 0;
    } else if (position == 1){
      if (noCourseName) {
        return 2;
      } else {
        return 1;
      }
    } else {
      return 3;
    }
  }

  @Override
  public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
    // Keeps the bound header so later scroll changes can update its description visibility
    // directly.
    if (holder instanceof StickyHeaderHolderView) {
      stickyHeader = (StickyHeaderHolderView) holder;
      stickyHeader.bind(cefrHidden);
    } else if (holder instanceof HeaderViewHolder) {
      ((HeaderViewHolder) holder).bind();
    } else {
      int lessonItemIndex = position - 2; // there is two headers

      // we should draw header above the first complete lesson,
      // but not if it's the first lesson in the list
      boolean drawHeader;
      if (lessonItemIndex <= 0) {
        drawHeader = false;
      } else {
        // Example: with sorted lessons [open, done, done], only index 1 gets the header, because
        // index 2's predecessor is already done.
        boolean isComplete = isRequiresReview(lessons.get(lessonItemIndex));
        boolean isUnfinished = !isRequiresReview(lessons.get(lessonItemIndex - 1));
        drawHeader = isComplete && isUnfinished;
      }

      ((LessonViewHolder) holder).bind(lessons.get(lessonItemIndex), drawHeader);
    }
  }

  @Override
  public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
    if (viewType == 0) {
      View itemView = inflater.inflate(LayoutIds.courseMapHeader, parent, false);
      return new HeaderViewHolder(itemView);

    } else if (viewType == 1) {
      View itemView = inflater.inflate(LayoutIds.progressMapDescription, parent, false);
      return new StickyHeaderHolderView(itemView);
    } else if (viewType == 2) {
      View itemView = inflater.inflate(LayoutIds.progressMapDescription, parent, false);
      itemView.findViewById(WidgetIds.descriptionContainer).setVisibility(View.GONE);
      return new StickyHeaderHolderView(itemView);
    } else {
      View itemView = inflater.inflate(LayoutIds.courseSequencesLessonCell, parent, false);
      return new LessonViewHolder(itemView);
    }
  }

  /**
   * One lesson row. bind takes the lesson and whether to show the completed section header above
   * it, then fills download state, title and progress in that order.
   */
  @SuppressLint("NonConstantResourceId")
  public final class LessonViewHolder extends RecyclerView.ViewHolder {

    private SequenceModel lesson;

    @BindView(2798)
    View container;

    @BindView(3231)
    ImageView statusImageView;

    @BindView(3309)
    TextView titleView;

    @BindView(3113)
    TextView progressTextView;

    @BindView(3106)
    LessonProgressBar progressBar;

    @BindView(2848)
    ImageView downloadImageView;

    @BindView(2850)
    FrameLayout downloadIndicatorContainer;

    @BindView(3175)
    TextView completedSectionHeader;

    public LessonViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    /**
     * Long-press is enabled only for fully downloaded lessons. Because holders are recycled, the
     * indicator container is emptied and the status icon hidden first. bindProgress runs next and
     * shows the icon again for downloaded lessons. A downloading lesson gets a new spinner in
     * place of the download icon.
     */
    private void bindDownloadState(final SequenceModel sequence) {
      DownloadStatus downloadStatus = getDownloadStatus(sequence.sequenceId);
      if (downloadStatus == DownloadStatus.DOWNLOAD_STATUS_FINISHED) {
        container.setOnLongClickListener(v -> onLessonLongClick(sequence, v));
      } else {
        container.setOnLongClickListener(null);
      }

      downloadIndicatorContainer.removeAllViews();
      statusImageView.setVisibility(View.INVISIBLE);
      switch (downloadStatus) {
        case DOWNLOAD_STATUS_DOWNLOADING:
          downloadImageView.setVisibility(View.INVISIBLE);

          MaterialProgressBar downloadProgressBar = new MaterialProgressBar(container.getContext());
          ViewUtils.setDescription(downloadProgressBar, "download_progress_indicator");
          downloadIndicatorContainer.addView(downloadProgressBar);
          break;
        case DOWNLOAD_STATUS_FINISHED:
          downloadImageView.setVisibility(View.INVISIBLE);
          break;
        default:
          downloadImageView.setVisibility(View.VISIBLE);
          downloadImageView.setImageResource(DrawableIds.downloadIcon);
          break;
      }
    }

    private void setCompletedHeaderVisible(boolean visible) {
      completedSectionHeader.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    /**
     * Fills the status icon, bar and text according to the sequence kind. Percentages are
     * truncated shares of the total: 3 completed, 1 incorrect and 1 skipped of 6 give 50, 16 and
     * 16. Practice counts as complete at 80% completed, like isHighScore, and shows its completion
     * rate as the score. Reference lessons show only an activity count without a bar, and others
     * show completed of total with a status from the pass flags.
     */
    private void bindProgress(final SequenceModel sequence, final SequenceProgressRollupModel progress) {
      SequenceKind sequenceType = sequence.sequenceType;

      // Null progress blanks the row and reports the case to Crashlytics instead of throwing.
      if (progress == null) {
        Log.w("CourseSequencesRecycler", "Progress summary is null " + lesson);
        progressTextView.setText("");
        statusImageView.setImageResource(DrawableIds.statusUnknown);
        boolean isPractice = sequenceType == SequenceKind.PRACTICE;
        progressBar.updateProgress(isPractice, 0, 0, 0);
        FirebaseCrashlytics.getInstance()
            .recordException(new RuntimeException("Got null progress summary " + lesson));
        return;
      }

      int completedPercentage =
          (int) (((float) progress.getCompletedActivityCount() / progress.getActivityTotalCount())
              * 100F);
      int incorrectPercentage =
          (int) (((float) progress.getIncorrectActivityCount() / progress.getActivityTotalCount())
              * 100F);
      int skippedPercentage =
          (int) (((float) progress.getSkippedActivityCount() / progress.getActivityTotalCount())
              * 100F);

      // Any completed, incorrect or skipped activity counts as an attempt, which separates a low
      // practice score from one not yet started.
      boolean sequenceWasAttempted = progress.getSkippedActivityCount()
          + progress.getCompletedActivityCount()
          + progress.getIncorrectActivityCount() > 0;
      boolean isDownloaded =
          getDownloadStatus(sequence.sequenceId).equals(DownloadStatus.DOWNLOAD_STATUS_FINISHED);
      statusImageView.setVisibility(isDownloaded ? View.VISIBLE : View.INVISIBLE);

      switch (sequenceType) {
        case PRACTICE:
          progressBar.setVisibility(View.VISIBLE);
          progressTextView.setVisibility(View.VISIBLE);

          if (completedPercentage >= 80.0) {
            statusImageView.setImageResource(DrawableIds.statusComplete);
            progressBar.setFrontFull();
            progressTextView.setText(resourceUtils.getString(StringIds.practiceScore,
                (int) (progress.getCompletionRate() * 100.0F)));
          } else {
            if (sequenceWasAttempted) {
              statusImageView.setImageResource(DrawableIds.statusPartial);
              progressBar.setMiddleFull();
              progressTextView.setText(resourceUtils.getString(StringIds.practiceScore,
                  (int) (progress.getCompletionRate() * 100.0F)));
            } else {
              statusImageView.setImageResource(DrawableIds.statusNotStarted);
              progressBar.clearProgress();
              progressTextView.setText(resourceUtils.getString(StringIds.practiceNotStarted));
            }
          }
          break;
        case REFERENCE:
          statusImageView.setImageResource(DrawableIds.statusNotStarted);
          progressBar.setVisibility(View.GONE);
          progressTextView.setVisibility(View.VISIBLE);
          progressTextView.setText(pluralFormatter
              .getPlural(PluralFormatter.PluralForm.ACTIVITY, progress.getActivityTotalCount())
              .toLowerCase());
          break;
        default:
          progressBar.setVisibility(View.VISIBLE);
          progressTextView.setVisibility(View.VISIBLE);

          progressTextView.setText(String.format(
              resourceUtils.getString(StringIds.activitiesCompleted),
              progress.getCompletedActivityCount(),
              progress.getActivityTotalCount()));

          if (progress.isPassed()) {
            if (progress.isPassedWithLowCompletion()) {
              statusImageView.setImageResource(DrawableIds.statusPartial);
            } else {
              statusImageView.setImageResource(DrawableIds.statusComplete);
            }
          } else {
            statusImageView.setImageResource(DrawableIds.statusNotStarted);
          }

          progressBar.updateProgress(false, completedPercentage, incorrectPercentage,
              skippedPercentage);
          break;
      }
    }

    private void bindTitle(final SequenceModel sequence) {
      titleView.setText(
          localizationUtils.getTextForLearningLanguage(sequence.localizedTitles));
    }

    private void onLessonClick(final SequenceModel sequence, final View v) {
      notifyLessonClicked(sequence);
    }

    private boolean onLessonLongClick(final SequenceModel sequence, final View v) {
      return notifyLessonLongClicked(sequence);
    }

    private void notifyLessonClicked(final SequenceModel clickedLesson) {
      if (listener != null) {
        listener.onLessonClicked(clickedLesson);
      }
    }

    /**
     * Returns true only when a listener took the long press, so the event is reported as consumed
     * only then.
     */
    private boolean notifyLessonLongClicked(final SequenceModel clickedLesson) {
      if (listener != null) {
        listener.onLessonLongClicked(clickedLesson);
        return true;
      }
      return false;
    }

    public void bind(LessonItem lessonItem, boolean hasCompletedHeader) {
      final SequenceModel sequence = lessonItem.getSequence();
      this.lesson = sequence;
      container.setOnClickListener(v -> onLessonClick(sequence, v));
      if (sequence != null) {
        ViewUtils.setDescription(container, sequence.sequenceId);
      }
      setCompletedHeaderVisible(hasCompletedHeader);
      if (sequence == null) {
        return;
      }

      bindDownloadState(sequence);
      bindTitle(sequence);
      bindProgress(sequence, lessonItem.getProgress());
    }
  }

  /**
   * Cover image row. It shows a placeholder, then loads the course's first image as a thumbnail
   * and switches to a cropped display once the load completes.
   */
  @SuppressLint("NonConstantResourceId")
  public final class HeaderViewHolder extends RecyclerView.ViewHolder {

    @BindView(2942)
    ImageView imageView;

    @BindView(2940)
    View imageOverlayView;

    /**
     * Starts as an already-unsubscribed handle so the first bind can unsubscribe it without a null
     * check.
     */
    private Subscription loadSubscription = Subscriptions.unsubscribed();

    public HeaderViewHolder(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    private void showPlaceholder() {
      imageView.setImageResource(DrawableIds.coursePlaceholder);
      imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
      imageOverlayView.setVisibility(View.GONE);
    }

    /**
     * Cancels this holder's previous load and drops it from the shared composite. This way a
     * recycled row can't receive an old course's image, and the composite doesn't grow with every
     * bind. Without course data the row keeps its current content, and without images it stays on
     * the placeholder.
     */
    public void bind() {
      loadSubscription.unsubscribe();
      subscriptions.remove(loadSubscription);
      if (courseData == null || courseData.getCourseModel() == null) {
        return;
      }

      showPlaceholder();

      if (courseData.getCourseModel().images == null || courseData.getCourseModel().images.isEmpty()) {
        return;
      }

      ImageResourceModel request = new ImageResourceModel(
          courseData.getCourseModel().images.get(0).mediaUri,
          ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_THUMBNAIL,
          ImageResourceModel.ImageType.IMAGE_TYPE_ANY);

      Completable imageLoading = imageLoader.loadImage(request, "thumbnail", imageView);

      // On success the image is switched to matrix scaling and center-cropped; failures go to
      // reportError.
      loadSubscription = imageLoading.subscribe(this::showImage,
          CourseSequencesRecyclerAdapter.this::reportError);
      subscriptions.add(loadSubscription);
    }

    @OnClick(2812)
    void onBackButtonClicked() {
      navigationEvents.onNext(CourseSingleton.getSharedInstance());
    }

    private void showImage() {
      imageView.setScaleType(ImageView.ScaleType.MATRIX);
      imageOverlayView.setVisibility(View.VISIBLE);
      ImageViewExtensions.centerCropImage(imageView);
    }
  }

  /**
   * Course header pinned above the lessons. bind fills the title, CEFR level, description, topic
   * and completed count. The adapter calls updateDescriptionVisibility as scrolling hides or shows
   * the description.
   */
  @SuppressLint("NonConstantResourceId")
  public final class StickyHeaderHolderView extends RecyclerView.ViewHolder {

    @BindView(2798)
    View containerView;

    @BindView(3306)
    View titleContainer;

    @BindView(2814)
    TextView courseTitle;

    @BindView(3317)
    TextView topicTextView;

    @BindView(2979)
    TextView completeTextView;

    @BindView(2655)
    TextView cefrLevelTextView;

    @BindView(2827)
    ImageView descriptionButton;

    @BindView(2829)
    TextView descriptionTextView;

    @BindView(2828)
    View descriptionContainer;

    public StickyHeaderHolderView(View itemView) {
      super(itemView);
      ButterKnife.bind(this, itemView);
    }

    public void bind(boolean cefrHidden) {
      if (courseData == null || lessons == null) {
        return;
      }

      List<LocalizationModel> courseLearningLanguage = courseData.getCourseModel().localizedTitles;
      courseTitle.setText(localizationUtils.getTextForLearningLanguage(courseLearningLanguage));
      cefrLevelTextView.setText(courseData.getCourseModel().cefrLevel);
      cefrLevelTextView.setVisibility(cefrHidden ? View.GONE : View.VISIBLE);
      descriptionTextView.setText(textFormatter.formatHtml(courseName));

      // count the completed sequences of the course progress
      CourseProgressRollupModel progressmodel = courseData.getProgress();
      // Counts sequences passed without low completion, against the course's total sequence count.
      // This is the same rule isRequiresReview uses for non-practice lessons. For example, 3 such
      // sequences of 10 pass the values 3 and 10 to the string.
      if (progressmodel != null) {
        int completedSequences = (int) Stream.of(progressmodel.getSequenceProgressRollupMap().values())
            .filter(this::isComplete)
            .count();

        String progressText = resourceUtils.getString(StringIds.sequencesCompleted, completedSequences, progressmodel.getSequenceTotalCount());
        completeTextView.setText(progressText);
      }

      String languageText = localizationUtils.getTextForInterfaceLanguage(courseData.getCourseModel().localizedTopics);
      topicTextView.setText(languageText);

      updateDescriptionState();
      updateDescriptionVisibility();
      descriptionButton.setOnClickListener(this::onDescriptionToggle);
    }

    private boolean isComplete(SequenceProgressRollupModel progress) {
      return progress.isPassed() && !progress.isPassedWithLowCompletion();
    }

    /**
     * Flips the adapter-wide flag so the choice persists across rebinds, then updates only the
     * button icon and the line limit.
     */
    private void onDescriptionToggle(View v) {
      descriptionExpanded = !descriptionExpanded;

      updateDescriptionState();
    }

    private void updateDescriptionState() {
      if (descriptionExpanded) {
        descriptionButton.setImageResource(DrawableIds.descriptionCollapse);
        descriptionTextView.setMaxLines(Integer.MAX_VALUE);
      } else {
        descriptionButton.setImageResource(DrawableIds.descriptionExpand);
        descriptionTextView.setMaxLines(2);
      }
    }

    /**
     * Reads the adapter's descriptionVisible, then invalidates the container so it redraws after
     * the change.
     */
    public void updateDescriptionVisibility() {
      descriptionContainer.setVisibility(descriptionVisible ? View.VISIBLE : View.GONE);
      containerView.invalidate();
    }
  }

  public Observable<CourseSingleton> getNavigationEvents() {
    return navigationEvents;
  }
}
