/*
 * Holds two URL strings with plain getters and setters; both start null, and neither is checked or
 * derived from the other.
 */
package com.evvetix.model;

public class SignatrueModel {
    private String head_sign_url;
    private String inspector_sign_url;

    public String getHead_sign_url() {
        return head_sign_url;
    }

    public void setHead_sign_url(String head_sign_url) {
        this.head_sign_url = head_sign_url;
    }

    public String getInspector_sign_url() {
        return inspector_sign_url;
    }

    public void setInspector_sign_url(String inspector_sign_url) {
        this.inspector_sign_url = inspector_sign_url;
    }
}
