/*
 * Parsed reply of a KDS server call; list stays JSON text for the caller to parse into its own
 * element type. The test shows a code of "1" being treated as a failure even when a list is
 * present.
 */
package com.norsavan.inte.kds_pz.bean;

/**
 * kds服务返回内容：code "0" 为成功，list 是返回的 JSON 数组文本
 */
public class ResultBean {
    private String code;
    private String msg;
    private String list;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public String getList() {
        return list;
    }

    public void setList(String list) {
        this.list = list;
    }
}
