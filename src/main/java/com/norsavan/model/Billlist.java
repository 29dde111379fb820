/*
 * Mutable bean for one bill. In the KDS tests the bill number and member count are sent to the
 * terminals with each dish. Merge and transfer rewrite moved dishes to the target bill's number.
 */
package com.norsavan.model;

import java.util.Date;

/**
 * 账单
 */
public class Billlist {
    private int billid;
    /**
     * A string; it is what the KDS shows as billno.
     */
    private String billno;
    private int tableid;
    private int ognid;
    /**
     * Sent as the KDS peoplenum; the test sets 3 on a transfer target and expects 3 on the moved
     * dish.
     */
    private int member;
    private String remark;
    /**
     * The Date object is shared with the caller, not copied.
     */
    private Date datetime;
    /**
     * Amounts are binary doubles, so a plain 0.1 + 0.2 gives 0.30000000000000004, while
     * ComputeUtil.add gives 0.3.
     */
    private double consume;
    private double teaamount;
    private double serviceamount;
    private double packing;
    private double totalconsume;

    public int getBillid() {
        return billid;
    }

    public void setBillid(int billid) {
        this.billid = billid;
    }

    public String getBillno() {
        return billno;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }

    public int getTableid() {
        return tableid;
    }

    public void setTableid(int tableid) {
        this.tableid = tableid;
    }

    public int getOgnid() {
        return ognid;
    }

    public void setOgnid(int ognid) {
        this.ognid = ognid;
    }

    public int getMember() {
        return member;
    }

    public void setMember(int member) {
        this.member = member;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public Date getDatetime() {
        return datetime;
    }

    public void setDatetime(Date datetime) {
        this.datetime = datetime;
    }

    public double getConsume() {
        return consume;
    }

    public void setConsume(double consume) {
        this.consume = consume;
    }

    public double getTeaamount() {
        return teaamount;
    }

    public void setTeaamount(double teaamount) {
        this.teaamount = teaamount;
    }

    public double getServiceamount() {
        return serviceamount;
    }

    public void setServiceamount(double serviceamount) {
        this.serviceamount = serviceamount;
    }

    public double getPacking() {
        return packing;
    }

    public void setPacking(double packing) {
        this.packing = packing;
    }

    public double getTotalconsume() {
        return totalconsume;
    }

    public void setTotalconsume(double totalconsume) {
        this.totalconsume = totalconsume;
    }
}
