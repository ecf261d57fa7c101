/*
 * Keeps three in-memory course lists (selected, available, pending) that the screen toggles
 * through the listener methods, and after each change pushes a new count and empty-state flag to
 * the attached view. Switching mode flips a flag. Entering the mode copies the selected list into
 * pending; leaving it applies each pending course to the other lists, then clears pending. Saving
 * assigns each available course and deletes each selected course, waits for all of them, turns
 * sync off and finishes the activity; any failure hides loading and goes to handleError. onCreate
 * must run first so that cefrLevel and numUserCourses are set from the arguments.
 */
package app.course2;

import android.os.Bundle;

import activity.resource.ImageResourceModel;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import app.course.AssignCourse;
import app.course.DeleteCourses;
import app.course.model.CourseModel;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.gaia.support.RxProgressManager;

import navigation.Navigator;

import presenter.BasePresenter;

import rx.Scheduler;
import rx.Single;

import com.annimon.stream.Collectors;
import com.annimon.stream.Stream;

import java.util.ArrayList;
import java.util.List;

/**
 * Presenter responsible for populating and selecting courses.
 */
public class CourseSelectionPresenter extends BasePresenter<CourseSelectionDetailsView> implements CourseSelectionView, CourseSelectionListener {
  /**
   * Assigns each available course at the cached cefrLevel during a save.
   */
  private final AssignCourse       courseRepository;
  /**
   * Deletes each selected course during a save.
   */
  private final DeleteCourses     progressStore;
  /**
   * Completes each assigned course and turns sync off once every save request has finished.
   */
  private final RxProgressManager progressManager;

  /**
   * Set only from the "cefr" argument in onCreate; setLanguage shows its cefrLevel parameter but
   * does not change this field.
   */
  private String         cefrLevel;
  private boolean        selectionMode;
  /**
   * Base value for getSelectedCount, read from the "num_user_courses" argument.
   */
  private int            numUserCourses;
  private List<CourseModel> selectedCourses  = new ArrayList<>();
  private List<CourseModel> availableCourses = new ArrayList<>();
  /**
   * Replaced by a new list on entering selection mode, so references handed out earlier by
   * getPendingCourses stop tracking it.
   */
  private List<CourseModel> pendingCourses   = new ArrayList<>();

  public CourseSelectionPresenter(
      Scheduler subscribeScheduler,
      Scheduler observeScheduler,
      ResourceUtils resourceUtils,
      Object appRoot,
      SessionInfo sessionInfo,
      AnalyticsListener analyticsListener,
      Navigator navigator,
      UserSessionManager userSessionManager,
      AssignCourse courseRepository,
      DeleteCourses progressStore,
      LocalizationUtils localizationUtils,
      RxProgressManager progressManager) {
    super(subscribeScheduler, observeScheduler, resourceUtils, appRoot, sessionInfo, analyticsListener, navigator,
        userSessionManager, localizationUtils);
    this.courseRepository = courseRepository;
    this.progressStore = progressStore;
    this.progressManager = progressManager;
  }

  private void showError(Throwable throwable) {
    // Hide loading first so a failed save does not leave the progress indicator showing.
    hideLoading();
    handleError(throwable);
  }

  private void onSaveSuccess(boolean result) {
    navigator.finishActivity();
  }

  /**
   * Called after every toggle, after a mode switch and in onCreate, so the count and empty state
   * follow every list change.
   */
  private void refreshViews() {
    applyToView(this::updateCount);
    applyToView(this::updateEmptyState);
  }

  private static Boolean trueValue() {
    return true;
  }

  private void onDone() {
    navigator.finishActivity();
  }

  private void applySelectionMode(CourseSelectionDetailsView view) {
    view.showSelectionMode(selectionMode);
  }

  private void toggleSelectionMode() {
    // The flag is flipped before setSelectionMode runs, so the branch handles the new mode: true
    // copies selected into pending, false merges pending back.
    selectionMode = !selectionMode;
    if (selectionMode) {
      setSelectionMode(true);
      navigator.openCourseManagerHome();
    } else {
      setSelectionMode(false);
      navigator.navigateBack();
    }

    // The view update comes after the lists change, so the count shown includes the merged pending
    // courses.
    applyToView(this::applySelectionMode);
    refreshViews();
  }

  private void saveCourseChanges() {
    // skip logic if no changes were made
    if (availableCourses.isEmpty() && selectedCourses.isEmpty()) return;

    List<Single> singles = new ArrayList<>();

    List<Single> availableSingles = Stream.of(availableCourses).map(this::loadAvailableProgress).collect(Collectors.toList());
    List<Single> selectedSingles = Stream.of(selectedCourses).map(this::loadSelectedProgress).collect(Collectors.toList());

    singles.addAll(availableSingles);
    singles.addAll(selectedSingles);

    // once all requests have completed, update the progress manager's sync state
    addSubscription(((Single<Boolean>) Single.zip((List) singles, CourseSelectionPresenter::alwaysTrue)).flatMap(this::afterSave).subscribeOn(ioScheduler).observeOn(uiScheduler)
        .subscribe(this::onSaveSuccess, this::showError));
  }

  /**
   * Only reports the added course to analytics; the progress list is ignored.
   */
  private void cacheCourseProgress(CourseModel course, List progress) {
    analyticsListener.onCourseAdded(course);
  }

  /**
   * Order per course: assign, report on success, then complete in the progress manager. The Single
   * emits the list that assignCourse returned.
   */
  private Single loadAvailableProgress(CourseModel course) {
    // assign course, report it, then complete it in the progress manager
    return courseRepository.assignCourse(course.courseId, cefrLevel).doOnSuccess(progress -> cacheCourseProgress(course, progress)).flatMap(progress -> loadCourseProgress(course, progress));
  }

  /**
   * toSingle emits the same progress list once completeCourse finishes, so the assign result
   * passes through unchanged.
   */
  private Single loadCourseProgress(CourseModel course, List progress) {
    // complete course, then pass the list on
    return progressManager.completeCourse(course.courseId).toSingle(() -> wrapList(progress));
  }

  private void cacheSelectedProgress(CourseModel course, List progress) {
    analyticsListener.onCourseExited(course);
  }

  /**
   * Deletions skip the progress manager; the deleted course is reported to analytics only on
   * success.
   */
  private Single loadSelectedProgress(CourseModel course) {
    // delete course, then report the removal
    return progressStore.deleteCourses(course.courseId).doOnSuccess(progress -> cacheSelectedProgress(course, progress));
  }

  /**
   * zip combiner that ignores every per-course result; reaching it means every request succeeded.
   */
  private static Boolean alwaysTrue(Object[] objects) {
    return true;
  }

  private Single<Boolean> afterSave(Boolean aBoolean) {
    return clearProgress();
  }

  private static void applyLanguage(ImageResourceModel language, CourseSelectionDetailsView view) {
    view.showLanguage(language);
  }

  private static void applySessionCefr(String sessionCefr, CourseSelectionDetailsView view) {
    view.showCefr(sessionCefr);
  }

  private static void refreshView(CourseSelectionDetailsView view) {
    view.refreshView();
  }

  /**
   * Applied per pending course when leaving selection mode. A course found in available is removed
   * from it; otherwise it is added to selected unless already there. Example: pending [A] with
   * available [A] leaves A in neither list, while pending [B] with selected [B] changes nothing.
   */
  private void toggleCourseSelection(CourseModel course) {
    if (availableCourses.contains(course)) {
      availableCourses.remove(course);
    } else if (!selectedCourses.contains(course)) {
      selectedCourses.add(course);
    }
  }

  private void updateCount(CourseSelectionDetailsView view) {
    view.showSelectedCount(getSelectedCount());
  }

  private void updateEmptyState(CourseSelectionDetailsView view) {
    // Passes true when at least one course is in the available or selected list.
    view.showEmptyState(getAllCourses().size() > 0);
  }

  private Single<Boolean> clearProgress() {
    return progressManager.updateSyncEnabled(false).toSingle(CourseSelectionPresenter::trueValue);
  }

  @Override
  public void onSaveClicked() {
    runAction(this::saveCourseChanges);
  }

  public void setSelectionMode(boolean selectionMode) {
    if (selectionMode) { // entering selection mode
      // Copies into a new list, so toggling pending later does not change selectedCourses.
      pendingCourses = Stream.of(selectedCourses).toList();
    } else { // exiting selection mode
      Stream.of(pendingCourses).forEach(this::toggleCourseSelection);
      // Cleared after the merge, so a second exit would apply nothing.
      pendingCourses.clear();
    }
  }

  @Override
  public void toggleSelected(CourseModel course) {
    if (selectedCourses.contains(course)) {
      selectedCourses.remove(course);
    } else {
      selectedCourses.add(course);
    }

    refreshViews();
  }

  @Override
  public List<CourseModel> getAvailableCourses() {
    // Returns the live list, so changes made by the caller change presenter state without a view
    // refresh.
    return availableCourses;
  }

  @Override
  public List<CourseModel> getAllCourses() {
    // Builds a new list each call, available courses first; a course in both lists appears twice.
    return Stream.concat(Stream.of(availableCourses), Stream.of(selectedCourses)).collect(Collectors.toList());
  }

  @Override
  public void setLanguage(ImageResourceModel language, String cefrLevel) {
    // Only forwards to the view; neither value is stored here.
    applyToView(view -> applyLanguage(language, view));
    applyToView(view -> applySessionCefr(cefrLevel, view));
  }

  @Override
  public void toggleAvailable(CourseModel course) {
    if (availableCourses.contains(course)) {
      availableCourses.remove(course);
    } else {
      availableCourses.add(course);
    }

    refreshViews();
  }

  @Override
  public void onDoneClicked() {
    runAction(this::onDone);
  }

  @Override
  public int getSelectedCount() {
    // distinct counts a course that is in both selected and pending only once. Example:
    // numUserCourses 5, available 2, selected [A, B], pending [B, C] gives 3 distinct, so 5 + 2 −
    // 3 = 4.
    int pendingCount = Stream.concat(Stream.of(selectedCourses), Stream.of(pendingCourses)).distinct().toList().size();
    int courseCount = numUserCourses + availableCourses.size() - pendingCount;
    return courseCount;
  }

  @Override
  public List<CourseModel> getPendingCourses() {
    return pendingCourses;
  }

  @Override
  public void onToggleModeClicked() {
    runAction(this::toggleSelectionMode);
  }

  @Override
  public void refreshView() {
    applyToView(CourseSelectionPresenter::refreshView);
  }

  @Override
  public void onCreate(Bundle args, Bundle savedBundle) {
    super.onCreate(args, savedBundle);
    // args must be non-null; a missing key gives null for cefr and 0 for the course count, per
    // Bundle defaults.
    this.cefrLevel = args.getString("cefr");
    this.numUserCourses = args.getInt("num_user_courses");
    refreshViews();
  }

  @Override
  public void togglePending(CourseModel course) {
    if (pendingCourses.contains(course)) {
      pendingCourses.remove(course);
    } else {
      pendingCourses.add(course);
    }

    refreshViews();
  }

  /**
   * Returns its argument as-is; used so toSingle can pass the assign result through.
   */
  private static List wrapList(List list) {
    return list;
  }

}
