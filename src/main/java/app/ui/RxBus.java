package app.ui;

public final class RxBus {

    public static final q.a.o.a<Object> subject;

    // never holds an object; the bus is used through its static members
    public static final RxBus instance = null;

    /**
     * Emits only events that are instances of eventType, cast to it. A null eventType fails the
     * "clazz is null" check.
     */
    public static final <T> q.a.d<T> eventsOfType(Class<T> eventType) {
        q.a.o.a<Object> publisher = subject;
        if (publisher == null) {
            throw null;
        }
        q.a.m.b.b.a(eventType, "clazz is null");
        q.a.m.b.a.b filter = new q.a.m.b.a.b<>(eventType);
        q.a.m.b.b.a(filter, "predicate is null");
        q.a.m.e.b.b filtered = new q.a.m.e.b.b<>(publisher, filter);
        q.a.m.b.b.a(eventType, "clazz is null");
        q.a.m.b.a.a_2 cast = new q.a.m.b.a.a_2<>(eventType);
        q.a.m.b.b.a(cast, "mapper is null");
        q.a.m.e.b.d mapped = new q.a.m.e.b.d<>(filtered, cast);
        r.o.c.g.b(mapped, "publisher.ofType(eventType)");
        return mapped;
    }

    static {
        // Created once at class load, so every caller shares this one subject.
        q.a.o.a<Object> created = new q.a.o.a<>();
        r.o.c.g.b(created, "PublishSubject.create<Any>()");
        subject = created;
    }
}
