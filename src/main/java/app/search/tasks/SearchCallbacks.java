package app.search.tasks;

import app.util.ResultCallback;

/**
 * Where a search reports: onSuccess with its result, onFailure with its error.
 */
public class SearchCallbacks {
    public ResultCallback onSuccess;
    public ResultCallback onFailure;
}
