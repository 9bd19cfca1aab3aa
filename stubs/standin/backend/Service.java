package standin.backend;

import java.util.HashMap;
import java.util.Map;

/**
 * One backend service (the Request's "service"): its methods, each with a handler and whether it needs a
 * logged-in token. Subclasses register their methods in the constructor with {@link #on} / {@link #onAuth}.
 */
public abstract class Service {

    public interface Handler {
        /** Returns the Result's data (null allowed) or throws Fail. */
        Object handle(Call call) throws Fail;
    }

    static class Method {
        final Handler handler;
        final boolean needsToken;

        Method(Handler handler, boolean needsToken) {
            this.handler = handler;
            this.needsToken = needsToken;
        }
    }

    protected final State state;
    private final Map<String, Method> methods = new HashMap<>();

    protected Service(State state) {
        this.state = state;
    }

    /** The service name as the app sends it (Api.SERVICE_*). */
    public abstract String name();

    /** A method that works without login. */
    protected void on(String method, Handler handler) {
        methods.put(method, new Method(handler, false));
    }

    /** A method that needs a live token (otherwise code 401). */
    protected void onAuth(String method, Handler handler) {
        methods.put(method, new Method(handler, true));
    }

    Method method(String name) {
        return methods.get(name);
    }
}
