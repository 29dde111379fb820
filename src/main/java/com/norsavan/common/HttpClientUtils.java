/*
 * Sends HTTP POST requests through one shared java.net.http client. toHttpPost posts JSON and lets
 * IO and interruption errors reach the caller. httpPost form-encodes two maps, logs any failure
 * and returns an empty string instead. Both go through post, which returns the response body
 * whatever the status code.
 */
package com.norsavan.common;

import java.io.IOException;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.stream.Collectors;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HttpClientUtils {

    private static Logger _log = LoggerFactory.getLogger(HttpClientUtils.class);

    /**
     * Serves both as the client's connect timeout and as the whole-request timeout of each
     * request.
     */
    private static final Duration TIMEOUT = Duration.ofSeconds(10);

    /**
     * Built once and shared by every call and thread.
     */
    private static final HttpClient client = HttpClient.newBuilder().connectTimeout(TIMEOUT).build();

    /**
     * POST 一段 JSON，返回响应内容
     */
    public static String toHttpPost(String url, String json) throws IOException, InterruptedException {
        return post(url, "application/json;charset=UTF-8", json);
    }

    /**
     * params 以表单编码放在请求体中，query 作为 URL 的查询参数；返回响应内容，调用失败时返回空串
     */
    public static String httpPost(String url, Map<String, String> params, Map<String, String> query) {
        try {
            // Only values are URL-encoded; keys are joined as given. An empty query map still
            // leaves a trailing "?" on the URL. A null map or a null value throws
            // NullPointerException, which the RuntimeException branch turns into an empty result.
            return post(url + "?" + encode(query), "application/x-www-form-urlencoded;charset=UTF-8", encode(params));
        } catch (IOException | RuntimeException e) {
            _log.info("http调用失败[{}]", url, e);
            return "";
        } catch (InterruptedException e) {
            // Restores the interrupt flag so the calling thread still sees the interruption after
            // the empty result.
            Thread.currentThread().interrupt();
            return "";
        }
    }

    private static String encode(Map<String, String> map) {
        return map.entrySet().stream()
            .map(e -> e.getKey() + "=" + URLEncoder.encode(e.getValue(), StandardCharsets.UTF_8))
            .collect(Collectors.joining("&"));
    }

    private static String post(String url, String contentType, String body) throws IOException, InterruptedException {
        HttpRequest request = HttpRequest.newBuilder(URI.create(url)).timeout(TIMEOUT)
            .header("Content-Type", contentType)
            .POST(HttpRequest.BodyPublishers.ofString(body, StandardCharsets.UTF_8))
            .build();
        // send blocks until the body arrives or the timeout passes; a non-2xx status is not an
        // error here, and its body is returned like any other.
        return client.send(request, HttpResponse.BodyHandlers.ofString(StandardCharsets.UTF_8)).body();
    }
}
