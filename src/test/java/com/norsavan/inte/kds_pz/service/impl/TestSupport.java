/*
 * Gives every test class one Spring context and shared helpers. A static @BeforeAll starts the KDS
 * and WXB servers once per JVM and points SSDP discovery at the KDS one, and a @Primary bean skips
 * the licence check. Static builders make tables, bills and dish lines with fixed values that
 * tests assert on. await polls for asynchronous results, and replying starts a throwaway HTTP
 * server that its caller must stop.
 */
package com.norsavan.inte.kds_pz.service.impl;

import com.norsavan.model.Billdetailedlist;
import com.norsavan.model.Billlist;
import com.norsavan.model.Table;
import com.norsavan.ssdp.utils.SSDPUtils;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.function.UnaryOperator;

import org.junit.jupiter.api.BeforeAll;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.boot.test.context.TestConfiguration;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Import;
import org.springframework.context.annotation.Primary;
import org.springframework.jdbc.core.JdbcTemplate;
import standin.KdsStub;
import standin.WxbStub;

import static org.junit.jupiter.api.Assertions.fail;

/**
 * One context for all tests: an in-memory database seeded by data.sql, the KDS and WXB stand-ins running
 * in-process (the KDS one checking the sign set in kds.sign), and the KDS found through SSDP. The primary
 * IKdsService starts behind the licence check.
 */
@SpringBootTest(properties = {"spring.datasource.url=jdbc:h2:mem:test;MODE=MySQL;DB_CLOSE_DELAY=-1", "kds.sign=test-sign"})
@Import(TestSupport.Licensed.class)
public abstract class TestSupport {

    // Static so that every subclass shares the same two running servers. Nothing here stops them.
    protected static KdsStub kds;
    protected static WxbStub wxb;

    @Autowired
    protected JdbcTemplate jdbc;

    @TestConfiguration
    static class Licensed {
        @Bean
        @Primary
        PzKdsServiceImpl licensedKdsService() {
            return new LicensedKdsService();
        }
    }

    static class LicensedKdsService extends PzKdsServiceImpl {
        /**
         * validateKdsSession is package-private, so this override only takes effect because the
         * class sits in PzKdsServiceImpl's package.
         */
        @Override
        boolean validateKdsSession(int ognid) {
            return true;
        }
    }

    @BeforeAll
    static void standIns() throws IOException {
        // @BeforeAll runs once per test class, so the null check starts the servers only for the
        // first class. Port 0 lets the system pick free KDS HTTP and SSDP ports.
        if (kds == null) {
            kds = new KdsStub("test-sign").start(0, 0);
            wxb = new WxbStub("app-key").start(0);
        }
        // Discovery is repeated for every class, with the loopback address and the SSDP port
        // actually bound.
        SSDPUtils.search("127.0.0.1:" + kds.ssdpPort());
    }

    protected static void await(int seconds, BooleanSupplier condition) {
        // The 1000L keeps the arithmetic in long. For example, await(5, c) checks c about every
        // 100 ms and fails once 5000 ms have passed. A condition that is already true returns
        // without sleeping.
        long end = System.currentTimeMillis() + seconds * 1000L;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                fail("not reached in " + seconds + " s");
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** a server that answers each request with reply(query) and counts the calls */
    protected static HttpServer replying(AtomicInteger calls, UnaryOperator<String> reply) throws IOException {
        // Bound to loopback on port 0, so callers read the real port from getAddress().
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            calls.incrementAndGet();
            byte[] body = reply.apply(exchange.getRequestURI().getQuery()).getBytes(StandardCharsets.UTF_8);
            // A length of -1 tells HttpServer there is no body, while 0 would mean a chunked body.
            // An empty reply therefore sends headers only.
            exchange.sendResponseHeaders(200, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        return server;
    }

    protected static Table table(int tableid, String tableno, String tablename, int blid, int ognid) {
        Table table = new Table();
        table.setTableid(tableid);
        table.setTableno(tableno);
        table.setTablename(tablename);
        table.setBlid(blid);
        table.setOgnid(ognid);
        return table;
    }

    protected static Billlist bill(int billid, String billno, int tableid, int ognid) {
        Billlist bill = new Billlist();
        bill.setBillid(billid);
        bill.setBillno(billno);
        bill.setTableid(tableid);
        bill.setOgnid(ognid);
        // Tests rely on these values: WXB expects 4 people and an open time formatted from this
        // date.
        bill.setMember(4);
        bill.setRemark("");
        bill.setDatetime(new Date());
        return bill;
    }

    protected static Billdetailedlist detail(int id, int dishesid, String dishesname) {
        Billdetailedlist detail = new Billdetailedlist();
        detail.setBilldetailedid(id);
        detail.setDishesid(dishesid);
        // The dish number is "D" plus the dish id, so detail(1201, 101, …) gets "D101". Count 2,
        // unit 1 "份" and price 38 are the same on every line built here.
        detail.setDishesno("D" + dishesid);
        detail.setDishesname(dishesname);
        detail.setCount(2);
        detail.setDnid(1);
        detail.setDnname("份");
        detail.setPricea(38);
        detail.setUseepid(7);
        detail.setSendtime(new Date());
        detail.setRemark("");
        return detail;
    }
}
