package com.norsavan.inte.kds_pz.bean;

/**
 * Holds one report category row: its own id, number and name, its brand and status, the id, name
 * and number of its father entry, and a sort value. All getters come first and all setters follow,
 * and each one just returns or stores its field.
 */
public class KdsReportcategory
{
    private int rcid;
    private int brandid;
    private String rcno;
    private String rcname;
    private int status;
    /**
     * fatherid is an int and reads 0 until set, so this field alone cannot tell a missing father
     * apart from an id of 0.
     */
    private int fatherid;
    private String fathername;
    private String fatherno;
    /**
     * Boxed, so it may be null, and sorting on it needs a null check first.
     */
    private Integer order;
    public int getRcid()
    {
        return rcid;
    }
    public int getBrandid()
    {
        return brandid;
    }
    public String getRcno()
    {
        return rcno;
    }
    public String getRcname()
    {
        return rcname;
    }
    public int getStatus()
    {
        return status;
    }
    public int getFatherid()
    {
        return fatherid;
    }
    public String getFathername()
    {
        return fathername;
    }
    public String getFatherno()
    {
        return fatherno;
    }
    public Integer getOrder()
    {
        return order;
    }
    public void setRcid(int rcid)
    {
        this.rcid = rcid;
    }
    public void setBrandid(int brandid)
    {
        this.brandid = brandid;
    }
    public void setRcno(String rcno)
    {
        this.rcno = rcno;
    }
    public void setRcname(String rcname)
    {
        this.rcname = rcname;
    }
    public void setStatus(int status)
    {
        this.status = status;
    }
    public void setFatherid(int fatherid)
    {
        this.fatherid = fatherid;
    }
    public void setFathername(String fathername)
    {
        this.fathername = fathername;
    }
    public void setFatherno(String fatherno)
    {
        this.fatherno = fatherno;
    }
    public void setOrder(Integer order)
    {
        this.order = order;
    }
}
