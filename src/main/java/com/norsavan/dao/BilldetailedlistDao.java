/*
 * MyBatis mapper reading bill detail rows, for a whole bill or one row by id.
 */
package com.norsavan.dao;

import com.norsavan.model.Billdetailedlist;

import java.util.List;

public interface BilldetailedlistDao {
    List<Billdetailedlist> getByBillid(int billid);

    Billdetailedlist get(int billdetailedid);
}
