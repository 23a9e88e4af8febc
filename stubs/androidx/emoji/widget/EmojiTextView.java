// Stand-in for androidx.emoji's EmojiTextView (androidx.emoji:emoji, not served): a plain TextView,
// emoji are drawn by the system font.
package androidx.emoji.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

public class EmojiTextView extends TextView {
    public EmojiTextView(Context context) {
        super(context);
    }

    public EmojiTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
