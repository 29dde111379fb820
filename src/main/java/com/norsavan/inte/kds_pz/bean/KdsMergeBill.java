/*
 * Carries one bill-merge request as mutable fields with plain getters and setters, and does no
 * validation or conversion of its own. Callers fill it through the setters and read it back
 * through the getters. Every String field and peoplenum start as null, while type starts as 0.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsMergeBill
{
    private String typecode;
    private String terminalnumber;
    private String billno;
    private String billflow;
    private String tablename;
    private String tableno;
    private String ognid;
    /**
     * Boxed, so setType(null) is accepted and getType() then returns null. Unboxing that null to
     * int throws NullPointerException. If never set, the value stays 0.
     */
    private Integer type=0;  //合单类型  0全单合并，1堂吃合并，2外卖合并
    /**
     * Has no initializer, so a new instance reports null here until setPeoplenum is called.
     */
    private Integer peoplenum;  //人数
    public Integer getType() {
        return type;
    }
    
    public void setType(Integer type) {
        this.type = type;
    }
    
    public Integer getPeoplenum() {
        return peoplenum;
    }

    
    public void setPeoplenum(Integer peoplenum) {
        this.peoplenum = peoplenum;
    }

    public String getOgnid()
    {
        return ognid;
    }

    public void setOgnid(String ognid)
    {
        this.ognid = ognid;
    }

    public String getTablename()
    {
        return tablename;
    }

    public void setTablename(String tablename)
    {
        this.tablename = tablename;
    }

    public String getTableno()
    {
        return tableno;
    }

    public void setTableno(String tableno)
    {
        this.tableno = tableno;
    }

    public String getTypecode()
    {
        return typecode;
    }

    public void setTypecode(String typecode)
    {
        this.typecode = typecode;
    }

    public String getTerminalnumber()
    {
        return terminalnumber;
    }

    public void setTerminalnumber(String terminalnumber)
    {
        this.terminalnumber = terminalnumber;
    }

    public String getBillflow()
    {
        return billflow;
    }

    public void setBillflow(String billflow)
    {
        this.billflow = billflow;
    }

    public String getBillno()
    {
        return billno;
    }

    public void setBillno(String billno)
    {
        this.billno = billno;
    }
}
