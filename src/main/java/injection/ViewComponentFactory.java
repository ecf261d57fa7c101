package injection;

import app.di3.AppRoot;

import component.ViewComponent;

/**
 * Builds the view component on the current user session of the given AppRoot.
 */
public final class ViewComponentFactory {

    private ViewComponentFactory() {
    }

    public static ViewComponent create(AppRoot appRoot) {
        return ViewComponent.Factory.create(appRoot.getUserSession());
    }
}
