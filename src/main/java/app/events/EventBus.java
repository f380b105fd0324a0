package app.events;

import io.reactivex.Notification;
import io.reactivex.Observable;
import io.reactivex.subjects.UnicastSubject;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Event bus for managing post events (from business logic, etc.) and observing events
 * (from presenters, etc.).
 */
public class EventBus<T extends Event> {
    /**
     * Lock object used to safely post to subject from any thread.
     */
    public Object lock;
    /**
     * A UnicastSubject accepts a single observer; a second subscription throws
     * IllegalStateException. Events posted before anyone subscribes are buffered until then.
     */
    public UnicastSubject<Notification<T>> subject;

    public EventBus() {
        this.lock = new Object();
        UnicastSubject<Notification<T>> created = UnicastSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(created, "UnicastSubject.create()");
        this.subject = created;
    }

    /**
     * Create an Observable stream for the given type.
     *
     * @return Observable for given type.
     */
    public final Observable<T> observe() {
        // Each call builds a new chain over the same subject, so only one Observable returned here
        // may ever be subscribed.
        return this.subject.onErrorReturn(ErrorEventMapper.instance).filter(NonErrorFilter.instance).map(ValueExtractor.instance);
    }

    /**
     * Safely push an event onto the subject stream.
     *
     * @param event event to be pushed
     */
    public final void post(T event) {
        Intrinsics.checkParameterIsNotNull(event, "event");

        // Subject onNext must not be called concurrently; the lock serializes posts from different
        // threads.
        synchronized (this.lock) {
            subject.onNext(Notification.createOnNext(event));
            Unit unit = Unit.INSTANCE;
        }
    }
}
