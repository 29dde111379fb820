/*
 * Holds one sold-out entry. sellOffGet builds one from each entry of a successful KDS reply,
 * taking dishesid and dnid from its fdiDishesid and fdiDnid; the test expects guqingflag 1 on such
 * an entry.
 */
package com.norsavan.bean;

/**
 * 沽清
 */
public class SellOffReq {
    private Integer dishesid;
    private Integer dnid;
    /**
     * A primitive int, so an entry whose flag was never set reads 0 rather than null, unlike the
     * Integer fields beside it.
     */
    private int guqingflag;
    private String guqingMsg;
    private Integer guqingtype;

    public Integer getDishesid() {
        return dishesid;
    }

    public void setDishesid(Integer dishesid) {
        this.dishesid = dishesid;
    }

    public Integer getDnid() {
        return dnid;
    }

    public void setDnid(Integer dnid) {
        this.dnid = dnid;
    }

    public int getGuqingflag() {
        return guqingflag;
    }

    public void setGuqingflag(int guqingflag) {
        this.guqingflag = guqingflag;
    }

    public String getGuqingMsg() {
        return guqingMsg;
    }

    public void setGuqingMsg(String guqingMsg) {
        this.guqingMsg = guqingMsg;
    }

    public Integer getGuqingtype() {
        return guqingtype;
    }

    public void setGuqingtype(Integer guqingtype) {
        this.guqingtype = guqingtype;
    }
}
