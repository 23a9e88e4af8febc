// Stand-in for androidx.emoji's FontRequestEmojiCompatConfig (androidx.emoji:emoji, not served)
// under the name the app's code uses: keeps the context and the font request.
package p0.k.a;

import android.content.Context;

import androidx.core.provider.FontRequest;

public class e extends a.c {
    public final Context context;
    public final FontRequest request;

    public e(Context context, FontRequest request) {
        this.context = context.getApplicationContext();
        this.request = request;
    }
}
