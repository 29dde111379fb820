package com.norsavan.inte.wxb.service;

import com.norsavan.model.Billlist;
import com.norsavan.model.Configure;
import com.norsavan.model.Organizations;
import com.norsavan.model.Parametersetting;

/**
 * For CHECK the payload has no dish lines. type must be non-null, since the implementation calls
 * type.equals.
 */
public interface IWxbService {

    /**
     * 微信宝接口 下单通知
     *
     * @param billlist 订单
     */
    int order(Billlist billlist);

    /**
     * 向旺小宝推送下单或结账通知
     *
     * @param type ORDER 或 CHECK
     */
    void sendToWxb(Organizations organizations, Parametersetting parametersetting, Configure configure,
        Billlist billlist, String type);

}
