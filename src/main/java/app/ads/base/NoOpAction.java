/*
 * Usable wherever a Function0<Unit> is required and nothing should happen when it is called.
 */
package app.ads.base;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shared instance. invoke does nothing and returns Unit.INSTANCE.
 */
public final class NoOpAction extends Lambda<Unit> implements Function0<Unit> {
  public static final NoOpAction INSTANCE = new NoOpAction();

  public NoOpAction() {
    super(0);
  }

  @Override
  public Unit invoke() {
    return Unit.INSTANCE;
  }
}
