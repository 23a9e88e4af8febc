/*
 * Holds the confirm screen state in five LiveData holders, each filled by one load or set method.
 * Each of those methods posts LOADING, reads a token, runs a use case through observe, and then
 * posts SUCCESS with mapped data or ERROR with the first error's message. switchState is derived
 * from the notify path through ConfirmStateMapper. combinedLoadState folds all five holders into a
 * single state. catalogId must be set before loadCatalog is called, and every method reads the
 * token afresh.
 */
package ir.elrara.app.presentation.ui.telviro.confirm.viewmodel

import android.text.TextUtils
import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.preference.PreferenceManager
import app.model.Result
import app.usecase.GetCustomerCatalogUseCase
import app.usecase.GetNotifyPath
import app.usecase.GetVerifiedStatus
import app.usecase.GetWhatsAppLink
import app.usecase.SetNotifyPath
import app.core.common.BaseViewModel
import app.core.common.ErrorMessageProvider
import app.core.common.LoadResult
import app.core.common.LoadState
import app.analytics.ConfigHolder
import app.domain.model2.CustomerCatalogModel
import app.domain.model2.NotificationStatusModel
import app.domain.model2.NotifyPathModel
import app.domain.model2.WhatsAppHashLinkModel
import ui.splash.model.ConfigModel2 as ConfigModel
import app.visit.details.model.VerifiedModel
import com.google.gson.Gson
import ir.elrara.app.presentation.App
import java.lang.reflect.Type
import app.catalog.details2.mergeLiveDataSources
import app.catalog.details2.toCustomerCatalogModel
import app.catalog.details2.toNotifyPathModel
import app.catalog.details2.toWhatsAppHashLinkModel
import androidx.lifecycle.MutableLiveData

class TelviroConfirmViewModel(
    private val getCustomerCatalogUseCase: GetCustomerCatalogUseCase,
    private val getWhatsAppLinkUseCase: GetWhatsAppLink,
    private val setNotifyPathUseCase: SetNotifyPath,
    private val getNotifyPathUseCase: GetNotifyPath,
    private val getVerifiedStatusUseCase: GetVerifiedStatus,
    private val exceptionParser: ErrorMessageProvider
) : BaseViewModel() {

    /**
     * Read by loadCatalog. If it is null, loadCatalog posts ERROR without running the use case.
     */
    var catalogId: String? = null

    /**
     * Set before the request starts, so it keeps the last requested path even when the request
     * fails.
     */
    var selectedNotifyPath: String? = null

    private val _catalog = MutableLiveData<LoadResult<CustomerCatalogModel>>()
    val catalog: LiveData<LoadResult<CustomerCatalogModel>> = _catalog

    var isRefreshing = false

    // Uses the cached config, falling back to the one stored in the default preferences.
    private fun readToken(): String {
        var config = ConfigHolder.config
        if (config == null) {
            val preferences = PreferenceManager.getDefaultSharedPreferences(App.getAppContext())
            val gson = Gson()
            // A missing key yields the empty string. isEmpty treats that like null, so config
            // stays null.
            val string = preferences.getString("config_model", "")
            config = if (!TextUtils.isEmpty(string)) {
                // Parses the stored JSON into ConfigModel. Only runs when nothing is cached in
                // ConfigHolder.
                gson.fromJson<Any?>(string, ConfigModel::class.java as Type) as ConfigModel
            } else {
                null
            }
        }
        // With no config at all, an empty token is passed on to the use case unchanged.
        return config?.token ?: ""
    }

    fun loadCatalog() {
        val id = catalogId
        if (id == null) {
            _catalog.setValue(LoadResult(LoadState.ERROR))
            return
        }
        // LOADING is posted before the request, so combinedLoadState reports loading until the use
        // case answers.
        _catalog.setValue(LoadResult(LoadState.LOADING))
        val token = readToken()
        val parameters = GetCustomerCatalogUseCase.Inputs(token, id, null)
        observe(
            getCustomerCatalogUseCase.execute(
                parameters,
                exceptionParser::parse
            )
        ) {
            when (it) {
                is Result.Success -> {
                    // apply runs even when data is null, because the safe call yields null.
                    // SUCCESS can therefore be posted with null data.
                    it.data?.toCustomerCatalogModel().apply {
                        _catalog.setValue(LoadResult(LoadState.SUCCESS, this))
                    }
                }
                is Result.Error -> {
                    // Only the first error is used. A 404 maps to NOT_FOUND. Any other code, or an
                    // empty error list giving a null code, maps to ERROR.
                    val code = it.errors.getOrNull(0)?.code
                    when {
                        code == 404 -> _catalog.setValue(
                            LoadResult(
                                LoadState.NOT_FOUND,
                                null, it.errors.getOrNull(0)?.message
                            )
                        )
                        else -> _catalog.setValue(
                            LoadResult(
                                LoadState.ERROR,
                                null, it.errors.getOrNull(0)?.message
                            )
                        )
                    }
                }
            }
        }
    }

    private val _whatsAppHashLink = MutableLiveData<LoadResult<WhatsAppHashLinkModel>>()
    val whatsAppHashLink: LiveData<LoadResult<WhatsAppHashLinkModel>> = _whatsAppHashLink

    private val _notificationStatus = MutableLiveData<LoadResult<NotificationStatusModel>>()
    val notificationStatus: LiveData<LoadResult<NotificationStatusModel>> = _notificationStatus

    private val _notifyPath = MutableLiveData<LoadResult<NotifyPathModel>>()
    val notifyPath: LiveData<LoadResult<NotifyPathModel>> = _notifyPath

    private val _verified = MutableLiveData<LoadResult<VerifiedModel>>()
    val verified: LiveData<LoadResult<VerifiedModel>> = _verified

    /**
     * Runs ConfirmStateMapper on every notify path value, including LOADING and ERROR results
     * whose data is null.
     */
    val switchState: LiveData<SwitchState> = notifyPath.map(ConfirmStateMapper::apply)
    /**
     * Merges the five sources into one result for the screen.
     */
    val combinedLoadState = mergeLiveDataSources<LoadResult<Any>>(
        *arrayOf(
            catalog,
            whatsAppHashLink,
            notifyPath,
            notificationStatus,
            verified
        )
    ) {
        // Reads the current value of every source, not only the one that changed, so the result
        // reflects all five together.
        it.setValue(
            listOf(
                catalog.value,
                whatsAppHashLink.value,
                notifyPath.value,
                notificationStatus.value,
                verified.value
            ).let { results ->
                // The first source that failed or is still loading decides the combined state.
                for (result in results) {
                    // List order sets priority. For example, with catalog SUCCESS,
                    // whatsAppHashLink LOADING and notifyPath ERROR, the result is LOADING,
                    // because whatsAppHashLink is checked before notifyPath.
                    when (result?.state) {
                        // Passes on only the failing source's error message. Its data is dropped.
                        LoadState.ERROR -> return@let LoadResult<Any>(
                            LoadState.ERROR,
                            null, result?.error
                        )
                        LoadState.LOADING -> return@let LoadResult<Any>(LoadState.LOADING)
                        else -> {
                        }
                    }
                }
                // Reached when every source is SUCCESS, NOT_FOUND or not yet set (null state).
                // That means NOT_FOUND and never-loaded sources both count as success.
                LoadResult<Any>(LoadState.SUCCESS)
            }
        )
    }

    fun loadNotifyPath() {
        _notifyPath.setValue(LoadResult(LoadState.LOADING))
        val token = readToken()
        val parameters = GetNotifyPath.GetNotifyPathInputs(token)
        observe(
            getNotifyPathUseCase.execute(
                parameters,
                exceptionParser::parse
            )
        ) {
            when (it) {
                is Result.Success -> _notifyPath.setValue(
                    LoadResult(
                        LoadState.SUCCESS,
                        it.data?.toNotifyPathModel()
                    )
                )
                is Result.Error -> {
                    // A failed load leaves data null, so switchState becomes SMS_AND_WHATSAPP when
                    // the flag is on.
                    _notifyPath.setValue(
                        LoadResult(
                            LoadState.ERROR,
                            null, it.errors.getOrNull(0)?.message
                        )
                    )
                }
            }
        }
    }

    fun loadVerifiedStatus() {
        // Posting LOADING here also holds combinedLoadState at LOADING, unless an earlier source
        // in its list is in ERROR.
        _verified.setValue(LoadResult(LoadState.LOADING))
        val token = readToken()
        val parameters = GetVerifiedStatus.GetVerifiedStatusInputs(token)
        observe(
            getVerifiedStatusUseCase.execute(
                parameters,
                exceptionParser::parse
            )
        ) {
            when (it) {
                is Result.Success -> _verified.setValue(
                    LoadResult(
                        LoadState.SUCCESS,
                        it.data?.let { verified ->
                            VerifiedModel(
                                verified.hasVisit
                            )
                        }
                    )
                )
                is Result.Error -> {
                    _verified.setValue(
                        LoadResult(
                            LoadState.ERROR,
                            null,
                            it.errors.getOrNull(0)?.message
                        )
                    )
                }
            }
        }
    }

    fun loadWhatsAppLink() {
        // Any earlier link result is replaced by LOADING until this request finishes.
        _whatsAppHashLink.setValue(LoadResult(LoadState.LOADING))
        val token = readToken()
        val parameters = GetWhatsAppLink.GetWhatsAppLinkInputs(token)
        observe(
            getWhatsAppLinkUseCase.execute(
                parameters,
                exceptionParser::parse
            )
        ) {
            when (it) {
                is Result.Success -> _whatsAppHashLink.setValue(
                    LoadResult(
                        LoadState.SUCCESS,
                        it.data?.toWhatsAppHashLinkModel()
                    )
                )
                is Result.Error -> {
                    _whatsAppHashLink.setValue(
                        LoadResult(
                            LoadState.ERROR,
                            null, it.errors.getOrNull(0)?.message
                        )
                    )
                }
            }
        }
    }

    fun setNotifyPath(notifyPath: String) {
        selectedNotifyPath = notifyPath
        // Status goes to LOADING while selectedNotifyPath already holds the new value.
        _notificationStatus.setValue(LoadResult(LoadState.LOADING))
        val token = readToken()
        val parameters = SetNotifyPath.SetNotifyPathInputs(token, notifyPath)
        observe(
            setNotifyPathUseCase.execute(
                parameters,
                exceptionParser::parse
            )
        ) {
            when (it) {
                is Result.Success -> _notificationStatus.setValue(
                    LoadResult(
                        LoadState.SUCCESS,
                        it.data?.let { verified ->
                            NotificationStatusModel(
                                verified.code,
                                verified.message
                            )
                        }
                    )
                )
                is Result.Error -> {
                    // On failure, notifyPath is not reloaded, so switchState keeps showing the
                    // previous path.
                    _notificationStatus.setValue(
                        LoadResult(
                            LoadState.ERROR,
                            null, it.errors.getOrNull(0)?.message
                        )
                    )
                }
            }
        }
    }

    /**
     * Produced by ConfirmStateMapper. REALIZED means WhatsApp is active and allowed, or the flag
     * is off. WHATSAPP_SWITCH means the path is SMS. SMS_AND_WHATSAPP covers everything else.
     */
    enum class SwitchState {
        SMS_AND_WHATSAPP,
        REALIZED,
        WHATSAPP_SWITCH
    }
}
