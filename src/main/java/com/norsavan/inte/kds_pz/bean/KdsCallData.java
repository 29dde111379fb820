/*
 * Holds one call record as a plain JavaBean of five strings and one count, with no logic beyond
 * get and set.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsCallData {
    private String callId;
    private String billNo;
    private String callNo;
    private String dishName;
    /**
     * count is a primitive double, so an unset record reads 0.0; the string fields stay null until
     * set.
     */
    private double count;
    /**
     * gmtCall is kept as a string and never parsed here.
     */
    private String gmtCall;

    public String getCallId() {
        return callId;
    }

    public void setCallId(String callId) {
        this.callId = callId;
    }

    public String getBillNo() {
        return billNo;
    }

    public void setBillNo(String billNo) {
        this.billNo = billNo;
    }

    public String getCallNo() {
        return callNo;
    }

    public void setCallNo(String callNo) {
        this.callNo = callNo;
    }

    public String getDishName() {
        return dishName;
    }

    public void setDishName(String dishName) {
        this.dishName = dishName;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public String getGmtCall() {
        return gmtCall;
    }

    public void setGmtCall(String gmtCall) {
        this.gmtCall = gmtCall;
    }
}
