/*
 * Binds the filter form's widgets to FilterViewModel state. Arguments seed the view model, each
 * widget starts from its stored value or index, and user changes are written back into
 * viewModel.filter or its setters. onViewCreated must apply the filter_model argument before
 * setupFilterSpinners, because the setup reads viewModel.filter and the stored indexes to choose
 * the first selections. LiveData observers push the minimum and maximum values, the range options
 * and the active-filter flag back into the views. Several listeners in other classes receive this
 * fragment plus an integer code that picks the control they handle.
 */
package app.filter.binding

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.AppCompatSpinner
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import ir.elrara.app.R
import ir.elrara.app.presentation.common.view.HichButton
import presentation.common.adapter.FilteredArrayAdapter
import app.filter.model.FilterModel
import app.ui.filter.FilterOptions
import app.ui.callback.SelectionListener as FilterCallback
import app.ui.callback.LoadCallback as FilterDialogCallback
import ir.elrara.app.presentation.ui.filter.viewmodel.FilterViewModel
import kotlinx.android.synthetic.main.fragment_filter.*
import unnamed.FilterCheckboxClickListener
import unnamed.FilterClickListener
import unnamed.FilterPriceCheckListener
import unnamed.FilterToggleClickListener
import unnamed.RangeSpinnerClickListener

class FilterFragment : HiltBaseFragmentCompat(R.layout.fragment_filter) {
    companion object

    /**
     * Set in onAttach from the parent fragment when it implements each interface. Under
     * FilterDialogFragment, both point to that dialog, which passes the calls upward.
     */
    @JvmField var dialogCallback: FilterDialogCallback? = null
    @JvmField var filterCallback: FilterCallback? = null
    /**
     * Assigned inside setupFilterSpinners. Reading these before that method has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var endAreaAdapter: ArrayAdapter<String>
    lateinit var areaStartRangeArrayAdapter: ArrayAdapter<String>
    lateinit var endAreaSpinner: AppCompatSpinner
    /**
     * The owner producer returns this fragment, so each FilterFragment gets its own view model
     * instead of sharing its parent's.
     */
    val viewModel by viewModels<FilterViewModel>({ this as Fragment })

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is FilterCallback) {
            filterCallback = parentFragment as FilterCallback
        }
        if (parentFragment is FilterDialogCallback) {
            dialogCallback = parentFragment as FilterDialogCallback
        }
    }

    /**
     * When opened from FilterDialogFragment, the screen_name argument is null. Once onViewCreated
     * has stored it, this returns Filter.
     */
    override fun getScreenName(): String {
        return viewModel.query ?: "Filter"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The argument is copied again before applyFilter, so the view model does not hold the
        // bundle's own instance.
        arguments?.let {
            it.get("filter_model")?.let { filterModel ->
                viewModel.applyFilter((filterModel as FilterModel).copy())
            }
        }
        viewModel.query = arguments?.getString("screen_name")
        // Computed after the argument filter is applied and before the observer below is attached,
        // so the reset button's first state reflects the incoming filter.
        viewModel.updateHasActiveFilters()
        arguments?.let {
            // getBoolean gives false when header is absent, which hides the toolbar.
            // FilterDialogFragment always passes true.
            val isHeader = it.getBoolean("header")
            toolbarContainer.isVisible = isHeader
        }
        viewModel.hasActiveFiltersLive.observe(viewLifecycleOwner) {
            resetFiltersBtn.isVisible = it
        }
        setupFilterSpinners()
        // Done hands a copy of the edited filter to the caller; close only closes.
        doFilterBtn.setOnClickListener(FilterClickListener(0, this))
        // Closing reports onLoaded, the same signal the dialog sends on the back key and on
        // dismissal, and passes no filter.
        closeFiltersBtn.setOnClickListener { dialogCallback?.onLoaded() }
        resetFiltersBtn.setOnClickListener(FilterClickListener(2, this))
    }

    fun setupFilterSpinners() {
        // Deposit
        mortgageSpinnerView.run {
            val depositAdapter = FilteredArrayAdapter<String>(
                requireContext(), R.layout.custom_dropdown, R.id.item,
                ArrayList(FilterOptions.depositLabels)
            )
            `setAdapter$Address_2_0_9_release`(depositAdapter)
            // Marks the preset that matches the stored index. Labels and depositValues are read by
            // the same position, so the two lists must stay aligned.
            depositAdapter.selectedPosition = viewModel.fromValueIndex
            setOnDropDownItemClickListener { page: Int ->
                viewModel.setMinValue(FilterOptions.depositValues[page])
                viewModel.fromValueIndex = page
            }
            // Typed text keeps only its digits, so 1,500,000 becomes 1500000, and a minus sign is
            // dropped as well. Text with no digits, or too long for a Long, gives null, which
            // setMinValue receives. The highlighted preset is then re-read from fromValueIndex.
            setOnFocusClearedListener { text ->
                val input = text.replace(Regex("[\\D]"), "")
                viewModel.setMinValue(input.toLongOrNull())
                depositAdapter.selectedPosition = viewModel.fromValueIndex
            }
        }
        // Both a preset pick and typed input end here, so the primary text shows the formatted
        // stored minimum.
        viewModel.minValueLive.observe(viewLifecycleOwner) {
            val value = viewModel.minValueToDepositText(it)
            mortgageSpinnerView.`setPrimaryText$Address_2_0_9_release`(value)
        }
        // Monthly rent
        monthlyRentSpinnerView.run {
            val rentAdapter = FilteredArrayAdapter<String>(
                requireContext(), R.layout.custom_dropdown, R.id.item, ArrayList(FilterOptions.rentLabels)
            )
            `setAdapter$Address_2_0_9_release`(rentAdapter)
            rentAdapter.selectedPosition = viewModel.toValueIndex
            // Unlike the deposit listener, this one stores the index before setMaxValue runs.
            // rentLabels and rentValues are read by the same position.
            setOnDropDownItemClickListener { page: Int ->
                viewModel.toValueIndex = page
                viewModel.setMaxValue(FilterOptions.rentValues[page])
            }
            setOnFocusClearedListener { text ->
                val input = text.replace(Regex("[\\D]"), "")
                viewModel.setMaxValue(input.toLongOrNull())
                rentAdapter.selectedPosition = viewModel.toValueIndex
            }
        }
        viewModel.maxValueLive.observe(viewLifecycleOwner) {
            // The rent maximum is formatted with maxValueToDepositText.
            val value = viewModel.maxValueToDepositText(it)
            monthlyRentSpinnerView.`setPrimaryText$Address_2_0_9_release`(value)
        }
        // Show higher prices
        showHigherPricesSwitch.run {
            // isChecked is restored before the listener is attached, so the initial state does not
            // trigger FilterPriceCheckListener.
            isChecked = viewModel.filter.showHigherPrices
            setOnCheckedChangeListener(FilterPriceCheckListener(0, this@FilterFragment))
        }
        // The row button toggles the switch, which then fires the switch's own listener.
        showHigherPricesBtn.setOnClickListener { showHigherPricesSwitch.toggle() }
        // Hide lower prices
        hideLowerPricesSwitch.let {
            it.isChecked = viewModel.filter.hideLowerPrices
            it.setOnCheckedChangeListener(FilterPriceCheckListener(1, this))
        }
        hideLowerPricesBtn.setOnClickListener { hideLowerPricesSwitch.toggle() }

        // Rooms quantity
        roomsQuantityRadioBtn.apply {
            setOnRadioButtonChangedListener(RoomCountButtonsClickListener(this@FilterFragment) as (HichButton) -> Unit)
        }.apply {
            // roomBtn_1 is the default. Any roomsQuantity not equal to floorValues[0] through [4],
            // null included, keeps that button selected but writes null back into the filter. A
            // match selects its button and keeps its value. Branches are tried in order, so equal
            // entries in floorValues resolve to the earliest one.
            var checkedBtn = R.id.roomBtn_1
            val checkedValue: Int? = when (viewModel.filter.roomsQuantity) {
                FilterOptions.floorValues[0] -> FilterOptions.floorValues[0]
                FilterOptions.floorValues[1] -> {
                    checkedBtn = R.id.roomBtn_2; FilterOptions.floorValues[1]
                }
                FilterOptions.floorValues[2] -> {
                    checkedBtn = R.id.roomBtn_3; FilterOptions.floorValues[2]
                }
                FilterOptions.floorValues[3] -> {
                    checkedBtn = R.id.roomBtn_4; FilterOptions.floorValues[3]
                }
                FilterOptions.floorValues[4] -> {
                    checkedBtn = R.id.roomBtn_5; FilterOptions.floorValues[4]
                }
                else -> null
            }
            selectedButton = checkedBtn
            viewModel.filter.roomsQuantity = checkedValue
        }
        // Area range
        startAreaRangeSpinner.let { rangeView ->
            viewModel.leftOptionsLiveData.observe(viewLifecycleOwner) { options ->
                areaStartRangeArrayAdapter.clear()
                // This observer uses areaStartRangeArrayAdapter, which is assigned just below.
                // Observers run only once the view lifecycle has started, after this method
                // returns, so the adapter is set by then. Clearing and then adding replaces the
                // whole option list.
                areaStartRangeArrayAdapter.addAll(options)
            }
            val spinner = rangeView.`getSpinner$Address_2_0_9_release`()
            // The options go into a new ArrayList because ArrayAdapter's clear and addAll change
            // the list it was built on, which would otherwise be viewModel.leftOptions.
            areaStartRangeArrayAdapter = ArrayAdapter<String>(
                requireContext(), R.layout.custom_dropdown, R.id.item, ArrayList(viewModel.leftOptions)
            )
            spinner.adapter = areaStartRangeArrayAdapter
            rangeView.setOnClickListener(RangeSpinnerClickListener(0, spinner))
            spinner.setSelection(viewModel.floorIndex)
            // Set after the selection: the listener reads endAreaSpinner, which the block below sets.
            spinner.onItemSelectedListener = FirstSpinnerItemListener(rangeView, this)
        }
        endAreaRangeSpinner.let { rangeView ->
            viewModel.rightOptionsLiveData.observe(viewLifecycleOwner) { options ->
                endAreaAdapter.clear()
                // The end list is replaced on each update in the same way, using endAreaAdapter,
                // which is assigned a few lines down.
                endAreaAdapter.addAll(options)
            }
            val spinner = rangeView.`getSpinner$Address_2_0_9_release`()
            endAreaSpinner = spinner
            endAreaAdapter = ArrayAdapter<String>(
                requireContext(), R.layout.custom_dropdown, R.id.item, ArrayList(viewModel.rightOptions)
            )
            spinner.adapter = endAreaAdapter
            rangeView.setOnClickListener(RangeSpinnerClickListener(1, spinner))
            spinner.onItemSelectedListener = SecondSpinnerItemListener(rangeView, this)
            // The stored index becomes a position in the right list by subtracting floorIndex,
            // unless the index is 0. For example, areaIndex 5 with floorIndex 2 selects position
            // 3.
            spinner.setSelection(
                when (val areaIndex = viewModel.areaIndex) {
                    0 -> areaIndex
                    else -> areaIndex - viewModel.floorIndex
                }
            )
        }

        // Building Age
        buildingAgeSpinner.let { ageView ->
            val spinner = ageView.`getSpinner$Address_2_0_9_release`()
            spinner.adapter = ArrayAdapter<String>(
                requireContext(), R.layout.custom_dropdown, R.id.item, FilterOptions.ageLabels
            )
            ageView.setOnClickListener(FilterDropdownClickListener(spinner))
            spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long
                ) {
                    // Positions past ageLabels return early. A valid position also indexes
                    // ageValues, so that list must be at least as long. The position is kept in
                    // roomIndex, which the setSelection below restores.
                    val option = FilterOptions.ageLabels.getOrNull(position) ?: return
                    ageView.`setPrimaryText$Address_2_0_9_release`(option)
                    viewModel.roomIndex = position
                    viewModel.filter.buildingAge = FilterOptions.ageValues[position]
                    // Refreshes the active-filter flag that shows or hides the reset button.
                    viewModel.updateHasActiveFilters()
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                }
            }
            spinner.setSelection(viewModel.roomIndex)
        }
        // Is Empty
        isEmptyBtn.let {
            // Style 1 marks a set flag and 12 an unset one, and every flag button below uses the
            // same pair. FilterToggleClickListener receives the button, this fragment and a code
            // from 0 to 2 that names the flag.
            it.setStyle(if (viewModel.filter.isEmpty) 1 else 12)
            it.setOnClickListener(FilterToggleClickListener(0, it, this))
        }

        // For Unmarried
        isSuitableForUnmarriedBtn.let {
            it.setStyle(if (viewModel.filter.isSuitableForUnmarried) 1
            else 12)
            it.setOnClickListener(FilterToggleClickListener(1, it, this))
        }
        // Is Pets Ok
        isPetsOkBtn.let {
            it.setStyle(if (viewModel.filter.arePetsOk) 1 else 12)
            it.setOnClickListener(FilterToggleClickListener(2, it, this))
        }
        // Has Parking
        hasParkingBtn.let {
            it.setStyle(if (viewModel.filter.hasParking) 1 else 12)
            // The checkbox flags use FilterCheckboxClickListener with codes 0 to 3, for parking,
            // balcony, warehouse and elevator in that order.
            it.setOnClickListener(FilterCheckboxClickListener(0, it, this))
        }
        // Has Balcony
        hasBalconyBtn.let {
            it.setStyle(if (viewModel.filter.hasBalcony) 1 else 12)
            it.setOnClickListener(FilterCheckboxClickListener(1, it, this))
        }
        // Has Warehouse
        hasWarehouseBtn.let {
            it.setStyle(if (viewModel.filter.hasWarehouse) 1 else 12)
            it.setOnClickListener(FilterCheckboxClickListener(2, it, this))
        }
        // Has Elevator
        hasElevatorBtn.let {
            it.setStyle(if (viewModel.filter.hasElevatorOrLowerFloors) 1 else 12)
            it.setOnClickListener(FilterCheckboxClickListener(3, it, this))
        }
    }

}
