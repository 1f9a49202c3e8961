package com.belvoro.education.bean;

/**
 * Answer of the picture upload. It has no ResultCode wrapper: code is 0 on success and url is the
 * stored path, relative to the image host.
 */
public class ModifyHeadImgBean {

    private int code;
    private String url;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }
}
