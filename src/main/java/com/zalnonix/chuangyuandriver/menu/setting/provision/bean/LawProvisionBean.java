/*
 * Holds one clause or pricing-rule entry from the server: an id, its display name and the address
 * of the page that shows it. Once mapped it is read-only.
 */
package com.zalnonix.chuangyuandriver.menu.setting.provision.bean;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 条款（或计费规则）的名称和 H5 地址
 */
public class LawProvisionBean extends BaseBean {
    @ParamNames("id")
    private int id;
    @ParamNames("name")
    private String name;
    @ParamNames("url")
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getUrl() {
        return url;
    }
}
