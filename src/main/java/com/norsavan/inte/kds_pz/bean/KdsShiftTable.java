/*
 * Holds a table change for one bill: the old and new table names, the table number, typecode and
 * ognid, with plain accessors. Every field starts null and is stored exactly as given.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsShiftTable {
    private String typecode;
    private String billno;
    /**
     * Only the name is kept as an old and new pair. A single tableno is stored, so the previous
     * table number is not carried here.
     */
    private String oldtablename;
    private String tablename;
    private String tableno;
    private String ognid;
    
    
    public String getOgnid() {
        return ognid;
    }
    
    public void setOgnid(String ognid) {
        this.ognid = ognid;
    }
    public String getTypecode() {
        return typecode;
    }
    
    public void setTypecode(String typecode) {
        this.typecode = typecode;
    }
    
    public String getBillno() {
        return billno;
    }
    
    public void setBillno(String billno) {
        this.billno = billno;
    }
    
    public String getOldtablename() {
        return oldtablename;
    }
    
    public void setOldtablename(String oldtablename) {
        this.oldtablename = oldtablename;
    }
    
    public String getTablename() {
        return tablename;
    }
    
    public void setTablename(String tablename) {
        this.tablename = tablename;
    }
    
    public String getTableno() {
        return tableno;
    }
    
    public void setTableno(String tableno) {
        this.tableno = tableno;
    }
    

}
