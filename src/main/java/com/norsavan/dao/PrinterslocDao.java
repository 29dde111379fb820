/*
 * MyBatis mapper listing the production locations of one area.
 */
package com.norsavan.dao;

import com.norsavan.model.Printersloc;

import java.util.List;

public interface PrinterslocDao {
    List<Printersloc> getByBlid(int blid);
}
