// Stand-in for mvvmlight (com.kelin.mvvmlight), not served: a parameterless action.
package com.kelin.mvvmlight.command;

/**
 * 无参动作：Messenger 的无数据接收者、ReplyCommand 的动作。
 */
public interface BindingAction {
    void call();
}
