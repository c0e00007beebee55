/*
 * Stand-in for Google Play services, which no reachable registry serves, and which talks to an
 * ad network and a sign-in service that are not rebuilt here: plain code with only the members
 * the app calls.
 */
package com.google.android.gms.plus;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class PlusShare {
    /** The extra that carries the shared page's address. */
    public static final String EXTRA_CONTENT_URL = "content_url";

    /**
     * Builds a plain ACTION_SEND intent carrying the type, the text and the content url.
     */
    public static class Builder {
        private final Intent intent = new Intent(Intent.ACTION_SEND);

        /**
         * The context is ignored, so the intent names no target app, unlike Google Play services,
         * which aims it at Google+.
         */
        public Builder(Context context) {
        }

        public Builder setType(String type) {
            intent.setType(type);
            return this;
        }

        public Builder setText(CharSequence text) {
            intent.putExtra(Intent.EXTRA_TEXT, text);
            return this;
        }

        public Builder setContentUrl(Uri url) {
            intent.putExtra(EXTRA_CONTENT_URL, url.toString());
            return this;
        }

        public Intent getIntent() {
            return intent;
        }
    }
}
