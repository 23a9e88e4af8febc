/*
 * Loads remote images into ImageViews with Glide. Each call rewrites the relative url's extension
 * to .webp, prefixes a host picked once from the server type, applies the caller's request options
 * and fades the image in. The three convenience loaders only build RequestOptions (center crop,
 * rounded corners or plain, each with an optional placeholder) and delegate to load. load also
 * clears the view for the default picture.
 */
package app.analytics

import android.animation.ObjectAnimator
import android.content.SharedPreferences
import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.preference.PreferenceManager
import com.bumptech.glide.GenericTransitionOptions
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.MultiTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.transition.ViewPropertyTransition
import com.google.gson.Gson
import ir.elrara.app.data.api.ServerType
import ir.elrara.app.presentation.App
import java.util.Locale
import java.util.regex.Pattern
import jp.wasabeef.glide.transformations.RoundedCornersTransformation
import ui.splash.model.ConfigModel2

class ImageLoader {
    companion object {
        // Java reaches the loader through these names
        @JvmField
        val companion = ImageLoader()
        @JvmField
        val instance = companion

        /**
         * Resolved on the first load and fixed afterwards, so a later config or server type change
         * is not seen; an unknown server type throws IllegalArgumentException from that first
         * load.
         */
        private val baseUrl by lazy {
            when (ServerType.get()) {
                0 -> {
                    // cached config first, then the one stored in preferences
                    val model = ConfigHolder.config ?: let {
                        val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
                        val configStr = sharedPreferences.getString("config_model", "")
                        if (!TextUtils.isEmpty(configStr)) Gson().fromJson(configStr, ConfigModel2::class.java) else null
                    }
                    model?.cdnUrl ?: "https://www.images.example"
                }
                1 -> "https://staging.images.example/"
                2 -> "https://dev.images.example/"
                else -> throw IllegalArgumentException("Invalid Server Type")
            }
        }

        /**
         * Shared by every load: it makes the view fully transparent, then animates alpha to 1 over
         * 200 ms.
         */
        private val fadeTransition: ViewPropertyTransition.Animator = object : ViewPropertyTransition.Animator {
            override fun animate(view: View) {
                view.alpha = 0f
                ObjectAnimator.ofFloat(view, "alpha", 0f, 1f).apply {
                    duration = 200
                    start()
                }
            }
        }

        @JvmStatic
        fun load(
            url: String?,
            view: ImageView?,
            opts: RequestOptions?,
        ) {
            if (url == null || view == null) return
            // .jpg | .png | .svg etc. ==> .webp
            val webp = Pattern.compile("^([^?#]*)\\.(\\w{2,4})(?=[?#]|$)").matcher(url).replaceFirst("$1.webp")
            // Joined by plain concatenation, so any slash between the host and the path must come
            // from the url.
            val loadUrl = baseUrl + webp
            
            // if url end with default_pic.webp ==> clear glide in imageView
            if (webp.lowercase(Locale.getDefault()).endsWith("default_pic.webp")) {
                Glide.with(App.getAppContext()).clear(view)
                view.setImageDrawable(null)
                return
            }
            val glide = Glide.with(App.getAppContext())
            val d: RequestBuilder<Drawable> = glide.load(loadUrl)
            if (opts != null) {
                (d.apply(opts))
            }
            d.transition(GenericTransitionOptions.with(fadeTransition))
            d.into(view)
        }

        @JvmStatic
        fun loadCenterCrop(
            url: String?,
            view: ImageView?,
            placeHolderRes: Int,
        ) {
            val options = RequestOptions.bitmapTransform(MultiTransformation(CenterCrop()))

            // A resource id of 0 means no placeholder.
            if (placeHolderRes != 0) {
                options.placeholder(placeHolderRes)
            }
            load(url, view, options)
        }

        @JvmStatic
        fun loadRounded(
            url: String?,
            view: ImageView?,
            placeHolderRes: Int,
            radius: Int,
        ) {
            // The radius arrives in dp and is converted to pixels, with zero margin and all four
            // corners rounded.
            val options =
                RequestOptions.bitmapTransform(RoundedCornersTransformation(FormatUtils.dpToPx(radius), 0, RoundedCornersTransformation.CornerType.ALL))
            if (placeHolderRes != 0) {
                options.placeholder(placeHolderRes)
            }
            load(url, view, options)
        }

        @JvmStatic
        fun loadWithPlaceholder(url: String?, view: ImageView?, placeHolderRes: Int) {
            val options = RequestOptions()
            if (placeHolderRes != 0) {
                options.placeholder(placeHolderRes)
            }
            load(url, view, options)
        }
    }
}
