package com.evvetix.common;

/**
 * Links of shared playback videos. The server returns the query of a share ("?id=..&secret_key=
 * ..&query_date=.."); the link is the share player page with that query. The web page address is
 * a setting of this project (a placeholder host like the app's other web pages).
 */
public class VideoShareUrlUtils {

    static final String PLAYER_PAGE = "https://web.example/app/pages/video-share/player";

    /**
     * The share link for params; params may start with "?" or not. "" when params is null or
     * empty.
     */
    public static String buildShareUrl(String params) {
        if (params == null || params.trim().isEmpty()) {
            return "";
        }
        String query = params.trim();
        if (query.startsWith("http://") || query.startsWith("https://")) {
            return query;
        }
        if (!query.startsWith("?")) {
            query = "?" + query;
        }
        return PLAYER_PAGE + query;
    }

    /**
     * The player address inside a share text: from the first "http" up to the next white space.
     * The text itself when it holds no address; "" for null.
     */
    public static String extractPlayerUrl(String shareText) {
        if (shareText == null) {
            return "";
        }
        int start = shareText.indexOf("http");
        if (start < 0) {
            return shareText.trim();
        }
        int end = start;
        while (end < shareText.length() && !Character.isWhitespace(shareText.charAt(end))) {
            end++;
        }
        return shareText.substring(start, end);
    }
}
