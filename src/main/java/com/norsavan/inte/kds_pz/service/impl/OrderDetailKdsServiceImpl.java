/*
 * Resolves KDS device IP addresses in two steps. It first finds device guids, either by dish,
 * practice and type or by bill, and then passes those guids with the bill id to
 * PrinterdeviceDao.getKdsIps. When the first lookup yields nothing by Utils.isListNull, it returns
 * a new empty list without calling getKdsIps.
 */
package com.norsavan.inte.kds_pz.service.impl;

import com.norsavan.common.Utils;
import com.norsavan.dao.PrinterdeviceDao;
import com.norsavan.dao.PrinterinfotypedishesDao;
import com.norsavan.dao.PrinterslocDao;
import com.norsavan.inte.kds_pz.service.IOrderDetailKdsService;
import com.norsavan.model.Printersloc;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class OrderDetailKdsServiceImpl implements IOrderDetailKdsService {
    @Autowired
    private PrinterdeviceDao printerdeviceDao;
    @Autowired
    private PrinterinfotypedishesDao printerinfotypedishesDao;
    @Autowired
    private PrinterslocDao printerslocDao;

    @Override
    public List<String> kdsIpGet(int blid, int dishesid, int practiceid, String type) {
        Map<String, Object> reqMap = new HashMap<>();
        reqMap.put("dishesid", dishesid);
        reqMap.put("practiceid", practiceid);
        reqMap.put("type", type);
        List<String> guids = printerinfotypedishesDao.kdsIpGet(reqMap);
        if (Utils.isListNull(guids)) {
            return new ArrayList<>();
        }
        // Double-brace initialization creates an anonymous HashMap subclass that captures guids
        // and blid, so both must stay effectively final.
        Map<String, Object> queryMap = new HashMap<String, Object>() {{
            put("list", guids);
            put("blid", blid);
        }};
        return printerdeviceDao.getKdsIps(queryMap);
    }

    @Override
    public List<String> kdsIpGetByBlid(int blid) {
        List<Printersloc> list = printerslocDao.getByBlid(blid);
        if (!Utils.isListNull(list)) {
            Map<String,Object> queryMap = new HashMap<String,Object>(){{
               // Only each Printersloc's guid is sent, so getKdsIps gets the same list-plus-blid
               // map as in kdsIpGet.
               put("list",list.stream().map(o->o.getGuid()).collect(Collectors.toList()));
               put("blid",blid);
            }};
            return printerdeviceDao.getKdsIps(queryMap);
        }
        return new ArrayList<>();
    }
}
