/*
 * Bean with one string setting, wxbognid, read and written through its accessor pair.
 */
package com.norsavan.model;

/**
 * 参数设置
 */
public class Parametersetting {
    private String wxbognid;

    public String getWxbognid() {
        return wxbognid;
    }

    public void setWxbognid(String wxbognid) {
        this.wxbognid = wxbognid;
    }
}
