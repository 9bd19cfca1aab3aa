// Stand-in for mvvmlight (com.kelin.mvvmlight), not served: a command that runs its action.
package com.kelin.mvvmlight.command;

/**
 * 命令：execute() 运行构造时给的动作。
 */
public class ReplyCommand<T> {

    private BindingAction execute;
    private BindingConsumer<T> consumer;

    public ReplyCommand(BindingAction execute) {
        this.execute = execute;
    }

    public ReplyCommand(BindingConsumer<T> execute) {
        this.consumer = execute;
    }

    public void execute() {
        if (execute != null) {
            execute.call();
        }
    }

    public void execute(T parameter) {
        if (consumer != null) {
            consumer.call(parameter);
        } else if (execute != null) {
            execute.call();
        }
    }
}
