/*
 * MyBatis mapper returning one KDS license row for a store ognid.
 */
package com.norsavan.dao;

import com.norsavan.model.KdsLicense;

public interface KdsLicenseDao {
    KdsLicense getOne(int ognid);
}
