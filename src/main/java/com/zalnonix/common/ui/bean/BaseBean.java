package com.zalnonix.common.ui.bean;

import androidx.databinding.BaseObservable;

/**
 * 实体类基类：可观察，子类在 @Bindable 的 getter / setter 里 notifyPropertyChanged。
 */
public class BaseBean extends BaseObservable {
}
