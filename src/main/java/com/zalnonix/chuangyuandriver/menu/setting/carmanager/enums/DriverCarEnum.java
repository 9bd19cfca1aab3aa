/*
 * Defines the numbered audit states a driver's car can be in, each pairing a string code from "1"
 * to "6" with a Chinese display label; getMap turns the whole set into a code-to-label lookup that
 * the list screen reads.
 */
package com.zalnonix.chuangyuandriver.menu.setting.carmanager.enums;

import java.util.LinkedHashMap;

public interface DriverCarEnum {

    /**
     * 车辆审核状态
     */
    enum AuditStatus {
        /**
         * 待审核
         */
        Pending("1", "待审核"),
        /**
         * 审核中
         */
        FirstPass("2", "审核中"),
        /**
         * 审核失败
         */
        FirstNoPass("3", "审核失败"),
        /**
         * 审核成功
         */
        ReviewPass("4", "审核成功"),
        /**
         * 审核不通过
         */
        ReviewNoPass("5", "审核不通过"),
        /**
         * 冻结
         */
        Frozen("6", "冻结");

        private final String key;
        private final String value;

        AuditStatus(String key, String value) {
            this.key = key;
            this.value = value;
        }

        /**
         * Builds a new map on each call; LinkedHashMap keeps declaration order, so entries run
         * from code "1" to "6", and an unknown code looks up as null.
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (AuditStatus status : AuditStatus.values()) {
                map.put(status.getKey(), status.getValue());
            }
            return map;
        }

        public String getKey() {
            return key;
        }

        public String getValue() {
            return value;
        }
    }
}
