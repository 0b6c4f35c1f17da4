/*
 * Runnable that delivers one side of a Pair to a SearchCallbacks owner: mode 0 passes the pair's
 * second value to onSuccess, and mode 1 passes the first to onFailure. When the chosen callback is
 * null, the run does nothing and the payload is not even read.
 */
package unnamed;

import app.search.tasks.SearchCallbacks;
import app.util.ResultCallback;

import kotlin.Pair;

public final class CallbackRunnable implements Runnable {
    public final int mode;
    public final Object owner;
    public final Object payload;

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                ResultCallback success = ((SearchCallbacks)this.owner).onSuccess;
                if (success != null) {
                    Object second = ((Pair)this.payload).getSecond();
                    // For example, mode 0 with Pair(a, b) calls onSuccess with b.
                    success.onResult(second);
                }

                return;
            case 1:
                ResultCallback failure = ((SearchCallbacks)this.owner).onFailure;
                if (failure != null) {
                    Object first = ((Pair)this.payload).getFirst();
                    failure.onResult(first);
                }

                return;
            default:
                throw null;
        }
    }

    public CallbackRunnable(int mode, Object owner, Object payload) {
        this.mode = mode;
        this.owner = owner;
        this.payload = payload;
    }
}
