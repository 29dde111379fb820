/*
 * Read-only unit bean; dnname has no setter and is filled by field reflection.
 */
package com.norsavan.model;

/**
 * 单位
 */
public class Dictionary {
    private String dnname;

    public String getDnname() {
        return dnname;
    }
}
