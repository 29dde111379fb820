/*
 * Declares storage calls for KDS messages keyed by organization id: insert, fetch pending, update,
 * clear.
 */
package com.norsavan.inte.kds_pz.dao;

import com.norsavan.inte.kds_pz.bean.KdsMessage;

import java.util.List;

public interface KdsMessageDao {
    int insertMsg(KdsMessage kdsMessage);

    List<KdsMessage> getNoSendMsg(int ognid);

    int updateMsg(KdsMessage message);

    void clearData(String ognid);
}
