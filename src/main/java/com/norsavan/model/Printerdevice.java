/*
 * Mutable bean for a printer or KDS device. In the test, baseDataSync sends pdguid as the terminal
 * address fdcAddress, and that guid is also the terminal key that dishes are addressed to, such as
 * T1. pdno and pdname go with it as the device number and name.
 */
package com.norsavan.model;

/**
 * 打印/KDS 设备
 */
public class Printerdevice {
    private String pdguid;
    private String pdno;
    private String pdname;
    private int status;
    private String port;

    public String getPdguid() {
        return pdguid;
    }

    public void setPdguid(String pdguid) {
        this.pdguid = pdguid;
    }

    public String getPdno() {
        return pdno;
    }

    public void setPdno(String pdno) {
        this.pdno = pdno;
    }

    public String getPdname() {
        return pdname;
    }

    public void setPdname(String pdname) {
        this.pdname = pdname;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public String getPort() {
        return port;
    }

    public void setPort(String port) {
        this.port = port;
    }
}
