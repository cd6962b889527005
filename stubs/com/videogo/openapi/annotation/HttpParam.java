package com.videogo.openapi.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Stand-in for the Ezviz SDK annotation, written for this project: names the request parameter a
 * field of a log record (com.videogo.ezdclog.params) is sent as.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface HttpParam {
    String name();
}
