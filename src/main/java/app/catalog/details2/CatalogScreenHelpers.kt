/*
 * Every function here only calls dismiss on the dialog it is given, and through the CatalogHelpers
 * facade Java callers can reach each one by its own name.
 */
@file:JvmName("CatalogHelpers")
@file:JvmMultifileClass
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST", "DEPRECATION")

package app.catalog.details2
import androidx.fragment.app.DialogFragment
import app.telviro.main.ui.TelviroDialog

/**
 * As an extension, this is called on the TelviroDialog itself rather than taking it as an
 * argument.
 */
fun TelviroDialog.dismissBottomSheet() {
    dismiss()
}

fun TelviroDialog.dismissSheetDialog() {
    dismiss()
}

// The telviro and wizard callbacks close the dialog.
fun handleBooked(dialog: TelviroDialog) = dialog.dismiss()

fun handleEdit(dialog: TelviroDialog) = dialog.dismiss()

/**
 * This takes any DialogFragment, so it is not limited to TelviroDialog.
 */
fun handleWizardBack(dialog: DialogFragment) = dialog.dismiss()

fun handleWizardClose(dialog: DialogFragment) = dialog.dismiss()

fun finishWizard(dialog: DialogFragment) = dialog.dismiss()

fun dismissWizard(dialog: DialogFragment) = dialog.dismiss()
