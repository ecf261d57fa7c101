package navigation;

import rx.functions.Action1;

import com.annimon.stream.Optional;

public interface NavigatorHolder {

    void withNavigator(Action1<Navigator> onNavigator);

    /**
     * @return navigator instance if one is bound during this call, empty optional if none is.
     */
    Optional<Navigator> get();
}
