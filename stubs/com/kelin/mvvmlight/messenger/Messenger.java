// Stand-in for mvvmlight (com.kelin.mvvmlight), not served: messenger.Messenger, the app's
// in-process message bus.
//
// Semantics (taken from the app's callers):
// - register(recipient, token, action): action runs on send/sendNoMsg with an equal token.
// - register(recipient, token, Class<T>, consumer): consumer gets the object of send(obj, token)
//   when obj is an instance of the class.
// - register(recipient, action) has no separate token: the recipient object itself is the token
//   (the app registers register("2", ...) / register("timeOnline", ...) and sends send("2") /
//   send("timeOnline")).
// - send(token) and sendNoMsg(token) run the plain actions under that token.
// - send(obj, token) runs the typed consumers whose class matches obj, and the plain actions
//   under that token.
// - unregister(recipient) drops every registration made for that recipient (same object).
// Delivery is synchronous on the caller's thread, in registration order.
package com.kelin.mvvmlight.messenger;

import com.kelin.mvvmlight.command.BindingAction;
import com.kelin.mvvmlight.command.BindingConsumer;

import java.util.ArrayList;
import java.util.List;

/**
 * 进程内消息总线：按 token 登记接收者，同步派发。
 */
public class Messenger {

    private static final Messenger sDefault = new Messenger();

    private final List<Registration> registrations = new ArrayList<>();

    public static Messenger getDefault() {
        return sDefault;
    }

    public void register(Object recipient, BindingAction action) {
        add(new Registration(recipient, recipient, null, action, null));
    }

    public void register(Object recipient, Object token, BindingAction action) {
        add(new Registration(recipient, token, null, action, null));
    }

    public <T> void register(Object recipient, Object token, Class<T> tClass, BindingConsumer<T> consumer) {
        add(new Registration(recipient, token, tClass, null, consumer));
    }

    /**
     * 发送不带数据的消息：运行该 token 下的无参动作。
     */
    public void sendNoMsg(Object token) {
        for (Registration r : snapshot()) {
            if (r.action != null && equal(r.token, token)) {
                r.action.call();
            }
        }
    }

    /**
     * 只带 token 的发送，与 sendNoMsg 相同。
     */
    public void send(Object token) {
        sendNoMsg(token);
    }

    /**
     * 发送数据：类型相符的接收者收到 message，该 token 下的无参动作也会运行。
     */
    @SuppressWarnings("unchecked")
    public void send(Object message, Object token) {
        for (Registration r : snapshot()) {
            if (!equal(r.token, token)) {
                continue;
            }
            if (r.consumer != null) {
                if (message != null && r.type.isInstance(message)) {
                    ((BindingConsumer<Object>) r.consumer).call(message);
                }
            } else {
                r.action.call();
            }
        }
    }

    public void unregister(Object recipient) {
        synchronized (registrations) {
            for (int i = registrations.size() - 1; i >= 0; i--) {
                if (registrations.get(i).recipient == recipient) {
                    registrations.remove(i);
                }
            }
        }
    }

    private void add(Registration registration) {
        synchronized (registrations) {
            registrations.add(registration);
        }
    }

    // 派发期间接收者可能登记或注销，所以遍历副本
    private List<Registration> snapshot() {
        synchronized (registrations) {
            return new ArrayList<>(registrations);
        }
    }

    private static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    private static class Registration {
        final Object recipient;
        final Object token;
        final Class<?> type;
        final BindingAction action;
        final BindingConsumer<?> consumer;

        Registration(Object recipient, Object token, Class<?> type, BindingAction action, BindingConsumer<?> consumer) {
            this.recipient = recipient;
            this.token = token;
            this.type = type;
            this.action = action;
            this.consumer = consumer;
        }
    }
}
