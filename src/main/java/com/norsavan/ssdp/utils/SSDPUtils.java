/*
 * Finds a KDS server over SSDP and publishes the result in two volatile static fields that other
 * threads read. ssdpTask calls search every 30 seconds until it is interrupted. search sends one
 * M-SEARCH datagram to the given host and port, then reads replies with a 3-second timeout on each
 * receive, and takes the first 200 reply that has a LOCATION header. A timeout or any error clears
 * kds_alive but leaves kdsServerIp at its last value.
 */
package com.norsavan.ssdp.utils;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.net.SocketTimeoutException;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.TimeUnit;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 通过 SSDP 在局域网中发现 KDS 服务：向 address（host:port）发送 M-SEARCH，
 * 应答的 LOCATION 头即 kdsServerIp；无应答时 kds_alive 为 false。
 */
public class SSDPUtils {

    private static Logger _log = LoggerFactory.getLogger("kds");

    /**
     * 两次发现之间的间隔
     */
    private static final long PERIOD = 30000;

    /**
     * 等待应答的时间
     */
    private static final int TIMEOUT = 3000;

    /**
     * Written only by a successful search. It holds the LOCATION value as given, a full URL with
     * scheme and port, as the test's own replacement value shows, not a bare IP.
     */
    public static volatile String kdsServerIp;

    /**
     * The address is written before this flag, so a reader that sees true also sees the address
     * found with it.
     */
    public static volatile boolean kds_alive = false;

    /**
     * 不返回，每隔 PERIOD 发现一次
     */
    public static void ssdpTask(String address) {
        while (true) {
            search(address);
            try {
                TimeUnit.MILLISECONDS.sleep(PERIOD);
            } catch (InterruptedException e) {
                // Interruption is the only way out. The fields keep whatever the last search set.
                return;
            }
        }
    }

    /**
     * 发送一次 M-SEARCH 并等待应答
     */
    public static void search(String address) {
        // Expects exactly host:port. A missing port makes hostPort[1] throw, and a non-numeric
        // port throws NumberFormatException; both are caught below as RuntimeException, logged,
        // and leave kds_alive false.
        String[] hostPort = address.split(":");
        // MX: 2 asks responders to answer within 2 seconds, inside the 3-second receive timeout;
        // ST ssdp:all accepts any device type.
        String request = "M-SEARCH * HTTP/1.1\r\nHOST: " + address + "\r\nMAN: \"ssdp:discover\"\r\nMX: 2\r\nST: ssdp:all\r\n\r\n";
        byte[] data = request.getBytes(StandardCharsets.UTF_8);
        try (DatagramSocket socket = new DatagramSocket()) {
            socket.setSoTimeout(TIMEOUT);
            socket.send(new DatagramPacket(data, data.length, new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1]))));
            // A reply longer than 2048 bytes is cut to the buffer, and headers past that point are
            // lost.
            byte[] buf = new byte[2048];
            while (true) {
                // A new packet for each receive, so getLength gives the length of this datagram
                // alone.
                DatagramPacket reply = new DatagramPacket(buf, buf.length);
                socket.receive(reply);
                String location = location(new String(reply.getData(), 0, reply.getLength(), StandardCharsets.UTF_8));
                if (location != null) {
                    // Logs only a new or changed location, so a steady server does not add a log
                    // line every 30 seconds.
                    if (!kds_alive || !location.equals(kdsServerIp)) {
                        _log.info("发现KDS-SSDP服务设备[{}]", location);
                    }
                    kdsServerIp = location;
                    kds_alive = true;
                    return;
                }
            }
        } catch (SocketTimeoutException e) {
            // Logs the loss once, when the server goes from answering to silent.
            if (kds_alive) {
                _log.info("KDS-SSDP服务设备无应答");
            }
        } catch (IOException | RuntimeException e) {
            _log.info("KDS-SSDP发现出错", e);
        }
        // Reached only on a timeout or an error; a successful search has already returned.
        kds_alive = false;
    }

    private static String location(String reply) {
        // Only a status line starting with HTTP/1.1 200 counts. Any other datagram gives null, and
        // the receive loop waits for the next one.
        if (!reply.startsWith("HTTP/1.1 200")) {
            return null;
        }
        for (String line : reply.split("\r\n")) {
            int colon = line.indexOf(':');
            if (colon > 0 && line.substring(0, colon).trim().equalsIgnoreCase("LOCATION")) {
                return line.substring(colon + 1).trim();
            }
        }
        return null;
    }
}
