package app.activity;

/**
 * BaseView with an Object type argument, implemented by SimplePlayerPresenter.
 */
public interface GenericView extends BaseView<Object> {
}
