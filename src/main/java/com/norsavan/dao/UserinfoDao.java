/*
 * MyBatis mapper fetching one employee row by epid.
 */
package com.norsavan.dao;

import com.norsavan.model.Userinfo;

public interface UserinfoDao {
    Userinfo get(int epid);
}
