/*
 * A source of deep link data, delivered as an rx Observable.
 */
package navigation;

import rx.Observable;

public interface DeepLinkProvider {

    Observable<DeepLinkData> getDeepLink();
}
