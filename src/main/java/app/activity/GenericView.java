package app.activity;

/**
 * BaseView over any step view, implemented by SimplePlayerPresenter.
 */
public interface GenericView extends BaseView<ActivityView2> {
}
