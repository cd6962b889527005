/*
 * Holds one sign record: a time string, a latitude and longitude, an integer type and a url
 * string.
 */
package com.evvetix.model;

public class SignDataListModel {

    private String gmt_sign;
    /**
     * Primitive doubles default to 0.0, so an unset coordinate reads as 0.0 and cannot be told
     * apart from a real zero.
     */
    private double latitude;
    private double longitude;
    private Integer type;
    private String url;

    public String getGmt_sign() {
        return gmt_sign;
    }

    public void setGmt_sign(String gmt_sign) {
        this.gmt_sign = gmt_sign;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
