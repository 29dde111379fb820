/*
 * Holds one record of dish data as a plain JavaBean, with all getters listed before all setters
 * and no logic in either.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsBackDishes {
    private String typecode;
    private String terminalnumber;
    private String dishesnumber;
    private String dishesname;
    /**
     * num and backNum are primitive doubles, so an unset value reads as 0.0 and cannot be told
     * apart from an explicit zero; the string fields stay null until set.
     */
    private double num;
    private double backNum;
    private String ognid;
    private String billno;

    public String getTypecode() {
        return typecode;
    }

    public String getTerminalnumber() {
        return terminalnumber;
    }

    public String getDishesnumber() {
        return dishesnumber;
    }

    public String getDishesname() {
        return dishesname;
    }

    public double getNum() {
        return num;
    }
    public double getBackNum() {
        return backNum;
    }
    public String getOgnid() {
        return ognid;
    }

    public String getBillno() {
        return billno;
    }
    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }

    public void setTerminalnumber(String terminalnumber) {
        this.terminalnumber = terminalnumber;
    }

    public void setDishesnumber(String dishesnumber) {
        this.dishesnumber = dishesnumber;
    }

    public void setDishesname(String dishesname) {
        this.dishesname = dishesname;
    }

    public void setNum(double num) {
        this.num = num;
    }
    /**
     * Stores the value as given; nothing checks it against num.
     */
    public void setBackNum(double backNum) {
        this.backNum = backNum;
    }
    public void setOgnid(String ognid) {
        this.ognid = ognid;
    }

    public void setBillno(String billno) {
        this.billno = billno;
    }
}
