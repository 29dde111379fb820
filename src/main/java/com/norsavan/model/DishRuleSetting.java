package com.norsavan.model;

/**
 * 菜品规则设置；KdsBaseData 只用到它的名字
 */
public class DishRuleSetting {
}
