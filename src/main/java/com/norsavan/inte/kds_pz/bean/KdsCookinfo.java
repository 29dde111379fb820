/*
 * Holds one record as a plain JavaBean, with accessors listed in an order different from the
 * fields and no logic beyond get and set. Role, status, order and both authority flags are
 * primitive ints, while fdbKdsstatus is boxed.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsCookinfo {
    /**
     * Ids such as fdiEpid and fdiOgnid are strings, so comparing them needs equals.
     */
    private String fdiEpid;
    private String fdcEpno;
    /**
     * Primitive int fields read as 0 when never set, so an unset value cannot be told apart from
     * an explicit zero.
     */
    private int fdiRole;
    private String fdcEpname;
    private int fdbStatus;
    private int fdiOrder;
    private String fdcUserphotourl;
    private String fdiOgnid;
    /**
     * Two separate int fields; setting one never changes the other.
     */
    private int sellOutAuth;
    private int cancleSellOutAuth;
    /**
     * Unlike the int fdbStatus above, this starts as null; unboxing an unset value throws
     * NullPointerException.
     */
    private Integer fdbKdsstatus;

    public int getCancleSellOutAuth() {
        return cancleSellOutAuth;
    }

    public void setCancleSellOutAuth(int cancleSellOutAuth) {
        this.cancleSellOutAuth = cancleSellOutAuth;
    }

    public int getSellOutAuth() {
        return sellOutAuth;
    }

    public void setSellOutAuth(int sellOutAuth) {
        this.sellOutAuth = sellOutAuth;
    }

    public String getFdiEpid() {
        return fdiEpid;
    }

    public void setFdiEpid(String fdiEpid) {
        this.fdiEpid = fdiEpid;
    }

    public String getFdcEpno() {
        return fdcEpno;
    }

    public void setFdcEpno(String fdcEpno) {
        this.fdcEpno = fdcEpno;
    }

    public int getFdiRole() {
        return fdiRole;
    }

    public void setFdiRole(int fdiRole) {
        this.fdiRole = fdiRole;
    }

    public String getFdcEpname() {
        return fdcEpname;
    }

    public void setFdcEpname(String fdcEpname) {
        this.fdcEpname = fdcEpname;
    }

    public int getFdbStatus() {
        return fdbStatus;
    }

    public void setFdbStatus(int fdbStatus) {
        this.fdbStatus = fdbStatus;
    }

    public int getFdiOrder() {
        return fdiOrder;
    }

    public void setFdiOrder(int fdiOrder) {
        this.fdiOrder = fdiOrder;
    }

    public String getFdcUserphotourl() {
        return fdcUserphotourl;
    }

    public void setFdcUserphotourl(String fdcUserphotourl) {
        this.fdcUserphotourl = fdcUserphotourl;
    }

    public String getFdiOgnid() {
        return fdiOgnid;
    }

    public void setFdiOgnid(String fdiOgnid) {
        this.fdiOgnid = fdiOgnid;
    }

    public Integer getFdbKdsstatus() {
        return fdbKdsstatus;
    }

    public void setFdbKdsstatus(Integer fdbKdsstatus) {
        this.fdbKdsstatus = fdbKdsstatus;
    }
}
