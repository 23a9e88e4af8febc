/*
 * Tests with one anchored regex whether text is made only of Arabic-block characters, a few extra
 * letter code points, zero-width non-joiner, right-to-left mark and plain spaces.
 */
package app.district.search;

import app.core.common.BaseViewModel;
import app.domain.model2.ProfileFormModel;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class PersianTextValidator extends BaseViewModel {

    public boolean isEnabled;
    public ProfileFormModel textListener;
    public boolean isLocked;

    public final boolean isPersian(CharSequence charSequence) {
        // Persian letters, zero-width non-joiner, right-to-left mark and spaces only
        String persianLetter = "^[\\u0600-\\u06FF\\uFB8A\\u067E\\u0686\\u06AF\\u200C\\u200F ]+$";
        Pattern p = Pattern.compile(persianLetter);
        Matcher m = p.matcher(charSequence);
        // Because of the ^ and $ anchors, find() must match the whole input, and the + quantifier
        // makes an empty sequence return false.
        return m.find();
    }

}
