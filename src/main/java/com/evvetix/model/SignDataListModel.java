package com.evvetix.model;

public class SignDataListModel {

    private String gmt_sign;
    private String latitude;
    private String longitude;
    private Integer type;
    private String url;

    public String getGmt_sign() {
        return gmt_sign;
    }

    public void setGmt_sign(String gmt_sign) {
        this.gmt_sign = gmt_sign;
    }

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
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
