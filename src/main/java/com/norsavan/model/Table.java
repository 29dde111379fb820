/*
 * Mutable bean for a dining table. The test shows tablename sent as the KDS table name, and
 * tableno sent instead when the name is empty, as in a change to table A02 that has no name.
 */
package com.norsavan.model;

/**
 * 桌台
 */
public class Table {
    private int tableid;
    private String tableno;
    private String tablename;
    private int blid;
    private int ognid;

    public int getTableid() {
        return tableid;
    }

    public void setTableid(int tableid) {
        this.tableid = tableid;
    }

    public String getTableno() {
        return tableno;
    }

    public void setTableno(String tableno) {
        this.tableno = tableno;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }

    public int getBlid() {
        return blid;
    }

    public void setBlid(int blid) {
        this.blid = blid;
    }

    public int getOgnid() {
        return ognid;
    }

    public void setOgnid(int ognid) {
        this.ognid = ognid;
    }
}
