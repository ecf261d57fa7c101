/*
 * Loads a sequence screen's data, pushes it to the view, then keeps per-activity progress current.
 * loadData zips three requests (activities, sequence, course), stores each result in fields, then
 * waits until every activity has reported its progress before dispatching. progressSummaries is
 * shared state: it is filled by combineActivityProgress and read by buildActivityItems. onCreate
 * must run first, because every request and navigation reads sequenceIdentifierModel. After data
 * is ready, onDataReady starts a live sequence-progress stream that forwards the overall summary
 * and each activity's summary to the view.
 */
package app.course4

import android.os.Bundle
import activity.player.SequenceActivityContract
import activity.progress.ActivityProgressRollupModel
import activity.progress.SequenceProgressRollupModel
import app.auth.AnalyticsListener
import app.auth.SessionInfo
import app.auth.UserSessionManager
import app.course.GetSequence
import app.course.GetSequenceActivities
import app.course.model.CourseModel
import app.course.GetCourse
import app.progress6.ActivityIdentifier
import app.sequence.model.SequenceIdentifierModel
import app.sequence.model.SequenceModel
import app.service.UserPreferences
import com.annimon.stream.Stream
import com.galneno.data.util.LocalizationUtils
import com.galneno.data.util.connectivity.ConnectivityStatusTracker
import com.galneno.data.util.connectivity.NetworkUtils
import com.galneno.data.util.resource.ResourceUtils
import com.galneno.domain.model.activity.ActivityModel
import com.galneno.domain.model.activity.SequenceActivities
import com.galneno.gaia.support.RxProgressManager
import items.ActivityWithProgress
import navigation.Navigator
import navigation.NavigatorHolder
import presenter.DataLoadingPresenter
import rx.Observable
import rx.Scheduler
import rx.Single

class SequenceActivityPresenter(
    connectivityStatusTracker: ConnectivityStatusTracker,
    deviceManager: SessionInfo,
    observeScheduler: Scheduler,
    subscribeScheduler: Scheduler,
    networkUtils: NetworkUtils,
    sessionManager: UserSessionManager,
    analyticsWrapper: AnalyticsListener,
    preferencesRepository: UserPreferences,
    resourceUtils: ResourceUtils,
    routerProvider: NavigatorHolder,
    private val progressManager: RxProgressManager,
    private val getSequenceActivitiesUseCase: GetSequenceActivities,
    private val getCourseUseCase: GetCourse,
    private val getSequenceUseCase: GetSequence,
    private val playerActivityCoordinator: SequenceActivityContract,
    localizationUtils: LocalizationUtils
) : DataLoadingPresenter<SequenceActivityView>(
    connectivityStatusTracker,
    observeScheduler,
    subscribeScheduler,
    resourceUtils,
    deviceManager,
    preferencesRepository,
    networkUtils,
    sessionManager,
    analyticsWrapper,
    routerProvider,
    localizationUtils
), SequenceActivityPresenterContract {

    /**
     * Set in onCreate from the "sequence_id" entry; reading it earlier throws an
     * uninitialized-property error.
     */
    private lateinit var sequenceIdentifierModel: SequenceIdentifierModel
    /**
     * These three are written inside the zip combiner, before any dispatch reads them.
     */
    private lateinit var sequenceActivitiesModel: SequenceActivities
    private lateinit var sequenceModel: SequenceModel
    private lateinit var courseModel: CourseModel

    /**
     * Keyed by activity id; an activity with no entry is shown with null progress.
     */
    private val progressSummaries = HashMap<String, ActivityProgressRollupModel>()
    private val activitiesById = HashMap<String, ActivityModel<*>>()

    override fun isDataLoaded(): Boolean = false

    override fun onStartClicked() {
        // Opens the player for the same sequence this screen shows.
        navigatorHolder.withNavigator { navigator: Navigator -> navigator.openPlayer(sequenceIdentifierModel) }
    }

    override fun loadData(): Single<Boolean> {
        val sequenceFetchObservable = createInitialDataObservable()
        // Once the data stream is ready, the callback sends the stored sequence, course and
        // activity list to the view.
        return observeSingle(sequenceFetchObservable) {
            dispatchSequenceData()
        }
    }

    override fun onDataReady(dataReady: Boolean?) {
        super.onDataReady(dataReady)
        // The live stream is subscribed before the notifier is told about the sequence key; with
        // no notifier, the safe call skips the notice.
        subscribeProgress()
        progressManager.getProgressNotifier()?.onCallbackRegistered(sequenceIdentifierModel.toSequenceKey())
    }

    override fun onRetryClicked() {
        // Retry leaves the screen instead of loading again.
        navigatorHolder.withNavigator { obj: Navigator -> obj.navigateBack() }
    }

    override fun onCreate(
        createBundle: Bundle?,
        bundle: Bundle?
    ) {
        super.onCreate(createBundle, bundle)
        // A missing bundle or entry makes this cast throw.
        sequenceIdentifierModel =
            createBundle?.getSerializable("sequence_id") as SequenceIdentifierModel
    }

    fun onProgressRollup(sequenceProgressRollupModel: SequenceProgressRollupModel) {
        // The sequence-wide summary goes out first, then one update per activity in the map's
        // iteration order.
        dispatchProgress(sequenceProgressRollupModel)
        Stream.of(sequenceProgressRollupModel.getActivityProgressRollupMap().values)
            .forEach { activityProgressSummary: ActivityProgressRollupModel ->
                dispatchActivityProgress(
                    activityProgressSummary
                )
            }
    }

    private fun dispatchProgress(sequenceProgressSummary: SequenceProgressRollupModel) {
        withView { v: SequenceActivityView ->
            v.showProgressSummary(
                sequenceProgressSummary
            )
        }
    }

    private fun dispatchActivityProgress(activityProgressSummary: ActivityProgressRollupModel) {
        withView { v: SequenceActivityView ->
            v.showActivityProgress(
                activityProgressSummary
            )
        }
    }

    private fun dispatchSequenceData() {
        withView { v: SequenceActivityView ->
            v.showSequence(
                sequenceModel, courseModel
            )
            // The list is rebuilt from the stored activities and whatever progress has been
            // collected so far.
            v.showActivities(buildActivityItems())
        }
    }

    private fun subscribeProgress() {
        // Work runs on subscribeScheduler and results arrive on observeScheduler; errors go to
        // onError. addSubscription registers the subscription with the base presenter.
        addSubscription(
            progressManager
                .observeSequenceProgress(sequenceIdentifierModel.toSequenceKey())
                .subscribeOn(subscribeScheduler)
                .observeOn(observeScheduler)
                .subscribe(
                    { sequenceProgressRollupModel: SequenceProgressRollupModel ->
                        onProgressRollup(
                            sequenceProgressRollupModel
                        )
                    }) { throwable: Throwable? ->
                    onError(
                        throwable
                    )
                }
        )
    }

    private fun buildActivityItems(): MutableList<ActivityWithProgress> {
        // Keeps the server's activity order and pairs each activity with its summary by
        // activityId.
        return Stream.of(sequenceActivitiesModel.activities)
            .map { activityModel: ActivityModel<*> ->
                ActivityWithProgress(
                    activityModel,
                    progressSummaries[activityModel.activityId]
                )
            }
            .toList()
    }

    private fun createInitialDataObservable(): Observable<Boolean> {
        // The combiner runs only after all three requests succeed; if any fails, the error flows
        // on and nothing is stored.
        return Single.zip(
            getSequenceActivitiesUseCase.getSequenceActivities(
                sequenceIdentifierModel.getCourseId(),
                sequenceIdentifierModel.getSequenceId()
            ),
            getSequenceUseCase.getSequence(
                sequenceIdentifierModel.getCourseId(),
                sequenceIdentifierModel.getSequenceId()
            ),
            getCourseUseCase.getCourse(sequenceIdentifierModel.getCourseId())
        ) {
                sequenceActivitiesDto: SequenceActivities,
                sequenceDto: SequenceModel,
                courseDto: CourseModel ->
            storeActivities(sequenceActivitiesDto)
            storeSequence(sequenceDto)
            storeCourse(courseDto)
            sequenceActivitiesDto
        }
            .flatMapObservable {
                sequenceActivitiesModel: SequenceActivities ->
                combineActivityProgress(sequenceActivitiesModel.activities)
            }
    }

    private fun combineActivityProgress(activityModels: List<ActivityModel<*>>): Observable<Boolean> {
        // combineLatest emits only after every activity's progress source has emitted once. After
        // that, each new value from any source re-records all latest summaries. For example, with
        // activities A and B, nothing is emitted until both report; a later value for A replaces
        // A's entry and emits true again.
        return Observable.combineLatest(
            Stream.of(activityModels)
                .map { activityModel: ActivityModel<*> ->
                    progressManager.getActivityProgress(
                        ActivityIdentifier(
                            sequenceIdentifierModel.getCourseId(),
                            sequenceIdentifierModel.getSequenceId(),
                            sequenceIdentifierModel.getSequenceVersion(),
                            activityModel.activityId
                        )
                    )
                        .toObservable()
                }
                .toList()
        ) { os ->
            Stream.of(*os)
                .map { o -> o as ActivityProgressRollupModel }
                .forEach { summary: ActivityProgressRollupModel ->
                    progressSummaries[summary.getActivityIdentifierModel().getActivityId()] =
                        summary
                }
            // The fixed true only signals that progress is ready to dispatch.
            true
        }
    }

    private fun storeActivities(sequenceActivitiesModel: SequenceActivities) {
        this.sequenceActivitiesModel = sequenceActivitiesModel
        // Clearing first drops ids left over from an earlier load.
        activitiesById.clear()
        Stream.of(this.sequenceActivitiesModel.activities)
            .forEach { activityModel: ActivityModel<*> ->
                activitiesById[activityModel.activityId] = activityModel
            }
    }

    private fun storeCourse(course: CourseModel) {
        this.courseModel = course
    }

    private fun storeSequence(sequence: SequenceModel) {
        this.sequenceModel = sequence
    }
}
