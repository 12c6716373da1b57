// Stand-in for the app's backend: one request and the parameter helpers its handlers share.
package backend;

import java.util.Map;

/** One request: the endpoint name (path under the base), its parameters and body. */
final class Req {
    final State st;
    final String name;
    final String path;
    final Map<String, String> params;
    final byte[] body;
    final String contentType;

    Req(State st, String name, String path, Map<String, String> params, byte[] body, String contentType) {
        this.st = st;
        this.name = name;
        this.path = path;
        this.params = params;
        this.body = body;
        this.contentType = contentType;
    }

    /** The parameter, or "" when absent. */
    String get(String key) {
        String v = params.get(key);
        return v == null ? "" : v.trim();
    }

    /** A value the app URL-encoded itself, decoded once more. */
    String dec(String key) {
        return BackendServer.urlDecode(get(key)).trim();
    }

    /** A number typed or computed by the app, read leniently ("6.", ".5"). */
    double num(String key) {
        try {
            return Double.parseDouble(get(key));
        } catch (NumberFormatException e) {
            throw new BackendServer.Fail("请输入正确的金额");
        }
    }

    /** The user named by user_id. */
    State.User user() {
        return userOf("user_id");
    }

    State.User userOf(String key) {
        State.User u = st.users.get(get(key));
        if (u == null) {
            throw new BackendServer.Fail("用户不存在");
        }
        return u;
    }
}
