// Stand-in for Fetch2 (Download): only the members this app calls.
package com.tonyodev.fetch2;

/** The download that a Request became, as reported to observers. */
public class Download {

    private final int id;
    private final String url;
    private final String file;

    Download(Request request) {
        this.id = request.getId();
        this.url = request.getUrl();
        this.file = request.getFile();
    }

    public int getId() {
        return id;
    }

    public String getUrl() {
        return url;
    }

    public String getFile() {
        return file;
    }
}
