/*
 * Keeps home content in a BehaviorSubject. Each new observer first receives the latest published
 * value, if there is one, and then every later value.
 */
package navigation;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public final class BehaviorHomeContentStore implements HomeContentStore {

    private final BehaviorSubject<HomeContent> homeContentSubject = BehaviorSubject.create();

    @Override
    public void publishHomeContent(HomeContent homeContent) {
        homeContentSubject.onNext(homeContent);
    }

    @Override
    public Observable<HomeContent> observeHomeContent() {
        BehaviorSubject<HomeContent> homeContentSubject2 = homeContentSubject;
        return homeContentSubject2;
    }
}
