/*
 * Sends bill 60 through sendToWxb and checks what arrives. The order and checkout tests read the
 * pushes recorded by the shared WXB server, each holding a path and a JSON content string. The
 * retry test points at a server that answers with an empty body and counts requests. The table
 * number and dish lines are never set here, so they come from the data the context starts with.
 */
package com.norsavan.inte.wxb.service.impl;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONArray;
import com.alibaba.fastjson.JSONObject;
import com.norsavan.inte.kds_pz.service.impl.TestSupport;
import com.norsavan.inte.wxb.service.IWxbService;
import com.norsavan.model.Billlist;
import com.norsavan.model.Configure;
import com.norsavan.model.Organizations;
import com.norsavan.model.Parametersetting;
import com.sun.net.httpserver.HttpServer;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

class WxbServiceTest extends TestSupport {

    @Autowired
    private IWxbService wxbService;

    /**
     * JUnit builds a new instance per test by default, so these objects start fresh. setUp still
     * clears the pushes, because the server holding them is static and shared.
     */
    private final Organizations org = new Organizations();
    private final Parametersetting parameters = new Parametersetting();
    private final Billlist bill = bill(60, "1060", 1, 1);

    @BeforeEach
    void setUp() {
        org.setOgnname("一号店");
        parameters.setWxbognid("W100");
        bill.setConsume(100);
        bill.setTeaamount(5);
        bill.setServiceamount(10);
        bill.setPacking(2.5);
        wxb.pushes.clear();
    }

    private Configure configure(String url) {
        Configure configure = new Configure();
        configure.setWxburl(url);
        configure.setWxbappkey("app-key");
        return configure;
    }

    @Test
    void orderPushCarriesTheBillAndItsDishLines() {
        wxbService.sendToWxb(org, parameters, configure(wxb.baseUrl()), bill, WxbServiceImpl.ORDER);

        assertEquals(1, wxb.pushes.size());
        assertEquals("orderPlaced", wxb.pushes.get(0).getString("path"));
        JSONObject content = JSON.parseObject(wxb.pushes.get(0).getString("content"));
        assertEquals("W100", content.getString("shopidWxb"));
        assertEquals("A01", content.getString("tablesno"));
        JSONObject order = content.getJSONArray("bill_info").getJSONObject(0);
        // 117.5 is the sum of consume 100, tea 5, service 10 and packing 2.5 set in setUp.
        assertEquals(117.5, order.getDoubleValue("total"));
        assertEquals(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(bill.getDatetime()), order.getString("open_time"));
        // 4 is the member count that TestSupport.bill always sets.
        assertEquals(4, order.getIntValue("people"));
        assertEquals("一号店", order.getString("shop_name"));

        JSONArray items = content.getJSONArray("itemlist");
        // The three lines and their order come from the stored data for bill 60. The first has
        // count 2, and the third has a weight of 0.85 in 斤.
        assertEquals(List.of("宫保鸡丁", "例汤", "石斑鱼"),
            items.stream().map(i -> ((JSONObject) i).getString("dishname")).collect(Collectors.toList()));
        assertEquals(2.0, items.getJSONObject(0).getDoubleValue("number"));
        assertEquals("1", items.getJSONObject(0).getString("dishprop"));
        assertEquals("3", items.getJSONObject(1).getString("dishprop"));
        assertEquals(0.85, items.getJSONObject(2).getDoubleValue("number"));
        assertEquals("斤", items.getJSONObject(2).getString("normalname"));
    }

    @Test
    void checkPushCarriesNoDishLines() {
        wxbService.sendToWxb(org, parameters, configure(wxb.baseUrl()), bill, WxbServiceImpl.CHECK);

        assertEquals("checkoutSuccess", wxb.pushes.get(0).getString("path"));
        // A checkout push leaves the itemlist key out entirely rather than sending an empty array.
        assertFalse(JSON.parseObject(wxb.pushes.get(0).getString("content")).containsKey("itemlist"));
    }

    @Test
    void anEmptyReplyIsRetriedToThreeCalls() throws Exception {
        AtomicInteger calls = new AtomicInteger();
        HttpServer server = replying(calls, q -> "");
        try {
            // The server bound port 0, so its real port is read back. The finally block stops the
            // server even if sendToWxb throws.
            wxbService.sendToWxb(org, parameters, configure("http://127.0.0.1:" + server.getAddress().getPort() + "/"), bill,
                WxbServiceImpl.ORDER);
        } finally {
            server.stop(0);
        }
        // An empty body leads to three requests in all.
        assertEquals(3, calls.get());
    }
}
