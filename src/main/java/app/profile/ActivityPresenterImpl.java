/*
 * Starts the voice configuration screen by handing its two arguments unchanged to
 * Navigator.showVoiceType. The class keeps no state of its own, and every collaborator except the
 * HomeContentStore goes straight to BasePresenter.
 */
package app.profile;

import com.galneno.data.util.LocalizationUtils;
import com.galneno.data.util.resource.ResourceUtils;

import app.auth.AnalyticsListener;
import app.auth.SessionInfo;
import app.auth.UserSessionManager;
import com.galneno.domain.model.activity.ActivityStepIdentifierModel;
import navigation.HomeContentStore;
import navigation.Navigator;
import presenter.BasePresenter;
import rx.Scheduler;
import voiceconfig.VoiceConfigurationPresenter;
import voiceconfig.VoiceConfigurationView;

/**
 * The presenter of the voice configuration screen: it opens the voice type step, alone or as the
 * start of the full set-up.
 */
public final class ActivityPresenterImpl extends BasePresenter<VoiceConfigurationView> implements VoiceConfigurationPresenter {

    public ActivityPresenterImpl(Scheduler uiScheduler, Scheduler ioScheduler, ResourceUtils resourceUtils,
                                 Object appRoot, SessionInfo sessionInfo, AnalyticsListener analyticsListener,
                                 Navigator navigator, UserSessionManager userSessionManager,
                                 HomeContentStore homeContentStore, LocalizationUtils localizationUtils) {
        // Arguments reach BasePresenter in the order declared above. appRoot and
        // userSessionManager are passed through here, whereas SessionPresenterImpl supplies null
        // for both.
        super(uiScheduler, ioScheduler, resourceUtils, appRoot, sessionInfo, analyticsListener, navigator,
                userSessionManager, localizationUtils);
    }

    @Override
    public void initialize(boolean showOnlyVoiceType, ActivityStepIdentifierModel activityStepIdentifier) {
        // navigator is not declared in this class, so it comes from BasePresenter. No view method
        // is called, so this step does not wait for a view to be attached.
        navigator.showVoiceType(showOnlyVoiceType, activityStepIdentifier);
    }
}
