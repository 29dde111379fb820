/*
 * Mutable bean for a store. In the test, baseDataSync sends ognname as the store name in the KDS
 * device record.
 */
package com.norsavan.model;

/**
 * 门店
 */
public class Organizations {
    private int ognid;
    private String ognno;
    private String ognname;

    public int getOgnid() {
        return ognid;
    }

    public void setOgnid(int ognid) {
        this.ognid = ognid;
    }

    public String getOgnno() {
        return ognno;
    }

    public void setOgnno(String ognno) {
        this.ognno = ognno;
    }

    public String getOgnname() {
        return ognname;
    }

    public void setOgnname(String ognname) {
        this.ognname = ognname;
    }
}
