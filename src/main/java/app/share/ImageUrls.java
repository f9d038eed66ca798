/*
 * Builds image URLs that carry resize and blur query parameters, after swapping an old base URL
 * for a new one. Both builders call replaceBaseUrl first, then join their parameters with '?' or
 * '&' depending on whether the swapped URL already has a query.
 */
package app.share;

import kotlin.text.StringsKt;

public final class ImageUrls {
    public static String baseUrlOld = "";
    public static String baseUrlNew = "";

    public static final String thumbnailUrl(String url) {
        String newUrl = replaceBaseUrl(url);
        StringBuilder sb = new StringBuilder();
        // A URL with no '?' gets '?tr=h-200,w-200'. One that already has a '?' gets
        // '&tr=h-200,w-200'.
        if (StringsKt.contains(newUrl, "?", false)) {
            sb.append(newUrl);
            sb.append('&');
        } else {
            sb.append(newUrl);
            sb.append('?');
        }
        sb.append("tr=h-200,w-200");
        return sb.toString();
    }

    public static final String blurredThumbnailUrl(String url) {
        String newUrl = replaceBaseUrl(url);
        StringBuilder sb = new StringBuilder();
        if (StringsKt.contains(newUrl, "?", false)) {
            sb.append(newUrl);
            sb.append('&');
        } else {
            sb.append(newUrl);
            sb.append('?');
        }
        // Two separate tr parameters are added, the h-100,w-100 resize and then bl-10, joined by
        // '&'.
        sb.append("tr=h-100,w-100");
        sb.append('&');
        sb.append("tr=bl-10");
        return sb.toString();
    }

    // Swaps the old base URL for the new one; null input gives an empty string
    public static final String replaceBaseUrl(String url) {
        // Kotlin's replace swaps every occurrence of baseUrlOld, not only a leading prefix, and it
        // matches case-sensitively because ignoreCase is false.
        String replaced = url == null ? null : StringsKt.replace(url, ImageUrls.baseUrlOld, ImageUrls.baseUrlNew, false);
        return replaced == null ? "" : replaced;
    }
}
