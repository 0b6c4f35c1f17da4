package app.ads.base;

public final class ErrorConsumer<T> implements q.a.l.b {
  public final BaseAdActivity owner;
  public final boolean showErrors;

  public ErrorConsumer(BaseAdActivity baseAdActivity, boolean showErrors) {
    this.owner = baseAdActivity;
    this.showErrors = showErrors;
  }

  @Override
  public final void a(Object t) {
    BaseAdActivity baseAdActivity = this.owner;
    Throwable error = (Throwable) t;
    r.o.c.g.b(error, "it");
    // The cast assumes every error is a Throwable. showErrors is passed through to handleError
    // unchanged.
    BaseAdActivity.handleError(baseAdActivity, error, this.showErrors);
  }
}
