/*
 * Shows one graded submission through the CourseDownloadView callbacks. openActivity fills the
 * card from a SubmissionModel, while showDocument and shareDocument attach the expert's and the
 * user's audio files. The card stays hidden from onViewReady until openActivity runs, and each
 * audio control becomes visible only when a non-null file arrives. The submission id is read from
 * the fragment arguments in initViews, and both audio controls are released when the view is
 * destroyed.
 */
package com.galneno.gaia.ui.user.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;
import com.galneno.domain.model.activity.ActivitySubmissionPair;
import com.galneno.gaia.ui.user.activity.UserActivity;
import com.galneno.gaia.ui.view.AudioControlView;
import com.galneno.gaia.ui.view.ExpertReviewRecyclerAdapter;

import ui.binding.ContextView;
import ui.binding.Presenter;
import app.course4.CourseDownloadView;
import course.SubmissionPresenter;
import images.ImageLoader;
import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;
import app.models.SubmissionModel;
import app.resources2.LayoutIds;
import app.resources2.ResourceIdsLarge;

import java.io.File;

public class SubmissionFragment extends BaseFragment implements CourseDownloadView {

    @BindView(2870) AudioControlView expertAudioControlView;
    @BindView(3334) AudioControlView userAudioControlView;
    @BindView(3328) LinearLayout ungradeableView;
    @BindView(2915) LinearLayout gradedView;
    @BindView(3327) TextView ungradeableReasonText;
    @BindView(2793) TextView commentText;
    @BindView(3127) LinearLayout responseView;
    @BindView(3137) RecyclerView reviewRecyclerView;
    @BindView(3337) TextView userResponseText;
    @BindView(3338) ScrollView userResponseTextScrollview;
    @BindView(2574) TextView activityTypeTextView;
    @BindView(2571) TextView activityTextView;
    @BindView(2871) TextView expertName;
    @BindView(2872) TextView expertName2;
    @BindView(2648) CardView cardView;

    /**
     * These four fields are set by SubmissionFragmentInjector through package access, not by the
     * view binding class.
     */
    ResourceUtils resourceUtils;
    LocalizationUtils localizationUtils;
    ImageLoader imageLoader;
    SubmissionPresenter presenter;
    /**
     * Both are created anew each time openActivity takes the graded branch with non-null rubric
     * scores.
     */
    private GridLayoutManager layoutManager;
    private ExpertReviewRecyclerAdapter expertReviewAdapter;

    private String submissionId;

    @Override
    public void onViewReady() {
        ((UserActivity) getActivity()).setTitle(ResourceIdsLarge.submissionTitle);
        // The card is hidden until openActivity has data for it, so an empty card is never shown
        // first.
        cardView.setVisibility(View.GONE);
    }

    @Override
    public void showDocument(File file) {
        // A null file is ignored and leaves the expert audio control as it was.
        if (file == null) {
            return;
        }

        expertAudioControlView.setAudioFile(file);
        expertAudioControlView.setVisibility(View.VISIBLE);
    }

    @Override
    public void openActivity(ActivitySubmissionPair activitySubmissionPair) {
        SubmissionModel submissionModel = activitySubmissionPair.getSubmissionModel();

        cardView.setVisibility(View.VISIBLE);
        activityTextView.setVisibility(View.VISIBLE);
        activityTextView.setText(submissionModel.lessonTitle);
        activityTypeTextView.setVisibility(View.VISIBLE);
        // The type label is built from the submission model's courseId.
        activityTypeTextView
                .setText(activitySubmissionPair.getSubmissionModel().courseId);

        // Both name views receive the same gradedBy value.
        expertName.setText(submissionModel.gradedBy);
        expertName2.setText(submissionModel.gradedBy);

        // Exactly one of the two panels is made visible. For an ungradable submission the comment
        // field is shown as the reason; otherwise it is shown as the grader's comment.
        // responseView and the user text are not touched in the ungradable branch, so they keep
        // whatever state the layout gave them.
        if (submissionModel.ungradable) {
            ungradeableView.setVisibility(View.VISIBLE);
            gradedView.setVisibility(View.GONE);
            ungradeableReasonText.setText(submissionModel.comment);
        } else {
            ungradeableView.setVisibility(View.GONE);
            gradedView.setVisibility(View.VISIBLE);

            commentText.setText(submissionModel.comment);

            // With null rubricScores the list is hidden. Otherwise a one-column grid, which lays
            // rows out like a vertical list, shows the scores paired with scoreDetails through a
            // fresh adapter.
            if (submissionModel.rubricScores != null) {
                layoutManager = new GridLayoutManager(getContext(), 1);
                reviewRecyclerView.setLayoutManager(layoutManager);
                expertReviewAdapter = new ExpertReviewRecyclerAdapter(getContext());
                expertReviewAdapter.setData(submissionModel.rubricScores, submissionModel.scoreDetails);
                reviewRecyclerView.setAdapter(expertReviewAdapter);
                reviewRecyclerView.setVisibility(View.VISIBLE);
            } else {
                reviewRecyclerView.setVisibility(View.GONE);
            }


            responseView.setVisibility(View.VISIBLE);
            // Null or empty text leaves the text view and its scroll view at their layout
            // visibility; only non-empty text makes them visible.
            if (submissionModel.submissionText != null && !submissionModel.submissionText.isEmpty()) {
                userResponseText.setVisibility(View.VISIBLE);
                userResponseTextScrollview.setVisibility(View.VISIBLE);
                userResponseText.setText(submissionModel.submissionText);
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected void initViews() {
        // getArguments() must be non-null here; a bundle without the key yields a null id.
        submissionId = getArguments().getString("submission_id");
    }

    @Override
    public void onDestroyView() {
        // Both audio controls are released each time the view is torn down, before the base
        // class's own teardown runs.
        expertAudioControlView.release();
        userAudioControlView.release();
        super.onDestroyView();
    }

    @Override
    protected Presenter<? extends ContextView> getPresenter() {
        return presenter;
    }

    @Override
    public void shareDocument(File file) {

        // This mirrors showDocument for the user's recording: null is ignored, otherwise the
        // control is shown and given the file.
        if (file == null) {
            return;
        }

        userAudioControlView.setVisibility(View.VISIBLE);
        userAudioControlView.setAudioFile(file);
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.fragmentSubmission;
    }

    @Override
    protected void injectComponent(FragmentComponent fragmentComponent) {
        // Hands this fragment to the component's injectSubmission, which is the entry point for
        // filling the injected fields.
        fragmentComponent.injectSubmission(this);
    }
}
