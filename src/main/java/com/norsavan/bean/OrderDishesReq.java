/*
 * Carries the takeaway details of an order. The test shows wmSource 9 with wmDayIndex 12 becoming
 * a source label followed by " #12" as the table name, and dinningTime being sent as the open
 * time; a null request means a dine-in order.
 */
package com.norsavan.bean;

/**
 * 点菜请求；外卖单的来源、当日序号与就餐时间
 */
public class OrderDishesReq {
    private Integer wmSource;
    private Integer wmDayIndex;
    private String dinningTime;

    public Integer getWmSource() {
        return wmSource;
    }

    public void setWmSource(Integer wmSource) {
        this.wmSource = wmSource;
    }

    public Integer getWmDayIndex() {
        return wmDayIndex;
    }

    public void setWmDayIndex(Integer wmDayIndex) {
        this.wmDayIndex = wmDayIndex;
    }

    public String getDinningTime() {
        return dinningTime;
    }

    public void setDinningTime(String dinningTime) {
        this.dinningTime = dinningTime;
    }
}
