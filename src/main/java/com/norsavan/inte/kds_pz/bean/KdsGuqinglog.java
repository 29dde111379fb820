/*
 * Holds one log record as a plain JavaBean of five string fields and one Integer type, with no
 * logic beyond get and set.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsGuqinglog {
    /**
     * All ids, including those named fdi, are strings that start null.
     */
    private String fdiGuqinglogid;
    private String fdiOgnid;
    private String fdiDishesid;
    private String fdcGuqingmsg;
    private String fdiDnid;
    /**
     * fdiGuqingtype is boxed, so it is null until set, and unboxing it into an int before then
     * throws NullPointerException.
     */
    private Integer fdiGuqingtype;

    public String getFdiGuqinglogid() {
        return fdiGuqinglogid;
    }

    public void setFdiGuqinglogid(String fdiGuqinglogid) {
        this.fdiGuqinglogid = fdiGuqinglogid;
    }

    public String getFdiOgnid() {
        return fdiOgnid;
    }

    public void setFdiOgnid(String fdiOgnid) {
        this.fdiOgnid = fdiOgnid;
    }

    public String getFdiDishesid() {
        return fdiDishesid;
    }

    public void setFdiDishesid(String fdiDishesid) {
        this.fdiDishesid = fdiDishesid;
    }

    public String getFdcGuqingmsg() {
        return fdcGuqingmsg;
    }

    public void setFdcGuqingmsg(String fdcGuqingmsg) {
        this.fdcGuqingmsg = fdcGuqingmsg;
    }

    public String getFdiDnid() {
        return fdiDnid;
    }

    public void setFdiDnid(String fdiDnid) {
        this.fdiDnid = fdiDnid;
    }

    public Integer getFdiGuqingtype() {
        return fdiGuqingtype;
    }

    public void setFdiGuqingtype(Integer fdiGuqingtype) {
        this.fdiGuqingtype = fdiGuqingtype;
    }
}
