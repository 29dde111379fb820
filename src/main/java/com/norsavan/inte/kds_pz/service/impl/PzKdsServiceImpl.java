/*
 * Turns point-of-sale events (ordering, returning, hurrying or serving dishes, table changes and
 * merges, dish transfers, data clears) into KDS messages. Each event method checks the
 * organization's license and resolves the terminal addresses per dish or business area. It copies
 * the payload once per address and wraps it in a KdsMessage with a UUID and JSON body. That
 * message is stored and handed to a background sender. kdsServerTaskDo sends every pending
 * message, from a 30-second loop and after each new event, and gives up on a message after five
 * failed attempts. Sell-off and base-data calls go straight over HTTP and report their result,
 * while rowingGet polls dish statuses every two minutes, stores them in a transaction and then
 * acknowledges them.
 */
package com.norsavan.inte.kds_pz.service.impl;

import com.alibaba.fastjson.JSONObject;
import com.norsavan.bean.OrderDishesReq;
import com.norsavan.bean.SellOffReq;
import com.norsavan.common.PathUtil;
import com.norsavan.common.Utils;
import com.norsavan.dao.BilldetailedlistDao;
import com.norsavan.dao.BusinesslocDao;
import com.norsavan.dao.DictionaryDao;
import com.norsavan.dao.KdsLicenseDao;
import com.norsavan.dao.UserinfoDao;
import com.norsavan.inte.kds_pz.bean.KdsBackDishes;
import com.norsavan.inte.kds_pz.bean.KdsBaseData;
import com.norsavan.inte.kds_pz.bean.KdsBilldetailed;
import com.norsavan.inte.kds_pz.bean.KdsChangedishes;
import com.norsavan.inte.kds_pz.bean.KdsCookinfo;
import com.norsavan.inte.kds_pz.bean.KdsDeviceno;
import com.norsavan.inte.kds_pz.bean.KdsGuqinglog;
import com.norsavan.inte.kds_pz.bean.KdsMergeBill;
import com.norsavan.inte.kds_pz.bean.KdsMessage;
import com.norsavan.inte.kds_pz.bean.KdsOpenDishes;
import com.norsavan.inte.kds_pz.bean.KdsOrderDishes;
import com.norsavan.inte.kds_pz.bean.KdsShiftTable;
import com.norsavan.inte.kds_pz.bean.KdsTerminal;
import com.norsavan.inte.kds_pz.bean.ResultBean;
import com.norsavan.inte.kds_pz.bean.SellOffBean;
import com.norsavan.inte.kds_pz.dao.KdsMessageDao;
import com.norsavan.inte.kds_pz.dao.KdsRowingDao;
import com.norsavan.inte.kds_pz.service.IKdsService;
import com.norsavan.inte.kds_pz.utils.KdsUtils;
import com.norsavan.model.Billdetailedlist;
import com.norsavan.model.Billlist;
import com.norsavan.model.KdsLicense;
import com.norsavan.model.Organizations;
import com.norsavan.model.Printerdevice;
import com.norsavan.model.Table;
import com.norsavan.model.Userinfo;
import com.norsavan.ssdp.utils.SSDPUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import org.apache.commons.collections.map.HashedMap;
import org.apache.commons.lang.time.FastDateFormat;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Lazy;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.util.StringUtils;

/**
 * Spring singleton: the synchronized kdsServerTaskDo locks on this one instance, so the 30-second
 * loop and every sender thread started by sendKdsServer take turns.
 */
@Service
public class PzKdsServiceImpl implements IKdsService {

    private Logger _log = LoggerFactory.getLogger("kds");

    /**
     * The same pattern is used for every time field sent to the KDS. FastDateFormat is safe to
     * share between the threads that call this service.
     */
    private static final FastDateFormat time = FastDateFormat.getInstance("yyyy-MM-dd HH:mm:ss");

    /**
     * 点菜
     */
    private static final int DISH_ORDER = 0;

    /**
     * 退菜
     */
    private static final int DISH_BACK = 2;

    /**
     * 催菜
     */
    private static final int DISH_HURRY = 3;

    /**
     * 上菜
     */
    private static final int DISH_OPEN = 4;

    /**
     * 并台
     */
    private static final int TABLE_MERGE = 6;

    /**
     * 换台
     */
    private static final int TABLE_SHIFT = 5;

    /**
     * 沽清设置
     */
    private static final int SELLOFF_SET = 7;
    /**
     * 数据清理
     */
    private static final int CLEAR_DATA = 8;
    /**
     * 转菜
     */
    private static final int DISH_TRANSFER = 9;

    @Autowired
    private DictionaryDao dictionaryDao;

    @Autowired
    private UserinfoDao userinfoDao;
    /**
     * Looks up the terminal addresses bound to a dish and practice in a business area, or to a
     * whole area; an empty result means nothing is sent for that item.
     */
    @Autowired
    private OrderDetailKdsServiceImpl orderDetailKdsService;
    /**
     * Outgoing queue: each event message is inserted with status 0 and later updated with its send
     * status and attempt count.
     */
    @Autowired
    private KdsMessageDao kdsMessageDao;

    /**
     * Local store for dish status rows pulled from the KDS; rowingGet() reads the unprocessed ones
     * and deleteRowingData removes them.
     */
    @Autowired
    private KdsRowingDao kdsRowingDao;
    /**
     * Fallback source for a set-meal parent line that is not in the batch being sent.
     */
    @Autowired
    private BilldetailedlistDao billdetailedlistDao;
    @Autowired
    private BusinesslocDao businesslocDao;

    /**
     * Holds the per-organization license whose end date gates the event and polling methods;
     * baseDataSync only reads the end date to send it.
     */
    @Autowired
    private KdsLicenseDao kdsLicenseDao;

    /**
     * This service through its proxy, so that rowingGet_ runs in its transaction.
     */
    @Lazy
    @Autowired
    private PzKdsServiceImpl self;

    /**
     * Returns true only while a license row exists and the current time is not after its end date.
     * A missing or expired license logs and returns false, and callers then drop the event, return
     * an empty result or stop their loop.
     */
    boolean validateKdsSession(int ognid) {
        KdsLicense kdsLicense = kdsLicenseDao.getOne(ognid);
        // An end date equal to the current instant still passes, because only after() rejects.
        if (kdsLicense == null || new Date().after(kdsLicense.getEnddate())) {
            _log.info("kds未授权或已到期，无法进行数据传送");
            return false;
        }
        return true;
    }

    @Override
    public void orderDish(Table table, Billlist billlist, List<Billdetailedlist> billdetailedlists, OrderDishesReq orderDishesReq) {
        if (!validateKdsSession(table.getOgnid())) {
            return;
        }
        // Collects entries for all dishes so the whole order goes out as one message.
        List<KdsOrderDishes> kdsOrderDishesList = new ArrayList<>();
        billdetailedlists.forEach(o -> {
            List<String> ips = validateKdsTask(table.getBlid(), o);
            // Set-meal parents and dishes with no bound terminal are skipped; this return only
            // ends the current lambda iteration, not the method.
            if (Utils.isListNull(ips)) {
                return;
            }
            KdsOrderDishes kdsOrderDish = new KdsOrderDishes();
            kdsOrderDish.setDishesstaus("");
            kdsOrderDish.setDishesno(o.getDishesno());
            kdsOrderDish.setDishesname(o.getDishesname());
            kdsOrderDish.setBillno(billlist.getBillno());
            kdsOrderDish.setDishesnumber(String.valueOf(o.getBilldetailedid()));
            kdsOrderDish.setNum(o.getCount());
            kdsOrderDish.setUnit(dictionaryDao.get(o.getDnid()).getDnname());
            kdsOrderDish.setPrice(o.getPricea());
            kdsOrderDish.setPeoplenum(billlist.getMember());
            // Detail status 0 is sent as waiting (1) and any other status as 0; the detailstatus
            // field below instead maps status 1 to 1 and every other value to 0.
            kdsOrderDish.setWaitstaus(o.getDetailstatus() == 0 ? 1 : 0);
            kdsOrderDish.setRemindertime(o.getLengthtime());
            kdsOrderDish.setPracticename(o.getPracticename());
            kdsOrderDish.setBillnote(billlist.getRemark());
            kdsOrderDish.setUserno(userinfoDao.get(o.getUseepid()).getEpno());
            // A nonzero packageitemid points at the set-meal parent line. It is first searched for
            // in this same batch by billdetailedid. When it is absent, get(0) on the empty
            // filtered list throws IndexOutOfBoundsException and the parent is loaded from the
            // database. The parent itself never reaches this code, since validateKdsTask rejects
            // packageflag 1.
            if (o.getPackageitemid() != 0) {
                Billdetailedlist pack;
                try {
                    pack = billdetailedlists.stream().filter(i -> i.getBilldetailedid() == o.getPackageitemid()).collect(Collectors.toList()).get(0);
                } catch (NullPointerException | IndexOutOfBoundsException n) {
                    pack =billdetailedlistDao.get(o.getPackageitemid());
                }
                kdsOrderDish.setPackagename(pack.getDishesname());
                kdsOrderDish.setPackageno(pack.getDishesno());
            } else {
                kdsOrderDish.setPackagename("");
                kdsOrderDish.setPackageno("");
            }
            kdsOrderDish.setOrdertime(time.format(o.getSendtime()));
            kdsOrderDish.setOgnid(String.valueOf(billlist.getOgnid()));
            kdsOrderDish.setDishesid(String.valueOf(o.getDishesid()));
            kdsOrderDish.setIsnoweighing(o.getIsnoweighing());
            kdsOrderDish.setCzcountm(o.getCzcount());
            kdsOrderDish.setDetailstatus(o.getDetailstatus() == 1 ? 1 : 0);
            kdsOrderDish.setLengthtime(o.getLengthtime());
            kdsOrderDish.setFdbChangnameflag(o.getChangnameflag());
            kdsOrderDish.setFdbPackageflag(o.getPackageflag());
            kdsOrderDish.setFdbPackagezfflag(o.getPackagezfflag());
            kdsOrderDish.setFddOrdertime(time.format(o.getSendtime()));
            kdsOrderDish.setFdiOrdername(userinfoDao.get(o.getUseepid()).getEpname());
            kdsOrderDish.setTypeinfo(0);
            kdsOrderDish.setPredelivery("");
            // The first character of the bill number picks the type: bill "2105" gives type 3 and
            // "1105" gives type 1. Type 3 then changes the table name, open time, business name
            // and remark below.
            kdsOrderDish.setType(billlist.getBillno().substring(0, 1).equals("2") ? 3 : 1);
            kdsOrderDish.setTableno(table.getTableno());
            // For type 3 the name is the source label plus " #" and the day index, for example
            // source 6 and index 12 give the label for 6 followed by " #12". Otherwise it is the
            // table name, or the table number when the name is empty. orderDishesReq is read only
            // for type 3 bills.
            kdsOrderDish.setTablename(kdsOrderDish.getType() == 3 ? getWmSource(orderDishesReq.getWmSource())+" #"+orderDishesReq.getWmDayIndex() : (StringUtils.isEmpty(table.getTablename()) ? table.getTableno() : table.getTablename()));
            kdsOrderDish.setFdcunitid(String.valueOf(o.getDnid()));
            kdsOrderDish.setFdcpracticeid(String.valueOf(o.getPracticeid()));
            kdsOrderDish.setFddOpentime(kdsOrderDish.getType() == 3 ? orderDishesReq.getDinningTime() : time.format(billlist.getDatetime()));
            // Type 3 sends a fixed business name; other bills look up the name of the table's
            // business area by blid.
            kdsOrderDish.setFdcbusinessname(kdsOrderDish.getType() == 3 ? "外卖" : businesslocDao.get(table.getBlid()).getBlname());
            kdsOrderDish.setRemark(kdsOrderDish.getType() == 3 ? getWmRemark(o.getRemark()) : o.getRemark());

            //每个ip都创建出来
            for (String ip : ips) {
                // The fields are filled once and then copied per address, so a dish bound to two
                // terminals yields two entries that differ only in terminalnumber.
                KdsOrderDishes ks = new KdsOrderDishes();
                BeanUtils.copyProperties(kdsOrderDish, ks);
                ks.setTerminalnumber(ip);
                kdsOrderDishesList.add(ks);
            }

        });
        // The message is queued even when no dish had a terminal, in which case it carries an
        // empty list.
        KdsMessage kdsMessage = getKdsMessage(kdsOrderDishesList, DISH_ORDER, table.getOgnid());
        sendKdsServer(kdsMessage);
    }

    /**
     * Strips the payment and platform tags, then cuts the serial-number tag from its opening
     * marker through the next "]", for example "A[流水号:12]B" becomes "AB". It then removes a
     * fixed-length span starting at each of the two phone markers. Only the first occurrence of
     * each marker is cut.
     */
    private String getWmRemark(String remark) {
        remark = remark.replace("[已支付]","").replace("[饿了么外卖]","").replace("[美团外卖]","");
        if(remark.contains("[流水号:")){
            remark = remark.substring(0,remark.indexOf("[流水号:"))+remark.substring(remark.indexOf("]",remark.indexOf("[流水号:"))+1);
        }
        if(remark.contains("客人手机号")){
            remark = remark.substring(0,remark.indexOf("客人手机号"))+remark.substring(remark.indexOf("客人手机号")+17);
        }
        if(remark.contains("收餐人隐私号")){
            remark = remark.substring(0,remark.indexOf("收餐人隐私号"))+remark.substring(remark.indexOf("收餐人隐私号")+39);
        }
        return remark;
    }

    /**
     * Maps a numeric source code to the label shown before " #" and the day index, and any
     * unlisted code gets the generic default label. wmSource must be non-null, because switching
     * on a null Integer throws NullPointerException.
     */
    private String getWmSource(Integer wmSource) {
        switch(wmSource){
            case 2:
                return "话务";
            case 3:
                return "微信";
            case 5:
                return "百度";
            case 6:
                return "堂食";
            case 9:
                return "美团";
            case 10:
                return "饿了么";
            case 11:
                return "到家";
            default:
                return "外卖";
        }
    }

    /**
     * The message is stored with status 0 before any send is tried, so a send that fails or never
     * runs is still picked up by the 30-second loop. The new thread calls kdsServerTaskDo with
     * type 1, which waits two seconds and then sends every pending message of the organization,
     * not only this one. The caller returns without waiting for the send.
     */
    private void sendKdsServer(KdsMessage kdsMessage) {
        kdsMessageDao.insertMsg(kdsMessage);
        new Thread(()->{
            kdsServerTaskDo(Integer.valueOf(kdsMessage.getOgnid()), 1);
        }).start();
    }

    @Override
    public void backDish(Table table, Billlist billlist, List<Billdetailedlist> billdetailedlists) {
        if (!validateKdsSession(table.getOgnid())) {
            return;
        }
        List<KdsBackDishes> kdsBackDishesList = new ArrayList<>();
        billdetailedlists.forEach(o -> {

            List<String> ips = validateKdsTask(table.getBlid(), o);

            if (Utils.isListNull(ips)) {
                return;
            }
            KdsBackDishes kdsBackDishes = new KdsBackDishes();
            kdsBackDishes.setDishesnumber(String.valueOf(o.getBilldetailedid()));
            // A line whose backflag is 1 is sent with num 0.0 and any other with its full count.
            // For example, count 3 sends 3 when backflag is 0 and 0.0 when it is 1.
            kdsBackDishes.setNum(o.getBackflag() == 1 ? 0.0 : o.getCount());
            kdsBackDishes.setDishesname(o.getDishesname() + "/" + o.getDnname());
            kdsBackDishes.setOgnid(String.valueOf(table.getOgnid()));

            for (String ip : ips) {
                KdsBackDishes ks = new KdsBackDishes();
                BeanUtils.copyProperties(kdsBackDishes, ks);
                ks.setTerminalnumber(ip);
                kdsBackDishesList.add(ks);
            }
        });
        KdsMessage kdsMessage = getKdsMessage(kdsBackDishesList, DISH_BACK, table.getOgnid());
        sendKdsServer(kdsMessage);
    }

    /**
     * The same payload serves serving and hurrying: the raw type goes into waitstaus, type 2 files
     * the message as DISH_OPEN and any other value as DISH_HURRY. getMsgType then routes both to
     * the same endpoint.
     */
    @Override
    public void dishUp_Hurry(Table table, List<Billdetailedlist> billdetailedlists, int type) {
        if (!validateKdsSession(table.getOgnid())) {
            return;
        }
        List<KdsOpenDishes> kdsOpenDishesList = new ArrayList<>();
        billdetailedlists.forEach(o -> {
                    List<String> ips = validateKdsTask(table.getBlid(), o);

                    if (Utils.isListNull(ips)) {
                        return;
                    }
                    KdsOpenDishes kdsOpenDishes = new KdsOpenDishes();
                    kdsOpenDishes.setDishesnumber(String.valueOf(o.getBilldetailedid()));
                    kdsOpenDishes.setDishesname(o.getDishesname() + "/" + o.getDnname());
                    kdsOpenDishes.setWaitstaus(type);
                    kdsOpenDishes.setOgnid(String.valueOf(table.getOgnid()));

                    for (String ip : ips) {
                        KdsOpenDishes ks = new KdsOpenDishes();
                        BeanUtils.copyProperties(kdsOpenDishes, ks);
                        ks.setTerminalnumber(ip);
                        kdsOpenDishesList.add(ks);
                    }
                }
        );

        KdsMessage kdsMessage = getKdsMessage(kdsOpenDishesList, type == 2 ? DISH_OPEN : DISH_HURRY, table.getOgnid());
        sendKdsServer(kdsMessage);
    }

    /**
     * One object covers the whole bill, with no per-dish terminal lookup. The license is checked
     * for the old table's organization, but the message is filed under the target table's
     * organization.
     */
    @Override
    public void changeTable(Billlist billlist, Table old_table, Table target_table) {
        if (!validateKdsSession(old_table.getOgnid())) {
            return;
        }
        // Both names fall back to the table number when the table has no name.
        KdsShiftTable kdsShiftTable = new KdsShiftTable();
        kdsShiftTable.setOldtablename(StringUtils.isEmpty(old_table.getTablename()) ? old_table.getTableno() : old_table.getTablename());
        kdsShiftTable.setTablename(StringUtils.isEmpty(target_table.getTablename()) ? target_table.getTableno() : target_table.getTablename());
        kdsShiftTable.setTableno(target_table.getTableno());
        kdsShiftTable.setBillno(billlist.getBillno());
        kdsShiftTable.setOgnid(String.valueOf(target_table.getOgnid()));
        KdsMessage kdsMessage = getKdsMessage(kdsShiftTable, TABLE_SHIFT, target_table.getOgnid());
        sendKdsServer(kdsMessage);
    }

    @Override
    public void mergeTable(Map<String, Integer> old_bills, Billlist target_bill, Table target_table) {
        if (!validateKdsSession(target_bill.getOgnid())) {
            return;
        }
        List<KdsMergeBill> kdsMergeBillList = new ArrayList<>();
        old_bills.entrySet().forEach(o -> {
            List<String> ips = orderDetailKdsService.kdsIpGetByBlid(o.getValue());
            if (Utils.isListNull(ips)) {
                return;
            }
            KdsMergeBill kdsMergeBill = new KdsMergeBill();
            kdsMergeBill.setBillno(o.getKey());
            kdsMergeBill.setBillflow(target_bill.getBillno());
            kdsMergeBill.setTableno(target_table.getTableno());
            kdsMergeBill.setTablename(StringUtils.isEmpty(target_table.getTablename()) ? target_table.getTableno() : target_table.getTablename());
            kdsMergeBill.setOgnid(String.valueOf(target_table.getOgnid()));
            kdsMergeBill.setType(1);
            kdsMergeBill.setPeoplenum(target_bill.getMember());

            for (String ip : ips) {
                KdsMergeBill ks = new KdsMergeBill();
                BeanUtils.copyProperties(kdsMergeBill, ks);
                ks.setTerminalnumber(ip);
                kdsMergeBillList.add(ks);
            }
        });

        KdsMessage kdsMessage = getKdsMessage(kdsMergeBillList, TABLE_MERGE, target_table.getOgnid());
        sendKdsServer(kdsMessage);
    }

    /**
     * 转菜
     *
     * @param blid              业务区域ID
     * @param billdetailedlists 明细列表
     * @param target_bill       目标单据
     * @param target_table      目标桌台
     */
    @Override
    public void transferDishes(int blid, List<Billdetailedlist> billdetailedlists, Billlist target_bill, Table target_table) {
        if (!validateKdsSession(target_bill.getOgnid())) {
            return;
        }
        List<KdsChangedishes> kdsChangedishes = new ArrayList<>();
        billdetailedlists.forEach(o -> {
            KdsChangedishes item = new KdsChangedishes();
            // Terminals are looked up in the blid passed in, not in the target table's area.
            // Set-meal parents and unbound dishes are skipped as in orderDish.
            List<String> ips = validateKdsTask(blid, o);

            if (Utils.isListNull(ips)) {
                return;
            }

            item.setBillno(target_bill.getBillno());
            item.setFdcdishesnumber(String.valueOf(o.getBilldetailedid()));
            item.setTablename(StringUtils.isEmpty(target_table.getTablename()) ? target_table.getTableno() : target_table.getTablename());
            item.setTableno(target_table.getTableno());
            item.setNum(o.getCount());
            item.setOgnid(String.valueOf(target_bill.getOgnid()));
            item.setType(0);
            item.setPeoplenum(target_bill.getMember());

            for (String ip : ips) {
                KdsChangedishes ks = new KdsChangedishes();
                BeanUtils.copyProperties(item, ks);
                ks.setTerminalnumber(ip);
                kdsChangedishes.add(ks);
            }
        });

        KdsMessage kdsMessage = getKdsMessage(kdsChangedishes, DISH_TRANSFER, target_table.getOgnid());
        sendKdsServer(kdsMessage);
    }

    /**
     * No license check is made here, so the message is always queued; kdsServerTaskDo sends it
     * only while the license is valid.
     */
    @Override
    public void clearKdsData(int ognid) {
        KdsMessage km = getKdsMessage(new HashedMap() {{
            put("ognid", String.valueOf(ognid));
        }}, CLEAR_DATA, ognid);
        sendKdsServer(km);
    }

    @Override
    public List<SellOffReq> sellOffGet(int ognid) {
        if (!this.validateKdsSession(ognid)) {
            return new ArrayList<>();
        }
        // The request is synchronous and not queued. The message is built only for its uuid and
        // JSON, and type -1 matches none of the type constants.
        KdsMessage km = getKdsMessage(new HashedMap() {{
            put("ognid", String.valueOf(ognid));
        }}, -1, ognid);

        ResultBean rb = KdsUtils.httpResultForTask(
                KdsUtils.SELLOFF_GET, km.getUuid(), km.getInfo(), km.getOgnid());
        // An invalid license, a null result, a code other than "0" or an empty list each end in an
        // empty list for the caller.
        if (rb != null && Objects.equals(rb.getCode(), "0") && !StringUtils.isEmpty(rb.getList())) {
            List<KdsGuqinglog> guqinglogs = JSONObject.parseArray(rb.getList(), KdsGuqinglog.class);
            if (Utils.isListNull(guqinglogs)) {
                return new ArrayList<>();
            }
            _log.info("KDS获取沽清返回结果[{}]", KdsUtils.jsonParse(guqinglogs));
            List<SellOffReq> sellOffReqs = new ArrayList<>();
            guqinglogs.forEach(o -> {
                SellOffReq sellOffReq = new SellOffReq();
                // Dish and unit ids arrive as strings and are parsed with Integer.valueOf, so a
                // non-numeric id throws NumberFormatException out of the method. Every entry is
                // reported as sold out, with flag 1 and a fixed message.
                sellOffReq.setDishesid(Integer.valueOf(o.getFdiDishesid()));
                sellOffReq.setDnid(Integer.valueOf(o.getFdiDnid()));
                sellOffReq.setGuqingflag(1);
                sellOffReq.setGuqingMsg("原料沽清");
                sellOffReq.setGuqingtype(o.getFdiGuqingtype());
                sellOffReqs.add(sellOffReq);
            });
            return sellOffReqs;
        } else {
            _log.info("KDS获取沽清接口调用失败，kds服务返回内容不正确[{}]", KdsUtils.jsonParse(rb));
            return new ArrayList<>();
        }
    }

    @Override
    public boolean sellOffClear(List<String> sell_ids, int ognid) {
        if (!this.validateKdsSession(ognid)) {
            return false;
        }
        List<SellOffBean> sellOffBeans = new ArrayList<>();
        sell_ids.forEach(o -> {
            SellOffBean sellOffBean = new SellOffBean();
            sellOffBean.setFdiGuqinglogid(o);
            sellOffBeans.add(sellOffBean);
        });
        KdsMessage km = getKdsMessage(sellOffBeans, SELLOFF_SET, ognid);
        ResultBean rb = KdsUtils.httpResultForTask(
                KdsUtils.SELLOFF_SET, km.getUuid(), km.getInfo(), km.getOgnid());
        if (rb != null && Objects.equals(rb.getCode(), "0")) {
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void rowingGet(int ognid) {
        while (true) {
            try {
                TimeUnit.MILLISECONDS.sleep(120000);
                if (!SSDPUtils.kds_alive) {
                    continue;
                }
                if (!this.validateKdsSession(ognid)) {
                    break;
                }
                self.rowingGet_(ognid);
            } catch (Exception e) {
                _log.info("KDS获取划菜出错-------[{}]", e);
            }
        }
    }

    /**
     * Rows are stored locally before the terminal is told they were taken. A failed
     * acknowledgement throws, which rolls the stored rows back, so rowingGet logs it and tries
     * again on the next round.
     */
    @Transactional
    public void rowingGet_(int ognid) {
        if (!this.validateKdsSession(ognid)) {
            return;
        }
        KdsMessage km = getKdsMessage(new HashedMap() {{
            put("ognid", String.valueOf(ognid));
        }}, -1, ognid);

        ResultBean rb = KdsUtils.httpResultForTask(
                KdsUtils.DISHSTATUS_GET, km.getUuid(), km.getInfo(), km.getOgnid());
        // A null result, a non-"0" code or an empty list only logs and returns, so nothing is
        // stored and the next round asks again.
        if (rb != null && Objects.equals(rb.getCode(), "0") && !StringUtils.isEmpty(rb.getList())) {
            List<KdsBilldetailed> kdsBilldetaileds = JSONObject.parseArray(rb.getList(), KdsBilldetailed.class);
            if (Utils.isListNull(kdsBilldetaileds)) {
                return;
            }
            kdsRowingDao.insertRowingData(kdsBilldetaileds);
            // The acknowledgement carries only the fdcdishesnumber of each fetched row; rows for
            // details 101 and 102 send ["101","102"].
            List<String> strs = kdsBilldetaileds.stream().map(o -> o.getFdcdishesnumber()).collect(Collectors.toList());

            km = getKdsMessage(strs, -1, ognid);

            rb = KdsUtils.httpResultForTask(
                    KdsUtils.DISHSTATUS_SET, km.getUuid(), km.getInfo(), km.getOgnid());
            if (rb != null && Objects.equals(rb.getCode(), "0")) {
                return;
            } else {
                _log.info("KDS更新划菜已处理接口调用失败，kds服务返回内容不正确[{}]", KdsUtils.jsonParse(rb));
                throw new RuntimeException("KDS更新划菜已处理接口调用失败，kds服务返回内容不正确");
            }
        } else {
            _log.info("KDS获取划菜接口调用失败，kds服务返回内容不正确[{}]", KdsUtils.jsonParse(rb));
            return;
        }
    }

    /**
     * Reads the local table only and makes no KDS call; rows stay there until deleteRowingData
     * removes them.
     */
    @Override
    public List<KdsBilldetailed> rowingGet() {
        return kdsRowingDao.getUnProcess();
    }

    @Override
    public void deleteRowingData(List<String> processList) {
        kdsRowingDao.deleteRowingData(processList);
    }

    /**
     * No license check is made, so this runs without a license and then sends an empty end time.
     * Null or empty user and printer lists produce empty arrays, but the device entry for the
     * organization is always included.
     */
    @Override
    public void baseDataSync(List<Userinfo> userinfos, List<Printerdevice> printerdevices, Organizations organizations) {

        List<KdsCookinfo> kdsCookinfos = new ArrayList<>();
        List<KdsTerminal> kdsTerminals = new ArrayList<>();
        List<KdsDeviceno> kdsDevicenos = new ArrayList<>();
        if (!Utils.isListNull(userinfos)) {
            userinfos.forEach(o -> {
                KdsCookinfo kdsCookinfo = new KdsCookinfo();
                kdsCookinfo.setFdiEpid(String.valueOf(o.getEpid()));
                kdsCookinfo.setFdcEpno(o.getEpno());
                kdsCookinfo.setFdcEpname(o.getEpname());
                kdsCookinfo.setFdbStatus(o.getStatus());
                kdsCookinfo.setFdiOrder(o.getOrder());
                // Every user is sent with role 2, whatever their role in the POS.
                kdsCookinfo.setFdiRole(2);
                kdsCookinfo.setFdiOgnid(String.valueOf(organizations.getOgnid()));
                kdsCookinfo.setFdcUserphotourl(o.getUserPhotoUrl());
                kdsCookinfos.add(kdsCookinfo);
            });
        }

        if (!Utils.isListNull(printerdevices)) {
            printerdevices.forEach(o -> {
                KdsTerminal kdsTerminal = new KdsTerminal();
                // The device guid fills both the id and the address field, and the port field is
                // sent as the print IP.
                kdsTerminal.setFdiKdsid(o.getPdguid());
                kdsTerminal.setFdcKdsno(o.getPdno());
                kdsTerminal.setFdcKdsname(o.getPdname());
                kdsTerminal.setFdcAddress(o.getPdguid());
                kdsTerminal.setFdbStatus(o.getStatus());
                kdsTerminal.setFdiOgnid(String.valueOf(organizations.getOgnid()));
                kdsTerminal.setFdcprintip(o.getPort());
                kdsTerminals.add(kdsTerminal);
            });
        }

        KdsDeviceno kdsDeviceno = new KdsDeviceno();
        kdsDeviceno.setFdcmerchantid(organizations.getOgnno());
        kdsDeviceno.setFdiognid(String.valueOf(organizations.getOgnid()));
        kdsDeviceno.setFdcmerchantname(PathUtil.getGatewayUrl());
        kdsDeviceno.setFdcognname(organizations.getOgnname());
        kdsDeviceno.setFdisnno("adjadjasklmclkamlkajsdlkjasl");
        KdsLicense kdsLicense = kdsLicenseDao.getOne(organizations.getOgnid());
        if (kdsLicense == null) {
            kdsDeviceno.setFddendtime("");
        } else {
            kdsDeviceno.setFddendtime(time.format(kdsLicense.getEnddate()));
        }
        kdsDevicenos.add(kdsDeviceno);

        KdsBaseData kdsBaseData = new KdsBaseData();
        kdsBaseData.setKdscookinfo(kdsCookinfos);
        kdsBaseData.setKdsterminal(kdsTerminals);
        kdsBaseData.setKdsdeviceno(kdsDevicenos);

        _log.info("KDS基础数据---[{}]", KdsUtils.jsonParse(kdsBaseData));

        // CLEAR_DATA here only fills the message's type field. The message is posted directly to
        // BASE_DATA_SYNC, never queued, and the outcome is only logged.
        KdsMessage km = getKdsMessage(kdsBaseData, CLEAR_DATA, organizations.getOgnid());
        ResultBean rb = KdsUtils.httpResultForTask(
                KdsUtils.BASE_DATA_SYNC, km.getUuid(), km.getInfo(), km.getOgnid());
        if (rb != null && Objects.equals(rb.getCode(), "0")) {
            _log.info("KDS基础数据同步成功");
        } else {
            _log.info("KDS基础数据同步出错");
        }
    }

    /**
     * Returns null, never an empty list, when the item must not be sent. That covers set-meal
     * parents (packageflag 1) and dishes with no terminal bound for their dish and practice in the
     * area. Every caller tests the result with Utils.isListNull.
     */
    private List<String> validateKdsTask(int blid, Billdetailedlist o) {
        if (o.getPackageflag() == 1) {
            return null;
        }

        List<String> ips = orderDetailKdsService.kdsIpGet(blid, o.getDishesid(), o.getPracticeid(), "2");

        //ips为空，说明该菜品没有绑定KDS设备，不发送该菜品
        if (Utils.isListNull(ips)) {
            _log.info("菜品[{}]未绑定KDS", StringUtils.isEmpty(o.getPracticename()) ? o.getDishesname() : o.getDishesname() + "/" + o.getPracticename());
            return null;
        }
        return ips;
    }

    /**
     * 根据数据类型生成kds消息。
     *
     * @param o    数据
     * @param type 数据类型
     * @return KdsMessage
     */
    private KdsMessage getKdsMessage(Object o, int type, int ognid) {
        // Every message gets a fresh random UUID, status 0 and attempt count 0, and its payload is
        // turned into JSON once, here. The type later selects the endpoint through getMsgType, and
        // callers that pass -1 use only uuid and info.
        KdsMessage kdsMessage = new KdsMessage();
        kdsMessage.setUuid(UUID.randomUUID().toString());
        kdsMessage.setInfo(KdsUtils.jsonParse(o));
        kdsMessage.setStatus(0);
        kdsMessage.setNum(0);
        kdsMessage.setType(type);
        kdsMessage.setOgnid(String.valueOf(ognid));
        return kdsMessage;
    }

    @Override
    public void kdsMessgeTask(int ognid, int type) {
        _log.info("------------品智KDS轮训任务启动成功");
        while (true) {
            try {
                TimeUnit.MILLISECONDS.sleep(30000);
                kdsServerTaskDo(ognid, type);
            } catch (Exception e) {
                _log.info("kds轮训发送任务失败！！！", e);
            }
        }
    }

    /**
     * kds环训任务,只执行一次
     */
    private synchronized void kdsServerTaskDo(int ognid, int type) {
        // Runs one call at a time because the method is synchronized. The license is checked
        // before any queued message is sent.
        if (!this.validateKdsSession(ognid)) {
            return;
        }
        // Type 1 comes from sendKdsServer and waits two seconds before reading the queue. The wait
        // happens while the lock is held, so the polling loop waits too.
        if (type == 1) {
            try {
                TimeUnit.MILLISECONDS.sleep(2000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        List<KdsMessage> kdsMessages = kdsMessageDao.getNoSendMsg(ognid);
        if (Utils.isListNull(kdsMessages)) {
            return;
        }

        // Each pending message is tried once per run. Success sets status 1, and each failure
        // raises num; for example, a message failing with num 4 goes to 5 and is marked status 2,
        // after which it is no longer retried. Every outcome is written back with updateMsg.
        kdsMessages.forEach(o -> {
            ResultBean rs = KdsUtils.httpResultForTask(getMsgType(o.getType()), o.getUuid(), o.getInfo(), String.valueOf(ognid));
            if (rs != null && Objects.equals(rs.getCode(), "0")) {
                o.setStatus(1);
            } else {
                o.setNum(o.getNum() + 1);
                if (o.getNum() >= 5) {
                    o.setStatus(2);
                    _log.info("kds任务已轮训5次，停止轮训[{}]", o.getInfo());
                } else {
                    _log.info("kds任务发送失败，等待轮训重新发送[{}]", o.getInfo());
                }
            }
            kdsMessageDao.updateMsg(o);
        });
    }

    /**
     * Maps a stored message type to a KdsUtils endpoint. DISH_HURRY and DISH_OPEN share one
     * endpoint, and SELLOFF_SET, -1 or any unknown value yield an empty string. The CLEAR_DATA
     * case falls into default, which only breaks, so its endpoint is kept.
     */
    static String getMsgType(int type) {
        String msgType = "";

        switch (type) {
            case DISH_ORDER:
                msgType = KdsUtils.DISH_ORDER;
                break;
            case DISH_HURRY:
            case DISH_OPEN:
                msgType = KdsUtils.DISH_OPEN;
                break;
            case DISH_BACK:
                msgType = KdsUtils.DISH_BACK;
                break;
            case TABLE_MERGE:
                msgType = KdsUtils.TABLE_MERGE;
                break;
            case TABLE_SHIFT:
                msgType = KdsUtils.TABLE_SHIFT;
                break;
            case DISH_TRANSFER:
                msgType = KdsUtils.DISH_TRANSFER;
                break;
            case CLEAR_DATA:
                msgType = KdsUtils.CLEAR_DATA;
            default:
                break;
        }
        return msgType;
    }

}
