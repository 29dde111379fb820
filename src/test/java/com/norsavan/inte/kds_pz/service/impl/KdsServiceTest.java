/*
 * Integration tests for the KDS service. Each test drives PzKdsServiceImpl against the database
 * and the in-process KDS server held in kds, then polls with await until that server holds the
 * expected state, because sends go through the kds_message queue. Failure paths point the static
 * SSDPUtils.kdsServerIp at a local HttpServer that returns a chosen reply, and restore
 * kds.location() in finally, since every test shares that field. Each test uses its own bill and
 * dish ids so rows left in kds_message do not clash.
 */
package com.norsavan.inte.kds_pz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.norsavan.bean.OrderDishesReq;
import com.norsavan.bean.SellOffReq;
import com.norsavan.inte.kds_pz.bean.KdsBilldetailed;
import com.norsavan.inte.kds_pz.bean.KdsOrderDishes;
import com.norsavan.inte.kds_pz.utils.KdsUtils;
import com.norsavan.model.Billdetailedlist;
import com.norsavan.model.Billlist;
import com.norsavan.model.Organizations;
import com.norsavan.model.Printerdevice;
import com.norsavan.model.Table;
import com.norsavan.model.Userinfo;
import com.norsavan.ssdp.utils.SSDPUtils;
import com.sun.net.httpserver.HttpServer;

import java.net.DatagramSocket;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

class KdsServiceTest extends TestSupport {

    @Autowired
    private PzKdsServiceImpl kdsService;

    private final Table table1 = table(1, "A01", "一号桌", 1, 1);

    /** orders one dish bound to T1 and T2 on bill billno and waits until T1 holds it */
    private Billdetailedlist ordered(int id, String billno) {
        Billdetailedlist dish = detail(id, 101, "宫保鸡丁");
        // A null OrderDishesReq makes this a dine-in order, with no takeaway labels.
        kdsService.orderDish(table1, bill(id, billno, 1, 1), List.of(dish), null);
        // Waits for T1 only; T2's copy may still be on its way when the caller goes on.
        await(10, () -> kds.dish("T1", String.valueOf(id)) != null);
        return dish;
    }

    /** a column of the message of highest type that carries the dish */
    private Integer messageOf(String dishesnumber, String column) {
        // The dish number is matched as a quoted JSON string, so "1001" does not match "10010".
        // The highest type wins, so for a hurried dish the type-3 hurry message is found, not the
        // order message. The column name is joined into the SQL, so pass only fixed names.
        return jdbc.queryForObject("SELECT " + column + " FROM kds_message WHERE info LIKE ? ORDER BY type DESC LIMIT 1",
            Integer.class, "%\"" + dishesnumber + "\"%");
    }

    @Test
    void orderDishSendsEachBoundDishToEachTerminalWithItsPackageHeader() {
        Billdetailedlist dish = detail(1001, 101, "宫保鸡丁");
        Billdetailedlist header = detail(1002, 103, "套餐A");
        header.setPackageflag(1);
        header.setDishesno("TCA");
        Billdetailedlist item = detail(1003, 103, "例汤");
        item.setPackageitemid(1002);
        Billdetailedlist unbound = detail(1004, 102, "凉拌木耳");
        // The package header is never sent on its own, and the dish named unbound goes to no
        // terminal.
        kdsService.orderDish(table1, bill(10, "1010", 1, 1), List.of(dish, header, item, unbound), null);

        // Waits for T2's copy and for the package item before checking T1's fields.
        await(10, () -> kds.dish("T2", "1001") != null && kds.dish("T1", "1003") != null);
        JSONObject sent = kds.dish("T1", "1001");
        assertEquals("1010", sent.getString("billno"));
        assertEquals("一号桌", sent.getString("tablename"));
        assertEquals("份", sent.getString("unit"));
        assertEquals("E007", sent.getString("userno"));
        assertEquals("大厅", sent.getString("fdcbusinessname"));
        // A dish outside any package is sent with an empty package name, not null.
        assertEquals("", sent.getString("packagename"));
        assertEquals("套餐A", kds.dish("T1", "1003").getString("packagename"));
        assertEquals("TCA", kds.dish("T1", "1003").getString("packageno"));
        assertNull(kds.dish("T1", "1002"));
        assertNull(kds.dish("T1", "1004"));
        // Once delivered, the queued message is marked status 1.
        await(5, () -> messageOf("1001", "status") == 1);
    }

    @Test
    void packageHeaderOrderedEarlierIsReadFromTheDatabase() {
        Billdetailedlist item = detail(1011, 103, "例汤");
        item.setPackageitemid(500);
        // Header 500 is not in this call, so its name and number must come from the database.
        kdsService.orderDish(table1, bill(50, "1050", 1, 1), List.of(item), null);
        await(10, () -> kds.dish("T1", "1011") != null);
        assertEquals("双人套餐", kds.dish("T1", "1011").getString("packagename"));
        assertEquals("TC01", kds.dish("T1", "1011").getString("packageno"));
    }

    @Test
    void takeawayBillGetsSourceLabelDayIndexAndCleanedRemark() {
        Billdetailedlist dish = detail(1021, 101, "宫保鸡丁");
        dish.setRemark("[美团外卖][已支付]少辣[流水号:88]");
        Billdetailedlist unbracketed = detail(1022, 101, "宫保鸡丁");
        unbracketed.setRemark("[饿了么外卖]流水号见小票");
        OrderDishesReq req = new OrderDishesReq();
        // Source 9 and day index 12 produce the source label followed by " #12" as the table name.
        req.setWmSource(9);
        req.setWmDayIndex(12);
        req.setDinningTime("2026-12-16 12:30:00");
        kdsService.orderDish(table1, bill(20, "2020", 1, 1), List.of(dish, unbracketed), req);

        await(10, () -> kds.dish("T1", "1021") != null && kds.dish("T1", "1022") != null);
        // A remark with one leading tag keeps the text after it.
        assertEquals("流水号见小票", kds.dish("T1", "1022").getString("remark"));
        JSONObject sent = kds.dish("T1", "1021");
        assertEquals("美团 #12", sent.getString("tablename"));
        assertEquals("少辣", sent.getString("remark"));
        assertEquals("外卖", sent.getString("fdcbusinessname"));
        assertEquals("2026-12-16 12:30:00", sent.getString("fddOpentime"));
        // Takeaway dishes are sent with type 3, and the takeaway area name takes the place of the
        // table's area.
        assertEquals(3, sent.getIntValue("type"));
    }

    @Test
    void backDishSendsZeroForAWholeReturn() {
        Billdetailedlist dish = ordered(1031, "1030");
        dish.setBackflag(1);
        kdsService.backDish(table1, bill(30, "1030", 1, 1), List.of(dish));
        // backflag 1 is a whole return, so the KDS quantity becomes 0.
        await(10, () -> kds.dish("T1", "1031").getDoubleValue("num") == 0.0);
    }

    @Test
    void hurryAndServeGoToOpenDishesWithTheirType() {
        Billdetailedlist hurried = ordered(1041, "1040");
        Billdetailedlist served = ordered(1042, "1040");
        // The last argument picks the action: 1 hurries and 2 serves. They are stored as message
        // types 3 and 4 and shown on the terminal as waitstaus 1 and 2.
        kdsService.dishUp_Hurry(table1, List.of(hurried), 1);
        kdsService.dishUp_Hurry(table1, List.of(served), 2);
        // Integer.valueOf(1).equals avoids an unboxing NullPointerException while the field is
        // still absent.
        await(10, () -> Integer.valueOf(1).equals(kds.dish("T2", "1041").getInteger("waitstaus"))
            && Integer.valueOf(2).equals(kds.dish("T2", "1042").getInteger("waitstaus")));
        assertEquals(3, messageOf("1041", "type"));
        assertEquals(4, messageOf("1042", "type"));
    }

    @Test
    void changeTableMovesTheBillToTheNewTable() {
        ordered(1051, "1051");
        Billlist bill = bill(51, "1051", 1, 1);
        // The new table has an empty name, so the KDS shows its number, A02.
        kdsService.changeTable(bill, table1, table(2, "A02", "", 1, 1));
        await(10, () -> "A02".equals(kds.dish("T1", "1051").getString("tablename")));
    }

    @Test
    void mergeTableMovesTheOldBillOnEveryTerminalOfItsArea() {
        ordered(1061, "1061");
        Billlist target = bill(69, "1069", 3, 1);
        // The map is keyed by the old bill number; both terminals must end up showing the target
        // bill number and table name.
        kdsService.mergeTable(Map.of("1061", 1), target, table(3, "B01", "包间一", 2, 1));
        await(10, () -> "1069".equals(kds.dish("T1", "1061").getString("billno"))
            && "1069".equals(kds.dish("T2", "1061").getString("billno")));
        assertEquals("包间一", kds.dish("T2", "1061").getString("tablename"));
    }

    @Test
    void transferDishesMovesTheDishToTheNewBillAndTable() {
        Billdetailedlist dish = ordered(1071, "1071");
        Billlist target = bill(79, "1079", 3, 1);
        target.setMember(3);
        // The moved dish takes the target's bill number, table number and member count, which is
        // sent as peoplenum.
        kdsService.transferDishes(1, List.of(dish), target, table(3, "B01", "包间一", 2, 1));
        await(10, () -> "1079".equals(kds.dish("T1", "1071").getString("billno")));
        assertEquals("B01", kds.dish("T1", "1071").getString("tableno"));
        assertEquals(3, kds.dish("T1", "1071").getIntValue("peoplenum"));
    }

    @Test
    void clearKdsDataEmptiesTheOrganisationsTerminals() {
        ordered(1081, "1081");
        // Clears by store id, so every dish of store 1 disappears from its terminals.
        kdsService.clearKdsData(1);
        await(10, () -> kds.dish("T1", "1081") == null);
    }

    @Test
    void sellOffGetReadsTheSoldOutListAndAFailedReplyGivesNone() throws Exception {
        // Registers dish 101 with unit 2 as sold out for store 1; sellOffGet maps it to dishesid,
        // dnid and flag 1.
        kds.sellOff("1", "101", "2");
        List<SellOffReq> soldOut = kdsService.sellOffGet(1);
        assertEquals(1, soldOut.size());
        assertEquals(101, soldOut.get(0).getDishesid());
        assertEquals(2, soldOut.get(0).getDnid());
        assertEquals(1, soldOut.get(0).getGuqingflag());

        // Code "1" is a failure even with a list present, so sellOffGet must return an empty list.
        HttpServer server = replying(new AtomicInteger(), q -> "{\"code\":\"1\",\"list\":[{\"fdiDishesid\":\"101\",\"fdiDnid\":\"2\"}]}");
        SSDPUtils.kdsServerIp = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertTrue(kdsService.sellOffGet(1).isEmpty());
        } finally {
            server.stop(0);
            SSDPUtils.kdsServerIp = kds.location();
        }
    }

    @Test
    void sellOffClearRemovesTheEntries() {
        kds.sellOff("1", "102", "1");
        // sellOffClear takes the log ids of the entries, here the most recently added one.
        String id = kds.soldOut.get(kds.soldOut.size() - 1).getString("fdiGuqinglogid");
        assertTrue(kdsService.sellOffClear(List.of(id), 1));
        assertTrue(kds.soldOut.stream().noneMatch(s -> s.getString("fdiGuqinglogid").equals(id)));
    }

    @Test
    void cookedDishesArePulledStoredAcknowledgedAndDeleted() {
        ordered(1091, "1091");
        // Marks the dish cooked on T1, so the next pull picks it up.
        assertTrue(kds.cook("T1", "1091"));
        // Pulls cooked dishes from the KDS, stores them in kds_rowing and acknowledges them, which
        // empties the server's cooked list; rowingGet then reads the stored rows.
        kdsService.rowingGet_(1);

        List<KdsBilldetailed> rows = kdsService.rowingGet();
        assertEquals(1, rows.size());
        assertEquals("1091", rows.get(0).getFdcdishesnumber());
        assertEquals("宫保鸡丁", rows.get(0).getFdcDishesname());
        assertEquals("T1", rows.get(0).getFdcTerminalnumber());
        assertTrue(kds.cooked.isEmpty());

        // Deleting by fdcdetailedno removes the row, so a second read is empty.
        kdsService.deleteRowingData(List.of(rows.get(0).getFdcdetailedno()));
        assertTrue(kdsService.rowingGet().isEmpty());
    }

    @Test
    void aFailedAcknowledgementOfCookedDishesThrows() throws Exception {
        String cooked = "{\"code\":\"0\",\"list\":[{\"fdcdetailedno\":\"r1\",\"fdcdishesnumber\":\"1101\"}]}";
        // The pull itself succeeds, but every other call, including the acknowledgement, answers
        // code 1.
        HttpServer server = replying(new AtomicInteger(),
            q -> q.endsWith("getBilldetailcookinfo") ? cooked : "{\"code\":\"1\",\"msg\":\"busy\"}");
        SSDPUtils.kdsServerIp = "http://127.0.0.1:" + server.getAddress().getPort();
        try {
            assertTrue(assertThrows(RuntimeException.class, () -> kdsService.rowingGet_(1)).getMessage().contains("更新划菜"));
        } finally {
            server.stop(0);
            SSDPUtils.kdsServerIp = kds.location();
            // Empties kds_rowing so a row stored by this pull cannot reach a later test's
            // rowingGet.
            jdbc.update("DELETE FROM kds_rowing");
        }
    }

    @Test
    void baseDataSyncPushesCooksTerminalsAndTheOrganisation() {
        Userinfo cook = new Userinfo();
        cook.setEpid(7);
        cook.setEpno("E007");
        cook.setEpname("张三");
        Printerdevice device = new Printerdevice();
        device.setPdguid("T1");
        device.setPdno("K1");
        device.setPdname("热菜一");
        Organizations org = new Organizations();
        org.setOgnid(1);
        org.setOgnno("M001");
        org.setOgnname("一号店");
        // Devices become kdsterminal entries addressed by pdguid, cooks become kdscookinfo
        // entries, and the store becomes the kdsdeviceno record.
        kdsService.baseDataSync(List.of(cook), List.of(device), org);

        assertEquals("T1", kds.base.getJSONArray("kdsterminal").getJSONObject(0).getString("fdcAddress"));
        assertEquals("张三", kds.base.getJSONArray("kdscookinfo").getJSONObject(0).getString("fdcEpname"));
        JSONObject deviceno = kds.base.getJSONArray("kdsdeviceno").getJSONObject(0);
        assertEquals("一号店", deviceno.getString("fdcognname"));
        assertEquals("http://localhost:8080/", deviceno.getString("fdcmerchantname"));
        // getString returns null for an absent key, so this passes only if an empty string was
        // actually sent.
        assertEquals("", deviceno.getString("fddendtime"));
    }

    @Test
    void messageTaskSendsPendingMessagesAndGivesUpAfterFiveFailures() {
        KdsOrderDishes dish = new KdsOrderDishes();
        dish.setTerminalnumber("T9");
        dish.setDishesnumber("1111");
        dish.setOgnid("3");
        // m-ok is pending with no failures. m-bad has already failed 4 times, so one more failure
        // brings it to 5 and status 2.
        jdbc.update("INSERT INTO kds_message VALUES ('m-ok', ?, 0, 0, 0, '3'), ('m-bad', '[]', 0, 4, 7, '3')",
            KdsUtils.jsonParse(List.of(dish)));
        // The test never stops the task, so a daemon thread keeps it from holding the JVM open.
        Thread task = new Thread(() -> kdsService.kdsMessgeTask(3, 0));
        task.setDaemon(true);
        task.start();

        // Waits until no message of store 3 is still pending, which means both rows have been
        // settled.
        await(40, () -> jdbc.queryForObject("SELECT COUNT(*) FROM kds_message WHERE ognid = '3' AND status = 0", Integer.class) == 0);
        assertEquals("1111", kds.dish("T9", "1111").getString("dishesnumber"));
        Map<String, Object> ok = jdbc.queryForMap("SELECT status, num FROM kds_message WHERE uuid = 'm-ok'");
        Map<String, Object> bad = jdbc.queryForMap("SELECT status, num FROM kds_message WHERE uuid = 'm-bad'");
        // Column keys come back upper-case from this database, hence STATUS and NUM.
        assertEquals(Map.of("STATUS", 1, "NUM", 0), ok);
        // m-bad ends at its fifth failure with status 2; m-ok ends at status 1 with its count
        // unchanged.
        assertEquals(Map.of("STATUS", 2, "NUM", 5), bad);
    }

    @Test
    void httpResultSendsOneCallDirectly() {
        KdsOrderDishes dish = new KdsOrderDishes();
        dish.setTerminalnumber("T1");
        dish.setDishesnumber("1121");
        // httpResult makes one synchronous call outside the queue and returns the parsed
        // ResultBean.
        assertEquals("0", KdsUtils.httpResult(KdsUtils.DISH_ORDER, UUID.randomUUID().toString(), List.of(dish)).getCode());
        assertEquals("1121", kds.dish("T1", "1121").getString("dishesnumber"));
    }

    @Test
    void ssdpFindsTheKdsAndNoReplyMarksItDown() throws Exception {
        // Cleared first so the assertion proves this search set the address.
        SSDPUtils.kdsServerIp = null;
        SSDPUtils.search("127.0.0.1:" + kds.ssdpPort());
        assertTrue(SSDPUtils.kds_alive);
        assertEquals(kds.location(), SSDPUtils.kdsServerIp);

        int silent;
        // Binding and then closing a socket yields a local port that nothing listens on, so the
        // search times out.
        try (DatagramSocket socket = new DatagramSocket()) {
            silent = socket.getLocalPort();
        }
        try {
            SSDPUtils.search("127.0.0.1:" + silent);
            assertFalse(SSDPUtils.kds_alive);
        } finally {
            // Searches the working server again so kds_alive and kdsServerIp are restored for
            // other tests.
            SSDPUtils.search("127.0.0.1:" + kds.ssdpPort());
        }
    }
}
