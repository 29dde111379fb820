/*
 * Carries one push payload: shop and table identifiers, a list of bill summaries and an optional
 * list of dish lines, which the service fills and Gson turns into the signed JSON body.
 */
package com.norsavan.inte.wxb.bean;

import java.util.List;

public class WxbBaseData {

    private String shopidWxb;
    private String tablesno;
    /**
     * The service never sets duration or keep, so both go out as 0.
     */
    private int duration;
    private int keep;

    public String getShopidWxb() {
        return shopidWxb;
    }

    public void setShopidWxb(String shopidWxb) {
        this.shopidWxb = shopidWxb;
    }

    public String getTablesno() {
        return tablesno;
    }

    public void setTablesno(String tablesno) {
        this.tablesno = tablesno;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public int getKeep() {
        return keep;
    }

    public void setKeep(int keep) {
        this.keep = keep;
    }

    public List<WxbOrder> getBill_info() {
        return bill_info;
    }

    public void setBill_info(List<WxbOrder> bill_info) {
        this.bill_info = bill_info;
    }

    public List<WxbOrderItem> getItemlist() {
        return itemlist;
    }

    public void setItemlist(List<WxbOrderItem> itemlist) {
        this.itemlist = itemlist;
    }

    private List<WxbOrder> bill_info;
    /**
     * Left null for checkout pushes, and Gson then leaves the key out of the JSON.
     */
    private List<WxbOrderItem> itemlist;

}
