package app.ads.base;

/**
 * Shared instance. invoke does nothing and returns j.a.
 */
public final class NoOpAction extends r.o.c.h implements r.o.b.a<r.j> {
  public static final NoOpAction INSTANCE = new NoOpAction();

  public NoOpAction() {
    super(0);
  }

  @Override
  public Object invoke() {
    return r.j.a;
  }
}
