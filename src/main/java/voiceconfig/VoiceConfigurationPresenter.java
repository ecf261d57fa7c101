package voiceconfig;

import com.galneno.domain.model.activity.ActivityStepIdentifierModel;

import presenter.ActivityPresenter;

/** Chooses what the voice configuration screen shows: only the voice type, or the full set-up. */
public interface VoiceConfigurationPresenter extends ActivityPresenter<VoiceConfigurationView> {

    void initialize(boolean showOnlyVoiceType, ActivityStepIdentifierModel activityStepIdentifier);
}
