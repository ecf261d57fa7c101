/*
 * Binds the base login presenter contract to the shared activity view type.
 */
package app.login;

import ui.binding.Presenter;

public interface BaseLoginContract extends Presenter<ui.ActivityBaseView> {
}
