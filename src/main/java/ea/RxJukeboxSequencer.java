/*
 * Plays jukeboxes one after another with RxJava: each becomes a lazy Completable that rewinds and
 * starts it, and concat subscribes to the next only after the previous one completes. Only one
 * sequence is kept in the subscription field; a new playAll cancels the previous one, and
 * unsubscribing stops whichever jukebox is playing.
 */
package ea;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;

import kotlin.collections.CollectionsKt;

import rx.Completable;
import rx.CompletableSubscriber;
import rx.Scheduler;
import rx.Subscription;

import kotlin.jvm.internal.Intrinsics;

public final class RxJukeboxSequencer implements JukeboxSequencer {

    private final Scheduler observeScheduler;

    private Subscription subscription;

    public RxJukeboxSequencer(final Scheduler observeScheduler) {
        Intrinsics.checkNotNullParameter(observeScheduler, "observeScheduler");
        this.observeScheduler = observeScheduler;
    }

    private List<Completable> createCompletables(final List<? extends Jukebox> jukeboxes) {
        // Capacity is the list's size.
        final List<Completable> completables = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(jukeboxes, 10));
        for (final Jukebox jukebox : jukeboxes) {
            completables.add(
                    Completable.create(
                            subscriber -> playJukebox(jukebox, subscriber)
                    )
            );
        }
        return completables;
    }

    private static void playJukebox(final Jukebox jukebox,
                                    final CompletableSubscriber subscriber) {
        Intrinsics.checkNotNullParameter(jukebox, "$jukebox");
        // Rewinding first makes a jukebox replayed in a later sequence start from the beginning;
        // this step completes when the jukebox's start Completable does.
        jukebox.rewind();
        // Unsubscribing the sequence while this step runs stops this jukebox.
        jukebox.start()
                .doOnUnsubscribe(() -> stopJukebox(jukebox))
                .subscribe(subscriber);
    }

    private static void stopJukebox(final Jukebox jukebox) {
        Intrinsics.checkNotNullParameter(jukebox, "$jukebox");
        jukebox.stop();
    }

    @Override
    public Subscription playAll(final List<? extends Jukebox> jukeboxes) {
        Intrinsics.checkNotNullParameter(jukeboxes, "jukeboxes");

        // onErrorComplete turns an error into completion of the whole sequence, so the remaining
        // jukeboxes are skipped.
        final Subscription it = Completable.concat(createCompletables(jukeboxes))
                .onErrorComplete()
                .subscribeOn(observeScheduler)
                .observeOn(observeScheduler)
                .subscribe();

        // the previous sequence is cancelled once the new one is running
        final Subscription previous = subscription;
        if (previous != null) {
            previous.unsubscribe();
        }
        subscription = it;

        Intrinsics.checkNotNullExpressionValue(
                it,
                "concat(jukeboxes.mapToCo\u2026bscription = it\n        }"
        );
        return it;
    }

    @Override
    public void stop() {
        // Stops the running sequence; its current jukebox is stopped through doOnUnsubscribe.
        final Subscription current = subscription;
        if (current != null) {
            current.unsubscribe();
            final Unit unit = Unit.INSTANCE;
        }
    }
}
