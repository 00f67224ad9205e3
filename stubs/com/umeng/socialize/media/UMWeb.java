// Stand-in for Umeng share's com.umeng.socialize.media.UMWeb: a web page to share, by its url.
package com.umeng.socialize.media;

public class UMWeb extends BaseMediaObject {

    public UMWeb(String url) {
        super(url);
    }

    public String toUrl() {
        return mText;
    }
}
