/*
 * Maps a notify path load result to one of three switch states, and TelviroConfirmViewModel
 * applies it to every notify path value. The result's data can be null, for example while loading
 * or after an error. With the flag on, null data gives SMS_AND_WHATSAPP.
 */
package ir.elrara.app.presentation.ui.telviro.confirm.viewmodel

import androidx.arch.core.util.Function
import app.core.common.LoadResult
import app.analytics.FeatureFlags
import app.domain.model2.NotifyPath
import app.domain.model2.NotifyPathModel
import ir.elrara.app.presentation.ui.telviro.confirm.viewmodel.TelviroConfirmViewModel.SwitchState

object ConfirmStateMapper : Function<LoadResult<NotifyPathModel>, SwitchState> {

    override fun apply(input: LoadResult<NotifyPathModel>): SwitchState {
        // Without the feature flag the notify path is always treated as realized.
        return if (FeatureFlags.isEnabled(8192L)) {

            // WhatsApp counts as realized only when WhatsApp messages are also allowed. WhatsApp
            // with allowedWhatsappMsg false or null falls to the last branch.
            if (input.data?.notifyPath == NotifyPath.WHATSAPP && input.data?.allowedWhatsappMsg == true) {
                SwitchState.REALIZED
            } else if (input.data?.notifyPath == NotifyPath.SMS) {
                SwitchState.WHATSAPP_SWITCH
            } else {
                SwitchState.SMS_AND_WHATSAPP
            }
        } else {
            SwitchState.REALIZED
        }
    }
}
