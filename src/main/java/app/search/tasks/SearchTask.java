package app.search.tasks;

import app.search.SearchQuery;
import app.util.ResultCallback;

/**
 * A search run by its executor; results go to callback.
 */
public class SearchTask {
    public ResultCallback callback;
    public Executor executor;

    public interface Executor {
        void search(SearchQuery query);
    }
}
