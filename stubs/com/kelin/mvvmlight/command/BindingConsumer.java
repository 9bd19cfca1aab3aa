// Stand-in for mvvmlight (com.kelin.mvvmlight), not served: an action that takes one value.
package com.kelin.mvvmlight.command;

/**
 * 带一个参数的动作：Messenger 的带类型接收者。
 */
public interface BindingConsumer<T> {
    void call(T t);
}
