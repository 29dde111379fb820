/*
 * Makes the gateway.url setting readable statically: Spring injects it into this component, which
 * copies it to the static field, so getGatewayUrl returns null until the bean has been created.
 */
package com.norsavan.common;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class PathUtil {

    private static String gatewayUrl;

    /**
     * Spring does not inject into static fields, so an instance setter is needed to fill one.
     */
    @Value("${gateway.url}")
    public void setGatewayUrl(String url) {
        gatewayUrl = url;
    }

    /**
     * 设置项 gateway.url 的值
     */
    public static String getGatewayUrl() {
        return gatewayUrl;
    }
}
