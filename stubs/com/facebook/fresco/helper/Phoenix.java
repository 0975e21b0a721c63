// Stand-in for fresco-helper's Phoenix (com.facebook.fresco.helper, not served): starts Fresco and loads a URL into a
// SimpleDraweeView through it.
package com.facebook.fresco.helper;

import android.content.Context;

import com.facebook.drawee.backends.pipeline.Fresco;
import com.facebook.drawee.view.SimpleDraweeView;

public final class Phoenix {
    public static void init(Context context) {
        if (!Fresco.hasBeenInitialized()) Fresco.initialize(context);
    }

    public static Builder with(SimpleDraweeView view) {
        return new Builder(view);
    }

    public static final class Builder {
        private final SimpleDraweeView mView;

        private Builder(SimpleDraweeView view) {
            mView = view;
        }

        public void load(String url) {
            mView.setImageURI(url);
        }
    }
}
