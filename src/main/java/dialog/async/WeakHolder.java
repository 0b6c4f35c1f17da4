/*
 * Value passed to AsyncRunner blocks; its constructor takes a weak reference to the target.
 */
package dialog.async;

import java.lang.ref.WeakReference;

public final class WeakHolder<T> {
    public WeakHolder(WeakReference<T> ref) {
    }
}
