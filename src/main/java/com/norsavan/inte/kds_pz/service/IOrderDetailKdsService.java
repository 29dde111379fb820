/*
 * Declares lookups of KDS IP addresses for a bill, optionally narrowed to one dish.
 */
package com.norsavan.inte.kds_pz.service;

import java.util.List;

public interface IOrderDetailKdsService {
    //获取kds的IP
    List<String> kdsIpGet(int blid, int dishesid, int practiceid, String type);

    //获取一张单子上的所有kds的IP
    List<String> kdsIpGetByBlid(int blid);
}
