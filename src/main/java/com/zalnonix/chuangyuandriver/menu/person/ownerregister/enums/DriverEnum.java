/*
 * Maps driver audit states to the string codes "0" to "6" and their Chinese display labels. getMap
 * turns them into a code-to-label lookup.
 */
package com.zalnonix.chuangyuandriver.menu.person.ownerregister.enums;

import java.util.LinkedHashMap;

public interface DriverEnum {

    enum AuditStatus {
        Uncertified("0","未认证"),          //未认证
        Pending("1","待审核"),              //待审核
        FirstPass("2","审核中"),           //审核中
        FirstNoPass("3","审核不通过"),     //审核不通过
        ReviewPass("4","已认证"),          //已认证
        ReviewNoPass("5","审核不通过"),    //审核不通过
        Frozen("6","冻结")                 //冻结
        ;

        private final String key;
        private final String value;

        AuditStatus(String key, String value) {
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
         * Builds a fresh map on each call in declaration order, so the keys run "0" through "6".
         * FirstNoPass and ReviewNoPass share a label but have distinct keys, so both are kept.
         */
        public static LinkedHashMap<String, String> getMap() {
            LinkedHashMap<String, String> map = new LinkedHashMap<>();
            for (AuditStatus item : AuditStatus.values()) {
                map.put(item.getKey(), item.getValue());
            }
            return map;
        }
    }

}
