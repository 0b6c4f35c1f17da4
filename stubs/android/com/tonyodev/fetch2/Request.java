// Stand-in for Fetch2 (Request): only the members this app calls.
package com.tonyodev.fetch2;

/** A URL to download into a file; its id is derived from both. */
public class Request {

    private final String url;
    private final String file;

    public Request(String url, String file) {
        this.url = url;
        this.file = file;
    }

    public int getId() {
        return (url + file).hashCode();
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
