/*
 * Holds one detail line as a flat JavaBean: identifiers, price and counts, production timestamps
 * and several groups of id slots, each with a plain getter and setter. Nothing ties the fields
 * together; the class runs no conversion, validation or defaulting, so every field is null until
 * set. Times come in two forms, some as String and some as java.util.Date, and callers must
 * convert between them themselves.
 */
package com.norsavan.inte.kds_pz.bean;

import java.util.Date;

public class KdsBilldetailed {
    /**
     * Identifier fields here are strings, including fdiDishesid, so comparing them needs equals
     * rather than ==.
     */
    private String fdcdetailedno;
    private String fdcBillno;//订单号
    private String fdcdishesnumber;

    private String fdiDishesid;
    private String fdcDishesno;
    private String fdcDishesname;
    private String fdcUnit;
    private String fdcunitid;
    private String fdcPracticename;
    private String fdcpracticeid;
    /**
     * Price and counts are boxed Doubles: null when unset, and subject to binary rounding, so 0.1
     * + 0.2 evaluates to 0.30000000000000004.
     */
    private Double fdmPrice;
    private Double fdmCount;
    private Double fdmCzcount;
    /**
     * These three time fields, and fddbacktime below, are strings stored exactly as given; sorting
     * them as text matches time order only if all share one fixed-width layout.
     */
    private String fddStartproductiontime;
    private String fddEndproductiontime;
    private String fddPaddletime;
    /**
     * fdiCookepid is an Integer while the other id fields are String, so matching it against them
     * needs an explicit conversion.
     */
    private Integer fdiCookepid;
    private String fdcTerminalnumber;
    private String fddbacktime;
    /**
     * Boxed Integer, so an unset status is null and unboxing it into an int throws
     * NullPointerException.
     */
    private Integer fdbKdsstatus;
    /**
     * Kept beside fdcdishesnumber as a separate field; setting one never changes the other.
     */
    private String oldfdcdishesnumber;
    private Long dataId;
    /**
     * The three Date fields are mutable objects stored and returned by reference, so calling
     * setTime on a Date after passing it in, or on one taken from a getter, changes this bean too.
     */
    private Date fddOpendishestime;  //开单时间
    private Date fddPassdishestime; //起菜时间
    private Date fddGarnishtime;    //配菜 时间
    private String fdiGarnishepid;
    /**
     * Three numbered slots per group; each slot is an independent string, and the class does not
     * keep them filled in order or in step with fdiGarnishepid.
     */
    private String garnishCookId1;
    private String garnishCookId2;
    private String garnishCookId3;
    /**
     * Same independent three-slot layout as the garnish ids.
     */
    private String producerId1;
    private String producerId2;
    private String producerId3;
    private String fdiPassepid;
    /**
     * These slots sit beside fdiPassepid with no link between them; writing fdiPassepid leaves
     * passepid1 to passepid3 untouched.
     */
    private String passepid1;
    private String passepid2;
    private String passepid3;

    /**
     * Accessor order below does not follow field order; each getter and setter touches only its
     * own field.
     */
    public Long getDataId() {
        return dataId;
    }

    public void setDataId(Long dataId) {
        this.dataId = dataId;
    }

    public String getOldfdcdishesnumber() {
        return oldfdcdishesnumber;
    }

    public void setOldfdcdishesnumber(String oldfdcdishesnumber) {
        this.oldfdcdishesnumber = oldfdcdishesnumber;
    }

    public String getFdcTerminalnumber() {
        return fdcTerminalnumber;
    }

    public void setFdcTerminalnumber(String fdcTerminalnumber) {
        this.fdcTerminalnumber = fdcTerminalnumber;
    }

    public String getFddbacktime() {
        return fddbacktime;
    }

    public void setFddbacktime(String fddbacktime) {
        this.fddbacktime = fddbacktime;
    }

    public Integer getFdbKdsstatus() {
        return fdbKdsstatus;
    }

    public void setFdbKdsstatus(Integer fdbKdsstatus) {
        this.fdbKdsstatus = fdbKdsstatus;
    }

    public String getFdcBillno() {
        return fdcBillno;
    }

    public void setFdcBillno(String fdcBillno) {
        this.fdcBillno = fdcBillno;
    }

    public String getFdcdetailedno() {
        return fdcdetailedno;
    }

    public void setFdcdetailedno(String fdcdetailedno) {
        this.fdcdetailedno = fdcdetailedno;
    }

    public String getFdcdishesnumber() {
        return fdcdishesnumber;
    }

    public void setFdcdishesnumber(String fdcdishesnumber) {
        this.fdcdishesnumber = fdcdishesnumber;
    }

    public String getFdiDishesid() {
        return fdiDishesid;
    }

    public void setFdiDishesid(String fdiDishesid) {
        this.fdiDishesid = fdiDishesid;
    }

    public String getFdcDishesno() {
        return fdcDishesno;
    }

    public void setFdcDishesno(String fdcDishesno) {
        this.fdcDishesno = fdcDishesno;
    }

    public String getFdcDishesname() {
        return fdcDishesname;
    }

    public void setFdcDishesname(String fdcDishesname) {
        this.fdcDishesname = fdcDishesname;
    }

    public String getFdcUnit() {
        return fdcUnit;
    }

    public void setFdcUnit(String fdcUnit) {
        this.fdcUnit = fdcUnit;
    }

    public String getFdcunitid() {
        return fdcunitid;
    }

    public void setFdcunitid(String fdcunitid) {
        this.fdcunitid = fdcunitid;
    }

    public String getFdcPracticename() {
        return fdcPracticename;
    }

    public void setFdcPracticename(String fdcPracticename) {
        this.fdcPracticename = fdcPracticename;
    }

    public String getFdcpracticeid() {
        return fdcpracticeid;
    }

    public void setFdcpracticeid(String fdcpracticeid) {
        this.fdcpracticeid = fdcpracticeid;
    }

    public Double getFdmPrice() {
        return fdmPrice;
    }

    public void setFdmPrice(Double fdmPrice) {
        this.fdmPrice = fdmPrice;
    }

    public Double getFdmCount() {
        return fdmCount;
    }

    /**
     * Accepts null or any number, including negatives; nothing checks it against fdmCzcount.
     */
    public void setFdmCount(Double fdmCount) {
        this.fdmCount = fdmCount;
    }

    public Double getFdmCzcount() {
        return fdmCzcount;
    }

    public void setFdmCzcount(Double fdmCzcount) {
        this.fdmCzcount = fdmCzcount;
    }

    public String getFddStartproductiontime() {
        return fddStartproductiontime;
    }

    public void setFddStartproductiontime(String fddStartproductiontime) {
        this.fddStartproductiontime = fddStartproductiontime;
    }

    public String getFddEndproductiontime() {
        return fddEndproductiontime;
    }

    public void setFddEndproductiontime(String fddEndproductiontime) {
        this.fddEndproductiontime = fddEndproductiontime;
    }

    public String getFddPaddletime() {
        return fddPaddletime;
    }

    public void setFddPaddletime(String fddPaddletime) {
        this.fddPaddletime = fddPaddletime;
    }

    public Integer getFdiCookepid() {
        return fdiCookepid;
    }

    public void setFdiCookepid(Integer fdiCookepid) {
        this.fdiCookepid = fdiCookepid;
    }

    /**
     * Returns the stored Date itself, not a copy.
     */
    public Date getFddOpendishestime() {
        return fddOpendishestime;
    }

    /**
     * Keeps the caller's Date reference; a later change to that object shows here.
     */
    public void setFddOpendishestime(Date fddOpendishestime) {
        this.fddOpendishestime = fddOpendishestime;
    }

    public Date getFddPassdishestime() {
        return fddPassdishestime;
    }

    public void setFddPassdishestime(Date fddPassdishestime) {
        this.fddPassdishestime = fddPassdishestime;
    }

    public Date getFddGarnishtime() {
        return fddGarnishtime;
    }

    public void setFddGarnishtime(Date fddGarnishtime) {
        this.fddGarnishtime = fddGarnishtime;
    }

    public String getFdiGarnishepid() {
        return fdiGarnishepid;
    }

    public void setFdiGarnishepid(String fdiGarnishepid) {
        this.fdiGarnishepid = fdiGarnishepid;
    }

    public String getGarnishCookId1() {
        return garnishCookId1;
    }

    public void setGarnishCookId1(String garnishCookId1) {
        this.garnishCookId1 = garnishCookId1;
    }

    public String getGarnishCookId2() {
        return garnishCookId2;
    }

    public void setGarnishCookId2(String garnishCookId2) {
        this.garnishCookId2 = garnishCookId2;
    }

    public String getGarnishCookId3() {
        return garnishCookId3;
    }

    public void setGarnishCookId3(String garnishCookId3) {
        this.garnishCookId3 = garnishCookId3;
    }

    public String getProducerId1() {
        return producerId1;
    }

    public void setProducerId1(String producerId1) {
        this.producerId1 = producerId1;
    }

    public String getProducerId2() {
        return producerId2;
    }

    public void setProducerId2(String producerId2) {
        this.producerId2 = producerId2;
    }

    public String getProducerId3() {
        return producerId3;
    }

    public void setProducerId3(String producerId3) {
        this.producerId3 = producerId3;
    }

    public String getFdiPassepid() {
        return fdiPassepid;
    }

    public void setFdiPassepid(String fdiPassepid) {
        this.fdiPassepid = fdiPassepid;
    }

    public String getPassepid1() {
        return passepid1;
    }

    public void setPassepid1(String passepid1) {
        this.passepid1 = passepid1;
    }

    public String getPassepid2() {
        return passepid2;
    }

    public void setPassepid2(String passepid2) {
        this.passepid2 = passepid2;
    }

    public String getPassepid3() {
        return passepid3;
    }

    public void setPassepid3(String passepid3) {
        this.passepid3 = passepid3;
    }
}
