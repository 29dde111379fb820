/*
 * MyBatis mapper fetching one table row by tableid.
 */
package com.norsavan.dao;

import com.norsavan.model.Table;

public interface TableDao {
    Table get(int tableid);
}
