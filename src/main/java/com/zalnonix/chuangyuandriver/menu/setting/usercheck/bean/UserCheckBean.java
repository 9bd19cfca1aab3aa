/*
 * Describes one self-check problem row with a title, explanatory text, button label and action
 * code, all fixed at construction and read only through getters.
 */
package com.zalnonix.chuangyuandriver.menu.setting.usercheck.bean;

import java.io.Serializable;

/**
 * 自检的一项异常：标题、说明、按钮文字和按钮要做的事（execute：0 定位设置，1 网络设置，2 重连推送，3 回首页出车，
 * 4/5 应用详情设置）。整个列表放进 Intent 传给 UserCheckActivity，所以可序列化。
 */
public class UserCheckBean implements Serializable {
    private String title;
    private String content;
    private String btnText;
    /**
     * Values outside the codes listed in the class comment are stored without any check.
     */
    private int execute;

    public UserCheckBean(String title, String content, String btnText, int execute) {
        this.title = title;
        this.content = content;
        this.btnText = btnText;
        this.execute = execute;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getBtnText() {
        return btnText;
    }

    public int getExecute() {
        return execute;
    }
}
