// Stand-in for Umeng share's com.umeng.socialize.media.BaseMediaObject: what a shared item says.
package com.umeng.socialize.media;

public abstract class BaseMediaObject {

    protected String mText;
    protected String title;
    protected String description;
    protected UMImage thumb;

    public BaseMediaObject() {
    }

    public BaseMediaObject(String text) {
        mText = text;
    }

    /**
     * Title, description and thumb are only stored here; in these stubs nothing sends them on, as
     * the library's share does.
     */
    public void setTitle(String title) {
        this.title = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
