/*
 * MyBatis mapper fetching one unit entry by its dnid.
 */
package com.norsavan.dao;

import com.norsavan.model.Dictionary;

public interface DictionaryDao {
    Dictionary get(int dnid);
}
