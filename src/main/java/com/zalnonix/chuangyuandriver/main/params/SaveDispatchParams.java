/*
 * Observable bean holding the parameters for saving a dispatch: a start and end time, a
 * start-dispatch string and a line id. Each getter is marked Bindable, and each setter calls
 * notifyPropertyChanged after it stores the value, so views bound to this object refresh when a
 * field changes. The four-argument constructor assigns the fields directly and sends no
 * notifications.
 */
package com.zalnonix.chuangyuandriver.main.params;

import androidx.databinding.Bindable;

import com.zalnonix.common.ui.bean.BaseBean;

/**
 * 保存发班参数
 */
public class SaveDispatchParams extends BaseBean {

    private long startTime;

    private long endTime;

    private String startDispatch;

    private int lineId;


    public SaveDispatchParams() {
    }

    public SaveDispatchParams(long startTime, long endTime, String startDispatch, int lineId) {
        this.startTime = startTime;
        this.endTime = endTime;
        this.startDispatch = startDispatch;
        this.lineId = lineId;
    }

    @Bindable
    public long getStartTime() {
        return startTime;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
        // The integer is the generated data-binding id of the changed property; each setter passes
        // its own id, so passing the wrong one would refresh a different bound view.
        notifyPropertyChanged(151);
    }

    @Bindable
    public long getEndTime() {
        return endTime;
    }

    public void setEndTime(long endTime) {
        this.endTime = endTime;
        notifyPropertyChanged(53);
    }

    @Bindable
    public String getStartDispatch() {
        return startDispatch;
    }

    public void setStartDispatch(String startDispatch) {
        this.startDispatch = startDispatch;
        notifyPropertyChanged(146);
    }

    @Bindable
    public int getLineId() {
        return lineId;
    }

    public void setLineId(int lineId) {
        this.lineId = lineId;
        notifyPropertyChanged(71);
    }

    @Override
    public String toString() {
        // Builds a debug string with startDispatch in single quotes; a null value prints as null.
        return "SaveDispatchParams{" +
                "startTime=" + startTime +
                ", endTime=" + endTime +
                ", startDispatch='" + startDispatch + '\'' +
                ", lineId=" + lineId +
                '}';
    }
}
