// Stand-in for NewbieGuide (com.app.hubert.guide), not served: guide builder.
package com.app.hubert.guide.core;

import android.app.Activity;

import com.app.hubert.guide.model.GuidePage;

import java.util.ArrayList;
import java.util.List;

/**
 * 引导构建器。
 */
public class Builder {

    final Activity activity;
    String label;
    boolean alwaysShow;
    final List<GuidePage> pages = new ArrayList<>();

    public Builder(Activity activity) {
        this.activity = activity;
    }

    /**
     * 引导的标识，用于记录是否已显示过
     */
    public Builder setLabel(String label) {
        this.label = label;
        return this;
    }

    /**
     * false：同一 label 只显示一次
     */
    public Builder alwaysShow(boolean alwaysShow) {
        this.alwaysShow = alwaysShow;
        return this;
    }

    public Builder addGuidePage(GuidePage page) {
        pages.add(page);
        return this;
    }

    /**
     * This stub does not check the label. NewbieGuide's build() and show() throw
     * IllegalArgumentException when setLabel was never called.
     */
    public Controller build() {
        return new Controller(this);
    }

    /**
     * 构建并显示
     */
    public Controller show() {
        Controller controller = build();
        controller.show();
        return controller;
    }
}
