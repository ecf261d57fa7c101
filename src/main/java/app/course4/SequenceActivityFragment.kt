/*
 * Shows one sequence: its title, an image, a progress line and a single-column list of its
 * activities with their progress. The identifier arrives in the arguments bundle under
 * "sequence_id", built by newInstance and read back in initViews. onViewReady wires the list and
 * both buttons to the presenter, and the presenter then drives the screen through the show
 * methods. The one image load runs through the subscription field: it is cancelled before each new
 * load and before the view is torn down.
 */
package app.course4

import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galneno.R
import activity.progress.ActivityProgressRollupModel
import activity.progress.SequenceProgressRollupModel
import activity.resource.ImageModel
import activity.resource.ImageResourceModel
import app.activity.ActivityRoute
import app.course.model.CourseModel
import app.injection2.BaseFragment
import app.injection2.FragmentComponent
import app.sequence.model.SequenceIdentifierModel
import app.sequence.model.SequenceModel
import app.view.ImageViewExtensions.centerCropImage
import com.annimon.stream.Optional
import com.galneno.data.util.LocalizationUtils
import com.galneno.data.util.resource.ResourceUtils
import com.galneno.gaia.ui.player.drawer.ActivityMapRecyclerAdapter
import images.ImageLoader
import items.ActivityWithProgress
import rx.Subscription
import rx.subscriptions.Subscriptions
import tracking.ActivityTracker
import ui.binding.Presenter
import javax.inject.Inject

class SequenceActivityFragment : BaseFragment<SequenceActivityView>(), SequenceActivityView {

    companion object Factory {
        private val TAG: String = SequenceActivityFragment::class.java.simpleName
        fun getTag(): String = TAG

        fun newInstance(sequenceIdentifierModel: SequenceIdentifierModel): SequenceActivityFragment {
            val fragment = SequenceActivityFragment()

            val bundle = Bundle()
            // The key must match the one read in initViews, or the cast there fails.
            bundle.putSerializable("sequence_id", sequenceIdentifierModel)
            fragment.arguments = bundle

            return fragment
        }
    }

    /**
     * Starts out already unsubscribed, so the unsubscribe calls in loadSequenceImage and
     * onDestroyView do nothing before the first load.
     */
    private var subscription: Subscription = Subscriptions.unsubscribed()
    private lateinit var sequenceIdentifierModel: SequenceIdentifierModel

    @Inject
    lateinit var presenter: SequenceActivityPresenterContract

    @Inject
    lateinit var activityResourceHelper: ActivityTracker

    @Inject
    lateinit var imageResourceLoader: ImageLoader

    @Inject
    lateinit var localizationUtils: LocalizationUtils

    @Inject
    lateinit var resourceUtils: ResourceUtils

    // The screen's views, looked up in the fragment's view on each use.
    private val sequence_activity_recycler_view: RecyclerView
        get() = requireView().findViewById(R.id.sequence_activity_recycler_view)!!
    /**
     * requireView throws outside the view's lifetime, and !! throws if the layout lacks the id, so
     * these getters only work while the view exists.
     */
    private val sequence_activity_start_button: Button
        get() = requireView().findViewById(R.id.sequence_activity_start_button)!!
    private val sequence_activity_error_retry_button: Button
        get() = requireView().findViewById(R.id.sequence_activity_error_retry_button)!!
    private val sequence_activity_title: TextView
        get() = requireView().findViewById(R.id.sequence_activity_title)!!
    private val sequence_activity_progress_text: TextView
        get() = requireView().findViewById(R.id.sequence_activity_progress_text)!!
    private val sequence_activity_image_view: ImageView
        get() = requireView().findViewById(R.id.sequence_activity_image_view)!!

    private lateinit var activityMapRecyclerAdapter: ActivityMapRecyclerAdapter

    private lateinit var gridLayoutManager: GridLayoutManager

    override fun getPresenter(): Presenter<SequenceActivityView> = presenter

    override fun getLayoutId(): Int = R.layout.activity_sequence_activity_screen

    override fun injectComponent(fragmentComponent: FragmentComponent) {
        fragmentComponent.inject(this)
    }

    /**
     * A fragment built without newInstance has no argument here, and casting null to the non-null
     * type throws.
     */
    override fun initViews() {
        // Read the sequence identifier from the fragment arguments
        sequenceIdentifierModel = arguments?.getSerializable("sequence_id") as SequenceIdentifierModel
    }

    override fun onViewReady() {
        // A span count of 1 makes the grid a plain one-column list.
        gridLayoutManager = GridLayoutManager(context, 1)
        sequence_activity_recycler_view.layoutManager = gridLayoutManager
        // The adapter's click callback is routed to onActivitySelected, which ignores it.
        activityMapRecyclerAdapter = ActivityMapRecyclerAdapter(context, resourceUtils, activityResourceHelper, { activity ->
            onActivitySelected(activity)
        }, localizationUtils)
        sequence_activity_recycler_view.adapter = activityMapRecyclerAdapter

        sequence_activity_start_button.setOnClickListener { presenter.onStartClicked() }

        sequence_activity_error_retry_button.setOnClickListener { presenter.onRetryClicked() }
    }

    override fun onDestroyView() {
        // Cancelling before super stops a late image result from reaching a view that is being
        // destroyed.
        subscription.unsubscribe()
        super.onDestroyView()
    }

    override fun showSequence(sequenceModel: SequenceModel, courseModel: CourseModel) {
        // Only the first localized title is used; an empty title list throws here.
        sequence_activity_title.text = sequenceModel.localizedTitles[0].text

        loadSequenceImage(sequenceModel, courseModel)
    }

    override fun showProgressSummary(sequenceProgressSummary: SequenceProgressRollupModel) {
        // The format gets the completed count first, then the total; for example, 3 and 10 fill
        // the string's two slots in that order.
        val progressText: String = String.format(
            resourceUtils.getString(R.string._lessons_complete_of),
            sequenceProgressSummary.getCompletedActivityCount(),
            sequenceProgressSummary.getActivityTotalCount()
        )

        sequence_activity_progress_text.text = progressText
    }

    override fun showActivities(activityAndProgressList: MutableList<ActivityWithProgress>) {
        // Hands the full list to the adapter in one call; later progress changes arrive through
        // showActivityProgress.
        activityMapRecyclerAdapter.setActivities(activityAndProgressList)
    }

    override fun showActivityProgress(activityProgressSummary: ActivityProgressRollupModel) {
        activityMapRecyclerAdapter.updateResult(activityProgressSummary)
    }

    // Selecting an activity on the map is ignored.
    private fun onActivitySelected(activity: ActivityRoute) {}

    private fun loadSequenceImage(sequenceModel: SequenceModel, courseModel: CourseModel) {
        // Drops any earlier load so an older image cannot land after a newer one.
        subscription.unsubscribe()

        // get image or display a placeholder until loaded
        val image: ImageModel? =
            if (sequenceModel.images != null && sequenceModel.images?.isNotEmpty() == true) {
                sequenceModel.images?.get(0)
            } else if (courseModel.images?.isNotEmpty() == true) {
                // get default image (from course)
                courseModel.images!![0]
            } else {
                null
            }

        val optional = Optional.ofNullable(image)

        // The placeholder is always set first and stays if there is no image or the load fails.
        showPlaceholderImage()
        // A null mediaUri throws here; on success the image is center-cropped, and on failure the
        // error is only logged.
        optional.ifPresent { imageModel ->
            subscription = imageResourceLoader.load(
                ImageResourceModel(
                    imageModel.mediaUri!!,
                    ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_THUMBNAIL,
                    ImageResourceModel.ImageType.IMAGE_TYPE_ANY
                ),
                sequenceModel.sequenceId,
                sequence_activity_image_view
            )
                .subscribe({ centerCropImage(sequence_activity_image_view) }) { t -> logError(t) }
        }
    }

    /**
     * CENTER_INSIDE keeps the placeholder icon whole rather than cropped.
     */
    private fun showPlaceholderImage() {
        sequence_activity_image_view.setImageResource(R.drawable.ic_gaia_image)
        sequence_activity_image_view.scaleType = ImageView.ScaleType.CENTER_INSIDE
    }
}
