/*
 * Pushes a bill to a remote HTTP service as an order or checkout notice. sendToWxb loads the
 * bill's table and detail rows, then builds a WxbBaseData through getWxbOrder and, for
 * non-checkout pushes, getWxbItems. It serializes the payload with Gson, signs it with an MD5 of
 * the JSON plus the configured app key, and posts it through postToWxb. Calls are synchronized on
 * the service instance, and an empty response triggers a bounded retry.
 */
package com.norsavan.inte.wxb.service.impl;

import com.google.gson.Gson;
import com.norsavan.common.ComputeUtil;
import com.norsavan.common.HttpClientUtils;
import com.norsavan.common.Utils;
import com.norsavan.dao.BilldetailedlistDao;
import com.norsavan.dao.BilllistDao;
import com.norsavan.dao.TableDao;
import com.norsavan.inte.wxb.bean.WxbBaseData;
import com.norsavan.inte.wxb.bean.WxbOrder;
import com.norsavan.inte.wxb.bean.WxbOrderItem;
import com.norsavan.inte.wxb.service.IWxbService;
import com.norsavan.model.Billdetailedlist;
import com.norsavan.model.Billlist;
import com.norsavan.model.Configure;
import com.norsavan.model.Organizations;
import com.norsavan.model.Parametersetting;
import com.norsavan.model.Table;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class WxbServiceImpl implements IWxbService {

    private Logger _log = LoggerFactory.getLogger("wxb");

    /**
     * Extra attempts after the first post, so one push makes at most three posts.
     */
    private static final int retryNum = 2;
    public static final String ORDER = "ORDER";
    public static final String CHECK = "CHECK";
    public static final String SECRET = "YOUR_SECRET";
    private static final String ORDER_URL = "orderPlaced";
    private static final String CHECK_URL = "checkoutSuccess";
    @Autowired
    private BilllistDao billlistDao;
    @Autowired
    private TableDao tableDao;
    @Autowired
    private BilldetailedlistDao billdetailedlistDao;

    @Override
    public int order(Billlist billlist) {
        return 0;
    }

    /**
     * Synchronized, so concurrent pushes through one instance run one at a time, including their
     * retries.
     */
    @Override
    synchronized public void sendToWxb(Organizations organizations, Parametersetting parametersetting,
        Configure configure, Billlist billlist, String type) {

        Gson gson = new Gson();

        Table table = tableDao.get(billlist.getTableid());
        List<Billdetailedlist> billdetailedlists = billdetailedlistDao.getByBillid(billlist.getBillid());

        WxbBaseData wxbBaseData = new WxbBaseData();
        wxbBaseData.setShopidWxb(parametersetting.getWxbognid());
        wxbBaseData.setTablesno(table.getTableno());
        wxbBaseData.setBill_info(getWxbOrder(billlist, organizations));
        if (!type.equals(CHECK)) {
            wxbBaseData.setItemlist(getWxbItems(billdetailedlists));
        }

        // The same JSON string is both hashed into the token and sent as the content field, so the
        // two always match.
        String signJson = gson.toJson(wxbBaseData);
        _log.info("签名串[{}]", signJson);
        // The key is appended after the JSON, not before it; changing that order changes the
        // digest.
        String token = Utils.toMd5(signJson + configure.getWxbappkey());
        _log.info("签名值[{}]", token);

        Map<String, String> postMap = new HashedMap();
        postMap.put("content", signJson);

        // Only ORDER and CHECK pick an endpoint, and the path is appended to the configured base
        // URL with no separator added.
        String url = "";
        switch (type) {
            case ORDER:
                url = configure.getWxburl() + ORDER_URL;
                break;
            case CHECK:
                url = configure.getWxburl() + CHECK_URL;
                break;
        }
        String result = postToWxb(postMap, token, url);
        // 无返回结果时重试
        if (StringUtils.isEmpty(result)) {
            int i = 0;
            while (i < retryNum) {
                if (!StringUtils.isEmpty(postToWxb(postMap, token, url))) {
                    break;
                }
                i++;
            }

        }

    }

    private String postToWxb(Map<String, String> postMap, String token, String url) {
        _log.info("调用旺小宝Begin,url[{}],token[{}],内容[{}]", url, token, postMap.get("content"));
        long time = System.currentTimeMillis();
        // The token travels in the third map handed to httpPost, kept apart from the content form
        // map.
        String result = HttpClientUtils.httpPost(url, postMap, new HashedMap() {{
            put("token", token);
        }});
        _log.info("调用旺小宝End,结果[{}],耗时[{}ms]", result, System.currentTimeMillis() - time);
        return result;
    }

    /**
     * Keeps only rows with packageflag 0, backflag 0 and an empty involveid, in their original
     * order, and maps each one to a dish line.
     */
    private List<WxbOrderItem> getWxbItems(List<Billdetailedlist> billdetailedlistList) {
        List<WxbOrderItem> list = new ArrayList<>();
        billdetailedlistList.stream()
            .filter(i -> i.getPackageflag() == 0 && i.getBackflag() == 0 && StringUtils.isEmpty(i.getInvolveid()))
            .forEach(o -> {
                WxbOrderItem wxbOrderItem = new WxbOrderItem();
                wxbOrderItem.setDid(o.getDishesid());
                wxbOrderItem.setDishsno(o.getDishesno());
                wxbOrderItem.setDishname(o.getDishesname());
                wxbOrderItem.setNormalname(o.getDnname());
                wxbOrderItem.setNumber(o.getIsnoweighing() == 1 && o.getCzcount() != 0 ? o.getCzcount() : o.getCount());
                wxbOrderItem.setDishprop(String.valueOf(o.getPackageitemid() != 0 ? 3 : 1));
                wxbOrderItem.setBgift(o.getFreeflag());
                wxbOrderItem.setBreturn(0);
                list.add(wxbOrderItem);
            });
        return list;
    }

    /**
     * Wraps the single summary in a list because the payload field is a list; a new formatter is
     * made on each call, so no SimpleDateFormat is shared between threads.
     */
    private List<WxbOrder> getWxbOrder(Billlist billlist, Organizations organizations) {
        List<WxbOrder> wxbOrders = new ArrayList<>();
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        WxbOrder wxbOrder = new WxbOrder();
        wxbOrder.setPos_order_id(billlist.getBillno());
        wxbOrder.setOpen_time(sdf.format(billlist.getDatetime()));
        // Nested adds sum four amounts in order: consume, tea, service, then packing.
        wxbOrder.setTotal(ComputeUtil.add(ComputeUtil.add(ComputeUtil.add(billlist.getConsume(), billlist.getTeaamount()), billlist.getServiceamount()), billlist.getPacking()));
        wxbOrder.setCost(billlist.getTotalconsume());
        wxbOrder.setShop_name(organizations.getOgnname());
        wxbOrder.setPeople(billlist.getMember());
        wxbOrders.add(wxbOrder);
        return wxbOrders;
    }

}
