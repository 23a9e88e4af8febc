/*
 * Turns a banner API result into BannerModel items and publishes them as a SUCCESS LoadResult on
 * the shared view model; errors, null data and empty lists leave its current value untouched.
 */
package app.banner.mapper

import app.model.Banner
import app.model.Result
import app.core.common.LoadResult
import app.core.common.LoadState
import app.domain.model2.BannerModel
import app.domain.model2.BannerPosition
import java.util.Locale
import ir.elrara.app.presentation.ui.main.activity.viewmodel.SharedViewModel

class BannerResponseMapper(private val viewModel: SharedViewModel) : (Result<List<Banner>>) -> Unit {

    override fun invoke(apiRes: Result<List<Banner>>) {
        when (apiRes) {
            is Result.Success -> {
                val list = apiRes.data?.map { m ->
                    val positionName = m.position.uppercase(Locale.ENGLISH)
                    BannerModel(
                        m.imageUrl,
                        try {
                            // Any name without a matching BannerPosition constant throws here and
                            // falls back to NONE, so one unknown position does not drop the whole
                            // list.
                            BannerPosition.valueOf(positionName)
                        } catch (e: Exception) {
                            BannerPosition.NONE
                        },
                        m.targetUrl
                    )
                } ?: emptyList()
                if (list.isNotEmpty())
                    viewModel.mutableBanners.value = LoadResult(LoadState.SUCCESS, list)
            }
            is Result.Error -> {
                // failures are ignored
            }
        }
    }
}
