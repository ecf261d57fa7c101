package navigation;

import rx.Observable;

public interface HomeContentStore {

    /**
     * Publishes new home content to the subscribers of {@link #observeHomeContent()}.
     *
     * @param homeContent new content for the home screen
     */
    void publishHomeContent(HomeContent homeContent);

    /**
     * Subscription to the persisted state of current home content.
     * Consumer will be notified about last active home content and every other state update for this stream.
     *
     * @return persisted observable of home content
     * @see #publishHomeContent(HomeContent)
     */
    Observable<HomeContent> observeHomeContent();
}
