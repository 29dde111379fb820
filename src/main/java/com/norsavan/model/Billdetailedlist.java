/*
 * Mutable bean for one bill detail row, read through BilldetailedlistDao and passed in lists to
 * the KDS service calls. Quantities and prices are doubles, flags are int codes with no null
 * state, and sendtime is a mutable Date that is stored and returned by reference.
 */
package com.norsavan.model;

import java.util.Date;

/**
 * 账单明细；packageitemid 是套餐头明细的 billdetailedid，0 表示不是套餐子菜
 */
public class Billdetailedlist {
    private int billdetailedid;
    private int billid;
    private int dishesid;
    /**
     * For a package header row, the test shows this number being sent as packageno on each of its
     * package items.
     */
    private String dishesno;
    private String dishesname;
    /**
     * A double, so fractional quantities are possible; the KDS quantity for a returned dish is
     * compared against 0.0 in the test.
     */
    private double count;
    private int dnid;
    private String dnname;
    private double pricea;
    private int detailstatus;
    private int lengthtime;
    private int practiceid;
    private String practicename;
    private int useepid;
    /**
     * The test marks a package header with 1. Such a header is not sent to any terminal itself;
     * its name and dishesno travel on its items as packagename and packageno.
     */
    private int packageflag;
    /**
     * When the header is not in the same call, the test shows its name and number being read from
     * the database by this id, as with id 500.
     */
    private int packageitemid;
    private int packagezfflag;
    private int changnameflag;
    /**
     * The Date object is shared with whoever set it, so changing it later also changes this row.
     */
    private Date sendtime;
    private int isnoweighing;
    private double czcount;
    /**
     * For takeaway orders, bracketed tags are dropped before sending: the test turns a remark made
     * of tags around a note into just the note, and a remark with one leading tag into the text
     * after it.
     */
    private String remark;
    /**
     * The test sets 1 for a whole return, which backDish sends to the KDS as quantity 0.
     */
    private int backflag;
    private String involveid;
    private int freeflag;

    public int getBilldetailedid() {
        return billdetailedid;
    }

    public void setBilldetailedid(int billdetailedid) {
        this.billdetailedid = billdetailedid;
    }

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public int getDishesid() {
        return dishesid;
    }

    public void setDishesid(int dishesid) {
        this.dishesid = dishesid;
    }

    public String getDishesno() {
        return dishesno;
    }

    public void setDishesno(String dishesno) {
        this.dishesno = dishesno;
    }

    public String getDishesname() {
        return dishesname;
    }

    public void setDishesname(String dishesname) {
        this.dishesname = dishesname;
    }

    public double getCount() {
        return count;
    }

    public void setCount(double count) {
        this.count = count;
    }

    public int getDnid() {
        return dnid;
    }

    public void setDnid(int dnid) {
        this.dnid = dnid;
    }

    public String getDnname() {
        return dnname;
    }

    public void setDnname(String dnname) {
        this.dnname = dnname;
    }

    public double getPricea() {
        return pricea;
    }

    public void setPricea(double pricea) {
        this.pricea = pricea;
    }

    public int getDetailstatus() {
        return detailstatus;
    }

    public void setDetailstatus(int detailstatus) {
        this.detailstatus = detailstatus;
    }

    public int getLengthtime() {
        return lengthtime;
    }

    public void setLengthtime(int lengthtime) {
        this.lengthtime = lengthtime;
    }

    public int getPracticeid() {
        return practiceid;
    }

    public void setPracticeid(int practiceid) {
        this.practiceid = practiceid;
    }

    public String getPracticename() {
        return practicename;
    }

    public void setPracticename(String practicename) {
        this.practicename = practicename;
    }

    public int getUseepid() {
        return useepid;
    }

    public void setUseepid(int useepid) {
        this.useepid = useepid;
    }

    public int getPackageflag() {
        return packageflag;
    }

    public void setPackageflag(int packageflag) {
        this.packageflag = packageflag;
    }

    public int getPackageitemid() {
        return packageitemid;
    }

    public void setPackageitemid(int packageitemid) {
        this.packageitemid = packageitemid;
    }

    public int getPackagezfflag() {
        return packagezfflag;
    }

    public void setPackagezfflag(int packagezfflag) {
        this.packagezfflag = packagezfflag;
    }

    public int getChangnameflag() {
        return changnameflag;
    }

    public void setChangnameflag(int changnameflag) {
        this.changnameflag = changnameflag;
    }

    public Date getSendtime() {
        return sendtime;
    }

    public void setSendtime(Date sendtime) {
        this.sendtime = sendtime;
    }

    public int getIsnoweighing() {
        return isnoweighing;
    }

    public void setIsnoweighing(int isnoweighing) {
        this.isnoweighing = isnoweighing;
    }

    public double getCzcount() {
        return czcount;
    }

    public void setCzcount(double czcount) {
        this.czcount = czcount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public int getBackflag() {
        return backflag;
    }

    public void setBackflag(int backflag) {
        this.backflag = backflag;
    }

    public String getInvolveid() {
        return involveid;
    }

    public void setInvolveid(String involveid) {
        this.involveid = involveid;
    }

    public int getFreeflag() {
        return freeflag;
    }

    public void setFreeflag(int freeflag) {
        this.freeflag = freeflag;
    }
}
