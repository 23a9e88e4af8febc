/*
 * Callback that receives a DialogFragment when a result is reported.
 */
package ixvoNex.main.listener;

import androidx.fragment.app.DialogFragment;

public interface ResultCallback {
    void onResult(DialogFragment bundle);
}
