package com.norsavan.dao;

import java.util.List;
import java.util.Map;

public interface PrinterdeviceDao {
    /**
     * 区域 blid 内、出品位置 guid 在 list 中的 KDS 设备的 pdguid
     */
    List<String> getKdsIps(Map<String, Object> map);
}
