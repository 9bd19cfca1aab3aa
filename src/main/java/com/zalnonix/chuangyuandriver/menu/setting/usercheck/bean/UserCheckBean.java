package com.zalnonix.chuangyuandriver.menu.setting.usercheck.bean;

/**
 * 自检的一项结果：标题、说明、按钮文字和按钮要做的事（Constant.UserCheckStatus）
 */
public class UserCheckBean {
    private String title;
    private String content;
    private String btnText;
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
