/*
 * Request bean for querying line dispatch records: it carries a start date string, an all-line
 * value, an id and optional paging values. Its constructors fill growing subsets of these fields.
 */
package com.zalnonix.chuangyuandriver.main.params;

import com.zalnonix.common.http.ParamNames;
import com.zalnonix.common.ui.bean.BaseBean;

public class LineDispatchParams extends BaseBean {

    private String startDateStr;

    private String allLine;

    private int id;


    /**
     * ParamNames maps this field to the request parameter name page; as an Integer it stays null
     * unless the four-argument constructor or a setter supplies it.
     */
    @ParamNames(value = "page")
    private  Integer page;
    @ParamNames(value = "limit")
    private Integer limit;


    public LineDispatchParams() {
    }

    public LineDispatchParams(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    /**
     * Leaves id at 0 and both paging values null.
     */
    public LineDispatchParams(String startDateStr, String allLine) {
        this.startDateStr = startDateStr;
        this.allLine = allLine;
    }

    /**
     * The only constructor that sets paging; id still stays at its default of 0.
     */
    public LineDispatchParams(String startDateStr, String allLine, Integer page, Integer limit) {
        this.startDateStr = startDateStr;
        this.allLine = allLine;
        this.page = page;
        this.limit = limit;
    }

    public String getStartDateStr() {
        return startDateStr;
    }

    public void setStartDateStr(String startDateStr) {
        this.startDateStr = startDateStr;
    }

    public String getAllLine() {
        return allLine;
    }

    public void setAllLine(String allLine) {
        this.allLine = allLine;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public Integer getPage() {
        return page;
    }

    public void setPage(Integer page) {
        this.page = page;
    }

    public Integer getLimit() {
        return limit;
    }

    public void setLimit(Integer limit) {
        this.limit = limit;
    }
}
