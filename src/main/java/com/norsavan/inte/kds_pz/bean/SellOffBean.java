/*
 * Wraps a single fdiGuqinglogid String, null until set, with a plain getter and setter.
 */
package com.norsavan.inte.kds_pz.bean;

public class SellOffBean {
    private String fdiGuqinglogid;

    public String getFdiGuqinglogid() {
        return fdiGuqinglogid;
    }

    public void setFdiGuqinglogid(String fdiGuqinglogid) {
        this.fdiGuqinglogid = fdiGuqinglogid;
    }
}
