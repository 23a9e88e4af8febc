package kotlinx.android.synthetic.main.fragment_main_base

import androidx.fragment.app.Fragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import ir.elrara.app.R

// What kotlin-android-extensions generates for the layout fragment_main_base: its views, found by id.
val Fragment.bottomNavigationView: BottomNavigationView
    get() = requireView().findViewById(R.id.bottomNavigationView)
