/*
 * Carries the fields of one order request as a plain mutable JavaBean: each private field is read
 * and written only through its own getter and setter, with no validation, defaults or cross-field
 * checks. All fields are reference types, so any value never set stays null.
 */
package com.norsavan.inte.canpan.bean;

import java.util.List;

/**
 * 下单
 *
 */
public class OrderDishesBean {
    /**
     *  请求数据
     */
	private String d;

    /**
     *  请求格式
     */
	private String format;

    /**
     *  商户号
     */
	private Integer shop;

    /**
     *  终端号
     */
	private Integer term;

    /**
     *  操作员
     */
	private String oper;

    /**
     *  校验码
     */
	private String sig;
	
	/**
	 * The uncommented fields below follow the same pattern; unboxing seq or amt before it is set
	 * throws NullPointerException.
	 */
	private Long seq;
	
	private String sell_date;

	private String cno;

	/**
	 * amt and amt_dues are binary floating point, so 0.1 + 0.2 gives 0.30000000000000004.
	 */
	private Double amt;

	private Double amt_dues;

	private List<String> pros;
	
	public String getD() {
		return d;
	}

	public void setD(String d) {
		this.d = d;
	}

	public String getFormat() {
		return format;
	}

	public void setFormat(String format) {
		this.format = format;
	}

	public Integer getShop() {
		return shop;
	}

	public void setShop(Integer shop) {
		this.shop = shop;
	}

	public Integer getTerm() {
		return term;
	}

	public void setTerm(Integer term) {
		this.term = term;
	}

	public String getOper() {
		return oper;
	}

	public void setOper(String oper) {
		this.oper = oper;
	}

	public String getSig() {
		return sig;
	}

	public void setSig(String sig) {
		this.sig = sig;
	}

	public Long getSeq() {
		return seq;
	}

	public void setSeq(Long seq) {
		this.seq = seq;
	}

	public String getSell_date() {
		return sell_date;
	}

	public void setSell_date(String sell_date) {
		this.sell_date = sell_date;
	}

	public String getCno() {
		return cno;
	}

	public void setCno(String cno) {
		this.cno = cno;
	}

	public Double getAmt() {
		return amt;
	}

	public void setAmt(Double amt) {
		this.amt = amt;
	}

	public Double getAmt_dues() {
		return amt_dues;
	}

	public void setAmt_dues(Double amt_dues) {
		this.amt_dues = amt_dues;
	}

	public List<String> getPros() {
		return pros;
	}

	/**
	 * The list is stored by reference, not copied, so later changes to the caller's list show
	 * through getPros.
	 */
	public void setPros(List<String> pros) {
		this.pros = pros;
	}

	public OrderDishesBean() {
		super();
	}

}
