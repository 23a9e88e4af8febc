/*
 * Shows a web page in a bottom sheet, with the URL and an optional title passed in as arguments
 * and copied into a view model before being shown. The WebView gets JavaScript, DOM storage and
 * database support and is scaled to fit. Any dismissal, including the close button, calls
 * onConfirm on the parent fragment when that parent implements ConfirmCallback.
 */
package app.di.sheet.base

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import app.di.sheet.api.ConfirmCallback
import ir.elrara.app.R
import ir.elrara.app.presentation.ui.webview.viewmodel.WebViewViewModel

class WebViewDialogFragment : HiltBaseBottomSheet() {


    private var callback: ConfirmCallback? = null
    override fun getScreenName(): String = "Web View"

    companion object {
        @JvmField val TAG: String = WebViewDialogFragment::class.java.simpleName

        @JvmStatic
        fun newInstance(url: String, pageTitle: String?) =
            WebViewDialogFragment().apply {
                // pageTitle may be null; it is read back with a null default, so the title view is
                // left empty.
                arguments = bundleOf(
                    "arg_url" to url,
                    "arg_title" to pageTitle
                )
            }
    }

    private val viewModel: WebViewViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_web_view, container, false)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Without arguments, the view model keeps its previous URL and title.
        arguments?.let {
            viewModel.pageUrl = it.getString("arg_url", null)
            viewModel.pageTitle = it.getString("arg_title", null)
        }

        requireView().findViewById<ImageView>(R.id.closeBtn)
            .setOnClickListener {
                dismiss()
            }

        (requireView().findViewById<TextView>(R.id.titleTv)).apply {
            text = viewModel.pageTitle
        }



        (requireView().findViewById<WebView>(R.id.webviewScreen)).apply {
            loadUrl(viewModel.pageUrl)
            // An initial scale of 1 percent, together with overview mode and a wide viewport, lets
            // the page lay out at its own width and zoom out to fit the view.
            setInitialScale(1)
            // Scrollbars are drawn over the content at the edge and, with fading off, stay
            // visible.
            scrollBarStyle = View.SCROLLBARS_OUTSIDE_OVERLAY
            isScrollbarFadingEnabled = false
            settings.apply {
                javaScriptEnabled = true
                loadWithOverviewMode = true
                useWideViewPort = true
                domStorageEnabled = true
                databaseEnabled = true
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (parentFragment is ConfirmCallback) {
            callback = parentFragment as ConfirmCallback
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate so it is in place before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.AppTheme_BottomSheetDialog)
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs on every dismissal, so the parent is told to confirm even when the user just closed
        // the sheet.
        callback?.onConfirm()
    }

}
