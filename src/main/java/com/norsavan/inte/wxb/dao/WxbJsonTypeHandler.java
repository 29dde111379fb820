/*
 * Lets MyBatis store a List field as one JSON string column and read it back, using one shared
 * Gson instance. The generic base keeps the element Type so Gson can rebuild typed elements. The
 * two nested subclasses fix that Type through TypeToken and provide public no-argument
 * constructors, since the base constructor is package-private. A SQL NULL column reads back as
 * null, not as an empty list.
 */
package com.norsavan.inte.wxb.dao;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.norsavan.inte.wxb.bean.WxbOrder;
import com.norsavan.inte.wxb.bean.WxbOrderItem;

import java.lang.reflect.Type;
import java.sql.CallableStatement;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.List;

import org.apache.ibatis.type.BaseTypeHandler;
import org.apache.ibatis.type.JdbcType;

/**
 * 旺小宝数据的 bill_info、itemlist 以 sendToWxb 推送时的 Gson JSON 存为一列
 */
public class WxbJsonTypeHandler<T> extends BaseTypeHandler<List<T>> {

    private static final Gson gson = new Gson();

    private final Type type;

    WxbJsonTypeHandler(Type type) {
        this.type = type;
    }

    @Override
    public void setNonNullParameter(PreparedStatement ps, int i, List<T> parameter, JdbcType jdbcType) throws SQLException {
        // BaseTypeHandler calls this only for non-null lists and handles null parameters itself.
        ps.setString(i, gson.toJson(parameter));
    }

    @Override
    public List<T> getNullableResult(ResultSet rs, String columnName) throws SQLException {
        return parse(rs.getString(columnName));
    }

    @Override
    public List<T> getNullableResult(ResultSet rs, int columnIndex) throws SQLException {
        return parse(rs.getString(columnIndex));
    }

    @Override
    public List<T> getNullableResult(CallableStatement cs, int columnIndex) throws SQLException {
        return parse(cs.getString(columnIndex));
    }

    private List<T> parse(String json) {
        // Without the stored Type, Gson would build a list of maps rather than WxbOrder or
        // WxbOrderItem objects.
        return json == null ? null : gson.fromJson(json, type);
    }

    public static class Orders extends WxbJsonTypeHandler<WxbOrder> {
        public Orders() {
            // The anonymous TypeToken subclass keeps the generic argument at runtime, which
            // List.class alone cannot do.
            super(new TypeToken<List<WxbOrder>>() {}.getType());
        }
    }

    public static class Items extends WxbJsonTypeHandler<WxbOrderItem> {
        public Items() {
            super(new TypeToken<List<WxbOrderItem>>() {}.getType());
        }
    }
}
