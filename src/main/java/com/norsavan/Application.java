/*
 * Starts the Spring context, then reads two settings and starts three named threads: SSDP
 * discovery, the KDS message task for store kds.ognid, and the pull of cooked dishes for the same
 * store. The mapper scan covers three packages, so DAO interfaces outside them are not registered
 * as mappers.
 */
package com.norsavan;

import com.norsavan.inte.kds_pz.service.IKdsService;
import com.norsavan.ssdp.utils.SSDPUtils;

import org.mybatis.spring.annotation.MapperScan;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.context.ConfigurableApplicationContext;
import org.springframework.core.env.Environment;

/**
 * 启动：建立 Spring 上下文（服务、DAO、数据库），再各用一个线程启动 SSDP 发现、
 * kds.ognid 门店的 kds 消息轮训任务和划菜拉取任务。
 */
@SpringBootApplication
@MapperScan({"com.norsavan.dao", "com.norsavan.inte.kds_pz.dao", "com.norsavan.inte.wxb.dao"})
public class Application {

    public static void main(String[] args) {
        ConfigurableApplicationContext context = SpringApplication.run(Application.class, args);
        Environment env = context.getEnvironment();
        String ssdpAddress = env.getRequiredProperty("ssdp.address");
        // getRequiredProperty throws when the key is missing or cannot be converted to Integer, so
        // startup stops before any thread is started.
        int ognid = env.getRequiredProperty("kds.ognid", Integer.class);
        IKdsService kdsService = context.getBean(IKdsService.class);
        // These threads are non-daemon, so they keep the JVM alive after main returns.
        new Thread(() -> SSDPUtils.ssdpTask(ssdpAddress), "kds-ssdp").start();
        new Thread(() -> kdsService.kdsMessgeTask(ognid, 0), "kds-message").start();
        new Thread(() -> kdsService.rowingGet(ognid), "kds-rowing").start();
    }
}
