/*
 * Carries one ordered dish line: its terminal and bill, the dish, quantity, price, package, timing
 * and status flags. It is a plain mutable bean in which each getter returns the stored field and
 * each setter overwrites it without checks. Any consistency between fields, such as type against
 * businesstype, is left to callers. Boxed Integer fields without an initializer start as null,
 * while the primitive num, price, isbuyfree and businesstype start at zero and can never be null.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsOrderDishes
{
    private String typecode;
    private String terminalnumber;
    /**
     * dishesstaus is a String, while the type and waitstaus codes are Integer, so compare it with
     * equals rather than ==.
     */
    private String dishesstaus;
    private String dishesno;
    private String dishesname;
    private String billno;
    private String dishesnumber;
    private String tablename;
    /**
     * num and price are double, so they can hold fractional quantities, but sums carry binary
     * rounding: 0.1 + 0.2 gives 0.30000000000000004.
     */
    private double num;
    private String unit;
    private double price;
    /**
     * peoplenum and remindertime have no initializer and read null until set. Unboxing them to int
     * without a null check throws NullPointerException.
     */
    private Integer peoplenum;
    private Integer remindertime; // 制作的时间
    /**
     * practicename and fdcpracticeid, like unit and fdcunitid, are set independently, and nothing
     * here keeps a name in step with its id.
     */
    private String practicename;
    private String billnote;
    private String userno;
    /**
     * packagename and packageno are separate plain strings with no default, so a line that never
     * sets them leaves both null.
     */
    private String packagename;
    private String packageno;
    /**
     * ordertime, fddOrdertime and fddOpentime are kept as String, so no date parsing or format
     * check happens here.
     */
    private String ordertime;
    private String ognid;
    /**
     * dishesid is a String here but an int in KdsPrinterinfotypedishes. Matching the two needs an
     * explicit conversion such as Integer.parseInt, which throws NumberFormatException on
     * non-numeric text.
     */
    private String dishesid;
    /**
     * The default of 0 means a fresh instance reports the not-settable case until a caller changes
     * it.
     */
    private Integer isnoweighing=0; // 1:可以设置重量，0不能
    /**
     * Starts at 0.0 rather than null, so an unset value cannot be told apart from an explicit
     * zero.
     */
    private double czcountm=0; // 产品规格
    /**
     * Starts at 0, the ordinary case in the comment. Any other value, including null, passes
     * through unchecked.
     */
    private Integer detailstatus=0; //2目前无法使用该套餐；3未选子菜;0普通
    /**
     * Counted in milliseconds, so 90000 means 90 seconds. As an Integer it overflows past
     * 2147483647 ms, about 24.8 days.
     */
    private Integer lengthtime=0; //毫秒
    private String remark; //label
    /**
     * Unlike the two flags below, which start at 0, this one starts as null.
     */
    private Integer fdbPackageflag; //套餐数量突破标记
    private Integer fdbPackagezfflag=0;
    private Integer fdbChangnameflag=0;
    private String fddOrdertime;
    private String fdiOrdername;
    private Integer typeinfo;
    private String predelivery;
    /**
     * Starts at 0, the normal state. The setter accepts any Integer, including null and values
     * outside 0 to 9.
     */
    private Integer type=0;  //状态，0，正常状态，1赠菜   2是退菜   3转菜且为转入状态（UP_KDS_F）  4转台     5劵
    //6：修改  7：暂停 8：估清 9：重做
    private String tableno;
    /**
     * Boxed and without a default, so it reads null until set.
     */
    private Integer waitstaus;
    private String fdcpracticeid;
    private String fdcunitid;
    private String fddOpentime;
    private String fdcbusinessname;
    /**
     * Primitive int used as a flag, so an unset instance reports 0.
     */
    private int isbuyfree;
    /**
     * Primitive, so a fresh instance reports 0, which is not among the listed codes 1 to 6.
     * Callers that switch on it must handle 0 themselves.
     */
    private int businesstype;  //1 正常业务	2 挂单解挂	3 堂食修改	4 外卖修改	 5 外卖补单	6 会员/积分兑换
    private String outorderid;
    private String mnemonic;
    /**
     * rcid is a String here, while KdsPrinterinfotypedishes and KdsReportcategory keep rcid as
     * int, so joining them needs a conversion.
     */
    private String rcid;  //报表类别id
    /**
     * As a String it sorts lexicographically, so "10" comes before "9" unless it is parsed to a
     * number first.
     */
    private String orderBatch;//批次（出餐顺序）
    /**
     * Has no default and no stated unit, unlike lengthtime, so it reads null until set.
     */
    private Integer warningTimeout;//警告时间
    private String orderBarCodes;//点菜条形码

    
    /**
     * Stores the code text as given; nothing here splits or parses it into separate codes.
     */
    public String getOrderBarCodes() {
        return orderBarCodes;
    }

    
    public void setOrderBarCodes(String orderBarCodes) {
        this.orderBarCodes = orderBarCodes;
    }

    public String getMnemonic()
    {
        return mnemonic;
    }

    public void setMnemonic(String mnemonic)
    {
        this.mnemonic = mnemonic;
    }

    public String getOutorderid()
    {
        return outorderid;
    }

    public void setOutorderid(String outorderid)
    {
        this.outorderid = outorderid;
    }

    public int getBusinesstype()
    {
        return businesstype;
    }

    public void setBusinesstype(int businesstype)
    {
        this.businesstype = businesstype;
    }

    public int getIsbuyfree()
    {
        return isbuyfree;
    }

    public void setIsbuyfree(int isbuyfree)
    {
        this.isbuyfree = isbuyfree;
    }

    public String getFdcbusinessname()
    {
        return fdcbusinessname;
    }

    public void setFdcbusinessname(String fdcbusinessname)
    {
        this.fdcbusinessname = fdcbusinessname;
    }

    public String getTypecode()
    {
        return typecode;
    }

    public void setTypecode(String typecode)
    {
        this.typecode = typecode;
    }

    public String getTerminalnumber()
    {
        return terminalnumber;
    }

    public void setTerminalnumber(String terminalnumber)
    {
        this.terminalnumber = terminalnumber;
    }

    public String getDishesstaus()
    {
        return dishesstaus;
    }

    public void setDishesstaus(String dishesstaus)
    {
        this.dishesstaus = dishesstaus;
    }

    public String getDishesno()
    {
        return dishesno;
    }

    public void setDishesno(String dishesno)
    {
        this.dishesno = dishesno;
    }

    public String getDishesname()
    {
        return dishesname;
    }

    public void setDishesname(String dishesname)
    {
        this.dishesname = dishesname;
    }

    public String getBillno()
    {
        return billno;
    }

    public void setBillno(String billno)
    {
        this.billno = billno;
    }

    public String getDishesnumber()
    {
        return dishesnumber;
    }

    public void setDishesnumber(String dishesnumber)
    {
        this.dishesnumber = dishesnumber;
    }

    public String getTablename()
    {
        return tablename;
    }

    public void setTablename(String tablename)
    {
        this.tablename = tablename;
    }

    public double getNum()
    {
        return num;
    }

    public void setNum(double num)
    {
        this.num = num;
    }

    public String getUnit()
    {
        return unit;
    }

    public void setUnit(String unit)
    {
        this.unit = unit;
    }

    public double getPrice()
    {
        return price;
    }

    public void setPrice(double price)
    {
        this.price = price;
    }

    public Integer getPeoplenum()
    {
        return peoplenum;
    }

    public void setPeoplenum(Integer peoplenum)
    {
        this.peoplenum = peoplenum;
    }

    public Integer getRemindertime()
    {
        return remindertime;
    }

    public void setRemindertime(Integer remindertime)
    {
        this.remindertime = remindertime;
    }

    public String getPracticename()
    {
        return practicename;
    }

    public void setPracticename(String practicename)
    {
        this.practicename = practicename;
    }

    public String getBillnote()
    {
        return billnote;
    }

    public void setBillnote(String billnote)
    {
        this.billnote = billnote;
    }

    public String getUserno()
    {
        return userno;
    }

    public void setUserno(String userno)
    {
        this.userno = userno;
    }

    public String getPackagename()
    {
        return packagename;
    }

    public void setPackagename(String packagename)
    {
        this.packagename = packagename;
    }

    public String getPackageno()
    {
        return packageno;
    }

    public void setPackageno(String packageno)
    {
        this.packageno = packageno;
    }

    public String getOrdertime()
    {
        return ordertime;
    }

    public void setOrdertime(String ordertime)
    {
        this.ordertime = ordertime;
    }

    public String getOgnid()
    {
        return ognid;
    }

    public void setOgnid(String ognid)
    {
        this.ognid = ognid;
    }

    public String getDishesid()
    {
        return dishesid;
    }

    public void setDishesid(String dishesid)
    {
        this.dishesid = dishesid;
    }

    public Integer getIsnoweighing()
    {
        return isnoweighing;
    }

    public void setIsnoweighing(Integer isnoweighing)
    {
        this.isnoweighing = isnoweighing;
    }

    public double getCzcountm()
    {
        return czcountm;
    }

    public void setCzcountm(double czcountm)
    {
        this.czcountm = czcountm;
    }

    public Integer getDetailstatus()
    {
        return detailstatus;
    }

    public void setDetailstatus(Integer detailstatus)
    {
        this.detailstatus = detailstatus;
    }

    public Integer getLengthtime()
    {
        return lengthtime;
    }

    public void setLengthtime(Integer lengthtime)
    {
        this.lengthtime = lengthtime;
    }

    public String getRemark()
    {
        return remark;
    }

    public void setRemark(String remark)
    {
        this.remark = remark;
    }

    public Integer getFdbPackageflag()
    {
        return fdbPackageflag;
    }

    public void setFdbPackageflag(Integer fdbPackageflag)
    {
        this.fdbPackageflag = fdbPackageflag;
    }

    public Integer getFdbPackagezfflag()
    {
        return fdbPackagezfflag;
    }

    public void setFdbPackagezfflag(Integer fdbPackagezfflag)
    {
        this.fdbPackagezfflag = fdbPackagezfflag;
    }

    public Integer getFdbChangnameflag()
    {
        return fdbChangnameflag;
    }

    public void setFdbChangnameflag(Integer fdbChangnameflag)
    {
        this.fdbChangnameflag = fdbChangnameflag;
    }

    public String getFddOrdertime()
    {
        return fddOrdertime;
    }

    public void setFddOrdertime(String fddOrdertime)
    {
        this.fddOrdertime = fddOrdertime;
    }

    public String getFdiOrdername()
    {
        return fdiOrdername;
    }

    public void setFdiOrdername(String fdiOrdername)
    {
        this.fdiOrdername = fdiOrdername;
    }

    public Integer getTypeinfo()
    {
        return typeinfo;
    }

    public void setTypeinfo(Integer typeinfo)
    {
        this.typeinfo = typeinfo;
    }

    public String getPredelivery()
    {
        return predelivery;
    }

    public void setPredelivery(String predelivery)
    {
        this.predelivery = predelivery;
    }

    public Integer getType()
    {
        return type;
    }

    public void setType(Integer type)
    {
        this.type = type;
    }

    public String getTableno()
    {
        return tableno;
    }

    public void setTableno(String tableno)
    {
        this.tableno = tableno;
    }

    public Integer getWaitstaus()
    {
        return waitstaus;
    }

    public void setWaitstaus(Integer waitstaus)
    {
        this.waitstaus = waitstaus;
    }

    public String getFdcpracticeid()
    {
        return fdcpracticeid;
    }

    public void setFdcpracticeid(String fdcpracticeid)
    {
        this.fdcpracticeid = fdcpracticeid;
    }

    public String getFdcunitid()
    {
        return fdcunitid;
    }

    public void setFdcunitid(String fdcunitid)
    {
        this.fdcunitid = fdcunitid;
    }

    public String getFddOpentime()
    {
        return fddOpentime;
    }

    public void setFddOpentime(String fddOpentime)
    {
        this.fddOpentime = fddOpentime;
    }

    
    public String getRcid() {
        return rcid;
    }

    
    public void setRcid(String rcid) {
        this.rcid = rcid;
    }

    
    public String getOrderBatch() {
        return orderBatch;
    }

    
    public void setOrderBatch(String orderBatch) {
        this.orderBatch = orderBatch;
    }

    
    public Integer getWarningTimeout() {
        return warningTimeout;
    }

    
    public void setWarningTimeout(Integer warningTimeout) {
        this.warningTimeout = warningTimeout;
    }
    
}
