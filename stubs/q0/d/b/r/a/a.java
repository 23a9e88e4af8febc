// Stand-in for the Mapbox Maps SDK's Expression (com.mapbox.mapboxsdk.style.expressions.Expression, named
// q0.d.b.r.a.a in this code): an operator with its arguments, turned into the style spec's array form by o().
package q0.d.b.r.a;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Builds expression trees of an operator plus argument expressions, and o() turns one into nested
 * arrays: a literal's or map's raw value goes in place, and every other argument recurses into its
 * own array. For example, c(d("n"), 2).o() gives ["==", ["get", "n"], 2].
 */
public class a {
    public final String operator;
    public final a[] arguments;

    public a(String operator, a... arguments) {
        this.operator = operator;
        this.arguments = arguments;
    }

    /** get */
    public static a d(String key) {
        return new a("get", new a_2(key));
    }

    /** has */
    public static a e(String key) {
        return new a("has", new a_2(key));
    }

    /** not */
    public static a l(a input) {
        return new a("!", input);
    }

    /** all */
    public static a b(a... input) {
        return new a("all", input);
    }

    /** switchCase */
    public static a n(a... input) {
        return new a("case", input);
    }

    /** lt */
    public static a j(a left, Number right) {
        return new a("<", left, new a_2(right));
    }

    /** eq */
    public static a c(a left, Number right) {
        return new a("==", left, new a_2(right));
    }

    /** rgb */
    public static a m(Number red, Number green, Number blue) {
        return new a("rgb", new a_2(red), new a_2(green), new a_2(blue));
    }

    /** linear */
    public static d h() {
        return new d("linear");
    }

    /** interpolate */
    public static a f(d interpolation, a number, g... stops) {
        List<a> args = new ArrayList<>();
        args.add(interpolation);
        args.add(number);
        for (g stop : stops) {
            args.add(stop.input);
            args.add(stop.output);
        }
        return new a("interpolate", args.toArray(new a[0]));
    }

    /** toArray */
    public Object[] o() {
        Object[] array = new Object[arguments.length + 1];
        array[0] = operator;
        for (int i = 0; i < arguments.length; i++) {
            a argument = arguments[i];
            array[i + 1] = argument instanceof h_2 ? ((h_2) argument).a() : argument.o();
        }
        return array;
    }

    static a wrap(Object value) {
        return value instanceof a ? (a) value : new a_2(value);
    }

    /** ValueExpression: a toValue */
    public interface h_2 {
        Object a();
    }

    /** ExpressionLiteral */
    public static class a_2 extends a implements h_2 {
        public final Object literal;

        public a_2(Object literal) {
            super("literal");
            this.literal = literal;
        }

        @Override
        public Object a() {
            return literal;
        }

        @Override
        public Object[] o() {
            return new Object[]{"literal", literal};
        }
    }

    /** ExpressionMap */
    public static class c extends a implements h_2 {
        public final Map<String, a> map;

        public c(Map<String, a> map) {
            super("");
            this.map = map;
        }

        @Override
        public Object a() {
            Map<String, Object> value = new HashMap<>();
            for (Map.Entry<String, a> entry : map.entrySet()) {
                a v = entry.getValue();
                value.put(entry.getKey(), v instanceof h_2 ? ((h_2) v).a() : v.o());
            }
            return value;
        }
    }

    /** Interpolator */
    public static class d extends a {
        public d(String operator, a... arguments) {
            super(operator, arguments);
        }
    }

    /** Option: key a, value b */
    public static class f {
        public final String a;
        public final a b;

        public f(String key, a value) {
            this.a = key;
            this.b = value;
        }
    }

    /** NumberFormatOption */
    public static class e extends f {
        public e(String key, a value) {
            super(key, value);
        }
    }

    /** Stop */
    public static class g {
        public final a input;
        public final a output;

        public g(Object input, Object output) {
            this.input = wrap(input);
            this.output = wrap(output);
        }
    }
}
