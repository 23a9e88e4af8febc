package q0.c.a.e.g;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

/** BottomSheetDialogFragment. */
public class d extends BottomSheetDialogFragment {
}
