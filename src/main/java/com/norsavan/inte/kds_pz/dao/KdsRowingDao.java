/*
 * Declares storage calls for KdsBilldetailed rows: batch insert, fetch the unprocessed list, and
 * delete by guid.
 */
package com.norsavan.inte.kds_pz.dao;

import com.norsavan.inte.kds_pz.bean.KdsBilldetailed;

import java.util.List;

public interface KdsRowingDao {
    int insertRowingData(List<KdsBilldetailed> kdsBilldetaileds);

    List<KdsBilldetailed> getUnProcess();

    int deleteRowingData(List<String> guids);
}
