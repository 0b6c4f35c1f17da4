package app.trending;

/**
 * Error callback for the RxBus subscription. It only prints the stack trace.
 */
public final class ErrorLogger<T> implements q.a.l.b {
  public static final ErrorLogger INSTANCE = new ErrorLogger<>();

  @Override
  public void a(Object error) {
    ((Throwable) error).printStackTrace();
  }
}
