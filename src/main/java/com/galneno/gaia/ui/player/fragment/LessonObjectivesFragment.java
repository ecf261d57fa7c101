/*
 * Shows a lesson's objectives screen: a header with the title and an activity count, then either
 * one plain objectives list or up to three categorised lists, plus an optional thumbnail.
 * Collaborators arrive through injectComponent, ButterKnife fills the @BindView fields, and
 * onViewReady creates one LessonObjectiveAdapter per RecyclerView. The presenter then calls
 * showPractice. It writes the header, picks the layout from the section's runtime type and starts
 * the thumbnail load. The adapters and the image subscription are shared state that onDestroyView
 * releases, so showPractice must only run between onViewReady and onDestroyView.
 */
package com.galneno.gaia.ui.player.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.lesson.view.LessonObjectiveAdapter;

import app.injection2.BaseFragment;
import app.injection2.FragmentComponent;

import butterknife.BindView;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import images.ImageLoader;

import java.util.List;

import activity.resource.ImageModel;
import activity.resource.ImageResourceModel;

import ui.binding.ContextView;
import ui.binding.Presenter;

import app.objectives.ObjectiveItem;
import app.objectives.ObjectivesSection;

import app.activity.PracticeResultView;
import app.activity.ReadingActivityView;

import app.resources2.LayoutIds;

import rx.Subscription;
import rx.subscriptions.Subscriptions;

import app.sequence.model.SequenceIdentifierModel;

import app.ui.PluralFormatter;
import app.ui.TextFormatter;

public class LessonObjectivesFragment extends BaseFragment implements PracticeResultView {

    /**
     * Assigned through injectComponent and handed to the base class through getPresenter.
     */
    ReadingActivityView presenter;

    ResourceUtils resourceUtils;

    ImageLoader imageLoader;

    LocalizationUtils localizationUtils;

    /**
     * Formats the header title as HTML, and is also passed to every adapter for its item text.
     */
    TextFormatter lessonTitleFormatter;

    /**
     * Builds the activity-count subtitle from a plural form and a count.
     */
    PluralFormatter contentTextResolver;

    @BindView(2976)
    TextView lessonTitle;

    @BindView(2973)
    TextView lessonSubtitle;

    @BindView(2971)
    View lessonObjectivesContainer;

    @BindView(2972)
    RecyclerView lessonObjectivesRecyclerView;

    @BindView(2977)
    View lessonTopicsContainer;

    @BindView(2978)
    RecyclerView lessonTopicsRecyclerView;

    @BindView(3261)
    View targetedSkillsContainer;

    @BindView(3262)
    RecyclerView targetedSkillsRecyclerView;

    @BindView(2652)
    View categorizedObjectivesContainer;

    @BindView(2653)
    RecyclerView categorizedObjectivesRecyclerView;

    @BindView(2969)
    ImageView imageView;

    /**
     * One adapter per list. Each is created in onViewReady and set to null in onDestroyView, so a
     * show method called outside that window would reach a null adapter.
     */
    private LessonObjectiveAdapter lessonObjectivesAdapter;
    private LessonObjectiveAdapter lessonTopicsAdapter;
    private LessonObjectiveAdapter targetedSkillsAdapter;
    private LessonObjectiveAdapter categorizedObjectivesAdapter;

    /**
     * Starts as an already-unsubscribed instance, so loadLessonThumbnail and onDestroyView can
     * call unsubscribe before any load has run, with no null check.
     */
    private Subscription imageSubscription = Subscriptions.unsubscribed();

    /**
     * Stores the id under the "sequence_id" key, and anything reading it back must use the same
     * key. putSerializable only accepts the id because SequenceIdentifierModel is Serializable.
     */
    public static BaseFragment newInstance(final SequenceIdentifierModel sequenceId) {
        final LessonObjectivesFragment fragment = new LessonObjectivesFragment();
        final Bundle args = new Bundle();
        args.putSerializable("sequence_id", sequenceId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void showPractice(final ObjectivesSection objectivesSection) {
        // The header is written the same way for both layouts; only the list sections differ.
        showLessonHeader(objectivesSection);
        // Anything that is not an ObjectivesViewModel is cast to CategorisedObjectivesViewModel,
        // so these two subtypes are the only ones this method can handle.
        if (objectivesSection instanceof ObjectivesSection.ObjectivesViewModel) {
            showSimpleLesson((ObjectivesSection.ObjectivesViewModel) objectivesSection);
        } else {
            showDetailedLesson((ObjectivesSection.CategorisedObjectivesViewModel) objectivesSection);
        }
        // The thumbnail load starts after the lists are filled, and passes the section's sequence
        // id to the image loader with the request.
        loadLessonThumbnail(objectivesSection.getImages(), objectivesSection.getSequenceId());
    }

    private void showLessonHeader(final ObjectivesSection objectivesSection) {
        final String title =  objectivesSection.getHeaderText();
        lessonTitle.setText(lessonTitleFormatter.formatHtml(title));
        int activities = objectivesSection.getNumberOfActivities();

        // The resolver's plural text for the count is lower-cased with the default locale before
        // display, so the subtitle shows no capital letters.
        String text =  contentTextResolver.getPlural(PluralFormatter.PluralForm.ACTIVITY, activities).toLowerCase();
        lessonSubtitle.setText(text);
    }

    private void loadLessonThumbnail(final List<ImageModel> images, final String sequenceId) {
        // Cancels any earlier load first, so a slower previous request cannot put an old image
        // into the reused view.
        imageSubscription.unsubscribe();
        // Only the first image is used, and a null or empty list hides the view. When a load
        // starts, the view keeps its current visibility until showThumbnail runs on success.
        if (images != null && !images.isEmpty()) {
            ImageModel image = images.get(0);
            // Asks for the thumbnail resolution of any image type. On success the view is shown;
            // errors go to logError and leave the visibility as it was.
            imageSubscription = imageLoader.loadImage(new ImageResourceModel(image.mediaUri,
                    ImageResourceModel.ImageResolutionType.RESOLUTION_TYPE_THUMBNAIL,
                    ImageResourceModel.ImageType.IMAGE_TYPE_ANY), sequenceId, imageView).subscribe(this::showThumbnail, this::logError);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    private void showThumbnail() {
        imageView.setVisibility(View.VISIBLE);
    }

    private void showDetailedLesson(final ObjectivesSection.CategorisedObjectivesViewModel objectivesSection) {
        // The plain list is hidden, so only the three categorised sections can appear, and each of
        // those hides itself when its list is null or empty.
        lessonObjectivesContainer.setVisibility(View.GONE);
        showLessonTopics(objectivesSection.getLessonTopics());
        showTargetedSkills(objectivesSection.getTargetedSkills());
        showCategorizedObjectives(objectivesSection.getCategorizedObjectives());
    }

    private void showSimpleLesson(final ObjectivesSection.ObjectivesViewModel objectivesSection) {
        // The reverse of showDetailedLesson: the categorised containers are hidden and only the
        // plain objectives list may appear.
        lessonTopicsContainer.setVisibility(View.GONE);
        targetedSkillsContainer.setVisibility(View.GONE);
        categorizedObjectivesContainer.setVisibility(View.GONE);

        if (objectivesSection.getObjectives() != null && !objectivesSection.getObjectives().isEmpty()) {
            lessonObjectivesContainer.setVisibility(View.VISIBLE);
            lessonObjectivesAdapter.submitList(objectivesSection.getObjectives());
        } else {
            lessonObjectivesContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Each section shows its container and submits the list only when the list has at least one
     * item; otherwise the whole container is set to GONE.
     */
    private void showLessonTopics(final List<ObjectiveItem> lessonTopics) {
        if (lessonTopics != null && !lessonTopics.isEmpty()) {
            lessonTopicsContainer.setVisibility(View.VISIBLE);
            lessonTopicsAdapter.submitList(lessonTopics);
        } else {
            lessonTopicsContainer.setVisibility(View.GONE);
        }
    }

    private void showTargetedSkills(final List<ObjectiveItem> targetedSkills) {
        if (targetedSkills != null && !targetedSkills.isEmpty()) {
            targetedSkillsContainer.setVisibility(View.VISIBLE);
            targetedSkillsAdapter.submitList(targetedSkills);
        } else {
            targetedSkillsContainer.setVisibility(View.GONE);
        }
    }

    private void showCategorizedObjectives(final List<ObjectiveItem> categorizedObjectives) {
        if (categorizedObjectives != null && !categorizedObjectives.isEmpty()) {
            categorizedObjectivesContainer.setVisibility(View.VISIBLE);
            categorizedObjectivesAdapter.submitList(categorizedObjectives);
        } else {
            categorizedObjectivesContainer.setVisibility(View.GONE);
        }
    }

    @Override
    protected Presenter<? extends ContextView> getPresenter() {
        return presenter;
    }

    @Override
    protected int getLayoutId() {
        return LayoutIds.lessonObjectivesFragment;
    }

    @Override
    protected void onViewReady() {
        // Four separate adapters, so each list keeps its own items. All of them use
        // lessonTitleFormatter for item text.
        lessonObjectivesAdapter = new LessonObjectiveAdapter(LayoutInflater.from(getContext()), lessonTitleFormatter);
        lessonTopicsAdapter = new LessonObjectiveAdapter(LayoutInflater.from(getContext()), lessonTitleFormatter);
        targetedSkillsAdapter = new LessonObjectiveAdapter(LayoutInflater.from(getContext()), lessonTitleFormatter);
        categorizedObjectivesAdapter = new LessonObjectiveAdapter(LayoutInflater.from(getContext()), lessonTitleFormatter);
        lessonObjectivesRecyclerView.setAdapter(lessonObjectivesAdapter);
        lessonTopicsRecyclerView.setAdapter(lessonTopicsAdapter);
        targetedSkillsRecyclerView.setAdapter(targetedSkillsAdapter);
        categorizedObjectivesRecyclerView.setAdapter(categorizedObjectivesAdapter);
    }

    @Override
    protected void injectComponent(final FragmentComponent component) {
        component.injectLessonObjectives(this);
    }

    @Override
    public void onDestroyView() {
        // Releases the adapters, cancels the thumbnail load and clears the image loader before the
        // base class tears down the view.
        lessonObjectivesAdapter = null;
        lessonTopicsAdapter = null;
        targetedSkillsAdapter = null;
        categorizedObjectivesAdapter = null;
        imageSubscription.unsubscribe();
        imageLoader.clear();
        super.onDestroyView();
    }
}
