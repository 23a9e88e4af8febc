/*
 * Gathers the app's shared display helpers in one singleton: converting digits, mapping keys to
 * labels, picking colours, showing toasts, styling text spans, sharing catalog links, writing
 * relative-time labels, converting dp to pixels, finding dialers, formatting prices and hiding the
 * keyboard. Price display is split in two. One formatter turns an amount in jura into a short
 * number, and getPriceUnitLabel picks the unit word. Both use the same three thresholds, so a
 * caller that calls both gets a number and unit that agree. The toast, dpToPx and unit-label
 * helpers read App.appContext, so the application context must be set before they run. The short
 * aliases near the end only forward to the main methods.
 */
package app.analytics

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import ir.elrara.app.R
import ir.elrara.app.data.api.ServerType
import ir.elrara.app.presentation.App
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlin.math.floor
import kotlin.math.roundToInt
import kotlin.math.roundToLong

object FormatUtils {

    @JvmField
    val instance: FormatUtils = this

    /**
     * Unit thresholds in jura for thousand, million and billion. The largest, 1,000,000,000, still
     * fits in an Int, and the Long amounts are checked against ranges built from these values.
     */
    const val juraToHezarToman: Int = 1000
    const val juraToMiliyonToman: Int = 1000000
    const val juraToMiliardToman: Int = 1000000000

    /**
     * Keys are single-character strings, so lookups must call toString() on each Char. Only these
     * ten digits are mapped.
     */
    private val persianDigits = hashMapOf(
        "۰" to "0",
        "۱" to "1",
        "۲" to "2",
        "۳" to "3",
        "۴" to "4",
        "۵" to "5",
        "۶" to "6",
        "۷" to "7",
        "۸" to "8",
        "۹" to "9"
    )

    /**
     * Walks the input one character at a time. A mapped Persian digit is replaced by its Latin
     * digit and any other character is copied unchanged, so "۱۲a" becomes "12a". An empty input
     * returns an empty string.
     */
    fun toLatinDigits(number: String): String {
        var latinNumber = ""

        for (c in number.toCharArray()) {
            if (persianDigits.containsKey(c.toString())) {
                latinNumber += persianDigits[c.toString()]
            } else {
                latinNumber += c
            }
        }

        return latinNumber
    }

    /**
     * Maps server field and option keys to Persian display labels. A key that is not listed gives
     * null on lookup, and some different keys share the same label.
     */
    val TYPE_FILTER: Map<String, String> =
        hashMapOf(
            "all" to "همه",
            "wc" to "سرویس‌بهداشتی",
            "unit" to "واحد",
            "building" to "ساختمان",
            "saloon" to "سالن‌",
            "kitchen" to "آشپزخانه",
            "bedroom" to "اتاق",
            "has_warehouse" to "انباری",
            "has_elevator" to "آسانسور",
            "floor_qty" to "طبقه",
            "building_per_floor_unit_count" to "تعداد واحدهای طبقه",
            "building_floor_count" to "طبقات ساختمان",
            "arch_types" to "نوع معماری",
            "roman" to "رومی",
            "old" to "قدیمی",
            "arch_types_other" to "سایر معماری‌ها",
            "exterior_materials" to "جنس نما",
            "wooden" to "چوبی",
            "event_room_is_furnished" to "سالن همایش مبله",
            "commonplaces_situation" to "وضعیت مشاعات",
            "has_janitor" to "سرایدار",
            "dirty" to "مشاعات کثیف",
            "monthly_charge_amount" to "شارژ ماهیانه",
            "quantity" to "تعداد",
            "capacity" to "ظرفیت",
            "no_window" to "بدون پنجره",
            "views" to "چشم‌انداز",
            "city" to "شهر",
            "mountain" to "کوه",
            "alley" to "کوچه",
            "street" to "خیابان",
            "park" to "پارک",
            "yard" to "حیاط",
            "lake" to "دریاچه",
            "small" to "کوچک",
            "big" to "بزرگ",
            "none" to "هیچکدام",
            "next" to "بعدی",
            "flat" to "فلت (یک طبقه)",
            "duplex" to "دوبلکس",
            "triplex" to "تریپلکس",
            "other" to "سایر",
            "pool_size" to "اندازه استخر",
            "stone" to "سنگی",
            "ceramic" to "سرامیک",
            "mosaic" to "موزاییک",
            "parquet" to "پارکت",
            "laminate" to "لمینیت",
            "moquette" to "موکت",
            "cement" to "سیمان",
            "concrete" to "بتن",
            "clean" to "مشاعات تمیز",
            "brick" to "آجری",
            "glass" to "شیشه‌ای",
            "has_internal_warehouse" to "انباری داخل واحد",
            "outside_info" to "اطلاعات محله",
            "alley_length" to "عرض کوچه",
            "neighborhood_application" to "کاربری عمومی محله",
            "residential" to "مسکونی",
            "office" to "اداری",
            "commercial" to "تجاری",
            "neighborhood_application_other" to "سایر کاربری‌های محله",
            "has_tree" to "کوچه مشجر",
            "building_directions" to "جهت ساختمان",
            "both" to "هر دو",
            "building_verge" to "بر ساختمان",
            "one_verge" to "یک بر",
            "two_verge" to "دو بر",
            "three_verge" to "سه بر",
            "four_verge" to "چهار بر",
            "has_garden" to "برج باغ",
            "has_blocks" to "بیش از یک بلوک",
            "light_direction" to "نورگیر",
            "north" to "شمال",
            "east" to "شرق",
            "has_cctv" to "دوربین مدار بسته",
            "southerly" to "جنوبی",
            "north_southerly" to "شمالی/جنوبی",
            "street/alley" to "خیابان/کوچه",
            "room" to "اتاق",
            "city landscape" to "چشم انداز شهر",
            "bathroom_lavatory" to "حمام و دست‌شویی",
            "lobby_size" to "اندازه لابی",
            "restroom_door_materials" to "جنس در سرویس بهداشتی",
            "restroom_door_materials_other" to "سایر جنس‌های در سرویس بهداشتی",
            "surface_gas_brand" to "برند گاز رومیزی",
            "elevators" to "آسانسورها",
            "has_lobbyman" to "لابی‌من",
            "has_roof_garden" to "روف گاردن",
            "has_yard" to "حیاط",
            "yard_has_tree" to "حیاط مشجر",
            "yard_is_landscaped" to "محوطه سازی",
            "has_gym" to "سالن ورزش",
            "has_pool" to "استخر",
            "has_sauna" to "سونا",
            "has_dry_sauna" to "سونا خشک",
            "has_hot_tub" to "جکوزی",
            "has_event_room" to "سالن همایش",
            "has_social_gathering_room" to "سالن اجتماعات",
            "social_gathering_room_is_furnished" to "سالن اجتماعات مبله",
            "main_parking_qty" to "تعداد پارکینگ اصلی",
            "annoying_parking_qty" to "تعداد پارکینگ مزاحم",
            "guest_parking_qty" to "تعداد پارکینگ میهمان",
            "parking_floor" to "طبقه پارکینگ",
            "skeleton_type" to "نوع اسکلت ساختمان",
            "steel" to "فلزی",
            "social_types" to "جو ساختمان",
            "young" to "جوان",
            "mid_aged" to "میان سال",
            "religious" to "مذهبی",
            "pet_friendly" to "حیوان خانگی",
            "unit_outside_info" to "اطلاعات بیرون واحد",
            "door_type" to "نوع در",
            "normal" to "عادی",
            "anti_theft" to "ضد سرقت",
            "west" to "غرب",
            "south" to "جنوب",
            "patio" to "پاسیو",
            "floor_materials" to "جنس کف",
            "floor_materials_other" to "سایر جنس‌های کف",
            "terrace_qty" to "تعداد بالکن",

            "views_other" to "سایر نماها",
            "window_type" to "نوع پنجره",
            "one_layer" to "تک جداره",
            "two_layer" to " دوجداره",
            "has_central_antenna" to "آنتن مرکزی",
            "three_layer" to "سه جداره",
            "anti_theft_with_pass" to "ضد سرقت رمزدار",
            "has_guard" to "محافظ در",
            "has_cabinet" to "کابینت",
            "cabinet_materials" to "جنس کابینت",
            "mdf" to "ام دی اف",
            "cabinet_materials_other" to "سایر جنس‌های کابینت",
            "has_patio" to "پاسیو",
            "patio_has_roof" to "سقف پاسیو",
            "patio_remark" to "توضیحات پاسیو",
            "has_laundry_room" to "لاندری‌روم",
            "has_bbq" to "باربیکیو",
            "has_fire_alarm" to "سیستم هشدار آتش",
            "has_fire_extinguisher_system" to "سیستم اطفا حریق",
            "elevator_qty" to "تعداد آسانسور",
            "warehouse_size" to "اندازه انباری",
            "internal_warehouse_size" to "اندازه انباری داخلی واحد",
            "height" to "ارتفاع",
            "has_fireplace" to "شومینه",
            "has_balcony" to "بالکن",
            "has_medium_terrace" to "تراس متوسط",
            "has_large_terrace" to "تراس بزرگ",
            "washing_machine_brand" to "برند ماشین لباسشویی",
            "dishwasher_status" to "ماشین ظرفشویی",
            "dishwasher_brand" to "برند ماشین ظرفشویی",
            "gas_status" to "اجاق گاز",
            "gas_place_size" to "اندازه جای اجاق",
            "four_burner" to "چهار شعله",
            "five_burner" to "پنج شعله",
            "six_burner" to "شش شعله",
            "embedded_gas_size" to "اندازه اجاق توکار",
            "gas_brand" to "برند اجاق",
            "surface_gas_status" to "گاز رومیزی",
            "surface_gas_size" to "اندازه گاز رومیزی",
            "one_burner" to "تک شعله",
            "two_burner" to "دو شعله",
            "three_burner" to "سه شعله",
            "hood_status" to "هود",
            "hood_brand" to "برند هود",
            "oven_status" to "فر",
            "oven_brand" to "برند فر",
            "refrigerator_status" to "یخچال",
            "refrigerator_size" to "اندازه یخچال",
            "side" to "ساید بای ساید",
            "twin" to "دوقلو",
            "refrigerator_brand" to "برند یخچال",
            "is_matbakh" to "مطبخ",
            "northerly" to "شمالی",
            "door_materials" to "جنس در",
            "door_materials_other" to "سایر جنس‌های در",
            "has_irani_toilet" to "توالت ایرانی",
            "has_farangi_toilet" to "توالت فرنگی",
            "has_douche" to "دوش",
            "has_douche_room" to "اتاق دوش",
            "has_tub" to "وان",
            "has_embedded_drawer" to "کمد دیواری",
            "is_master" to "مستر روم",
            "cooling_brand" to "برند خنک کننده"
        )

    /**
     * Only indices 0 through 9 have an entry here.
     */
    private val colorCodes = hashMapOf(
        0 to "#3D343C",
        1 to "#3D3934",
        2 to "#383D34",
        3 to "#343D35",
        4 to "#343D39",
        5 to "#343C3D",
        6 to "#35383D",
        7 to "#3D3438",
        8 to "#3D3438",
        9 to "#35343D"
    )

    /**
     * Looks up the hex string for the index and parses it into a packed ARGB Int with
     * Color.parseColor.
     */
    fun getColorByIndex(index: Int): Int {
        val colorCode = colorCodes[index]
        return Color.parseColor(colorCode)
    }

    @JvmStatic
    fun showToast(message: String) {

        // Inflating with a null parent means the root layout params from the XML are not applied,
        // which is why the lint warning is suppressed.
        @SuppressLint("InflateParams") val layout = LayoutInflater.from(App.appContext)
            .inflate(R.layout.layout_toast, null)
        // Builds the toast from the application context, so no Activity is needed. As with any
        // Toast, the calling thread needs a Looper, which normally means the main thread.
        val toast = Toast(App.appContext)
        toast.view = layout
        toast.setGravity(Gravity.CENTER, 0, 0)

        toast.duration = Toast.LENGTH_LONG
        // The text is set after the view is attached but before show(), so the toast appears with
        // the message already in place.
        layout.findViewById<TextView>(R.id.message).text = message
        toast.show()
    }

    /**
     * Colours the characters from from up to but not including to, and enlarges them by 10
     * percent. The indices must lie within the input and satisfy from <= to, or setSpan throws.
     */
    fun makeColoredLargeSpan(
        input: String,
        from: Int,
        to: Int,
        color: Int
    ): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(input)
        val colorSpan = ForegroundColorSpan(color)
        val sizeSpan = RelativeSizeSpan(1.1f)
        // The INCLUSIVE_INCLUSIVE flag means text later inserted at either edge of the span also
        // takes the styling.
        spannableStringBuilder.setSpan(colorSpan, from, to, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(sizeSpan, from, to, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Same as makeColoredLargeSpan, except the range is made bold instead of coloured.
     */
    fun makeBoldLargeSpan(input: String, from: Int, to: Int): SpannableStringBuilder {
        val spannableStringBuilder = SpannableStringBuilder(input)
        val boldSpan = StyleSpan(Typeface.BOLD)
        val sizeSpan = RelativeSizeSpan(1.1f)
        spannableStringBuilder.setSpan(boldSpan, from, to, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        spannableStringBuilder.setSpan(sizeSpan, from, to, Spannable.SPAN_INCLUSIVE_INCLUSIVE)
        return spannableStringBuilder
    }

    /**
     * Shares a catalog link as plain text through the system chooser, and does nothing when the id
     * is empty.
     */
    fun shareCatalog(context: Context, catalogId: String, catalogTitle: String) {
        if (catalogId.isEmpty()) return
        // Picks the base address from ServerType.get(), then appends "catalog/" and the id. Any
        // value other than 0, 1 or 2 throws IllegalArgumentException before the intent is built.
        val url = StringBuilder().let { url ->
            url.append(
                when (ServerType.get()) {
                    0 -> "https://app.example/"
                    1 -> "https://staging.app.example/"
                    2 -> "https://dev.app.example/"
                    else -> throw IllegalArgumentException("Invalid Server Type")
                })
            url.append("catalog/")
            url.append(catalogId)
            url.toString()
        }

        with(Intent(Intent.ACTION_SEND)) {
            type = "text/plain"
            this.putExtra(
                Intent.EXTRA_TEXT,
                "$catalogTitle را در اپ نمونه ببین.\n$url"
            )
            // Wrapping the intent in createChooser shows the picker with a title from resources,
            // rather than letting the system reuse a default share target.
            context.startActivity(
                Intent.createChooser(
                    this,
                    context.getString(R.string.catalog_share_title)
                )
            )
        }
    }

    /**
     * Turns a server timestamp into a relative label. If parsing fails, comparedTime is used
     * instead, and if that is null as well, the result is an empty string.
     */
    fun getTimeAgoLabel(timestamp: String, comparedTime: Date? = null): String {
        // The pattern has no zone field, so the timestamp is read in the device's default time
        // zone. Locale.US keeps digit parsing independent of the user's locale.
        val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS", Locale.US)

        val catalogPublishTime: Date? = try {
            inputFormat.parse(timestamp)
        } catch (_: ParseException) {
            comparedTime
        }

        val nowDateTime = Date(System.currentTimeMillis())

        // A value of -1 means not computed. Both values stay -1 when no date is available, which
        // leads to the empty-string return below.
        var dayDifference = -1
        var hourDifference = -1

        if (catalogPublishTime != null) {
            val catToCal = Calendar.getInstance()
            catToCal.time = nowDateTime

            val catFromCal = Calendar.getInstance()
            catFromCal.time = catalogPublishTime

            // Differences of two or more calendar years are capped at 365 days
            dayDifference = when (catToCal[Calendar.YEAR] - catFromCal[Calendar.YEAR]) {
                0 -> catToCal[Calendar.DAY_OF_YEAR] - catFromCal[Calendar.DAY_OF_YEAR]
                // Across one year boundary, the days left in the publish year are added to today's
                // day-of-year. For example, a post on day 364 of a 365-day year, read on day 2,
                // gives 365 - 364 + 2 = 3.
                1 -> catFromCal.getActualMaximum(Calendar.DAY_OF_YEAR) - catFromCal[Calendar.DAY_OF_YEAR] + catToCal[Calendar.DAY_OF_YEAR]
                else -> 365
            }
        }

        if (catalogPublishTime != null)
            // Whole hours since publishing. Integer division truncates, so 11 h 59 min counts as
            // 11.
            hourDifference = ((nowDateTime.time - catalogPublishTime.time) / (1000 * 60 * 60)).toInt()

        return if (dayDifference == -1 || hourDifference == -1) ""
        else when (dayDifference) {
            // On the same calendar day, posts under 12 hours old get a separate label from older
            // ones.
            0 -> if (hourDifference < 12) "ساعاتی پیش" else "امروز"
            1 -> "دیروز"
            2 -> "۲ روز پیش"
            3 -> "۳ روز پیش"
            4 -> "۴ روز پیش"
            5 -> "۵ روز پیش"
            6 -> "۶ روز پیش"
            in Int.MIN_VALUE..12 -> "هفته پیش"
            in 13..19 -> "۲ هفته پیش"
            in 20..29 -> "۳ هفته پیش"
            in 30..59 -> "۱ ماه پیش"
            in 60..89 -> "۲ ماه پیش"
            in 90..119 -> "۳ ماه پیش"
            else -> "بیش از ۳ ماه پیش"
        }
    }

    /**
     * Multiplies by the screen density and rounds to the nearest pixel. At density 2.75, for
     * example, 10 dp becomes 27.5 and rounds to 28.
     */
    fun dpToPx(dp: Int): Int {
        val displayMetrics = App.appContext.resources.displayMetrics
        return (dp * displayMetrics.density).roundToInt()
    }

    /**
     * Lists the package of every activity that answers ACTION_DIAL. The list is not deduplicated,
     * so a package with several such activities appears more than once.
     */
    fun getDialerPackageNames(context: Context): List<String> {
        val result = arrayListOf<String>()
        val dialIntent = Intent()

        dialIntent.action = Intent.ACTION_DIAL
        for (info in context.packageManager.queryIntentActivities(dialIntent, 0)) {
            result.add(info.activityInfo.applicationInfo.packageName)
        }

        return result
    }


    /**
     * Amounts under a thousand are shown as they are. Thousands are cut down to whole units, so
     * 25,700 gives 25. Millions and billions keep one decimal cut toward zero, and the decimal is
     * dropped when it is zero.
     */
    fun formatPriceWithDecimals(jura: Long): String {
        var result = ""

        if (jura < juraToHezarToman) {
            result = jura.toString()
        }

        if (jura in juraToHezarToman..(juraToMiliyonToman - 1)) {
            result = floor(jura.toDouble() / juraToHezarToman).roundToLong().toString()
        }

        if (jura in juraToMiliyonToman..(juraToMiliardToman - 1)) {
            val now = floor((jura.toDouble() / juraToMiliyonToman) * 10) / 10.0
            // Tests whether the one-decimal value is whole. For 2,560,000, now is 2.5, and 3 * 10
            // = 30 differs from 25, so "2.5" is kept. For 3,000,000, now is 3.0, and 30 equals 30,
            // so "3" is used.
            result = if (now.roundToLong() * 10 == (now * 10).roundToLong())
                now.roundToLong().toString()
            else
                now.toString()
        }

        if (jura >= juraToMiliardToman) {
            val now = floor((jura.toDouble() / juraToMiliardToman) * 10) / 10.0
            result = if (now.roundToLong() * 10 == (now * 10).roundToLong())
                now.roundToLong().toString()
            else
                now.toString()
        }
        // The decimal point is shown as a comma, so 2.5 is displayed as "2,5".
        return result.replace(".", ",")
    }

    /**
     * Works like formatPriceWithDecimals, except that millions are rounded to the nearest whole
     * number with no decimal. For example, 2,560,000 gives 3. Billions still keep one cut-down
     * decimal.
     */
    fun formatPriceShort(jura: Long): String {
        var result = ""

        if (jura < juraToHezarToman) {
            result = jura.toString()
        }

        if (jura in juraToHezarToman..(juraToMiliyonToman - 1)) {
            result = floor(jura.toDouble() / juraToHezarToman).roundToLong().toString()
        }

        if (jura in juraToMiliyonToman..(juraToMiliardToman - 1)) {
            // roundToInt rounds half up, so 2,500,000 gives 3.
            result = (jura.toDouble() / juraToMiliyonToman).roundToInt().toString()
        }

        if (jura >= juraToMiliardToman) {
            val now = floor((jura.toDouble() / juraToMiliardToman) * 10) / 10.0
            result = if (now.roundToLong() * 10 == (now * 10).roundToLong())
                now.roundToLong().toString()
            else
                now.toString()
        }

        return result.replace(".", ",")
    }

    /**
     * Returns the unit resource that goes with the amount, using the same thresholds as the two
     * price formatters.
     */
    fun getPriceUnitLabel(jura: Long): String {
        return when {
            jura < juraToHezarToman -> {
                App.appContext.resources.getString(R.string.toman)
            }
            jura < juraToMiliyonToman -> {
                App.appContext.resources.getString(R.string.hezar_toman)
            }
            // After the first two branches, only amounts of a billion or more fail this range
            // check, so they get the billion label. Amounts in the million range fall through to
            // the else branch.
            jura !in juraToMiliyonToman..(juraToMiliardToman - 1) -> {
                if (jura >= juraToMiliardToman)
                    App.appContext.resources.getString(R.string.miliard_toman)
                else ""
            }
            else -> {
                App.appContext.resources.getString(R.string.milion_toman)
            }
        }
    }

    /**
     * Either argument may be null, and each step that needs a null one is skipped.
     */
    @JvmStatic
    fun hideKeyboard(context: Context?, view: View?) {
        (context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager)
            ?.hideSoftInputFromWindow(
                view?.rootView?.windowToken
                , 0
            )
        // Focus is cleared after the keyboard is hidden, so the view no longer holds input focus.
        view?.clearFocus()
    }

    // Other names the callers use for the members above
    fun showMessage(message: String) = showToast(message)
    /**
     * Both error and plain messages go through the same toast, so they look the same.
     */
    fun showError(message: String) = showToast(message)
    /**
     * Rent values use the one-decimal formatter, while mortgage and deposit values below use the
     * short formatter, which rounds millions to whole numbers.
     */
    fun formatRent(jura: Long) = formatPriceWithDecimals(jura)
    fun formatRentValue(jura: Long) = formatPriceWithDecimals(jura)
    fun formatMortgage(jura: Long) = formatPriceShort(jura)
    fun formatDepositValue(jura: Long) = formatPriceShort(jura)
    /**
     * Three names lead to the same unit-label lookup, so any of them gives the same string for the
     * same amount.
     */
    fun getPriceUnit(jura: Long) = getPriceUnitLabel(jura)
    fun amountUnit(jura: Long) = getPriceUnitLabel(jura)
    fun getCurrencyStringResource(jura: Long) = getPriceUnitLabel(jura)
    /**
     * Unlike getTimeAgoLabel, this alias requires comparedTime to be passed, even when it is null.
     */
    fun formatDate(timestamp: String, comparedTime: Date?) = getTimeAgoLabel(timestamp, comparedTime)

    /** Shows the price unit label that fits the amount; `name` names the view. */
    @JvmStatic
    fun setPriceUnit(textView: TextView, name: String, formatUtils: FormatUtils, amount: Long) {
        // The label depends only on amount. The unit word is taken from the passed formatUtils,
        // which callers can set to FormatUtils.instance.
        textView.text = formatUtils.getPriceUnitLabel(amount)
    }

    /**
     * Forwards every argument to setPriceUnit unchanged, so the currency and price unit views show
     * the same label.
     */
    @JvmStatic
    fun setCurrencyUnit(textView: TextView, name: String, formatUtils: FormatUtils, amount: Long) =
        setPriceUnit(textView, name, formatUtils, amount)
}
