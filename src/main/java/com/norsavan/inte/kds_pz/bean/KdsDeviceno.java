/*
 * Holds one record as a plain JavaBean: nine string fields and two primitive ints, each read and
 * written only through its accessor with no validation or conversion.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsDeviceno {
    /**
     * String fields start null; ids here are strings even where a name begins with fdi.
     */
    private String fdcmerchantid;
    private String fdiognid;
    private String fdcmerchantname;
    private String fdcognname;
    private String fdideviceno;
    private String fdisnno;
    /**
     * fddendtime is stored as the caller's string and never parsed, so comparing it to another
     * time needs parsing first.
     */
    private String fddendtime;
    /**
     * Primitive int, so 0 is both the unset value and a possible real value.
     */
    private int fditakeoutstatus;
    private String fdccallbackground;
    /**
     * Same for omsid: 0 when never set.
     */
    private int omsid;
    /**
     * Kept as one string exactly as set; any inner structure is not split or checked here.
     */
    private String fdceffectivemodules;

    public int getOmsid() {
        return omsid;
    }

    public void setOmsid(int omsid) {
        this.omsid = omsid;
    }

    public int getFditakeoutstatus() {
        return fditakeoutstatus;
    }

    public void setFditakeoutstatus(int fditakeoutstatus) {
        this.fditakeoutstatus = fditakeoutstatus;
    }

    public String getFdccallbackground() {
        return fdccallbackground;
    }

    public void setFdccallbackground(String fdccallbackground) {
        this.fdccallbackground = fdccallbackground;
    }

    public String getFdcmerchantid() {
        return fdcmerchantid;
    }

    public void setFdcmerchantid(String fdcmerchantid) {
        this.fdcmerchantid = fdcmerchantid;
    }

    public String getFdiognid() {
        return fdiognid;
    }

    public void setFdiognid(String fdiognid) {
        this.fdiognid = fdiognid;
    }

    public String getFdcmerchantname() {
        return fdcmerchantname;
    }

    public void setFdcmerchantname(String fdcmerchantname) {
        this.fdcmerchantname = fdcmerchantname;
    }

    public String getFdcognname() {
        return fdcognname;
    }

    public void setFdcognname(String fdcognname) {
        this.fdcognname = fdcognname;
    }

    public String getFdideviceno() {
        return fdideviceno;
    }

    public void setFdideviceno(String fdideviceno) {
        this.fdideviceno = fdideviceno;
    }

    public String getFdisnno() {
        return fdisnno;
    }

    public void setFdisnno(String fdisnno) {
        this.fdisnno = fdisnno;
    }

    public String getFddendtime() {
        return fddendtime;
    }

    public void setFddendtime(String fddendtime) {
        this.fddendtime = fddendtime;
    }

    public String getFdceffectivemodules() {
        return fdceffectivemodules;
    }

    public void setFdceffectivemodules(String fdceffectivemodules) {
        this.fdceffectivemodules = fdceffectivemodules;
    }
}
