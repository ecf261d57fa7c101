/*
 * Abstract player fragment for step type T that also declares PlayerView<T, U> and adds no
 * members.
 */
package app.activity;

import com.galneno.domain.model.activity.ActivityStepModel;

public abstract class BaseActivityFragment<T extends ActivityStepModel, U> extends com.galneno.gaia.ui.player.fragment.BasePlayerFragment<T> implements PlayerView<T, U>{

}
