/*
 * Bundles several lists of other beans plus one address string into a single JavaBean, so they can
 * be read or passed around together. Each list is independent; the class neither fills, links nor
 * checks them against each other.
 */
package com.norsavan.inte.kds_pz.bean;

import com.norsavan.bean.kds.SysCallscreen;
import com.norsavan.model.DishRuleSetting;

import java.util.List;

public class KdsBaseData {
    /**
     * Every list field starts null, not empty, so iterating one that was never set throws
     * NullPointerException.
     */
    private List<KdsTerminal> kdsterminal;
    private List<KdsCookinfo> kdscookinfo;
    private List<KdsDeviceno> kdsdeviceno;
    /**
     * SysCallscreen and DishRuleSetting come from other packages; the remaining element types live
     * in this bean package.
     */
    private List<SysCallscreen> syscallscreen;
    private List<KdsReportcategory> kdsreportcategory;
    private List<DishRuleSetting> dishRuleSettings;
    /**
     * webAddress is the only non-list field and, like the rest, stays null until set.
     */
    private String webAddress;
    private List<KdsPrinterinfotypedishes> kdsPrinterinfotypedishesList;

    public List<KdsPrinterinfotypedishes> getKdsPrinterinfotypedishesList() {
        return kdsPrinterinfotypedishesList;
    }

    /**
     * Setters store the given list by reference, so changes the caller makes to it afterwards also
     * appear through the getter.
     */
    public void setKdsPrinterinfotypedishesList(List<KdsPrinterinfotypedishes> kdsPrinterinfotypedishesList) {
        this.kdsPrinterinfotypedishesList = kdsPrinterinfotypedishesList;
    }

    public String getWebAddress() {
        return webAddress;
    }

    public void setWebAddress(String webAddress) {
        this.webAddress = webAddress;
    }

    public List<SysCallscreen> getSyscallscreen() {
        return syscallscreen;
    }

    public void setSyscallscreen(List<SysCallscreen> syscallscreen) {
        this.syscallscreen = syscallscreen;
    }

    public List<KdsDeviceno> getKdsdeviceno() {
        return kdsdeviceno;
    }

    public void setKdsdeviceno(List<KdsDeviceno> kdsdeviceno) {
        this.kdsdeviceno = kdsdeviceno;
    }

    public List<KdsTerminal> getKdsterminal() {
        return kdsterminal;
    }

    public void setKdsterminal(List<KdsTerminal> kdsterminal) {
        this.kdsterminal = kdsterminal;
    }

    public List<KdsCookinfo> getKdscookinfo() {
        return kdscookinfo;
    }

    public void setKdscookinfo(List<KdsCookinfo> kdscookinfo) {
        this.kdscookinfo = kdscookinfo;
    }

    public List<KdsReportcategory> getKdsreportcategory() {
        return kdsreportcategory;
    }

    public void setKdsreportcategory(List<KdsReportcategory> kdsreportcategory) {
        this.kdsreportcategory = kdsreportcategory;
    }

    public List<DishRuleSetting> getDishRuleSettings() {
        return dishRuleSettings;
    }

    public void setDishRuleSettings(List<DishRuleSetting> dishRuleSettings) {
        this.dishRuleSettings = dishRuleSettings;
    }
}
