/*
 * Mutable bean for an employee. In the test, baseDataSync sends epname as the cook's name in
 * kdscookinfo, and an ordered dish carries an employee number as userno.
 */
package com.norsavan.model;

/**
 * 员工
 */
public class Userinfo {
    private int epid;
    private String epno;
    private String epname;
    /**
     * A primitive int, so a missing value reads 0.
     */
    private int status;
    /**
     * Named order, a reserved word in SQL, so any mapper SQL that selects a column of that name
     * must quote it.
     */
    private int order;
    private String userPhotoUrl;

    public int getEpid() {
        return epid;
    }

    public void setEpid(int epid) {
        this.epid = epid;
    }

    public String getEpno() {
        return epno;
    }

    public void setEpno(String epno) {
        this.epno = epno;
    }

    public String getEpname() {
        return epname;
    }

    public void setEpname(String epname) {
        this.epname = epname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getOrder() {
        return order;
    }

    public void setOrder(int order) {
        this.order = order;
    }

    public String getUserPhotoUrl() {
        return userPhotoUrl;
    }

    public void setUserPhotoUrl(String userPhotoUrl) {
        this.userPhotoUrl = userPhotoUrl;
    }
}
