/*
 * Keeps the intercity pickup and drop-off modes as an enum of string code and display name. getMap
 * turns the modes into a code-to-name map in declaration order, for example for a picker.
 */
package com.zalnonix.chuangyuandriver.main.enums;

import java.util.LinkedHashMap;

public interface PickupTypeEnum {

    /**
     * 城际班次的接送方式（shuttleType）："0" 定点上下车，"1" 上门接，"2" 送上门，"3" 上门接送
     */
    enum Type {
        NONE("0", "定点上下车"),
        ONLYSTART("1", "上门接"),
        ONLYEND("2", "送上门"),
        BOTH("3", "上门接送");

        private final String key;
        private final String value;

        Type(String key, String value) {
            this.key = key;
            this.value = value;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }

        /**
         * 接送方式编码到名称，按声明顺序
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (Type item : Type.values()) {
                map.put(item.getKey(), item.getValue());
            }
            return map;
        }
    }
}
