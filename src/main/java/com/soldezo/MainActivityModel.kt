/*
 * Holds the main screen's state as read-only StateFlows over private or internal mutable ones:
 * products for sale, the premium sheet flag, four native ad slots, notes, bookmarks, section data
 * and the content of the day. Construction starts note and bookmark loads in the background, then
 * reads every home screen file on the calling thread into allData and picks the daily content from
 * it. Note and bookmark changes run as loader or remover objects launched on the IO dispatcher
 * with this model passed in. Subscription status sets the user tier and the messaging topics, and
 * starts native ad loading only for free users.
 */
package com.soldezo

import android.app.Application
import android.content.Context
import android.util.Log
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.main.lambdas.BookmarkRemover
import app.main.lambdas.BookmarksLoader
import app.main.lambdas.NoteDeleter
import app.main.lambdas.NotesLoader
import com.android.billingclient.api.ProductDetails
import com.google.firebase.messaging.FirebaseMessaging
import com.soldezo.ad.NativeAdResult
import com.soldezo.data.Bookmark
import com.soldezo.data.Content
import com.soldezo.data.Note
import com.soldezo.data.Part
import com.soldezo.data.Repository.DataStoreManager
import com.soldezo.data.Sections
import com.soldezo.data.getFile
import com.soldezo.helper.pickDailyRandomContent
import com.soldezo.views.homeScreen.AppConfig
import com.soldezo.views.subscriptionScreen.SubscriptionFeatureManager
import com.soldezo.views.subscriptionScreen.UserTier
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class MainActivityModel(application: Application) : AndroidViewModel(application) {

    private val _availableProducts = MutableStateFlow<List<ProductDetails>>(emptyList())
    val availableProducts: StateFlow<List<ProductDetails>> = _availableProducts

    private val _showPremiumBottomSheet = MutableStateFlow(false)
    val showPremiumBottomSheet: StateFlow<Boolean> = _showPremiumBottomSheet

    /**
     * Internal, so code in this module can write the ad slot while other modules only see homeAd.
     */
    internal val _homeAd = MutableStateFlow<NativeAdResult?>(null)
    val homeAd: StateFlow<NativeAdResult?> = _homeAd
    internal val _homeAd2 = MutableStateFlow<NativeAdResult?>(null)
    val homeAd2: StateFlow<NativeAdResult?> = _homeAd2
    internal val _sectionAd = MutableStateFlow<NativeAdResult?>(null)
    val sectionAd: StateFlow<NativeAdResult?> = _sectionAd
    internal val _contentAd = MutableStateFlow<NativeAdResult?>(null)
    val contentAd: StateFlow<NativeAdResult?> = _contentAd

    val subscriptionFeatureManager = SubscriptionFeatureManager.getInstance()

    internal val _notes = MutableStateFlow<List<Note>>(emptyList())
    val notes: StateFlow<List<Note>> = _notes

    internal val _bookmarks = MutableStateFlow<List<Bookmark>>(emptyList())
    val bookmarks: StateFlow<List<Bookmark>> = _bookmarks

    /**
     * The Application context, not an activity, so it stays valid across activity recreation.
     */
    var context: Context = application

    val dataStoreManager = DataStoreManager(application)

    private val _data = MutableStateFlow<List<Sections>>(emptyList())
    val data: StateFlow<List<Sections>> = _data

    private val _allData = MutableStateFlow<List<Sections>>(emptyList())
    val allData: StateFlow<List<Sections>> = _allData

    private val _contentOfTheDay = MutableStateFlow<Triple<Sections, Part, Content>?>(null)
    val contentOfTheDay: StateFlow<Triple<Sections, Part, Content>?> = _contentOfTheDay

    init {
        // Both loads only launch coroutines and return, so notes and bookmarks may still be empty
        // after init ends.
        loadNotes()
        loadBookmarks()
        // Load all data once at startup
        AppConfig.getHomeScreenItems().forEach { item ->
            item.fileName?.takeIf { it.isNotEmpty() }?.let {
                val sections: List<Sections> = getFile(context, it)
                // Appends in home screen order; items with a null or empty fileName are skipped,
                // and a new list is built on each step.
                _allData.value = _allData.value + sections
            }
        }
        // compute the content of the day
        _contentOfTheDay.value = pickDailyRandomContent(_allData.value)

    }

    /**
     * Returns at once; the deletion runs on the IO dispatcher with this model passed to
     * NoteDeleter.
     */
    fun deleteNote(note: Note) {
        viewModelScope.launch(Dispatchers.IO, block = NoteDeleter(
            model = this@MainActivityModel,
            note = note
        ))
    }

    fun loadBookmarks() {
        viewModelScope.launch(Dispatchers.IO, block = BookmarksLoader(
            model = this@MainActivityModel
        ))
    }

    fun loadData(fileName: String) {
        // Replaces the current sections rather than adding to them, and reads the file on the
        // caller's thread.
        _data.value = getFile(this@MainActivityModel.context, fileName)
    }

    fun loadNotes() {
        viewModelScope.launch(Dispatchers.IO, block = NotesLoader(
            model = this@MainActivityModel
        ))
    }

    fun removeBookmark(bookmark: Bookmark) {
        viewModelScope.launch(Dispatchers.IO, block = BookmarkRemover(
            model = this@MainActivityModel,
            bookmark = bookmark
        ))
    }

    fun setShowPremiumBottomSheet(show: Boolean) {
        _showPremiumBottomSheet.value = show
    }

    fun updateAvailableProducts(availableProducts: List<ProductDetails>) {
        // Adds only products whose productId is new: with [A, B] held and [B, C] passed, the
        // result is [A, B, C]. The check is against the list held before this call, so a productId
        // repeated inside the passed list is added twice.
        _availableProducts.value = _availableProducts.value + availableProducts.filterNot {
            _availableProducts.value.any { pd -> pd.productId == it.productId }
        }
    }

    fun updateUserHasPremium(hasActiveSubscription: Boolean, context: Context) {
        // Hide the premium bottom sheet.
        _showPremiumBottomSheet.value = false
        if (hasActiveSubscription) {
            subscriptionFeatureManager.updateUserTier(UserTier.Pro)
            Log.d("MainActivityModel", "User has an active subscription.")
            // Each branch subscribes to one topic and unsubscribes from the other.
            FirebaseMessaging.getInstance().subscribeToTopic("premium_users")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("non_premium_users")
        } else {
            // Native ads are requested only in this branch, before the tier drops to Free.
            viewModelScope.launch(Dispatchers.IO, block = LoadNativeAdsCoroutine(
                model = this@MainActivityModel
            ))
            subscriptionFeatureManager.updateUserTier(UserTier.Free)
            Log.d("MainActivityModel", "User does not have an active subscription.")
            FirebaseMessaging.getInstance().subscribeToTopic("non_premium_users")
            FirebaseMessaging.getInstance().unsubscribeFromTopic("premium_users")
        }
    }
}
