/*
 * Captures HashMap<String, Object> as a Gson TypeToken subclass, so the full parameterized type is
 * available at runtime.
 */
package app.analytics;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

public final class MapTypeToken extends TypeToken<HashMap<String, Object>> {
}
