/*
 * One dish line of an order push, mapped from a bill detail row with packageflag 0, backflag 0 and
 * an empty involveid; the field names become the JSON keys.
 */
package com.norsavan.inte.wxb.bean;

public class WxbOrderItem {

    private int did;
    private String dishsno;
    private String dishname;
    private String normalname;
    /**
     * The weighed count when isnoweighing is 1 and czcount is nonzero, otherwise the plain count;
     * e.g. czcount 1.5 with count 1 gives 1.5, while czcount 0 with count 2 gives 2.
     */
    private double number;
    /**
     * The string "3" for rows with a nonzero packageitemid, "1" for all others.
     */
    private String dishprop;
    private int bgift;
    /**
     * Always 0 from the service, because rows with a nonzero backflag are filtered out before
     * mapping.
     */
    private int breturn;

    public int getDid() {
        return did;
    }

    public void setDid(int did) {
        this.did = did;
    }

    public String getDishsno() {
        return dishsno;
    }

    public void setDishsno(String dishsno) {
        this.dishsno = dishsno;
    }

    public String getDishname() {
        return dishname;
    }

    public void setDishname(String dishname) {
        this.dishname = dishname;
    }

    public String getNormalname() {
        return normalname;
    }

    public void setNormalname(String normalname) {
        this.normalname = normalname;
    }

    public double getNumber() {
        return number;
    }

    public void setNumber(double number) {
        this.number = number;
    }

    public String getDishprop() {
        return dishprop;
    }

    public void setDishprop(String dishprop) {
        this.dishprop = dishprop;
    }

    public int getBgift() {
        return bgift;
    }

    public void setBgift(int bgift) {
        this.bgift = bgift;
    }

    public int getBreturn() {
        return breturn;
    }

    public void setBreturn(int breturn) {
        this.breturn = breturn;
    }

    public int getMakingStatus() {
        return makingStatus;
    }

    public void setMakingStatus(int makingStatus) {
        this.makingStatus = makingStatus;
    }

    /**
     * Never set by the service, so it is sent as 0.
     */
    private int makingStatus;
}
