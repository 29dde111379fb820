/*
 * Builds signed JSON requests and posts them to the KDS server found through SSDP. Each call wraps
 * sign, uuid, data JSON and ognid into one envelope and serialises it. It posts the envelope to
 * the server URL with the method name appended and parses the reply into a ResultBean. When no
 * device is alive, or the post or parse throws, the method returns code "1" with a message. Spring
 * sets the sign once this component is created.
 */
package com.norsavan.inte.kds_pz.utils;

import com.alibaba.fastjson.JSON;
import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.norsavan.common.HttpClientUtils;
import com.norsavan.inte.kds_pz.bean.ResultBean;
import com.norsavan.ssdp.utils.SSDPUtils;

import java.util.HashMap;
import java.util.Map;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

@Component
public class KdsUtils {
    private static Logger _log = LoggerFactory.getLogger("kds");

    /**
     * The field is static so the static helpers can read it, and setSign fills it during Spring
     * setup.
     */
    private static String sign;

    /**
     * The text IP is replaced at call time with the discovered server address, and the method name
     * is appended after method=.
     */
    public static String kdsSeverUrl = "IP/pzcateringkds?method=";

    public static String DISH_ORDER = "orderDishes";
    public static String DISH_BACK = "backDishes";
    public static String DISH_HURRY = "hurryDishes";
    public static String DISH_OPEN = "openDishes";
    public static String TABLE_MERGE = "mergeBill";
    public static String TABLE_SHIFT = "shiftTable";
    public static String SELLOFF_GET = "getGuqinglog";
    public static String SELLOFF_SET = "setGuqinglog";
    public static String CLEAR_DATA = "clearData";
    public static String DISH_TRANSFER = "changeDishes";
    public static String BASE_DATA_SYNC = "synchronousData";

    public static String DISHSTATUS_GET = "getBilldetailcookinfo";
    public static String DISHSTATUS_SET = "setBilldetailcookinfo";

    @Value("${kds.sign}")
    public void setSign(String value) {
        sign = value;
    }

    //用于检验真实性，设置项 kds.sign 的值
    public static String sign() {

        return sign;
    }

    /**
     * This is the POST body envelope. Data is already a JSON string, so it is nested as a string
     * and not as an object.
     */
    public static Map<String, Object> getRequest(String uuid, String data_json, String ognid) {
        return new HashMap<String, Object>() {{
            put("sign", sign());
            put("uuid", uuid);
            put("data", data_json);
            put("ognid", ognid);
        }};
    }

    static String getServerUrl() {

        // The address is read on every call, so a changed SSDP address applies to the next
        // request.
        return kdsSeverUrl.replace("IP", SSDPUtils.kdsServerIp);
    }

    public static ResultBean httpResult(String method, String uuid, Object data) {
        // The ognid is null here, so the envelope's ognid is null.
        return httpResultForTask(method, uuid, jsonParse(data), null);

    }

    public static ResultBean httpResultForTask(String method, String uuid, String data_json, String ognid) {
        ResultBean resultBean = new ResultBean();
        // This check runs before any request is built, so nothing is posted while no device is
        // alive.
        if (!SSDPUtils.kds_alive) {
            _log.info("未发现KDS-SSDP服务设备");
            resultBean.setCode("1");
            resultBean.setMsg("未发现KDS-SSDP服务设备，无法进行数据传送");
            return resultBean;
        }
        try {
            String postData = jsonParse(getRequest(uuid, data_json,ognid));
            // Sell-off get and set calls skip request and reply logging.
            if (!method.equals(SELLOFF_SET) && !method.equals(SELLOFF_GET)) {
                _log.info("发起kds请求，地址[{}]", getServerUrl() + method);
                _log.info("发起kds请求，参数[{}]", postData);
            }
            String result = HttpClientUtils.toHttpPost(getServerUrl() + method, postData);
            if (!method.equals(SELLOFF_SET) && !method.equals(SELLOFF_GET)) {
                _log.info("kds请求返回内容[{}]", result);
            }
            // A parse failure goes to the catch, which sets code "1" on the ResultBean created at
            // the top.
            resultBean = JSON.parseObject(result, ResultBean.class);
        } catch (Exception e) {
            _log.info("kds返回数据格式异常，无法解析");
            resultBean.setCode("1");
            resultBean.setMsg("kds返回数据格式异常，无法解析");
        }
        return resultBean;

    }
    public static String jsonParse(Object obj) {
        // A new ObjectMapper is built per call. On a Jackson failure the object is serialised with
        // fastjson instead.
        ObjectMapper mapper = new ObjectMapper();
        try {
            return mapper.writeValueAsString(obj);
        } catch (JsonProcessingException e) {
            return JSON.toJSONString(obj);
        }
    }


}
