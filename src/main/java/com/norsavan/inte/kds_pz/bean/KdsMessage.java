/*
 * Maps one row of the kds_message table. The test inserts rows with columns in the order uuid,
 * info, status, num, type, ognid, and checks status and num after the message task has run.
 */
package com.norsavan.inte.kds_pz.bean;

/**
 * kds消息队列的一条消息：status 0 待发送，1 已发送，2 发送5次失败；num 是失败次数
 */
public class KdsMessage {
    private String uuid;
    /**
     * JSON text of the payload; the test stores a serialised list of dishes here and finds dish
     * numbers inside it with LIKE.
     */
    private String info;
    private int status;
    private int num;
    /**
     * The test expects hurry messages stored as type 3 and serve messages as type 4.
     */
    private int type;
    /**
     * A string, unlike the int store ids elsewhere; the test writes '3' and filters with ognid =
     * '3'.
     */
    private String ognid;

    public String getUuid() {
        return uuid;
    }

    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getNum() {
        return num;
    }

    public void setNum(int num) {
        this.num = num;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getOgnid() {
        return ognid;
    }

    public void setOgnid(String ognid) {
        this.ognid = ognid;
    }
}
