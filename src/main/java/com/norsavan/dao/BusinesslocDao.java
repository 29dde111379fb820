/*
 * MyBatis mapper fetching one business area by its blid.
 */
package com.norsavan.dao;

import com.norsavan.model.Businessloc;

public interface BusinesslocDao {
    Businessloc get(int blid);
}
