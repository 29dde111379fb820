/*
 * Holds the base address and app key for calls to the wxb interface. Because the address ends with
 * "/", a path can be appended to it directly.
 */
package com.norsavan.model;

/**
 * 配置；wxburl 是旺小宝接口的基础地址，以 / 结尾
 */
public class Configure {
    private String wxburl;
    private String wxbappkey;

    public String getWxburl() {
        return wxburl;
    }

    public void setWxburl(String wxburl) {
        this.wxburl = wxburl;
    }

    public String getWxbappkey() {
        return wxbappkey;
    }

    public void setWxbappkey(String wxbappkey) {
        this.wxbappkey = wxbappkey;
    }
}
