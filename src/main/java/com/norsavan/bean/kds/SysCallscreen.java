package com.norsavan.bean.kds;

/**
 * 叫号屏；KdsBaseData 只用到它的名字
 */
public class SysCallscreen {
}
