/*
 * Holds one dish entry with the terminal, bill and ognid it belongs to, as a mutable bean with
 * pass-through getters and setters. Nothing is checked or copied, and setters store the given
 * references as they are.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsOpenDishes
{
    private String typecode;
    private String terminalnumber;
    private String dishesnumber;
    private String dishesname;
    /**
     * Primitive int, unlike the Integer waitstaus in KdsOrderDishes, so it can never be null and
     * reads 0 until set. Copying a null from that class into this setter would throw
     * NullPointerException on unboxing.
     */
    private int waitstaus;
    private String ognid;
    private String billno;
    
    public String getBillno()
    {
        return billno;
    }

    
    public void setBillno(String billno)
    {
        this.billno = billno;
    }

    public String getOgnid()
    {
        return ognid;
    }

    public void setOgnid(String ognid)
    {
        this.ognid = ognid;
    }

    public String getDishesname() {
        return dishesname;
    }

    
    public void setDishesname(String dishesname) {
        this.dishesname = dishesname;
    }

    public String getTerminalnumber()
    {
        return terminalnumber;
    }

    public void setTerminalnumber(String terminalnumber)
    {
        this.terminalnumber = terminalnumber;
    }

    public String getTypecode()
    {
        return typecode;
    }

    public void setTypecode(String typecode)
    {
        this.typecode = typecode;
    }

    public String getDishesnumber()
    {
        return dishesnumber;
    }

    public void setDishesnumber(String dishesnumber)
    {
        this.dishesnumber = dishesnumber;
    }

    public int getWaitstaus()
    {
        return waitstaus;
    }

    public void setWaitstaus(int waitstaus)
    {
        this.waitstaus = waitstaus;
    }

}
