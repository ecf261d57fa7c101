package app.audio;

import ui.ActivityBaseView;
import ui.binding.Presenter;

/**
 * The presenter PresenterFactory.createAudioPresenter builds from the base set alone.
 */
public interface AudioPresenter extends Presenter<ActivityBaseView> {
}
