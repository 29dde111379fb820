/*
 * MyBatis mapper interface for bills; it declares no queries.
 */
package com.norsavan.dao;

public interface BilllistDao {
}
