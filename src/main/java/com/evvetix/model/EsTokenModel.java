/*
 * Holds a single String data value, with no code or message, set and read unchanged.
 */
package com.evvetix.model;

public class EsTokenModel {

    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
