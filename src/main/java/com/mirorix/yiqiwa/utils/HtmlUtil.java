package com.mirorix.yiqiwa.utils;

/**
 * Turns the rich text the server keeps for notices into plain text.
 */
public class HtmlUtil {

    /** Removes script and style blocks and every HTML tag, decodes the common entities and trims. */
    public static String delHTMLTag(String html) {
        if (html == null) {
            return "";
        }
        String s = html.replaceAll("(?is)<script[^>]*?>.*?</script>", "");
        s = s.replaceAll("(?is)<style[^>]*?>.*?</style>", "");
        s = s.replaceAll("(?i)<br\\s*/?>", "\n");
        s = s.replaceAll("(?i)</p>", "\n");
        s = s.replaceAll("<[^>]+>", "");
        s = s.replace("&nbsp;", " ").replace("&lt;", "<").replace("&gt;", ">")
                .replace("&quot;", "\"").replace("&#39;", "'").replace("&amp;", "&");
        return s.trim();
    }
}
