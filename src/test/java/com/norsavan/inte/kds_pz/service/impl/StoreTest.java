/*
 * Runs KDS lookups, message and WXB payload storage, and the licence gate on ordering against the
 * shared context from TestSupport. The lookup tests read rows they never insert, so their expected
 * terminals come from the data the database starts with. The other tests write their own rows into
 * that same in-memory database, which outlives each test class.
 */
package com.norsavan.inte.kds_pz.service.impl;

import com.norsavan.inte.kds_pz.bean.KdsMessage;
import com.norsavan.inte.kds_pz.dao.KdsMessageDao;
import com.norsavan.inte.kds_pz.service.IKdsService;
import com.norsavan.inte.kds_pz.service.IOrderDetailKdsService;
import com.norsavan.inte.wxb.bean.WxbBaseData;
import com.norsavan.inte.wxb.bean.WxbOrder;
import com.norsavan.inte.wxb.bean.WxbOrderItem;
import com.norsavan.inte.wxb.dao.WxbDao;
import com.norsavan.model.Billdetailedlist;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.beans.factory.annotation.Qualifier;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

class StoreTest extends TestSupport {

    @Autowired
    private IOrderDetailKdsService orderDetailKdsService;
    @Autowired
    @Qualifier("pzKdsServiceImpl")
    private IKdsService unlicensedKdsService;
    @Autowired
    private KdsMessageDao kdsMessageDao;
    @Autowired
    private WxbDao wxbDao;

    @Test
    void kdsIpGetFindsTheTerminalsOfADishInItsArea() {
        assertEquals(List.of("T1", "T2"), orderDetailKdsService.kdsIpGet(1, 101, 0, "2"));
        // Lookups that match nothing give an empty list, not null.
        assertEquals(List.of(), orderDetailKdsService.kdsIpGet(1, 102, 0, "2"));
        assertEquals(List.of(), orderDetailKdsService.kdsIpGet(2, 103, 0, "2"));
    }

    @Test
    void kdsIpGetByBlidFindsEveryTerminalOfTheArea() {
        assertEquals(List.of("T1", "T2", "T3"), orderDetailKdsService.kdsIpGetByBlid(1));
        assertEquals(List.of(), orderDetailKdsService.kdsIpGetByBlid(9));
    }

    @Test
    void clearDataDeletesOnlyThatOrganisationsMessages() {
        for (String ognid : List.of("5", "6")) {
            KdsMessage message = new KdsMessage();
            message.setUuid("clear-" + ognid);
            message.setInfo("{}");
            message.setOgnid(ognid);
            kdsMessageDao.insertMsg(message);
        }
        // Only organisation 5's row may go. The get(0) check assumes organisation 6 has no other
        // unsent message ahead of this one in the shared database.
        kdsMessageDao.clearData("5");
        assertEquals(0, kdsMessageDao.getNoSendMsg(5).size());
        assertEquals("clear-6", kdsMessageDao.getNoSendMsg(6).get(0).getUuid());
    }

    @Test
    void wxbPayloadIsKeptUntilSent() {
        WxbOrder order = new WxbOrder();
        order.setPos_order_id("1001");
        order.setTotal(117);
        WxbOrderItem item = new WxbOrderItem();
        item.setDishname("宫保鸡丁");
        item.setNumber(0.85);
        WxbBaseData data = new WxbBaseData();
        data.setShopidWxb("S1");
        data.setTablesno("A01");
        data.setBill_info(List.of(order));
        data.setItemlist(List.of(item));
        wxbDao.saveSendData(data);
        WxbBaseData check = new WxbBaseData();
        check.setBill_info(List.of(order));
        wxbDao.saveSendData(check);

        List<WxbBaseData> kept = wxbDao.getNoSend();
        // Exactly two unsent payloads are expected, in insertion order. The checks show that a
        // whole total (117) and a fractional quantity (0.85) survive storage, and that a missing
        // item list comes back as null.
        assertEquals(2, kept.size());
        assertEquals("A01", kept.get(0).getTablesno());
        assertEquals(117, kept.get(0).getBill_info().get(0).getTotal());
        assertEquals(0.85, kept.get(0).getItemlist().get(0).getNumber());
        assertNull(kept.get(1).getItemlist());
    }

    @Test
    void withoutAValidLicenceNothingIsQueuedOrSent() {
        List<Billdetailedlist> dishes = List.of(detail(1201, 101, "宫保鸡丁"));
        // Ordering is tried with no licence row for organisation 4, then with one that ended a day
        // ago. Neither may queue a message or put detail 1201 on terminal T1.
        unlicensedKdsService.orderDish(table(1, "A01", "一号桌", 1, 4), bill(120, "1200", 1, 4), dishes, null);
        jdbc.update("INSERT INTO kds_license (ognid, enddate) VALUES (4, DATEADD(DAY, -1, NOW()))");
        unlicensedKdsService.orderDish(table(1, "A01", "一号桌", 1, 4), bill(120, "1200", 1, 4), dishes, null);
        assertEquals(0, kdsMessageDao.getNoSendMsg(4).size());
        assertNull(kds.dish("T1", "1201"));
    }
}
