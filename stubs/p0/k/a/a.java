// Stand-in for androidx.emoji's EmojiCompat (androidx.emoji:emoji, not served) under the name the
// app's code uses: d(config) = init, nested c = Config, d = InitCallback. No font is downloaded;
// init reports success at once and emoji are left to the system font.
package p0.k.a;

import java.util.ArrayList;
import java.util.List;

public class a {
    public static volatile a instance;
    public final c config;

    private a(c config) {
        this.config = config;
    }

    /** init(config) */
    public static a d(c config) {
        if (instance == null) {
            instance = new a(config);
            for (d callback : config.callbacks) {
                callback.b();
            }
        }
        return instance;
    }

    /** EmojiCompat.Config */
    public abstract static class c {
        public boolean replaceAll;
        public final List<d> callbacks = new ArrayList<>();

        /** setReplaceAll */
        public c b(boolean replaceAll) {
            this.replaceAll = replaceAll;
            return this;
        }

        /** registerInitCallback */
        public c a(d callback) {
            callbacks.add(callback);
            return this;
        }
    }

    /** EmojiCompat.InitCallback: a = onFailed, b = onInitialized */
    public abstract static class d {
        public void a(Throwable throwable) {
        }

        public void b() {
        }
    }
}
