// Stand-in for Fetch2 (FetchConfiguration): only the members this app calls.
package com.tonyodev.fetch2;

import android.content.Context;

/** Settings of a Fetch instance: its namespace and how many downloads run at once. */
public class FetchConfiguration {

    private final String namespace;
    private final int downloadConcurrentLimit;

    private FetchConfiguration(Builder builder) {
        this.namespace = builder.namespace;
        this.downloadConcurrentLimit = builder.downloadConcurrentLimit;
    }

    public String getNamespace() {
        return namespace;
    }

    public int getDownloadConcurrentLimit() {
        return downloadConcurrentLimit;
    }

    public static class Builder {

        private String namespace = "fetch2";
        private int downloadConcurrentLimit = 1;

        /**
         * The context is only checked for null and is not kept, whereas Fetch2's builder keeps the
         * application context.
         */
        public Builder(Context context) {
            if (context == null) {
                throw new IllegalArgumentException("context is null");
            }
        }

        public Builder setNamespace(String namespace) {
            this.namespace = namespace;
            return this;
        }

        public Builder setDownloadConcurrentLimit(int limit) {
            if (limit < 1) {
                throw new IllegalArgumentException("download concurrent limit must be at least 1");
            }
            this.downloadConcurrentLimit = limit;
            return this;
        }

        public FetchConfiguration build() {
            return new FetchConfiguration(this);
        }
    }
}
