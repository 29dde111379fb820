/*
 * Declares saving one WxbBaseData payload and fetching a list of them.
 */
package com.norsavan.inte.wxb.dao;

import com.norsavan.inte.wxb.bean.WxbBaseData;

import java.util.List;

public interface WxbDao {

    int saveSendData(WxbBaseData wxbBaseData);

    List<WxbBaseData> getNoSend();
}
