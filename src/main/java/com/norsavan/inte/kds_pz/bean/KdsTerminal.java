/*
 * Describes one KDS terminal through plain getters and setters: its ids, number, name, spare
 * setting, status, order, address, printer address and printer brand, plus a lines string. No
 * field is checked or derived from another. Callers must keep related pairs, such as fdiprintbrand
 * and fdcprintbrandname, in step.
 */
package com.norsavan.inte.kds_pz.bean;

public class KdsTerminal
{
	/**
	 * fdiKdsid and fdiOgnid are String, even though the int fields fdiKdsspare and fdiOrder share
	 * the same fdi prefix, so their values are not parsed here.
	 */
	private String fdiKdsid;
	private String fdiOgnid;
	private String fdcKdsno;
	private String fdcKdsname;
	private int fdiKdsspare;
	/**
	 * An int, so an unset terminal reports status 0.
	 */
	private int fdbStatus;
	private int fdiOrder;
	private String fdcAddress;
	private String fdcprintip;
	private int fdiprintbrand;
	private String fdcprintbrandname;
	/**
	 * One String holds all lines, and any list it encodes is neither split nor checked here.
	 */
	private String lines;
	
	
	public String getLines() {
        return lines;
    }


    
    public void setLines(String lines) {
        this.lines = lines;
    }


    public int getFdiprintbrand()
    {
        return fdiprintbrand;
    }
    
    
    public void setFdiprintbrand(int fdiprintbrand)
    {
        this.fdiprintbrand = fdiprintbrand;
    }
    
    
    public String getFdcprintbrandname()
    {
        return fdcprintbrandname;
    }
    
    
    public void setFdcprintbrandname(String fdcprintbrandname)
    {
        this.fdcprintbrandname = fdcprintbrandname;
    }
    
    public String getFdiKdsid()
	{
		return fdiKdsid;
	}

	
	public void setFdiKdsid(String fdiKdsid)
	{
		this.fdiKdsid = fdiKdsid;
	}

	public String getFdiOgnid()
	{
		return fdiOgnid;
	}

	
	public void setFdiOgnid(String fdiOgnid)
	{
		this.fdiOgnid = fdiOgnid;
	}

	public String getFdcKdsno()
	{
		return fdcKdsno;
	}

	public void setFdcKdsno(String fdcKdsno)
	{
		this.fdcKdsno = fdcKdsno;
	}

	public String getFdcKdsname()
	{
		return fdcKdsname;
	}

	public void setFdcKdsname(String fdcKdsname)
	{
		this.fdcKdsname = fdcKdsname;
	}

	public int getFdiKdsspare()
	{
		return fdiKdsspare;
	}

	public void setFdiKdsspare(int fdiKdsspare)
	{
		this.fdiKdsspare = fdiKdsspare;
	}

	public int getFdbStatus()
	{
		return fdbStatus;
	}

	public void setFdbStatus(int fdbStatus)
	{
		this.fdbStatus = fdbStatus;
	}

	public int getFdiOrder()
	{
		return fdiOrder;
	}

	public void setFdiOrder(int fdiOrder)
	{
		this.fdiOrder = fdiOrder;
	}

	public String getFdcAddress()
	{
		return fdcAddress;
	}

	public void setFdcAddress(String fdcAddress)
	{
		this.fdcAddress = fdcAddress;
	}


    
    public String getFdcprintip()
    {
        return fdcprintip;
    }


    
    public void setFdcprintip(String fdcprintip)
    {
        this.fdcprintip = fdcprintip;
    }
}
