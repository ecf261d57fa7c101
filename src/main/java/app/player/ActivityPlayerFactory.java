package app.player;

import app.sequence.model.SequenceIdentifierModel;
import com.galneno.domain.model.activity.ActivityModel;
import com.galneno.gaia.ui.player.fragment.BasePlayerFragment;

/**
 * Chooses and builds the fragment that plays one step of an activity. Callers get a new fragment
 * on each call.
 */
public interface ActivityPlayerFactory {

    /**
     * Creates a new Activity Player fragment for the activity at the given step.
     *
     * @param sequenceIdentifier the sequence with which to play
     * @param activityModel      the Activity owning the step model at the given position
     * @param stepPosition       the position of the step at which to create the player
     * @return the instance of the fragment for the step
     */
    BasePlayerFragment createFragment(SequenceIdentifierModel sequenceIdentifier, ActivityModel activityModel,
                                      int stepPosition);
}
