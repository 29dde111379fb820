/*
 * Holds one change request as a plain JavaBean; two Integer fields start at 0 and the rest start
 * at their type's default, with no validation in any setter.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsChangedishes {
    private String typecode;
    private String terminalnumber;
    private String fdcdishesnumber;
    private String billno;//单据号
    private String tablename;//台位编号
    /**
     * Primitive double, so an unset quantity reads as 0.0.
     */
    private double num;    //退菜数量
    /**
     * tableno and tablename are separate strings and are not kept in step.
     */
    private String tableno;
    private String ognid;//餐厅id
    /**
     * The initializer means a fresh object reads type 0 without any setter call; setType(null)
     * still stores null, and unboxing that into an int throws NullPointerException.
     */
    private Integer type = 0;//退菜/沽清state （0退菜 1沽清 ）
    /**
     * Same rule as type: 0 by default, null only if explicitly set to null.
     */
    private Integer peoplenum = 0;
    /**
     * oldbillno is independent of billno; setting either leaves the other as it was.
     */
    private String oldbillno;

    public String getOldbillno() {
        return oldbillno;
    }

    public void setOldbillno(String oldbillno) {
        this.oldbillno = oldbillno;
    }

    public String getTableno() {
        return tableno;
    }

    public void setTableno(String tableno) {
        this.tableno = tableno;
    }

    public String getOgnid() {
        return ognid;
    }

    public void setOgnid(String ognid) {
        this.ognid = ognid;
    }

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

    public double getNum() {
        return num;
    }

    public void setNum(double num) {
        this.num = num;
    }

    public String getTypecode() {
        return typecode;
    }

    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public String getTerminalnumber() {
        return terminalnumber;
    }

    public void setTerminalnumber(String terminalnumber) {
        this.terminalnumber = terminalnumber;
    }

    public String getFdcdishesnumber() {
        return fdcdishesnumber;
    }

    public void setFdcdishesnumber(String fdcdishesnumber) {
        this.fdcdishesnumber = fdcdishesnumber;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public String getTablename() {
        return tablename;
    }

    public void setTablename(String tablename) {
        this.tablename = tablename;
    }
}
