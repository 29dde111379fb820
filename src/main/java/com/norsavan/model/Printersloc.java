/*
 * Read-only bean for a production location guid; it has no setter.
 */
package com.norsavan.model;

/**
 * 出品位置
 */
public class Printersloc {
    private String guid;

    public String getGuid() {
        return guid;
    }
}
