/*
 * Turns the ids of R.layout.fragment_filter into extension properties on any Fragment. Each read
 * calls find again, so nothing is cached, and the property's type is the type findViewById's
 * result is cast to.
 */
package kotlinx.android.synthetic.main.fragment_filter

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.Fragment
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import ir.elrara.app.presentation.common.view.HichEditSpinnerView
import ir.elrara.app.presentation.common.view.HichFilterSpinnerView
import ir.elrara.app.presentation.common.view.HichRadioButtonLayout

// The views of R.layout.fragment_filter, found by id in the fragment's view.
private fun <T : View> Fragment.find(id: Int): T = requireView().findViewById(id)

/**
 * requireView throws IllegalStateException before the fragment's view is created or after it is
 * destroyed, so these properties can be read only while the view exists.
 */
val Fragment.toolbarContainer: LinearLayout get() = find(R.id.toolbarContainer)
val Fragment.closeFiltersBtn: ImageView get() = find(R.id.closeFiltersBtn)
val Fragment.resetFiltersBtn: TextView get() = find(R.id.resetFiltersBtn)
val Fragment.mortgageSpinnerView: HichEditSpinnerView get() = find(R.id.mortgageSpinnerView)
val Fragment.monthlyRentSpinnerView: HichEditSpinnerView get() = find(R.id.monthlyRentSpinnerView)
val Fragment.showHigherPricesBtn: LinearLayout get() = find(R.id.showHigherPricesBtn)
/**
 * Each row and its switch are looked up by separate ids, so a listener or checked state set on one
 * view applies to that view only.
 */
val Fragment.showHigherPricesSwitch: SwitchCompat get() = find(R.id.showHigherPricesSwitch)
val Fragment.hideLowerPricesBtn: LinearLayout get() = find(R.id.hideLowerPricesBtn)
val Fragment.hideLowerPricesSwitch: SwitchCompat get() = find(R.id.hideLowerPricesSwitch)
val Fragment.roomsQuantityRadioBtn: HichRadioButtonLayout get() = find(R.id.roomsQuantityRadioBtn)
/**
 * The start and end of the area range are two spinners, each found by its own id.
 */
val Fragment.startAreaRangeSpinner: HichFilterSpinnerView get() = find(R.id.startAreaRangeSpinner)
val Fragment.endAreaRangeSpinner: HichFilterSpinnerView get() = find(R.id.endAreaRangeSpinner)
val Fragment.buildingAgeSpinner: HichFilterSpinnerView get() = find(R.id.buildingAgeSpinner)
/**
 * These seven buttons and doFilterBtn are HichButtons, so their look follows setStyle, and
 * hasStyle tests their style mask.
 */
val Fragment.isEmptyBtn: HichButton get() = find(R.id.isEmptyBtn)
val Fragment.isSuitableForUnmarriedBtn: HichButton get() = find(R.id.isSuitableForUnmarriedBtn)
val Fragment.isPetsOkBtn: HichButton get() = find(R.id.isPetsOkBtn)
val Fragment.hasParkingBtn: HichButton get() = find(R.id.hasParkingBtn)
val Fragment.hasBalconyBtn: HichButton get() = find(R.id.hasBalconyBtn)
val Fragment.hasWarehouseBtn: HichButton get() = find(R.id.hasWarehouseBtn)
val Fragment.hasElevatorBtn: HichButton get() = find(R.id.hasElevatorBtn)
val Fragment.doFilterBtn: HichButton get() = find(R.id.doFilterBtn)
