/*
 * Presenter typed to HintView that declares nothing beyond the generic Presenter contract.
 */
package app.activity;

import ui.binding.Presenter;

public interface HintPresenter extends Presenter<HintView> {

}
