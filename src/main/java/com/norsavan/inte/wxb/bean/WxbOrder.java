/*
 * Bill summary inside a push payload; the service builds exactly one per push from a bill and its
 * organization, and Gson writes these field names unchanged as JSON keys.
 */
package com.norsavan.inte.wxb.bean;

public class WxbOrder {

    /**
     * Never set by the service, so it stays null and Gson omits it.
     */
    private String identify;

    public String getIdentify() {
        return identify;
    }

    public void setIdentify(String identify) {
        this.identify = identify;
    }

    public String getPos_order_id() {
        return pos_order_id;
    }

    public void setPos_order_id(String pos_order_id) {
        this.pos_order_id = pos_order_id;
    }

    public String getShop_name() {
        return shop_name;
    }

    public void setShop_name(String shop_name) {
        this.shop_name = shop_name;
    }

    public int getPeople() {
        return people;
    }

    public void setPeople(int people) {
        this.people = people;
    }

    public String getOpen_time() {
        return open_time;
    }

    public void setOpen_time(String open_time) {
        this.open_time = open_time;
    }

    public double getTotal() {
        return total;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public double getCost() {
        return cost;
    }

    public void setCost(double cost) {
        this.cost = cost;
    }

    private String pos_order_id;
    private String shop_name;
    private int people;
    /**
     * Written as yyyy-MM-dd HH:mm:ss from the bill time.
     */
    private String open_time;
    /**
     * Sum of consume, tea, service and packing amounts, e.g. 100 + 5 + 10 + 2 = 117.
     */
    private double total;
    /**
     * Copied from the bill's totalconsume, not computed here.
     */
    private double cost;

}
