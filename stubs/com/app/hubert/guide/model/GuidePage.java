// Stand-in for NewbieGuide's GuidePage (com.app.hubert.guide, not served): one page of a guide, shown from a layout.
package com.app.hubert.guide.model;

public class GuidePage {
    private int mLayoutRes;

    public static GuidePage newInstance() {
        return new GuidePage();
    }

    public GuidePage setLayoutRes(int layoutRes) {
        mLayoutRes = layoutRes;
        return this;
    }

    public int getLayoutRes() {
        return mLayoutRes;
    }
}
