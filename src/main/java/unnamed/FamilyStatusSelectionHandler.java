/*
 * Receives the clicked button for three choice groups on the profile details form, and kind picks
 * the group. Kinds 1 and 2 compare the clicked id with each button of their group and clear that
 * group's inline error only on a match. Kind 0 first shows the child count question and its label.
 * It then sets the question text according to the marital button that was clicked. For any other
 * id it hides both views again. The marital status error is cleared only when a text was chosen.
 * Views are looked up again on every call through _$_findCachedViewById.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import app.profile.details.ProfileDetailsFragment;

import ir.elrara.app.R;
import ir.elrara.app.presentation.common.view.HichButton;
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Click callback for the profile details choice buttons. It receives the clicked HichButton and
 * returns Unit.INSTANCE on every path. The owner must be a ProfileDetailsFragment.
 */
public final class FamilyStatusSelectionHandler extends Lambda implements Function1 {
    /**
     * Group selector: 0 marital status, 1 child count, 2 pet ownership.
     */
    public final int kind;
    /**
     * Cast to ProfileDetailsFragment at each use.
     */
    public final Object owner;

    public FamilyStatusSelectionHandler(int n, Object object) {
        // Arity 1 matches the single clicked-button argument of invoke.
        super(1);
        this.kind = n;
        this.owner = object;
    }

    @Override
    public final Object invoke(Object object) {
        int n = this.kind;
        if (n != 0) {
            if (n != 1) {
                if (n != 2) {
                    // Kinds other than 0 to 2 throw a NullPointerException.
                    throw null;
                }
                // kind 2: pet ownership buttons clear the pet error
                HichButton button = (HichButton) object;
                int id = button.getId();
                HichButton hasPetBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.hasPetBtn);
                // Ids are compared rather than instances; a match on either hasPetBtn or
                // hasNotPetBtn falls through to the clearing code.
                if (id != hasPetBtn.getId()) {
                    HichButton hasNotPetBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.hasNotPetBtn);
                    if (id != hasNotPetBtn.getId()) {
                        // A button outside the group leaves the error as it is.
                        return Unit.INSTANCE;
                    }
                }
                ProfileDetailsFragment fragment = (ProfileDetailsFragment) this.owner;
                View errorLayout = fragment._$_findCachedViewById(R.id.hasPetErrorLayout);
                // Called with false and an empty message, the same arguments used on every
                // clearing path in this method.
                fragment.showFieldError(errorLayout, false, "");
                return Unit.INSTANCE;
            }
            // kind 1: child count buttons clear the child count error
            HichButton button = (HichButton) object;
            int id = button.getId();
            HichButton noChildBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.noChildBtn);
            // Checks the five child buttons in order (none, one, two, three, four or more), and
            // the first match skips the rest; only a miss on all five returns early.
            if (id != noChildBtn.getId()) {
                HichButton oneChildBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.oneChildBtn);
                if (id != oneChildBtn.getId()) {
                    HichButton twoChildBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.twoChildBtn);
                    if (id != twoChildBtn.getId()) {
                        HichButton threeChildBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.threeChildBtn);
                        if (id != threeChildBtn.getId()) {
                            HichButton plus4ChildBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.plus4ChildBtn);
                            if (id != plus4ChildBtn.getId()) {
                                return Unit.INSTANCE;
                            }
                        }
                    }
                }
            }
            ProfileDetailsFragment fragment = (ProfileDetailsFragment) this.owner;
            View errorLayout = fragment._$_findCachedViewById(R.id.childCountErrorLayout);
            fragment.showFieldError(errorLayout, false, "");
            return Unit.INSTANCE;
        }
        // kind 0: marital status buttons show or hide the child count question
        HichButton button = (HichButton) object;
        ProfileDetailsFragment fragment = (ProfileDetailsFragment) this.owner;
        int childCountRadio = R.id.childCountRadio;
        HichRadioButtonLayout radioLayout = (HichRadioButtonLayout) fragment._$_findCachedViewById(childCountRadio);
        // 0 is View.VISIBLE. Both views are made visible before the id is checked, so the married
        // and single paths leave them shown.
        radioLayout.setVisibility(0);
        int childCountTv = R.id.childCountTv;
        TextView childCountView = (TextView) fragment._$_findCachedViewById(childCountTv);
        childCountView.setVisibility(0);
        int id = button.getId();
        HichButton marriedBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.marriedBtn);
        TextView childCountText;
        int textId;
        // Married asks the family child count question; the single female and single male buttons
        // share the roommate count question.
        if (id == marriedBtn.getId()) {
            childCountText = (TextView) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(childCountTv);
            textId = R.string.child_count_family_question;
        } else {
            HichButton singleFemaleBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.singleFemaleBtn);
            if (id != singleFemaleBtn.getId()) {
                HichButton singleMaleBtn = (HichButton) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(R.id.singleMaleBtn);
                if (id != singleMaleBtn.getId()) {
                    // Any other button undoes the earlier reveal with 8 (View.GONE) and returns
                    // without touching the marital status error.
                    HichRadioButtonLayout hiddenRadio = (HichRadioButtonLayout) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(childCountRadio);
                    hiddenRadio.setVisibility(8);
                    TextView hiddenText = (TextView) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(childCountTv);
                    hiddenText.setVisibility(8);
                    return Unit.INSTANCE;
                }
            }
            childCountText = (TextView) ((ProfileDetailsFragment) this.owner)._$_findCachedViewById(childCountTv);
            textId = R.string.roommate_count_question;
        }
        // Both matched paths reach here with childCountText and textId set, and the string is
        // resolved from resources on each click.
        childCountText.setText(((ProfileDetailsFragment) this.owner).getString(textId));
        ProfileDetailsFragment errorOwner = (ProfileDetailsFragment) this.owner;
        View errorLayout = errorOwner._$_findCachedViewById(R.id.maritalStatusErrorLayout);
        // Runs only after a married or single button, so an unrecognised id never clears this
        // error.
        errorOwner.showFieldError(errorLayout, false, "");
        return Unit.INSTANCE;
    }
}
