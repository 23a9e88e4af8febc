/*
 * Sends the params map through a data source built per call; result gets no mapper and is typed
 * Unit.
 */
package ir.elrara.app.data.api.repository

import app.api.FeedbackApi
import ir.elrara.app.data.api.result
import ir.elrara.app.data.api.datasource.FeedbackDataSourceFactory
import java.util.HashMap

class CloudFeedbackRepositoryImpl(private val feedbackDataSourceFactory: FeedbackDataSourceFactory) : FeedbackApi {
    override fun sendFeedback(params: HashMap<String, Any>) = result<Unit>(
        { feedbackDataSourceFactory.create().run { sendFeedback(params) } }
    )
}
