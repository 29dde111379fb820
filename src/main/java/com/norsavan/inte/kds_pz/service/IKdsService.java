/*
 * Declares the operations that pass point-of-sale events to a KDS, such as dish orders, returns,
 * hurry and serve calls, table changes, merges and dish transfers. It also covers data clearing,
 * sell-off sync, rowing pull and base data sync. Most calls take the Table, Billlist and
 * Billdetailedlist models directly, and the organization is identified by an int ognid.
 */
package com.norsavan.inte.kds_pz.service;

import com.norsavan.bean.OrderDishesReq;
import com.norsavan.bean.SellOffReq;
import com.norsavan.inte.kds_pz.bean.KdsBilldetailed;
import com.norsavan.model.Billdetailedlist;
import com.norsavan.model.Billlist;
import com.norsavan.model.Organizations;
import com.norsavan.model.Printerdevice;
import com.norsavan.model.Table;
import com.norsavan.model.Userinfo;

import java.util.List;
import java.util.Map;

public interface IKdsService {
    /**
     * type 1 waits 2 s before each round, as the immediate send after a new message does.
     */
    void kdsMessgeTask(int ognid, int type);

    //下单
    void orderDish(Table table, Billlist billlist, List<Billdetailedlist> billdetailedlists, OrderDishesReq orderDishesReq);

    //退菜
    void backDish(Table table, Billlist billlist, List<Billdetailedlist> billdetailedlists);

    //催菜、上菜
    void dishUp_Hurry(Table table, List<Billdetailedlist> billdetailedlists, int type);

    //换台
    void changeTable(Billlist billlist, Table oldTable, Table newTable);

    //并单
    void mergeTable(Map<String, Integer> oldBills, Billlist newBillList, Table newTable);

    //转菜
    void transferDishes(int blid, List<Billdetailedlist> billdetailedlists, Billlist billlist, Table table);

    //清空数据
    void clearKdsData(int ognid);

    //获取估清数据
    List<SellOffReq> sellOffGet(int ognid);

    //设置估清数据
    boolean sellOffClear(List<String> guqinglogIds, int ognid);

    //补单拉取
    void rowingGet(int ognid);

    /**
     * This no-argument overload returns the stored rows, whereas rowingGet(int) returns nothing.
     */
    List<KdsBilldetailed> rowingGet();

    /**
     * Takes guid strings, the same parameter shape as KdsRowingDao.deleteRowingData.
     */
    void deleteRowingData(List<String> rowings);

    /**
     * Users, printer devices and the organization are passed together in one call.
     */
    void baseDataSync(List<Userinfo> users, List<Printerdevice> printerdevices, Organizations organizations);
}
