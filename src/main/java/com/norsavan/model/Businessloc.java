/*
 * Read-only area bean; blname has no setter, so MyBatis fills it by field reflection.
 */
package com.norsavan.model;

/**
 * 营业区域
 */
public class Businessloc {
    private String blname;

    public String getBlname() {
        return blname;
    }
}
