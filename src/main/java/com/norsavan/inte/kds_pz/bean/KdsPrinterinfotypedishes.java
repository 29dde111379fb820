/*
 * Holds a dish's int dishesid together with guid, lineid, pitguid, a practice flag, a download
 * flag, rcid and md5, through plain accessors. Nothing is validated, and int fields read 0 until
 * set.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsPrinterinfotypedishes
{
    private int dishesid;
    private String guid;
    private int lineid;
    private String pitguid;
    /**
     * isnopractice is boxed and starts as null, while isdownload is a primitive int starting at 0,
     * so the two flags read differently when unset.
     */
    private Integer isnopractice;
    private int isdownload;
    
    /**
     * int here, so 0 also serves as the unset value.
     */
    private int rcid;    //报表类别
    private String md5;    //加密菜品
    
    
    public String getPitguid()
    {
        return pitguid;
    }



    
    public void setPitguid(String pitguid)
    {
        this.pitguid = pitguid;
    }



    
    public Integer getIsnopractice()
    {
        return isnopractice;
    }



    
    public void setIsnopractice(Integer isnopractice)
    {
        this.isnopractice = isnopractice;
    }



    public int getIsdownload()
    {
        return isdownload;
    }

    
    public void setIsdownload(int isdownload)
    {
        this.isdownload = isdownload;
    }

    public int getRcid() {
        return rcid;
    }

    
    public void setRcid(int rcid) {
        this.rcid = rcid;
    }

    
    public String getMd5() {
        return md5;
    }

    
    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public int getDishesid()
    {
        return dishesid;
    }

    public void setDishesid(int dishesid)
    {
        this.dishesid = dishesid;
    }

    public String getGuid()
    {
        return guid;
    }

    public void setGuid(String guid)
    {
        this.guid = guid;
    }

    public int getLineid()
    {
        return lineid;
    }

    public void setLineid(int lineid)
    {
        this.lineid = lineid;
    }

}
