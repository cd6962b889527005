package com.evvetix.common;

public class ApiUtils {


    /**
     * 获取API域名
     */
    public static String getCurApiDomain() {
        // The setting evvetix.api.domain points it elsewhere (the start and the tests use the
        // API stand-in on this machine); by default it is the fixed domain, with a trailing slash.
        return System.getProperty("evvetix.api.domain", "https://api.service.example/");
    }
}
