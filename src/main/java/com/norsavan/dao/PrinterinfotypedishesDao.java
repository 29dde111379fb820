/*
 * MyBatis mapper whose lookup takes its named parameters in a map.
 */
package com.norsavan.dao;

import java.util.List;
import java.util.Map;

public interface PrinterinfotypedishesDao {
    /**
     * 绑定了该菜品、做法与类型的出品位置 guid
     */
    List<String> kdsIpGet(Map<String, Object> map);
}
