package app.search;

/**
 * What a search looks for.
 */
public final class SearchQuery {
}
