package app.search;

/**
 * An item a search found.
 */
public interface SearchItem {
    String getLabel();
}
