/*
 * Runnable bound to a SearchTask, where the mode picks the job. Mode 0 turns a list of
 * (SearchItem, value) pairs into (label, value) pairs and hands it to the task's callback; mode 1
 * starts a search for a SearchQuery on the task's executor. When the callback is null, mode 0 does
 * nothing and never reads the payload.
 */
package unnamed;

import app.search.SearchItem;
import app.search.SearchQuery;
import app.search.tasks.SearchTask;
import kotlin.collections.CollectionsKt;
import com.garraTo.highvolume.ringtone.common.utils.ActivityHelper;
import app.util.ResultCallback;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Pair;

public final class ListResultRunnable implements Runnable {
    public final int mode;
    public final Object host;
    public final Object payload;

    @Override
    public final void run() {
        switch(this.mode) {
            case 0:
                ResultCallback callback = ((SearchTask)this.host).callback;
                if (callback != null) {
                    List pairs = (List) this.payload;
                    // Sized to the input list so the copy needs no growth.
                    List results = new ArrayList(CollectionsKt.collectionSizeOrDefault(pairs, 10));
                    Iterator iterator = pairs.iterator();

                    // Replace the first element of every pair by its label
                    while(iterator.hasNext()) {
                        Pair pair = (Pair) iterator.next();
                        // Example: [(itemA, 3), (itemB, 5)] becomes [(labelA, 3), (labelB, 5)],
                        // and an empty list gives an empty result.
                        Pair mapped = new Pair(((SearchItem)pair.getFirst()).getLabel(), pair.getSecond());
                        results.add(mapped);
                    }

                    callback.onResult(results);
                }

                return;
            case 1:
                ((SearchTask)this.host).executor.search((SearchQuery)this.payload);
                return;
            default:
                throw null;
        }
    }

    public ListResultRunnable(int mode, Object host, Object payload) {
        this.mode = mode;
        this.host = host;
        this.payload = payload;
    }
}
