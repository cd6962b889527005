package com.evvetix.common;

public class ApiUtils {


    /**
     * 获取API域名
     */
    public static String getCurApiDomain() {
        // Returns the same fixed domain on every call, with a trailing slash.
        return "https://api.service.example/";
    }
}
