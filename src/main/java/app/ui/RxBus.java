/*
 * Provides a process-wide event bus backed by one PublishSubject created when the class loads.
 * Subscribers call eventsOfType, which passes only events of the given class. A PublishSubject
 * delivers only the events sent after a subscriber joins.
 */
package app.ui;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

import kotlin.jvm.internal.Intrinsics;

public final class RxBus {

    public static final PublishSubject<Object> subject;

    // never holds an object; the bus is used through its static members
    public static final RxBus instance = null;

    public static final <T> Observable<T> eventsOfType(Class<T> eventType) {
        PublishSubject<Object> publisher = subject;
        if (publisher == null) {
            throw null;
        }
        // Instances of subclasses of eventType pass as well.
        Observable<T> mapped = publisher.ofType(eventType);
        Intrinsics.checkExpressionValueIsNotNull(mapped, "publisher.ofType(eventType)");
        return mapped;
    }

    static {
        PublishSubject<Object> created = PublishSubject.create();
        Intrinsics.checkExpressionValueIsNotNull(created, "PublishSubject.create<Any>()");
        subject = created;
    }
}
